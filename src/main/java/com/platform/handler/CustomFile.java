package com.platform.handler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

public class CustomFile {
	
	
	/**
	 * Creates an empty "name.java" in the folder.
	 * 
	 * @param path folder, ending with a separator
	 * @param name class name without ".java"
	 * @return the new file, or null when it already exists or the folder is missing
	 * @throws IOException
	 */
	public File create(String path, String name) throws IOException {
		File file= new File(path+ name+ ".java");
		// An existing file is never overwritten, so a solution already written is kept.
		if(!file.getParentFile().isDirectory() || !file.createNewFile())
			return null;
		return file;
	}
	
	
	/**
	 * 	Most recently modified file in the folder.
	 * 
	 * @param path folder
	 * @return the file, or null when the folder is missing or holds no file
	 */
	public File latestFile(String path) {
		File[] files= new File(path).listFiles(File::isFile);
		if(files== null)
			return null;
		File latest= null;
		for(File f: files) {
			if(latest== null || f.lastModified() > latest.lastModified())
				latest= f;
		}
		return latest;
	}
	
	
	/**
	 * 	Reading all lines of the file.
	 * 
	 * @param file
	 * @return lines
	 * @throws IOException
	 */
	public ArrayList<String> read(File file) throws IOException {
		return new ArrayList<>(Files.readAllLines(file.toPath()));
	}
	
	
	/**
	 * 	Leaves the file holding exactly the given text: callers pass the whole new content.
	 * 
	 * @param file
	 * @param text
	 * @throws IOException
	 */
	public void append(File file, String text) throws IOException {
		Files.writeString(file.toPath(), text);
	}
}
