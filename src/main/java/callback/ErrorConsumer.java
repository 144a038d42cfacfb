/*
 * Adds nothing to callbacks.ErrorConsumer; only the package name differs.
 */
package callback;

public interface ErrorConsumer extends callbacks.ErrorConsumer {
}
