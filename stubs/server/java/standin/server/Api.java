package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static standin.server.State.str;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.refuse;

/**
 * The endpoints of the stand-in backend. Each answer is computed from the request and the state.
 * Ids the app sends as id/cuvId/userVillageId name one of the caller's memberships; when they name
 * none of them, the caller's current membership is used.
 */
final class Api {

    // codes of the login answer and getUserInfo for a membership that is not (yet) usable
    static final int WAIT_REVIEW = 417;
    static final int EXPIRED = 418;
    static final int REVIEW_FAILED = 420;
    static final int CHOOSE_VILLAGE = 524;
    // visitor pass states
    static final int VISIT_NOT_OPENED = 0;
    static final int VISIT_OPENED = 1;
    static final int VISIT_EXPIRED = 2;
    static final String ID_CARD = "1";
    static final int INFORMATION_DISPLAY = 1;
    static final BigDecimal MIN_WITHDRAWAL = new BigDecimal("50");

    private final StandInServer server;
    private final State st;
    private final Random random = new Random();

    private Api(StandInServer server) {
        this.server = server;
        this.st = server.state;
    }

    static void register(StandInServer s) {
        Api a = new Api(s);
        // account
        s.route("clientApi/user/login", true, a::login);
        s.route("clientApi/user/loginByFace", true, a::loginByFace);
        s.route("clientApi/user/getMsgCode", true, a::getMsgCode);
        s.route("clientApi/user/register", true, a::register);
        s.route("clientApi/user/forgetPassword", true, a::forgetPassword);
        s.route("clientApi/user/updateUser", false, a::updateUser);
        s.route("clientApi/user/updatePassword", false, a::updatePassword);
        s.route("clientApi/user/logOut", false, a::logOut);
        s.route("clientApi/user/deleteUser", false, a::deleteUser);
        s.route("clientApi/user/getUserInfo", false, a::getUserInfo);
        s.route("clientApi/user/getUserPopupInfo", false, a::getUserPopupInfo);
        s.route("clientApi/user/setFaceLogin", false, a::setFaceLogin);
        s.route("clientApi/user/uploadBase64Face", false, c -> a.uploadFace(c, true));
        s.route("clientApi/user/uploadFace", false, c -> a.uploadFace(c, false));
        s.route("clientApi/user/uploadHeadImage", false, a::uploadHeadImage);
        s.route("clientApi/user/updateUserPush", false, a::updateUserPush);
        s.route("clientApi/user/recallIdentity", false, a::recallIdentity);
        s.route("clientApi/user/recallFace", false, a::recallFace);
        // region chain
        s.route("api/system/dictionary/getVillageDictionary", true, a::getVillageDictionary);
        s.route("api/system/dictionary/getDictionaryByCode", true, a::getDictionaryByCode);
        s.route("api/system/village/getVillage", true, a::getVillage);
        s.route("api/system/building/getBuilding", true, a::getBuilding);
        s.route("api/system/unit/getUnit", true, a::getUnit);
        s.route("api/system/house/getHouse", true, a::getHouse);
        // home, doors
        s.route("clientApi/user/getUserDoor", false, a::getUserDoor);
        s.route("clientApi/user/getAllUserDoor", false, a::getAllUserDoor);
        s.route("clientApi/user/updateUserDoorSort", false, a::updateUserDoorSort);
        s.route("clientApi/door/openDoor", false, a::openDoor);
        s.route("clientApi/door/getDoorLog", false, a::getDoorLog);
        s.route("clientApi/user/getUserQrCode", false, a::getUserQrCode);
        s.route("clientApi/page/getBanner", false, a::getBanner);
        s.route("clientApi/page/getSp", true, a::getSp);
        s.route("api/sysAppVersion/getAppVersionDetail", true, a::getAppVersionDetail);
        s.route("api/functionMenu/findUserAll", false, a::findUserAll);
        // messages
        s.route("clientApi/user/getNotReadCount", false, a::getNotReadCount);
        s.route("clientApi/page/getOpenMsg", false, a::getOpenMsg);
        s.route("clientApi/user/updateMessageStatus", false, a::updateMessageStatus);
        s.route("clientApi/user/updateAllMessageStatus", false, a::updateAllMessageStatus);
        // visitors
        s.route("clientApi/visitor/addVisitor", false, a::addVisitor);
        s.route("clientApi/visitor/listPage", false, a::listPage);
        s.route("clientApi/visitor/visitorLog", false, a::visitorLog);
        s.route("clientApi/user/checkPhone", false, a::checkPhone);
        // houses
        s.route("clientApi/user/getMyHouse", false, a::getMyHouse);
        s.route("clientApi/user/selectVillage", false, a::selectVillage);
        s.route("clientApi/user/changeHouse", false, a::changeHouse);
        s.route("clientApi/user/addHouse", false, a::addHouse);
        s.route("clientApi/user/updateRentImg", false, a::updateRentImg);
        // family
        s.route("clientApi/user/getMyUser", false, a::getMyUser);
        s.route("clientApi/user/addMyUser", false, a::addMyUser);
        s.route("clientApi/user/updateHomeUser", false, a::updateHomeUser);
        s.route("clientApi/user/setRemind", false, a::setRemind);
        s.route("clientApi/user/updateEndTine", false, a::updateEndTime);
        s.route("clientApi/user/home/realDetail", false, a::homeRealDetail);
        // identity
        s.route("clientApi/user/realDetail", false, a::realDetail);
        s.route("clientApi/user/selectIdCode", false, a::selectIdCode);
        s.route("clientApi/user/realName", false, a::realName);
        // property services
        s.route("clientApi/repair/add", false, a::repairAdd);
        s.route("clientApi/complaint/add", false, a::complaintAdd);
        s.route("clientApi/page/addFeedback", false, a::addFeedback);
        s.route("clientApi/bill/getBill", false, a::getBill);
        s.route("clientApi/bill/getBillOrder", false, a::getBillOrder);
        s.route("clientApi/alipay/pay/app/unifiedOrder", false, a::alipayUnifiedOrder);
        s.route("clientApi/wechat/pay/app/unifiedOrder", false, a::wechatUnifiedOrder);
        // wallet
        s.route("clientApi/wallet/getWallet", false, a::getWallet);
        s.route("clientApi/wallet/userLoginRedpack", false, a::userLoginRedpack);
        s.route("clientApi/wallet/receive", false, a::walletReceive);
        s.route("clientApi/wallet/withdrawalApply", false, a::withdrawalApply);
        s.route("clientApi/wallet/setUserAlipay", false, a::setUserAlipay);
        s.route("clientApi/wallet/userAlipay", false, a::userAlipay);
        // cameras
        s.route("clientApi/villageMonitor/findByUser", false, a::monitorFindByUser);
        s.route("clientApi/villageMonitor/findAll", false, a::monitorFindAll);
        s.route("clientApi/villageMonitor/getDeviceVideoStart", false, a::videoStart);
        s.route("clientApi/villageMonitor/getDeviceVideoStop", false, a::videoStop);
    }

    // ---------------------------------------------------------------- helpers

    /** The caller's membership named by one of the keys, else the current one (may be null). */
    private JsonObject cuv(StandInServer.Call c, String... keys) {
        String userId = str(c.user, "userId");
        for (String key : keys) {
            JsonObject m = st.memberships.get(c.s(key));
            if (m != null && str(m, "userId").equals(userId)) return m;
        }
        JsonObject m = st.memberships.get(str(c.user, "currentCuvId"));
        if (m != null && str(m, "userId").equals(userId)) return m;
        List<JsonObject> all = st.membershipsOf(userId);
        return all.isEmpty() ? null : all.get(0);
    }

    /** A membership of the same house as the caller's, named by id. */
    private JsonObject member(StandInServer.Call c, String id) {
        JsonObject own = cuv(c);
        JsonObject m = st.memberships.get(id);
        if (own == null || m == null || !str(m, "houseId").equals(str(own, "houseId"))) return null;
        return m;
    }

    private static boolean isManager(JsonObject m) {
        String type = str(m, "type");
        return "0".equals(type) || "3".equals(type);
    }

