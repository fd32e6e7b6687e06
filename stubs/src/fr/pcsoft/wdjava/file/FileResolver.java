// Stand-in for the WL runtime's path resolution, under the name the camera uses (the real runtime is
// not part of this repository).
package fr.pcsoft.wdjava.file;

import java.io.File;

public final class FileResolver
{
	public static File resolve(String path, boolean createFolders)
	{
		return FileUtils.getFile(path, createFolders);
	}
}
