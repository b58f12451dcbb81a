/*
 * Stand-in for the car-wash operator backend: the server that the app calls under /api/ and that commands the
 * wash machines. It serves every path of the app's API.kt from an in-memory store that is seeded from
 * stubs/backend/seed.json (relative to the working directory, the project root) on each
 * start, plus the wash photos the app fetches at /car/{orderNo} and the apk of the seed's version under /app/.
 * Only the JDK http server and Gson are used.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STATUS = {"未知", "在线", "离线", "故障", "禁用"};
    /** Request fields that filter list rows by equal integer value. */
    private static final String[] EQ = {"did", "mid", "type", "payType", "model", "vip"};
    /** A 32x20 PNG of a small blue car, the photo of every wash record marked _photo. */
    private static final String PHOTO = "iVBORw0KGgoAAAANSUhEUgAAACAAAAAUCAIAAABj86gYAAAAPUlEQVR42mN4+PorTRHDqAUj2wK5"
            + "ijtEopFjAfEmEm/fqAXkW6CBBHAZhEvNwFmAjJA1U6Jm4CwYLU1hCAB90bs2jeGQtAAAAABJRU5ErkJggg==";

    /** A failed answer: still HTTP 200, with this code and a readable msg. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One API call: query and JSON body fields merged, the logged-in user and the msg to answer with. */
    static final class Req {
        final JsonObject p;
        JsonObject user;
        String msg = "操作成功";

        Req(JsonObject p) {
            this.p = p;
        }
    }

    private final JsonObject db;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService pool;

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + b.port() + "/api/");
        Thread.currentThread().join();
    }

    private Backend(int port) throws IOException {
        String seed = "stubs/backend/seed.json";
        db = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject();
        dates(db, LocalDateTime.now().withNano(0));
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/car/", this::photo);
        server.createContext("/app/", this::apk);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    // ---------------------------------------------------------------- the API, one entry per path of API.kt

    private void routes() {
        Map<String, Function<Req, Object>> h = routes;
        h.put("base/login", r -> {
            JsonObject u = find("users", "username", s(r.p, "username"));
            if (u == null || !s(u, "password").equals(s(r.p, "password"))) throw new Fail(7, "用户名或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, u);
            JsonObject user = new JsonObject();
            user.addProperty("token", token);
            user.addProperty("uuid", s(u, "uuid"));
            user.addProperty("userName", s(u, "username"));
            user.addProperty("nickName", s(u, "nickName"));
            user.addProperty("ID", i(u, "ID"));
            JsonObject o = new JsonObject();
            o.add("user", user);
            o.addProperty("token", token);
            r.msg = "登录成功";
            return o;
        });
        h.put("user/changePassword", r -> {
            if (!s(r.user, "password").equals(s(r.p, "password"))) throw new Fail(7, "原密码错误");
            r.user.addProperty("password", s(r.p, "newPassword"));
            r.msg = "密码修改成功";
            return null;
        });
        h.put("version/checkVersion", r -> {
            // The apk path of the seed is served by this stand-in, so the url names its own address.
            JsonObject v = db.getAsJsonObject("version").deepCopy();
            v.addProperty("url", "http://127.0.0.1:" + port() + s(v, "url"));
            return v;
        });
        h.put("statistics/deviceIncome", r -> statistics());

        h.put("maintain/queryMaintain", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject m : rows("maintains")) if (!m.get("done").getAsBoolean()) a.add(out(m));
            return a;
        });
        h.put("maintain/updateMaintain", r -> {
            JsonObject m = byId("maintains", i(r.p, "ID"), "保养项目");
            if (m.get("done").getAsBoolean()) throw new Fail(7, "该项目已保养");
            m.addProperty("done", true);
            JsonObject log = new JsonObject();
            log.addProperty("title", s(m, "title"));
            log.addProperty("deviceCode", code(i(m, "did")));
            log.addProperty("CreatedAt", iso(LocalDateTime.now()));
            arr("maintainLogs").add(log);
            r.msg = "保养完成";
            return null;
        });
        h.put("maintain/maintainLog", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : newest(rows("maintainLogs"))) {
                JsonObject o = out(l);
                o.addProperty("time", s(l, "CreatedAt").replace('T', ' ').substring(0, 19));
                a.add(o);
            }
            return a;
        });

        h.put("device/getDeviceList", r -> {
            String kw = s(r.p, "keyword").trim();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : rows("devices")) {
                if (has(r.p, "status") && i(d, "status") != i(r.p, "status")) continue;
                if (!kw.isEmpty() && !(s(d, "code") + " " + s(d, "serial") + " " + s(d, "location")).contains(kw)) continue;
                l.add(device(d));
            }
            return page(r, l, "");
        });
        h.put("device/findDevice", r -> device(byId("devices", i(r.p, "ID"), "设备")));
        h.put("device/updateDeviceField", r -> {
            JsonObject d = byId("devices", i(r.p, "ID"), "设备");
            for (String k : r.p.keySet()) {
                if (k.equals("ID") || k.startsWith("_")) continue;
                JsonElement v = r.p.get(k);
                boolean text = d.has(k) && d.get(k).isJsonPrimitive() && d.get(k).getAsJsonPrimitive().isString();
                if (text) d.addProperty(k, k.endsWith("Price") ? money(d(r.p, k)) : s(r.p, k));
                else d.add(k, v);
            }
            r.msg = "修改成功";
            return null;
        });
        h.put("message/sendMessage", r -> {
            JsonObject d = find("devices", "serial", s(r.p, "serial"));
            if (d == null) throw new Fail(7, "设备不存在");
            command(d, i(r.p, "cmd"));
            r.msg = "指令发送成功";
            return null;
        });
        h.put("message/sendSetting", r -> {
            String type = s(r.p, "paramType");
            JsonObject params = params(byId("devices", i(r.p, "deviceId"), "设备"), i(r.p, "model"));
            if (!params.has(type) || !has(r.p, type)) throw new Fail(7, "参数类型错误");
            params.addProperty(type, s(r.p, type));
            r.msg = "设置成功";
            return null;
        });
        h.put("device/getDeviceParams", r -> params(byId("devices", i(r.p, "id"), "设备"), i(r.p, "model")));
        h.put("device/getDeviceStatusInfo", r -> {
            JsonObject d = find("devices", "serial", s(r.p, "serial"));
            if (d == null) throw new Fail(7, "设备不存在");
            return statusInfo(d);
        });
        h.put("device/getCameraInfo", r -> {
            JsonObject d = find("devices", "uuid", s(r.p, "uuid"));
            if (d == null || !d.has("_camera")) throw new Fail(7, "监控相机未配置");
            return d.get("_camera");
        });

        h.put("income/getIncomeList", r -> bills(r, incomes()));
        h.put("rechargeLog/getRechargeLogList", r -> bills(r, rechargeLogs()));
        h.put("packageRecord/getCarPackageRecordList", r -> bills(r, packageRecords()));
        h.put("washRecord/getWashRecordList", r -> bills(r, washes()));
        h.put("packageRecord/presentPackageWashCount", r -> {
            JsonObject p = byId("packageRecords", i(r.p, "ID"), "套餐记录");
            p.addProperty("all", i(p, "all") + i(r.p, "count"));
            r.msg = "赠送成功";
            return null;
        });
        h.put("packageRecord/changePkgStatus", r -> refund(r, "packageRecords", "套餐记录"));
        h.put("rechargeLog/changeRechargeStatus", r -> refund(r, "rechargeLogs", "充值记录"));

        h.put("member/getMemberList", r -> {
            String kw = s(r.p, "keyword").trim();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : rows("members")) {
                if (kw.isEmpty() || (s(m, "username") + " " + s(m, "nickname") + " " + s(m, "mobile")).contains(kw)) l.add(member(m));
            }
            return page(r, newest(l), "");
        });
        h.put("member/findMember", r -> member(byId("members", i(r.p, "ID"), "会员")));
        h.put("member/updateMember", r -> {
            patch(byId("members", i(r.p, "ID"), "会员"), r.p, "ID");
            r.msg = "保存成功";
            return null;
        });
        h.put("numberplate/getNumberplateList", r -> page(r, filter(outs("numberplates"), r.p), ""));
        h.put("numberplate/createNumberplate", r -> {
            JsonObject n = fields(r.p, "mid", "brand", "model");
            n.addProperty("CreatedBy", i(r.user, "ID"));
            n.addProperty("CreatedAt", iso(LocalDateTime.now()));
            insert("numberplates", n);
            r.msg = "添加成功";
            return null;
        });
        h.put("numberplate/deleteNumberplate", r -> delete("numberplates", i(r.p, "ID"), "车牌", r));

        h.put("recharge/getRechargeList", r -> page(r, filter(outs("recharges"), r.p), ""));
        h.put("recharge/createRecharge", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("money", money(d(r.p, "money")));
            o.addProperty("give", money(d(r.p, "give")));
            o.addProperty("type", i(r.p, "type"));
            insert("recharges", o);
            r.msg = "添加成功";
            return null;
        });
        h.put("recharge/deleteRecharge", r -> delete("recharges", i(r.p, "id"), "充值项", r));
        h.put("carPackage/getCarPackageList", r -> page(r, filter(outs("carPackages"), r.p), ""));
        h.put("carPackage/createCarPackage", r -> {
            JsonObject o = fields(r.p, "count", "model", "expire", "quantity", "vip", "mini", "type");
            o.addProperty("price", money(d(r.p, "price")));
            o.addProperty("uid", i(r.user, "ID"));
            o.addProperty("sale", 0);
            insert("carPackages", o);
            r.msg = "添加成功";
            return null;
        });
        h.put("carPackage/deleteCarPackage", r -> delete("carPackages", i(r.p, "id"), "套餐", r));

        h.put("discount/getDiscountOpRecordStatus", r -> {
            JsonObject o = find("discountOps", "type", s(r.p, "type"));
            if (o != null) return out(o);
            o = new JsonObject();
            o.addProperty("ID", 0);
            o.addProperty("status", 0);
            o.addProperty("CreatedAt", iso(LocalDateTime.now()));
            return o;
        });
        h.put("discount/saveDiscountOpRecordStatus", r -> {
            JsonObject o = find("discountOps", "type", s(r.p, "type"));
            if (o == null) {
                o = new JsonObject();
                o.addProperty("type", i(r.p, "type"));
                insert("discountOps", o);
            }
            o.addProperty("status", i(r.p, "status"));
            if (i(r.p, "status") == 1) o.addProperty("CreatedAt", iso(LocalDateTime.now()));
            r.msg = i(r.p, "status") == 1 ? "活动已开启" : "活动已关闭";
            return null;
        });
        h.put("discount/getDiscountPriceInfo", r -> db.get("discountPrice"));
        h.put("discount/saveDiscountPrice", r -> {
            JsonObject o = db.getAsJsonObject("discountPrice");
            o.addProperty("fastPrice", money(d(r.p, "fastPrice")));
            o.addProperty("finePrice", money(d(r.p, "finePrice")));
            o.addProperty("fastCount", i(r.p, "fastCount"));
            o.addProperty("fineCount", i(r.p, "fineCount"));
            r.msg = "保存成功";
            return null;
        });

        h.put("couponConfig/getCouponConfigList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : rows("couponConfigs")) {
                JsonObject o = out(c);
                o.addProperty("num", filterBy(rows("coupons"), "cid", i(c, "ID")).size());
                l.add(o);
            }
            return page(r, newest(l), "");
        });
        h.put("couponConfig/createCouponConfig", r -> {
            JsonObject o = fields(r.p, "count", "model", "expire", "all", "title");
            String uuid = "cpn-" + UUID.randomUUID().toString().substring(0, 8);
            String deadline = s(r.p, "deadlineTime");
            o.addProperty("price", d(r.p, "price"));
            o.addProperty("deadline", deadline.length() == 10 ? deadline + "T23:59:59+08:00" : deadline);
            o.addProperty("status", 1);
            o.addProperty("uid", i(r.user, "ID"));
            o.addProperty("uuid", uuid);
            o.addProperty("code", "https://wash.example/coupon/" + uuid);
            o.addProperty("CreatedAt", iso(LocalDateTime.now()));
            insert("couponConfigs", o);
            r.msg = "提交成功";
            return null;
        });
        h.put("couponConfig/updateCouponConfig", r -> {
            patch(byId("couponConfigs", i(r.p, "id"), "洗车券"), r.p, "id");
            r.msg = "修改成功";
            return null;
        });
        h.put("coupon/couponListByCid", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : filterBy(rows("coupons"), "cid", i(r.p, "cid"))) l.add(coupon(c));
            return page(r, newest(l), "");
        });

        h.put("warn/getWarnList", r -> {
            List<Integer> off = new ArrayList<>();
            for (Matcher m = Pattern.compile("\\d+").matcher(s(r.p, "types")); m.find(); ) off.add(Integer.parseInt(m.group()));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : rows("warns")) {
                if (off.contains(i(w, "type"))) continue;
                JsonObject o = out(w);
                o.addProperty("code", code(i(w, "did")));
                l.add(o);
            }
            return page(r, newest(l), "");
        });
        h.put("warn/deleteWarn", r -> {
            db.add("warns", new JsonArray());
            r.msg = "清空成功";
            return null;
        });
    }

    // ---------------------------------------------------------------- figures and rows computed from the store

    private JsonObject statistics() {
        String today = LocalDate.now().toString();
        int[] st = new int[5];
        for (JsonObject d : rows("devices")) st[Math.max(0, Math.min(4, i(d, "status")))]++;
        int member = 0, washes = 0;
        for (JsonObject w : washes()) {
            if (i(w, "payStatus") != 1 || !s(w, "CreatedAt").startsWith(today)) continue;
            washes++;
            if (i(w, "mid") > 0) member++;
        }
        List<JsonObject> todayIncome = new ArrayList<>(), todayRecharge = new ArrayList<>();
        List<JsonObject> incomes = incomes();
        for (JsonObject o : incomes) if (s(o, "CreatedAt").startsWith(today)) todayIncome.add(o);
        for (JsonObject o : rechargeLogs()) if (s(o, "CreatedAt").startsWith(today)) todayRecharge.add(o);
        JsonObject device = new JsonObject();
        device.addProperty("online", st[1]);
        device.addProperty("offline", st[2]);
        device.addProperty("exception", st[3]);
        device.addProperty("member", member);
        JsonObject income = new JsonObject();
        income.addProperty("todayIncome", sum(todayIncome));
        income.addProperty("todayRecharge", sum(todayRecharge));
        income.addProperty("allIncome", sum(incomes));
        income.addProperty("todayWash", String.valueOf(washes));
        JsonObject o = new JsonObject();
        o.add("device", device);
        o.add("income", income);
        return o;
    }

    /** A device with its paid wash counts of today, this month and all time. */
    private JsonObject device(JsonObject d) {
        String today = LocalDate.now().toString();
        int day = 0, month = 0, all = 0;
        for (JsonObject w : filterBy(rows("washRecords"), "did", i(d, "ID"))) {
            if (i(w, "payStatus") != 1) continue;
            all++;
            if (s(w, "CreatedAt").startsWith(today.substring(0, 7))) month++;
            if (s(w, "CreatedAt").startsWith(today)) day++;
        }
        JsonObject o = out(d);
        o.addProperty("todayCount", day);
        o.addProperty("monthCount", month);
        o.addProperty("allCount", all);
        return o;
    }

    private JsonObject state(JsonObject d) {
        if (!d.has("_state")) {
            JsonObject st = new JsonObject();
            st.addProperty("runStatus", "待机");
            st.addProperty("emergencyStop", "否");
            st.addProperty("washing", "空闲");
            d.add("_state", st);
        }
        return d.getAsJsonObject("_state");
    }

    /** Applies a control command (cmd codes of DeviceDetailActivity) to the device's state. */
    private void command(JsonObject d, int cmd) {
        JsonObject st = state(d);
        switch (cmd) {
            case 1: st.addProperty("runStatus", "待机"); break;
            case 2: st.addProperty("runStatus", "关机"); break;
            case 4: st.addProperty("emergencyStop", "是"); break;
            case 5: st.addProperty("emergencyStop", "否"); break;
            case 6: st.addProperty("washing", "快洗中"); break;
            case 7: st.addProperty("washing", "精洗中"); break;
            case 8: if (i(d, "status") == 3) d.addProperty("status", 1); break;
            case 9: st.addProperty("runStatus", "排空中"); break;
            case 12: d.remove("_state"); break;
            default: throw new Fail(7, "未知指令");
        }
    }

    private JsonObject statusInfo(JsonObject d) {
        JsonObject st = state(d);
        int status = i(d, "status");
        boolean on = status == 1;
        String alarm = "";
        if (status == 3) for (JsonObject w : newest(filterBy(rows("warns"), "did", i(d, "ID")))) { alarm = s(w, "info"); break; }
        JsonObject o = new JsonObject();
        o.addProperty("status", STATUS[Math.max(0, Math.min(4, status))]);
        o.addProperty("csq", on ? 26 : 0);
        o.addProperty("runStatus", on ? s(st, "runStatus") : "停止");
        o.addProperty("emergencyStop", s(st, "emergencyStop"));
        o.addProperty("washing", s(st, "washing"));
        o.addProperty("canWash", on && s(st, "emergencyStop").equals("否") && s(st, "washing").equals("空闲")
                && !s(st, "runStatus").equals("关机") ? "是" : "否");
        o.addProperty("rockerArm", "原点");
        o.addProperty("sensor", status == 3 ? "异常" : "正常");
        o.addProperty("temperature", "28℃");
        o.addProperty("licenseCamera", s(d, "_plateCamera"));
        o.addProperty("alarming", status == 3 ? 1 : 0);
        o.addProperty("alarmingInfo", alarm);
        o.addProperty("receiveTime", LocalDateTime.now().format(PLAIN));
        o.addProperty("version", i(d, "version"));
        return o;
    }

    /** The parameter set of one device and wash model (1 fast, 2 fine), made from the seed defaults on first use. */
    private JsonObject params(JsonObject d, int model) {
        if (!d.has("_params")) d.add("_params", new JsonObject());
        JsonObject all = d.getAsJsonObject("_params");
        String key = String.valueOf(model);
        if (!all.has(key)) {
            JsonObject p = new JsonObject();
            p.addProperty("ID", i(d, "ID") * 10 + model);
            p.addProperty("model", model);
            for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("deviceParams").entrySet()) {
                JsonObject v = e.getValue().getAsJsonObject().deepCopy();
                v.addProperty("model", model);
                p.addProperty(e.getKey(), GSON.toJson(v));
            }
            all.add(key, p);
        }
        return all.getAsJsonObject(key);
    }

    private JsonObject member(JsonObject m) {
        int fast = 0, fine = 0;
        for (JsonObject p : packageRecords()) {
            if (i(p, "mid") != i(m, "ID") || i(p, "payStatus") != 1 || p.get("isExpire").getAsBoolean()) continue;
            if (i(p, "model") == 1) fast += i(p, "all"); else fine += i(p, "all");
        }
        JsonObject o = out(m);
        o.addProperty("fast", fast);
        o.addProperty("fine", fine);
        return o;
    }

    private JsonObject coupon(JsonObject c) {
        JsonObject cfg = findId("couponConfigs", i(c, "cid"));
        JsonObject m = findId("members", i(c, "mid"));
        int days = cfg == null ? 0 : i(cfg, "expire");
        JsonObject o = out(c);
        o.addProperty("model", cfg == null ? 0 : i(cfg, "model"));
        o.addProperty("all", cfg == null ? 0 : i(cfg, "count"));
        o.addProperty("expireDay", String.valueOf(days));
        o.addProperty("expire", iso(at(s(c, "CreatedAt")).plusDays(days)));
        o.addProperty("mobile", m == null ? "" : s(m, "mobile"));
        o.addProperty("nickname", m == null ? "" : name(m));
        return o;
    }

    /** A record as an IncomeBean/WashRecordBean row: member and device names joined in, every field present. */
    private JsonObject bill(JsonObject r, int type) {
        JsonObject o = out(r);
        JsonObject m = findId("members", i(r, "mid"));
        o.addProperty("type", type);
        o.addProperty("mobile", m == null ? "" : s(m, "mobile"));
        o.addProperty("memberName", m == null ? "" : name(m));
        o.addProperty("deviceCode", code(i(r, "did")));
        for (String k : new String[]{"money", "amount", "give", "rechargeAll", "expireTime", "car", "price", "orderNo"})
            if (!o.has(k)) o.addProperty(k, "");
        if (!o.has("isExpire")) o.addProperty("isExpire", false);
        return o;
    }

    private List<JsonObject> washes() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : rows("washRecords")) l.add(bill(w, 1));
        return l;
    }

    private List<JsonObject> rechargeLogs() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : rows("rechargeLogs")) {
            JsonObject o = bill(r, 2);
            o.addProperty("money", s(r, "amount"));
            o.addProperty("rechargeAll", money(d(r, "amount") + d(r, "give")));
            l.add(o);
        }
        return l;
    }

    private List<JsonObject> packageRecords() {
        List<JsonObject> l = new ArrayList<>();
        String now = iso(LocalDateTime.now());
        for (JsonObject r : rows("packageRecords")) {
            JsonObject o = bill(r, 3);
            if (i(r, "expire") > 0) {
                LocalDateTime end = at(s(r, "CreatedAt")).plusDays(i(r, "expire"));
                o.addProperty("expireTime", end.format(PLAIN));
                o.addProperty("isExpire", iso(end).compareTo(now) < 0);
            }
            l.add(o);
        }
        return l;
    }

    /** Income: scan-pay washes (type 1, WeChat or Alipay), recharges (type 2) and package sales (type 3), paid, refunding or refunded. */
    private List<JsonObject> incomes() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : washes()) if (i(w, "payStatus") == 1 && (i(w, "payType") == 1 || i(w, "payType") == 2)) l.add(w);
        for (JsonObject o : rechargeLogs()) if (i(o, "payStatus") >= 1) l.add(o);
        for (JsonObject o : packageRecords()) if (i(o, "payStatus") >= 1) l.add(o);
        return l;
    }

    /** A filtered money list page; extra is the sum of the filtered paid (payStatus 1) rows. */
    private JsonObject bills(Req r, List<JsonObject> all) {
        List<JsonObject> l = filter(all, r.p);
        return page(r, l, sum(l));
    }

    private Object refund(Req r, String table, String what) {
        JsonObject o = byId(table, i(r.p, "ID"), what);
        o.addProperty("payStatus", i(r.p, "status"));
        o.addProperty("remark", s(r.p, "remark"));
        r.msg = "退款已提交";
        return null;
    }

    // ---------------------------------------------------------------- filtering and paging

    private List<JsonObject> filter(List<JsonObject> rows, JsonObject p) {
        String from = cut(s(p, "startCreatedAt")), to = cut(s(p, "endCreatedAt"));
        List<JsonObject> l = new ArrayList<>();
        next:
        for (JsonObject o : rows) {
            for (String k : EQ) if (has(p, k) && i(p, k) != i(o, k)) continue next;
            if (has(p, "payStatus") && (i(p, "payStatus") == 100 ? i(o, "payStatus") < 1 : i(p, "payStatus") != i(o, "payStatus")))
                continue;
            if (has(p, "minMoney") && d(o, "money") < d(p, "minMoney")) continue;
            if (has(p, "maxMoney") && d(o, "money") > d(p, "maxMoney")) continue;
            String t = cut(s(o, "CreatedAt"));
            if (!from.isEmpty() && t.compareTo(from) < 0 || !to.isEmpty() && t.compareTo(to) > 0) continue;
            if (has(p, "couponId")) {
                JsonObject c = findId("coupons", i(o, "discountId"));
                if (c == null || i(c, "cid") != i(p, "couponId")) continue;
            }
            l.add(o);
        }
        return newest(l);
    }

    private static List<JsonObject> filterBy(List<JsonObject> rows, String k, int v) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows) if (i(o, k) == v) l.add(o);
        return l;
    }

    /** Newest first by CreatedAt; rows without one keep their order. */
    private static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject o) -> s(o, "CreatedAt")).reversed());
        return l;
    }

    private static JsonObject page(Req r, List<JsonObject> l, String extra) {
        int page = has(r.p, "page") ? Math.max(1, i(r.p, "page")) : 1;
        int size = has(r.p, "pageSize") ? Math.max(1, i(r.p, "pageSize")) : Math.max(1, l.size());
        JsonArray a = new JsonArray();
        int from = (int) Math.min(l.size(), (long) (page - 1) * size);
        for (JsonObject o : l.subList(from, (int) Math.min(l.size(), (long) from + size))) a.add(o);
        JsonObject o = new JsonObject();
        o.add("list", a);
        o.addProperty("total", l.size());
        o.addProperty("page", page);
        o.addProperty("pageSize", size);
        o.addProperty("extra", extra);
        return o;
    }

    // ---------------------------------------------------------------- store

    private JsonArray arr(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(table)) l.add(e.getAsJsonObject());
        return l;
    }

    private List<JsonObject> outs(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows(table)) l.add(out(o));
        return l;
    }

    private JsonObject find(String table, String k, String v) {
        for (JsonObject o : rows(table)) if (s(o, k).equals(v)) return o;
        return null;
    }

    private JsonObject findId(String table, int id) {
        for (JsonObject o : rows(table)) if (i(o, "ID") == id) return o;
        return null;
    }

    private JsonObject byId(String table, int id, String what) {
        JsonObject o = findId(table, id);
        if (o == null) throw new Fail(7, what + "不存在");
        return o;
    }

    private void insert(String table, JsonObject o) {
        int id = 0;
        for (JsonObject x : rows(table)) id = Math.max(id, i(x, "ID"));
        o.addProperty("ID", id + 1);
        arr(table).add(o);
    }

    private Object delete(String table, int id, String what, Req r) {
        arr(table).remove(byId(table, id, what));
        r.msg = "删除成功";
        return null;
    }

    /** Sets every request field but the id key on the row. */
    private static void patch(JsonObject row, JsonObject p, String idKey) {
        for (String k : p.keySet()) if (!k.equals(idKey) && !k.startsWith("_")) row.add(k, p.get(k));
    }

    private String code(int did) {
        JsonObject d = findId("devices", did);
        return d == null ? "" : s(d, "code");
    }

    /** The named request fields, each kept as sent (0 when missing). */
    private static JsonObject fields(JsonObject p, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (p.has(k)) o.add(k, p.get(k));
            else o.addProperty(k, 0);
        }
        return o;
    }

    /** A copy without the internal (_-prefixed) fields. */
    private static JsonObject out(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : new ArrayList<>(c.keySet())) if (k.startsWith("_")) c.remove(k);
        return c;
    }

    /** Turns seed daysAgo/at into CreatedAt and xxxInDays into xxx, relative to now. */
    private static void dates(JsonElement e, LocalDateTime now) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) dates(x, now);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            if (k.equals("daysAgo")) {
                int n = o.remove(k).getAsInt();
                LocalTime t = o.has("at") ? LocalTime.parse(o.remove("at").getAsString()) : LocalTime.of(10, 0);
                if (n == 0 && t.isAfter(now.toLocalTime())) t = now.toLocalTime();
                o.addProperty("CreatedAt", iso(now.toLocalDate().minusDays(n).atTime(t)));
            } else if (k.endsWith("InDays")) {
                int n = o.remove(k).getAsInt();
                o.addProperty(k.substring(0, k.length() - 6), iso(now.toLocalDate().plusDays(n).atTime(23, 59, 59)));
            } else if (o.has(k)) {
                dates(o.get(k), now);
            }
        }
    }

    private static String name(JsonObject m) {
        return s(m, "username").isEmpty() ? s(m, "nickname") : s(m, "username");
    }

    private static String sum(List<JsonObject> l) {
        double v = 0;
        for (JsonObject o : l) if (i(o, "payStatus") == 1) v += d(o, "money");
        return money(v);
    }

    private static String iso(LocalDateTime t) {
        return t.format(ISO) + "+08:00";
    }

    private static LocalDateTime at(String createdAt) {
        return LocalDateTime.parse(createdAt.substring(0, 19));
    }

    /** The local date-time part of an ISO time ("yyyy-MM-ddTHH:mm:ss"); the +08:00 suffix is the app's fixed label. */
    private static String cut(String t) {
        return t.length() >= 19 ? t.substring(0, 19) : t;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) Math.round(d(o, k));
    }

    static boolean has(JsonObject o, String k) {
        return !s(o, k).isEmpty();
    }

    // ---------------------------------------------------------------- HTTP

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        JsonObject p = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                p.addProperty(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
            }
        }
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        }
        Function<Req, Object> h = routes.get(path);
        if (h == null) {
            send(ex, 404, "text/plain", "no such path: " + path);
            return;
        }
        Req r = new Req(p);
        JsonObject res = new JsonObject();
        synchronized (this) {
            try {
                // Logging in and the version check (asked before any login) need no token.
                if (!path.equals("base/login") && !path.equals("version/checkVersion")) {
                    r.user = tokens.get(ex.getRequestHeaders().getFirst("x-token"));
                    if (r.user == null) throw new Fail(4444, "未登录或登录已过期");
                }
                Object data = h.apply(r);
                res.addProperty("code", 0);
                res.addProperty("msg", r.msg);
                res.add("data", data == null ? null : ((JsonElement) data).deepCopy());
            } catch (Fail f) {
                res.addProperty("code", f.code);
                res.addProperty("msg", f.getMessage());
            }
        }
        send(ex, 200, "application/json", GSON.toJson(res));
    }

    private void photo(HttpExchange ex) throws IOException {
        readAll(ex.getRequestBody());
        String orderNo = ex.getRequestURI().getPath().substring("/car/".length());
        JsonObject w;
        synchronized (this) {
            w = find("washRecords", "orderNo", orderNo);
        }
        if (w != null && s(w, "_photo").equals("true")) send(ex, 200, "text/plain", PHOTO);
        else send(ex, 404, "text/plain", "not found");
    }

    /** A small stand-in file for the apk of the seed's version, which the update dialog downloads. */
    private void apk(HttpExchange ex) throws IOException {
        readAll(ex.getRequestBody());
        JsonObject v = db.getAsJsonObject("version");
        if (ex.getRequestURI().getPath().equals(s(v, "url"))) send(ex, 200, "application/vnd.android.package-archive", "stand-in apk of version " + s(v, "versionName"));
        else send(ex, 404, "text/plain", "not found");
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
