// Stand-in for the WL runtime's stream helpers (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.file.FileUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils
{
	/** Opens the file at this WL path (relative paths are in the application's folder). */
	public static InputStream openInputStream(String path, Object options) throws IOException
	{
		return new FileInputStream(FileUtils.toFile(path));
	}
}
