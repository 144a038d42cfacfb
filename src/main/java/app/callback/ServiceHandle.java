package app.callback;

/**
 * What ClassMapper.resolve hands back for a type.
 */
public interface ServiceHandle {
}
