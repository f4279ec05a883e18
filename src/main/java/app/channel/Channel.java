/*
 * Combines send and receive operations into one channel type, and holds a shared default buffer
 * size.
 */
package app.channel;

import app.util.CoroutineUtils;

public interface Channel<E> extends SendOperations<E>, ReceiveChannel<E> {
	Defaults DEFAULTS = Defaults.INSTANCE;

	final class Defaults {
		public static final Defaults INSTANCE = new Channel.Defaults();

		// Buffer size from a system property, default 64, clamped to [1, 2147483646]
		static {
			// Read once, when Defaults is first initialized; later changes to the property are not
			// seen.
			DEFAULT_BUFFER = (int) CoroutineUtils.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
		}

		public static final int DEFAULT_BUFFER;
	}

}
