/*
 * Static helpers over java.io.File that create folders, overwrite a text file, delete a path with
 * everything under it, test whether a path exists and return the external storage root. Write
 * errors are caught and printed, and the results of mkdirs and delete are ignored, so callers get
 * no signal when something fails.
 */
package com.rennoza.injectorv10;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil {
	
	/**
	 * Missing parent folders are created first, so a path such as root + "/extract/logs/error.txt"
	 * can be written into a fresh tree. The false append flag truncates any old content.
	 */
	public static void writeFile(String path, String str) {
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		FileWriter fileWriter = null;
		try {
			fileWriter = new FileWriter(file, false);
			fileWriter.write(str);
			fileWriter.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Close runs whether or not the write succeeded; fileWriter is still null if the
			// constructor threw.
			try {
				if (fileWriter != null) fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Deletes depth first, children before their folder, because File.delete refuses a non-empty
	 * directory. A missing path returns at once, and a plain file gives null from listFiles, so it
	 * skips the loop.
	 */
	public static void deleteFile(String path) {
		File file = new File(path);
		if (!file.exists()) return;
		File[] fileArr = file.listFiles();
		if (fileArr != null) {
			for (File subFile : fileArr) {
				deleteFile(subFile.getAbsolutePath());
			}
		}
		file.delete();
	}
	
	public static boolean isExistFile(String path) {
		return new File(path).exists();
	}
	
	public static void makeDir(String path) {
		new File(path).mkdirs();
	}
	
	public static String getExternalStorageDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
}
