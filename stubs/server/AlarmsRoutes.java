// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Alarms part: detection alarms, AI alarms (list, month counts, detail, deal, deal log),
 * water/electricity usage, asset and customer statistics, monitors and report forms. Data in
 * seed-alarms.json: detectAlarms, detectFilters, aiAlarms, aiAlarmFilters, aiAssignees,
 * utilities (power, details, balance, customerName), assetArea, buildings, rooms, customerStats,
 * monitorTree, monitorEquipment, reports, and for new work orders (repair report, complaint or
 * suggestion) floorTree, workOrderPeriods, dictValues; a new order goes to the "workOrders"
 * collection.
 */
public final class AlarmsRoutes implements Routes {

    /**
     * By the deal type the detail's buttons send (1 receive, 2 dispatch, 3 start, 4 done with content,
     * 5 finish): the alarm's status after it (0 waiting to receive, 1 waiting to deal, 2 dealing,
     * 3 done) and the log type the detail labels (3 已接收, 6 任务分派, 4 开始处理, 5 处理完成).
     */
    private static final String[][] DEALS = {null, {"1", "3"}, {"1", "6"}, {"2", "4"}, {"3", "5"}, {"3", "5"}};

    @Override
    public void register(Router r, Store store) {
        // ---- detection alarms ----
        r.get("v1/detect/findAlarmApp", req -> {
            String isHandle = req.query("isHandle");
            String type = req.query("type");
            Set<String> types = split(req.query("alertTypes"));
            List<JsonObject> items = store.filter("detectAlarms", a ->
                    (isHandle == null || isHandle.equals(Store.str(a, "isHandle")))
                            && (type == null || type.equals(Store.str(a, "type")))
                            && (types.isEmpty() || types.contains(Store.str(a, "alertType"))));
            return Store.page(items, req);
        });
        r.get("v1/detect/filter/{type}", req -> store.object("detectFilters").get(req.path("type")) == null
                ? new JsonArray() : store.object("detectFilters").get(req.path("type")));
        r.get("v1/detect/{id}", req -> store.require("detectAlarms", "id", req.path("id"), "告警"));
        r.put("v1/detect/handle", req -> {
            JsonObject body = req.json();
            JsonObject alarm = store.require("detectAlarms", "id", Store.str(body, "id"), "告警");
            String detail = Store.str(body, "handleDetail");
            if (detail == null || detail.trim().isEmpty()) throw ApiError.bad("请输入处理内容");
            JsonArray imgs = new JsonArray();
            for (String img : split(Store.str(body, "handleImg"))) imgs.add(store.resolveFile(img));
            alarm.addProperty("isHandle", 1);
            alarm.addProperty("handleDetail", detail);
            alarm.add("handleImgs", imgs);
            alarm.addProperty("handlePeople", Store.str(req.account(), "realName"));
            return "处理成功";
        });

        // ---- AI alarms ----
        r.get("v1/puyan/alarm/list", req -> {
            String status = req.query("status");
            JsonObject filter = req.query("filter") == null ? new JsonObject()
                    : JsonParser.parseString(req.query("filter")).getAsJsonObject();
            List<JsonObject> items = store.filter("aiAlarms", a -> {
                if (status != null && !status.equals(Store.str(a, "status"))) return false;
                for (String category : filter.keySet()) {
                    JsonArray wanted = filter.getAsJsonArray(category);
                    if (wanted.size() > 0 && !Store.contains(wanted, Store.str(a, category))) return false;
                }
                return true;
            });
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : items) rows.add(row(a, "id", "algoName", "alarmTime", "alarmAddress", "status"));
            return Store.page(rows, req);
        });
        r.get("v1/puyan/alarm/filter", req -> store.list("aiAlarmFilters"));
        r.get("v1/puyan/alarm/assigneeList", req -> store.list("aiAssignees"));
        r.get("v1/puyan/alarm/detail/{id}", req -> {
            JsonObject a = store.require("aiAlarms", "id", req.path("id"), "告警");
            JsonObject d = a.deepCopy();
            JsonArray logs = arr(a, "dealLog");
            JsonArray newestFirst = new JsonArray();
            for (int i = logs.size() - 1; i >= 0; i--) newestFirst.add(logs.get(i));
            d.add("dealLog", newestFirst);
            return d;
        });
        r.get("v1/puyan/alarm/stat", req -> {
            String month = req.query("month", "");
            int[] counts = new int[4];
            int errors = 0;
            int total = 0;
            for (JsonObject a : store.all("aiAlarms")) {
                if (!inMonth(Store.str(a, "alarmTime"), month)) continue;
                total++;
                int s = Store.integer(a, "status", 0);
                if (s >= 0 && s < 4) counts[s]++;
                if (Store.bool(a, "falseAlarm")) errors++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("waitReceiveNum", counts[0]);
            o.addProperty("waitDealNum", counts[1]);
            o.addProperty("dealingNum", counts[2]);
            o.addProperty("dealedNum", counts[3]);
            o.addProperty("errorNum", errors);
            o.addProperty("total", total);
            return o;
        });
        r.post("v1/puyan/alarm/deal", req -> {
            JsonObject body = req.json();
            JsonObject a = store.require("aiAlarms", "id", Store.str(body, "id"), "告警");
            String dealType = Store.str(body, "dealType");
            int type;
            try {
                type = Integer.parseInt(dealType);
            } catch (RuntimeException e) {
                throw ApiError.bad("处理类型错误");
            }
            if (type < 0 || type >= DEALS.length || DEALS[type] == null) throw ApiError.bad("处理类型错误");
            JsonObject account = req.account();
            JsonObject log = new JsonObject();
            log.addProperty("id", store.nextId("aiAlarmLogs"));
            log.addProperty("type", DEALS[type][1]);
            log.addProperty("createdTime", System.currentTimeMillis());
            if (type == 2) {
                JsonObject worker = store.require("aiAssignees", "id", Store.str(body, "receiveId"), "处理人");
                a.addProperty("dealIds", Store.str(worker, "id"));
                a.addProperty("dealName", Store.str(worker, "name"));
                a.addProperty("phone", Store.str(worker, "phone"));
                log.addProperty("dealName", Store.str(worker, "name"));
                log.addProperty("content", "任务分派给" + Store.str(worker, "name"));
            } else {
                if (type == 1) {
                    // the receiving account becomes the alarm's handler, as a dispatch names one
                    a.addProperty("dealIds", Store.str(account, "id"));
                    a.addProperty("dealName", Store.str(account, "realName"));
                    a.addProperty("phone", Store.str(account, "phone"));
                }
                log.addProperty("dealName", Store.str(account, "realName"));
                String content = Store.str(body, "content");
                log.addProperty("content", content);
                if (type >= 4) {
                    a.addProperty("content", content);
                    JsonArray pics = new JsonArray();
                    for (String p : split(Store.str(body, "pictureIds"))) {
                        JsonObject pic = new JsonObject();
                        pic.addProperty("id", p);
                        pic.addProperty("url", store.resolveFile(p));
                        pics.add(pic);
                    }
                    a.add("picData", pics);
                }
            }
            a.addProperty("status", DEALS[type][0]);
            arr(a, "dealLog").add(log);
            return "操作成功";
        });
        r.get("v1/puyan/alarm/deal/log/{id}", req -> {
            JsonObject a = store.require("aiAlarms", "id", req.path("id"), "告警");
            JsonArray logs = arr(a, "dealLog");
            JsonArray newestFirst = new JsonArray();
            for (int i = logs.size() - 1; i >= 0; i--) newestFirst.add(logs.get(i));
            return newestFirst;
        });

        // ---- water and electricity ----
        r.get("v1/electricity/power/page", req -> {
            JsonObject u = store.object("utilities");
            String type = req.query("type", "1");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : arr(u, "power")) {
                if (type.equals(Store.str(e.getAsJsonObject(), "type"))) items.add(e.getAsJsonObject());
            }
            JsonObject page = Store.page(items, req);
            page.addProperty("balance", Store.str(u, "balance"));
            page.addProperty("customerName", Store.str(u, "customerName"));
            return page;
        });
        r.get("v1/electricity/power/detail", req -> {
            String type = req.query("type", "1");
            String year = req.query("year");
            String month = req.query("month");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : arr(store.object("utilities"), "details")) {
                JsonObject d = e.getAsJsonObject();
                if (type.equals(Store.str(d, "type")) && (year == null || year.equals(Store.str(d, "year")))
                        && (month == null || month.equals(Store.str(d, "month")))) {
                    // the usage the detail shows is the month's reading less the last one
                    JsonObject row = d.deepCopy();
                    row.addProperty("powerNum", String.valueOf(Long.parseLong(Store.str(d, "currentNum")) - Long.parseLong(Store.str(d, "preNum"))));
                    items.add(row);
                }
            }
            return Store.page(items, req);
        });

        // ---- asset statistics ----
        r.get("v1/asset/assetArea", req -> store.object("assetArea"));
        r.get("v1/asset/floorTree", req -> store.list("buildings"));
        r.get("v1/asset/floorRoom/{floorId}", req -> {
            String floorId = req.path("floorId");
            JsonObject floor = null;
            for (JsonObject b : store.all("buildings")) {
                for (JsonElement f : arr(b, "floors")) {
                    if (floorId.equals(Store.str(f.getAsJsonObject(), "floorId"))) floor = f.getAsJsonObject();
                }
            }
            if (floor == null) throw ApiError.notFound("楼层不存在");
            JsonArray rooms = new JsonArray();
            double area = 0;
            for (JsonObject room : store.filter("rooms", o -> floorId.equals(Store.str(o, "floorId")))) {
                rooms.add(row(room, "id", "roomArea", "roomName", "roomProperty", "roomStatus"));
                area += room.get("roomArea").getAsDouble();
            }
            JsonObject o = new JsonObject();
            o.addProperty("floorName", Store.str(floor, "floorName"));
            o.addProperty("floorArea", String.valueOf(area));
            o.add("roomList", rooms);
            return o;
        });
        r.get("v1/asset/room/{id}", req -> store.require("rooms", "id", req.path("id"), "房间"));

        // ---- customer statistics ----
        r.get("v1/customer/info", req -> arr(store.object("customerStats"), "info"));
        r.get("v1/customer/employees", req -> arr(store.object("customerStats"), "employees"));
        r.get("v1/customer/serverNeed", req -> arr(store.object("customerStats"), "serverNeed"));
        r.get("v1/customer/industryType", req -> {
            List<JsonObject> items = new ArrayList<>();
            int total = 0;
            for (JsonElement e : arr(store.object("customerStats"), "industry")) {
                items.add(e.getAsJsonObject());
                total += Store.integer(e.getAsJsonObject(), "num", 0);
            }
            JsonObject page = Store.page(items, 1, Math.max(1, items.size()));
            page.addProperty("total", total);
            return page;
        });

        // ---- monitors ----
        r.get("v1/monitor/enterpriseTree", req -> store.list("monitorTree"));
        r.get("v1/monitor/enterpriseRoomEquipmentList", req -> {
            JsonElement list = store.object("monitorEquipment").get(req.query("roomId", ""));
            return list == null ? new JsonArray() : list;
        });
        r.get("v1/monitor/previewUrl", req -> {
            String id = req.query("deviceId");
            for (JsonElement list : store.object("monitorEquipment").entrySet().stream().map(java.util.Map.Entry::getValue).toArray(JsonElement[]::new)) {
                for (JsonElement e : list.getAsJsonArray()) {
                    if (id != null && id.equals(Store.str(e.getAsJsonObject(), "equipmentCode"))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("url", "rtsp://127.0.0.1/live/" + id);
                        return o;
                    }
                }
            }
            throw ApiError.notFound("设备不存在");
        });

        // ---- repair report and complaint or suggestion (new work orders) ----
        r.get("v1/floorTree", req -> store.list("floorTree"));
        r.get("v1/workOrder/period", req -> store.list("workOrderPeriods"));
        r.get("v1/dictValues/{dictCode}", req -> {
            JsonElement values = store.object("dictValues").get(req.path("dictCode"));
            return values == null ? new JsonArray() : values;
        });
        r.post("v1/workOrder/add", req -> {
            JsonObject body = req.json();
            String description = Store.str(body, "description");
            if (Store.str(body, "orderType") == null) throw ApiError.bad("请选择工单类型");
            if (description == null || description.trim().isEmpty()) throw ApiError.bad("请填写描述");
            JsonObject order = new JsonObject();
            String id = store.nextId("workOrders");
            order.addProperty("id", id);
            order.addProperty("orderNumber", "GD" + System.currentTimeMillis() % 100000000L + id);
            order.addProperty("source", Store.integer(body, "source", 1));
            order.addProperty("orderType", Store.integer(body, "orderType", 0));
            for (String f : new String[]{"repairType", "buildingId", "floorId", "address", "appointTime", "period",
                    "businessId", "businessType", "receiveId"}) {
                if (body.has(f) && !body.get(f).isJsonNull()) order.add(f, body.get(f));
            }
            order.addProperty("description", description);
            order.addProperty("createdTime", System.currentTimeMillis());
            order.addProperty("serveTime", 0);
            JsonObject account = req.account();
            order.addProperty("sponsorName", Store.str(body, "sponsorName") != null ? Store.str(body, "sponsorName") : Store.str(account, "realName"));
            order.addProperty("sponsorPhone", Store.str(body, "sponsorPhone") != null ? Store.str(body, "sponsorPhone") : Store.str(account, "phone"));
            order.addProperty("companyName", ServicesRoutes.companyName(store, account));
            order.addProperty("communityId", req.communityId());
            order.addProperty("dealStatus", Store.str(body, "receiveId") != null ? 1 : 0);
            order.addProperty("feedbackStatus", 0);
            JsonArray pictures = new JsonArray();
            for (String p : split(Store.str(body, "pictureIds"))) {
                JsonObject pic = new JsonObject();
                pic.addProperty("url", store.resolveFile(p));
                pictures.add(pic);
            }
            order.add("pictures", pictures);
            store.insert("workOrders", order);
            return order;
        });

        // ---- report forms ----
        r.get("v1/report/contract/year", req -> {
            Set<Integer> years = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
            for (JsonElement e : arr(store.object("reports"), "contracts")) years.add(e.getAsJsonObject().get("year").getAsInt());
            JsonArray a = new JsonArray();
            for (Integer y : years) a.add(y);
            return a;
        });
        r.get("v1/report/contract/chart/{year}", req -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr(store.object("reports"), "contracts")) {
                if (req.path("year").equals(Store.str(e.getAsJsonObject(), "year"))) a.add(e);
            }
            return a;
        });
        r.get("v1/report/rent/getYears", req -> yearsOf(arr(store.object("reports"), "rent")));
        r.get("v1/report/rent/{year}/{month}", req -> reportOf(arr(store.object("reports"), "rent"), req));
        r.get("v1/report/attract/yearAndMonth", req -> yearsOf(arr(store.object("reports"), "attract")));
        r.get("v1/report/attract/{year}/{month}", req -> reportOf(arr(store.object("reports"), "attract"), req));
    }

    private static JsonArray yearsOf(JsonArray reports) {
        java.util.Map<Integer, java.util.TreeSet<Integer>> byYear = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonElement e : reports) {
            JsonObject o = e.getAsJsonObject();
            byYear.computeIfAbsent(o.get("year").getAsInt(), k -> new java.util.TreeSet<>(java.util.Collections.reverseOrder())).add(o.get("month").getAsInt());
        }
        JsonArray a = new JsonArray();
        for (java.util.Map.Entry<Integer, java.util.TreeSet<Integer>> en : byYear.entrySet()) {
            JsonObject y = new JsonObject();
            y.addProperty("year", en.getKey());
            JsonArray months = new JsonArray();
            for (Integer m : en.getValue()) months.add(m);
            y.add("months", months);
            a.add(y);
        }
        return a;
    }

    private static JsonObject reportOf(JsonArray reports, Request req) {
        for (JsonElement e : reports) {
            JsonObject o = e.getAsJsonObject();
            if (req.path("year").equals(Store.str(o, "year"))
                    && Integer.parseInt(req.path("month")) == o.get("month").getAsInt()) {
                return o.getAsJsonObject("report");
            }
        }
        throw ApiError.notFound("报表不存在");
    }

    /** The array under the field, created (and stored) when absent. */
    private static JsonArray arr(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        o.add(field, a);
        return a;
    }

    private static JsonObject row(JsonObject source, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) if (source.has(f)) o.add(f, source.get(f));
        return o;
    }

    private static Set<String> split(String commaList) {
        Set<String> out = new HashSet<>();
        if (commaList == null) return out;
        for (String s : Arrays.asList(commaList.split(","))) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /** Whether the epoch-millis time falls in the month: "5" (any year) or "2026-05". */
    private static boolean inMonth(String millis, String month) {
        if (month == null || month.isEmpty() || millis == null) return true;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(Long.parseLong(millis));
        String m = String.valueOf(c.get(java.util.Calendar.MONTH) + 1);
        if (!month.contains("-")) return m.equals(month.replaceFirst("^0", ""));
        String[] ym = month.split("-");
        return String.valueOf(c.get(java.util.Calendar.YEAR)).equals(ym[0])
                && m.equals(ym[1].replaceFirst("^0", ""));
    }
}
