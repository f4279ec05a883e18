/*
 * Ties one fixed list position to an ActionCallback, so that each onAction call forwards that same
 * position to the PositionCallback given at construction.
 */
package app.listener;

import presenters.ActionCallback;

public final class PositionAction implements ActionCallback {
    public final PositionCallback callback;
    public final int position;

    public PositionAction(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onAction() {
        callback.onPosition(position);
    }

    public interface PositionCallback {
        void onPosition(int position);
    }
}
