/*
 * Two scheduling modes for a ticker: a fixed period or a fixed delay.
 */
package app.channel;

public enum TickerMode {
	FIXED_PERIOD,
	FIXED_DELAY
}
