/*
 * Stand-in for the game's server (the real one is not available here): a small HTTP server on
 * 127.0.0.1 answering the paths of the app's Retrofit interfaces (model.*Api) with JSON built from
 * the request and a small in-memory state, and serving a game bundle zip and an upgrade APK.
 * Errors are answered as HTTP 4xx with {"code": int, "message": string}.
 */
package gameserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Accounts live only in memory and are lost on restart. handle reads each request before taking
 * the lock, then routes it while holding this server's monitor, so route and every helper it calls
 * see one consistent state. fcmRegId locks the same monitor.
 */
public class GameServer {
    /**
     * The zip_url in /synthesis/info and the zip path that download accepts are both built from
     * this, so they always agree.
     */
    public static final String GAME_VERSION = "1.0.4";
    /**
     * Used both in the download_url of /common/latest_version and in the APK path that download
     * accepts.
     */
    public static final String APP_VERSION = "1.1.2";
    public static final String XX_TEA_KEY = "XXTEA_KEY_PLACEHOLDER";
    /** The upgrade APK served: the build's own resource APK (scripts/android-build.sh), which the package manager reads. */
    public static final String APK = "target/android/resources.ap_";
    /** Joy values on the slot reel; the last two only come from a jackpot spin. */
    public static final List<Integer> SLOT_REWARDS = Arrays.asList(5, 10, 20, 50, 200, 1000);

    /**
     * These codes go in the JSON body; each ApiError picks its own HTTP status. For example,
     * CODE_INVALID_TOKEN is sent with 401 for an unknown token and with 403 for another user's
     * uid.
     */
    public static final int CODE_INVALID_TOKEN = 10001;
    public static final int CODE_BAD_REQUEST = 10002;
    public static final int CODE_NOT_FOUND = 10004;
    /**
     * Not thrown: useInviteCode puts it in an HTTP 200 body next to "success": false.
     */
    public static final int CODE_INVITE_REFUSED = 20001;
    public static final int CODE_NO_SPINS = 30001;
    public static final int CODE_NO_LUCKY_BAG = 30002;

    private final Gson mGson = new Gson();
    /**
     * Null before start and after stop; url() needs a started server.
     */
    private HttpServer mServer;

    /**
     * Uids start at 100001 and grow by one per new account; a uid is never reused.
     */
    private long mNextUid = 100001L;
    private final Map<Long, UserRec> mUsers = new HashMap<>();
    /**
     * Each sign-in or foreign bind adds a token without dropping older ones, so one account can
     * hold several live tokens; only DELETE /tokens removes one.
     */
    private final Map<String, UserRec> mTokens = new HashMap<>();

    /** One account of the in-memory state. */
    static class UserRec {
        long uid;
        String deviceId;
        String facebookId;
        String googleId;
        String inviteCode;
        boolean usedInvite;
        long joy;
        long cash;
        /**
         * Each new account starts with 5 normal spins and 3 ad spins; watch_ad moves one ad spin
         * into slotLeft.
         */
        int slotLeft = 5;
        int slotJackpot;
        int slotAdLeft = 3;
        /**
         * Counts only normal spins; it drives both when a jackpot spin is earned and which reel
         * index a spin lands on.
         */
        int slotSpins;
        /**
         * Joy from even-numbered lucky bags, held until receive_reward pays it all.
         */
        long pendingBagJoy;
        String fcmRegId;
        /**
         * Package names that already got the 500-joy newb reward, so a repeat claim pays 0.
         */
        Set<String> newbRewarded = new HashSet<>();
    }

    /** A request: method, path, query and form fields, and the caller's token. */
    static class Request {
        String method;
        String path;
        /**
         * Holds the query fields and then the form-body fields; a body field overwrites a query
         * field of the same name.
         */
        Map<String, String> params = new HashMap<>();
        /**
         * Null when the request carries no token in any of the forms readRequest accepts.
         */
        String token;
    }

