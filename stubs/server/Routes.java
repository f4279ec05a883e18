package server;

/**
 * One part's endpoints. BackendServer finds every class named {@code server.*Routes} that
 * implements this (public, with a no-argument constructor) and calls {@link #register} once per
 * server: AccountRoutes and PageRoutes first, then the others by name, so a later part may
 * replace an earlier handler by registering the same method and pattern again.
 */
public interface Routes {
    void register(Router router, Store store);
}
