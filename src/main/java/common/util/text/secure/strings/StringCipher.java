/*
 * decode hands back its argument itself, unchanged, null included.
 */
package common.util.text.secure.strings;

/**
 * Hidden strings: the text stays as it is given.
 */
public class StringCipher {

    public static String decode(String text) {
        return text;
    }
}
