/*
 * Reads config.properties, builds a Data from it and passes that Data, with one shared CustomFile,
 * to the processor picked by the module property. A missing file or an empty value stops the run
 * before any Data is built.
 */
package com.platform;

import com.platform.bean.Data;
import com.platform.bean.Module;
import com.platform.handler.CustomFile;
import com.platform.handler.Property;
import com.platform.module.GFGMain;
import com.platform.module.LeetCodeMain;

import java.util.Properties;

public class PlatformCodeGeneratorMain {

	
	private static CustomFile FILE = new CustomFile();

	
	/**
	 * 	Main Method
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		
		System.out.println("Process Start");
		
		Properties p= Property.load("config.properties");
		if(p== null) {
			System.out.println("Please rerun after providing properties values");
			System.exit(0);
		}
		Data data= new Data(p);
		// Upper-casing lets the property match a Module constant in any case, e.g. gfg selects
		// GFG.
		Module moduleName = Module.valueOf(p.getProperty("module").toUpperCase());
		switch (moduleName) {
		case LEETCODE:
			LeetCodeMain.process(FILE, data);
			break;
		case PEPCODING:
			break;
		case HACKERRANK:
			break;
		case GFG:
			GFGMain.process(FILE, data);
			break;
		default:
			System.out.println("Invalid module Name");
		}
		
		System.out.println("Process Complete");
		System.out.println("-----------------------------");
	}
}
