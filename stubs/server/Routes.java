// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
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
