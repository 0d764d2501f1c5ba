/*
 * Stand-in for the app's server: a small HTTP server on 127.0.0.1 that answers the paths of the
 * app.nearby.api interfaces with the {code, msg, data} envelope. It keeps in memory what the calls
 * give it: verify codes (one per phone, also printed to its log), accounts made by register and
 * found by password, code or open-id login, their sessions (the "token" header) and profiles. It
 * also answers WeChat's token and user paths for the codes of the WeChat sign-in stand-in
 * ("code-<account>-<n>"), as WeChat does, without the envelope. Any other path answers HTTP
 * 404. For the mine tab it keeps each user's account (coins, charm, VIP, level switch, grade),
 * notify settings and blogs, and answers the coin texts, the account, the settings and the menu
 * (the menu field, which a run may change) from them. A user's profile (album, medals, tags,
 * detail rows) is part of the stored user; their gifts are answered a page at a time. It records
 * who viewed whose profile and the calls joined between users, and answers each user's viewer list
 * and call records from them; heads are the entries above the recent contacts. Every request is printed and kept in
 * received.
 * Start: java app.stub.StubServer [port]
 */
package app.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class StubServer {
    public static final int ERROR = 1;

    /** One request as the server received it. */
    public static class Received {
        public String method;
        public String path;
        public Map<String, String> fields;
        public Headers headers;
    }

    public final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    public final Map<String, String> phones = new HashMap<>();
    public final Map<String, String> passwords = new HashMap<>();
    public final Map<String, String> openIds = new HashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    public final Map<String, Map<String, Object>> accounts = new HashMap<>();
    public final Map<String, Map<String, Object>> settings = new HashMap<>();
    public final Map<String, List<Map<String, Object>>> blogs = new HashMap<>();
    /** The gifts each user received, answered a page (limit, offset) at a time. */
    public final Map<String, List<Map<String, Object>>> gifts = new HashMap<>();
    public final Map<String, List<Map<String, Object>>> viewers = new HashMap<>();
    public final Map<String, List<Map<String, Object>>> calls = new HashMap<>();
    public List<Map<String, Object>> heads = new ArrayList<>();
    public int nextChannel = 1;

    /** The mine tab's menu rows: header, control icons, banner, functions. */
    public List<List<Map<String, Object>>> menu = new ArrayList<>();

    /** WeChat access tokens to the WeChat account they were issued for. */
    public final Map<String, String> wechatTokens = new HashMap<>();

    public HttpServer server;
    public Gson gson = new Gson();
    public Random random = new Random();
    public int nextUserId = 100001;

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer();
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + stub.url());
    }

    public StubServer() {
        menu.add(Arrays.asList(item("我的金币", "去充值", null, null), item("贵族特权", null, null, null)));
        menu.add(Arrays.asList(item("任务中心", null, null, "https://appserver.example/user/task_center.php")));
        menu.add(Arrays.asList(item(null, null, "/images/banner.png", "https://appserver.example/user/banner.php")));
        menu.add(Arrays.asList(item("帮助与反馈", "在线客服", null, "https://appserver.example/help/policy.html")));
        Map<String, Object> room = item("聊天室", null, null, null);
        room.put("desc", "大家都在聊");
        room.put("jumpUrl", "rehot://sendgroupmsg/room");
        room.put("status", 1);
        heads.add(room);
    }

    public static List<Map<String, Object>> listOf(Map<String, List<Map<String, Object>>> lists, String key) {
        if (!lists.containsKey(key)) {
            lists.put(key, new ArrayList<Map<String, Object>>());
        }
        return lists.get(key);
    }

    public static String now() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** Records a call from caller to called for both of them. */
    public void recordCall(String caller, String called) {
        String[][] sides = {{caller, called, "视频通话"}, {called, caller, "视频来电"}};
        for (String[] side : sides) {
            Map<String, Object> other = users.get(side[1]);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("userId", side[1]);
            record.put("nickname", other.get("nickname"));
            record.put("avatar", other.get("avatar"));
            record.put("callType", side[2]);
            record.put("time", now());
            record.put("duration", "00:00");
            listOf(calls, side[0]).add(0, record);
        }
    }

    public static Map<String, Object> item(String title, String subtitle, String image, String target) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("title", title);
        item.put("subtitle", subtitle);
        item.put("image", image);
        item.put("target", target);
        return item;
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        Received request = new Received();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        request.headers = exchange.getRequestHeaders();
        request.fields = parseForm(exchange.getRequestURI().getRawQuery());
        String type = request.headers.getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            request.fields.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        received.add(request);
        System.out.println(request.method + " " + request.path + " " + request.fields);

        Object answer;
        synchronized (this) {
            answer = answer(request.path, request.fields, sessions.get(request.headers.getFirst("token")));
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The answer to one request, null for a path it does not know; me is the userid of the caller's session, or null. */
    public Object answer(String path, Map<String, String> f, String me) {
        switch (path) {
            case "/user/verifycode.php": {
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(f.get("mobile"), code);
                System.out.println("verify code for " + f.get("mobile") + ": " + code);
                return ok(new HashMap<>());
            }
            case "/user/register.php": {
                if (!checkCode(f)) return error("验证码错误");
                if (phones.containsKey(f.get("mobile"))) return error("该手机号已注册");
                String id = newUser(null, 0, null);
                phones.put(f.get("mobile"), id);
                passwords.put(id, f.get("password"));
                return login(id, "注册成功");
            }
            case "/user/login.php": {
                String id = phones.get(f.get("mobile"));
                if (id == null || !passwords.get(id).equals(f.get("password"))) return error("账号或密码错误");
                return login(id, "登录成功");
            }
            case "/user/login/codelogin.php": {
                if (!checkCode(f)) return error("验证码错误");
                String id = phones.get(f.get("mobile"));
                if (id == null) return error("该手机号未注册");
                return login(id, "登录成功");
            }
            case "/user/dating_login/reset_passwd.php": {
                if (!checkCode(f)) return error("验证码错误");
                String id = phones.get(f.get("mobile"));
                if (id == null) return error("该手机号未注册");
                passwords.put(id, f.get("passwd_one"));
                return ok(new HashMap<>());
            }
            case "/user/openid_login.php": {
                String key = f.get("type") + ":" + f.get("openid");
                String id = openIds.get(key);
                if (id == null) {
                    id = newUser(f.get("name"), parseInt(f.get("gender")), f.get("iconurl"));
                    openIds.put(key, id);
                }
                return login(id, "登录成功");
            }
            case "/user/viewinfo.php": {
                String id = f.containsKey("userid") ? f.get("userid") : me;
                Map<String, Object> user = users.get(id);
                if (user == null) return error("用户不存在");
                if (me != null && !me.equals(id)) {
                    Map<String, Object> view = new LinkedHashMap<>();
                    view.put("userid", me);
                    view.put("time", now());
                    listOf(viewers, id).add(0, view);
                }
                return ok(user);
            }
            case "/user/followlist/viewlist": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> view : listOf(viewers, me)) {
                    Map<String, Object> viewer = users.get(view.get("userid"));
                    Map<String, Object> chatUser = new LinkedHashMap<>();
                    chatUser.put("userid", viewer.get("userid"));
                    chatUser.put("nick", viewer.get("nickname"));
                    chatUser.put("avatar", viewer.get("avatar"));
                    chatUser.put("sex", viewer.get("gender"));
                    chatUser.put("age", viewer.get("age"));
                    chatUser.put("wealth", Collections.singletonMap("value", ((Map<?, ?>) viewer.get("wealth")).get("level")));
                    chatUser.put("charm", Collections.singletonMap("value", ((Map<?, ?>) viewer.get("charm")).get("level")));
                    chatUser.put("time", view.get("time"));
                    list.add(chatUser);
                }
                return ok(list);
            }
            case "/video/join.php": {
                if (me == null) return error("请先登录");
                if (!users.containsKey(f.get("userid"))) return error("用户不存在");
                recordCall(me, f.get("userid"));
                return ok(Collections.singletonMap("channelid", "channel-" + nextChannel++));
            }
            case "/user/user_call_log/get_call":
                return me == null ? error("请先登录") : ok(listOf(calls, me));
            case "/user/update.php": {
                Map<String, Object> user = users.get(me);
                if (user == null) return error("请先登录");
                for (String key : new String[]{"nickname", "signtext"}) {
                    if (f.containsKey(key)) user.put(key, f.get(key));
                }
                return ok(new HashMap<>());
            }
            // Any code of the form code-<account>-<n> is accepted as often as it is sent, with a
            // new token each time, while WeChat takes each code only once.
            case "/sns/oauth2/access_token": {
                String code = f.get("code");
                if (code == null || !code.startsWith("code-") || code.lastIndexOf('-') < 5) return wechatError();
                String account = code.substring(5, code.lastIndexOf('-'));
                String token = Long.toHexString(random.nextLong());
                wechatTokens.put(token, account);
                // Only access_token and openid are given. WeChat's answer also has expires_in,
                // refresh_token and scope, and WeChat checks the appid, secret and grant_type that
                // this stub ignores.
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("access_token", token);
                answer.put("openid", "wx-" + account);
                return answer;
            }
            case "/sns/userinfo": {
                String account = wechatTokens.get(f.get("access_token"));
                // A bad token or openid gets errcode 40029, the invalid-code error, where WeChat
                // answers with its errors for an invalid credential or openid.
                if (account == null || !("wx-" + account).equals(f.get("openid"))) return wechatError();
                // Only openid, unionid and nickname are given, while WeChat's user info also has
                // sex, province, city, country, headimgurl and privilege.
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("openid", "wx-" + account);
                answer.put("unionid", "union-" + account);
                answer.put("nickname", account);
                return answer;
            }
            case "/sys/init.php": {
                List<Map<String, Object>> icons = new ArrayList<>();
                for (String kind : new String[]{"wealth", "charm"}) {
                    for (int level = 1; level <= 10; level++) {
                        Map<String, Object> icon = new LinkedHashMap<>();
                        icon.put("name", kind + "_" + level);
                        icon.put("iconUrl", url() + "/icons/" + kind + "_" + level + ".png");
                        icons.add(icon);
                    }
                }
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("level_icons", icons);
                config.put("msg_heads", heads);
                return ok(config);
            }
            case "/sys/ext/getAndroidMenu": {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("menus", menu);
                return ok(answer);
            }
            case "/user/viewinfo/menu_extension": {
                Map<String, Object> account = accounts.get(me);
                if (account == null) return error("请先登录");
                Map<String, Object> charm = new LinkedHashMap<>();
                charm.put("text", "<b>" + account.get("charm_value") + "</b>魅力值");
                charm.put("speedLabel", account.get("speed_label"));
                Map<String, Object> coin = new LinkedHashMap<>();
                coin.put("coinText", "<b>" + account.get("coins") + "</b>金币");
                coin.put("charm", charm);
                coin.put("nobleText", account.get("noble") != null ? account.get("noble") : "未开通");
                return ok(coin);
            }
            case "/pay/myaccount.php": {
                Map<String, Object> account = accounts.get(me);
                if (account == null) return error("请先登录");
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("vip_info", Collections.singletonMap("is_vip", account.get("vip")));
                answer.put("config", Collections.singletonMap("level_switch", account.get("level_switch")));
                answer.put("grade", Collections.singletonMap("level", account.get("grade")));
                return ok(answer);
            }
            case "/setting/get.php":
                return settings.containsKey(me) ? ok(settings.get(me)) : error("请先登录");
            case "/setting/set.php": {
                if (!settings.containsKey(me)) return error("请先登录");
                for (String key : new String[]{"msgaccept", "callaccept", "msgcharge"}) {
                    if (f.containsKey(key)) settings.get(me).put(key, parseInt(f.get(key)));
                }
                return ok(new HashMap<>());
            }
            case "/nearby/blogs.php": {
                List<Map<String, Object>> list = blogs.get(f.containsKey("userid") ? f.get("userid") : me);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("blogs", list != null ? list : new ArrayList<>());
                return ok(answer);
            }
            case "/gift/usergift.php": {
                List<Map<String, Object>> list = gifts.containsKey(f.get("userid")) ? gifts.get(f.get("userid")) : new ArrayList<Map<String, Object>>();
                int offset = Math.min(parseInt(f.get("offset")), list.size());
                return ok(list.subList(offset, Math.min(offset + parseInt(f.get("limit")), list.size())));
            }
            default:
                return null;
        }
    }

    public boolean checkCode(Map<String, String> f) {
        String code = codes.get(f.get("mobile"));
        if (code == null || !code.equals(f.get("verifycode"))) {
            return false;
        }
        codes.remove(f.get("mobile"));
        return true;
    }

    public String newUser(String nickname, int gender, String avatar) {
        String id = String.valueOf(nextUserId++);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userid", id);
        user.put("nickname", nickname != null ? nickname : "用户" + id);
        user.put("avatar", avatar);
        user.put("gender", gender);
        user.put("status", 1);
        user.put("username", id);
        user.put("age", 18);
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("guard_num", 0);
        stats.put("follow_num", "0");
        stats.put("fans_num", "0");
        user.put("userstats", stats);
        user.put("blogstats", new LinkedHashMap<>(Collections.singletonMap("blog_num", "0")));
        user.put("wealth", new LinkedHashMap<>(Collections.singletonMap("level", 1)));
        user.put("charm", new LinkedHashMap<>(Collections.singletonMap("level", 1)));
        user.put("label_icons", new ArrayList<>());
        user.put("medal_icons", new ArrayList<>());
        Map<String, Object> tags = new LinkedHashMap<>();
        tags.put("wants", new ArrayList<>());
        tags.put("interests", new ArrayList<>());
        user.put("tag_data", tags);
        users.put(id, user);
        Map<String, Object> account = new LinkedHashMap<>();
        for (String key : new String[]{"coins", "charm_value", "vip", "level_switch", "grade"}) {
            account.put(key, 0);
        }
        accounts.put(id, account);
        settings.put(id, new LinkedHashMap<String, Object>(Collections.singletonMap("callaccept", 1)));
        return id;
    }

    public Map<String, Object> login(String id, String message) {
        String token = Long.toHexString(random.nextLong());
        sessions.put(token, id);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", 1);
        result.put("message", message);
        result.put("token", token);
        result.put("userinfo", users.get(id));
        return ok(result);
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 0);
        envelope.put("msg", "ok");
        envelope.put("data", data);
        return envelope;
    }

    public static Map<String, Object> error(String msg) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", ERROR);
        envelope.put("msg", msg);
        return envelope;
    }

    public static Map<String, Object> wechatError() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errcode", 40029);
        answer.put("errmsg", "invalid code");
        return answer;
    }

    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
