package server;

/**
 * A token the backend stand-in issued: whose it is and which community it was bound to (null
 * until the user chose one).
 */
public final class Session {
    public final String token;
    public final String accountId;
    public final String communityId;
    public final long issuedAt;

    Session(String token, String accountId, String communityId) {
        this.token = token;
        this.accountId = accountId;
        this.communityId = communityId;
        this.issuedAt = System.currentTimeMillis();
    }
}
