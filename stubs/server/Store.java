// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The backend stand-in's in-memory data: the seed JSON (classpath resource /server/seed.json,
 * merged with every /server/seed-&lt;part&gt;.json beside it, in name order), plus the issued
 * tokens, the SMS codes sent and the uploaded files. Everything the handlers change lives here, so
 * the next list or detail call shows it.
 *
 * Seed merging: objects merge key by key; arrays append, except that an object element with the
 * same "id" (or "uid") as an existing one is merged into it; other values replace. A part thus adds
 * its own collections in its own seed file, or extends the shared ones.
 *
 * The handlers run one at a time (BackendServer locks the store around each call), so the store
 * itself needs no locking.
 */
public final class Store {

    /** Post-processes a page (home, service, workbench, mine) before it is sent: counts, filters. */
    public interface PageHook {
        void apply(JsonElement page, Request request);
    }

    /** An uploaded file. */
    public static final class StoredFile {
        public final String id;
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String id, String name, String contentType, byte[] bytes) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** An SMS the stand-in "sent": nothing leaves the machine, the code waits here. */
    public static final class Sms {
        public final String phone;
        public final String code;
        public final long expiresAt;

        Sms(String phone, String code, long expiresAt) {
            this.phone = phone;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    public static final Gson GSON = new GsonBuilder().create();
    /** How long an SMS code stays valid. */
    public static final long SMS_TTL_MILLIS = 5 * 60 * 1000L;

    private final JsonObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final List<Sms> outbox = new ArrayList<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, List<PageHook>> pageHooks = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store(JsonObject data) {
        this.data = data;
    }

    // ---- loading ----

    /**
     * Loads the seed from the directory named by the system property server.seed.dir when set
     * (seed.json and seed-*.json there), else from the classpath.
     */
    public static Store load() {
        String dir = System.getProperty("server.seed.dir");
        return new Store(dir != null ? readDirectory(new File(dir)) : readClasspath());
    }

    /** A store over the given seed texts, merged in order. */
    public static Store of(String... seeds) {
        JsonObject merged = new JsonObject();
        for (String s : seeds) merge(merged, JsonParser.parseString(s).getAsJsonObject());
        return new Store(merged);
    }

    static JsonObject readDirectory(File dir) {
        JsonObject merged = new JsonObject();
        File main = new File(dir, "seed.json");
        if (!main.isFile()) throw new IllegalStateException("no seed.json in " + dir);
        try {
            merge(merged, parse(Files.readAllBytes(main.toPath()), main.getPath()));
            for (String name : partSeedNames(dir.list())) {
                File f = new File(dir, name);
                merge(merged, parse(Files.readAllBytes(f.toPath()), f.getPath()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed in " + dir, e);
        }
        return merged;
    }

    static JsonObject readClasspath() {
        URL main = Store.class.getResource("/server/seed.json");
        if (main == null) throw new IllegalStateException("classpath resource /server/seed.json is missing");
        JsonObject merged = new JsonObject();
        try {
            merge(merged, parse(readAll(main.openStream()), main.toString()));
            List<String> names = new ArrayList<>();
            if ("file".equals(main.getProtocol())) {
                names = partSeedNames(new File(main.toURI()).getParentFile().list());
            } else if ("jar".equals(main.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) main.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    List<String> found = new ArrayList<>();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith("server/") && n.indexOf('/', 7) < 0) found.add(n.substring(7));
                    }
                    names = partSeedNames(found.toArray(new String[0]));
                }
            }
            for (String name : names) {
                URL url = Store.class.getResource("/server/" + name);
                if (url != null) merge(merged, parse(readAll(url.openStream()), url.toString()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the seed: " + e, e);
        }
        return merged;
    }

    private static List<String> partSeedNames(String[] names) {
        List<String> out = new ArrayList<>();
        if (names == null) return out;
        for (String n : names) if (n.startsWith("seed-") && n.endsWith(".json")) out.add(n);
        Collections.sort(out);
        return out;
    }

    private static JsonObject parse(byte[] bytes, String where) {
        try {
            return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IllegalStateException("bad seed JSON in " + where + ": " + e.getMessage(), e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** Merges src into target (see the class comment). */
    public static void merge(JsonObject target, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            JsonElement old = target.get(e.getKey());
            JsonElement add = e.getValue();
            if (old != null && old.isJsonObject() && add.isJsonObject()) {
                merge(old.getAsJsonObject(), add.getAsJsonObject());
            } else if (old != null && old.isJsonArray() && add.isJsonArray()) {
                mergeArrays(old.getAsJsonArray(), add.getAsJsonArray());
            } else {
                target.add(e.getKey(), add.deepCopy());
            }
        }
    }

    private static void mergeArrays(JsonArray target, JsonArray src) {
        for (JsonElement add : src) {
            JsonObject same = null;
            if (add.isJsonObject()) {
                for (String key : new String[]{"id", "uid"}) {
                    String value = str(add.getAsJsonObject(), key);
                    if (value == null) continue;
                    for (JsonElement old : target) {
                        if (old.isJsonObject() && value.equals(str(old.getAsJsonObject(), key))) {
                            same = old.getAsJsonObject();
                            break;
                        }
                    }
                    break;
                }
            }
            if (same != null) merge(same, add.getAsJsonObject());
            else target.add(add.deepCopy());
        }
    }

    // ---- collections ----

    /** The whole data tree (mutable). */
    public JsonObject root() {
        return data;
    }

    /** The named array, created empty when the seed has none. */
    public JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            data.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The named object, created empty when the seed has none. */
    public JsonObject object(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            data.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    /** The objects of a collection (live store objects). */
    public List<JsonObject> all(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(collection)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> filter(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) if (test.test(o)) out.add(o);
        return out;
    }

    /** The first object whose field equals value (as text), or null. */
    public JsonObject find(String collection, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : all(collection)) if (value.equals(str(o, field))) return o;
        return null;
    }

    /** Like {@link #find} but a missing record is the not-found error. */
    public JsonObject require(String collection, String field, String value, String what) {
        JsonObject o = find(collection, field, value);
        if (o == null) throw ApiError.notFound(what + "不存在");
        return o;
    }

    /** Adds the object, giving it the next "id" when it has none; returns it. */
    public JsonObject insert(String collection, JsonObject item) {
        if (str(item, "id") == null) item.addProperty("id", nextId(collection));
        list(collection).add(item);
        return item;
    }

    /** Removes the objects whose field equals value; returns how many. */
    public int remove(String collection, String field, String value) {
        JsonArray a = list(collection);
        int removed = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), field))) {
                a.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** One more than the largest numeric "id" in the collection (1 for an empty one). */
    public String nextId(String collection) {
        long max = 0;
        for (JsonObject o : all(collection)) {
            String id = str(o, "id");
            if (id == null) continue;
            try {
                max = Math.max(max, Long.parseLong(id));
            } catch (NumberFormatException ignored) {
                // ids with letters do not take part in numbering
            }
        }
        String id = String.valueOf(max + 1);
        while (find(collection, "id", id) != null) id = String.valueOf(Long.parseLong(id) + 1);
        return id;
    }

    // ---- paging ----

    /**
     * One page of items as the app's PagingList: {current, size, total, content}, with current
     * and size taken from the request (1-based "current", default size 20).
     */
    public static JsonObject page(List<? extends JsonElement> items, Request request) {
        return page(items, request.page(), request.size());
    }

    public static JsonObject page(List<? extends JsonElement> items, int current, int size) {
        JsonArray content = new JsonArray();
        int from = (current - 1) * size;
        for (int i = from; i < items.size() && i < from + size; i++) content.add(items.get(i).deepCopy());
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", items.size());
        page.add("content", content);
        return page;
    }

    // ---- tokens ----

    /** Issues a new token for the account, bound to the community (may be null). */
    public Session issueToken(String accountId, String communityId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Session s = new Session(token, accountId, communityId);
        sessions.put(token, s);
        return s;
    }

    /** The session of an Authorization header value ("Bearer " prefix allowed), or null. */
    public Session sessionOf(String authorization) {
        if (authorization == null) return null;
        String token = authorization.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        return sessions.get(token);
    }

    public void revoke(String token) {
        sessions.remove(token);
    }

    /** Ends every session of the account (after a password change). */
    public void revokeAll(String accountId) {
        sessions.values().removeIf(s -> s.accountId.equals(accountId));
    }

    // ---- SMS codes ----

    /** "Sends" a fresh 4-digit code (the app enables its submits at four digits) to the phone: kept for checking and in the outbox. */
    public Sms sendSms(String phone) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        Sms s = new Sms(phone, code, System.currentTimeMillis() + SMS_TTL_MILLIS);
        sms.put(phone, s);
        outbox.add(s);
        if (Boolean.getBoolean("server.log")) System.err.println("[server] SMS to " + phone + ": " + code);
        return s;
    }

    /** Whether code is the live code last sent to phone; a matching code is used up. */
    public boolean useSmsCode(String phone, String code) {
        Sms s = phone == null ? null : sms.get(phone);
        if (s == null || code == null || System.currentTimeMillis() > s.expiresAt) return false;
        if (!s.code.equals(code.trim())) return false;
        sms.remove(phone);
        return true;
    }

    /** The live code last sent to phone, without using it up; null when none. */
    public String pendingSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null || System.currentTimeMillis() > s.expiresAt ? null : s.code;
    }

    /** Every SMS "sent" so far, oldest first. */
    public List<Sms> outbox() {
        return Collections.unmodifiableList(outbox);
    }

    // ---- files ----

    public StoredFile putFile(String name, String contentType, byte[] bytes) {
        String id = UUID.randomUUID().toString().replace("-", "");
        StoredFile f = new StoredFile(id, name, contentType, bytes);
        files.put(id, f);
        return f;
    }

    public StoredFile file(String id) {
        return files.get(id);
    }

    /** The server-relative URL of a stored file. */
    public static String fileUrl(String id) {
        return "/communityApp/files/" + id;
    }

    /**
     * Turns a stored file's id into its URL; anything else (a URL already, null) is returned as
     * it is.
     */
    public String resolveFile(String idOrUrl) {
        if (idOrUrl != null && files.containsKey(idOrUrl)) return fileUrl(idOrUrl);
        return idOrUrl;
    }

    // ---- page hooks ----

    /** Registers a hook run on a copy of the named page before it is sent. */
    public void onPage(String page, PageHook hook) {
        pageHooks.computeIfAbsent(page, k -> new ArrayList<>()).add(hook);
    }

    /** A copy of the named seed value with the page's hooks applied. */
    public JsonElement page(String name, Request request) {
        JsonElement e = data.get(name);
        JsonElement copy = e == null ? new JsonObject() : e.deepCopy();
        for (PageHook hook : pageHooks.getOrDefault(name, Collections.<PageHook>emptyList())) {
            hook.apply(copy, request);
        }
        return copy;
    }

    // ---- JSON helpers ----

    /** The field as text (numbers and booleans too), or null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        if (o == null) return null;
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    public static boolean bool(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonPrimitive() && ("true".equals(e.getAsString()) || "1".equals(e.getAsString()));
    }

    public static int integer(JsonObject o, String field, int fallback) {
        String s = str(o, field);
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A whole number field (a time in milliseconds, a count); 0 when absent or not a number. */
    public static long number(JsonObject o, String field) {
        String s = str(o, field);
        try {
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the array holds the text value. */
    public static boolean contains(JsonArray a, String value) {
        if (a == null) return false;
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        return false;
    }

    public static JsonArray array(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    public static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }
}