    /** A JSON object from key/value pairs: strings, numbers, booleans or JSON elements. */
    static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    private static StandInServer.Reply done() {
        return ok((JsonElement) null);
    }

    private static String first(StandInServer.Call c, String... keys) {
        for (String k : keys) {
            if (!c.s(k).isEmpty()) return c.s(k);
        }
        return "";
    }

    private static String realName(String isReal) {
        return State.REAL_PASS.equals(isReal) ? "已认证" : State.REAL_WAIT.equals(isReal) ? "认证中"
                : State.REAL_FAIL.equals(isReal) ? "认证失败" : "未认证";
    }

    private static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static JsonObject page(List<JsonObject> all, StandInServer.Call c, String listKey) {
        int pageNum = Math.max(1, c.i("pageNum", 1));
        int pageSize = Math.max(1, c.i("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add(listKey, list);
        put(o, "total", all.size(), "pageNum", pageNum, "pageSize", pageSize);
        return o;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String check = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return Character.toUpperCase(id.charAt(17)) == check.charAt(sum % 11);
    }

    private static boolean expired(String endTime) {
        if (endTime == null || endTime.isEmpty()) return false;
        try {
            String pattern = endTime.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            long end = new SimpleDateFormat(pattern).parse(endTime).getTime();
            if (endTime.length() <= 10) end += 24L * 3600 * 1000;
            return end < System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- account

    /** The login bean: the user and one of their memberships, as the app keeps it. */
    private JsonObject loginBean(StandInServer.Call c, JsonObject user, JsonObject m) {
        JsonObject o = obj("userId", str(user, "userId"), "mobile", str(user, "mobile"), "name", str(user, "name"),
                "headImage", StandInServer.abs(c, str(user, "headImage")), "idType", str(user, "idType"),
                "identity", str(user, "identity"), "identityIs", str(user, "identityIs"),
                "identityThe", str(user, "identityThe"), "isReal", str(user, "isReal"),
                "isRealStr", realName(str(user, "isReal")), "faceLogin", str(user, "faceLogin"),
                "faceUrl", str(user, "faceImageUrl"),
                "isRegisterFace", str(user, "faceImageUrl").isEmpty() ? "0" : "1", "isPush", str(user, "isPush"),
                "aliPayAccount", str(user, "alipay"), "informationDisplay", INFORMATION_DISPLAY);
        if (m != null) {
            JsonObject house = st.houses.get(str(m, "houseId"));
            JsonObject village = st.villageOf(m);
            put(o, "id", str(m, "id"), "houseId", str(m, "houseId"), "houseName", str(house, "fullName"),
                    "villageId", str(village, "id"), "villageName", str(village, "name"),
                    "contacts", str(village, "contacts"), "villageMobile", str(village, "villageMobile"),
                    "address", str(village, "name") + str(house, "fullName"),
                    "isHomeReal", village != null && village.get("needReal").getAsBoolean() ? "1" : "0",
                    "rent", "2".equals(str(m, "type")), "type", str(m, "type"),
                    "typeStr", State.typeName(str(m, "type")), "rentImg", str(m, "rentImg"),
                    "endTime", str(m, "endTime"), "review", State.REVIEW_PASS.equals(str(m, "review")));
        }
        return o;
    }

    /** The envelope code, desc and solveType for a user's membership, as login and getUserInfo answer. */
    private StandInServer.Reply userReply(StandInServer.Call c, JsonObject user, JsonObject m) {
        StandInServer.Reply r = ok(loginBean(c, user, m));
        String solveType = null;
        if (m == null) {
            r.code = WAIT_REVIEW;
            r.desc = "您还没有绑定房屋，请先添加房屋";
        } else if (State.REVIEW_FAIL.equals(str(m, "review"))) {
            r.code = REVIEW_FAILED;
            r.desc = "您的入住申请未通过审核，请重新注册";
            solveType = "2";
        } else if (State.REVIEW_WAIT.equals(str(m, "review"))) {
            boolean otherPassed = false;
            for (JsonObject other : st.membershipsOf(str(user, "userId"))) {
                if (State.REVIEW_PASS.equals(str(other, "review"))) otherPassed = true;
            }
            if (otherPassed) {
                r.code = CHOOSE_VILLAGE;
                r.desc = "当前房屋正在审核中，请点击切换小区";
            } else {
                r.code = WAIT_REVIEW;
                r.desc = "您的入住申请正在审核中，请耐心等待";
                solveType = "1";
            }
        } else if (expired(str(m, "endTime"))) {
            r.code = EXPIRED;
            r.desc = "您的房屋授权已于" + str(m, "endTime") + "到期，请联系户主续期";
            solveType = "1";
        }
        JsonObject village = m == null ? null : st.villageOf(m);
        boolean needReal = village != null && village.has("needReal") && village.get("needReal").getAsBoolean();
        boolean needFace = village != null && village.has("needFace") && village.get("needFace").getAsBoolean();
        r.extra.addProperty("isNeedReal", needReal && !State.REAL_PASS.equals(str(user, "isReal")));
        r.extra.addProperty("isNeedFace", needFace && str(user, "faceImageUrl").isEmpty());
        if (solveType != null) r.extra.addProperty("solveType", solveType);
        return r;
    }

    private StandInServer.Reply signIn(StandInServer.Call c, JsonObject user) {
        if (!"1".equals(str(user, "status"))) {
            return new StandInServer.Reply(StandInServer.LOGIN_REFUSED, "账号已被停用，请联系物业", null);
        }
        int count = user.get("loginCount").getAsInt();
        user.addProperty("loginCount", count + 1);
        StandInServer.Reply r = userReply(c, user, cuv(cOf(user)));
        r.extra.addProperty("tokenId", st.newToken(str(user, "userId")));
        r.extra.addProperty("first", count == 0);
        if (r.code == StandInServer.OK) r.desc = "登录成功";
        return r;
    }

    private static StandInServer.Call cOf(JsonObject user) {
        StandInServer.Call c = new StandInServer.Call();
        c.user = user;
        c.data = new JsonObject();
        return c;
    }

    StandInServer.Reply login(StandInServer.Call c) {
        JsonObject user = st.userByMobile(c.s("mobile"));
        String password = c.s("password");
        if (user == null || !str(user, "passwordMd5").equalsIgnoreCase(password)) {
            return refuse("手机号或密码错误");
        }
        return signIn(c, user);
    }

    StandInServer.Reply loginByFace(StandInServer.Call c) {
        byte[] face = StandInServer.base64(c.s("imageStr"));
        if (face == null || face.length == 0) return refuse("未获取到人脸图像");
        for (JsonObject user : st.users.values()) {
            if (!c.s("mobile").isEmpty() && !c.s("mobile").equals(str(user, "mobile"))) continue;
            if ("1".equals(str(user, "faceLogin")) && samePicture(face, server.storedBytes(str(user, "faceImageUrl")))) {
                return signIn(c, user);
            }
        }
        return refuse("人脸识别失败，请使用密码登录");
    }

    /**
     * Whether two encoded pictures show the same image: both decode, have the same size, and their
     * colour channels differ by at most 8 on average (a re-encoded picture differs a little).
     */
    private static boolean samePicture(byte[] a, byte[] b) {
        BufferedImage x = picture(a);
        BufferedImage y = picture(b);
        if (x == null || y == null || x.getWidth() != y.getWidth() || x.getHeight() != y.getHeight()) return false;
        long difference = 0;
        for (int i = 0; i < x.getWidth(); i++) {
            for (int j = 0; j < x.getHeight(); j++) {
                int p = x.getRGB(i, j);
                int q = y.getRGB(i, j);
                for (int shift = 0; shift < 24; shift += 8) difference += Math.abs((p >> shift & 0xFF) - (q >> shift & 0xFF));
            }
        }
        return difference <= 8L * 3 * x.getWidth() * x.getHeight();
    }

    private static BufferedImage picture(byte[] bytes) {
        try {
            return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (java.io.IOException e) {
            return null;
        }
    }

    StandInServer.Reply getMsgCode(StandInServer.Call c) {
        String mobile = c.s("mobile");
        if (!mobile.matches("1\\d{10}")) return refuse("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        st.msgCodes.put(mobile, code);
        System.out.println("[stand-in] SMS code for " + mobile + ": " + code);
        return done();
    }

    private String checkCode(String mobile, String code) {
        if (code.isEmpty()) return "请输入验证码";
        if (!code.equals(st.msgCodes.get(mobile))) return "验证码错误";
        return null;
    }

    private String checkNewPassword(String password, String rePassword) {
        if (password.length() < 6) return "密码至少6位";
        if (!rePassword.isEmpty() && !password.equals(rePassword)) return "两次密码输入不一致";
        return null;
    }

    StandInServer.Reply register(StandInServer.Call c) {
        String mobile = c.s("mobile");
        if (!mobile.matches("1\\d{10}")) return refuse("请输入正确的手机号");
        if (st.userByMobile(mobile) != null) return refuse("该手机号已注册");
        String error = checkCode(mobile, c.s("msgCode"));
        if (error == null) error = checkNewPassword(c.s("password"), c.s("rePassword"));
        if (error == null && c.s("name").isEmpty()) error = "请输入真实名字";
        if (error != null) return refuse(error);
        JsonObject house = st.houses.get(c.s("houseId"));
        if (house == null || (!c.s("villageId").isEmpty() && !c.s("villageId").equals(str(house, "villageId")))) {
            return refuse("请选择小区房屋");
        }
        if ("2".equals(c.s("type")) && c.s("rentImg").isEmpty()) return refuse("请上传租赁合同");
        if (State.typeName(c.s("type")).isEmpty()) return refuse("请选择用户类型");
        JsonObject user = obj("userId", st.nextId("user"), "mobile", mobile, "name", c.s("name"),
                "passwordMd5", State.md5(c.s("password")));
        State.defaults(user);
        st.users.put(str(user, "userId"), user);
        JsonObject m = newMembership(str(user, "userId"), str(house, "id"), c.s("type"), c.s("rentImg"), State.REVIEW_WAIT);
        user.addProperty("currentCuvId", str(m, "id"));
        st.msgCodes.remove(mobile);
        st.addMessage(str(user, "userId"), str(m, "id"), "2", "注册申请已提交",
                "您在" + str(st.villageOf(m), "name") + str(house, "fullName") + "的入住申请已提交，请等待物业审核。");
        JsonObject res = obj("id", str(m, "id"), "userId", str(user, "userId"), "mobile", mobile);
        return ok(res);
    }

    private JsonObject newMembership(String userId, String houseId, String type, String rentImg, String review) {
        JsonObject m = obj("id", st.nextId("cuv"), "userId", userId, "houseId", houseId, "type", type,
                "rentImg", rentImg, "review", review, "userType", "1");
        State.memberDefaults(m);
        st.memberships.put(str(m, "id"), m);
        return m;
    }

    StandInServer.Reply forgetPassword(StandInServer.Call c) {
        JsonObject user = st.userByMobile(c.s("mobile"));
        if (user == null) return refuse("该手机号尚未注册");
        String error = checkCode(c.s("mobile"), c.s("msgCode"));
        if (error == null) error = checkNewPassword(c.s("password"), c.s("rePassword"));
        if (error != null) return refuse(error);
        user.addProperty("passwordMd5", State.md5(c.s("password")));
        st.msgCodes.remove(c.s("mobile"));
        return ok(loginBean(c, user, cuv(cOf(user))));
    }

    StandInServer.Reply updateUser(StandInServer.Call c) {
        JsonObject m = cuv(c, "id");
        if (m == null) return refuse("没有可重新提交的房屋");
        String error = checkCode(c.s("mobile"), c.s("msgCode"));
        if (error != null) return refuse(error);
        if (!c.s("mobile").equals(str(c.user, "mobile"))) {
            if (st.userByMobile(c.s("mobile")) != null) return refuse("该手机号已注册");
            c.user.addProperty("mobile", c.s("mobile"));
        }
        JsonObject house = st.houses.get(c.s("houseId"));
        if (house == null) return refuse("请选择小区房屋");
        if ("2".equals(c.s("type")) && c.s("rentImg").isEmpty()) return refuse("请上传租赁合同");
        if (!c.s("name").isEmpty()) c.user.addProperty("name", c.s("name"));
        m.addProperty("houseId", str(house, "id"));
        if (!c.s("type").isEmpty()) m.addProperty("type", c.s("type"));
        m.addProperty("rentImg", c.s("rentImg"));
        m.addProperty("review", State.REVIEW_WAIT);
        return done();
    }

    StandInServer.Reply updatePassword(StandInServer.Call c) {
        String old = first(c, "oldPassword", "originalPassword", "oldPwd");
        String fresh = first(c, "newPassword", "password", "newPwd");
        String again = first(c, "rePassword", "confirmPassword", "newRePassword");
        String stored = str(c.user, "passwordMd5");
        if (!stored.equalsIgnoreCase(old) && !stored.equals(State.md5(old))) return refuse("原密码错误");
        String error = checkNewPassword(fresh, again);
        if (error != null) return refuse(error);
        c.user.addProperty("passwordMd5", State.md5(fresh));
        return done();
    }

    StandInServer.Reply logOut(StandInServer.Call c) {
        st.tokens.values().removeIf(id -> id.equals(str(c.user, "userId")));
        return done();
    }

    /** Removes the caller's account (its memberships, tokens and the user). */
    StandInServer.Reply deleteUser(StandInServer.Call c) {
        String userId = str(c.user, "userId");
        for (JsonObject own : st.membershipsOf(userId)) st.memberships.remove(str(own, "id"));
        st.tokens.values().removeIf(id -> id.equals(userId));
        st.users.remove(userId);
        return done();
    }

    StandInServer.Reply getUserInfo(StandInServer.Call c) {
        JsonObject m = cuv(c, "id");
        if (m != null) c.user.addProperty("currentCuvId", str(m, "id"));
        return userReply(c, c.user, m);
    }

    StandInServer.Reply getUserPopupInfo(StandInServer.Call c) {
        JsonObject m = cuv(c);
        JsonObject village = m == null ? null : st.villageOf(m);
        String real = str(c.user, "isReal");
        JsonObject o = new JsonObject();
        o.addProperty("isSuthenticate", State.REAL_PASS.equals(real) ? "1" : State.REAL_WAIT.equals(real) ? "0"
                : State.REAL_FAIL.equals(real) ? "2" : "");
        o.addProperty("isNeedFace", village != null && village.get("needFace").getAsBoolean()
                && str(c.user, "faceImageUrl").isEmpty());
        o.addProperty("isReal", village != null && village.get("needReal").getAsBoolean() && !State.REAL_PASS.equals(real));
        boolean soon = false;
        if (m != null && !str(m, "endTime").isEmpty()) {
            try {
                long end = new SimpleDateFormat("yyyy-MM-dd").parse(str(m, "endTime")).getTime();
                soon = end - System.currentTimeMillis() < 7L * 24 * 3600 * 1000;
            } catch (ParseException e) {
                soon = false;
            }
        }
        o.addProperty("isUseTime", soon);
        return ok(o);
    }

    StandInServer.Reply setFaceLogin(StandInServer.Call c) {
        String flag = c.s("faceLogin");
        if (!"0".equals(flag) && !"1".equals(flag)) return refuse("参数错误");
        if ("1".equals(flag) && str(c.user, "faceImageUrl").isEmpty()) return refuse("请先录入人脸信息");
        c.user.addProperty("faceLogin", flag);
        return done();
    }

    /** Stores a face: a base64 picture (stored as a file) or the URL of an uploaded one. */
    private String keepFace(StandInServer.Call c, JsonObject person, boolean base64) throws java.io.IOException {
        String value = c.s("faceImageUrl");
        String url;
        if (base64) {
            byte[] bytes = StandInServer.base64(value);
            if (bytes == null || bytes.length == 0) return "人脸图像无效";
            url = "http://" + c.host + "/files/" + server.store(bytes, "face.jpg");
        } else {
            if (value.isEmpty()) return "请上传人脸照片";
            url = value;
        }
        person.addProperty("faceImageUrl", url);
        return null;
    }

    StandInServer.Reply uploadFace(StandInServer.Call c, boolean base64) throws Exception {
        String error = keepFace(c, c.user, base64);
        return error == null ? done() : refuse(error);
    }

    StandInServer.Reply uploadHeadImage(StandInServer.Call c) {
        if (c.s("imageUrl").isEmpty()) return refuse("请上传头像");
        c.user.addProperty("headImage", c.s("imageUrl"));
        return done();
    }

    StandInServer.Reply updateUserPush(StandInServer.Call c) {
        String flag = c.s("isPush");
        if (!"0".equals(flag) && !"1".equals(flag)) return refuse("参数错误");
        c.user.addProperty("isPush", flag);
        return done();
    }

    StandInServer.Reply recallIdentity(StandInServer.Call c) {
        if (State.REAL_NO.equals(str(c.user, "isReal"))) return refuse("您尚未提交身份认证");
        for (String k : new String[]{"idType", "identity", "identityIs", "identityThe"}) {
            c.user.addProperty(k, "");
        }
        c.user.addProperty("isReal", State.REAL_NO);
        return done();
    }

    StandInServer.Reply recallFace(StandInServer.Call c) {
        if (str(c.user, "faceImageUrl").isEmpty()) return refuse("您尚未录入人脸");
        c.user.addProperty("faceImageUrl", "");
        c.user.addProperty("faceLogin", "0");
        return done();
    }

    // ---------------------------------------------------------------- region chain

    private static JsonObject region(String id, String code, String name) {
        JsonObject o = obj("id", id, "code", code, "name", name);
        return o;
    }

    StandInServer.Reply getVillageDictionary(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        String parent = c.s("parentId");
        String name = c.s("name");
        for (JsonObject r : st.regions) {
            if (!str(r, "parentId").equals(parent)) continue;
            if (!name.isEmpty() && !str(r, "name").contains(name)) continue;
            list.add(region(str(r, "code"), str(r, "code"), str(r, "name")));
        }
        return ok(list);
    }

    StandInServer.Reply getDictionaryByCode(StandInServer.Call c) {
        String code = c.s("code");
        for (JsonObject v : st.villages.values()) {
            if (str(v, "districtCode").equals(code)) return ok("1");
        }
        return ok("0");
    }

    StandInServer.Reply getVillage(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject v : st.villages.values()) {
            if (!c.s("districtCode").isEmpty() && !c.s("districtCode").equals(str(v, "districtCode"))) continue;
            if (!c.s("searchName").isEmpty() && !str(v, "name").contains(c.s("searchName"))) continue;
            list.add(region(str(v, "id"), str(v, "districtCode"), str(v, "name")));
        }
        return ok(list);
    }

    private StandInServer.Reply children(java.util.Collection<JsonObject> all, String parentKey, String parent) {
        JsonArray list = new JsonArray();
        for (JsonObject o : all) {
            if (str(o, parentKey).equals(parent)) list.add(region(str(o, "id"), str(o, "id"), str(o, "name")));
        }
        return ok(list);
    }

    StandInServer.Reply getBuilding(StandInServer.Call c) {
        return children(st.buildings.values(), "villageId", c.s("villageId"));
    }

    StandInServer.Reply getUnit(StandInServer.Call c) {
        return children(st.units.values(), "buildingId", c.s("buildingId"));
    }

    StandInServer.Reply getHouse(StandInServer.Call c) {
        return children(st.houses.values(), "unitId", c.s("unitId"));
    }

    // ---------------------------------------------------------------- home and doors

    private JsonObject doorSetting(JsonObject m, String doorId) {
        JsonObject sort = m.getAsJsonObject("doorSort");
        return sort.has(doorId) ? sort.getAsJsonObject(doorId) : null;
    }

    private List<JsonObject> sortedDoors(JsonObject m) {
        List<JsonObject> doors = st.doorsOf(m);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < doors.size(); i++) {
            JsonObject d = doors.get(i);
            JsonObject setting = doorSetting(m, str(d, "doorId"));
            JsonObject o = obj("id", str(d, "doorId"), "doorId", str(d, "doorId"), "doorName", str(d, "doorName"),
                    "deviceSn", str(d, "deviceSn"), "doorType", d.get("doorType").getAsInt(),
                    "image", str(d, "image"), "isShow", setting == null ? 1 : setting.get("isShow").getAsInt(),
                    "sort", setting == null ? i : setting.get("sort").getAsInt());
            out.add(o);
        }
        Collections.sort(out, (a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        return out;
    }

    StandInServer.Reply getUserDoor(StandInServer.Call c) {
        JsonObject m = cuv(c, "id");
        if (m == null) return ok(new JsonArray());
        List<JsonObject> list = sortedDoors(m);
        for (JsonObject o : list) {
            JsonArray cameras = st.doors.get(str(o, "doorId")).getAsJsonArray("cameras");
            o.addProperty("hasVideo", cameras.size() > 0 ? 1 : 0);
            if (cameras.size() > 0) o.addProperty("url", str(cameras.get(0).getAsJsonObject(), "url"));
            o.remove("id");
        }
        return ok(array(list));
    }

    StandInServer.Reply getAllUserDoor(StandInServer.Call c) {
        JsonObject m = cuv(c, "id");
        return ok(m == null ? new JsonArray() : array(sortedDoors(m)));
    }

    StandInServer.Reply updateUserDoorSort(StandInServer.Call c) {
        JsonObject m = cuv(c, "id");
        if (m == null) return refuse("您还没有绑定房屋");
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(c.s("doorJson"));
        } catch (RuntimeException e) {
            return refuse("排序数据格式错误");
        }
        if (!parsed.isJsonArray()) return refuse("排序数据格式错误");
        List<JsonObject> allowed = st.doorsOf(m);
        JsonObject sort = new JsonObject();
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String doorId = str(item, "id");
            boolean known = false;
            for (JsonObject d : allowed) known |= str(d, "doorId").equals(doorId);
            if (!known) return refuse("门禁不存在: " + doorId);
            JsonObject setting = new JsonObject();
            try {
                setting.addProperty("isShow", Integer.parseInt(str(item, "isShow")));
                setting.addProperty("sort", Integer.parseInt(str(item, "sort")));
            } catch (NumberFormatException ex) {
                return refuse("排序数据格式错误");
            }
            sort.add(doorId, setting);
        }
        m.add("doorSort", sort);
        return done();
    }

    StandInServer.Reply openDoor(StandInServer.Call c) {
        JsonObject m = cuv(c, "id");
        JsonObject door = st.doors.get(c.s("doorId"));
        if (door == null) return refuse("门禁不存在");
        if (m == null || !st.doorsOf(m).contains(door)) return refuse("您没有该门禁的开门权限");
        if (expired(str(m, "endTime"))) return refuse("您的房屋授权已到期，无法开门");
        JsonObject village = st.villageOf(m);
        JsonObject log = obj("id", st.nextId("log"), "userId", str(c.user, "userId"), "cuvId", str(m, "id"),
                "name", str(c.user, "name"), "doorId", str(door, "doorId"), "doorName", str(door, "doorName"),
                "villageName", str(village, "name"));
        String time = State.now();
        put(log, "openTime", time, "formateData", time.substring(0, 10), "status", 1, "statusStr", "开门成功",
                "openType", "手机开门");
        st.doorLogs.add(0, log);
        st.addMessage(str(c.user, "userId"), str(m, "id"), "1", "开门通知",
                str(c.user, "name") + "于" + time + "打开了" + str(village, "name") + str(door, "doorName"));
        StandInServer.Reply r = done();
        r.desc = "开门成功";
        r.extra.addProperty("openShowCsj", str(village, "openShowCsj").isEmpty() ? "0" : str(village, "openShowCsj"));
        r.extra.addProperty("openMessage", str(door, "doorName") + "已打开");
        return r;
    }

    StandInServer.Reply getDoorLog(StandInServer.Call c) {
        String visitorId = c.s("visitorId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject log : st.doorLogs) {
            if (!visitorId.isEmpty() ? visitorId.equals(str(log, "visitorId"))
                    : str(log, "userId").equals(str(c.user, "userId")) && str(log, "visitorId").isEmpty()) {
                list.add(log);
            }
        }
        if (!visitorId.isEmpty()) {
            JsonObject visitor = visitor(c, visitorId);
            if (visitor == null) return refuse("访客记录不存在");
        }
        return ok(page(list, c, "recordList"));
    }

    StandInServer.Reply getUserQrCode(StandInServer.Call c) {
        JsonObject m = cuv(c, "id");
        JsonObject o = new JsonObject();
        o.addProperty("refreshInterval", "60");
        if (m == null || !State.REVIEW_PASS.equals(str(m, "review"))) {
            o.addProperty("qrCodeContent", "");
            o.addProperty("complianceStr", "房屋审核通过后才能使用二维码开门");
        } else if (expired(str(m, "endTime"))) {
            o.addProperty("qrCodeContent", "");
            o.addProperty("complianceStr", "房屋授权已到期，无法生成二维码");
        } else {
            long time = System.currentTimeMillis() / 1000;
            String body = str(c.user, "userId") + ":" + str(m, "id") + ":" + time;
            o.addProperty("qrCodeContent", "SD1:" + body + ":" + State.md5(body + ":standin").substring(0, 8));
            o.addProperty("complianceStr", "");
        }
        return ok(o);
    }

    private JsonObject withAbsoluteImage(StandInServer.Call c, JsonObject src) {
        JsonObject o = src.deepCopy();
        o.addProperty("imageUrl", StandInServer.abs(c, str(src, "imageUrl")));
        return o;
    }

    StandInServer.Reply getBanner(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject b : st.banners) list.add(withAbsoluteImage(c, b));
        return ok(list);
    }

    StandInServer.Reply getSp(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject b : st.sp) list.add(withAbsoluteImage(c, b));
        return ok(list);
    }

    StandInServer.Reply getAppVersionDetail(StandInServer.Call c) {
        JsonObject o = st.appVersion.deepCopy();
        o.addProperty("content", str(o, "message"));
        return ok(o);
    }

    StandInServer.Reply findUserAll(StandInServer.Call c) {
        JsonObject o = new JsonObject();
        o.add("functionMenuList", array(st.functionMenu).deepCopy());
        return ok(o);
    }


    // ---------------------------------------------------------------- messages

    private List<JsonObject> messagesOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject msg : st.messages) {
            if (str(msg, "userId").equals(str(user, "userId"))) {
                JsonObject o = msg.deepCopy();
                o.addProperty("isReal", str(user, "isReal"));
                list.add(o);
            }
        }
        return list;
    }

