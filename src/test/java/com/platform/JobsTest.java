/*
 * Runs each module end to end inside a temporary folder. load writes a config file whose
 * projectPath points into that folder, builds Data through Property.load, and creates the package
 * folder the generated files land in. Each module test then drives a module with a real CustomFile
 * and reads the resulting sources back from disk. The LeetCode test writes a pasted solution
 * before the run and expects it rewritten in place. The GFG test feeds typed lines through a
 * replaced System.in, and a last test checks that an empty config value makes loading yield null.
 */
package com.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.platform.bean.Data;
import com.platform.handler.CustomFile;
import com.platform.handler.Property;
import com.platform.module.GFGMain;
import com.platform.module.LeetCodeMain;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each module run as main joins it: config file, Data, the module and a real CustomFile.
 */
class JobsTest {

	/**
	 * JUnit gives each test a fresh folder, so files written by one test are not seen by another.
	 */
	@TempDir
	Path dir;

	/**
	 * Set only by load, so every test that reads pkg must call load first.
	 */
	private Path pkg;

	private Data load() throws Exception {
		pkg= Files.createDirectories(dir.resolve("src/com/practice/leetcode"));
		// Backslashes become slashes so the path reads the same on every platform. The trailing
		// slashes matter because the pieces are joined as text: for example, projectPath
		// ".../src/" plus "com/practice/" plus "leetcode/" gives ".../src/com/practice/leetcode/",
		// which is the folder pkg points to.
		String config= "module=leetcode\nprojectPath="+ dir.toString().replace('\\', '/')+ "/src/\n"
				+ "basePkgPath=com/practice/\ncurrentPkgPath=leetcode/\n";
		Path file= Files.writeString(dir.resolve("config.properties"), config);
		return new Data(Property.load(file.toString()));
	}

	@Test
	void leetcodeRewritesPastedSolution() throws Exception {
		Data data= load();
		// The pasted file is the only file in the package folder when the module runs.
		Path pasted= Files.writeString(pkg.resolve("TwoSum.java"), "/**\n * Given an array of integers.\n */\n"
				+ "class Solution {\n    public int[] twoSum(int[] nums, int target) {\n"
				+ "        int importance = nums.length * target;\n    }\n}\n");

		LeetCodeMain.process(new CustomFile(), data);

		String out= Files.readString(pasted);
		assertTrue(out.startsWith("package com.practice.leetcode;\n"), out);
		assertTrue(out.contains("import com.common.Out;"), out);
		assertTrue(out.contains("public class TwoSum {\n\tstatic class Solution {"), out);
		assertTrue(out.contains("\t\t\tint[] result = null;\n\n\t\t\treturn result;\n"), out);
		assertTrue(out.contains("\t\tint[] nums = {};\n\t\tint target = 0;\n"
				+ "\t\tOut.print(sol.twoSum(nums, target));"), out);
		// The problem's doc comment from the paste is expected to be dropped.
		assertTrue(!out.contains("Given an array"), out);
		// Body lines keep their own indentation, with one tab added in front.
		assertTrue(out.contains("\t        int importance = nums.length * target;\n"), out);
	}

	@Test
	void gfgWritesEachItemWithOnlyItsOwnMethod() throws Exception {
		Data data= load();
		// The title lines differ on purpose: "1. ", "2 " and no number at all. Each title is still
		// expected to become a class name such as TopKFrequent, followed by its signature line.
		String typed= "1. Two Sum\npublic int[] twoSum(int[] nums, int target)\n"
				+ "2 Top K Frequent\npublic List<Integer> topKFrequent(int[] nums, int k)\n"
				+ "sum of two\npublic static int sumOfTwo(int a, int b)\n";
		// Kept so that finally can restore the real input for the other tests.
		InputStream in= System.in;
		try {
			System.setIn(new ByteArrayInputStream(typed.getBytes()));
			// The loop only ends by exiting or, here, when the input runs out.
			assertThrows(NoSuchElementException.class, () -> GFGMain.process(new CustomFile(), data));
		} finally {
			System.setIn(in);
		}

		String first= Files.readString(pkg.resolve("TwoSum.java"));
		String second= Files.readString(pkg.resolve("TopKFrequent.java"));
		String third= Files.readString(pkg.resolve("SumOfTwo.java"));
		assertTrue(first.contains("Out.print(sol.twoSum(nums, target));"), first);
		assertTrue(!second.contains("twoSum"), second);
		// Splitting on the text and subtracting one counts its occurrences. One means the earlier
		// item's Solution did not carry over into this file.
		assertEquals(1, second.split("class Solution").length- 1, second);
		assertTrue(second.contains("\t\t\tList<Integer> result = new ArrayList<>();"), second);
		assertTrue(second.contains("Out.print(sol.topKFrequent(nums, k));"), second);
		// A static signature gets no Solution wrapper, and main calls it directly.
		assertTrue(third.contains("public class SumOfTwo {\n\tpublic static int sumOfTwo(int a, int b) {\n"
				+ "\t\tint result = 0;"), third);
		assertTrue(third.contains("Out.print(sumOfTwo(a, b));") && !third.contains("Solution"), third);
	}

	@Test
	void emptyConfigValueLoadsAsNull() throws Exception {
		// projectPath is present but empty.
		Path file= Files.writeString(dir.resolve("config.properties"), "module=gfg\nprojectPath=\n");
		assertNull(Property.load(file.toString()));
	}
}
