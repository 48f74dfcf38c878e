package com.talviria.qadx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.talviria.qadx.stubserver.StubServer.fail;

/**
 * Stub backend (replacement for the app's backend, which can't be had): login, SMS codes,
 * passwords, session and the start-up checks of the main screen (upgrade, certificate reminder,
 * native/H5 switch, points prompt).
 */
final class AccountRoutes {
    private final StubServer s;
    private final Store st;

    private AccountRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        AccountRoutes a = new AccountRoutes(s);
        s.publicRoute("POST user/security/wxlogin", a::login);           // loginTypeAccount, loginTypeSmsCode
        s.publicRoute("POST user/message/sms/send", a::sendSmsCode);
        s.publicRoute("POST user/security/verifyCode", a::verifySmsCode);
        s.publicRoute("POST user/security/resetPwd", a::resetPwd);
        s.route("POST user/security/loginOut", a::logout);                // getLoginOut
        s.route("POST user/security/updatePwd", a::updatePwd);            // getUpdatePwd
        s.route("POST user/security/upsetPhone", a::updatePhone);
        s.route("POST user/security/changeorg", a::changeOrg);             // ChangOrg
        s.route("GET user/userinfo/checkUserPwdRecord", 
                r -> r.user.has("mustChangePwd") && r.user.get("mustChangePwd").getAsBoolean());
        s.route("POST user/userinfo/modifyUserPwdRecord", a::forcedPwdChange);
        s.route("POST user/security/info", a::userInfo);                  // getUserInfo
        s.route("GET user/security/doIntegralBehavior", a::loginIntegral); // LoginIntegral
        s.route("GET user/integralDetail/getIntegralPromptInfo", a::integralPopup);
        s.route("POST config/config/updateVersionInfo", a::upgrade);      // getUpgrade
        s.route("GET user/externalcertificate/userCertificateWarning", a::certificateRemind);
        s.route("GET user/externalcertificate/mesnoprompt", a::dontRemind);
        s.route("GET config/switch/systemInfo", a::trySwitch);            // getTryToSwitch
    }

    /** config.systemSwitch[system]; 2 makes the app use its native answer pages, else H5. */
    private Object trySwitch(StubServer.Req r) {
        JsonObject sw = st.config().getAsJsonObject("systemSwitch");
        String sys = r.required("system");
        return sw != null && sw.has(sys) ? sw.get(sys).getAsInt() : 1;
    }

    private Object login(StubServer.Req r) {
        JsonObject user;
        if (r.str("loginId") != null) {
            user = st.userByLogin(r.required("loginId"));
            if (user == null) throw fail("账号不存在");
            if (!Store.str(user, "password").equalsIgnoreCase(r.required("password"))) throw fail("账号或密码错误");
        } else {
            String phone = r.required("phone");
            user = st.userByLogin(phone);
            if (user == null) throw fail("该手机号未注册");
            s.checkSmsCode(phone, r.required("checkCode"));
        }
        JsonArray orgList = new JsonArray();
        int userId = user.get("id").getAsInt();
        for (JsonElement e : user.getAsJsonArray("orgs")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject org = st.org(m.get("orgId").getAsInt());
            if (org == null || StubServer.isPast(Store.str(org, "endTime"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("isDelete", "0");
            o.addProperty("orgLogo", Store.str(org, "logo"));
            o.addProperty("rootOrgName", Store.str(org, "name"));
            o.addProperty("endTime", Store.str(org, "endTime"));
            o.addProperty("orgUserId", m.get("orgUserId").getAsInt());
            o.addProperty("roleId", m.get("roleId").getAsInt());
            o.addProperty("userId", userId);
            o.addProperty("rootOrgId", org.get("id").getAsInt());
            o.addProperty("orgType", org.get("orgType").getAsInt());
            o.addProperty("canLookCourse", org.get("canLookCourse").getAsInt());
            o.add("appSystem", org.has("appSystem") ? org.get("appSystem") : new JsonArray());
            orgList.add(o);
        }
        if (orgList.size() == 0) throw new StubServer.ApiError(StubServer.ORG_EXPIRED, "您所在单位的服务已到期，请联系管理员");
        JsonObject u = new JsonObject();
        u.addProperty("id", userId);
        u.addProperty("headPath", Store.str(user, "headPath"));
        u.addProperty("facePath", Store.str(user, "facePath"));
        u.addProperty("faceUrls", Store.str(user, "faceUrls"));
        JsonObject data = new JsonObject();
        data.addProperty("token", s.issueToken(userId));
        data.add("user", u);
        data.add("orgList", orgList);
        data.addProperty("currentOrg", orgList.get(0).getAsJsonObject().get("rootOrgId").getAsInt());
        return data;
    }

    private Object sendSmsCode(StubServer.Req r) {
        String phone = r.required("phone");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式错误");
        if (r.num("needCheck", 0) == 1 && st.userByLogin(phone) == null) throw fail("该手机号未注册");
        s.newSmsCode(phone);
        return null;
    }

    private Object verifySmsCode(StubServer.Req r) {
        String phone = r.required("phone");
        if (r.num("isRegist", 0) == 1 && st.userByLogin(phone) == null) throw fail("该手机号未注册");
        s.checkSmsCode(phone, r.required("checkCode"));
        st.verifiedPhones.put(phone, System.currentTimeMillis() + 10 * 60_000L);
        return null;
    }

    private Object resetPwd(StubServer.Req r) {
        String phone = r.required("cellPhone");
        Long until = st.verifiedPhones.remove(phone);
        if (until == null || until < System.currentTimeMillis()) throw fail("请先验证手机号");
        JsonObject user = st.userByLogin(phone);
        if (user == null) throw fail("该手机号未注册");
        user.addProperty("password", asMd5(r.required("newPwd")));
        return null;
    }

    private Object logout(StubServer.Req r) {
        st.tokens.values().removeIf(id -> id == r.userId());
        return null;
    }

    private Object updatePwd(StubServer.Req r) {
        if (!Store.str(r.user, "password").equalsIgnoreCase(r.required("oldpwd"))) throw fail("原密码错误");
        r.user.addProperty("password", asMd5(r.required("pwd")));
        return null;
    }

    /** The old phone must have been verified by SMS just before; the new one proves itself by its code. */
    private Object updatePhone(StubServer.Req r) {
        String oldPhone = r.required("oldPhone"), newPhone = r.required("newPhone");
        if (!oldPhone.equals(Store.str(r.user, "account"))) throw fail("原手机号不正确");
        Long until = st.verifiedPhones.get(oldPhone);
        if (until == null || until < System.currentTimeMillis()) throw fail("请先验证原手机号");
        if (!newPhone.matches("1\\d{10}")) throw fail("手机号格式错误");
        if (st.userByLogin(newPhone) != null) throw fail("该手机号已被使用");
        s.checkSmsCode(newPhone, r.required("checkCode"));
        st.verifiedPhones.remove(oldPhone);
        r.user.addProperty("account", newPhone);
        return null;
    }

    /** Checks that the org user id is one of the caller's memberships (the app then sends its rootOrgId). */
    private Object changeOrg(StubServer.Req r) {
        int orgUserId = r.num("orgUserId", -1);
        for (JsonElement e : r.user.getAsJsonArray("orgs")) {
            if (e.getAsJsonObject().get("orgUserId").getAsInt() == orgUserId) return null;
        }
        throw fail("未加入该单位");
    }

    /** Body {newPassword, confirmPassword} in plain text; clears the forced-change flag. */
    private Object forcedPwdChange(StubServer.Req r) {
        String pwd = r.required("newPassword");
        if (!pwd.equals(r.str("confirmPassword"))) throw fail("两次密码输入不一致");
        r.user.addProperty("password", Store.md5(pwd));
        r.user.addProperty("mustChangePwd", false);
        return null;
    }

    private Object userInfo(StubServer.Req r) {
        JsonObject org = st.org(r.orgId);
        JsonObject m = Store.membership(r.user, r.orgId);
        JsonObject d = new JsonObject();
        d.addProperty("userId", r.userId());
        d.addProperty("userName", Store.str(r.user, "name"));
        d.addProperty("headPath", Store.str(r.user, "headPath"));
        d.addProperty("phone", Store.str(r.user, "account"));
        d.addProperty("idCard", Store.str(r.user, "idCard"));
        d.addProperty("orgName", org == null ? "" : Store.str(org, "name"));
        d.addProperty("partNames", m == null ? "" : Store.str(m, "deptName"));
        return d;
    }

    private Object loginIntegral(StubServer.Req r) {
        JsonObject rule = s.rule("type", r.required("type"));
        if (rule == null) throw fail("未知的积分行为");
        return s.award(r.user, r.orgId, rule);
    }

    /** Prompts once for the newest points of that action the user has not been told about. */
    private Object integralPopup(StubServer.Req r) {
        String verb = r.required("verbValue");
        JsonObject rule = s.rule("verbValue", verb);
        JsonObject entry = null;
        for (JsonElement e : st.list("points")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() == r.userId() && p.get("orgId").getAsInt() == r.orgId
                    && verb.equals(Store.str(p, "verbValue")) && !p.get("prompted").getAsBoolean()) entry = p;
        }
        JsonObject d = new JsonObject();
        d.addProperty("verbValue", verb);
        d.addProperty("verbName", rule == null ? "" : Store.str(rule, "verbName"));
        d.addProperty("verbDesc", rule == null ? "" : Store.str(rule, "verbDesc"));
        d.addProperty("isPrompt", entry == null ? 0 : 1);
        d.addProperty("getIntegral", entry == null ? 0 : entry.get("integral").getAsInt());
        d.addProperty("promptInfo", entry == null ? "" : Store.str(rule, "verbName") + "，积分+" + entry.get("integral").getAsInt());
        if (entry != null) entry.addProperty("prompted", true);
        return d;
    }

    /** The highest version for the client system in the body {clientSystem}. */
    private Object upgrade(StubServer.Req r) {
        String sys = r.required("clientSystem");
        JsonObject best = null;
        for (JsonElement e : st.list("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (sys.equals(Store.str(v, "clientSystem"))
                    && (best == null || v.get("versionCode").getAsInt() > best.get("versionCode").getAsInt())) best = v;
        }
        if (best == null) return null;
        JsonObject d = best.deepCopy();
        d.remove("clientSystem");
        // the app downloads the URL as it is: a path of this server becomes absolute, as a backend serves it
        String url = Store.str(d, "downurl");
        if (url.startsWith("/") && r.headers.containsKey("host")) d.addProperty("downurl", "http://" + r.headers.get("host") + url);
        return d;
    }

    /** The user's certificates expiring within config.certificateRemindDays, unless muted. */
    private Object certificateRemind(StubServer.Req r) {
        int within = st.config().has("certificateRemindDays") ? st.config().get("certificateRemindDays").getAsInt() : 90;
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("certificates")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsInt() != r.userId() || c.get("noPrompt").getAsBoolean()) continue;
            long days = StubServer.daysUntil(Store.str(c, "endDate"));
            if (days > within) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userCertificateMesId", c.get("id").getAsInt());
            o.addProperty("userName", Store.str(r.user, "name"));
            o.addProperty("certificateName", Store.str(c, "certificateName"));
            o.addProperty("certificateType", c.get("certificateType").getAsInt());
            o.addProperty("effectiveWarningState", days < 0 ? 5 : 1);
            o.addProperty("recheckWarningState", -1);
            o.addProperty("haveDay", Math.max(0, days));
            for (String k : new String[]{"industryCategoryStr", "operateProjectStr", "taskCategoryStr", "userCategoryStr"}) {
                o.addProperty(k, Store.str(c, k));
            }
            out.add(o);
        }
        return out;
    }

    private Object dontRemind(StubServer.Req r) {
        for (String id : r.required("userCertificateMesIds").split(",")) {
            JsonObject c = st.byId("certificates", StubServer.parseInt(id, -1));
            if (c != null && c.get("userId").getAsInt() == r.userId()) c.addProperty("noPrompt", true);
        }
        return null;
    }

    /** The app sends MD5 hex for passwords; plain text is hashed so either form is stored alike. */
    private static String asMd5(String pwd) {
        return pwd.matches("[0-9a-fA-F]{32}") ? pwd.toLowerCase() : Store.md5(pwd);
    }
}
