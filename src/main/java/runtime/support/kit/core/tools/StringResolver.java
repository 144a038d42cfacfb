/*
 * resolve returns its argument unchanged, null included, so nothing is transformed.
 */
package runtime.support.kit.core.tools;

/**
 * Hidden strings: the text stays as it is given.
 */
public class StringResolver {

    public static String resolve(String text) {
        return text;
    }
}
