/*
 * Base for list nodes that a receiver can take from: poll yields the value, tryResumeReceive
 * returns a token for resumeSend, and closing is reported on its own path.
 */
package app.channel;

import app.util.heap.ListNode;

public abstract class SendChannelNode extends ListNode {
	public abstract Object getPollResult();

	public abstract void resumeReceiveClosed(Closed<?> closed);

	public abstract Object tryResumeReceive(Object affected);

	public abstract void resumeSend(Object token);
}
