// Stand-in server (see StubServer): accounts - verification codes, register, password / code /
// third-party log in, phone binding, forgotten and changed passwords, account cancellation.
package com.dalvilia.nianyi.stubserver;

import com.dalvilia.nianyi.stubserver.StubServer.ApiError;
import com.dalvilia.nianyi.stubserver.StubServer.Call;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AccountApi {
    /** How long a sent code stays good. */
    static final long CODE_LIFE = 10 * 60 * 1000L;

    final StubServer s;
    final Map<String, Long> sentAt = new HashMap<>();
    /** Accounts whose forgotten-password code was checked (1005), so 1006 may set a new password. */
    final Set<String> resetAllowed = new HashSet<>();
    /** Invited user id -> the inviter's id. */
    public final Map<Long, Long> invitedBy = new HashMap<>();

    AccountApi(StubServer s) {
        this.s = s;
    }

    public static void register(StubServer s) {
        AccountApi a = new AccountApi(s);
        MineApi.of(s).inviter = a.invitedBy::get;
        // Send a code: 0 register (account must be free), 1 log in and 2 forgotten password (account
        // must exist); other types (6 bind or change a phone/email) send to any account.
        s.route("ucenter/common/1001", c -> {
            String acct = need(c, "sendAccount", "请输入手机号或邮箱");
            int type = c.num("type");
            Users.User u = s.users.byAccount(acct);
            if (type == 0 && u != null) {
                throw new ApiError(4005, "该账号已注册，请直接登录");
            }
            if ((type == 1 || type == 2) && u == null) {
                throw new ApiError(4001, "该账号未注册");
            }
            s.users.newCode(acct);
            a.sentAt.put(acct, System.currentTimeMillis());
            return new LinkedHashMap<>();
        });
        s.route("ucenter/login/1001", c -> {
            String acct = need(c, "username", "请输入手机号或邮箱");
            String pwd = need(c, "password", "请输入密码");
            if (s.users.byAccount(acct) != null) {
                throw new ApiError(4005, "该账号已注册，请直接登录");
            }
            if (!pwd.equals(c.str("repassword"))) {
                throw new ApiError(4007, "两次输入的密码不一致");
            }
            String invite = c.str("inviteCode");
            Users.User inviter = null;
            if (invite != null && !invite.trim().isEmpty()) {
                for (Users.User o : s.users.all()) {
                    if (invite.trim().equalsIgnoreCase(o.inviteCode)) {
                        inviter = o;
                    }
                }
                if (inviter == null) {
                    throw new ApiError(4006, "邀请码不存在");
                }
            }
            a.checkCode(acct, c.str("code"));
            Users.User u = s.users.add(acct);
            u.password = pwd;
            if (inviter != null) {
                a.invitedBy.put(u.id, inviter.id);
            }
            return a.entity(u);
        });
        s.route("ucenter/login/1003", c -> {
            Users.User u = a.known(need(c, "username", "请输入账号"));
            if (u.password == null) {
                throw new ApiError(4003, "该账号未设置密码，请使用验证码登录");
            }
            if (!u.password.equals(c.str("password"))) {
                throw new ApiError(4003, "账号或密码错误");
            }
            return a.entity(u);
        });
        s.route("ucenter/login/1002", c -> {
            String acct = need(c, "username", "请输入账号");
            Users.User u = a.known(acct);
            a.checkCode(acct, c.str("code"));
            return a.entity(u);
        });
        // Third-party log in: the open id of that login type must be bound to a user, else 4002
        // (the app then asks for a phone to bind, 1009).
        s.route("ucenter/login/1004", c -> {
            Users.User u = a.byOpenId(c.str("loginType"), need(c, "openId", "授权失败"));
            if (u == null) {
                throw new ApiError(4002, "请绑定手机号");
            }
            return a.entity(u);
        });
        s.route("ucenter/login/1009", c -> {
            String phone = need(c, "username", "请输入手机号");
            String type = c.str("loginType"), openId = need(c, "openId", "授权失败");
            a.checkCode(phone, c.str("code"));
            Users.User u = s.users.byAccount(phone);
            if (u == null) {
                u = s.users.add(phone);
            }
            for (Users.User o : s.users.all()) {
                if (openId.equals(o.openIds.get(type))) {
                    o.openIds.remove(type);
                }
            }
            u.openIds.put(type, openId);
            return a.entity(u);
        });
        s.route("ucenter/login/1005", c -> {
            String acct = need(c, "username", "请输入手机号或邮箱");
            a.known(acct);
            a.checkCode(acct, c.str("code"));
            a.resetAllowed.add(acct);
            return new LinkedHashMap<>();
        });
        // New password after 1005 (or for the logged-in user's own account).
        s.route("ucenter/login/1006", c -> {
            String acct = need(c, "username", "请输入账号");
            Users.User u = a.known(acct);
            if (!a.resetAllowed.remove(acct) && c.user != u) {
                throw new ApiError(4004, "请先验证验证码");
            }
            u.password = need(c, "password", "请输入密码");
            return new LinkedHashMap<>();
        });
        s.route("ucenter/login/1007", c -> {
            Users.User u = c.me();
            if (u.password == null || !u.password.equals(c.str("oldPassword"))) {
                throw new ApiError(4003, "原密码错误");
            }
            u.password = need(c, "newPassword", "请输入新密码");
            return "修改成功";
        });
        // Cancels the account: it can no longer log in and its phone/email may register again.
        s.route("ucenter/login/logout", c -> {
            Users.User u = c.me();
            s.users.all().remove(u);
            u.token = null;
            return new LinkedHashMap<>();
        });
    }

    static String need(Call c, String key, String msg) throws ApiError {
        String v = c.str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(4000, msg);
        }
        return v.trim();
    }

    Users.User known(String acct) throws ApiError {
        Users.User u = s.users.byAccount(acct);
        if (u == null) {
            throw new ApiError(4001, "该账号未注册");
        }
        return u;
    }

    void checkCode(String acct, String code) throws ApiError {
        if (code == null || code.isEmpty()) {
            throw new ApiError(4004, "请输入验证码");
        }
        Long at = sentAt.get(acct);
        if (at != null && System.currentTimeMillis() - at > CODE_LIFE) {
            s.users.codes.remove(acct);
            sentAt.remove(acct);
            throw new ApiError(4004, "验证码已过期，请重新获取");
        }
        if (!s.users.useCode(acct, code)) {
            throw new ApiError(4004, "验证码错误");
        }
        sentAt.remove(acct);
    }

    Users.User byOpenId(String type, String openId) {
        for (Users.User u : s.users.all()) {
            if (openId.equals(u.openIds.get(type))) {
                return u;
            }
        }
        return null;
    }

    /** The ResightEntity the app stores after a log in. */
    Map<String, Object> entity(Users.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", String.valueOf(u.id));
        m.put("relativeId", String.valueOf(u.relativeId));
        m.put("username", u.username);
        m.put("phone", u.phone == null ? "" : u.phone);
        m.put("email", u.email == null ? "" : u.email);
        m.put("sex", u.sex);
        m.put("avatarUri", u.avatarUri);
        m.put("qrCodeUri", "");
        m.put("token", u.token);
        m.put("isPayPwd", u.payPassword == null || u.payPassword.isEmpty() ? 0 : 1);
        m.put("nxId", u.relativeId);
        m.put("nxNum", String.valueOf(u.relativeId));
        m.put("initialize", u.sex != null && !u.sex.isEmpty());
        m.put("billNumber", u.coins);
        return m;
    }
}
