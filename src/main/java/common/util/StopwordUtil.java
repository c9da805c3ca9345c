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
	static volatile HashSet<String> stopwordMap = null;

	synchronized static public void init() {
		if (stopwordMap == null) {
			HashSet<String> set = new HashSet<String>();
			try (BufferedReader reader = new BufferedReader(new FileReader(new File(CONFIG._stopwordFile)))) {
				String line = null;
				while ((line = reader.readLine()) != null) {
					set.add(line);
				}
				System.out.println("loaded: " + CONFIG._stopwordFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
			stopwordMap = set;
		}
	}
	
	public static boolean isStopword(String word) {
		// This check is unsynchronized, but init() re-checks under the lock, so the file is still
		// read at most once, and it publishes the set only once it is filled.
		if (stopwordMap == null)
			init();
		
		return stopwordMap.contains(word);
	}
}
