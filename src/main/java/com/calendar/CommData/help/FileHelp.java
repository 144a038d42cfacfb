/*
 * Builds database file paths and versioned database file names.
 */
package com.calendar.CommData.help;

import android.content.Context;

import java.io.File;

public class FileHelp {

    /**
     * The path of the named database file; its folder is made when missing.
     */
    public static String GetPhoneDataBase(Context context, String name) {
        File file = context.getDatabasePath(name);
        // Makes the folder so that a database can be created there; nothing happens when the
        // folder already exists.
        file.getParentFile().mkdirs();
        return file.getPath();
    }

    /**
     * The file name of one version of a database: "calendar.db", 3 gives "calendar_3.db".
     */
    public static String GetDBNameWithVer(String name, int version) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            // With no dot the version is simply appended, so "data" with 2 gives "data_2".
            return name + "_" + version;
        }
        // Only the last dot counts: "a.b.db" with 3 gives "a.b_3.db".
        return name.substring(0, dot) + "_" + version + name.substring(dot);
    }
}
