// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * Work orders, vehicles, charging and video part. Data in seed-orders.json: workOrders (also
 * the collection new repair reports go to), workOrderTasks (the history of each order),
 * workOrderFilters (filter menus by list type), workOrderAssignees, parkingCards, parkingRecords,
 * parkingCars, chargingPiles (with their channels), chargeOrders, puyanMonitors.
 *
 * Work order state (dealStatus) follows the app's handling states: 0 waiting to be received,
 * 1 waiting to be handled, 2 handling, 3 handled, 4 closed, 5 evaluated. Each deal (the app's
 * OrderAction types) moves the order and adds a task, under the app's task code, to its history,
 * so the list, statistics and history follow.
 *
 * Charging: a channel is "0" free, "1" taken, "2" under maintenance. An order on a fee-rule "2"
 * pile must be paid (through the payment stand-in) before it can start; chargeStatus 1 is booked,
 * 2 booking cancelled, 3 charging (until endTime), 4 ended.
 */
public final class OrdersRoutes implements Routes {

    static final int WAITING_RECEIVE = 0, WAITING_HANDLE = 1, HANDLING = 2, HANDLED = 3, CLOSED = 4, EVALUATED = 5;

    /** Task code by deal type: receive 0, dispatch 1, transfer 2, start 3, done 5, close 6, type change 4, evaluate 7, reply 8, confirm 9. */
    private static final int[] TASK_STATUS = {-1, 0, 1, 2, 3, 5, 6, 4, -1, 7, 8, 9};

