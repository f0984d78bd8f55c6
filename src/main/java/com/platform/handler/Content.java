/*
 * Turns a pasted solution listing or a bare method signature into a runnable Java class, held as a
 * list of lines. optimize() cleans the listing taken from Data and builds around it, while make()
 * builds from a static signature. Both record the method in classDetail and methodArgs, and let
 * processOnMethodArgs write the main body and result lines into optValue. They then copy optValue
 * to value for getValueAsString. Nothing is reset, so each instance serves one build.
 */
package com.platform.handler;

import com.platform.bean.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Content {
	
	private Data data= new Data();
	private Default DEFAULT= new Default();
	private ArrayList<String> value= new ArrayList<>();
	private ArrayList<String> optValue= new ArrayList<>();
	/**
	 * True when the first listing line contains solution in any case; optimize then nests the
	 * listing as a static class and calls its method from main.
	 */
	private boolean methodCall= true;
	private boolean hasMethodReturn= true;
	private String methodSignature= "";
	
	/**
	 * Keys are class, returnType, methodName and methodContentId, the optValue index where the
	 * result lines are inserted.
	 */
	HashMap<String, String> classDetail= new HashMap<>();
	List<String[]> methodArgs= new ArrayList<>();
	String methodAllArgs= "";
	
	
	/**
	 * Insertion-ordered, so duplicate imports collapse and the empty entry prints as a blank line.
	 */
	private Set<String> importStmt= new LinkedHashSet<>();
	

	public Content() {
		
		importStmt.add("import com.common.Out;");
		importStmt.add("");
		importStmt.add("import java.util.*;");
	}

	
	public Content(Data d) {
		importStmt.add("import com.common.Out;");
		importStmt.add("");
		importStmt.add("import java.util.*;");
		this.data= d;
		this.value= d.getContent();
	}
	
	
	public Content(Data d, String methodSignature) {
		importStmt.add("import com.common.Out;");
		importStmt.add("");
		importStmt.add("import java.util.*;");
		this.data= d;
		this.value= new ArrayList<>();
		this.methodSignature= methodSignature+ " {";
		
		// A non-static signature is wrapped in a Solution skeleton in a content list of its own,
		// so nothing of an earlier item or file is carried over.
		if(!methodSignature.contains("static"))
			beforeOptimize();
	}


	/**
	 * The empty line in the body is where processOnMethodArgs later inserts the result declaration
	 * and the return.
	 */
	public void beforeOptimize() 
	{
		value.add("public class Solution {");
			value.add("\t"+ methodSignature);
			value.add("");
			value.add("\t}");
		value.add("}");
		
	}
	
	
	
	
	public void optimize() {
		
		if(data== null) {
			return;
		}
		
		// cleanUp must come first, because analyzeClass takes the first line left as the class
		// declaration and, for Solution, the next line as the signature.
		cleanUp();
		analyzeClass();
		
		optValue.add("package "+ data.getImportPkg()+ ";");
		optValue.add("");
		optValue.add("");
		// Other classes are copied in front without public, since a file can hold only one public
		// class; main then stays empty.
		if(!methodCall) {
			optValue.add(classDetail.get("class").replace("public ", ""));
			optValue.addAll(value);
		}
		optValue.add("public class "+ data.getEntityName()+ " {");
		
		if(methodCall) {
			optValue.add("\tstatic "+ classDetail.get("class"));
			// Example: three header lines, the class line and the static class line give size 5,
			// and the 1 set by analyzeMethod makes 6, which is the line after the signature.
			classDetail.put("methodContentId", ""+(optValue.size()+ Integer.parseInt(classDetail.get("methodContentId"))));
			for(String c: value) {
				optValue.add("\t"+ c);
			}
		}
		
		
		optValue.add("\tpublic static void main(String[] args) {");
		if(methodCall) {
			optValue.add("\t\tSolution sol = new Solution();");
			
			String callingMethod= "sol."+ classDetail.get("methodName")+ "("+ methodAllArgs+ ")";
			processOnMethodArgs(callingMethod, "\t\t\t");
			
			
		}
		optValue.add("\t}");
		optValue.add("}");
		// Done last, after the package line and one blank, so the indices used above stay valid.
		optValue.addAll(2, importStmt);
		
		value= new ArrayList<>(optValue);
	}
	
	
	/**
	 * The signature stays in the generated class with only a closing brace, whose index becomes
	 * methodContentId, and main calls the method without an instance.
	 */
	public void make() {
		
		if(data== null) {
			return;
		}
		analyzeMethod(this.methodSignature);
		
		optValue.add("package "+ data.getImportPkg()+ ";");
		optValue.add("");
		optValue.add("");
	
		optValue.add("public class "+ data.getEntityName()+ " {");
			optValue.add("\t"+this.methodSignature);
			classDetail.put("methodContentId", ""+ optValue.size());
			optValue.add("\t}");

			
			optValue.add("");
			
			optValue.add("\tpublic static void main(String[] args) {");
			
			String callingMethod= classDetail.get("methodName")+ "("+ methodAllArgs+ ")";
			processOnMethodArgs(callingMethod, "\t\t");
			
			
			optValue.add("\t}");
			
			
		optValue.add("}");
		optValue.addAll(2, importStmt);
		
		value= new ArrayList<>(optValue);
	}
	
	
	/**
	 * 
	 * @param callingMethod
	 * @param dyTabSpace indentation for the generated method body
	 */
	private void processOnMethodArgs(String callingMethod, String dyTabSpace) {
		
		// Collection and TreeNode types get new with Default's implementation class, arrays get an
		// empty initializer and the rest get a literal, e.g. int k = 0 or Integer x = null.
		for(String[] args: methodArgs) {
			if(DEFAULT.requireNewKeyword(args[1])) {
				String implClass= DEFAULT.implClass(args[1].trim());
				updateImport(implClass);
				optValue.add("\t\t"+args[0]+ " = new "+ implClass+ "();");
				continue;
			}
			if(args[0].contains("[]")) {
				optValue.add("\t\t"+args[0]+ " = {};");
				continue;
			}
			optValue.add("\t\t"+ args[0]+ " = "+ DEFAULT.defaultValue(args[1])+ ";");
		}
		
		if(hasMethodReturn) {
			optValue.add("\t\tOut.print("+ callingMethod+ ");");
		}
		else {
			optValue.add("\t\t"+ callingMethod+ ";");
		}
		
		//Required to Change methodContentId for After Populating OutPrint Statement
		int idx= Integer.parseInt(classDetail.get("methodContentId"));
		
		// Removes the empty body line left by beforeOptimize; in make this index holds the closing
		// brace, which stays and shifts below the inserted lines.
		if(optValue.get(idx).trim().isEmpty())
			optValue.remove(idx);
		
		
		String returnType= classDetail.get("returnType");
		if(hasMethodReturn) {
			if(DEFAULT.requireNewKeyword(returnType)) {
				String implClass = DEFAULT.implClass(returnType);
				updateImport(implClass);
				optValue.add(idx, dyTabSpace+ returnType+ " result = new " + implClass +"();");
			}
			else {
				optValue.add(idx, dyTabSpace+ returnType+ " result = "+ DEFAULT.defaultValue(returnType) + ";");
			}
			optValue.add(idx+1, "");
			optValue.add(idx+2, dyTabSpace+ "return result;");
		}
		
	}


	/**
	 * 	Analyze Code Class Information
	 */
	private void analyzeClass() {
		methodCall= value.get(0).toLowerCase().contains("solution");
		classDetail.put("class", value.get(0));
		value.remove(0);
		
		if(methodCall)
			analyzeMethod(value.get(0));
	}

	
	/**
	 * 	Extracts return type, method name and arguments from a method signature.
	 * @param method
	 */
	private void analyzeMethod(String method) {
		
		// Example: public int maxSum(int[] nums, int k) { leaves int maxSum once the modifiers are
		// removed, so returnType is int and methodName is maxSum.
		String[] signatureParts= method.split("\\(");
		signatureParts[0]= removeAccessSpecifier(signatureParts[0]);
		String[] typeAndName= signatureParts[0].split(" ");
		
		updateImport(typeAndName[0]);
		
		hasMethodReturn= !(typeAndName[0].toLowerCase().contains("void"));
		
		classDetail.put("returnType", typeAndName[0]);
		classDetail.put("methodName", typeAndName[typeAndName.length-1]);
		classDetail.put("methodContentId", "1");
		
		String arguments= signatureParts[1].replace(") {", "").trim();
		
		String[] declarations= arguments.split(",");
		// A map type splits at the comma between its type parameters, so those pieces are
		// rejoined.
		if(arguments.toLowerCase().contains("map"))
			declarations= joinMapArguments(declarations);
		
		for(int i=0; i < declarations.length; i++) {
			
			declarations[i]= declarations[i].trim();
			String words[]= declarations[i].split(" ");
			
			// Example: int nums[] gives type int[] and name nums, while the declaration keeps int
			// nums[].
			if(declarations[i].contains("["))
				reverseIfArray(words);
			
			String varName= words[words.length-1];
			String dataType= declarations[i].replace(" "+ varName, "").trim();
			
			methodAllArgs+= varName+ ", ";
			updateImport(dataType);
			// A signature without arguments leaves one empty piece, which gets no declaration.
			if(!varName.isEmpty())
				methodArgs.add(new String[] {declarations[i], dataType, varName});
		}
		// Drops the last comma and space; with no arguments this leaves an empty call list.
		methodAllArgs= methodAllArgs.substring(0, methodAllArgs.length()-2);
	}
	
	
	/**
	 * 	Change Array Format according to Java standards.
	 * @param words
	 */
	private void reverseIfArray(String[] words) {
		words[1]= words[1].replace("[]", "");
		if(!words[0].contains("["))
			words[0]= words[0]+ "[]";
	}


	private String removeAccessSpecifier(String str) {
		str=str.trim().replace("static", "").trim();
		str=str.trim().replace("public", "").trim();
		str=str.trim().replace("private", "").trim();
		str=str.trim().replace("protected", "").trim();
		return str;
	}


	/**
	 * Removes initial number of blank lines, and lines that start a comment (/*, * or //).
	 */
	private void cleanUp() {
		ArrayList<String> ref= new ArrayList<>();
		if(value==null || value.size()==0)
			value= new ArrayList<>();
		for(String c: value) {
			// import java.util.* is already a default, so java.util lines are dropped, and other
			// import lines move to importStmt.
			if(c.contains("java.util"))
				continue;
			if(c.trim().startsWith("import "))
				importStmt.add(c);
			else if(!c.trim().startsWith("/*") && !c.trim().startsWith("*") && !c.trim().startsWith("//"))
				ref.add(c);
		}
		while(ref.get(0).isEmpty())
			ref.remove(0);
		while(ref.get(ref.size()-1).isEmpty())
			ref.remove(ref.size()-1);
		value= ref;
	}

	
	/**
	 * 	Rejoins a map argument that was split at the comma between its type parameters.
	 * @param str
	 * @return
	 */
	private String[] joinMapArguments(String[] str) {
		
		// Each map type was split at the one comma between its type parameters, so one element
		// fewer for each map argument.
		String newStr[]= new String[str.length];
		// Example: Map<String, Integer> m, int k splits into three pieces; the map< piece takes
		// the next one, leaving two pieces and j = 2.
		int j= 0;
		for(int i=0; i < str.length; i++,j++) {
			newStr[j]= str[i];
			if(str[i].toLowerCase().contains("map<")) {
				newStr[j]= newStr[j]+","+ str[++i];
			}
		}
		return Arrays.copyOf(newStr, j);
	}
	
	
	
	/**
	 * Uses Data.getImportKey, a case-insensitive prefix match on the import. property names, e.g.
	 * a key treenode matches TreeNode.
	 */
	private void updateImport(String key) {
		String importName= this.data.getImportKey(key);
		if(importName!= null)
			importStmt.add("import "+ importName+ ";");
	}


	/**
	 * @return the value as String
	 */
	public String getValueAsString() {
		return toString(this.value);
	}


	private String toString(ArrayList<String> value) {
		String text="";
		for(String c: value)
			text+= c+ "\n";
		return text;
	}


	
}
