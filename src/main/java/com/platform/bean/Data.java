package com.platform.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

public class Data {

	private static final String DEFAULT="Default";
	
	private String projectPath;
	private String basePkgPath;
	private String baseFullPkgPath;
	private String currentPkgPath;
	private String importPkg;
	private String entityName;

	private HashSet<String> removeSubString= new HashSet<>();
	private Map<String, String> importKey= new HashMap<>();
	
	private boolean isValid=false;
	private boolean isFileRenamed=false;
	
	private String filePath;
	private String fileName;
	private String filePathWithFileName;

	ArrayList<String> content= new ArrayList<>();

	
	/**
	 * Constructor
	 */
	public Data(){
		entityName= DEFAULT;
	}
	
	
	/**
	 * Constructor
	 * @param p	: Properties
	 */
	public Data(Properties p) {
		toData(p);
	}

	
	/**
	 * Creating required Data Object.
	 * @param p Properties
	 */
	private void toData(Properties p) {
		projectPath= p.getProperty("projectPath", "");
		basePkgPath= p.getProperty("basePkgPath", "");
		currentPkgPath= p.getProperty("currentPkgPath", "");
		// toPkg turns "\" and "/" into dots and drops the last character, e.g. "com/platform/" +
		// "gfg/" gives "com.platform.gfg", so both paths are expected to end with a separator.
		importPkg= toPkg(basePkgPath + currentPkgPath); 
		baseFullPkgPath= projectPath + basePkgPath;
		filePath= baseFullPkgPath + currentPkgPath;
		
		for(String attr: p.stringPropertyNames()) {
			if(attr.trim().startsWith("import.")) {
				// A key "import.List" is stored as "list" and later matched as a prefix of
				// lower-cased type names.
				importKey.put(attr.replace("import.", "").toLowerCase(), p.getProperty(attr, "").trim());
			}
		}
	}
	

	/**
	 * 	Populating removeSubString
	 * @param str String
	 */
	private void toSet(String str) {
		if(str == null || str.length()==0)
			return;
		isFileRenamed= true;
		String token[]= str.split(",");
		removeSubString = new HashSet<>(Arrays.asList(token));
	}


	/**
	 * 	Converting FileName to valid package Name
	 * 
	 * @param s String
	 * @return String
	 */
	private String toPkg(String s) {
		if(s != null) {
			String d= s.replaceAll("[\\\\/]", ".");
			// Drops the trailing separator; an empty string here throws
			// StringIndexOutOfBoundsException.
			d= d.substring(0, d.length()-1);
			return d;
		}
		return null;
	}
	
	
	public String getImportKey(String keyValue) {
		for(String key: importKey.keySet()) {
			// The first stored key that prefixes the argument wins; HashMap order decides between
			// overlapping keys.
			if(keyValue.trim().toLowerCase().startsWith(key))
				return importKey.get(key);
		}
		return null;
	}


	public boolean isValid() {
		return isValid;
	}


	public ArrayList<String> getContent() {
		return content;
	}


	public void setContent(ArrayList<String> content) {
		// The list is stored, not copied, so Content(Data) reads this same list.
		this.content = content;
		// Content counts as valid only with at least two lines and no "package" on the first.
		if(content.size()>1)
			isValid= !content.get(0).contains("package");
		else
			isValid=false;
	}


	public boolean isFileRenamed() {
		return isFileRenamed;
	}


	public HashSet<String> getRemoveSubString() {
		return removeSubString;
	}


	public String getFilePath() {
		return filePath;
	}


	public String getImportPkg() {
		return importPkg;
	}

	public String getEntityName() {
		return entityName;
	}


	public void setEntityName(String entityName) {
		// fileName keeps ".java" while entityName drops it, e.g. "TwoSum.java" gives class
		// "TwoSum".
		this.fileName = entityName;
		this.filePathWithFileName= filePath+ fileName;
		this.entityName= entityName.replace(".java", "");
	}

	
	
}
