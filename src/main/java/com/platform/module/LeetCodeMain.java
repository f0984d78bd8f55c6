/*
 * Takes the latest file under the data's path, loads its lines into the shared Data and appends
 * Content's optimized text when Data reports them valid; otherwise, or when no file is found, it
 * hands over to the interactive GFGMain loop.
 */
package com.platform.module;

import com.platform.bean.Data;
import com.platform.handler.Content;
import com.platform.handler.CustomFile;

import java.io.File;
import java.util.ArrayList;

public class LeetCodeMain {

    public static void process(CustomFile FILE, Data data) throws Exception {
        File processingFile = FILE.latestFile(data.getFilePath());
        if (processingFile == null) {
            System.out.println("Unable to find the latest created file in specified package");
            System.out.println("-----------");
            GFGMain.process(FILE, data);
        }
        System.out.println("Processing: " + processingFile.getName());
        data.setEntityName(processingFile.getName());
        ArrayList<String> content = FILE.read(processingFile);
        // isValid is checked only after the file's lines are stored in Data.
        data.setContent(content);
        if (data.isValid()) {
            Content CONTENT = new Content(data);
            CONTENT.optimize();
            FILE.append(processingFile, CONTENT.getValueAsString());
        } else {
            System.out.println("Content optimized is already done");
            System.out.println("-----------");
            GFGMain.process(FILE, data);
        }
    }
}
