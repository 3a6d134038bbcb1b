package server;

import server.PoolServer.Auth;
import server.PoolServer.Fail;

/**
 * Stand-in pool server, personal area: login, registration, password recovery, read-only (key)
 * login and the version check.
 */
class PersonalApi {

    static void register(PoolServer s) {
        s.route("login", Auth.NONE, r -> {
            Store.User u = r.store().userByPhone(r.param("phone"));
            if (u == null || !u.Password.equals(r.param("password"))) {
                throw new Fail("账号或密码错误");
            }
            Store.Session session = r.store().newSession(u.UserID, 0);
            return PoolServer.ok("登录成功", r.store().loginModel(u, session.Token));
        });

        s.route("RegSendSmsCode", Auth.NONE, r -> {
            String phone = r.param("phone");
            if (phone.length() != 11) {
                throw new Fail("手机号格式不正确");
            }
            if (r.store().userByPhone(phone) != null) {
                throw new Fail("该手机号已注册");
            }
            r.store().issueSms("reg", phone);
            return PoolServer.ok("验证码已发送", null);
        });

        s.route("Register", Auth.NONE, r -> {
            Store st = r.store();
            String phone = r.param("phone");
            if (phone.isEmpty()) {
                throw new Fail("请先获取验证码");
            }
            if (st.userByPhone(phone) != null) {
                throw new Fail("该手机号已注册");
            }
            if (!st.smsOk("reg", phone, r.param("smsCode"))) {
                throw new Fail("验证码错误");
            }
            if (r.param("password").isEmpty()) {
                throw new Fail("请输入密码");
            }
            Store.User u = new Store.User();
            String code = r.param("invitationCode");
            if (!code.isEmpty()) {
                for (com.google.gson.JsonElement e : st.proportions) {
                    if (e.getAsJsonObject().get("Code").getAsString().equalsIgnoreCase(code)) {
                        u.AgentUserID = e.getAsJsonObject().get("AgentUserID").getAsInt();
                        u.ProportionID = e.getAsJsonObject().get("ProportionID").getAsInt();
                    }
                }
                if (u.AgentUserID == 0) {
                    throw new Fail("邀请码无效");
                }
            }
            u.UserID = st.newId();
            u.Phone = phone;
            u.Password = r.param("password");
            u.UserName = r.param("name").isEmpty() ? phone : r.param("name");
            u.UserType = 1;
            st.users.add(u);
            st.consumeSms("reg", phone);
            return PoolServer.ok("注册成功", null);
        });

        s.route("RetrievePassWordSendSmsCode", Auth.NONE, r -> {
            if (r.store().userByPhone(r.param("phone")) == null) {
                throw new Fail("该手机号未注册");
            }
            r.store().issueSms("retrieve", r.param("phone"));
            return PoolServer.ok("验证码已发送", null);
        });

        // checks the code without using it up: RetrievePassWord sends it again
        s.route("RetrievePassWordValidSmsCode", Auth.NONE, r -> {
            if (!r.store().smsOk("retrieve", r.param("phone"), r.param("smsCode"))) {
                throw new Fail("验证码错误");
            }
            return PoolServer.ok("验证成功", null);
        });

        s.route("RetrievePassWord", Auth.NONE, r -> {
            Store.User u = r.store().userByPhone(r.param("phone"));
            if (u == null || !r.store().smsOk("retrieve", r.param("phone"), r.param("smsCode"))) {
                throw new Fail("验证码错误");
            }
            if (r.param("newPassword").isEmpty()) {
                throw new Fail("请输入新密码");
            }
            u.Password = r.param("newPassword");
            r.store().consumeSms("retrieve", r.param("phone"));
            return PoolServer.ok("密码已重置", null);
        });

        s.route("KeyLogin", Auth.NONE, r -> {
            Store.ApiKey k = r.store().apiKey(r.param("key"));
            Store.Child c = k == null ? null : r.store().child(k.ChildAccountId);
            if (c == null) {
                throw new Fail("链接无效或已失效");
            }
            return PoolServer.ok("登录成功", r.store().keyLogin(c));
        });

        s.route("GetVersionInfo", Auth.NONE, r -> {
            // the seed holds the package's path on this server
            com.google.gson.JsonObject version = r.store().version.deepCopy();
            version.addProperty("UpdateUrl", "http://" + r.host + version.get("UpdateUrl").getAsString());
            return PoolServer.ok(version);
        });
    }
}
