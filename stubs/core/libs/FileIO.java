/* Replacement for the missing automation framework's class core.libs.FileIO, written from its callers. */
package core.libs;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/* Description: whole-file helpers on full paths; "\" in a path is read as "/". Failures throw unchecked. */
public class FileIO {

	/** The path with Windows separators turned into "/". */
	static String fixPath(String sPath) {
		return sPath.replace('\\', '/');
	}

	private static Path path(String sPath) {
		return Paths.get(fixPath(sPath));
	}

	/** Whether the file or folder exists. */
	public static boolean fileExists(String sPath) {
		return Files.exists(path(sPath));
	}

	/** Creates or overwrites the file with the text (missing folders are made). */
	public static void writeFileContents(String sPath, String sContent) {
		try {
			Path p = path(sPath);
			if (p.getParent() != null) Files.createDirectories(p.getParent());
			Files.write(p, sContent.getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The whole file as text. */
	public static String readFile(String sPath) {
		try {
			return new String(Files.readAllBytes(path(sPath)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The whole file as text (same as readFile). */
	public static String getFileContents(String sPath) {
		return readFile(sPath);
	}

	/** Copies sSrc to sDst, replacing sDst. */
	public static void copyFile(String sSrc, String sDst) {
		try {
			Path p = path(sDst);
			if (p.getParent() != null) Files.createDirectories(p.getParent());
			Files.copy(path(sSrc), p, StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Deletes the file if it exists. */
	public static void deleteFile(String sPath) {
		try {
			Files.deleteIfExists(path(sPath));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Replaces every occurrence of sFind in the file by sReplace. */
	public static void updateFile(String sPath, String sFind, String sReplace) {
		writeFileContents(sPath, readFile(sPath).replace(sFind, sReplace));
	}

	/** sPath without the ending sExt (unchanged if it does not end so). */
	public static String removeFileExtension(String sPath, String sExt) {
		return sPath.endsWith(sExt) ? sPath.substring(0, sPath.length() - sExt.length()) : sPath;
	}

	/** sPath if absolute, else the project path plus sPath. */
	public static String makeAbsoluteProjectPath(String sPath) {
		return new File(fixPath(sPath)).isAbsolute() ? sPath : Platform.getCurrentProjectPath() + sPath;
	}

	/** sPath without its trailing "/" or "\" characters. */
	public static String stripTrailingSlash(String sPath) {
		while (sPath.length() > 1 && (sPath.endsWith("/") || sPath.endsWith("\\")))
			sPath = sPath.substring(0, sPath.length() - 1);
		return sPath;
	}
}
