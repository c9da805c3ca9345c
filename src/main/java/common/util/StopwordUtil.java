package common.util;

import common.config.CONFIG;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;

public class StopwordUtil {
	/**
	 * Loaded once from CONFIG._stopwordFile, one stopword per whole line, with no trimming. A read
	 * failure leaves the set partly or fully empty and it is not retried.
	 */
	static HashSet<String> stopwordMap = null;

	synchronized static public void init() {
		if (stopwordMap == null) {
			stopwordMap = new HashSet<String>();
			try {
				BufferedReader reader = new BufferedReader(new FileReader(new File(CONFIG._stopwordFile)));
				String line = null;
				while ((line = reader.readLine()) != null) {
					stopwordMap.add(line);
				}
				System.out.println("loaded: " + CONFIG._stopwordFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static boolean isStopword(String word) {
		// This check is unsynchronized, but init() re-checks under the lock, so the file is still
		// read at most once.
		if (stopwordMap == null)
			init();
		
		return stopwordMap.contains(word);
	}
}
