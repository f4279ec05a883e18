// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Menus and pages of the backend stand-in: the first-level menus (the main tabs 10000 home,
 * 10100 service, 10200 workbench, 10300 mine), the home, service, workbench and mine pages whose
 * entries carry the @Route paths of the app's screens, extra menus, order menus, the app config
 * (hotline), the unread message count, the menu icons and the banner pages.
 *
 * Seed values used: firstMenus, homePage, servicePage, workbenchPage, minePage, extraMenus,
 * orderMenus, appConfig (a community's own "appConfig" overrides it), pages, messages; an account's
 * "firstMenus" (ids) limits its tabs and a menu entry's "userTypes" (User.type values) limits who
 * sees it. Parts add counts or entries with {@link Store#onPage(String, Store.PageHook)} on
 * "homePage", "servicePage", "workbenchPage" or "minePage".
 */
public final class PageRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.get("v1/account/menus/findMyAppMenuFirstLevel", req -> {
            JsonArray allowed = Store.array(req.account(), "firstMenus");
            JsonArray out = new JsonArray();
            for (JsonObject m : store.all("firstMenus")) {
                if (allowed == null || Store.contains(allowed, Store.str(m, "id"))) out.add(m.deepCopy());
            }
            return out;
        });
        r.get("v1/home_page", req -> {
            JsonElement page = forUser(store.page("homePage", req), req);
            JsonArray sections = page.isJsonArray() ? page.getAsJsonArray() : new JsonArray();
            // a section without entries has no row in the app's home list
            for (int i = sections.size() - 1; i >= 0; i--) {
                JsonArray menus = Store.array(sections.get(i).getAsJsonObject(), "menus");
                if (menus == null || menus.size() == 0) sections.remove(i);
            }
            return sections;
        });
        r.get("v1/service_page", req -> forUser(store.page("servicePage", req), req));
        r.get("v1/workbench_page", req -> forUser(store.page("workbenchPage", req), req));
        r.get("v1/my_page", req -> forUser(store.page("minePage", req), req));
        r.get("v1/extra_menus", req -> {
            JsonElement own = req.account().get("extraMenus");
            return own != null && own.isJsonObject() ? own.deepCopy() : store.object("extraMenus").deepCopy();
        });
        r.get("v1/my_order_menus", req -> forUser(store.list("orderMenus").deepCopy(), req));
        r.get("v1/appConfig", req -> {
            JsonObject config = store.object("appConfig").deepCopy();
            JsonObject community = store.find("communities", "communityId", req.communityId());
            JsonElement own = community == null ? null : community.get("appConfig");
            if (own != null && own.isJsonObject()) Store.merge(config, own.getAsJsonObject());
            return config;
        });
        r.get("message/unReadCount", req -> {
            String accountId = req.session().accountId;
            String community = req.communityId();
            int n = 0;
            for (JsonObject m : store.all("messages")) {
                if (Store.bool(m, "read")) continue;
                String to = Store.str(m, "accountId");
                String in = Store.str(m, "communityId");
                if ((to == null || to.equals(accountId)) && (in == null || community == null || in.equals(community))) n++;
            }
            return String.valueOf(n);
        });
        r.addPublic("GET", "static/{path*}", req -> {
            String path = req.path("path");
            if (!path.endsWith(".png") && !path.endsWith(".jpg")) return new Request.Raw(404, "text/plain", new byte[0]);
            return new Request.Raw(200, "image/png", icon(path));
        });
        r.addPublic("GET", "pages/{name}", req -> {
            JsonElement found = store.object("pages").get(req.path("name"));
            JsonObject page = found != null && found.isJsonObject() ? found.getAsJsonObject() : null;
            if (page == null) return new Request.Raw(404, "text/html; charset=UTF-8", "<html><body>页面不存在</body></html>".getBytes(StandardCharsets.UTF_8));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(Store.str(page, "title"))
                    + "</title></head><body><h1>" + escape(Store.str(page, "title")) + "</h1><p>"
                    + escape(Store.str(page, "body")) + "</p></body></html>";
            return new Request.Raw(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    /**
     * Drops the entries whose "userTypes" leaves out the caller's User.type, and the userTypes
     * fields themselves.
     */
    static JsonElement forUser(JsonElement page, Request req) {
        String type = Store.str(req.account(), "type");
        filter(page, type == null ? "0" : type);
        return page;
    }

    private static void filter(JsonElement e, String type) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = a.size() - 1; i >= 0; i--) {
                JsonElement item = a.get(i);
                if (item.isJsonObject()) {
                    JsonArray types = Store.array(item.getAsJsonObject(), "userTypes");
                    if (types != null && !Store.contains(types, type)) {
                        a.remove(i);
                        continue;
                    }
                }
                filter(item, type);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            o.remove("userTypes");
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) filter(entry.getValue(), type);
        }
    }

    private static String escape(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- icons ----

    /**
     * A PNG for a menu icon, banner or photo path: a disc (a wide band for banners and the seed's
     * .jpg photos) in a colour of its own per name, stronger for "selected" icons.
     */
    static byte[] icon(String path) {
        boolean banner = path.contains("banner") || path.endsWith(".jpg");
        boolean selected = path.toLowerCase().contains("selected");
        int w = banner ? 750 : 96;
        int h = banner ? 300 : 96;
        int hash = path.replace("_selected", "").replace("Selected", "").hashCode();
        int red = 60 + ((hash >> 16) & 0x7f);
        int green = 60 + ((hash >> 8) & 0x7f);
        int blue = 60 + (hash & 0x7f);
        if (!selected && !banner) {
            int grey = (red + green + blue) / 3;
            red = green = blue = Math.min(200, grey + 60);
        }
        byte[] raw = new byte[h * (1 + w * 4)];
        int p = 0;
        double cx = (w - 1) / 2.0, cy = (h - 1) / 2.0, radius = Math.min(w, h) / 2.0 - 2;
        for (int y = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                boolean inside = banner || (x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius;
                raw[p++] = (byte) red;
                raw[p++] = (byte) green;
                raw[p++] = (byte) blue;
                raw[p++] = (byte) (inside ? 255 : 0);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) z.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(w).putInt(h).put((byte) 8).put((byte) 6).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
