/*
 * Receiving side of a channel: cancel it with a cause, iterate over it, or receive one element;
 * receive may suspend through its continuation.
 */
package app.channel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface ReceiveChannel<E> {
	void cancel(CancellationException cause);

	public ChannelIterator<E> iterator();

	public Object receive(Continuation<? super E> continuation);
}
