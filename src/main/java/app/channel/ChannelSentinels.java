/*
 * Unique marker objects that are returned in place of real values to signal channel outcomes;
 * callers tell them apart by identity.
 */
package app.channel;

import app.util.heap.Symbol;

import kotlin.jvm.JvmField;

public final class ChannelSentinels {
	@JvmField
	public static final Object offerSuccess;
	@JvmField
	public static final Object offerFailed;
	@JvmField
	public static final Object pollFailed;
	@JvmField
	public static final Object enqueueFailed;
	@JvmField
	public static final Object closeResumed;
	@JvmField
	public static final Object sendResumed;
	@JvmField
	public static final Object onCloseHandlerInvoked;

	static {
		offerSuccess = new Symbol("OFFER_SUCCESS");
		offerFailed = new Symbol("OFFER_FAILED");
		pollFailed = new Symbol("POLL_FAILED");
		enqueueFailed = new Symbol("ENQUEUE_FAILED");
		closeResumed = new Symbol("CLOSE_RESUMED");
		sendResumed = new Symbol("SEND_RESUMED");
		onCloseHandlerInvoked = new Symbol("ON_CLOSE_HANDLER_INVOKED");
	}
}
