package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.PoolServer.Auth;
import server.PoolServer.Fail;

/**
 * Stand-in pool server, pool and miner area: account figures, hashrate charts, the miner list and
 * miner groups, and the "how to add a miner" help. A child id of 0 means all the user's
 * sub-accounts; a read-only token sees only its own sub-account.
 */
class PoolApi {

    static void register(PoolServer s) {
        s.route("PoolAccountInfo", Auth.RO, r -> {
            int currency = r.intParam("currencyId");
            double profit = 0;
            double payTotal = 0;
            double balance = 0;
            for (int id : r.children("childAccountId")) {
                Store.Figures f = r.store().figures(id, currency);
                profit += f.Profit;
                payTotal += f.PayTotal;
                balance += f.Balance;
            }
            int on = 0;
            int off = 0;
            double hashrate24 = 0;
            for (Store.Miner m : r.store().miners(r.children("childAccountId"), currency)) {
                on += m.State == 1 ? 1 : 0;
                off += m.State == 0 ? 1 : 0;
                hashrate24 += m.Hashrate24H;
            }
            return PoolServer.ok(PoolServer.obj("Profit", Store.round(profit), "PayTotal", Store.round(payTotal),
                    "Hashrate24H", Store.hashrate(hashrate24), "OnMinerNumber", on, "OffMinerNumber", off, "Balance", Store.round(balance)));
        });

        // "" = the whole sub-account (or all of them for child 0)
        s.route("GetOwnMinersChart", Auth.RO, r -> {
            List<Store.Miner> list = r.store().miners(r.children("childAccountId"), r.intParam("currencyId"));
            if (!r.param("minerName").isEmpty()) {
                List<Store.Miner> one = new ArrayList<>();
                for (Store.Miner m : list) {
                    if (m.Name.equals(r.param("minerName"))) {
                        one.add(m);
                    }
                }
                if (one.isEmpty()) {
                    throw new Fail("矿工不存在");
                }
                list = one;
            }
            return PoolServer.ok(Store.chart(Store.series(list)));
        });

        // state -1 all, 1 online, 0 offline, -2 invalid; groupId -1 all; sort: see SORTS; 10 a page
        s.route("GetOwnMinersList", Auth.RO, r -> {
            int state = r.param("state").isEmpty() ? -1 : r.intParam("state");
            int groupId = r.param("groupId").isEmpty() ? -1 : r.intParam("groupId");
            String key = r.param("key").toLowerCase(Locale.US);
            int on = 0;
            int off = 0;
            int lose = 0;
            List<Store.Miner> rows = new ArrayList<>();
            for (Store.Miner m : r.store().miners(r.children("childAccountId"), r.intParam("currencyId"))) {
                if (!m.Name.toLowerCase(Locale.US).contains(key) || (groupId != -1 && r.store().groupOf(m) != groupId)) {
                    continue;
                }
                on += m.State == 1 ? 1 : 0;
                off += m.State == 0 ? 1 : 0;
                lose += m.State == -2 ? 1 : 0;
                if (state == -1 || m.State == state) {
                    rows.add(m);
                }
            }
            Collections.sort(rows, sort(r.intParam("sort")));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Store.Miner m : PoolServer.page(rows, r.intParam("pageIndex"))) {
                page.add(PoolServer.obj("Name", m.Name, "Hashrate", Store.hashrate(m.Hashrate), "Hashrate24H", Store.hashrate(m.Hashrate24H),
                        "Reject", m.Reject, "LastShare", Store.time(System.currentTimeMillis() - m.MinutesAgo * 60000L)));
            }
            return PoolServer.ok(PoolServer.obj("OnNumber", on, "OffNumber", off, "LoseNumber", lose, "RowsNumber", rows.size(), "MinerList", page));
        });

