/*
 * Keeps the live emitters of each string label and pushes values to them. register files a new
 * emitter under its label and hands it to the observer as its Disposable; emit passes each filed
 * emitter to an action.
 */
package appkit.core.module.data.reactive.source;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The observers subscribed to each label, kept until their subscription is disposed.
 */
public final class EmitterRegistry {

    private static final Map<String, List<ValueEmitter<?>>> emitters = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static void register(String label, Observer observer) {
        ValueEmitter<?> emitter = new ValueEmitter<>(label, observer);
        // The emitter is filed before onSubscribe, so an observer that disposes at once inside
        // onSubscribe is removed rather than left behind.
        emitters.computeIfAbsent(label, key -> new CopyOnWriteArrayList<>()).add(emitter);
        observer.onSubscribe(emitter);
    }

    static void unregister(ValueEmitter<?> emitter) {
        List<ValueEmitter<?>> list = emitters.get(emitter.label);
        if (list != null) {
            list.remove(emitter);
        }
    }

    /**
     * Hands the action each emitter of the label.
     */
    @SuppressWarnings("unchecked")
    public static <R> void emit(String label, EmitAction<R> action) {
        List<ValueEmitter<?>> list = emitters.get(label);
        if (list != null) {
            // Copy-on-write iteration walks a snapshot, so a dispose during emit cannot break the
            // loop; a just-disposed emitter's onNext then drops the value.
            for (ValueEmitter<?> emitter : list) {
                action.emit((ValueEmitter<R>) emitter);
            }
        }
    }
}
