/*
 * Lists the platforms that the module configuration property can select.
 */
package com.platform.bean;

public enum Module {

	LEETCODE,
	GFG,
	HACKERRANK,
	PEPCODING
	
}