        // the groups of the (sub-account, currency), "未分组" first; Hashrate is numeric text in H/s
        s.route("OwnMinerGroup", Auth.RO, r -> {
            int currency = r.intParam("currencyId");
            List<Integer> children = r.children("childAccountId");
            for (int id : children) {
                r.store().ungrouped(id, currency);
            }
            List<Store.Miner> miners = r.store().miners(children, currency);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Group g : r.store().groups) {
                if (g.CurrencyId != currency || !children.contains(g.ChildAccountId)) {
                    continue;
                }
                double hashrate = 0;
                int on = 0;
                int off = 0;
                int lose = 0;
                for (Store.Miner m : miners) {
                    if (r.store().groupOf(m) == g.ID) {
                        hashrate += m.Hashrate;
                        on += m.State == 1 ? 1 : 0;
                        off += m.State == 0 ? 1 : 0;
                        lose += m.State == -2 ? 1 : 0;
                    }
                }
                rows.add(PoolServer.obj("ID", g.ID, "Name", g.Name, "Hashrate", String.format(Locale.US, "%.0f", hashrate),
                        "OnNumber", on, "OffNumber", off, "LoseNumber", lose));
            }
            return PoolServer.ok(rows);
        });

        // groupId "0" makes a group, any other renames that group
        s.route("AddMinerGroup", Auth.USER, r -> {
            String name = r.param("name");
            int childId = r.ownChild("childAccountId").ChildAccountId;
            int currency = r.intParam("currencyId");
            if (name.isEmpty()) {
                throw new Fail("请输入分组名称");
            }
            r.store().ungrouped(childId, currency);
            for (Store.Group g : r.store().groups) {
                if (g.ChildAccountId == childId && g.CurrencyId == currency && g.Name.equals(name) && g.ID != r.intParam("groupId")) {
                    throw new Fail("分组名称已存在");
                }
            }
            if (r.intParam("groupId") == 0) {
                Store.Group g = new Store.Group();
                g.ID = r.store().newId();
                g.ChildAccountId = childId;
                g.CurrencyId = currency;
                g.Name = name;
                r.store().groups.add(g);
                return PoolServer.ok("添加成功", null);
            }
            ownGroup(r).Name = name;
            return PoolServer.ok("修改成功", null);
        });

        s.route("DeleteMinerGroup", Auth.USER, r -> {
            Store.Group g = ownGroup(r);
            for (Store.Miner m : r.store().miners) {
                if (m.GroupID == g.ID) {
                    m.GroupID = 0;
                }
            }
            r.store().groups.remove(g);
            return PoolServer.ok("删除成功", null);
        });

        s.route("DeleteMiners", Auth.USER, r -> {
            List<Store.Miner> named = named(r);
            r.store().miners.removeAll(named);
            return PoolServer.ok("删除成功", null);
        });

        s.route("MoveMinerGroup", Auth.USER, r -> {
            List<Store.Miner> named = named(r);
            Store.Group g = r.store().group(r.intParam("groupId"));
            if (g == null || g.ChildAccountId != r.intParam("childAccountId") || g.CurrencyId != r.intParam("currencyId")) {
                throw new Fail("分组不存在");
            }
            for (Store.Miner m : named) {
                m.GroupID = Store.UNGROUPED.equals(g.Name) ? 0 : g.ID;
            }
            return PoolServer.ok("移动成功", null);
        });

        s.route("AddMinerRemark", Auth.NONE, r -> {
            for (JsonElement e : r.store().addMinerHelp) {
                if (e.getAsJsonObject().get("CurrencyId").getAsInt() == r.intParam("currencyId")) {
                    return PoolServer.ok(e);
                }
            }
            throw new Fail("暂无该币种的添加说明");
        });
    }

    /**
     * Sort values: the app sends its sort pop's row index + 1. 1 name A-Z, 2 name Z-A, 3 hashrate
     * high-low, 4 hashrate low-high, 5 24h hashrate high-low, 6 24h hashrate low-high.
     */
    static Comparator<Store.Miner> sort(int sort) {
        Comparator<Store.Miner> byName = new Comparator<Store.Miner>() {
            @Override
            public int compare(Store.Miner a, Store.Miner b) {
                return a.Name.compareTo(b.Name);
            }
        };
        switch (sort) {
            case 2:
                return Collections.reverseOrder(byName);
            case 3:
            case 4:
            case 5:
            case 6:
                final boolean h24 = sort >= 5;
                final int sign = sort % 2 == 1 ? -1 : 1;
                return new Comparator<Store.Miner>() {
                    @Override
                    public int compare(Store.Miner a, Store.Miner b) {
                        return sign * Double.compare(h24 ? a.Hashrate24H : a.Hashrate, h24 ? b.Hashrate24H : b.Hashrate);
                    }
                };
            default:
                return byName;
        }
    }

    /** A group of one of the user's sub-accounts, not "未分组". */
    private static Store.Group ownGroup(PoolServer.Req r) {
        Store.Group g = r.store().group(r.intParam("groupId"));
        Store.Child c = g == null ? null : r.store().child(g.ChildAccountId);
        if (c == null || c.UserID != r.session.UserID) {
            throw new Fail("分组不存在");
        }
        if (Store.UNGROUPED.equals(g.Name)) {
            throw new Fail("未分组不能修改或删除");
        }
        return g;
    }

    /** The miners of the (sub-account, currency) named in minerNames. */
    private static List<Store.Miner> named(PoolServer.Req r) {
        List<String> names = r.list("minerNames");
        if (names.isEmpty()) {
            throw new Fail("请选择矿工");
        }
        List<Integer> childIds = new ArrayList<>();
        childIds.add(r.ownChild("childAccountId").ChildAccountId);
        List<Store.Miner> named = new ArrayList<>();
        for (Store.Miner m : r.store().miners(childIds, r.intParam("currencyId"))) {
            if (names.contains(m.Name)) {
                named.add(m);
            }
        }
        return named;
    }
}
