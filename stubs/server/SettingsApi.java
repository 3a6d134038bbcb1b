package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.PoolServer.Auth;
import server.PoolServer.Fail;

/**
 * Stand-in pool server, settings area: password change, sub-accounts, their read-only links (API
 * keys) and payout addresses, and the offline-alert settings.
 */
class SettingsApi {

    static void register(PoolServer s) {
        s.route("ChangePassWordSendSmsCode", Auth.USER, r -> {
            r.store().issueSms("changepwd", r.user().Phone);
            return PoolServer.ok("验证码已发送", null);
        });

        s.route("ChangePassWord", Auth.USER, r -> {
            Store.User u = r.user();
            if (!r.store().smsOk("changepwd", u.Phone, r.param("smsCode"))) {
                throw new Fail("验证码错误");
            }
            if (r.param("newPassword").isEmpty()) {
                throw new Fail("请输入新密码");
            }
            u.Password = r.param("newPassword");
            r.store().consumeSms("changepwd", u.Phone);
            return PoolServer.ok("修改成功", null);
        });

        // two callers pass a currency id, two the user id: an unknown currency gives zero figures
        s.route("GetChildAccount", Auth.RO, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id : r.children("")) {
                rows.add(r.store().childRow(r.store().child(id), r.intParam("currencyId")));
            }
            return PoolServer.ok(rows);
        });

        s.route("AddChildAccount", Auth.USER, r -> {
            String name = r.param("name");
            if (name.isEmpty()) {
                throw new Fail("请输入子账户名");
            }
            for (Store.Child c : r.store().childAccounts) {
                if (c.Name.equalsIgnoreCase(name)) {
                    throw new Fail("子账户名已存在");
                }
            }
            Store.Child c = new Store.Child();
            c.ChildAccountId = r.store().newId();
            c.UserID = r.session.UserID;
            c.Name = name;
            c.Remark = r.param("remark");
            r.store().childAccounts.add(c);
            return PoolServer.ok("添加成功", null);
        });

        s.route("UpdateChildAccounRemark", Auth.USER, r -> {
            r.ownChild("childAccountId").Remark = r.param("remark");
            return PoolServer.ok("修改成功", null);
        });

        s.route("ChildAccountAPIKey", Auth.USER, r -> {
            int childId = r.ownChild("childAccountId").ChildAccountId;
            for (Store.ApiKey k : r.store().apiKeys) {
                if (k.ChildAccountId == childId) {
                    return PoolServer.ok(key(r, k));
                }
            }
            return PoolServer.ok(PoolServer.obj("ID", 0, "APIKey", "", "Remark", "", "CreateTime", "", "Url", ""));
        });

        s.route("ChildAccountAPIKeyList", Auth.USER, r -> {
            int childId = r.ownChild("childAccountId").ChildAccountId;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.ApiKey k : r.store().apiKeys) {
                if (k.ChildAccountId == childId) {
                    rows.add(key(r, k));
                }
            }
            return PoolServer.ok(rows);
        });

        s.route("AddChildAccountAPIKey", Auth.USER, r -> {
            Store.ApiKey k = new Store.ApiKey();
            k.ID = r.store().newId();
            k.ChildAccountId = r.ownChild("childAccountId").ChildAccountId;
            k.APIKey = newKey(r.store());
            k.Remark = r.param("remark");
            k.CreateTime = Store.now();
            r.store().apiKeys.add(k);
            return PoolServer.ok("创建成功", null);
        });

        // "regenerate": the key with this remark (else the sub-account's first) gets a new APIKey
        s.route("UpdateChildAccountAPIKey", Auth.USER, r -> {
            int childId = r.ownChild("childAccountId").ChildAccountId;
            Store.ApiKey found = null;
            for (Store.ApiKey k : r.store().apiKeys) {
                if (k.ChildAccountId == childId && (found == null || k.Remark.equals(r.param("remark")) && !found.Remark.equals(r.param("remark")))) {
                    found = k;
                }
            }
            if (found == null) {
                throw new Fail("没有只读链接");
            }
            found.APIKey = newKey(r.store());
            found.CreateTime = Store.now();
            return PoolServer.ok("已重新生成", key(r, found));
        });

        s.route("UpdateChildAccounKeyRemark", Auth.USER, r -> {
            ownKey(r).Remark = r.param("remark");
            return PoolServer.ok("修改成功", null);
        });

        s.route("DeleteChildAccountAPIKey", Auth.USER, r -> {
            r.store().apiKeys.remove(ownKey(r));
            return PoolServer.ok("删除成功", null);
        });

        // Data is the address itself, "" when there is none
        s.route("ChildAccountAddress", Auth.USER, r -> {
            Store.Address a = address(r, r.ownChild("childAccountId").ChildAccountId, r.intParam("currencyId"));
            return PoolServer.ok(a == null ? "" : a.Address);
        });

        s.route("ChangeChildAccountAddressSendSmsCode", Auth.USER, r -> {
            r.store().issueSms("address", r.user().Phone);
            return PoolServer.ok("验证码已发送", null);
        });

        s.route("ChangeChildAccountAddress", Auth.USER, r -> {
            int childId = r.ownChild("childAccountId").ChildAccountId;
            if (r.param("address").isEmpty()) {
                throw new Fail("请输入地址");
            }
            if (!r.store().smsOk("address", r.user().Phone, r.param("smsCode"))) {
                throw new Fail("验证码错误");
            }
            Store.Address a = address(r, childId, r.intParam("currencyId"));
            if (a == null) {
                a = new Store.Address();
                a.ChildAccountId = childId;
                a.CurrencyId = r.intParam("currencyId");
                r.store().addresses.add(a);
            }
            a.Address = r.param("address");
            r.store().consumeSms("address", r.user().Phone);
            return PoolServer.ok("设置成功", null);
        });

        s.route("GetOfflineWarnsModel", Auth.USER, r -> PoolServer.ok(r.store().warns(r.session.UserID)));

        // a missing or non-numeric field keeps the old value; "07" is 7
        s.route("SetOfflineWarns", Auth.USER, r -> {
            Store.Warns w = r.store().warns(r.session.UserID);
            if (!r.param("enable").isEmpty()) {
                w.Enable = Boolean.parseBoolean(r.param("enable"));
            }
            if (!r.param("noDisturbing").isEmpty()) {
                w.NoDisturbing = Boolean.parseBoolean(r.param("noDisturbing"));
            }
            w.StartHour = r.intParam("startHour", w.StartHour);
            w.StartMinute = r.intParam("startMinute", w.StartMinute);
            w.EndHour = r.intParam("endHour", w.EndHour);
            w.EndMinute = r.intParam("endMinute", w.EndMinute);
            return PoolServer.ok("设置成功", null);
        });
    }

    private static Map<String, Object> key(PoolServer.Req r, Store.ApiKey k) {
        return PoolServer.obj("ID", k.ID, "Remark", k.Remark, "APIKey", k.APIKey, "CreateTime", k.CreateTime, "Url", r.url(k.APIKey));
    }

    private static String newKey(Store st) {
        return Long.toHexString(st.random.nextLong() & Long.MAX_VALUE) + Integer.toHexString(st.random.nextInt() & 0xffff);
    }

    private static Store.ApiKey ownKey(PoolServer.Req r) {
        for (Store.ApiKey k : r.store().apiKeys) {
            Store.Child c = r.store().child(k.ChildAccountId);
            if (k.ID == r.intParam("apiKeyId") && c != null && c.UserID == r.session.UserID) {
                return k;
            }
        }
        throw new Fail("只读链接不存在");
    }

    private static Store.Address address(PoolServer.Req r, int childId, int currencyId) {
        for (Store.Address a : r.store().addresses) {
            if (a.ChildAccountId == childId && a.CurrencyId == currencyId) {
                return a;
            }
        }
        return null;
    }
}
