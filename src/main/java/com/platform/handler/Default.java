/*
 * Supplies the text Content writes when it declares placeholder variables. Literal defaults are
 * looked up by exact type name, while the need for new and the class to instantiate are matched
 * case-insensitively.
 */
package com.platform.handler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Default {
	
	private Map<String, String> dataTypeValue;
	private Set<String> newKeyword;
	private Map<String, String> implClass;
	
	
	/**
	 * Constructor
	 */
	public Default() {
		this.dataTypeValue= new HashMap<>();
		this.newKeyword= new HashSet<>();
		this.implClass= new HashMap<>();
		
		dataTypeValue.put("int", "0");
		dataTypeValue.put("long", "0");
		dataTypeValue.put("float", "0.0");
		dataTypeValue.put("double", "0.0");
		dataTypeValue.put("char", "' '");
		dataTypeValue.put("String", "\" \"");
		dataTypeValue.put("boolean", "false");

		newKeyword.add("treenode");
		newKeyword.add("list");
		newKeyword.add("set");
		newKeyword.add("map");
		
		implClass.put("list", "ArrayList<>");
		implClass.put("set", "HashSet<>");
		implClass.put("map", "HashMap<>");
		
	}
	
	

	/**
	 * The keys list, set and map are not prefixes of one another, so at most one matches; e.g.
	 * List<Integer> gives ArrayList<>, and TreeNode is returned unchanged.
	 */
	public String implClass(String dataType) {
		for(String key: implClass.keySet()) {
			if(dataType.trim().toLowerCase().startsWith(key))
				return implClass.get(key);
		}
		return dataType;
	}
	
	
	/**
	 * Checks whether the data type has to be instantiated with new
	 * @param type
	 * @return (default: false)
	 */
	public boolean requireNewKeyword(String type) {
		for(String key: newKeyword) {
			if(type.toLowerCase().contains(key))
				return true;
		}
		return false;
	}


	public String defaultValue(String dataType) {
		if(dataType==null)
			return null;
		// The lookup is exact and case-sensitive, so Integer or int[] gives the text null.
		return dataTypeValue.getOrDefault(dataType, "null");
	}

}