    /** An error answered as {"code", "message"}. */
    static class ApiError extends RuntimeException {
        /**
         * status is the HTTP status of the reply; code is the "code" number in its JSON body.
         */
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public void start() throws IOException {
        // Port 0 lets the OS pick a free port on loopback, and url() reports it. A backlog of 0
        // leaves the queue length to the system.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Base URL, e.g. http://127.0.0.1:PORT (no trailing slash). */
    public String url() {
        // The avatar, zip and APK URLs are all built from this, so they point back at this same
        // server and port.
        InetSocketAddress address = mServer.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        // A second stop finds mServer null and does nothing; stop(0) does not wait for exchanges
        // in progress.
        if (mServer != null) {
            mServer.stop(0);
            mServer = null;
        }
    }

    /** The push token the user's app uploaded last, or null. */
    public synchronized String fcmRegId(long uid) {
        UserRec user = mUsers.get(uid);
        return user == null ? null : user.fcmRegId;
    }

    /** Runs the server until the process is killed and prints its URL. */
    public static void main(String[] args) throws IOException {
        // The HttpServer's own thread keeps the process running after main returns.
        GameServer server = new GameServer();
        server.start();
        System.out.println(server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = readRequest(exchange);
            // Downloads skip the lock because they read a file or build a zip without touching
            // accounts. An unknown file still gets a 404 through the ApiError branch below.
            if (request.path.startsWith("/download/")) {
                send(exchange, 200, "application/octet-stream", download(request.path));
                return;
            }
            Object body;
            synchronized (this) {
                body = route(request);
            }
            sendJson(exchange, 200, body);
        } catch (ApiError e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", e.code);
            error.put("message", e.getMessage());
            sendJson(exchange, e.status, error);
        } catch (RuntimeException e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", CODE_BAD_REQUEST);
            error.put("message", String.valueOf(e));
            sendJson(exchange, 400, error);
        } finally {
            // Runs even when sending the reply throws, so the exchange is always ended.
            exchange.close();
        }
    }

    /**
     * Checks run in order, and the first matching method and path wins. A /users/ request that
     * matches none of its three forms falls through the later checks and ends in common's 404.
     */
    private Object route(Request r) {
        String m = r.method;
        String p = r.path;
        // sign-in
        if (m.equals("POST") && p.equals("/tokens/device")) {
            return signIn(r, "device", required(r, "device_id"));
        }
        if (m.equals("POST") && p.equals("/tokens/facebook")) {
            return signIn(r, "facebook", required(r, "access_token"));
        }
        if (m.equals("POST") && p.equals("/tokens/google")) {
            return signIn(r, "google", required(r, "id_token"));
        }
        // user(r) comes first, so an unknown token gets 401; only the calling token is removed,
        // not the account's others.
        if (m.equals("DELETE") && p.equals("/tokens")) {
            user(r);
            mTokens.remove(r.token);
            return success(true);
        }
        // the files the game and the upgrade download
        if (m.equals("GET") && p.equals("/synthesis/info")) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("latest_version", GAME_VERSION);
            info.put("zip_url", url() + "/download/synthesis_" + GAME_VERSION + ".zip");
            info.put("xx_tea_key", XX_TEA_KEY);
            return info;
        }
        if (m.equals("GET") && p.equals("/common/latest_version")) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("platform", r.params.get("platform"));
            info.put("latest", APP_VERSION);
            info.put("latest_version_code", 112);
            info.put("app_size", "1.2M");
            info.put("version_info", "Current " + r.params.get("version") + ", new " + APP_VERSION);
            info.put("force_update", false);
            info.put("package_id", "");
            info.put("download_url", url() + "/download/evlaza-" + APP_VERSION + ".apk");
            return info;
        }
        // users
        if (p.startsWith("/users/")) {
            // "/users/100001".split("/") gives ["", "users", "100001"]: parts[2] is the uid and
            // length 3 means the profile itself. For "/users/", parts has two items, so parts[2]
            // throws and the answer is 400.
            String[] parts = p.split("/");
            // Looking up the token before parsing the uid means a request without a token gets 401
            // rather than a parse error.
            UserRec self = user(r);
            long uid = Long.parseLong(parts[2]);
            if (uid != self.uid) {
                throw new ApiError(403, CODE_INVALID_TOKEN, "not your account");
            }
            if (m.equals("GET") && parts.length == 3) {
                return profile(self);
            }
            if (m.equals("POST") && parts.length == 4 && parts[3].equals("bind_facebook")) {
                return bind(r, self, "facebook", required(r, "access_token"));
            }
            if (m.equals("POST") && parts.length == 4 && parts[3].equals("bind_google")) {
                return bind(r, self, "google", required(r, "id_token"));
            }
        }
        // balances
        if (m.equals("GET") && p.equals("/cash/balance")) {
            return balance(user(r).cash);
        }
        if (m.equals("GET") && p.equals("/joy/balance")) {
            return balance(user(r).joy);
        }
        if (m.equals("POST") && p.equals("/joy/lucky_bag/open")) {
            // A non-numeric id makes parseInt throw, which handle answers with 400.
            return luckyBagOpen(user(r), Integer.parseInt(required(r, "id")));
        }
        if (m.equals("POST") && p.equals("/joy/lucky_bag/receive_reward")) {
            return luckyBagReceive(user(r));
        }
        // invite codes
        if (m.equals("GET") && p.equals("/invite/code")) {
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("invite_code", user(r).inviteCode);
            return code;
        }
        if (m.equals("POST") && p.equals("/invite/use")) {
            return useInviteCode(user(r), required(r, "invite_code"));
        }
        if (m.equals("POST") && p.equals("/plugin_games/special_newb_reward")) {
            UserRec self = user(r);
            // Set.add is false for a package already paid, so only the first claim per package
            // adds 500 joy.
            long joy = self.newbRewarded.add(required(r, "package_name")) ? 500 : 0;
            self.joy += joy;
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("joy_amount", joy);
            reward.put("cash_amount", 0);
            reward.put("joy_balance", self.joy);
            reward.put("cash_balance", self.cash);
            return reward;
        }
        // slot
        if (p.startsWith("/lucky_slot/")) {
            // Any HTTP method is accepted here; slot picks the action from the rest of the path.
            return slot(r, user(r));
        }
        // ad rewards
        if (m.equals("POST") && p.equals("/ad/receive_reward")) {
            UserRec self = user(r);
            // Both fields are optional. For example, reward_joy_amount=20 with reward_multiple=3
            // adds 60 joy, and no fields at all adds 10 × 1 = 10.
            long joy = number(r, "reward_joy_amount", 10) * number(r, "reward_multiple", 1);
            self.joy += joy;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("joy_amount", joy);
            info.put("joy_balance", self.joy);
            info.put("points_amount", 0);
            return info;
        }
        // Every request not matched above goes to common, whatever its method.
        return common(r);
    }

