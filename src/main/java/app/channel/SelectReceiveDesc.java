/*
 * Prepare step used while a receive node is added during a select; enqueuing goes ahead only if
 * the select still wants the receive.
 */
package app.channel;

import app.util.heap.ListNode;
import app.util.heap.LockFreeSymbols;

public final class SelectReceiveDesc extends ListNode.PrepareOp {
	public final SelectReceiveInstance select;

	public SelectReceiveDesc(ListNode queue, ListNode node, SelectReceiveInstance select) {
		super(node);
		this.select = select;
	}

	@Override
	public Object prepare(Object affected) {
		// Returns null to allow enqueuing; otherwise returns the shared SENTINEL marker.
		return this.select.shouldEnqueueReceive() ? null : LockFreeSymbols.SENTINEL;
	}
}
