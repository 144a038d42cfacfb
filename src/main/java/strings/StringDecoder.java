/*
 * decode returns its argument unchanged, null included; nothing is transformed.
 */
package strings;

/**
 * Hidden strings: the text stays as it is given.
 */
public class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
