/*
 * Supplies one shared ErrorConsumer, created in the static initializer, whose accept casts the
 * object to Throwable and passes it to ErrorHandlers.handleThrowable. The private helpers run
 * empty loops and compute the doubled class name without using it.
 */
package errors.handling.consumers;

import callbacks.ErrorConsumer;

// Forwards each received throwable to ErrorHandlers.handleThrowable.
public final class HandleThrowableConsumer implements ErrorConsumer{
	public static final HandleThrowableConsumer instance; 	
	static {
		instance = new HandleThrowableConsumer();
	}
	private void runAll()
	{
		for (int i = 0; i < 68; ++i) {}
		doubledSimpleName();
		loopThenDouble();
	}

	private void loopThenDouble()
	{
		for (int i = 0; i < 68; ++i) {}
		doubledSimpleName();
	}

	private String doubledSimpleName() {
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	private void runThird()
	{
		for (int i = 0; i < 54; ++i) {}
		doubledSimpleName();
	}
/**
 * Non-Throwable input fails at the cast with ClassCastException, while null reaches
 * handleThrowable.
 */
@Override
				public final void accept(Object obj)  
				{ErrorHandlers.handleThrowable((Throwable) obj);}
}
