/*
 * Callback that receives a single int value through accept.
 */
package app.listener;

public interface IntCallback {
    void accept(int value_index);
}
