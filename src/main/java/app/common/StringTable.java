/*
 * get hands back the very String reference it receives, null included.
 */
package app.common;

/**
 * Hidden strings: the text stays as it is given.
 */
public class StringTable {

    public static String get(String text) {
        return text;
    }
}
