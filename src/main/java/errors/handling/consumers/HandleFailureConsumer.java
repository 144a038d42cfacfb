/*
 * Supplies one shared ErrorConsumer, built in the static initializer, that casts each accepted
 * object to Throwable and passes it to ErrorHandlers.handleFailure. Both describeName methods call
 * one of the doubled-name helpers, drop its result, and return the simple class name twice, or an
 * empty string if the name is empty.
 */
package errors.handling.consumers;

import callbacks.ErrorConsumer;

// Forwards each received throwable to ErrorHandlers.handleFailure.
public final class HandleFailureConsumer implements ErrorConsumer{
	public static final HandleFailureConsumer instance;
	static {
		instance = new HandleFailureConsumer(); 
	}
	public String describeNameWithChain() {
		doubledSimpleName();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}
	public String describeNameWithUpdate() {
		doubledSimpleNameBase();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}
	public String doubledSimpleName() {
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}
	public String doubledSimpleNameBase() {
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}
/**
 * Any non-Throwable argument makes the cast throw ClassCastException before handleFailure is
 * reached.
 */
@Override public final void accept(Object obj)  
				{ErrorHandlers.handleFailure((Throwable) obj);}


 	public void runLoop() {
		for (int i = 0; i < 48; ++i) {} 
	}
}
