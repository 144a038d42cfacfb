/*
 * Constant route path strings for the rate and support pages.
 */
package shared.data.model.entity;

/**
 * Route paths of the app's pages.
 */
public class PageKeys {
    public static final String j_rate = "/main/rate";
    public static final String j_support = "/main/support";
}
