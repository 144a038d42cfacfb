/*
 * Declares one lookup that takes a Class object and returns a ServiceHandle.
 */
package app.callback;

public interface ClassMapper {
    ServiceHandle resolve(Class<?> type);
}
