package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import server.PoolServer.Auth;
import server.PoolServer.Fail;

/**
 * Stand-in pool server, home area: currencies, coin drop-down, miner models, PoW coins with their
 * charts, and the pool's coins. All public and all from the seed.
 */
class HomeApi {

    static void register(PoolServer s) {
        s.route("GetCurrencyList", Auth.NONE, r -> PoolServer.ok(r.store().currencies));

        s.route("CoinDropDownModelList", Auth.NONE, r -> PoolServer.ok(r.store().coinDropDown));

        // "" = every coin; Data is never null (the app does not check Type here)
        s.route("MinerModelList", Auth.NONE, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : r.store().minerModels) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                if (r.param("currencyCode").isEmpty() || m.get("Currency").getAsString().equalsIgnoreCase(r.param("currencyCode"))) {
                    m.remove("CoinList");
                    list.add(m);
                }
            }
            return PoolServer.ok(PoolServer.obj("Exchange", r.store().exchange, "MinerModelList", list));
        });

        s.route("MinerModelDetails", Auth.NONE, r -> {
            JsonObject m = find(r.store().minerModels, "ID", r.param("id"));
            if (m == null) {
                return PoolServer.obj("Type", 0, "Content", "矿机不存在",
                        "Data", PoolServer.obj("Exchange", r.store().exchange, "CoinList", new JsonArray()));
            }
            m = m.deepCopy();
            m.addProperty("Exchange", r.store().exchange);
            // the detail page formats the model's hashrate itself (Util.FormatHashrate), so it gets H/s
            m.addProperty("Hashrate", m.get("Hashrate").getAsDouble() * perUnit(m.get("HashrateUnit").getAsString()));
            return PoolServer.ok(m);
        });

        s.route("PowCoinList", Auth.NONE, r -> PoolServer.ok(PoolServer.obj("Exchange", r.store().exchange, "CoinList", r.store().powCoins)));

        s.route("PowCoinDetails", Auth.NONE, r -> {
            JsonObject c = find(r.store().powCoins, "ID", r.param("coinId"));
            if (c == null) {
                throw new Fail("币种不存在");
            }
            return PoolServer.ok(c);
        });

        // one point a day (00:00:00) for the last "days" days, around the seeded hashrate and price
        s.route("PowCoinChart", Auth.NONE, r -> {
            JsonObject c = null;
            for (JsonElement e : r.store().powCoins) {
                if (e.getAsJsonObject().get("Code").getAsString().equalsIgnoreCase(r.param("code"))) {
                    c = e.getAsJsonObject();
                }
            }
            if (c == null) {
                throw new Fail("币种不存在");
            }
            int days = r.intParam("days") > 0 ? r.intParam("days") : 30;
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.add(Calendar.DAY_OF_MONTH, -days + 1);
            List<Map<String, Object>> points = new ArrayList<>();
            for (int i = 0; i < days; i++) {
                double decline = (days - 1 - i) * 0.004;
                points.add(PoolServer.obj("HashrateUnit", c.get("ChartHashrateUnit").getAsString(),
                        "Hashrate", Math.round(c.get("ChartHashrate").getAsDouble() * (1 - decline + 0.03 * Math.sin(i)) * 100) / 100.0,
                        "Price", Math.round(c.get("Price").getAsDouble() * (1 - decline + 0.04 * Math.cos(i * 0.7)) * 100) / 100.0,
                        "CreatedTime", Store.time(day.getTimeInMillis())));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            return PoolServer.ok(PoolServer.obj("Exchange", r.store().exchange, "ChartData", points));
        });

        // the order is the list position the calculator is opened with: keep it
        s.route("PoolCoinList", Auth.NONE, r -> PoolServer.ok(PoolServer.obj("Exchange", r.store().exchange, "CoinList", r.store().poolCoins)));

        // the sub-account does not change the public figures
        s.route("PoolCoinDetails", Auth.NONE, r -> {
            JsonObject c = find(r.store().poolCoins, "ID", r.param("currencyId"));
            if (c == null) {
                throw new Fail("币种不存在");
            }
            c = c.deepCopy();
            c.addProperty("Exchange", r.store().exchange);
            return PoolServer.ok(c);
        });
    }

    /** Hashes a second in one "KH/s", "MH/s", "GH/s", "TH/s", "PH/s" or "EH/s". */
    static double perUnit(String unit) {
        int i = "KMGTPE".indexOf(unit.charAt(0));
        return i < 0 ? 1 : Math.pow(1000, i + 1);
    }

    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