    /** The CommonApi paths the app calls beside the ones above. */
    private Object common(Request r) {
        String p = r.path;
        if (p.equals("/active")) {
            user(r);
            return success(true);
        }
        if (p.equals("/common/push")) {
            UserRec self = user(r);
            // DELETE clears the push token and answers with an empty object; any other method
            // stores fcm_reg_id, which must be present and non-empty.
            if (r.method.equals("DELETE")) {
                self.fcmRegId = null;
                return new LinkedHashMap<>();
            }
            self.fcmRegId = required(r, "fcm_reg_id");
            return success(true);
        }
        throw new ApiError(404, CODE_NOT_FOUND, "no such path: " + r.method + " " + p);
    }

    /**
     * The account is found by the raw credential string kept in the field for its kind (device id,
     * access token or id token), so the same string finds the same account on each sign-in.
     */
    private Object signIn(Request r, String kind, String key) {
        UserRec found = null;
        for (UserRec u : mUsers.values()) {
            String id = kind.equals("device") ? u.deviceId : kind.equals("facebook") ? u.facebookId : u.googleId;
            if (key.equals(id)) {
                found = u;
            }
        }
        boolean isNew = found == null;
        if (isNew) {
            found = new UserRec();
            found.uid = mNextUid++;
            // The invite code depends only on the uid, so the uid must be set first.
            found.inviteCode = inviteCodeFor(found.uid);
            if (kind.equals("device")) {
                found.deviceId = key;
            } else if (kind.equals("facebook")) {
                found.facebookId = key;
            } else {
                found.googleId = key;
            }
            mUsers.put(found.uid, found);
        }
        // Every sign-in issues a fresh token; is_new is true only when this call created the
        // account.
        return self(found, newToken(found), isNew);
    }

