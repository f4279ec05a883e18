/*
 * Collected-or-not flag with numeric codes 1 and 2.
 */
package app.model;

public enum CollectionStatus {
    UnCollected(1),
    Collected(2);

    CollectionStatus(int status) {
        this.status = status;
    }

    private final int status;

    public final int getStatus() {
        return status;
    }
}
