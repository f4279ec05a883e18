/*
 * Queued sender holding one element and the suspended sender's continuation handle. A receiver
 * takes the element through the poll result and resumes the sender in two steps: tryResumeReceive
 * claims the continuation and returns a token, then resumeSend completes it with that token.
 */
package app.channel;

import app.coroutines.ContinuationHandle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

public final class SendElement extends SendChannelNode {
	@JvmField
	public final ContinuationHandle<Unit> cont;

	public final Object element;

	@Override
	public Object tryResumeReceive(Object receiveValue) {
		return this.cont.tryResume(Unit.INSTANCE, null);
	}

	@Override
	public void resumeSend(Object token) {
		this.cont.completeResume(token);
	}

	@Override
	public String toString() {
		return new StringBuilder().append("SendElement(").append(this.element).append(')').toString();
	}

	@Override
	public Object getPollResult() {
		return this.element;
	}

	@Override
	public void resumeReceiveClosed(Closed<?> closed) {
		Continuation continuation = this.cont;
		Throwable exception = closed.getReceiveException();
		continuation.resumeWith(ResultKt.createFailure(exception));
	}

	public SendElement(Object element, ContinuationHandle<? super Unit> cont) {
		this.element = element;
		this.cont = (ContinuationHandle<Unit>) cont;
	}
}
