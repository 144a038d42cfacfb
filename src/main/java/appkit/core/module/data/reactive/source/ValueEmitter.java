/*
 * Links one observer to a label: values reach the observer until dispose, which sets a flag and
 * removes the emitter from EmitterRegistry.
 */
package appkit.core.module.data.reactive.source;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * One subscribed observer of a label; disposing it takes it out of the registry.
 */
public final class ValueEmitter<R> implements Disposable {
    public final String label;
    private final Observer<R> observer;
    /**
     * Volatile, so a dispose on one thread is seen by onNext on another.
     */
    private volatile boolean disposed;

    ValueEmitter(String label, Observer<R> observer) {
        this.label = label;
        this.observer = observer;
    }

    public void onNext(R value) {
        if (!disposed) {
            observer.onNext(value);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        EmitterRegistry.unregister(this);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
