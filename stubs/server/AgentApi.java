package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.PoolServer.Auth;
import server.PoolServer.Fail;

/**
 * Stand-in pool server, agent area (UserType 3): guests, their sub-accounts and read-only view,
 * rebate tiers ("proportions") with invite codes, rebate accruals and payouts, rebate wallets.
 */
class AgentApi {

    static void register(PoolServer s) {
        s.route("ChildAccountIDLogin", Auth.AGENT, r -> {
            Store.Child c = r.store().child(r.intParam("childAccountId"));
            if (c == null || r.store().user(c.UserID).AgentUserID != r.session.UserID) {
                throw new Fail("无权查看该子账户");
            }
            return PoolServer.ok("登录成功", r.store().keyLogin(c));
        });

        s.route("PromotesList", Auth.AGENT, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : r.store().proportions) {
                if (e.getAsJsonObject().get("AgentUserID").getAsInt() == r.session.UserID) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return PoolServer.ok(rows);
        });

        // the app sends (new tier, the guest's current tier), not the guest: the change goes to the
        // guest whose GuestDetails this agent fetched last
        s.route("ModifyUserProportion", Auth.AGENT, r -> {
            Integer guestId = r.store().lastGuest.get(r.session.UserID);
            if (guestId == null) {
                throw new Fail("请先选择客户");
            }
            if (proportion(r, r.intParam("newProportionId")) == null) {
                throw new Fail("分级模式不存在");
            }
            r.store().user(guestId).ProportionID = r.intParam("newProportionId");
            return PoolServer.ok("修改成功", null);
        });

        s.route("GuestList", Auth.AGENT, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.User g : r.store().users) {
                if (g.AgentUserID == r.session.UserID) {
                    double hashrate24 = 0;
                    for (Store.Miner m : r.store().miners(r.store().childIds(g.UserID), r.intParam("currencyId"))) {
                        hashrate24 += m.Hashrate24H;
                    }
                    rows.add(PoolServer.obj("UserID", g.UserID, "UserName", g.UserName, "Phone", g.Phone, "Hashrate24H", hashrate24));
                }
            }
            return PoolServer.ok(PoolServer.page(rows, r.intParam("pageIndex")));
        });

        s.route("GuestDetails", Auth.AGENT, r -> {
            Store.User g = guest(r);
            r.store().lastGuest.put(r.session.UserID, g.UserID);
            int currency = r.intParam("currencyId");
            List<Integer> children = r.store().childIds(g.UserID);
            List<Store.Miner> miners = r.store().miners(children, currency);
            double hashrate = 0;
            double hashrate24 = 0;
            int on = 0;
            int off = 0;
            for (Store.Miner m : miners) {
                hashrate += m.Hashrate;
                hashrate24 += m.Hashrate24H;
                on += m.State == 1 ? 1 : 0;
                off += m.State == 0 ? 1 : 0;
            }
            double balance = 0;
            double sett = 0;
            for (int id : children) {
                balance += r.store().figures(id, currency).Balance;
                sett += r.store().figures(id, currency).SettAmount;
            }
            JsonObject tier = proportion(r, g.ProportionID);
            return PoolServer.ok(PoolServer.obj("UserID", g.UserID, "UserName", g.UserName, "Phone", g.Phone,
                    "ProportionID", g.ProportionID, "ProportionName", tier == null ? "" : tier.get("ProportionName").getAsString(),
                    "MinerOnNumber", on, "MinerOffNumber", off, "Hashrate", hashrate, "Hashrate24H", hashrate24,
                    "Balance", Store.round(balance), "TotalSett", Store.round(sett), "HashrateChart", Store.chart(Store.series(miners))));
        });

        s.route("ChildAccountForUserID", Auth.AGENT, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Child c : r.store().childrenOf(guest(r).UserID)) {
                rows.add(r.store().childRow(c, r.intParam("currencyId")));
            }
            return PoolServer.ok(rows);
        });

        // dates are yyyy-MM-dd, both days included; newest first
        s.route("ProportionList", Auth.AGENT, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            double total = 0;
            for (JsonObject o : dated(r, r.store().rebates)) {
                rows.add(PoolServer.obj("Amount", o.get("Amount").getAsDouble(), "CreatedTime", o.get("CreatedTime").getAsString()));
                total += o.get("Amount").getAsDouble();
            }
            Store.Wallet w = wallet(r, r.intParam("currencyId"));
            return PoolServer.ok(PoolServer.obj("TotalAmount", Store.round(total), "Balance", w == null ? 0 : w.Balance, "ProportionRunnings", rows));
        });

        s.route("ProportionStatementList", Auth.AGENT, r ->
                PoolServer.ok(PoolServer.page(dated(r, r.store().rebatePayouts), r.intParam("pageIndex"))));

        s.route("ReturnWalletList", Auth.AGENT, r -> {
            List<Store.Wallet> rows = new ArrayList<>();
            for (Store.Wallet w : r.store().returnWallets) {
                if (w.AgentUserID == r.session.UserID) {
                    rows.add(w);
                }
            }
            return PoolServer.ok(rows);
        });

        s.route("SetReturnWalletAddress", Auth.AGENT, r -> {
            JsonObject currency = r.store().currency(r.intParam("currencyId"));
            if (currency == null) {
                throw new Fail("币种不存在");
            }
            if (r.param("address").isEmpty()) {
                throw new Fail("请输入钱包地址");
            }
            Store.Wallet w = wallet(r, r.intParam("currencyId"));
            if (w == null) {
                w = new Store.Wallet();
                w.AgentUserID = r.session.UserID;
                w.CurrencyID = r.intParam("currencyId");
                w.CurrencyCode = currency.get("Code").getAsString();
                w.CreatedTime = Store.now();
                r.store().returnWallets.add(w);
            }
            w.Address = r.param("address");
            w.Remark = r.param("remark");
            w.ModifyTime = Store.now();
            return PoolServer.ok("设置成功", null);
        });
    }

    /** The guest in the userId field: one of this agent's. */
    private static Store.User guest(PoolServer.Req r) {
        Store.User g = r.store().user(r.intParam("userId"));
        if (g == null || g.AgentUserID != r.session.UserID) {
            throw new Fail("客户不存在");
        }
        return g;
    }

    private static JsonObject proportion(PoolServer.Req r, int id) {
        for (JsonElement e : r.store().proportions) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("ProportionID").getAsInt() == id && o.get("AgentUserID").getAsInt() == r.session.UserID) {
                return o;
            }
        }
        return null;
    }

    private static Store.Wallet wallet(PoolServer.Req r, int currencyId) {
        for (Store.Wallet w : r.store().returnWallets) {
            if (w.AgentUserID == r.session.UserID && w.CurrencyID == currencyId) {
                return w;
            }
        }
        return null;
    }

    /** This agent's records of the currency between startDate and endDate, newest first. */
    private static List<JsonObject> dated(PoolServer.Req r, Iterable<JsonElement> items) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            String day = o.get("CreatedTime").getAsString().substring(0, 10);
            if (o.get("AgentUserID").getAsInt() == r.session.UserID && o.get("CurrencyId").getAsInt() == r.intParam("currencyId")
                    && (r.param("startDate").isEmpty() || day.compareTo(r.param("startDate")) >= 0)
                    && (r.param("endDate").isEmpty() || day.compareTo(r.param("endDate")) <= 0)) {
                rows.add(o);
            }
        }
        rows.sort((a, b) -> b.get("CreatedTime").getAsString().compareTo(a.get("CreatedTime").getAsString()));
        return rows;
    }
}
