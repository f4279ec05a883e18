/*
 * Send-side channel that is also a coroutine scope and can expose itself as plain send operations.
 */
package app.channel;

import app.coroutines.CoroutineScope;

public interface SendChannel<E> extends CoroutineScope, SendOperations<E> {
	public SendOperations<E> asSendChannel();
}
