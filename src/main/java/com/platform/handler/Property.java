/*
 * Loads a properties file and checks it, returning null when any value is empty so the caller can
 * stop.
 */
package com.platform.handler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class Property {
	
	
	/**
	 * Checks that every key has a non-empty value.
	 * @param p
	 * @return
	 */
	public static boolean validate(Properties p) {
		
		// A null Properties counts as valid.
		if(p== null)
			return true;
		
		for(Object obj: p.keySet()) {
			String val= p.getProperty((String)obj);
			if(val== null || val.isEmpty()) {
				System.out.println("[Invalid] Value for key: "+ obj);
				return false;
			}
		}
		return true;
	}

	
	
	/**
	 * Loading Properties File
	 * 
	 * @param fileName
	 * @throws IOException
	 */
	public static Properties load(String fileName) throws IOException {
		
		Properties p= new Properties();
		try (FileInputStream fi = new FileInputStream(fileName)) {
			p.load(fi);
			
		} catch (FileNotFoundException e) {
			// A missing file ends the program, while other read errors propagate to the caller.
			System.out.println("Properties File is missing");
			System.exit(0);
		}
		
		return (validate(p))? p:null;
	}
}
