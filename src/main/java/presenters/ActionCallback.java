/*
 * A single-method interface, so Kotlin callers can pass it as a lambda.
 */
package presenters;

/**
 * A click or retry action handed to a screen's binding or state view; the binding calls
 * {@link #onAction()} when the user taps retry or the bound control.
 */
public interface ActionCallback {
    void onAction();
}
