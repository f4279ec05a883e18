// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Route patrol (v1/patrol/...) of the backend stand-in.
 *
 * A route record (patrolRouteRecords) is one patrol of a route by its patrol man in a time window,
 * with one point record per point (pointRecords; the points are the patrolPoints of the inspection
 * seed). Route and point status: 30 waiting, 20 started, 60 done in time, 50 done late, 40 missed,
 * 10 started but not done in time. Starting a route (PUT v1/patrol/record/route/{id}/start) moves
 * it from 30 to 20; recording a point (PUT v1/patrol/record/point/{id}) needs a started route and,
 * on an ordered route, the points before it done; it stores the text and pictures and marks the
 * point 60 (or 50 after the window); the last point finishes the route. Once the window has ended,
 * a waiting route is missed (40), a started one 10, and its waiting points 40.
 *
 * A point's history (v1/patrol/point/{pointId}/records) lists its done and missed records of one
 * day (query recordTime "yyyy-M-d HH:mm:ss"), with the history's own status codes: 10 normal, 20
 * late, 30 missed; "filter" is the app's filter JSON, {"status": ["20", ...]}.
 *
 * Seed: patrolRouteRecords (times as dayOffset from today and minutes of that day: startMinute,
 * endMinute, startedMinute, endedMinute, recordMinute), patrolFilterMenus.
 */
public final class PatrolRoutes implements Routes {

    private static final long MINUTE = 60_000L;

