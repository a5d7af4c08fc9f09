/*
 * Backend stand-in (see Server), account area: the endpoints of com.ds.account.http.AccountApiService,
 * the two code sends and the article query of com.ds.common.http.CommonApiService, and the PIN mode
 * query that the account security screen shows. Codes sent are stored per phone and scene and are the
 * ones checked; after a wrong code the phone's next check needs the captcha (step 2, ticket, randstr).
 */
package com.ds.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

final class AccountHandler {
    private static final String SIGN_IN = "sign-in";
    private static final String CAPTCHA = "captcha0001";
    private static final Random RANDOM = new Random();

    private AccountHandler() {
    }

    static void install() {
        String user = "user-soa/user/";
        Server.route("POST", user + "verify-code/sign-in/send", req -> send(req, SIGN_IN));
        Server.route("POST", "user-soa/comm/verify-code/send", req -> send(req, req.param("templateCode")));
        Server.route("POST", user + "account/sign-in", AccountHandler::passwordSignIn);
        Server.route("POST", user + "verify-code/sign-in", AccountHandler::codeSignIn);
        Server.route("POST", user + "direct/sign-in", AccountHandler::directSignIn);
        Server.route("POST", user + "thirdParty/sign-in", AccountHandler::thirdPartySignIn);
        Server.route("POST", user + "account/bind", AccountHandler::bindPhone);
        Server.route("POST", user + "account/set-pwd/v2", AccountHandler::setPassword);
        Server.route("POST", user + "account/change-pwd", AccountHandler::changePassword);
        Server.route("POST", user + "account/third-party/query", AccountHandler::bindings);
        Server.route("POST", user + "account/third-party/bind", AccountHandler::bindThirdParty);
        Server.route("POST", user + "account/third-party/un-bind", AccountHandler::unbindThirdParty);
        Server.route("POST", user + "account/cancelled-info", AccountHandler::cancelInfo);
        Server.route("POST", user + "account/cancelled", AccountHandler::cancel);
        Server.route("GET", "platform-cms-app/frontend/article/querySystem", AccountHandler::article);
    }