    StandInServer.Reply getNotReadCount(StandInServer.Call c) {
        int count = 0;
        for (JsonObject msg : messagesOf(c.user)) {
            if ("0".equals(str(msg, "isRead"))) count++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("notReadMessageCount", count);
        return ok(o);
    }

    StandInServer.Reply getOpenMsg(StandInServer.Call c) {
        return ok(page(messagesOf(c.user), c, "list"));
    }


    StandInServer.Reply updateMessageStatus(StandInServer.Call c) {
        for (JsonObject msg : st.messages) {
            if (str(msg, "id").equals(c.s("id")) && str(msg, "userId").equals(str(c.user, "userId"))) {
                msg.addProperty("isRead", "1");
                return done();
            }
        }
        return refuse("消息不存在");
    }

    StandInServer.Reply updateAllMessageStatus(StandInServer.Call c) {
        int changed = 0;
        for (JsonObject msg : st.messages) {
            if (str(msg, "userId").equals(str(c.user, "userId")) && "0".equals(str(msg, "isRead"))) {
                msg.addProperty("isRead", "1");
                changed++;
            }
        }
        return new StandInServer.Reply(StandInServer.ALL_READ, "已将" + changed + "条消息设为已读", null);
    }

    // ---------------------------------------------------------------- visitors

    private JsonObject visitor(StandInServer.Call c, String id) {
        for (JsonObject v : st.visitors) {
            if (str(v, "id").equals(id) && str(v, "userId").equals(str(c.user, "userId"))) return v;
        }
        return null;
    }

    private static final String[] VISITOR_TYPES = {"朋友", "亲戚"};

    StandInServer.Reply addVisitor(StandInServer.Call c) {
        JsonObject m = cuv(c, "cuvId");
        if (m == null || !State.REVIEW_PASS.equals(str(m, "review"))) return refuse("房屋审核通过后才能邀请访客");
        if (c.s("name").isEmpty()) return refuse("请输入访客姓名");
        String mobile = c.s("mobile");
        JsonObject earlier = visitor(c, c.s("id"));
        if (mobile.contains("*") && earlier != null) mobile = str(earlier, "mobile");
        if (!mobile.matches("1\\d{10}")) return refuse("请输入正确的访客手机号");
        if (c.s("visitorDate").isEmpty()) return refuse("请选择拜访时间");
        JsonObject v = obj("id", st.nextId("vis"), "userId", str(c.user, "userId"), "cuvId", str(m, "id"),
                "inviter", str(c.user, "name"));
        v.addProperty("sex", c.i("sex", 0));
        for (String k : new String[]{"name", "identity", "type", "visitorDate", "visitorTime", "remark"}) {
            v.addProperty(k, c.s(k));
        }
        v.addProperty("mobile", mobile);
        v.addProperty("visitorNum", c.i("visitorNum", 1));
        v.addProperty("nameAndVisistNum", c.s("name") + "（" + c.i("visitorNum", 1) + "人）");
        JsonObject house = st.houses.get(str(m, "houseId"));
        v.addProperty("address", c.s("address").isEmpty() ? str(st.villageOf(m), "name") + str(house, "fullName") : c.s("address"));
        int type = c.i("type", 0);
        put(v, "typeStr", type >= 0 && type < VISITOR_TYPES.length ? VISITOR_TYPES[type] : "其他",
                "qrStr", "VIS:" + str(v, "id") + ":" + State.md5(str(v, "id") + str(v, "mobile")).substring(0, 8),
                "addTime", State.now());
        st.visitors.add(0, v);
        return ok("http://" + c.host + "/visitor/" + str(v, "id"));
    }

    private JsonObject visitorView(JsonObject v) {
        JsonObject o = v.deepCopy();
        o.addProperty("mobile", mask(str(v, "mobile")));
        o.addProperty("identityStr", str(v, "identity").length() > 8
                ? str(v, "identity").substring(0, 4) + "**********" + str(v, "identity").substring(str(v, "identity").length() - 4)
                : str(v, "identity"));
        boolean opened = false;
        for (JsonObject log : st.doorLogs) opened |= str(log, "visitorId").equals(str(v, "id"));
        String end = str(v, "visitorTime").contains("-") ? str(v, "visitorTime").split("-")[1].trim() : "23:59";
        boolean past;
        try {
            past = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(str(v, "visitorDate").replace("年", "-")
                    .replace("月", "-").replace("日", "") + " " + end).getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            past = false;
        }
        int status = opened ? VISIT_OPENED : past ? VISIT_EXPIRED : VISIT_NOT_OPENED;
        put(o, "status", status, "statusStr", opened ? "已到访" : past ? "已过期" : "未到访", "isOpen", past ? 1 : 0);
        return o;
    }

    private List<JsonObject> visitorsOf(StandInServer.Call c) {
        JsonObject m = cuv(c, "cuvId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : st.visitors) {
            if (m != null && str(v, "cuvId").equals(str(m, "id"))) list.add(visitorView(v));
        }
        return list;
    }

    StandInServer.Reply listPage(StandInServer.Call c) {
        return ok(page(visitorsOf(c), c, "list"));
    }

    StandInServer.Reply visitorLog(StandInServer.Call c) {
        return ok(page(visitorsOf(c), c, "list"));
    }

    StandInServer.Reply checkPhone(StandInServer.Call c) {
        JsonObject v = visitor(c, c.s("id"));
        if (v == null) return refuse("访客记录不存在");
        JsonObject o = obj("id", str(v, "id"), "realMobile", str(v, "mobile"),
                "secretMobile", mask(str(v, "mobile")));
        return ok(o);
    }

    // ---------------------------------------------------------------- houses

    private JsonObject houseView(StandInServer.Call c, JsonObject m) {
        JsonObject house = st.houses.get(str(m, "houseId"));
        JsonObject village = st.villageOf(m);
        JsonObject o = obj("id", str(m, "id"), "houseId", str(m, "houseId"),
                "houseName", str(village, "name") + str(house, "fullName"), "villageId", str(village, "id"),
                "villageName", str(village, "name"), "name", str(c.user, "name"), "mobile", str(c.user, "mobile"),
                "type", str(m, "type"), "typeStr", State.typeName(str(m, "type")), "rentImg", str(m, "rentImg"),
                "review", str(m, "review"));
        o.addProperty("reviewStr", State.REVIEW_PASS.equals(str(m, "review")) ? "已通过"
                : State.REVIEW_FAIL.equals(str(m, "review")) ? "未通过" : "审核中");
        put(o, "flag", str(m, "id").equals(str(c.user, "currentCuvId")) ? "1" : "0", "idType", str(c.user, "idType"),
                "identity", str(c.user, "identity"), "identityIs", str(c.user, "identityIs"),
                "identityThe", str(c.user, "identityThe"));
        return o;
    }

    StandInServer.Reply getMyHouse(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject m : st.membershipsOf(str(c.user, "userId"))) list.add(houseView(c, m));
        return ok(list);
    }