    @Override
    public void register(Router r, Store store) {
        for (JsonObject route : store.all("patrolRouteRecords")) placeInTime(route);

        r.get("v1/patrol/filter/{type}", req -> {
            JsonArray menus = Store.array(store.object("patrolFilterMenus"), req.path("type"));
            return menus == null ? new JsonArray() : menus.deepCopy();
        });
        r.get("v1/patrol/record/routes", req -> {
            String user = InspectionRoutes.userName(req);
            JsonObject filter = filterOf(req.query("filter"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject route : store.all("patrolRouteRecords")) {
                if (!user.equals(Store.str(route, "dealUser"))) continue;
                refresh(route);
                if (!passes(filter, "status", Store.str(route, "status"))) continue;
                rows.add(route);
            }
            rows.sort(routeOrder(req.query("sort", "0")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject route : rows) {
                JsonObject row = routeView(route);
                row.addProperty("pointCount", String.valueOf(Store.integer(row, "pointCount", 0)));
                row.addProperty("unPointCount", String.valueOf(Store.integer(row, "unPointCount", 0)));
                out.add(row);
            }
            return Store.page(out, req);
        });
        r.get("v1/patrol/record/route/{routeRecordId}", req -> {
            JsonObject route = requireRoute(store, req.path("routeRecordId"));
            refresh(route);
            JsonObject out = routeView(route);
            out.addProperty("telPhone", Store.str(route, "telPhone"));
            out.addProperty("isOrder", Store.integer(route, "isOrder", 0));
            JsonArray points = new JsonArray();
            for (JsonObject rec : pointRecords(route)) {
                JsonObject p = new JsonObject();
                p.addProperty("pointRecordId", Store.str(rec, "pointRecordId"));
                p.addProperty("pointId", Store.str(rec, "pointId"));
                p.addProperty("pointName", Store.str(point(store, rec), "pointName"));
                p.addProperty("status", Store.integer(rec, "status", 30));
                points.add(p);
            }
            out.add("pointRecords", points);
            return out;
        });
        r.put("v1/patrol/record/route/{routeRecordId}/start", req -> {
            JsonObject route = requireRoute(store, req.path("routeRecordId"));
            refresh(route);
            if (Store.integer(route, "status", 0) != 30) throw ApiError.bad("该路线不是待巡更状态");
            route.addProperty("status", 20);
            route.addProperty("realStartTime", System.currentTimeMillis());
            return "开始巡更";
        });
        r.get("v1/patrol/record/point/{pointRecordId}", req -> {
            JsonObject route = routeOfPoint(store, req.path("pointRecordId"));
            refresh(route);
            JsonObject rec = pointRecord(route, req.path("pointRecordId"));
            JsonObject point = point(store, rec);
            JsonObject out = new JsonObject();
            out.addProperty("pointRecordId", Store.str(rec, "pointRecordId"));
            out.addProperty("routeName", Store.str(route, "routeName"));
            for (String f : new String[]{"pointName", "pointAddr"}) {
                if (point != null && point.has(f)) out.add(f, point.get(f).deepCopy());
            }
            // the form shows the way as it comes: its name ("0" Bluetooth, otherwise the QR code)
            if (point != null) out.addProperty("patrolType", "0".equals(Store.str(point, "patrolType")) ? "蓝牙" : "二维码");
            out.addProperty("dealUser", Store.str(route, "dealUser"));
            out.addProperty("telPhone", Store.str(route, "telPhone"));
            out.addProperty("status", Store.integer(rec, "status", 30));
            out.addProperty("recordContent", Store.str(rec, "recordContent"));
            out.addProperty("recordPics", Store.str(rec, "recordPics"));
            JsonArray contents = new JsonArray();
            JsonArray items = Store.array(point, "contents");
            for (int i = 0; items != null && i < items.size(); i++) {
                JsonObject c = new JsonObject();
                c.addProperty("contentId", Store.str(point, "pointId") + "_" + i);
                c.addProperty("content", items.get(i).getAsString());
                contents.add(c);
            }
            out.add("contents", contents);
            return out;
        });
        r.put("v1/patrol/record/point/{pointRecordId}", req -> {
            JsonObject route = routeOfPoint(store, req.path("pointRecordId"));
            refresh(route);
            JsonObject rec = pointRecord(route, req.path("pointRecordId"));
            int routeStatus = Store.integer(route, "status", 0);
            if (routeStatus == 30) throw ApiError.bad("请先开始巡更");
            if (routeStatus != 20 && routeStatus != 10) throw ApiError.bad("该路线已结束");
            if (Store.integer(rec, "status", 30) != 30) throw ApiError.bad("该点位已打卡");
            if (Store.integer(route, "isOrder", 0) == 1) {
                for (JsonObject before : pointRecords(route)) {
                    if (before == rec) break;
                    if (Store.integer(before, "status", 30) == 30) throw ApiError.bad("请按顺序巡更");
                }
            }
            long now = System.currentTimeMillis();
            rec.addProperty("status", now > Store.number(route, "endTime") ? 50 : 60);
            rec.addProperty("recordTime", now);
            rec.addProperty("recordContent", req.field("recordContent"));
            String pics = req.field("recordPics");
            if (pics != null && !pics.isEmpty()) {
                List<String> urls = new ArrayList<>();
                for (String id : pics.split(",")) if (!id.trim().isEmpty()) urls.add(store.resolveFile(id.trim()));
                rec.addProperty("recordPics", String.join(",", urls));
            }
            if (unPointCount(route) == 0) {
                route.addProperty("status", now > Store.number(route, "endTime") ? 50 : 60);
                route.addProperty("realEndTime", now);
            }
            return "打卡成功";
        });
        r.get("v1/patrol/points", req -> {
            String user = InspectionRoutes.userName(req);
            String keyword = req.query("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject point : store.all("patrolPoints")) {
                int routes = 0;
                for (JsonObject route : store.all("patrolRouteRecords")) {
                    if (!user.equals(Store.str(route, "dealUser"))) continue;
                    for (JsonObject rec : pointRecords(route)) {
                        if (Store.str(point, "pointId").equals(Store.str(rec, "pointId"))) {
                            routes++;
                            break;
                        }
                    }
                }
                if (routes == 0) continue;
                String name = Store.str(point, "pointName");
                if (keyword != null && (name == null || !name.contains(keyword))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("pointId", Store.str(point, "pointId"));
                row.addProperty("pointName", name);
                row.addProperty("pointCode", point.has("pointCode") ? Store.str(point, "pointCode") : Store.str(point, "pointId"));
                row.addProperty("pointAddr", Store.str(point, "pointAddr"));
                row.addProperty("routeCount", routes);
                row.addProperty("dealUser", user);
                out.add(row);
            }
            return Store.page(out, req);
        });
        r.get("v1/patrol/point/{pointId}/records", req -> {
            String pointId = req.path("pointId");
            if (store.find("patrolPoints", "pointId", pointId) == null) throw ApiError.notFound("巡更点不存在");
            long from = -1;
            String day = req.query("recordTime");
            if (day != null) {
                try {
                    from = new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(day.trim().split(" ")[0]).getTime();
                } catch (java.text.ParseException e) {
                    throw ApiError.bad("日期格式错误");
                }
            }
            JsonObject filter = filterOf(req.query("filter"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject route : store.all("patrolRouteRecords")) {
                refresh(route);
                for (JsonObject rec : pointRecords(route)) {
                    if (!pointId.equals(Store.str(rec, "pointId"))) continue;
                    String status = historyStatus(Store.integer(rec, "status", 30));
                    if (status == null || !passes(filter, "status", status)) continue;
                    long time = Store.number(rec, "recordTime") != 0 ? Store.number(rec, "recordTime") : Store.number(route, "endTime");
                    if (from >= 0 && (time < from || time >= nextDay(from))) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("pointRecordId", Store.str(rec, "pointRecordId"));
                    row.addProperty("routeRecordId", Store.str(route, "routeRecordId"));
                    row.addProperty("recordTime", time);
                    row.addProperty("dealUser", Store.str(route, "dealUser"));
                    row.addProperty("status", Integer.parseInt(status));
                    row.addProperty("time", time);
                    out.add(row);
                }
            }
            out.sort(Comparator.comparingLong((JsonObject o) -> Store.number(o, "time")).reversed());
            for (JsonObject row : out) row.remove("time");
            return Store.page(out, req);
        });
    }

    /** Turns the seed's day offset and minutes into times. */
    private static void placeInTime(JsonObject route) {
        if (!route.has("dayOffset")) return;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, Store.integer(route, "dayOffset", 0));
        long day = c.getTimeInMillis();
        String[][] fields = {{"startMinute", "startTime"}, {"endMinute", "endTime"},
                {"startedMinute", "realStartTime"}, {"endedMinute", "realEndTime"}};
        for (String[] f : fields) {
            if (route.has(f[0])) route.addProperty(f[1], day + Store.integer(route, f[0], 0) * MINUTE);
            route.remove(f[0]);
        }
        for (JsonObject rec : pointRecords(route)) {
            if (rec.has("recordMinute")) rec.addProperty("recordTime", day + Store.integer(rec, "recordMinute", 0) * MINUTE);
            rec.remove("recordMinute");
        }
        route.remove("dayOffset");
    }

    /** After the window: a waiting route is missed, a started one overdue, and its waiting points missed. */
    private static void refresh(JsonObject route) {
        if (System.currentTimeMillis() <= Store.number(route, "endTime")) return;
        int status = Store.integer(route, "status", 0);
        if (status == 30) route.addProperty("status", 40);
        else if (status == 20) route.addProperty("status", 10);
        else return;
        for (JsonObject rec : pointRecords(route)) {
            if (Store.integer(rec, "status", 30) == 30) rec.addProperty("status", 40);
        }
    }

    private static JsonObject routeView(JsonObject route) {
        JsonObject o = new JsonObject();
        o.addProperty("routeRecordId", Store.str(route, "routeRecordId"));
        o.addProperty("routeName", Store.str(route, "routeName"));
        o.addProperty("dealUser", Store.str(route, "dealUser"));
        o.addProperty("status", Store.integer(route, "status", 30));
        for (String f : new String[]{"startTime", "endTime", "realStartTime", "realEndTime"}) o.addProperty(f, Store.number(route, f));
        o.addProperty("pointCount", pointRecords(route).size());
        o.addProperty("unPointCount", unPointCount(route));
        return o;
    }

    /** 0: open routes first, then the newest; 1: newest start first; 2: latest real start first. */
    private static Comparator<JsonObject> routeOrder(String sort) {
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject o) -> Store.number(o, "startTime")).reversed();
        if ("1".equals(sort)) return newest;
        if ("2".equals(sort)) return Comparator.comparingLong((JsonObject o) -> Store.number(o, "realStartTime")).reversed().thenComparing(newest);
        return Comparator.comparingInt((JsonObject o) -> {
            int s = Store.integer(o, "status", 0);
            return s == 20 ? 0 : s == 30 ? 1 : 2;
        }).thenComparing(newest);
    }

    private static int unPointCount(JsonObject route) {
        int n = 0;
        for (JsonObject rec : pointRecords(route)) if (Store.integer(rec, "status", 30) == 30) n++;
        return n;
    }

    /** The history's status of a point record: 10 normal, 20 late, 30 missed; null while waiting. */
    private static String historyStatus(int status) {
        if (status == 60) return "10";
        if (status == 50) return "20";
        if (status == 40) return "30";
        return null;
    }

    /** The app's filter JSON ({"category": [codes]}); empty when absent. */
    private static JsonObject filterOf(String json) {
        if (json == null || json.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw ApiError.bad("筛选条件格式错误");
        }
    }

    private static boolean passes(JsonObject filter, String category, String value) {
        JsonArray wanted = Store.array(filter, category);
        return wanted == null || wanted.size() == 0 || Store.contains(wanted, value);
    }

    private static List<JsonObject> pointRecords(JsonObject route) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = Store.array(route, "pointRecords");
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject requireRoute(Store store, String id) {
        JsonObject route = store.find("patrolRouteRecords", "routeRecordId", id);
        if (route == null) throw ApiError.notFound("巡更路线不存在");
        return route;
    }

    private static JsonObject routeOfPoint(Store store, String pointRecordId) {
        for (JsonObject route : store.all("patrolRouteRecords")) {
            for (JsonObject rec : pointRecords(route)) {
                if (pointRecordId.equals(Store.str(rec, "pointRecordId"))) return route;
            }
        }
        throw ApiError.notFound("巡更点记录不存在");
    }

    private static JsonObject pointRecord(JsonObject route, String pointRecordId) {
        for (JsonObject rec : pointRecords(route)) {
            if (pointRecordId.equals(Store.str(rec, "pointRecordId"))) return rec;
        }
        throw ApiError.notFound("巡更点记录不存在");
    }

    private static JsonObject point(Store store, JsonObject rec) {
        return store.find("patrolPoints", "pointId", Store.str(rec, "pointId"));
    }

    private static long nextDay(long day) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }
}
