/*
 * Contract for queue nodes that answer an offer; tryResumeSend yields a token that is later passed
 * to completeResumeSend.
 */
package app.channel;

public interface ChannelOffer<E> {
	public Object getOfferResult();

	public Object tryResumeSend(E value, Object affected);

	public void completeResumeSend(Object token);
}
