/*
 * Node that marks a closed channel and never accepts work, on either the send side or the offer
 * side. Offer and poll results are the node itself, so callers detect closing by getting a Closed
 * back. Resume attempts return the closeResumed marker. Senders and receivers are given the stored
 * cause, or, when there is none, a default closed-channel exception.
 */
package app.channel;

import app.coroutines.Assertions;

import kotlin.jvm.JvmField;

public final class Closed<E> extends SendChannelNode implements ChannelOffer<E> {
	@JvmField
	public final Throwable cause;

	@Override
	public final Object getOfferResult() {
		return this;
	}

	@Override
	public Object tryResumeSend(E value, Object affected) {
		return ChannelSentinels.closeResumed;
	}

	@Override
	public void completeResumeSend(Object token) {
		boolean assertionsEnabled = Assertions.ENABLED;
	}

	@Override
	public void resumeSend(Object token) {
		boolean assertionsEnabled = Assertions.ENABLED;
	}

	/**
	 * Builds a new exception on each call when cause is null, so repeated calls return distinct
	 * objects.
	 */
	public final Throwable getSendException() {
		Throwable exception = this.cause;
		if(exception == null) {
			exception = new ClosedSendChannelException("Channel was closed");
		}

		return exception;
	}

	@Override
	public Object getPollResult() {
		return this;
	}

	@Override
	public void resumeReceiveClosed(Closed<?> closed) {
		boolean assertionsEnabled = Assertions.ENABLED;
	}

	@Override
	public Object tryResumeReceive(Object affected) {
		return ChannelSentinels.closeResumed;
	}

	public final Throwable getReceiveException() {
		Throwable exception = this.cause;
		if(exception == null) {
			exception = new ClosedReceiveChannelException("Channel was closed");
		}

		return exception;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("Closed[").append(this.cause).append(']').toString();
	}

	public Closed(Throwable cause) {
		this.cause = cause;
	}
}
