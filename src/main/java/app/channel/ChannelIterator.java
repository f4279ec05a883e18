/*
 * Iterator over channel elements; hasNext takes a continuation, so it can suspend.
 */
package app.channel;

import kotlin.coroutines.Continuation;

public interface ChannelIterator<E> {
	public Object hasNext(Continuation<? super Boolean> continuation);

	public E next();
}
