/*
 * Holds process-wide settings in mutable static fields, filled in once when the class is first
 * initialized: the static block picks the OS name from the environment and then reads split-server
 * host and port from ./conf/system.conf. A missing or unreadable file only prints a stack trace
 * and leaves the defaults. readArgs separately turns command-line pairs into a map.
 */
package common.config;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CONFIG {
	public static String _stopwordFile="resource/stopwords.txt";
	public static boolean _removeStopwords = false; 
	
	public static int _splitPort=0;
	public static int _socketBufSize = 1024*1024;
	public static String _splitserver ="";
	public static String EOF = "#END#";
	public static String _LCN_ASPECT = "resource/aspect.txt";
	public static String _LCN_ASPECT_DF = "resource/aspect.df";
	public static String _LCN_FEATURE = "resource/feature.txt";
	public static String _OpinionDataPath = "resource/OpinionModel/";
	public static String _OSVersion="windows";
	
	
	/* Read parameters from command line */
	public static HashMap<String, String> readArgs(String[] args) {
		HashMap<String, String> result = new HashMap<String, String>();
		// Reads flag and value in pairs; a trailing unpaired flag is dropped and a repeated name
		// keeps its last value, so {"-p","80","x"} gives {p=80}.
		for (int i = 0; i < args.length; i +=2) {
			if (i == args.length - 1)
				break;
			String argName = args[i];
			if (argName.startsWith("-")) {
				argName = argName.substring(1); /* Remove the leading "-" */
			}
			String argValue = args[i + 1];
			result.put(argName, argValue);
		}
		return result;
	}
	static{
		try {
			Map<String, String> env = System.getenv();
			// The test is case sensitive, and an absent OS variable counts as linux.
			if(!env.containsKey("OS") || !env.get("OS").contains("Window"))
				_OSVersion="linux";
			
			System.out.println("####Running OS = "+_OSVersion);
			BufferedReader bfReader = new BufferedReader(new FileReader("./conf/system.conf"));
	
			String l = null;
			while((l=bfReader.readLine())!=null){
				if(l.isEmpty()|| l.startsWith("#"))
					continue;
				// Lowercasing the whole line lowercases the values too, not just the keys.
				l = l.toLowerCase();
				String[] parts = l.split("\\s+");
				if(parts.length<2)	continue;
				if(parts[0].equals("splitserver")){
					_splitserver= parts[1];
					System.out.println("####split server = "+_splitserver);
				}
				if(parts[0].equals("splitport")){
					// A non-numeric port is reported and leaves the port unchanged.
					try {
						_splitPort= Integer.parseInt(parts[1]);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					System.out.println("####split port = "+_splitPort);
				}
			}
			bfReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
