/*
 * Send-side operations: offer without suspending, close with a cause that may be null, or send,
 * which may suspend through its continuation.
 */
package app.channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SendOperations<E> {
	boolean offer(E value);

	boolean close(Throwable cause);

	public Object send(E value, Continuation<? super Unit> continuation);
}