    /**
     * Links the account to the current user; if another account already holds it, that account
     * is returned (with a new token) instead, and the app switches to it.
     */
    private Object bind(Request r, UserRec self, String kind, String key) {
        // If another account already holds this credential, that account is answered with a new
        // token and the caller's own account is left unchanged.
        for (UserRec u : mUsers.values()) {
            if (u != self && key.equals(kind.equals("facebook") ? u.facebookId : u.googleId)) {
                return self(u, newToken(u), false);
            }
        }
        // Otherwise the credential is stored on the caller, replacing any earlier one of the same
        // kind, and the caller's current token is echoed back.
        if (kind.equals("facebook")) {
            self.facebookId = key;
        } else {
            self.googleId = key;
        }
        return self(self, r.token, false);
    }

    private Object useInviteCode(UserRec self, String code) {
        UserRec owner = null;
        for (UserRec u : mUsers.values()) {
            // Codes are upper case, so the case-insensitive match lets "d3hc27" find "D3HC27".
            if (u.inviteCode.equalsIgnoreCase(code)) {
                owner = u;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        // Refusals are checked in this order: unknown code, own code, code already used. A refusal
        // is still HTTP 200, with success false, code 20001 and the reason; the owner gets nothing
        // either way.
        String refused = owner == null ? "invite code not found"
                : owner == self ? "this is your own invite code"
                : self.usedInvite ? "an invite code was already used" : null;
        result.put("success", refused == null);
        if (refused != null) {
            result.put("code", CODE_INVITE_REFUSED);
            result.put("message", refused);
            return result;
        }
        self.usedInvite = true;
        return result;
    }

    private Object luckyBagOpen(UserRec self, int id) {
        // an odd bag holds cash, paid at once; an even one holds joy, paid by receive_reward
        Map<String, Object> bag = new LinkedHashMap<>();
        // Java's % keeps the sign. Id 7 gives 10 × (7 + 1) = 80 cash and id 12 gives 100 × (2 + 1)
        // = 300 pending joy, while id -3 takes the odd branch with 10 × (-3 + 1) = -20 cash.
        if (id % 2 != 0) {
            long cash = 10L * (id % 10 + 1);
            self.cash += cash;
            bag.put("reward_type", "cash");
            bag.put("reward_amount", cash);
        } else {
            long joy = 100L * (id % 10 + 1);
            self.pendingBagJoy += joy;
            bag.put("reward_type", "joy");
            bag.put("reward_amount", joy);
        }
        // joy_balance leaves out pending bag joy until receive_reward pays it.
        bag.put("joy_balance", self.joy);
        bag.put("cash_balance", self.cash);
        return bag;
    }

    private Object luckyBagReceive(UserRec self) {
        // With no even bag opened since the last payout, the answer is 400 with code 30002.
        if (self.pendingBagJoy == 0) {
            throw new ApiError(400, CODE_NO_LUCKY_BAG, "no lucky bag to receive");
        }
        Map<String, Object> bag = new LinkedHashMap<>();
        bag.put("reward_type", "joy");
        // The amount is recorded before pendingBagJoy is zeroed, so the reply shows what was paid.
        bag.put("reward_amount", self.pendingBagJoy);
        self.joy += self.pendingBagJoy;
        self.pendingBagJoy = 0;
        bag.put("joy_balance", self.joy);
        bag.put("cash_balance", self.cash);
        return bag;
    }

    private Object slot(Request r, UserRec self) {
        // "/lucky_slot/info" gives "info"; a deeper path such as "/lucky_slot/spin/x" matches no
        // case and gets 404.
        String action = r.path.substring("/lucky_slot/".length());
        switch (action) {
            case "info": {
                Map<String, Object> info = slotLeft(self);
                info.put("rewards", SLOT_REWARDS);
                return info;
            }
            case "left_count":
                return slotLeft(self);
            case "watch_ad":
                // ad_key is checked before the count, so a request without it gets 400 for the
                // missing field even when no ad spins are left.
                required(r, "ad_key");
                if (self.slotAdLeft == 0) {
                    throw new ApiError(400, CODE_NO_SPINS, "no ad spins left today");
                }
                self.slotAdLeft--;
                self.slotLeft++;
                return slotLeft(self);
            case "spin":
            case "jackpot_spin": {
                boolean jackpot = action.equals("jackpot_spin");
                if ((jackpot ? self.slotJackpot : self.slotLeft) == 0) {
                    throw new ApiError(400, CODE_NO_SPINS, "no spins left");
                }
                int index;
                if (jackpot) {
                    self.slotJackpot--;
                    // With six rewards this is 5 (1000 joy) after an even number of normal spins
                    // and 4 (200 joy) after an odd number. Right after the fifth normal spin, for
                    // example, it gives index 4.
                    index = SLOT_REWARDS.size() - 1 - self.slotSpins % 2;
                } else {
                    self.slotLeft--;
                    // Incremented before the %5 check and the index, so the fifth spin is the one
                    // that earns a jackpot spin.
                    self.slotSpins++;
                    // every fifth normal spin earns a jackpot spin
                    if (self.slotSpins % 5 == 0) {
                        self.slotJackpot++;
                    }
                    // The modulus is 4, so normal spins only reach the first four rewards. Spins 1
                    // to 4 give indexes 3, 2, 1, 0 (50, 20, 10, 5 joy), and spin 5 gives 15 % 4 =
                    // 3 again.
                    index = self.slotSpins * 3 % (SLOT_REWARDS.size() - 2);
                }
                int value = SLOT_REWARDS.get(index);
                self.joy += value;
                Map<String, Object> result = slotLeft(self);
                // Spin replies carry the spin counts but not the ad count.
                result.remove("ad_left_count");
                result.put("index", index);
                result.put("result_value", value);
                result.put("jackpot", jackpot);
                result.put("joy_balance", self.joy);
                return result;
            }
            default:
                throw new ApiError(404, CODE_NOT_FOUND, "no such path: " + r.path);
        }
    }

    /**
     * Returns a new mutable map on each call, because callers add and remove keys.
     */
    private Map<String, Object> slotLeft(UserRec self) {
        Map<String, Object> left = new LinkedHashMap<>();
        left.put("left_count", self.slotLeft);
        left.put("jackpot_count", self.slotJackpot);
        left.put("ad_left_count", self.slotAdLeft);
        return left;
    }

    private byte[] download(String path) throws IOException {
        if (path.equals("/download/evlaza-" + APP_VERSION + ".apk")) {
            // The path is relative to the working directory; if the file is absent, readAllBytes
            // throws an IOException, which handle does not turn into JSON.
            return Files.readAllBytes(Paths.get(APK));
        }
        if (!path.equals("/download/synthesis_" + GAME_VERSION + ".zip")) {
            throw new ApiError(404, CODE_NOT_FOUND, "no such file: " + path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes the zip before toByteArray, which writes the zip's central
        // directory; without it the bytes would not form a readable archive.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            putEntry(zip, "project.json", "{\"engine\":\"cocos2d-js\",\"version\":\"" + GAME_VERSION
                    + "\",\"jsList\":[\"main.js\"]}");
            putEntry(zip, "main.js", "cc.game.onStart = function () { cc.log('synthesis "
                    + GAME_VERSION + "'); };\ncc.game.run();\n");
        }
        return bytes.toByteArray();
    }

    private static void putEntry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private UserRec user(Request r) {
        // Both a missing token and one no sign-in issued give 401.
        UserRec user = r.token == null ? null : mTokens.get(r.token);
        if (user == null) {
            throw new ApiError(401, CODE_INVALID_TOKEN, "invalid token");
        }
        return user;
    }

    private String newToken(UserRec user) {
        // A random UUID without its dashes, which is 32 hex characters.
        String token = UUID.randomUUID().toString().replace("-", "");
        mTokens.put(token, user);
        return token;
    }

    private static String inviteCodeFor(long uid) {
        // For example, uid 100001 gives 791907919, which in base 36 is "D3HC27". Distinct uids
        // give distinct codes because the product stays far below the range of long.
        return Long.toString(uid * 7919L, 36).toUpperCase();
    }

    private Map<String, Object> profile(UserRec u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("uid", u.uid);
        p.put("id", String.valueOf(u.uid));
        p.put("username", "Player" + u.uid);
        p.put("avatar_url", url() + "/avatar/" + u.uid + ".png");
        p.put("gender", 0);
        p.put("country", "US");
        return p;
    }

    /**
     * The profile plus the token and the stored credential strings; this is the answer to sign-in
     * and bind.
     */
    private Map<String, Object> self(UserRec u, String token, boolean isNew) {
        Map<String, Object> self = profile(u);
        self.put("token", token);
        self.put("facebook_id", u.facebookId);
        self.put("google_id", u.googleId);
        self.put("is_new", isNew);
        return self;
    }

    private static Map<String, Object> balance(long balance) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("balance", balance);
        return b;
    }

    private static Map<String, Object> success(boolean success) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("success", success);
        return b;
    }

