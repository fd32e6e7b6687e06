// Stand-in for the WL runtime's file helpers (the real runtime is not part of this repository): a
// relative path is in the application's folder.
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.application.AppManager;

import java.io.File;
import java.io.IOException;

public final class FileUtils
{
	public static File toFile(String path)
	{
		File f = new File(path);
		return f.isAbsolute() ? f : new File(AppManager.getInstance().getDirectory(), path);
	}

	/** The file at this path; with createFolders, its folder is created when missing. */
	public static File getFile(String path, boolean createFolders)
	{
		File f = toFile(path);
		if (createFolders && f.getParentFile() != null)
			f.getParentFile().mkdirs();
		return f;
	}

	/** A new empty file in the folder (the application's cache when null). */
	public static File createTempFile(String prefix, String suffix, File folder) throws IOException
	{
		if (folder == null)
			folder = AppManager.getInstance().getContext().getCacheDir();
		return File.createTempFile(prefix.length() < 3 ? prefix + "tmp" : prefix, suffix, folder);
	}

	/** The folder part of a path, ending with the separator. */
	public static String extractPath(String path, int parts)
	{
		File parent = toFile(path).getParentFile();
		return parent == null ? "" : completePath(parent.getPath());
	}

	/** The path ending with the separator. */
	public static String completePath(String path)
	{
		return path.endsWith(File.separator) ? path : path + File.separator;
	}
}
