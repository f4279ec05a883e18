/*
 * Base for queued send nodes: their offers always report success, and subclasses must handle the
 * channel closing.
 */
package app.channel;

import app.util.heap.ListNode;

public abstract class AbstractSend<E> extends ListNode implements ChannelOffer<E> {
	@Override
	public final Object getOfferResult() {
		return ChannelSentinels.offerSuccess;
	}

	public abstract void resumeClosed(Closed<?> closed);
}
