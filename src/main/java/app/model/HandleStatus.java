/*
 * Handling states with codes 0 to 5 in declaration order, from waiting for receipt through to
 * evaluated.
 */
package app.model;

public enum HandleStatus {
    WaitingReceive(0),
    WaitingHandle(1),
    Handling(2),
    Handled(3),
    Closed(4),
    Evaluated(5);

    HandleStatus(int status) {
        this.status = status;
    }

    private final int status;

    public final int getStatus() {
        return status;
    }
}
