/*
 * Supplies one shared ErrorConsumer that hands each accepted object, cast to Throwable, to
 * ErrorHandlers.handleError. The static initializer builds the instance when the class is first
 * initialized. The name helpers form a chain from refreshDoubledName through getDoubledNameChained
 * and getDoubledNameChecked to getSimpleNameDoubled; each drops the inner result and returns the
 * class name twice.
 */
package errors.handling.consumers;

import callbacks.ErrorConsumer;

// Forwards each received throwable to ErrorHandlers.handleError.
public final class HandleErrorConsumer implements ErrorConsumer{
	public static final HandleErrorConsumer instance; 	
	static {
		instance = new HandleErrorConsumer(); 
	}
	private void prepare()
	{
		for (int i = 0; i < 12; ++i) {}
		getDoubledNameChained();
	}
 	
 	private String getSimpleNameDoubled() {
		String cls = getClass().getSimpleName();
		return cls.isEmpty() ? cls : cls + cls;
	} 	public String getDoubledNameChained() {
		getDoubledNameChecked();
		String cls = getClass().getSimpleName();
		return cls.isEmpty() ? cls : cls + cls;
	} 	public String refreshDoubledName() {
		getDoubledNameChained();
		String cls = getClass().getSimpleName();
		return cls.isEmpty() ? cls : cls + cls;
	} 	public String getDoubledNameChecked() {
		getSimpleNameDoubled();
		String cls = getClass().getSimpleName();
		return cls.isEmpty() ? cls : cls + cls;
	}
/**
 * The cast throws ClassCastException for any non-Throwable argument, while null passes the cast
 * and goes on to handleError.
 */
@Override public final void accept(Object obj)  
				{ErrorHandlers.handleError((Throwable) obj);} 
}
