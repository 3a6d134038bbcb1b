package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * The in-memory state of the stand-in pool server. What only a pool makes (coins, miner models,
 * miners, figures, guests' tiers, rebates, profits, version) comes from ONE seed file,
 * stubs/server/seed.json (or the path in the system property kpool.seed); what the app writes
 * (users, tokens, sub-accounts, keys, addresses, alerts, groups, deleted miners, wallets) is
 * kept here. Hashrates are held in H/s; "DaysAgo"/"MinutesAgo" in the seed become dates at load.
 */
public class Store {

    public static class User {
        int UserID;
        String Phone;
        String Password;
        String UserName;
        int UserType;
        int AgentUserID;
        int ProportionID;
    }

    public static class Child {
        int ChildAccountId;
        int UserID;
        String Name;
        String Remark;
    }

    public static class Figures {
        int ChildAccountId;
        int CurrencyId;
        double Profit;
        double PayTotal;
        double Balance;
        double SettAmount;
    }

    public static class Group {
        int ID;
        int ChildAccountId;
        int CurrencyId;
        String Name;
    }

    public static class Miner {
        int ChildAccountId;
        int CurrencyId;
        String Name;
        // 1 online, 0 offline, -2 invalid
        int State;
        double Hashrate;
        double Hashrate24H;
        float Reject;
        int MinutesAgo;
        // 0 = not in a group ("未分组")
        int GroupID;
    }

    public static class ApiKey {
        int ID;
        int ChildAccountId;
        String APIKey;
        String Remark;
        int DaysAgo;
        String CreateTime;
    }

    public static class Address {
        int ChildAccountId;
        int CurrencyId;
        String Address;
    }

    public static class Wallet {
        int AgentUserID;
        int CurrencyID;
        String CurrencyCode;
        double Balance;
        String Address;
        String Remark;
        int DaysAgo;
        String CreatedTime;
        String ModifyTime;
    }

    public static class Warns {
        int UserID;
        boolean Enable;
        boolean NoDisturbing;
        int StartHour = 22;
        int StartMinute;
        int EndHour = 8;
        int EndMinute;
    }

    /** A token: a user's, or a read-only one scoped to one sub-account (ChildAccountId > 0). */
    public static class Session {
        String Token;
        int UserID;
        int ChildAccountId;

        boolean readOnly() {
            return ChildAccountId > 0;
        }
    }

    public static final String UNGROUPED = "未分组";
    static final String[] UNITS = {"H/s", "KH/s", "MH/s", "GH/s", "TH/s", "PH/s", "EH/s"};

    // ---- from the seed ----
    JsonObject version;
    double exchange;
    JsonArray currencies = new JsonArray();
    JsonArray poolCoins = new JsonArray();
    JsonArray coinDropDown = new JsonArray();
    JsonArray minerModels = new JsonArray();
    JsonArray powCoins = new JsonArray();
    JsonArray addMinerHelp = new JsonArray();
    JsonArray proportions = new JsonArray();
    JsonArray rebates = new JsonArray();
    JsonArray rebatePayouts = new JsonArray();
    JsonArray profits = new JsonArray();
    List<User> users = new ArrayList<>();
    List<Child> childAccounts = new ArrayList<>();
    List<Figures> figures = new ArrayList<>();
    List<Group> groups = new ArrayList<>();
    List<Miner> miners = new ArrayList<>();
    List<ApiKey> apiKeys = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<Wallet> returnWallets = new ArrayList<>();

    // ---- written by the app only ----
    transient Map<Integer, Warns> warns = new HashMap<>();
    transient Map<String, Session> sessions = new HashMap<>();
    // purpose + ":" + phone -> code
    transient Map<String, String> smsCodes = new HashMap<>();
    transient Map<String, String> lastSms = new HashMap<>();
    // agent UserID -> the guest whose GuestDetails that agent fetched last
    transient Map<Integer, Integer> lastGuest = new HashMap<>();
    transient int nextId = 20000;
    transient Random random = new Random();

    static String seedPath() {
        return System.getProperty("kpool.seed", "stubs/server/seed.json");
    }

    public static Store load() throws IOException {
        Store s;
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(seedPath())), StandardCharsets.UTF_8)) {
            // Gson builds the Store through its constructor, so the app-written fields start empty
            s = new Gson().fromJson(r, Store.class);
        }
        for (ApiKey k : s.apiKeys) {
            k.CreateTime = daysAgo(k.DaysAgo);
        }
        for (Wallet w : s.returnWallets) {
            w.CreatedTime = daysAgo(w.DaysAgo);
            w.ModifyTime = w.CreatedTime;
        }
        dated(s.proportions, "CreatedTime");
        dated(s.rebates, "CreatedTime");
        dated(s.rebatePayouts, "CreatedTime");
        dated(s.profits, "ProfitTime");
        return s;
    }

    private static void dated(JsonArray items, String key) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty(key, daysAgo(o.remove("DaysAgo").getAsInt()));
        }
    }

    // ---------------- times and numbers ----------------

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String daysAgo(int days) {
        return time(System.currentTimeMillis() - days * 86400000L);
    }

    static double round(double v) {
        return Math.round(v * 1e8) / 1e8;
    }

    /** H/s as "value unit", e.g. "14.10 TH/s" (one space, as the app splits it). */
    static String hashrate(double hs) {
        int u = unitOf(hs);
        return String.format(Locale.US, "%.2f %s", hs / Math.pow(1000, u), UNITS[u]);
    }

    static int unitOf(double hs) {
        int u = 0;
        while (u < UNITS.length - 1 && hs >= Math.pow(1000, u + 1)) {
            u++;
        }
        return u;
    }

    int newId() {
        return ++nextId;
    }

    // ---------------- look-ups ----------------

    User user(int id) {
        for (User u : users) {
            if (u.UserID == id) {
                return u;
            }
        }
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.Phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    Child child(int id) {
        for (Child c : childAccounts) {
            if (c.ChildAccountId == id) {
                return c;
            }
        }
        return null;
    }

    List<Child> childrenOf(int userId) {
        List<Child> list = new ArrayList<>();
        for (Child c : childAccounts) {
            if (c.UserID == userId) {
                list.add(c);
            }
        }
        return list;
    }

    List<Integer> childIds(int userId) {
        List<Integer> ids = new ArrayList<>();
        for (Child c : childrenOf(userId)) {
            ids.add(c.ChildAccountId);
        }
        return ids;
    }

    JsonObject currency(int id) {
        for (JsonElement e : currencies) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    Figures figures(int childId, int currencyId) {
        for (Figures f : figures) {
            if (f.ChildAccountId == childId && f.CurrencyId == currencyId) {
                return f;
            }
        }
        return new Figures();
    }

    List<Miner> miners(List<Integer> childIds, int currencyId) {
        List<Miner> list = new ArrayList<>();
        for (Miner m : miners) {
            if (m.CurrencyId == currencyId && childIds.contains(m.ChildAccountId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** The "未分组" group of a (sub-account, currency); made on first use. */
    Group ungrouped(int childId, int currencyId) {
        for (Group g : groups) {
            if (g.ChildAccountId == childId && g.CurrencyId == currencyId && UNGROUPED.equals(g.Name)) {
                return g;
            }
        }
        Group g = new Group();
        g.ID = newId();
        g.ChildAccountId = childId;
        g.CurrencyId = currencyId;
        g.Name = UNGROUPED;
        groups.add(0, g);
        return g;
    }

    Group group(int id) {
        for (Group g : groups) {
            if (g.ID == id) {
                return g;
            }
        }
        return null;
    }

    /** The miner's group id, the "未分组" group's id when it has none. */
    int groupOf(Miner m) {
        return m.GroupID == 0 || group(m.GroupID) == null ? ungrouped(m.ChildAccountId, m.CurrencyId).ID : m.GroupID;
    }

    ApiKey apiKey(String key) {
        for (ApiKey k : apiKeys) {
            if (k.APIKey.equals(key)) {
                return k;
            }
        }
        return null;
    }

    Warns warns(int userId) {
        Warns w = warns.get(userId);
        if (w == null) {
            w = new Warns();
            w.UserID = userId;
            warns.put(userId, w);
        }
        return w;
    }

    // ---------------- tokens and SMS codes ----------------

    Session newSession(int userId, int childAccountId) {
        Session s = new Session();
        s.Token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        s.UserID = userId;
        s.ChildAccountId = childAccountId;
        sessions.put(s.Token, s);
        return s;
    }

    String issueSms(String purpose, String phone) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        smsCodes.put(purpose + ":" + phone, code);
        lastSms.put(phone, code);
        System.out.println("[pool stand-in] SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    boolean smsOk(String purpose, String phone, String code) {
        String sent = smsCodes.get(purpose + ":" + phone);
        return sent != null && sent.equals(code);
    }

    void consumeSms(String purpose, String phone) {
        smsCodes.remove(purpose + ":" + phone);
    }

    // ---------------- shapes shared by several areas ----------------

    /** A 48-point (every 30 minutes, oldest first) hashrate series of some miners, in H/s. */
    static double[] series(List<Miner> list) {
        double[] sum = new double[48];
        for (Miner m : list) {
            if (m.State == -2) {
                continue;
            }
            int seed = m.Name.hashCode() % 7;
            for (int i = 0; i < 48; i++) {
                boolean off = m.State == 0 && (47 - i) * 30 < m.MinutesAgo;
                if (!off) {
                    sum[i] += m.Hashrate24H * (1 + 0.05 * Math.sin(i * 0.9 + seed));
                }
            }
        }
        return sum;
    }

    /** Chart points {CreatedTime, Hashrate, HashrateUnit}, in the unit of the largest point. */
    static List<Map<String, Object>> chart(double[] hs) {
        double max = 0;
        for (double v : hs) {
            max = Math.max(max, v);
        }
        int u = unitOf(max);
        long step = 30 * 60 * 1000L;
        long last = System.currentTimeMillis() / step * step;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < hs.length; i++) {
            list.add(PoolServer.obj("CreatedTime", time(last - (hs.length - 1 - i) * step),
                    "Hashrate", Math.round(hs[i] / Math.pow(1000, u) * 100) / 100.0, "HashrateUnit", UNITS[u]));
        }
        return list;
    }

    /** A sub-account's row for one currency, as ChildAccountBean reads it (doubles, H/s). */
    Map<String, Object> childRow(Child c, int currencyId) {
        double hashrate = 0;
        double hashrate24 = 0;
        int on = 0;
        int off = 0;
        List<Integer> ids = new ArrayList<>();
        ids.add(c.ChildAccountId);
        for (Miner m : miners(ids, currencyId)) {
            hashrate += m.Hashrate;
            hashrate24 += m.Hashrate24H;
            if (m.State == 1) {
                on++;
            } else if (m.State == 0) {
                off++;
            }
        }
        Figures f = figures(c.ChildAccountId, currencyId);
        return PoolServer.obj("ChildAccountId", c.ChildAccountId, "ChildAccountName", c.Name, "ChildAccountRemark", c.Remark,
                "Hashrate", hashrate, "Hashrate24H", hashrate24, "OnNumber", on, "OffNumber", off,
                "SettAmount", f.SettAmount, "Balance", f.Balance);
    }

    Map<String, Object> loginModel(User u, String token) {
        return PoolServer.obj("LoginID", u.UserID, "UserID", u.UserID, "UserName", u.UserName, "Sex", 0, "SexName", "",
                "Phone", u.Phone, "LoginName", u.Phone, "UserType", u.UserType, "InterfaceID", 0, "AgentInterfaceID", 0,
                "StaffID", 0, "Token", token);
    }

    /**
     * KeyLogin / ChildAccountIDLogin: a new read-only token for the sub-account's owner. KeyLoginBean
     * holds every ChildAccount number as an int, so the figures (first currency) go rounded, the
     * hashrates in GH/s (H/s overflow an int).
     */
    Map<String, Object> keyLogin(Child c) {
        Session s = newSession(c.UserID, c.ChildAccountId);
        Map<String, Object> row = childRow(c, currencies.size() > 0 ? currencies.get(0).getAsJsonObject().get("Id").getAsInt() : 0);
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (e.getValue() instanceof Double) {
                double v = (Double) e.getValue() / (e.getKey().startsWith("Hashrate") ? 1e9 : 1);
                e.setValue((int) Math.min(Math.round(v), Integer.MAX_VALUE));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("LoginModel", loginModel(user(c.UserID), s.Token));
        data.put("ChildAccount", row);
        return data;
    }
}
