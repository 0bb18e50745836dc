package com.belvelor.pakgirlwall;

import android.content.Context;

import java.util.Scanner;

/**
 * Reads the text files that ship as raw resources.
 */
public class DataStorage {
    Context context;
    String filename;

    public DataStorage(Context context, String filename) {
        this.context = context;
        this.filename = filename;
    }

    /**
     * Returns the whole text of the raw resource, line breaks kept.
     */
    public String ReadFileFromApp(int resId) {
        Scanner scanner = new Scanner(context.getResources().openRawResource(resId), "UTF-8").useDelimiter("\\A");
        String text = scanner.hasNext() ? scanner.next() : "";
        scanner.close();
        return text;
    }
}
