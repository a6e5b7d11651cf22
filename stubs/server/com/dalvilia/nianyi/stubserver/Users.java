// Stand-in server's users (see StubServer): accounts, tokens, verification codes and wallets.
package com.dalvilia.nianyi.stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Users {
    public static class User {
        public long id;
        public long relativeId;
        public String phone;
        public String email;
        public String username;
        public String password;
        public String payPassword;
        public String token;
        public String name = "";
        public String sex = "";
        public String avatarUri = "";
        public String inviteCode;
        /** Coins in the wallet: only paid recharges and transfers add to them. */
        public double coins;
        public final Map<String, String> openIds = new HashMap<>();
    }

    private final List<User> users = new ArrayList<>();
    /** The last verification code sent to each phone or email, for the tests to read. */
    public final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1001;

    public User add(String account) {
        User u = new User();
        u.id = nextId++;
        u.relativeId = 100000 + u.id;
        if (account != null && account.contains("@")) {
            u.email = account;
        } else {
            u.phone = account;
        }
        u.username = account;
        u.token = UUID.randomUUID().toString();
        u.inviteCode = Long.toString(u.id * 7919L, 36).toUpperCase();
        users.add(u);
        return u;
    }

    public User byToken(String token) {
        for (User u : users) {
            if (token != null && token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    /** The user whose phone, email, user name or 念忆号 (relative id, nxNum) is the account. */
    public User byAccount(String account) {
        for (User u : users) {
            if (account != null && (account.equals(u.phone) || account.equals(u.email) || account.equals(u.username)
                    || account.equals(String.valueOf(u.relativeId)))) {
                return u;
            }
        }
        return null;
    }

    public User byId(long id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public List<User> all() {
        return users;
    }

    /** Makes and keeps a new six-digit code for the account. */
    public String newCode(String account) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, code);
        return code;
    }

    /** Checks the account's code; a code is good once. */
    public boolean useCode(String account, String code) {
        if (code != null && code.equals(codes.get(account))) {
            codes.remove(account);
            return true;
        }
        return false;
    }

    /** The IM sign the app logs in to the IM service with. */
    public String imSign(User u) {
        return "sig-" + u.id + "-" + Integer.toHexString(u.token.hashCode());
    }
}
