package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.PoolServer.Auth;

/**
 * Stand-in pool server, profit area: the seeded profit records of a sub-account (0 = all the
 * user's), newest first; paged by 10 when a pageIndex field is sent.
 */
class ProfitApi {

    static void register(PoolServer s) {
        s.route("ProfitList", Auth.RO, r -> {
            List<Integer> children = r.children("childAccountId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : r.store().profits) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("CurrencyId").getAsInt() == r.intParam("currencyId") && children.contains(o.get("ChildAccountId").getAsInt())) {
                    rows.add(o);
                }
            }
            rows.sort((a, b) -> b.get("ProfitTime").getAsString().compareTo(a.get("ProfitTime").getAsString()));
            return PoolServer.ok(r.param("pageIndex").isEmpty() ? rows : PoolServer.page(rows, r.intParam("pageIndex")));
        });
    }
}
