/*
 * Checks three ErrorConsumer singletons. Used as a stream's error handler, each one logs under the
 * ErrorHandlers tag with its own message and the throwable it received. A null argument is logged
 * with no throwable, and HandleThrowableConsumer casts its argument, so passing a String makes it
 * throw ClassCastException.
 */
package errors.handling.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import callbacks.ErrorConsumer;

@RunWith(RobolectricTestRunner.class)
public class ErrorConsumersTest {

    @Test
    public void streamErrorsReachTheirHandlers() {
        ErrorConsumer[] consumers = {HandleErrorConsumer.instance, HandleFailureConsumer.instance,
                HandleThrowableConsumer.instance};
        String[] messages = {"error", "failure", "throwable"};
        for (int i = 0; i < consumers.length; i++) {
            // Clearing the log first makes entry 0 the one written by the current consumer.
            ShadowLog.clear();
            IllegalStateException error = new IllegalStateException("broken " + i);
            Observable.error(error).subscribe(item -> { }, consumers[i]);
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ErrorHandlers");
            assertEquals(messages[i], logs.get(0).msg);
            assertEquals(error, logs.get(0).throwable);
        }
    }

    @Test
    public void nullIsLoggedAndOtherValuesAreRefused() {
        ShadowLog.clear();
        HandleErrorConsumer.instance.accept(null);
        assertNull(ShadowLog.getLogsForTag("ErrorHandlers").get(0).throwable);
        assertThrows(ClassCastException.class, () -> HandleThrowableConsumer.instance.accept("text"));
    }
}
