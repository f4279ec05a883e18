// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's route table: method + path pattern -> handler.
 *
 * Patterns are written as in ApiService's annotations, relative to the base URL path
 * {@code /communityApp/} (a leading "/communityApp/" is dropped): "v1/account/current",
 * "v1/customer/getFloors/{companyId}". A {@code {name}} segment matches one path segment and is
 * read with {@link Request#path(String)}; a last segment {@code {name*}} matches the rest of the
 * path. Where several patterns match, the one with more literal segments wins, and among equals the
 * one registered last (so a part can replace a handler).
 *
 * Routes added with {@link #add} need a valid token in Authorization unless the request carries
 * the No-Authorization header; routes added with {@link #addPublic} never need one.
 */
public final class Router {

    /** Answers one call. The result becomes the wrapper's data (see BackendServer). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Handler handler;
        final boolean needsToken;
        final int literals;
        final int order;

        Route(String method, String pattern, Handler handler, boolean needsToken, int order) {
            this.method = method;
            this.pattern = pattern;
            this.segments = pattern.isEmpty() ? new String[0] : pattern.split("/");
            this.handler = handler;
            this.needsToken = needsToken;
            this.order = order;
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            this.literals = n;
        }

        Map<String, String> match(String[] path) {
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("*}")) {
                    if (i >= path.length) return null;
                    StringBuilder rest = new StringBuilder();
                    for (int j = i; j < path.length; j++) {
                        if (j > i) rest.append('/');
                        rest.append(path[j]);
                    }
                    params.put(s.substring(1, s.length() - 2), rest.toString());
                    return params;
                }
                if (i >= path.length) return null;
                if (s.startsWith("{") && s.endsWith("}")) {
                    if (path[i].isEmpty()) return null;
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return segments.length == path.length ? params : null;
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> params;

        Match(Route route, Map<String, String> params) {
            this.route = route;
            this.params = params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** Adds a route that needs a token (or the No-Authorization header). */
    public void add(String method, String pattern, Handler handler) {
        put(method, pattern, handler, true);
    }

    /** Adds a route that never needs a token (files, icons, pages the app's image loader fetches). */
    public void addPublic(String method, String pattern, Handler handler) {
        put(method, pattern, handler, false);
    }

    public void get(String pattern, Handler handler) {
        add("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        add("PUT", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        add("DELETE", pattern, handler);
    }

    private synchronized void put(String method, String pattern, Handler handler, boolean needsToken) {
        String p = normalize(pattern);
        routes.add(new Route(method.toUpperCase(), p, handler, needsToken, routes.size()));
    }

    /** The registered "METHOD pattern" lines, for the log and the report. */
    public synchronized List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) out.add(r.method + " " + r.pattern + (r.needsToken ? "" : "  (public)"));
        return Collections.unmodifiableList(out);
    }

    synchronized Match match(String method, String path) {
        String[] parts = normalize(path).split("/", -1);
        Match best = null;
        for (Route r : routes) {
            if (!r.method.equals(method)) continue;
            Map<String, String> params = r.match(parts);
            if (params == null) continue;
            if (best == null || r.literals > best.route.literals
                    || (r.literals == best.route.literals && r.order > best.route.order)) {
                best = new Match(r, params);
            }
        }
        return best;
    }

    /** Whether some route answers this path under another method. */
    synchronized boolean pathKnown(String path) {
        String[] parts = normalize(path).split("/", -1);
        for (Route r : routes) if (r.match(parts) != null) return true;
        return false;
    }

    static String normalize(String pattern) {
        String p = pattern;
        if (p.startsWith("/")) p = p.substring(1);
        if (p.startsWith("communityApp/")) p = p.substring("communityApp/".length());
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }
}