    private static String required(Request r, String name) {
        String value = r.params.get(name);
        // An empty value counts as missing.
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, CODE_BAD_REQUEST, "missing " + name);
        }
        return value;
    }

    private static long number(Request r, String name, long fallback) {
        String value = r.params.get(name);
        // An absent or empty field gives the fallback; a non-numeric one throws, which handle
        // answers with 400.
        return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
    }

    private static Request readRequest(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.method = exchange.getRequestMethod();
        r.path = exchange.getRequestURI().getPath();
        // Query fields are parsed first, so body fields parsed next overwrite any with the same
        // name.
        parseForm(exchange.getRequestURI().getRawQuery(), r.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // The body is read in full even when it is not parsed as a form.
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        // the token may come as "Authorization: <scheme> <token>", a token header or a field
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && !auth.trim().isEmpty()) {
            String[] words = auth.trim().split("\\s+");
            // The last word is taken, so "Bearer abc" gives "abc", while a header holding only
            // "Bearer" gives "Bearer" itself.
            r.token = words[words.length - 1];
        }
        // These headers are tried in turn only while no token has been found, and the "token"
        // field comes last of all.
        for (String header : new String[]{"Token", "X-Token", "Access-Token"}) {
            if (r.token == null) {
                r.token = exchange.getRequestHeaders().getFirst(header);
            }
        }
        if (r.token == null) {
            r.token = r.params.get("token");
        }
        return r;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // "a=1&b" gives a="1" and b="". URLDecoder turns '+' into a space, and a bad % escape
            // throws, which ends in a 400.
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // read blocks until at least one byte arrives or returns -1 at the end of the stream,
        // which stops the loop.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8",
                mGson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // The exact length is sent up front, so the reply is not chunked.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
