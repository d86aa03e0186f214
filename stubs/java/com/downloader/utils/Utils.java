// PRDownloader stand-in (not served): the partial file's path.
package com.downloader.utils;

import java.io.File;

public class Utils {
	public static String getTempPath(String dirPath, String fileName) {
		return new File(dirPath, fileName + ".temp").getPath();
	}
}
