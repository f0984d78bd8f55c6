/*
 * Checks Content on its own, without any files. A hand-built Data and one signature string go in,
 * make or optimize runs, and the generated text is searched. The tests cover argument declarations
 * with a default per type, whether a result and Out.print appear, import lines taken from import.*
 * keys, and the dotted package built from either path separator.
 */
package com.platform.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.platform.bean.Data;

import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * The rules that generation rests on: argument parsing, results, imports and the package line.
 */
class ContentRulesTest {

	/**
	 * keyValues holds alternating key and value entries, so its length must be even.
	 */
	private static Data data(String base, String current, String... keyValues) {
		Properties p= new Properties();
		p.setProperty("projectPath", "src/");
		p.setProperty("basePkgPath", base);
		p.setProperty("currentPkgPath", current);
		for(int i=0; i < keyValues.length; i+= 2)
			p.setProperty(keyValues[i], keyValues[i+1]);
		Data d= new Data(p);
		d.setEntityName("Example.java");
		return d;
	}

	@Test
	void staticVoidSignatureWithMapAndSuffixArray() {
		// With a void return, the test expects no result variable and no print, only the bare
		// call.
		Content content= new Content(data("com/practice/", "gfg/"),
				"public static void count(Map<String, Integer> freq, int nums[])");
		content.make();
		String out= content.getValueAsString();

		assertTrue(out.contains("\t\tMap<String, Integer> freq = new HashMap<>();\n"), out);
		// An array with brackets after the name keeps that form and gets an empty initializer.
		assertTrue(out.contains("\t\tint nums[] = {};\n"), out);
		assertTrue(out.contains("\t\tcount(freq, nums);\n"), out);
		assertFalse(out.contains("result") || out.contains("Out.print"), out);
	}

	@Test
	void arrayNamedMapAndTwoMapArguments() {
		// heightMap contains "Map" in its name but is still declared as an array, so the type
		// decides the default, not the name.
		Content content= new Content(data("com/practice/", "gfg/"),
				"public static int trap(int[][] heightMap, Map<String, Integer> a, Map<String, Integer> b)");
		content.make();
		String out= content.getValueAsString();

		assertTrue(out.contains("\t\tint[][] heightMap = {};\n\t\tMap<String, Integer> a = new HashMap<>();\n"
				+ "\t\tMap<String, Integer> b = new HashMap<>();\n\t\tOut.print(trap(heightMap, a, b));\n"), out);
	}

	@Test
	void signatureWithoutArgumentsDeclaresNothing() {
		Content content= new Content(data("com/practice/", "gfg/"), "public static int count()");
		content.make();
		String out= content.getValueAsString();

		assertTrue(out.contains("\tpublic static void main(String[] args) {\n\t\tOut.print(count());\n"), out);
	}

	@Test
	void importKeyAddsItsImportLine() {
		// The import.TreeNode key maps the simple type name to the full name used in the import
		// line.
		Content content= new Content(data("com/practice/", "gfg/", "import.TreeNode", "com.common.TreeNode"),
				"public int maxDepth(TreeNode root)");
		content.optimize();
		String out= content.getValueAsString();

		assertTrue(out.contains("import com.common.TreeNode;\n"), out);
		assertTrue(out.contains("\t\tTreeNode root = new TreeNode();\n"), out);
	}

	@Test
	void bothSeparatorsGiveDottedPackage() {
		assertEquals("com.practice.leetcode", data("com/practice/", "leetcode/").getImportPkg());
		// Slashes and backslashes are expected to give the same dotted package.
		assertEquals("com.practice.leetcode", data("com\\practice\\", "leetcode\\").getImportPkg());
	}
}
