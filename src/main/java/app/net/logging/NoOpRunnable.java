/*
 * A Runnable whose run method does nothing.
 */
package app.net.logging;

public final class NoOpRunnable implements Runnable {
    @Override public void run() {}
}