    @Override
    public void register(Router r, Store store) {
        // ---- work orders ----
        r.get("v1/workOrder/list", req -> {
            String type = req.query("type");
            String keyWord = req.query("keyWord");
            JsonObject filter = parseFilter(req.query("filter"));
            List<JsonObject> items = store.filter("workOrders", o -> inListType(type, Store.integer(o, "dealStatus", 0))
                    && matchesFilter(filter, o) && matchesKeyword(keyWord, o));
            String sort = req.query("sort", "0");
            String field = "2".equals(sort) ? "serveTime" : "createdTime";
            items.sort(Comparator.comparingLong((JsonObject o) -> Store.number(o, field)).reversed());
            return Store.page(items, req);
        });
        r.get("v1/workOrder/stat", req -> {
            int month = parseMonth(req.query("month"));
            int[] counts = new int[4];
            int total = 0;
            for (JsonObject o : store.all("workOrders")) {
                if (month > 0 && monthOf(Store.number(o, "createdTime")) != month) continue;
                int status = Store.integer(o, "dealStatus", 0);
                counts[Math.min(status, 3)]++;
                total++;
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("total", String.valueOf(total));
            for (int i = 0; i < 4; i++) stat.addProperty("num" + i, String.valueOf(counts[i]));
            return stat;
        });
        r.get("v1/workOrder/filter/{type}", req -> {
            JsonElement menus = store.object("workOrderFilters").get(req.path("type"));
            return menus == null ? new JsonArray() : menus;
        });
        r.get("v1/workOrder/detail/{id}", req -> detail(store, store.require("workOrders", "id", req.path("id"), "工单")));
        r.get("v1/workOrder/taskList/{workOrderId}", req -> {
            List<JsonObject> tasks = store.filter("workOrderTasks", t -> req.path("workOrderId").equals(Store.str(t, "orderId")));
            tasks.sort(Comparator.comparingLong((JsonObject t) -> Store.number(t, "createdTime")).reversed());
            return new ArrayList<JsonElement>(tasks);
        });
        r.get("v1/workOrder/isRecord/{id}", req -> recentlyReported(store, req.path("id")));
        r.get("v1/workOrder/assigneeList/{communityId}", req -> new ArrayList<JsonElement>(store.filter("workOrderAssignees",
                w -> Store.str(w, "communityId") == null || req.path("communityId").equals(Store.str(w, "communityId")))));
        r.post("v1/workOrder/deal", req -> deal(store, req));

        // ---- vehicles and parking cards ----
        r.get("v1/parking/cards", req -> {
            // surplus: the whole days left until the card's endTime, as the number the app formats.
            List<JsonElement> cards = new ArrayList<>();
            for (JsonObject c : store.all("parkingCards")) {
                JsonObject card = c.deepCopy();
                card.addProperty("surplus", String.valueOf(Math.max(0, (Store.number(c, "endTime") - System.currentTimeMillis()) / 86_400_000L)));
                cards.add(card);
            }
            return cards;
        });
        r.get("v1/parking/records", req -> {
            long start = parseLong(req.query("startTime"), Long.MIN_VALUE);
            long end = parseLong(req.query("endTime"), Long.MAX_VALUE);
            String keyWord = req.query("keyWord");
            List<JsonObject> items = store.filter("parkingRecords", c -> {
                long t = Store.number(c, "crossTime");
                if (t < start || t > end) return false;
                return keyWord == null || keyWord.isEmpty() || contains(c, keyWord, "licensePlate", "phone", "accountName", "place");
            });
            items.sort(Comparator.comparingLong((JsonObject c) -> Store.number(c, "crossTime")).reversed());
            return Store.page(items, req);
        });
        r.get("v1/parking/car/detail/{id}", req -> {
            JsonObject record = store.find("parkingRecords", "id", req.path("id"));
            String plate = record == null ? req.path("id") : Store.str(record, "licensePlate");
            return store.require("parkingCars", "licensePlate", plate, "车辆");
        });

        // ---- charging ----
        r.get("v1/charge/carInfo", req -> {
            JsonObject info = new JsonObject();
            String accountId = Store.str(req.account(), "id");
            String number = "";
            for (JsonObject o : store.all("chargeOrders")) {
                int status = Store.integer(o, "chargeStatus", 0);
                if (accountId.equals(Store.str(o, "accountId")) && (status == 1 || status == 3)) number = Store.str(o, "orderNumber");
            }
            info.addProperty("orderNumber", number);
            return info;
        });
        r.get("v1/charge/pile/list", req -> {
            boolean onlyFree = "1".equals(req.query("freeStatus"));
            String keyWord = req.query("keyWord");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject p : store.all("chargingPiles")) {
                int free = freeChannels(p);
                if (onlyFree && free == 0) continue;
                if (keyWord != null && !keyWord.isEmpty() && !contains(p, keyWord, "pileName", "address")) continue;
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "pileName", "fee", "feeRule", "address", "outDeviceId"}) row.add(f, p.get(f));
                row.addProperty("freeNum", free);
                rows.add(row);
            }
            return Store.page(rows, req);
        });
        r.get("v1/charge/pile/detail/{outDeviceId}", req -> pile(store, req.path("outDeviceId")).deepCopy());
        r.post("v1/charge/generateOrder", req -> {
            JsonObject body = req.json();
            String channelId = Store.str(body, "channelId");
            JsonObject pile = null, channel = null;
            for (JsonObject p : store.all("chargingPiles")) {
                for (JsonElement c : Store.array(p, "channelList")) {
                    if (channelId != null && channelId.equals(Store.str(c.getAsJsonObject(), "channelId"))) {
                        pile = p;
                        channel = c.getAsJsonObject();
                    }
                }
            }
            if (channel == null) throw ApiError.bad("请选择充电通道");
            if (!"0".equals(Store.str(channel, "channelStatus"))) throw ApiError.bad("该通道不空闲");
            String feeRule = Store.str(pile, "feeRule");
            String amount = Store.str(body, "amount");
            if (!"1".equals(feeRule) && (amount == null || amount.trim().isEmpty())) throw ApiError.bad("请输入付费金额");
            JsonObject order = new JsonObject();
            String number = "CD" + System.currentTimeMillis() + store.nextId("chargeOrders");
            order.addProperty("id", number);
            order.addProperty("orderNumber", number);
            order.addProperty("accountId", Store.str(req.account(), "id"));
            order.add("pileId", pile.get("id"));
            order.add("pileName", pile.get("pileName"));
            order.add("address", pile.get("address"));
            order.addProperty("channelId", channelId);
            order.add("channelName", channel.get("channelName"));
            order.addProperty("amount", amount);
            order.addProperty("feeRule", feeRule);
            order.addProperty("paid", !"2".equals(feeRule));
            order.addProperty("chargeStatus", 1);
            store.insert("chargeOrders", order);
            channel.addProperty("channelStatus", "1");
            JsonObject answer = new JsonObject();
            answer.addProperty("orderNumber", number);
            if ("2".equals(feeRule)) {
                answer.addProperty("alipaySdk", "out_trade_no=" + number + "&total_amount=" + amount + "&subject=" + Store.str(pile, "pileName"));
            }
            return answer;
        });
        // Stands in for the payment service's notice to the backend that an order was paid.
        r.post("stub/alipay/notify", req -> {
            JsonObject order = store.require("chargeOrders", "orderNumber", req.field("out_trade_no", "orderNumber"), "充电订单");
            order.addProperty("paid", true);
            return "success";
        });
        r.get("v1/charge/channel/detail/{orderNumber}", req -> channelDetail(store.require("chargeOrders", "orderNumber", req.path("orderNumber"), "充电订单")));
        r.post("v1/charge/start", req -> {
            JsonObject order = store.require("chargeOrders", "orderNumber", Store.str(req.json(), "orderNumber"), "充电订单");
            if (!Store.bool(order, "paid")) throw ApiError.bad("订单未支付");
            if (Store.integer(order, "chargeStatus", 0) != 1) throw ApiError.bad("订单当前不能开始充电");
            long now = System.currentTimeMillis();
            order.addProperty("chargeStatus", 3);
            order.addProperty("startTime", now);
            order.addProperty("endTime", now + 60L * 60L * 1000L);
            return "开始充电";
        });
        r.post("v1/charge/cancelAppoint", req -> {
            JsonObject order = store.require("chargeOrders", "orderNumber", Store.str(req.json(), "orderNumber"), "充电订单");
            int status = Store.integer(order, "chargeStatus", 0);
            if (status != 1 && status != 3) throw ApiError.bad("订单已结束");
            order.addProperty("chargeStatus", status == 1 ? 2 : 4);
            order.addProperty("endTime", System.currentTimeMillis());
            for (JsonObject p : store.all("chargingPiles")) {
                for (JsonElement c : Store.array(p, "channelList")) {
                    if (Store.str(order, "channelId").equals(Store.str(c.getAsJsonObject(), "channelId"))) {
                        c.getAsJsonObject().addProperty("channelStatus", "0");
                    }
                }
            }
            return "已停止充电";
        });

        // ---- video monitors ----
        r.get("v1/puyan/monitor/device/list", req -> {
            String keyWord = req.query("keyWord", req.query("name"));
            return Store.page(store.filter("puyanMonitors", m -> keyWord == null || keyWord.isEmpty() || contains(m, keyWord, "name")), req);
        });
        r.get("v1/puyan/monitor/device/stream/{apeId}", req -> {
            JsonObject m = store.require("puyanMonitors", "apeId", req.path("apeId"), "监控设备");
            if (!"1".equals(Store.str(m, "isOnline"))) throw ApiError.bad("设备不在线");
            return Store.str(m, "streamUrl");
        });
    }

    // ---- work order handling ----

    private static Object deal(Store store, Request req) {
        JsonObject body = req.json();
        JsonObject order = store.require("workOrders", "id", Store.str(body, "orderId"), "工单");
        int type = Store.integer(body, "dealType", -1);
        int status = Store.integer(order, "dealStatus", 0);
        JsonObject account = req.account();
        String text = Store.str(body, "dealContext");
        String message;
        switch (type) {
            case 1: // receive
                requireStatus(status, WAITING_RECEIVE);
                setDealer(order, account);
                order.addProperty("dealStatus", WAITING_HANDLE);
                order.addProperty("serveTime", System.currentTimeMillis());
                message = "接单成功";
                break;
            case 2: // dispatch
            case 3: { // transfer
                if (status >= HANDLED) throw ApiError.bad("工单当前状态不能派单");
                JsonObject worker = store.require("workOrderAssignees", "id", Store.str(body, "processUserId"), "处理人");
                order.addProperty("dealId", Store.str(worker, "id"));
                order.addProperty("dealName", Store.str(worker, "dealName"));
                order.addProperty("dealPhone", Store.str(worker, "phone"));
                if (status == WAITING_RECEIVE) order.addProperty("dealStatus", WAITING_HANDLE);
                message = type == 2 ? "派单成功" : "转单成功";
                break;
            }
            case 4: // start
                requireStatus(status, WAITING_HANDLE);
                order.addProperty("dealStatus", HANDLING);
                message = "开始处理";
                break;
            case 5: // done
                if (status != WAITING_HANDLE && status != HANDLING) throw ApiError.bad("工单当前状态不能完成");
                order.addProperty("dealStatus", HANDLED);
                order.addProperty("confirmButton", true);
                for (String f : new String[]{"fee", "payType", "payStatus", "dealTime", "dealEndTime"}) {
                    if (body.has(f) && !body.get(f).isJsonNull()) order.add(f, body.get(f));
                }
                addPictures(store, order, Store.str(body, "pictures"));
                message = "工单已完成";
                break;
            case 6: // close
                if (status >= HANDLED) throw ApiError.bad("工单当前状态不能关闭");
                if (text == null || text.trim().isEmpty()) throw ApiError.bad("请填写关闭原因");
                order.addProperty("dealStatus", CLOSED);
                message = "工单已关闭";
                break;
            case 7: // change the type
                if (body.get("newOrderType") == null || body.get("newOrderType").isJsonNull()) throw ApiError.bad("请选择工单类型");
                order.addProperty("newOrderType", Store.integer(body, "newOrderType", 0));
                order.addProperty("orderType", Store.integer(body, "newOrderType", 0));
                addPictures(store, order, Store.str(body, "pictures"));
                message = "修改成功";
                break;
            case 8: // feedback
                if (text == null || text.trim().isEmpty()) throw ApiError.bad("请填写反馈内容");
                order.addProperty("feedbackStatus", Store.integer(body, "closeType", 1));
                message = "反馈成功";
                break;
            case 9: // evaluate
                requireStatus(status, HANDLED);
                order.addProperty("dealStatus", EVALUATED);
                order.addProperty("serveQuality", Store.integer(body, "serveQuality", 0));
                order.addProperty("serveSpeed", Store.integer(body, "serveSpeed", 0));
                order.addProperty("evaluateContent", text);
                order.addProperty("evaluateTime", System.currentTimeMillis());
                message = "评价成功";
                break;
            case 10: // reply
                requireStatus(status, EVALUATED);
                order.addProperty("replyContent", text);
                message = "回复成功";
                break;
            case 11: // confirm the handled order
                requireStatus(status, HANDLED);
                order.addProperty("confirmButton", false);
                message = "已确认";
                break;
            default:
                throw ApiError.bad("不支持的操作");
        }
        // The history stores the app's task codes (OrderMappings.getTaskStatusText), not the deal
        // type; feedback has no task code there, so it leaves no history entry.
        int taskStatus = TASK_STATUS[type];
        if (taskStatus < 0) return message;
        JsonObject task = new JsonObject();
        task.addProperty("id", store.nextId("workOrderTasks"));
        task.addProperty("orderId", Store.str(order, "id"));
        task.addProperty("status", taskStatus);
        task.addProperty("dealName", Store.str(account, "realName"));
        task.addProperty("receiveName", Store.str(order, "dealName"));
        task.addProperty("createdTime", System.currentTimeMillis());
        task.addProperty("content", text);
        task.add("pictures", new JsonArray());
        store.insert("workOrderTasks", task);
        return message;
    }

    private static void requireStatus(int status, int wanted) {
        if (status != wanted) throw ApiError.bad("工单状态已变化，请刷新");
    }

    private static void setDealer(JsonObject order, JsonObject account) {
        order.addProperty("dealId", Store.str(account, "id"));
        order.addProperty("dealName", Store.str(account, "realName"));
        order.addProperty("dealPhone", Store.str(account, "phone"));
    }

    private static void addPictures(Store store, JsonObject order, String ids) {
        if (ids == null || ids.isEmpty()) return;
        JsonArray pictures = Store.array(order, "pictures");
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject pic = new JsonObject();
            pic.addProperty("url", store.resolveFile(id.trim()));
            pictures.add(pic);
        }
        order.add("pictures", pictures);
    }

    /** The detail form of an order: every OrderDetail field present. */
    private static JsonObject detail(Store store, JsonObject order) {
        JsonObject d = order.deepCopy();
        // orderTaskStatus: the task code of the order's latest history entry (the detail's history row names it).
        JsonObject latest = null;
        for (JsonObject t : store.filter("workOrderTasks", t -> Store.str(order, "id").equals(Store.str(t, "orderId")))) {
            if (latest == null || Store.number(t, "createdTime") >= Store.number(latest, "createdTime")) latest = t;
        }
        if (latest != null) d.addProperty("orderTaskStatus", Store.integer(latest, "status", 0));
        for (String f : new String[]{"payType", "payStatus", "orderTaskStatus", "serveQuality", "serveSpeed", "evaluateTime", "feedbackStatus"}) {
            if (!d.has(f)) d.addProperty(f, 0);
        }
        if (!d.has("confirmButton")) d.addProperty("confirmButton", false);
        // isOpen: the order may still be handed on (transferred) by its handler, until it is handled.
        d.addProperty("isOpen", Store.integer(order, "dealStatus", 0) < HANDLED);
        if (!d.has("pictures")) d.add("pictures", new JsonArray());
        return d;
    }

    /** A scanned device's info carries isRecord: whether it was reported within the last 30 minutes. */
    static JsonObject withRecentReport(Store store, JsonObject device) {
        device.addProperty("isRecord", recentlyReported(store, Store.str(device, "id")));
        return device;
    }

    /** A device reported again within 30 minutes of its last work order is refused. */
    static boolean recentlyReported(Store store, String deviceId) {
        long since = System.currentTimeMillis() - 30L * 60L * 1000L;
        for (JsonObject o : store.all("workOrders")) {
            if (deviceId.equals(Store.str(o, "businessId")) && Store.number(o, "createdTime") >= since) return true;
        }
        return false;
    }

    /** List type 1: orders being handled, 2: waiting for evaluation, 3: finished; anything else all. */
    private static boolean inListType(String type, int status) {
        if ("1".equals(type)) return status <= HANDLING;
        if ("2".equals(type)) return status == HANDLED;
        if ("3".equals(type)) return status == CLOSED || status == EVALUATED;
        return true;
    }

    private static JsonObject parseFilter(String filter) {
        if (filter == null || filter.trim().isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(filter).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.bad("筛选条件有误");
        }
    }

    private static boolean matchesFilter(JsonObject filter, JsonObject order) {
        for (String category : filter.keySet()) {
            JsonArray wanted = filter.getAsJsonArray(category);
            if (wanted.size() > 0 && !Store.contains(wanted, Store.str(order, category))) return false;
        }
        return true;
    }

    private static boolean matchesKeyword(String keyWord, JsonObject order) {
        return keyWord == null || keyWord.isEmpty() || contains(order, keyWord, "orderNumber", "description", "address", "sponsorName");
    }

    private static boolean contains(JsonObject o, String keyWord, String... fields) {
        for (String f : fields) {
            String v = Store.str(o, f);
            if (v != null && v.contains(keyWord)) return true;
        }
        return false;
    }

    private static int parseMonth(String month) {
        if (month == null) return 0;
        String m = month.contains("-") ? month.substring(month.lastIndexOf('-') + 1) : month;
        try {
            return Integer.parseInt(m.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int monthOf(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.MONTH) + 1;
    }

    /** A time given as milliseconds or as "yyyy-M-d HH:mm:ss" (the app's date filter). */
    private static long parseLong(String s, long fallback) {
        if (s == null || s.trim().isEmpty()) return fallback;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return new java.text.SimpleDateFormat("yyyy-M-d HH:mm:ss").parse(s.trim()).getTime();
            } catch (java.text.ParseException pe) {
                throw ApiError.bad("时间格式有误");
            }
        }
    }

    // ---- charging helpers ----

    private static JsonObject pile(Store store, String id) {
        JsonObject p = store.find("chargingPiles", "outDeviceId", id);
        return p != null ? p : store.require("chargingPiles", "id", id, "充电桩");
    }

    private static int freeChannels(JsonObject pile) {
        int free = 0;
        for (JsonElement c : Store.array(pile, "channelList")) {
            if ("0".equals(Store.str(c.getAsJsonObject(), "channelStatus"))) free++;
        }
        return free;
    }

    private static JsonObject channelDetail(JsonObject order) {
        JsonObject d = new JsonObject();
        d.add("id", order.get("id"));
        d.add("pileName", order.get("pileName"));
        d.add("pileId", order.get("pileId"));
        d.add("channelName", order.get("channelName"));
        d.add("startTime", order.get("startTime"));
        d.add("endTime", order.get("endTime"));
        d.add("orderNumber", order.get("orderNumber"));
        int status = Store.integer(order, "chargeStatus", 1);
        // A charge whose end time has passed is over.
        if (status == 3 && Store.number(order, "endTime") <= System.currentTimeMillis()) {
            status = 4;
            order.addProperty("chargeStatus", 4);
        }
        d.addProperty("chargeStatus", status);
        d.add("address", order.get("address"));
        return d;
    }
}
