/*
 * Loops forever reading a file name and a method signature from the console, builds a camel-case
 * name, asks CustomFile for the file at the data's path and appends the text Content builds; the
 * process exits when no file comes back.
 */
package com.platform.module;

import com.platform.bean.Data;
import com.platform.handler.Content;
import com.platform.handler.CustomFile;

import java.io.File;
import java.util.Scanner;

public class GFGMain {

    public static void process(CustomFile FILE, Data data) throws Exception {
        // One Scanner over standard input serves every pass, so the two prompts read consecutive
        // lines.
        Scanner in = new Scanner(System.in);
        while (true) {
            System.out.println("Enter the filename: ");
            String fileName = in.nextLine().trim();
            System.out.println("Enter the method signature: ");
            String methodSignature = in.nextLine().trim();

            String camelCase = getNameInCamelCase(fileName);
            File processingFile = FILE.create(data.getFilePath(), camelCase);
            if (processingFile == null) {
                System.out.println("Unable to find the latest created file in specified package");
                System.exit(0);
            }
            System.out.println("Processing: " + processingFile.getName());
            // The shared Data's entity name is overwritten on each pass before Content is built
            // from it.
            data.setEntityName(processingFile.getName());
            Content CONTENT = new Content(data, methodSignature);
            // Signatures containing "static" go to make, all others to optimize.
            if (!methodSignature.contains("static")) {
                CONTENT.optimize();
            } else {
                CONTENT.make();
            }
            FILE.append(processingFile, CONTENT.getValueAsString());
        }
    }

    /**
     * Capitalizes each space-separated word, drops words Double.parseDouble accepts, then strips
     * non-alphanumerics; for "1. two-sum", "1." parses as a number and is skipped, "two-sum"
     * becomes "Two-sum", giving "Twosum".
     */
    private static String getNameInCamelCase(String fileName) {
        String[] token = fileName.split(" ");
        String camelCase = "";
        for (int i = 0; i < token.length; i++) {
            String t = token[i];
            // consecutive spaces yield empty tokens, which are skipped
            if (t != null && !t.isEmpty() && !isNumeric(t)) {
                camelCase += Character.toUpperCase(t.charAt(0)) + t.substring(1);
            }
        }
        camelCase = camelCase.replaceAll("[^A-Za-z0-9]", "");
        return camelCase;
    }

    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