    StandInServer.Reply selectVillage(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject m : st.membershipsOf(str(c.user, "userId"))) {
            if (State.REVIEW_PASS.equals(str(m, "review"))) list.add(houseView(c, m));
        }
        return ok(list);
    }

    StandInServer.Reply changeHouse(StandInServer.Call c) {
        JsonObject m = st.memberships.get(c.s("id"));
        if (m == null || !str(m, "userId").equals(str(c.user, "userId"))) return refuse("房屋不存在");
        if (!State.REVIEW_PASS.equals(str(m, "review"))) return refuse("该房屋尚未审核通过");
        c.user.addProperty("currentCuvId", str(m, "id"));
        return done();
    }

    StandInServer.Reply addHouse(StandInServer.Call c) {
        JsonObject house = st.houses.get(c.s("houseId"));
        if (house == null || (!c.s("villageId").isEmpty() && !c.s("villageId").equals(str(house, "villageId")))) {
            return refuse("请选择小区房屋");
        }
        if (State.typeName(c.s("type")).isEmpty()) return refuse("请选择用户类型");
        if ("2".equals(c.s("type")) && c.s("rentImg").isEmpty()) return refuse("请上传租赁合同");
        for (JsonObject m : st.membershipsOf(str(c.user, "userId"))) {
            if (str(m, "houseId").equals(str(house, "id"))) return refuse("您已添加过该房屋");
        }
        JsonObject m = newMembership(str(c.user, "userId"), str(house, "id"), c.s("type"), c.s("rentImg"), State.REVIEW_WAIT);
        st.addMessage(str(c.user, "userId"), str(m, "id"), "2", "房屋申请已提交",
                "您在" + str(st.villageOf(m), "name") + str(house, "fullName") + "的入住申请已提交，请等待物业审核。");
        return done();
    }

    StandInServer.Reply updateRentImg(StandInServer.Call c) {
        JsonObject m = cuv(c, "id");
        if (m == null) return refuse("您还没有绑定房屋");
        if (c.s("rentImg").isEmpty()) return refuse("请上传租赁合同");
        m.addProperty("rentImg", c.s("rentImg"));
        return done();
    }

    // ---------------------------------------------------------------- family

    private JsonObject memberView(StandInServer.Call c, JsonObject m) {
        JsonObject p = st.person(m);
        JsonObject house = st.houses.get(str(m, "houseId"));
        JsonObject o = obj("id", str(m, "id"), "userId", str(m, "userId"), "name", str(p, "name"),
                "mobile", str(p, "mobile"), "headImage", StandInServer.abs(c, str(p, "headImage")),
                "houseName", str(st.villageOf(m), "name") + str(house, "fullName"), "type", str(m, "type"),
                "typeStr", State.typeName(str(m, "type")), "userType", str(m, "userType"),
                "idType", str(p, "idType"), "identity", str(p, "identity"), "identityIs", str(p, "identityIs"),
                "identityThe", str(p, "identityThe"), "isReal", str(p, "isReal"),
                "isRealStr", realName(str(p, "isReal")), "faceImageUrl", str(p, "faceImageUrl"),
                "faceUrl", str(p, "faceImageUrl"), "rentImg", str(m, "rentImg"), "isAuthenticate", str(m, "review"),
                "authenticatePass", State.REVIEW_PASS.equals(str(m, "review")),
                "reason", State.REVIEW_FAIL.equals(str(m, "review")) ? "资料不符，请修改后重新提交" : "");
        o.addProperty("isAuthenticateStr", State.REVIEW_PASS.equals(str(m, "review")) ? "已认证"
                : State.REVIEW_FAIL.equals(str(m, "review")) ? "认证失败" : "待审核");
        o.addProperty("endTime", str(m, "endTime"));
        o.addProperty("isRemind", str(m, "isRemind"));
        return o;
    }

    StandInServer.Reply getMyUser(StandInServer.Call c) {
        JsonObject own = cuv(c, "id");
        JsonArray list = new JsonArray();
        if (own == null) return ok(list);
        String userType = c.s("userType");
        for (JsonObject m : st.memberships.values()) {
            if (!str(m, "houseId").equals(str(own, "houseId"))) continue;
            if (!userType.isEmpty() && !userType.equals(str(m, "userType"))) continue;
            list.add(memberView(c, m));
        }
        return ok(list);
    }

    /** Copies the identity fields of the request onto a person; answers an error or null. */
    private String applyIdentity(StandInServer.Call c, JsonObject person) {
        if (c.s("name").isEmpty()) return "请输入姓名";
        String idType = c.s("idType").isEmpty() ? ID_CARD : c.s("idType");
        if (c.s("identity").isEmpty()) return "请输入证件号码";
        if (ID_CARD.equals(idType) && !validIdCard(c.s("identity"))) return "身份证号码格式不正确";
        put(person, "name", c.s("name"), "idType", idType, "identity", c.s("identity"));
        if (!c.s("identityIs").isEmpty()) person.addProperty("identityIs", c.s("identityIs"));
        if (!c.s("identityThe").isEmpty()) person.addProperty("identityThe", c.s("identityThe"));
        if (!c.s("faceImageUrl").isEmpty()) person.addProperty("faceImageUrl", c.s("faceImageUrl"));
        // an ID card whose number checks out passes at once; other papers wait for the office
        person.addProperty("isReal", ID_CARD.equals(idType) ? State.REAL_PASS : State.REAL_WAIT);
        return null;
    }

    StandInServer.Reply addMyUser(StandInServer.Call c) {
        JsonObject own = cuv(c, "houseId", "id");
        if (own == null || !State.REVIEW_PASS.equals(str(own, "review"))) return refuse("房屋审核通过后才能添加成员");
        if (!isManager(own)) return refuse("只有户主或雇主可以添加成员");
        String type = c.s("type");
        if (State.typeName(type).isEmpty()) return refuse("请选择成员类型");
        if ("2".equals(type) && c.s("rentImg").isEmpty()) return refuse("请上传租赁合同");
        JsonObject m = obj("id", st.nextId("cuv"), "houseId", str(own, "houseId"), "type", type,
                "rentImg", c.s("rentImg"), "review", State.REVIEW_PASS);
        String mobile = c.s("mobile");
        JsonObject account = mobile.isEmpty() ? null : st.userByMobile(mobile);
        if (account != null) {
            m.addProperty("userId", str(account, "userId"));
            m.addProperty("userType", "1");
        } else {
            m.addProperty("mobile", mobile);
            m.addProperty("userType", mobile.isEmpty() ? "2" : "1");
            JsonObject village = st.villageOf(own);
            boolean needReal = village != null && village.get("needReal").getAsBoolean();
            if (needReal || !c.s("identity").isEmpty() || !c.s("idType").isEmpty()) {
                String error = applyIdentity(c, m);
                if (error != null) return refuse(error);
            } else {
                // without real names the app sends only the name and the face
                if (c.s("name").isEmpty()) return refuse("请输入姓名");
                put(m, "name", c.s("name"), "faceImageUrl", c.s("faceImageUrl"));
            }
        }
        State.memberDefaults(m);
        st.memberships.put(str(m, "id"), m);
        if (account != null) {
            st.addMessage(str(account, "userId"), str(m, "id"), "2", "您已被添加为成员",
                    str(c.user, "name") + "将您添加为" + str(st.villageOf(m), "name")
                            + str(st.houses.get(str(m, "houseId")), "fullName") + "的" + State.typeName(type));
        }
        return done();
    }

    StandInServer.Reply updateHomeUser(StandInServer.Call c) {
        JsonObject m = member(c, c.s("id"));
        if (m == null) return refuse("成员不存在");
        boolean self = str(m, "userId").equals(str(c.user, "userId"));
        if (!self && !isManager(cuv(c))) return refuse("只有户主或雇主可以修改成员");
        if (!c.s("name").isEmpty() || !c.s("identity").isEmpty()) {
            // the rule of addMyUser: without real names the name alone is kept
            JsonObject village = st.villageOf(m);
            boolean needReal = village != null && village.get("needReal").getAsBoolean();
            if (needReal || !c.s("identity").isEmpty() || !c.s("idType").isEmpty()) {
                String error = applyIdentity(c, st.person(m));
                if (error != null) return refuse(error);
            } else {
                st.person(m).addProperty("name", c.s("name"));
            }
        }
        if (!c.s("type").isEmpty() && !self) {
            if (State.typeName(c.s("type")).isEmpty()) return refuse("请选择成员类型");
            m.addProperty("type", c.s("type"));
        }
        if (!c.s("rentImg").isEmpty()) m.addProperty("rentImg", c.s("rentImg"));
        if (!c.s("faceImageUrl").isEmpty()) st.person(m).addProperty("faceImageUrl", c.s("faceImageUrl"));
        return done();
    }

    StandInServer.Reply setRemind(StandInServer.Call c) {
        JsonObject m = member(c, c.s("id"));
        if (m == null) return refuse("成员不存在");
        if (!"0".equals(c.s("isRemind")) && !"1".equals(c.s("isRemind"))) return refuse("参数错误");
        m.addProperty("isRemind", c.s("isRemind"));
        return done();
    }

    StandInServer.Reply updateEndTime(StandInServer.Call c) {
        JsonObject m = member(c, c.s("cuvId"));
        if (m == null) return refuse("成员不存在");
        if (!isManager(cuv(c))) return refuse("只有户主或雇主可以修改到期时间");
        String end = c.s("endTime");
        try {
            new SimpleDateFormat(end.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(end);
        } catch (ParseException e) {
            return refuse("到期时间格式不正确");
        }
        m.addProperty("endTime", end);
        return done();
    }

    private JsonObject realView(JsonObject m, JsonObject person) {
        JsonObject o = obj("id", str(m, "id"), "name", str(person, "name"), "idType", str(person, "idType"),
                "identity", str(person, "identity"), "identityIs", str(person, "identityIs"),
                "identityThe", str(person, "identityThe"), "isReal", str(person, "isReal"));
        return o;
    }

    StandInServer.Reply homeRealDetail(StandInServer.Call c) {
        JsonObject m = member(c, c.s("id"));
        if (m == null) return refuse("成员不存在");
        return ok(realView(m, st.person(m)));
    }




    // ---------------------------------------------------------------- identity

    StandInServer.Reply realDetail(StandInServer.Call c) {
        JsonObject m = member(c, c.s("id"));
        if (m == null) m = cuv(c, "id");
        if (m == null) return ok(realView(new JsonObject(), c.user));
        return ok(realView(m, st.person(m)));
    }

    /** Reads an ID card photo: the stand-in has no OCR, so the number is derived from the picture. */
    StandInServer.Reply selectIdCode(StandInServer.Call c) {
        String url = c.s("imageUrl");
        if (url.isEmpty()) return refuse("请上传身份证照片");
        byte[] bytes = server.storedBytes(url);
        String hash = State.md5(bytes == null ? url : new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1));
        StringBuilder id = new StringBuilder("110101");
        id.append(1970 + Integer.parseInt(hash.substring(0, 2), 16) % 40);
        id.append(String.format("%02d%02d", 1 + Integer.parseInt(hash.substring(2, 4), 16) % 12,
                1 + Integer.parseInt(hash.substring(4, 6), 16) % 28));
        id.append(String.format("%03d", Integer.parseInt(hash.substring(6, 9), 16) % 1000));
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        id.append("10X98765432".charAt(sum % 11));
        // no text is read from the picture, so no name is answered
        JsonObject o = obj("name", "", "idCode", id.toString());
        return ok(o);
    }

    StandInServer.Reply realName(StandInServer.Call c) {
        String error = applyIdentity(c, c.user);
        if (error != null) return refuse(error);
        JsonObject bean = loginBean(c, c.user, cuv(c, "id"));
        bean.addProperty("review", State.REAL_PASS.equals(str(c.user, "isReal")));
        return ok(bean);
    }

    // ---------------------------------------------------------------- property services

    StandInServer.Reply repairAdd(StandInServer.Call c) {
        JsonObject m = cuv(c, "userVillageId");
        if (m == null) return refuse("您还没有绑定房屋");
        if (c.s("content").trim().isEmpty()) return refuse("请填写报修内容");
        if (!"1".equals(c.s("repairType")) && !"2".equals(c.s("repairType"))) return refuse("报修类型错误");
        JsonObject o = obj("id", st.nextId("rep"), "userVillageId", str(m, "id"));
        for (String k : new String[]{"repairType", "repairCategory", "repairSort", "content", "imgUrls"}) {
            o.addProperty(k, c.s(k));
        }
        o.addProperty("addTime", State.now());
        st.repairs.add(o);
        return ok(o.deepCopy());
    }

    StandInServer.Reply complaintAdd(StandInServer.Call c) {
        JsonObject m = cuv(c, "userVillageId");
        if (m == null) return refuse("您还没有绑定房屋");
        if (c.s("content").trim().isEmpty()) return refuse("请填写投诉内容");
        JsonObject o = obj("id", st.nextId("cpl"), "userVillageId", str(m, "id"));
        for (String k : new String[]{"type", "name", "phone", "content", "imgUrls"}) {
            o.addProperty(k, c.s(k));
        }
        o.addProperty("addTime", State.now());
        st.complaints.add(o);
        return done();
    }

    StandInServer.Reply addFeedback(StandInServer.Call c) {
        if (c.s("content").trim().isEmpty()) return refuse("请填写反馈内容");
        JsonObject o = obj("id", st.nextId("fb"), "userId", str(c.user, "userId"), "content", c.s("content"),
                "addTime", State.now());
        st.feedbacks.add(o);
        return done();
    }

    StandInServer.Reply getBill(StandInServer.Call c) {
        JsonObject m = cuv(c, "userVillageId");
        List<JsonObject> list = new ArrayList<>();
        if (m != null) {
            for (JsonObject b : st.bills.values()) {
                if (!str(b, "houseId").equals(str(m, "houseId"))) continue;
                if (!c.s("state").isEmpty() && !c.s("state").equals(str(b, "state"))) continue;
                if (!c.s("type").isEmpty() && !c.s("type").equals(str(b, "type"))) continue;
                JsonObject o = b.deepCopy();
                o.addProperty("check", false);
                list.add(o);
            }
        }
        return ok(page(list, c, "list"));
    }

    StandInServer.Reply getBillOrder(StandInServer.Call c) {
        JsonObject m = cuv(c, "userVillageId");
        if (m == null) return refuse("您还没有绑定房屋");
        if (c.s("billId").isEmpty()) return refuse("请选择要缴纳的账单");
        BigDecimal total = BigDecimal.ZERO;
        JsonArray ids = new JsonArray();
        for (String id : c.s("billId").split(",")) {
            JsonObject b = st.bills.get(id.trim());
            if (b == null || !str(b, "houseId").equals(str(m, "houseId"))) return refuse("账单不存在: " + id);
            if (!"1".equals(str(b, "state"))) return refuse("账单已缴费: " + str(b, "name"));
            total = total.add(money(str(b, "amount")));
            ids.add(id.trim());
        }
        JsonObject order = new JsonObject();
        String orderNo = "SO" + System.currentTimeMillis() + st.nextId("");
        put(order, "orderNum", orderNo, "userId", str(c.user, "userId"), "amount", total.toPlainString());
        order.add("billIds", ids);
        order.addProperty("state", "0");
        st.orders.put(orderNo, order);
        JsonObject res = obj("orderNum", orderNo, "amount", total.toPlainString());
        return ok(res);
    }

    private JsonObject order(StandInServer.Call c) {
        JsonObject order = st.orders.get(c.s("orderNo"));
        return order != null && str(order, "userId").equals(str(c.user, "userId")) ? order : null;
    }

    /** The order string the Alipay SDK takes; the payment it starts never completes here. */
    StandInServer.Reply alipayUnifiedOrder(StandInServer.Call c) throws Exception {
        JsonObject order = order(c);
        if (order == null) return refuse("订单不存在");
        String content = "{\"out_trade_no\":\"" + str(order, "orderNum") + "\",\"total_amount\":\"" + str(order, "amount")
                + "\",\"subject\":\"物业缴费\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String unsigned = "app_id=standin&biz_content=" + java.net.URLEncoder.encode(content, "UTF-8")
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + java.net.URLEncoder.encode(State.now(), "UTF-8") + "&version=1.0";
        order.addProperty("channel", "alipay");
        // The string declares sign_type=RSA2, but the sign appended here is the MD5 hex digest of
        // the unsigned string, whereas Alipay expects a base64 SHA256withRSA signature made with
        // the merchant's private key.
        return ok(unsigned + "&sign=" + State.md5(unsigned));
    }

    StandInServer.Reply wechatUnifiedOrder(StandInServer.Call c) {
        JsonObject order = order(c);
        if (order == null) return refuse("订单不存在");
        JsonObject o = obj("appid", "wxstandin", "partnerid", "1900000000",
                "prepayid", "wx" + State.md5(str(order, "orderNum")).substring(0, 24),
                "noncestr", State.md5(str(order, "orderNum") + System.nanoTime()).substring(0, 16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packages", "Sign=WXPay");
        // WeChat Pay signs the sorted key=value pairs joined by &, with the merchant API key
        // appended, using MD5 or HMAC-SHA256; this sign is only the uppercase MD5 of the JSON
        // text, with no key.
        o.addProperty("sign", State.md5(o.toString()).toUpperCase());
        order.addProperty("channel", "wechat");
        return ok(o);
    }

    // ---------------------------------------------------------------- wallet

    StandInServer.Reply getWallet(StandInServer.Call c) {
        JsonObject o = obj("balance", str(c.user, "balance"), "income", str(c.user, "income"),
                "expenditure", str(c.user, "expenditure"));
        return ok(o);
    }

    private JsonObject redpack(JsonObject m) {
        JsonObject village = m == null ? null : st.villageOf(m);
        return village == null || !village.has("redpack") ? null : village.getAsJsonObject("redpack");
    }

    private boolean received(StandInServer.Call c, String redpackId) {
        for (JsonElement e : c.user.getAsJsonArray("receivedRedpacks")) {
            if (e.getAsString().equals(redpackId)) return true;
        }
        return false;
    }

    StandInServer.Reply userLoginRedpack(StandInServer.Call c) {
        JsonObject m = cuv(c, "userVillageId");
        JsonObject rp = redpack(m);
        JsonObject o = new JsonObject();
        boolean available = rp != null && State.REVIEW_PASS.equals(str(m, "review"))
                && !received(c, str(rp, "villageRedpackId"));
        o.addProperty("villageRedpackId", rp == null ? "" : str(rp, "villageRedpackId"));
        o.addProperty("totalAmount", available ? rp.get("totalAmount").getAsDouble() : 0);
        return ok(o);
    }

    StandInServer.Reply walletReceive(StandInServer.Call c) {
        JsonObject m = cuv(c, "userVillageId");
        JsonObject rp = redpack(m);
        if (rp == null || !str(rp, "villageRedpackId").equals(c.s("villageRedpackId"))) return refuse("红包不存在");
        if (received(c, str(rp, "villageRedpackId"))) return refuse("红包已领取");
        BigDecimal amount = money(str(rp, "totalAmount"));
        c.user.getAsJsonArray("receivedRedpacks").add(str(rp, "villageRedpackId"));
        c.user.addProperty("balance", money(str(c.user, "balance")).add(amount).toPlainString());
        c.user.addProperty("income", money(str(c.user, "income")).add(amount).toPlainString());
        JsonObject o = new JsonObject();
        o.addProperty("receiveAmount", amount.toPlainString());
        return ok(o);
    }

    StandInServer.Reply withdrawalApply(StandInServer.Call c) {
        BigDecimal amount = money(c.s("amount"));
        if (amount == null || amount.signum() <= 0) return refuse("请输入提现金额");
        if (amount.compareTo(MIN_WITHDRAWAL) < 0) return refuse("提现金额不能少于50元");
        BigDecimal balance = money(str(c.user, "balance"));
        if (amount.compareTo(balance) > 0) return refuse("余额不足");
        if (str(c.user, "alipay").isEmpty()) return refuse("请先设置支付宝账号");
        c.user.addProperty("balance", balance.subtract(amount).toPlainString());
        c.user.addProperty("expenditure", money(str(c.user, "expenditure")).add(amount).toPlainString());
        JsonObject o = obj("id", st.nextId("wd"), "userId", str(c.user, "userId"), "amount", amount.toPlainString(),
                "alipay", str(c.user, "alipay"), "addTime", State.now());
        st.withdrawals.add(o);
        return done();
    }

    StandInServer.Reply setUserAlipay(StandInServer.Call c) {
        String account = c.s("alipay").trim();
        if (!account.matches("1\\d{10}") && !account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return refuse("请输入正确的支付宝账号（手机号或邮箱）");
        }
        c.user.addProperty("alipay", account);
        return userAlipay(c);
    }

    StandInServer.Reply userAlipay(StandInServer.Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("alipay", str(c.user, "alipay"));
        return ok(o);
    }

    // ---------------------------------------------------------------- cameras

    private JsonObject cameraView(StandInServer.Call c, JsonObject door, JsonObject cam) {
        JsonObject o = cam.deepCopy();
        put(o, "doorId", str(door, "doorId"), "doorType", str(door, "doorType"), "doorName", str(door, "doorName"),
                "liveId", "", "url", StandInServer.abs(c, str(cam, "url")));
        return o;
    }

    private List<JsonObject> camerasOf(StandInServer.Call c) {
        JsonObject m = cuv(c, "id");
        List<JsonObject> list = new ArrayList<>();
        if (m == null) return list;
        for (JsonObject door : st.doorsOf(m)) {
            for (JsonElement e : door.getAsJsonArray("cameras")) list.add(cameraView(c, door, e.getAsJsonObject()));
        }
        return list;
    }

    private JsonObject camera(StandInServer.Call c, String deviceSn) {
        for (JsonObject cam : camerasOf(c)) {
            if (str(cam, "deviceSn").equals(deviceSn)) return cam;
        }
        return null;
    }

    StandInServer.Reply monitorFindByUser(StandInServer.Call c) {
        JsonObject o = new JsonObject();
        o.add("list", array(camerasOf(c)));
        return ok(o);
    }

    StandInServer.Reply monitorFindAll(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject cam : camerasOf(c)) {
            if (str(cam, "doorId").equals(c.s("doorId"))) list.add(cam);
        }
        return ok(list);
    }


    StandInServer.Reply videoStart(StandInServer.Call c) {
        JsonObject cam = camera(c, c.s("deviceSn"));
        if (cam == null) return refuse("设备不存在");
        if (!cam.get("online").getAsBoolean()) return refuse("设备不在线");
        JsonObject o = obj("deviceSn", str(cam, "deviceSn"), "liveId", st.nextId("live"), "url", str(cam, "url"));
        return ok(o);
    }

    StandInServer.Reply videoStop(StandInServer.Call c) {
        JsonObject cam = camera(c, c.s("deviceSn"));
        if (cam == null) return refuse("设备不存在");
        JsonObject o = obj("deviceSn", str(cam, "deviceSn"), "liveId", c.s("liveId"));
        return ok(o);
    }
}
