/*
 * An observable source that emits nothing by itself. Each subscribe call passes the observer to
 * EmitterRegistry under this instance's label, so the observer gets values only through that
 * registry. The other methods run empty loops or build the doubled class name, and they share no
 * state with subscribe.
 */
package appkit.core.module.data.reactive.source;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;

public final class TaggedSource implements ObservableSource {
    /**
     * Registry key for every observer that subscribes here. It is set once in the constructor and
     * never changes.
     */
    public final String label;

    public TaggedSource(String label) {
        this.label = label;
    }

    @Override
    public final void subscribe(Observer observer) {
        // The observer is registered and nothing is returned, so the subscriber's lifecycle is
        // left to the registry.
        EmitterRegistry.register(label, observer);
    }

    private void warmUp() {
        for (int index = 0; index < 100; index++) {
            // no-op
        }
        classNameDoubled();
    }

    /**
     * Returns the simple class name twice, for example TaggedSourceTaggedSource. An empty name
     * comes back unchanged.
     */
    public String classNameDoubled() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public void pauseLong() {
        for (int index = 0; index < 90; index++) {
            // no-op
        }
    }

    public void idleWaitShort() {
        for (int index = 0; index < 22; index++) {
            // no-op
        }
    }

    public void idleWait() {
        for (int index = 0; index < 28; index++) {
            // no-op
        }
    }
}
