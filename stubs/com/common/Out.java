package com.common;

import java.util.Arrays;

/**
 * Stand-in for the Out class of the user's own solutions project, which every generated file
 * imports. It is not part of this program's build: compile it beside a generated file to run it.
 */
public class Out {

	/**
	 * 	Prints the value on a line of its own, an array by its elements.
	 * @param value
	 */
	public static void print(Object value) {
		// Wrapped in an array so deepToString prints nested and primitive arrays by element; the
		// outer brackets are then dropped.
		String text= Arrays.deepToString(new Object[] { value });
		System.out.println(text.substring(1, text.length()- 1));
	}
}
