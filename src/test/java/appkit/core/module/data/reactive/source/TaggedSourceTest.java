/*
 * Checks that EmitterRegistry.emit reaches every live subscriber of a TaggedSource with the given
 * label and no other. Two sources share the label day and one uses month; emit runs the given
 * action on the emitters of that label, synchronously here. Once the first subscription is
 * disposed it gets no further values, while the second keeps receiving them.
 */
package appkit.core.module.data.reactive.source;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TaggedSourceTest {

    @Test
    public void observersGetTheValuesOfTheirLabelUntilDisposed() {
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        List<Object> other = new ArrayList<>();
        Disposable firstSubscription = Observable.wrap(new TaggedSource("day")).subscribe(first::add);
        Observable.wrap(new TaggedSource("day")).subscribe(second::add);
        Observable.wrap(new TaggedSource("month")).subscribe(other::add);

        EmitterRegistry.emit("day", emitter -> emitter.onNext("嫁娶"));
        firstSubscription.dispose();
        EmitterRegistry.emit("day", emitter -> emitter.onNext("出行"));

        assertEquals(List.of("嫁娶"), first);
        assertEquals(List.of("嫁娶", "出行"), second);
        assertEquals(List.of(), other);
    }
}
