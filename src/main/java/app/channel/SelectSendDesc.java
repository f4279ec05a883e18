/*
 * Prepare step used while a send node is added during a select; enqueuing goes ahead only if the
 * select still wants the send.
 */
package app.channel;

import app.util.heap.ListNode;
import app.util.heap.LockFreeSymbols;

public final class SelectSendDesc extends ListNode.PrepareOp {
	public final SelectInstance select;

	public SelectSendDesc(ListNode queue, ListNode node, SelectInstance select) {
		super(node);
		this.select = select;
	}

	@Override
	public Object prepare(Object affected) {
		return this.select.shouldEnqueueSend() ? null : LockFreeSymbols.SENTINEL;
	}
}
