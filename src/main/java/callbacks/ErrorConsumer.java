/*
 * Narrows RxJava's Consumer: accept takes any Object and declares no checked exception.
 */
package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A consumer of a subscription's items or errors.
 */
public interface ErrorConsumer extends Consumer<Object> {

    @Override
    void accept(Object value);
}