    private static String phone(Server.Request req, String name) {
        String phone = req.param(name);
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Server.ApiError("20001", "手机号码格式错误");
        }
        return phone;
    }

    /** The signed-in user's account; an unknown token is refused. */
    private static State.Account signedIn(Server.Request req) {
        String phone = Server.state().phoneOf(req.token);
        if (phone == null) {
            throw new Server.ApiError(Server.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return Server.state().account(phone);
    }

    private static Map<String, Object> token(String phone) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", Server.state().issueToken(phone));
        bean.put("tel", phone);
        return bean;
    }

    private static Object send(Server.Request req, String scene) {
        String phone = phone(req, "mobile");
        State s = Server.state();
        if ("1".equals(scene) && !s.accounts.containsKey(phone)) {
            throw new Server.ApiError("20002", "该手机号未注册");
        }
        s.codes.put(phone + "/" + scene, String.format("%06d", RANDOM.nextInt(1_000_000)));
        return true;
    }

    /** Checks the code sent to this phone for the scene; a wrong one makes the next check ask the captcha. */
    private static void checkCode(Server.Request req, String phone, String scene, String randName) {
        State s = Server.state();
        if (s.captchaPhones.contains(phone)) {
            if (!"2".equals(req.param("step")) || isEmpty(req.param("ticket")) || isEmpty(req.param(randName))) {
                throw new Server.ApiError(CAPTCHA, "请完成安全验证");
            }
            s.captchaPhones.remove(phone);
        }
        String sent = s.code(phone, scene);
        if (sent == null || !sent.equals(req.param("code"))) {
            s.captchaPhones.add(phone);
            throw new Server.ApiError("20003", "验证码错误");
        }
        s.codes.remove(phone + "/" + scene);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Object passwordSignIn(Server.Request req) {
        String phone = phone(req, "tel");
        State.Account account = Server.state().accounts.get(phone);
        if (account == null || account.password == null || !account.password.equals(req.param("password"))) {
            throw new Server.ApiError("20004", "账号或密码错误");
        }
        return token(phone);
    }

    private static Object codeSignIn(Server.Request req) {
        String phone = phone(req, "tel");
        checkCode(req, phone, SIGN_IN, "randStr");
        Server.state().account(phone);
        return token(phone);
    }

    /** The carrier token is the number the one-key login stand-in read from the SIM card. */
    private static Object directSignIn(Server.Request req) {
        String phone;
        try {
            phone = new String(Base64.getDecoder().decode(String.valueOf(req.param("token"))), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            phone = "";
        }
        if (!phone.matches("1\\d{10}")) {
            throw new Server.ApiError("20005", "本机号码校验失败");
        }
        Server.state().account(phone);
        return token(phone);
    }

    private static int type(Server.Request req) {
        try {
            return Integer.parseInt(String.valueOf(req.param("type")));
        } catch (NumberFormatException e) {
            throw new Server.ApiError("20006", "三方类型错误");
        }
    }

    private static State.Account boundTo(int type, String uid) {
        for (State.Account a : Server.state().accounts.values()) {
            if (uid != null && uid.equals(a.uids.get(type))) {
                return a;
            }
        }
        return null;
    }

    /** A bound uid signs its account in; an unbound one gets an empty token (the app then binds a phone). */
    private static Object thirdPartySignIn(Server.Request req) {
        String uid = req.param("thirdPartyUid");
        if (isEmpty(uid)) {
            throw new Server.ApiError("20007", "三方账号信息缺失");
        }
        State.Account account = boundTo(type(req), uid);
        if (account == null) {
            Map<String, Object> empty = new LinkedHashMap<>();
            empty.put("token", "");
            return empty;
        }
        return token(account.phone);
    }

    private static Object bindPhone(Server.Request req) {
        String phone = phone(req, "tel");
        String uid = req.param("thirdPartyUid");
        int type = type(req);
        if (isEmpty(uid)) {
            throw new Server.ApiError("20007", "三方账号信息缺失");
        }
        checkCode(req, phone, SIGN_IN, "randStr");
        State.Account other = boundTo(type, uid);
        if (other != null && !other.phone.equals(phone)) {
            throw new Server.ApiError("20008", "该三方账号已绑定其他手机号");
        }
        Server.state().account(phone).uids.put(type, uid);
        return token(phone);
    }

    private static Object setPassword(Server.Request req) {
        String phone = phone(req, "tel");
        checkCode(req, phone, "1", "randstr");
        String pwd = req.param("pwd");
        if (pwd == null || !pwd.matches("[A-Za-z0-9]{6,16}")) {
            throw new Server.ApiError("20009", "密码应为6-16位字母或数字");
        }
        Server.state().account(phone).password = pwd;
        return true;
    }

    private static Object changePassword(Server.Request req) {
        State.Account account = signedIn(req);
        if (account.password == null || !account.password.equals(req.param("oldPwd"))) {
            throw new Server.ApiError("20010", "原密码错误");
        }
        String pwd = req.param("newPwd");
        if (pwd == null || !pwd.equals(req.param("confirmPwd")) || !pwd.matches("[A-Za-z0-9]{6,16}")) {
            throw new Server.ApiError("20009", "密码应为6-16位字母或数字");
        }
        account.password = pwd;
        return true;
    }

    private static Object bindings(Server.Request req) {
        State.Account account = signedIn(req);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("isBindWx", account.uids.containsKey(1));
        bean.put("isBindWb", account.uids.containsKey(2));
        bean.put("isBindAlipay", account.uids.containsKey(3));
        bean.put("isBindApple", false);
        return bean;
    }

    private static Object bindThirdParty(Server.Request req) {
        State.Account account = signedIn(req);
        String uid = req.param("thirdPartyUid");
        int type = type(req);
        if (isEmpty(uid)) {
            throw new Server.ApiError("20007", "三方账号信息缺失");
        }
        State.Account other = boundTo(type, uid);
        if (other != null && other != account) {
            throw new Server.ApiError("20011", "该三方账号已绑定其他账号");
        }
        account.uids.put(type, uid);
        return true;
    }

    /** Acts on the token's user: the userId the app sends comes from a cache that may be empty. */
    private static Object unbindThirdParty(Server.Request req) {
        State.Account account = signedIn(req);
        if (account.uids.remove(type(req)) == null) {
            throw new Server.ApiError("20012", "未绑定该三方账号");
        }
        return true;
    }

    /** The cancellation under way, or null when there is none. */
    private static Object cancelInfo(Server.Request req) {
        State.Account account = signedIn(req);
        if (account.cancelledAt == 0) {
            return null;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("tel", account.phone);
        bean.put("applyTime", account.cancelledAt);
        return bean;
    }

    private static Object cancel(Server.Request req) {
        State.Account account = signedIn(req);
        if (account.cancelledAt != 0) {
            throw new Server.ApiError("20013", "注销申请已提交");
        }
        account.cancelledAt = System.currentTimeMillis();
        return true;
    }

    private static Object article(Server.Request req) {
        String html;
        try {
            html = Server.state().systemArticles.get(Long.parseLong(String.valueOf(req.param("articleId"))));
        } catch (NumberFormatException e) {
            html = null;
        }
        if (html == null) {
            throw new Server.ApiError("20014", "文章不存在");
        }
        return html;
    }
}
