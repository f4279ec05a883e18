// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One call to the backend stand-in, with the parsing helpers the handlers share: path
 * parameters, query, form and JSON bodies, multipart parts, and the caller's session.
 */
public final class Request {

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** A non-JSON answer (file bytes, an icon, an HTML page). */
    public static final class Raw {
        public final int status;
        public final String contentType;
        public final byte[] bytes;

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The path below /communityApp/, decoded, without a leading slash. */
    public final String path;
    public final Store store;
    /** "http://host:port", as the caller reached the server. */
    public final String origin;
    public final byte[] body;

    private final Map<String, String> headers;
    private final Map<String, String> query;
    private Map<String, String> pathParams = Collections.emptyMap();
    private final Session session;
    private Map<String, String> form;
    private JsonObject json;
    private List<Part> parts;

    Request(String method, String path, String rawQuery, Map<String, String> headers, byte[] body,
            Store store, Session session, String origin) {
        this.method = method;
        this.path = path;
        this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.headers.putAll(headers);
        this.body = body == null ? new byte[0] : body;
        this.store = store;
        this.session = session;
        this.origin = origin;
        this.query = parseUrlEncoded(rawQuery);
    }

    void setPathParams(Map<String, String> params) {
        this.pathParams = params;
    }

    // ---- path, query, headers ----

    /** A {name} segment of the route's pattern, URL-decoded. */
    public String path(String name) {
        String v = pathParams.get(name);
        return v == null ? null : decode(v);
    }

    public String query(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    public String query(String name, String fallback) {
        String v = query(name);
        return v == null ? fallback : v;
    }

    public int queryInt(String name, int fallback) {
        String v = query(name);
        if (v == null) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数错误: " + name);
        }
    }

    public Map<String, String> queryMap() {
        return Collections.unmodifiableMap(query);
    }

    public String header(String name) {
        return headers.get(name);
    }

    // ---- bodies ----

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as an url-encoded form (empty when it is none). */
    public Map<String, String> form() {
        if (form == null) {
            String type = header("Content-Type");
            form = type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")
                    ? parseUrlEncoded(bodyText()) : new LinkedHashMap<String, String>();
        }
        return form;
    }

    /** The body as a JSON object ({} when empty or not an object). */
    public JsonObject json() {
        if (json == null) {
            String text = bodyText().trim();
            json = new JsonObject();
            if (text.startsWith("{")) {
                try {
                    json = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw ApiError.bad("请求数据格式错误");
                }
            }
        }
        return json;
    }

    /** The body as any JSON value (null when empty). */
    public JsonElement jsonValue() {
        String text = bodyText().trim();
        if (text.isEmpty()) return null;
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw ApiError.bad("请求数据格式错误");
        }
    }

    /**
     * The first non-empty value among the given names, looked up in the JSON body, then the form,
     * then the query.
     */
    public String field(String... names) {
        for (String n : names) {
            String v = Store.str(json(), n);
            if (v != null && !v.isEmpty()) return v;
        }
        for (String n : names) {
            String v = form().get(n);
            if (v != null && !v.isEmpty()) return v;
        }
        for (String n : names) {
            String v = query(n);
            if (v != null) return v;
        }
        return null;
    }

    /** Like {@link #field} but a missing value is a business error naming the field. */
    public String required(String label, String... names) {
        String v = field(names);
        if (v == null || v.trim().isEmpty()) throw ApiError.bad(label + "不能为空");
        return v.trim();
    }

    /** The parts of a multipart/form-data body. */
    public List<Part> multipart() {
        if (parts != null) return parts;
        parts = new ArrayList<>();
        String type = header("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("multipart/")) return parts;
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9);
                if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null) return parts;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipLineBreak(start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next;
            // the line break before the delimiter belongs to the delimiter
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            parts.add(parsePart(start, end));
            pos = next;
        }
        return parts;
    }

    /** The first multipart part that carries a file, or null. */
    public Part filePart() {
        for (Part p : multipart()) if (p.fileName != null) return p;
        return multipart().isEmpty() ? null : multipart().get(0);
    }

    private Part parsePart(int start, int end) {
        String name = null, fileName = null, contentType = "application/octet-stream";
        int i = start;
        while (i < end) {
            int lineEnd = indexOf(body, new byte[]{'\n'}, i);
            if (lineEnd < 0 || lineEnd > end) lineEnd = end;
            int textEnd = lineEnd > i && body[lineEnd - 1] == '\r' ? lineEnd - 1 : lineEnd;
            String line = new String(body, i, textEnd - i, StandardCharsets.UTF_8);
            i = Math.min(lineEnd + 1, end);
            if (line.isEmpty()) break;
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon).trim().toLowerCase();
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-type")) contentType = value;
            if (key.equals("content-disposition")) {
                for (String attr : value.split(";")) {
                    attr = attr.trim();
                    int eq = attr.indexOf('=');
                    if (eq < 0) continue;
                    String k = attr.substring(0, eq).trim().toLowerCase();
                    String v = attr.substring(eq + 1).trim();
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                    if (k.equals("name")) name = v;
                    if (k.equals("filename")) fileName = v;
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (end > i) out.write(body, i, end - i);
        return new Part(name, fileName, contentType, out.toByteArray());
    }

    private int skipLineBreak(int i) {
        if (i < body.length && body[i] == '\r') i++;
        if (i < body.length && body[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- paging ----

    /** 1-based page number from "current" (or "page"/"pageNum"), 1 when absent. */
    public int page() {
        String v = field("current", "page", "pageNum");
        try {
            return v == null ? 1 : Math.max(1, Integer.parseInt(v.trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** Page size from "size" (or "pageSize"), 20 when absent. */
    public int size() {
        String v = field("size", "pageSize");
        try {
            return v == null ? 20 : Math.max(1, Integer.parseInt(v.trim()));
        } catch (NumberFormatException e) {
            return 20;
        }
    }

    // ---- the caller ----

    /** Whether the call carries the No-Authorization header (login, register, SMS codes). */
    public boolean noAuthorization() {
        return header("No-Authorization") != null;
    }

    /** The caller's session, or null when the call carried no valid token. */
    public Session sessionOrNull() {
        return session;
    }

    /** The caller's session; no valid token is the expired-login error. */
    public Session session() {
        if (session == null) throw ApiError.unauthorized();
        return session;
    }

    /** The caller's account record (mutable store object). */
    public JsonObject account() {
        JsonObject account = store.find("accounts", "id", session().accountId);
        if (account == null) throw ApiError.unauthorized();
        return account;
    }

    /**
     * The community the caller works in: the one its token was bound to, else the account's
     * current community; null when none has been chosen.
     */
    public String communityId() {
        Session s = session();
        if (s.communityId != null) return s.communityId;
        return Store.str(account(), "currentCommunityId");
    }

    /** Like {@link #communityId} but the call fails when no community has been chosen. */
    public String requireCommunityId() {
        String id = communityId();
        if (id == null) throw ApiError.bad("请先选择园区");
        return id;
    }

    // ---- helpers ----

    static Map<String, String> parseUrlEncoded(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decodeForm(k), decodeForm(v));
        }
        return out;
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Decodes %XX escapes of a path segment ('+' stays '+'). */
    static String decode(String s) {
        if (s.indexOf('%') < 0) return s;
        return decodeForm(s.replace("+", "%2B"));
    }
}
