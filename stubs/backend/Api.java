/*
 * The JSON endpoints of the stand-in backend (see BackendServer). Each handler reads its parameters
 * from Req (query string, JSON body or multipart fields, merged) and returns the value that goes
 * into the envelope's "data"; failures are thrown as ApiError(status, message).
 */
package backend;

import backend.Store.Account;
import backend.Store.Banner;
import backend.Store.Channel;
import backend.Store.Comment;
import backend.Store.DictItem;
import backend.Store.FormField;
import backend.Store.FormValue;
import backend.Store.Hot;
import backend.Store.Mark;
import backend.Store.Message;
import backend.Store.News;
import backend.Store.Upload;
import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {
    static final int OK = 1000, PARAM = 1001, AUTH = 1006, BIZ = 1010;
    static final long SMS_TTL_MS = 10 * 60 * 1000L;

    interface H { Object run(Req r); }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    /** One request: merged parameters, uploaded files, caller (may be null), selected headers. */
    static final class Req {
        final Map<String, JsonElement> p; final Map<String, Upload> files; final User user; final Map<String, String> headers;
        Req(Map<String, JsonElement> p, Map<String, Upload> files, User user, Map<String, String> headers) {
            this.p = p; this.files = files; this.user = user; this.headers = headers;
        }
        String str(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) return null;
            String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return "null".equals(v) ? null : v;
        }
        String need(String k) {
            String v = str(k);
            if (v == null || v.trim().isEmpty()) throw new ApiError(PARAM, "缺少参数: " + k);
            return v.trim();
        }
        Integer optInt(String k) {
            String v = str(k);
            if (v == null || v.trim().isEmpty()) return null;
            try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw new ApiError(PARAM, "参数格式错误: " + k); }
        }
        int needInt(String k) { need(k); return optInt(k); }
        int intOr(String k, int d) { Integer v = optInt(k); return v == null ? d : v; }
        boolean bool(String k) { String v = str(k); return "true".equalsIgnoreCase(v) || "1".equals(v); }
        List<String> list(String k) {
            JsonElement e = p.get(k); List<String> out = new ArrayList<>();
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()); }
            else for (String s : e.getAsString().replaceAll("[\\[\\]\"]", "").split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            return out;
        }
        User me() { if (user == null) throw new ApiError(AUTH, "请先登录"); return user; }
        int pageNum() { return Math.max(1, intOr("pageNum", 1)); }
        int pageSize() { return Math.min(100, Math.max(1, intOr("pageSize", 10))); }
    }

    final Store s;
    private final Map<String, H> routes = new HashMap<>();

    Api(Store s) { this.s = s; register(); }

    H route(String path) { return routes.get(path); }

    private void on(String path, H h) { routes.put(path, h); }

    // ------------------------------------------------------------------ helpers
    static ApiError biz(String msg) { return new ApiError(BIZ, msg); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> all, Req r) {
        int from = (r.pageNum() - 1) * r.pageSize();
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + r.pageSize())));
    }

    static String str(int n) { return String.valueOf(n); }
    static String pushTime(String ts) { return ts == null ? "" : ts.length() >= 16 ? ts.substring(0, 16) : ts; }
    static boolean blank(String v) { return v == null || v.trim().isEmpty(); }
    static boolean has(String hay, String kw) { return hay != null && hay.toLowerCase().contains(kw.toLowerCase()); }

    /** Turns absolute URLs that point at this server back into relative ones, so they follow the current host. */
    static String rel(String url) {
        return url == null ? null : url.replaceAll("(?i)https?://[^/\"'\\s]+/(files|media|content)/", "/$1/");
    }

    private final Comparator<News> newest = (a, b) -> {
        int c = b.createTime.compareTo(a.createTime);
        return c != 0 ? c : Integer.compare(b.id, a.id);
    };

    String nick(User u) {
        if (u == null) return "已注销用户";
        if (!blank(u.nickname)) return u.nickname;
        String m = u.mobile == null ? "" : u.mobile;
        return "用户" + (m.length() >= 4 ? m.substring(m.length() - 4) : m);
    }

    boolean visible(News n, User v) {
        if (n.seeType <= 1 || n.accountId == 0) return true;
        Account a = s.accounts.get(n.accountId);
        boolean owner = v != null && a != null && a.ownerUserId == v.id;
        if (n.seeType == 2) return owner || (v != null && v.follows.contains(n.accountId));
        return owner;
    }

    /** News that may be listed to the viewer: visible, and from an approved account or the back office. */
    List<News> listable(User v, Predicate<News> f) {
        List<News> out = new ArrayList<>();
        for (News n : s.news.values())
            if ((n.accountId == 0 || s.approved(n.accountId) != null) && visible(n, v) && f.test(n)) out.add(n);
        out.sort(newest);
        return out;
    }

    int commentCount(News n) { int c = 0; for (Comment x : s.comments.values()) if (x.newsId == n.id) c++; return c; }
    String cover(News n) { return n.coverImg != null ? n.coverImg : n.imgList.isEmpty() ? null : n.imgList.get(0); }
    String desc(News n) {
        String d = n.description != null ? n.description : n.paragraphs.isEmpty() ? n.title : n.paragraphs.get(0);
        return d.length() > 60 ? d.substring(0, 60) + "…" : d;
    }

    Map<String, Object> newsRow(News n, User v) {
        Account a = s.accounts.get(n.accountId);
        Map<String, Object> m = map("id", n.id, "newsId", n.id, "title", n.title, "type", n.type,
                "author", a != null ? a.name : n.author != null ? n.author : "人民眼光",
                "authorAvatar", a != null ? a.avatar : n.authorAvatar != null ? n.authorAvatar : "/files/logo.png",
                "authorProfile", a != null ? a.profile : "", "peopleyesAccountId", n.accountId,
                "focusStatus", v != null && v.follows.contains(n.accountId),
                "pushTime", pushTime(n.createTime), "createTime", n.createTime,
                "readCount", str(n.readCount), "commentCount", str(commentCount(n)), "thumbsCount", str(n.thumbs + n.likes.size()),
                "imgList", n.imgList, "coverImg", cover(n), "videoUrl", n.videoUrl, "videoLength", n.videoLength,
                "contentUrl", "/content/" + n.id + ".html", "shareImg", cover(n), "shareDesc", desc(n), "seeType", n.seeType,
                "introduction", n.description);
        m.values().removeIf(x -> x == null);
        return m;
    }

    static <T> List<Map<String, Object>> rows(List<T> l, Function<T, Map<String, Object>> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (T t : l) out.add(f.apply(t));
        return out;
    }

    List<Map<String, Object>> newsRows(List<News> l, User v) { return rows(l, n -> newsRow(n, v)); }

    int followers(Account a) { int c = a.fans; for (User u : s.users.values()) if (u.follows.contains(a.id)) c++; return c; }

    Map<String, Object> accountRow(Account a, User v) {
        int pushed = 0, read = 0;
        for (News n : s.news.values()) if (n.accountId == a.id) { pushed++; read += n.readCount; }
        DictItem d = s.dictItem("YGHFL", a.dictItemId);
        List<Map<String, Object>> tabs = a.tabInfoList != null ? a.tabInfoList
                : Arrays.asList(map("name", "动态", "type", 1), map("name", "视频", "type", 2));
        Map<String, Object> m = map("id", a.id, "peopleyesAccountId", a.id, "name", a.name, "title", a.name,
                "avatar", a.avatar, "coverImg", a.coverImg != null ? a.coverImg : a.avatar, "profile", a.profile,
                "introduction", a.introduction != null ? a.introduction : a.profile,
                "focusCount", str(followers(a)), "pushCount", str(pushed), "readCount", str(read),
                "focusStatus", v != null && v.follows.contains(a.id), "myPeopleyesAccount", v != null && a.ownerUserId == v.id,
                "attestationStatus", a.attestationStatus, "profileList", a.profileList, "tabInfoList", tabs, "tagList", a.tagList,
                "dictItemId", a.dictItemId, "dictItemName", d != null ? d.dictItemName : "");
        m.values().removeIf(x -> x == null);
        return m;
    }

    List<Map<String, Object>> accountRows(List<Account> l, User v) { return rows(l, a -> accountRow(a, v)); }

    /** Accounts to suggest: approved, not the viewer's own nor followed, most followers first. */
    List<Account> recommended(User u) {
        List<Account> l = approvedAccounts(a -> u == null || (a.ownerUserId != u.id && !u.follows.contains(a.id)));
        l.sort((a, b) -> followers(b) != followers(a) ? Integer.compare(followers(b), followers(a)) : Integer.compare(a.id, b.id));
        return l;
    }

    Map<String, Object> bannerRow(Banner b) {
        return map("title", b.title, "coverImg", b.coverImg, "author", b.author != null ? b.author : "人民眼光",
                "jumpType", b.jumpType, "jumpUrl", b.jumpUrl != null ? b.jumpUrl : "", "newsId", b.newsId, "commentCount", 0, "pushTime", "");
    }

    List<Account> approvedAccounts(Predicate<Account> f) {
        List<Account> out = new ArrayList<>();
        for (Account a : s.accounts.values()) if (a.verifyStatus == 1 && f.test(a)) out.add(a);
        return out;
    }

    Map<String, Object> commentRow(Comment c, User v) {
        User u = s.users.get(c.userId); News n = s.news.get(c.newsId);
        return map("id", c.id, "newsCommentId", c.id, "newsId", c.newsId, "extend", c.newsId, "userId", c.userId,
                "nickname", nick(u), "avatar", u != null ? u.avatar : Store.DEFAULT_AVATAR, "content", c.content,
                "pushTime", pushTime(c.createTime), "createTime", c.createTime,
                "thumbsCount", str(c.thumbs + c.likes.size()), "thumbsStatus", v != null && c.likes.contains(v.id),
                "title", n != null ? n.title : "");
    }

    /** One page of comments, newest first. */
    List<Map<String, Object>> commentRows(Req r, Predicate<Comment> f) {
        List<Comment> l = new ArrayList<>();
        for (Comment c : s.comments.values()) if (f.test(c)) l.add(c);
        Collections.reverse(l);
        return rows(page(l, r), c -> commentRow(c, r.user));
    }

    News newsOr(int id) { News n = s.news.get(id); if (n == null) throw biz("内容不存在或已删除"); return n; }
    Channel channelOr(int id) { Channel c = s.channels.get(id); if (c == null) throw biz("频道不存在"); return c; }
    Account accountOr(int id) { Account a = s.approved(id); if (a == null) throw biz("账号不存在"); return a; }

    List<Channel> children(Channel c) {
        List<Channel> out = new ArrayList<>();
        for (Channel x : s.channels.values()) if (x.parentId == c.id) out.add(x);
        return out;
    }

    List<Channel> myChannels(User u) {
        List<Channel> out = new ArrayList<>();
        if (u != null && u.channels != null) { for (int id : u.channels) if (s.channels.containsKey(id)) out.add(s.channels.get(id)); }
        else for (Channel c : s.channels.values()) if (c.parentId == 0 && c.defaultStatus) out.add(c);
        return out;
    }

    List<Integer> ownChannelIds(User u) {
        if (u.channels == null) { u.channels = new ArrayList<>(); for (Channel c : myChannels(null)) u.channels.add(c.id); }
        return u.channels;
    }

    /** userChannelId is the channel id itself, so both of the app's comparisons (id and userChannelId) agree. */
    Map<String, Object> label(Channel c, int sort) {
        return map("id", c.id, "name", c.name, "special", c.channelType != 1, "defaultStatus", c.defaultStatus,
                "userChannelId", c.id, "sort", sort, "hasSubChannel", !children(c).isEmpty(), "channelType", c.channelType,
                "fixed", c.fixed);
    }

    List<Map<String, Object>> labels(List<Channel> l) { return rows(l, c -> label(c, l.indexOf(c) + 1)); }

    Upload upload(Req r, String defKey) {
        String key = r.str("key") != null ? r.str("key") : defKey;
        Upload f = r.files.get(key);
        if (f == null && !r.files.isEmpty()) f = r.files.values().iterator().next();
        if (f == null || f.bytes == null || f.bytes.length == 0) throw new ApiError(PARAM, "缺少上传文件: " + key);
        String ext = f.name != null && f.name.lastIndexOf('.') > 0 ? f.name.substring(f.name.lastIndexOf('.') + 1).toLowerCase() : "";
        if (!ext.matches("[a-z0-9]{1,5}")) ext = Media.extFor(f.contentType);
        Upload u = new Upload();
        u.name = "u" + s.id() + "." + ext;
        u.contentType = Media.typeFor(u.name, f.contentType);
        u.bytes = f.bytes;
        if (u.contentType.startsWith("video/")) u.coverUrl = "/files/" + u.name + "-cover.png";
        s.uploads.put(u.name, u);
        return u;
    }

    Map<String, Object> formRow(FormField f, FormValue v) {
        return map("id", v != null ? v.id : 0, "label", f.label, "paramName", f.paramName,
                "paramValue", v != null ? v.paramValue : "", "requireStatus", f.requireStatus, "maxLength", f.maxLength);
    }

    List<Map<String, Object>> formRows(Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (FormField f : s.applyForm) {
            FormValue val = null;
            for (FormValue v : a.form) if (f.paramName.equals(v.paramName)) val = v;
            out.add(formRow(f, val));
        }
        return out;
    }

    Account ownAccountOr(User u, Integer id) {
        Account a = id != null && id != 0 ? s.accounts.get(id) : s.accountOf(u);
        if (a == null) throw biz("账号不存在");
        if (a.ownerUserId != u.id) throw biz("无权操作该账号");
        return a;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ------------------------------------------------------------------ endpoints
    private void register() {
        // ---- login / version
        on("login/smsCode", r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw biz("手机号格式不正确");
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.sms.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
            System.out.println("SMS code for " + mobile + ": " + code);
            return map("mobile", mobile);
        });
        on("login/login", r -> {
            String mobile = r.need("mobile"), code = r.need("smsCode");
            String[] sent = s.sms.get(mobile);
            if (sent == null) throw biz("请先获取验证码");
            if (System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_TTL_MS) { s.sms.remove(mobile); throw biz("验证码已过期，请重新获取"); }
            if (!sent[0].equals(code)) throw biz("验证码错误");
            s.sms.remove(mobile);
            User u = s.userByMobile(mobile);
            if (u == null) {
                u = new User(); u.id = s.id(); u.mobile = mobile; u.avatar = Store.DEFAULT_AVATAR; u.createTime = Store.now();
                s.users.put(u.id, u);
                s.message(u.id, 3, 0, 0, 0, "欢迎加入人民眼光", "感谢注册！完善个人资料后即可评论、收藏和关注人民眼光号。");
            }
            String token = s.randomHex(16);
            s.tokens.put(token, u.id);
            return map("token", token, "userId", u.id, "gender", u.gender, "infoPerfect", u.infoPerfect,
                    "inviteUserId", u.inviteUserId, "nickname", u.nickname, "mobile", u.mobile, "avatar", u.avatar);
        });
        on("login/logOff", r -> { s.removeUser(r.me()); return true; });
        on("appVersion/checkAppVersion", r -> {
            Store.AppVersion v = s.appVersion;
            String client = r.headers.get("appversion");
            String ua = r.headers.get("user-agent");
            if (blank(client) && ua != null && ua.startsWith("people/")) client = ua.substring(7);
            boolean update = v.updateStatus && (blank(client) || !client.matches(".*\\d.*") || compareVersions(v.currentVersion, client) > 0);
            return map("currentVersion", v.currentVersion, "content", v.content, "pkgUrl", v.pkgUrl,
                    "forceStatus", update && v.forceStatus, "updateStatus", update, "source", r.intOr("source", 2));
        });

        // ---- user
        on("userInfo/getUserInfo", r -> {
            Integer id = r.optInt("userId");
            User u = id == null || id <= 0 ? r.me() : s.users.get(id);
            if (u == null) throw biz("用户不存在");
            int comments = 0, read = 0;
            for (Comment c : s.comments.values()) if (c.userId == u.id) comments++;
            for (Mark m : s.history) if (m.userId == u.id) read++;
            Map<String, Object> m = map("id", u.id, "userId", u.id, "avatar", u.avatar, "nickname", nick(u), "gender", u.gender,
                    "personProfile", u.personProfile, "readCount", str(read), "focusCount", str(u.follows.size()),
                    "commentCount", str(comments), "infoPerfect", u.infoPerfect);
            if (u == r.user) m.put("mobile", u.mobile);
            return m;
        });
        on("userInfo/updateUserInfo", r -> {
            User u = r.me();
            String nick = r.str("nickname"), profile = r.str("personProfile");
            Integer gender = r.optInt("gender");
            if (nick == null && profile == null && (gender == null || gender == -1)) throw new ApiError(PARAM, "没有要修改的内容");
            if (gender != null && gender != -1) {
                if (gender != 0 && gender != 1 && gender != 99) throw new ApiError(PARAM, "参数格式错误: gender");
                u.gender = gender;
            }
            if (nick != null) {
                nick = nick.trim();
                if (nick.isEmpty()) throw biz("昵称不能为空");
                if (nick.length() > 16) throw biz("昵称不能超过16个字");
                u.nickname = nick; u.infoPerfect = true;
            }
            if (profile != null) u.personProfile = profile.trim();
            return true;
        });
        on("userInfo/updateAvatar", r -> {
            User u = r.me();
            u.avatar = "/files/" + upload(r, "avatar").name;
            return map("avatar", u.avatar, "imgUrl", u.avatar);
        });
        on("upload/uploadImg", r -> {
            r.me();
            Upload up = upload(r, "file");
            String url = "/files/" + up.name;
            if (up.coverUrl == null) return map("imgUrl", url);
            return map("imgUrl", url, "videoUrl", url, "videoResId", up.name, "videoCoverImg", up.coverUrl);
        });

        // ---- channels
        on("newsChannel/indexChannelList", r -> {
            List<Map<String, Object>> l = labels(myChannels(r.user));
            int def = r.user != null && r.user.defaultChannel > 0 ? r.user.defaultChannel : s.defaultChannel;
            return map("defaultChannel", Math.min(def, Math.max(1, l.size())), "newsChannelList", l);
        });
        on("newsChannel/getSubChannelList", r -> {
            Channel p = channelOr(r.needInt("newsChannelId"));
            List<Map<String, Object>> out = new ArrayList<>();
            int i = 1;
            for (Channel c : children(p))
                out.add(map("id", c.id, "name", c.name, "dataType", c.dataType, "layoutType", c.layoutType, "sort", i++,
                        "channelType", p.channelType, "special", p.channelType != 1));
            return out;
        });
        on("newsChannel/indexChannelSetting", r -> {
            List<Channel> mine = myChannels(r.user), more = new ArrayList<>();
            for (Channel c : s.channels.values()) if (c.parentId == 0 && !mine.contains(c)) more.add(c);
            int def = r.user != null && r.user.defaultChannel > 0 ? r.user.defaultChannel : s.defaultChannel;
            return map("defaultChannel", def, "myChannel", labels(mine), "moreChannel", labels(more));
        });
        on("newsChannel/addToMyChannel", r -> {
            List<Integer> mine = ownChannelIds(r.me());
            Channel c = channelOr(r.needInt("id"));
            if (c.parentId != 0) throw biz("子频道不能单独添加");
            if (!mine.contains(c.id)) mine.add(c.id);
            return map("userChannelId", c.id, "id", c.id);
        });
        on("newsChannel/deleteMyChannel", r -> {
            List<Integer> mine = ownChannelIds(r.me());
            Channel c = channelOr(r.needInt("id"));
            if (c.fixed) throw biz("该频道不可删除");
            mine.remove(Integer.valueOf(c.id));
            return true;
        });
        on("newsChannel/exchangeMyChannelSort", r -> {
            List<Integer> mine = ownChannelIds(r.me());
            LinkedHashSet<Integer> order = new LinkedHashSet<>();
            for (int id : mine) if (s.channels.get(id).fixed) order.add(id);
            for (String id : r.list("myChannelList")) {
                try { int x = Integer.parseInt(id); if (mine.contains(x)) order.add(x); } catch (NumberFormatException ignored) { }
            }
            order.addAll(mine);
            mine.clear(); mine.addAll(order);
            return true;
        });
        on("newsChannel/editIndexDefaultChannel", r -> {
            User u = r.me();
            int d = r.needInt("defaultChannel");
            if (d < 1 || d > Math.max(2, myChannels(u).size())) throw new ApiError(PARAM, "参数格式错误: defaultChannel");
            u.defaultChannel = d;
            return true;
        });

        // ---- news
        on("news/getNewsByChannel", r -> {
            Channel ch = channelOr(r.needInt("newsChannelId"));
            List<Integer> ids = new ArrayList<>(); ids.add(ch.id);
            for (Channel c : children(ch)) ids.add(c.id);
            List<News> all = listable(r.user, n -> ch.all || !Collections.disjoint(n.channelIds, ids));
            boolean first = r.pageNum() == 1;
            String cursor = first || blank(r.str("createTime")) ? Store.now() : r.str("createTime");
            List<Map<String, Object>> top = new ArrayList<>(), banners = new ArrayList<>();
            List<News> rest = new ArrayList<>();
            int tops = 0, bans = 0;   // the newest 3 top and 5 banner items are page-1 sections, never in newsList
            for (News n : all) {
                if (n.top && tops++ < 3) {
                    if (first) { Map<String, Object> m = newsRow(n, r.user); m.put("commentCount", commentCount(n)); top.add(m); }
                } else if (n.banner && bans++ < 5) {
                    if (first) banners.add(map("newsId", n.id, "title", n.title, "coverImg", cover(n), "author", newsRow(n, null).get("author"),
                            "pushTime", pushTime(n.createTime), "commentCount", commentCount(n), "jumpType", 2, "jumpUrl", ""));
                } else if (n.createTime.compareTo(cursor) <= 0) rest.add(n);
            }
            if (first) for (Banner b : ch.banners) banners.add(bannerRow(b));
            List<Map<String, Object>> rows = newsRows(page(rest, r), r.user);
            if (first && ch.all) {   // the "recommend" channel carries a strip of eye accounts to follow (type 99)
                User u = r.user;
                Account own = s.accountOf(u);
                List<Account> rec = recommended(u);
                rows.add(Math.min(3, rows.size()), map("id", 0, "type", 99, "showApply", own == null || own.verifyStatus != 1,
                        "showFocus", !rec.isEmpty(), "dataListBeans", accountRows(rec.subList(0, Math.min(10, rec.size())), u)));
            }
            return map("topNewsList", top, "bannerList", banners, "newsList", rows, "createTime", cursor);
        });
        on("news/getNewsDetail", r -> {
            News n = newsOr(r.needInt("newsId"));
            User v = r.user;
            if (!visible(n, v)) throw biz("内容不可见");
            n.readCount++;
            if (v != null) {
                s.history.removeIf(m -> m.userId == v.id && m.newsId == n.id);
                Mark m = new Mark(); m.id = s.id(); m.userId = v.id; m.newsId = n.id; m.time = Store.now();
                s.history.add(m);
            }
            Map<String, Object> d = newsRow(n, v);
            boolean collected = false;
            for (Mark m : s.collections) if (v != null && m.userId == v.id && m.newsId == n.id) collected = true;
            List<News> about = listable(v, x -> x.id != n.id
                    && ((n.accountId != 0 && x.accountId == n.accountId) || !Collections.disjoint(x.channelIds, n.channelIds)));
            d.put("authorId", n.accountId);
            d.put("description", n.description != null ? n.description : desc(n));
            d.put("content", n.html != null ? n.html : String.join("\n", n.paragraphs));
            d.put("hasAudio", n.hasAudio);
            if (n.hasAudio) d.put("audioUrl", n.audioUrl != null ? n.audioUrl : "/media/audio/" + n.id + ".wav");
            d.put("thumbsStatus", v != null && n.likes.contains(v.id));
            d.put("collectStatus", collected);
            d.put("aboutNews", newsRows(about.subList(0, Math.min(4, about.size())), v));
            return d;
        });
        on("news/newsThumbs", r -> {
            User u = r.me();
            News n = newsOr(r.needInt("newsId"));
            boolean liked = n.likes.add(u.id);
            if (!liked) n.likes.remove(u.id);
            Account a = s.accounts.get(n.accountId);
            if (a != null && a.ownerUserId != 0 && a.ownerUserId != u.id) {
                if (liked) s.message(a.ownerUserId, 2, u.id, 0, n.id, n.title, "赞了你的作品");
                else s.retract(a.ownerUserId, 2, u.id, 0, n.id, "赞了你的作品");
            }
            return map("thumbsStatus", liked, "thumbsCount", str(n.thumbs + n.likes.size()));
        });
        on("news/getHotSearchList", r -> {
            List<Hot> l = new ArrayList<>(s.hot);
            l.sort((a, b) -> Integer.compare(b.count, a.count));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < Math.min(10, l.size()); i++) out.add(map("id", i + 1, "keyWord", l.get(i).keyWord, "count", l.get(i).count));
            return out;
        });
        on("news/v1_1/searchNews", r -> {
            String kw = r.str("keyWord") == null ? "" : r.str("keyWord").trim();
            int type = r.intOr("type", 1);
            Integer dict = r.optInt("dictItemId");
            if (dict != null && dict <= 0) dict = null;
            final Integer fd = dict;
            if (!kw.isEmpty() && type == 1 && r.pageNum() == 1) {
                Hot h = null;
                for (Hot x : s.hot) if (x.keyWord.equalsIgnoreCase(kw)) h = x;
                if (h == null) { h = new Hot(); h.keyWord = kw; s.hot.add(h); }
                h.count++;
            }
            if (type == 2)
                return accountRows(page(approvedAccounts(a -> (fd == null || a.dictItemId == fd)
                        && (kw.isEmpty() || has(a.name, kw) || has(a.profile, kw))), r), r.user);
            return newsRows(page(listable(r.user, n -> {
                Account a = s.accounts.get(n.accountId);
                if (fd != null && (a == null || a.dictItemId != fd)) return false;
                return kw.isEmpty() || has(n.title, kw) || has(n.description, kw) || (type != 3 && a != null && has(a.name, kw))
                        || (type != 3 && a == null && has(n.author, kw));
            }), r), r.user);
        });
        on("news/getVideoNews", r -> newsRows(page(listable(r.user, n -> n.type == 2 || n.type == 7), r), r.user));
        on("news/getPeopleyesAccountNews", r -> {
            boolean followed = r.intOr("type", 1) == 2;
            if (followed && r.user == null) return new ArrayList<>();
            return newsRows(page(listable(r.user, n -> n.accountId != 0 && (!followed || r.user.follows.contains(n.accountId))), r), r.user);
        });
        on("news/getPeopleyesAccountNewsById", r -> {
            int id = r.needInt("peopleyesAccountId");
            Account a = s.accounts.get(id);
            if (a == null || (a.verifyStatus != 1 && (r.user == null || a.ownerUserId != r.user.id))) throw biz("账号不存在");
            int tab = r.intOr("type", 1);
            // the exhibition tab (3) shows the account's video pages (type 6), or else any item with a cover
            boolean pages = s.news.values().stream().anyMatch(n -> n.accountId == id && n.type == 6);
            return newsRows(page(listable(r.user, n -> n.accountId == id && (tab == 2 ? n.type == 2 || n.type == 7
                    : tab == 3 ? (pages ? n.type == 6 : cover(n) != null) : tab != 4 || n.type == 1 || n.type == 3)), r), r.user);
        });
        on("news/pushNews", r -> {
            User u = r.me();
            Account a = s.accountOf(u);
            if (a == null || a.verifyStatus != 1) throw biz("请先开通人民眼光号");
            String title = r.need("title");
            if (title.length() > 60) throw biz("标题不能超过60个字");
            int kind = r.needInt("type"), see = r.intOr("seeType", 1);
            if (see < 1 || see > 3) throw new ApiError(PARAM, "参数格式错误: seeType");
            News n = new News();
            n.id = s.id(); n.title = title; n.accountId = a.id; n.createTime = Store.now(); n.seeType = see;
            if (kind == 2) {
                n.type = 2; n.videoUrl = rel(r.need("videoUrl")); n.videoResId = r.str("videoResId");
                String name = n.videoUrl.substring(n.videoUrl.lastIndexOf('/') + 1);
                Upload up = s.uploads.get(n.videoResId != null ? n.videoResId : name);
                if (up == null) up = s.uploads.get(name);
                n.coverImg = up != null && up.coverUrl != null ? up.coverUrl : "/files/video-cover-" + n.id + ".png";
                n.description = title;
            } else if (kind == 1) {
                n.html = rel(r.need("content"));
                Matcher m = Pattern.compile("<img[^>]*?src=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE).matcher(n.html);
                while (m.find()) n.imgList.add(m.group(1));
                n.coverImg = rel(r.str("coverImg"));
                if (n.imgList.isEmpty() && n.coverImg != null) n.imgList.add(n.coverImg);
                n.type = n.imgList.size() >= 3 ? 3 : 1;
                String text = n.html.replaceAll("<[^>]*>", " ").replaceAll("&nbsp;", " ").replaceAll("\\s+", " ").trim();
                if (text.isEmpty() && n.imgList.isEmpty()) throw biz("内容不能为空");
                n.description = text.length() > 100 ? text.substring(0, 100) : text;
            } else throw new ApiError(PARAM, "参数格式错误: type");
            s.news.put(n.id, n);
            return true;
        });
        on("news/delNews", r -> {
            User u = r.me();
            News n = newsOr(r.needInt("newsId"));
            Account a = s.accounts.get(n.accountId);
            if (a == null || a.ownerUserId != u.id) throw biz("无权删除该内容");
            s.removeNews(n.id);
            return true;
        });

        // ---- comments
        on("newsComment/getNewsComment", r -> {
            int id = newsOr(r.needInt("newsId")).id;
            return commentRows(r, c -> c.newsId == id);
        });
        on("newsComment/pushNewsComment", r -> {
            User u = r.me();
            News n = newsOr(r.needInt("newsId"));
            String content = r.need("content");
            if (content.length() > 500) throw biz("评论内容不能超过500字");
            Comment c = new Comment();
            c.id = s.id(); c.newsId = n.id; c.userId = u.id; c.content = content; c.createTime = Store.now();
            s.comments.put(c.id, c);
            Account a = s.accounts.get(n.accountId);
            if (a != null && a.ownerUserId != 0 && a.ownerUserId != u.id) s.message(a.ownerUserId, 1, u.id, c.id, n.id, n.title, content);
            Map<String, Object> m = commentRow(c, u);
            m.put("commentCount", str(commentCount(n)));
            return m;
        });
        on("newsComment/newsCommentThumbs", r -> {
            User u = r.me();
            Comment c = s.comments.get(r.needInt("newsCommentId"));
            if (c == null) throw biz("评论不存在或已删除");
            boolean liked = c.likes.add(u.id);
            if (!liked) c.likes.remove(u.id);
            News n = s.news.get(c.newsId);
            if (c.userId != u.id) {
                if (liked) s.message(c.userId, 2, u.id, c.id, c.newsId, n != null ? n.title : "", "赞了你的评论：" + c.content);
                else s.retract(c.userId, 2, u.id, c.id, c.newsId, "赞了你的评论：" + c.content);
            }
            return map("thumbsStatus", liked, "thumbsCount", str(c.thumbs + c.likes.size()));
        });
        on("newsComment/delNewsComment", r -> {
            User u = r.me();
            Comment c = s.comments.get(r.needInt("newsCommentId"));
            if (c == null) throw biz("评论不存在或已删除");
            if (c.userId != u.id) throw biz("只能删除自己的评论");
            s.comments.remove(c.id);
            s.messages.removeIf(m -> m.commentId == c.id);
            return true;
        });
        on("newsComment/getUserComments", r -> {
            Integer id = r.optInt("userId");
            int uid = id == null || id <= 0 ? r.me().id : id;
            return commentRows(r, c -> c.userId == uid);
        });

        // ---- collections, history, messages
        on("newsCollection/addCollection", r -> {
            User u = r.me();
            News n = newsOr(r.needInt("newsId"));
            Account a = s.accounts.get(n.accountId);
            boolean notify = a != null && a.ownerUserId != 0 && a.ownerUserId != u.id;
            if (s.collections.removeIf(m -> m.userId == u.id && m.newsId == n.id)) {
                if (notify) s.retract(a.ownerUserId, 2, u.id, 0, n.id, "收藏了你的作品");
                return true;
            }
            Mark m = new Mark(); m.id = s.id(); m.userId = u.id; m.newsId = n.id; m.time = Store.now();
            s.collections.add(m);
            if (notify) s.message(a.ownerUserId, 2, u.id, 0, n.id, n.title, "收藏了你的作品");
            return true;
        });
        on("newsCollection/getCollectionList", r -> marks(r, s.collections, "collectionId", false));
        on("newsCollection/delCollection", r -> {
            int uid = r.me().id, id = r.needInt("collectionId");
            if (!s.collections.removeIf(m -> m.id == id && m.userId == uid)) throw biz("收藏不存在");
            return true;
        });
        on("userHistory/getUserHistoryList", r -> marks(r, s.history, "userHistoryId", true));
        on("userHistory/delUserHistory", r -> {
            int uid = r.me().id, id = r.needInt("userHistoryId");
            if (!s.history.removeIf(m -> m.id == id && m.userId == uid)) throw biz("浏览记录不存在");
            return true;
        });
        on("userMessage/getUserMessages", r -> {
            User u = r.me();
            int type = r.needInt("type");
            List<Message> l = new ArrayList<>();
            for (Message m : s.messages) if (m.type == type && (m.userId == u.id || (m.userId == 0 && type == 3))) l.add(m);
            l.sort((a, b) -> b.createTime.compareTo(a.createTime) != 0 ? b.createTime.compareTo(a.createTime) : Integer.compare(b.id, a.id));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Message m : page(l, r)) {
                User from = s.users.get(m.fromUserId);
                Comment c = s.comments.get(m.commentId);
                Map<String, Object> row = map("id", m.commentId != 0 ? m.commentId : m.id, "messageId", m.id, "type", m.type,
                        "fromUserId", m.fromUserId, "userId", m.fromUserId, "extend", m.newsId, "newsId", m.newsId,
                        "nickname", m.fromUserId == 0 ? "系统管理员" : nick(from), "avatar", from != null ? from.avatar : "/files/logo.png",
                        "title", m.title, "content", m.content, "pushTime", pushTime(m.createTime), "createTime", m.createTime,
                        "thumbsCount", c != null ? str(c.thumbs + c.likes.size()) : "0", "thumbsStatus", c != null && c.likes.contains(u.id));
                row.values().removeIf(x -> x == null);
                out.add(row);
            }
            return out;
        });

        // ---- eye accounts
        on("peopleyesAccount/getFocusAndApplyStatus", r -> {
            User u = r.user;
            Account own = s.accountOf(u);
            return map("showApply", own == null || own.verifyStatus != 1, "showFocus", !recommended(u).isEmpty());
        });
        on("peopleyesAccount/getPeopleyesAccounts", r -> {
            Integer d = r.optInt("dictItemId");
            return accountRows(page(approvedAccounts(a -> d == null || d <= 0 || a.dictItemId == d), r), r.user);
        });
        on("peopleyesAccount/getPeopleyesAccountsByChannel", r -> {
            Channel ch = channelOr(r.needInt("newsChannelId"));
            List<Integer> ids = new ArrayList<>(); ids.add(ch.id);
            for (Channel c : children(ch)) ids.add(c.id);
            List<Map<String, Object>> banners = new ArrayList<>();
            if (r.pageNum() == 1) for (Banner b : ch.banners) banners.add(bannerRow(b));
            return map("bannerList", banners, "peopleyesAccountList",
                    accountRows(page(approvedAccounts(a -> !Collections.disjoint(a.channelIds, ids)), r), r.user));
        });
        on("peopleyesAccount/getPeopleyesAccountInfo", r -> {
            Account a = s.accounts.get(r.needInt("peopleyesAccountId"));
            if (a == null || (a.verifyStatus != 1 && (r.user == null || a.ownerUserId != r.user.id))) throw biz("账号不存在");
            return accountRow(a, r.user);
        });
        on("peopleyesAccount/editPeopleyesAccountInfo", r -> {
            Account a = ownAccountOr(r.me(), r.needInt("id"));
            String name = r.str("name"), avatar = r.str("avatar"), profile = r.str("profile");
            if (name != null) {
                name = name.trim();
                if (name.isEmpty()) throw biz("名称不能为空");
                for (Account x : s.accounts.values()) if (x != a && name.equals(x.name)) throw biz("该名称已被使用");
                a.name = name;
            }
            if (!blank(avatar)) a.avatar = rel(avatar);
            if (profile != null) a.profile = profile.trim();
            return true;
        });
        on("peopleyesAccount/getPeopleyesAccountStatus", r -> {
            User u = r.me();
            Account a = s.accountOf(u);
            Map<String, Object> m = map("certificationStatus", u.certificationStatus, "certVerifyReason", u.certVerifyReason,
                    "verifyStatus", a == null ? 99 : a.verifyStatus, "verifyReason", a == null ? null : a.verifyReason,
                    "peopleyesAccountId", a == null ? 0 : a.id);
            m.values().removeIf(x -> x == null);
            return m;
        });
        on("peopleyesAccount/applyPeopleyesAccountFirstStep", r -> {
            User u = r.me();
            if (u.certificationStatus != 1) throw biz("请先完成实名认证");
            String avatar = r.need("avatar"), name = r.need("name"), profile = r.need("profile");
            int dict = r.needInt("dictItemId");
            if (s.dictItem("YGHFL", dict) == null) throw biz("请选择分类");
            Integer id = r.optInt("id");
            Account a = s.accountOf(u);
            if (id != null && id != 0) a = ownAccountOr(u, id);
            else if (a != null && a.verifyStatus == 1) throw biz("您已开通人民眼光号");
            else if (a != null && a.verifyStatus == 2) throw biz("您的申请正在审核中");
            for (Account x : s.accounts.values()) if (x != a && name.equals(x.name)) throw biz("该名称已被使用");
            if (a == null) { a = new Account(); a.id = s.id(); a.ownerUserId = u.id; a.createTime = Store.now(); s.accounts.put(a.id, a); }
            a.avatar = rel(avatar); a.name = name; a.profile = profile; a.dictItemId = dict;
            // The application stays pending (2) until the test helper admin/review with
            // kind=account sets it to 1 or 0 and messages the owner.
            a.verifyStatus = 2; a.verifyReason = null;
            return map("peopleyesAccountId", a.id, "verifyStatus", a.verifyStatus);
        });
        on("peopleyesAccount/applyPeopleyesAccountSecondStep", r -> {
            Account a = ownAccountOr(r.me(), r.needInt("peopleyesAccountId"));
            Map<String, String> values = new HashMap<>();
            JsonElement e = r.p.get("formInfos");
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonObject()) continue;
                JsonObject o = x.getAsJsonObject();
                if (o.has("paramName") && !o.get("paramName").isJsonNull())
                    values.put(o.get("paramName").getAsString(), o.has("paramValue") && !o.get("paramValue").isJsonNull() ? o.get("paramValue").getAsString().trim() : "");
            }
            for (FormField f : s.applyForm) {
                String v = values.get(f.paramName);
                if (f.requireStatus && blank(v)) throw biz("请填写" + f.label);
                if (v != null && v.length() > f.maxLength) throw biz(f.label + "不能超过" + f.maxLength + "个字");
            }
            for (Map.Entry<String, String> en : values.entrySet()) {
                FormValue fv = null;
                for (FormValue x : a.form) if (x.paramName.equals(en.getKey())) fv = x;
                if (fv == null) { fv = new FormValue(); fv.id = s.id(); fv.paramName = en.getKey(); a.form.add(fv); }
                fv.paramValue = en.getValue();
            }
            if (a.verifyStatus != 1) { a.verifyStatus = 2; a.verifyReason = null; }
            return map("peopleyesAccountId", a.id, "verifyStatus", a.verifyStatus);
        });
        on("peopleyesAccount/getApplyPeopleyesAccountInfo", r -> {
            Account a = ownAccountOr(r.me(), r.optInt("peopleyesAccountId"));
            DictItem d = s.dictItem("YGHFL", a.dictItemId);
            return map("id", a.id, "peopleyesAccountId", a.id, "avatar", a.avatar, "name", a.name, "profile", a.profile,
                    "dictItemId", a.dictItemId, "dictItemName", d != null ? d.dictItemName : "", "verifyStatus", a.verifyStatus,
                    "verifyReason", a.verifyReason != null ? a.verifyReason : "", "formList", formRows(a));
        });
        on("peopleyesAccount/getPeopleyesAccountFormInfo", r -> formRows(ownAccountOr(r.me(), r.optInt("peopleyesAccountId"))));

        // ---- follows
        on("peopleyesAccountFocus/focusPeopleyesAccount", r -> {
            User u = r.me();
            int type = r.needInt("type");
            Account a = accountOr(r.needInt("peopleyesAccountId"));
            if (type == 1) {
                if (a.ownerUserId == u.id) throw biz("不能关注自己的账号");
                u.follows.add(a.id);
            } else if (type == 2) u.follows.remove(a.id);
            else throw new ApiError(PARAM, "参数格式错误: type");
            return true;
        });
        on("peopleyesAccountFocus/batchFocusPeopleyesAccount", r -> {
            User u = r.me();
            int n = 0;
            for (String id : r.list("peopleyesAccountIds")) {
                try {
                    Account a = s.approved((int) Double.parseDouble(id));
                    if (a != null && a.ownerUserId != u.id) { u.follows.add(a.id); n++; }
                } catch (NumberFormatException ignored) { }
            }
            if (n == 0) throw biz("请选择要关注的账号");
            return true;
        });
        on("peopleyesAccountFocus/getMyFocusPeopleyesAccounts", r -> {
            User me = r.me();
            Integer uid = r.optInt("userId");
            User u = uid == null || uid <= 0 ? me : s.users.get(uid);
            if (u == null) throw biz("用户不存在");
            List<Account> l = new ArrayList<>();
            for (int id : u.follows) if (s.approved(id) != null) l.add(s.approved(id));
            Collections.reverse(l);
            return accountRows(page(l, r), me);
        });
        on("peopleyesAccountFocus/getRecommendPeopleyesAccount", r -> {
            return accountRows(page(recommended(r.user), r), r.user);
        });

        // ---- share, dict, report
        on("share/getNewsShareInfo", r -> {
            News n = newsOr(r.needInt("newsId"));
            String img = cover(n);
            if (img == null) img = (String) newsRow(n, null).get("authorAvatar");
            return map("title", n.title, "description", desc(n), "shareImage", img, "webpageUrl", "/content/" + n.id + ".html");
        });
        on("share/getPeopleyesAccountShareInfo", r -> {
            Account a = accountOr(r.needInt("peopleyesAccountId"));
            return map("title", a.name, "description", a.profile, "shareImage", a.avatar, "webpageUrl", "/content/account/" + a.id + ".html");
        });
        on("dict/getDictItemByCode", r -> {
            List<DictItem> l = s.dict(r.need("code"));
            if (l == null) throw biz("字典不存在");
            return l;
        });
        on("newsReport/report", r -> {
            User u = r.me();
            News n = newsOr(r.needInt("newsId"));
            List<String> reasons = r.list("dictItemIds");
            String content = r.str("content");
            if (reasons.isEmpty() && blank(content)) throw biz("请选择举报原因或填写举报内容");
            for (String id : reasons) if (!id.matches("\\d+") || s.dictItem("JBX", Integer.parseInt(id)) == null) throw biz("举报原因不存在");
            s.reports.add(map("id", s.id(), "userId", u.id, "newsId", n.id, "content", content, "dictItemIds", reasons, "createTime", Store.now()));
            return true;
        });

        // ---- points, feedback
        on("userIntegral/getMyIntegral", r -> {
            User u = r.me();
            int total = 0;
            List<Map<String, Object>> l = new ArrayList<>();
            for (Store.Integral i : s.integrals)
                if (i.userId == u.id) { total += i.integral; l.add(0, map("title", i.title, "createTime", i.createTime, "integral", i.integral)); }
            return map("integral", total, "integralList", l);
        });
        on("feedback/addFeedback", r -> {
            User u = r.me();
            String content = r.str("content");
            if (blank(content)) throw biz("请输入反馈内容");
            List<String> imgs = new ArrayList<>();
            for (String img : r.list("imgList")) imgs.add(rel(img));
            s.feedbacks.add(map("id", s.id(), "userId", u.id, "content", content.trim(), "imgList", imgs, "createTime", Store.now()));
            return true;
        });

        // ---- certification
        on("userCert/initFaceVerify", r -> {
            User u = r.me();
            String name = r.need("certName"), no = r.need("certNo");
            if (u.certificationStatus == 1) throw biz("您已完成实名认证");
            if (!no.matches("\\d{17}[\\dXx]")) throw biz("身份证号格式不正确");
            int dataId = s.id();
            String certifyId = s.randomHex(16);
            Map<String, String> rec = new HashMap<>();
            rec.put("userId", str(u.id)); rec.put("certName", name); rec.put("certNo", no); rec.put("certifyId", certifyId);
            s.faceVerify.put(dataId, rec);
            return map("certifyId", certifyId, "dataId", dataId);
        });
        on("userCert/reportFaceVerify", r -> {
            User u = r.me();
            Map<String, String> rec = s.faceVerify.get(r.needInt("dataId"));
            if (rec == null || !rec.get("userId").equals(str(u.id))) throw biz("认证记录不存在");
            if (r.bool("result")) {
                u.certificationStatus = 1; u.certVerifyReason = null; u.realName = rec.get("certName");
                s.message(u.id, 3, 0, 0, 0, "实名认证通过", "您已完成个人实名认证，可以申请人民眼光号了。");
            } else {
                u.certificationStatus = 3;
                u.certVerifyReason = blank(r.str("reason")) ? "人脸识别未通过，请重试" : r.str("reason");
            }
            return true;
        });
        on("enterprise/submitEnterpriseCert", r -> {
            User u = r.me();
            List<String> imgs = Arrays.asList(rel(r.need("img1")), rel(r.need("img2")), rel(r.need("img3")));
            if (u.certificationStatus == 1) throw biz("您已完成认证");
            if (u.certificationStatus == 2) throw biz("认证资料正在审核中");
            s.enterpriseCerts.put(u.id, imgs);
            u.certificationStatus = 2; u.certVerifyReason = null;
            return true;
        });

        // ---- stand-in only: test helpers (not used by the app)
        on("admin/smsCode", r -> {
            String[] sent = s.sms.get(r.need("mobile"));
            if (sent == null) throw biz("没有待用的验证码");
            return map("mobile", r.need("mobile"), "smsCode", sent[0]);
        });
        on("admin/review", r -> {
            String kind = r.need("kind");
            int id = r.needInt("id");
            boolean pass = r.bool("pass");
            String reason = blank(r.str("reason")) ? "资料不符合要求" : r.str("reason");
            if ("account".equals(kind)) {
                Account a = s.accounts.get(id);
                if (a == null) throw biz("账号不存在");
                a.verifyStatus = pass ? 1 : 0; a.verifyReason = pass ? null : reason;
                if (pass && a.tagList.isEmpty() && s.dictItem("YGHFL", a.dictItemId) != null) a.tagList.add(s.dictItem("YGHFL", a.dictItemId).dictItemName);
                if (a.ownerUserId != 0) s.message(a.ownerUserId, 3, 0, 0, 0, pass ? "人民眼光号审核通过" : "人民眼光号审核未通过",
                        pass ? "您申请的「" + a.name + "」已开通，快去发布内容吧。" : "原因：" + reason);
                return map("id", a.id, "verifyStatus", a.verifyStatus);
            } else if ("cert".equals(kind)) {
                User u = s.users.get(id);
                if (u == null) throw biz("用户不存在");
                u.certificationStatus = pass ? 1 : 3; u.certVerifyReason = pass ? null : reason;
                s.message(u.id, 3, 0, 0, 0, pass ? "认证审核通过" : "认证审核未通过", pass ? "您的认证已通过。" : "原因：" + reason);
                return map("id", u.id, "certificationStatus", u.certificationStatus);
            }
            throw new ApiError(PARAM, "参数格式错误: kind (account|cert)");
        });
        on("admin/reports", r -> {
            int id = r.needInt("newsId");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> m : s.reports) if (m.get("newsId").equals(id)) l.add(m);
            return l;
        });
        on("admin/feedbacks", r -> {
            int id = r.needInt("userId");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> m : s.feedbacks) if (m.get("userId").equals(id)) l.add(m);
            return l;
        });
        on("admin/appVersion", r -> {
            Store.AppVersion v = s.appVersion;
            if (r.str("currentVersion") != null) v.currentVersion = r.str("currentVersion");
            if (r.str("content") != null) v.content = r.str("content");
            if (r.str("pkgUrl") != null) v.pkgUrl = r.str("pkgUrl");
            if (r.str("updateStatus") != null) v.updateStatus = r.bool("updateStatus");
            if (r.str("forceStatus") != null) v.forceStatus = r.bool("forceStatus");
            return v;
        });
        on("admin/account", r -> {   // an approved account without owner: ?name=&dictItemId=&fans=
            Account a = new Account();
            a.id = s.id(); a.name = r.need("name"); a.avatar = "/files/avatar-" + a.id + ".png"; a.createTime = Store.now();
            a.dictItemId = r.needInt("dictItemId"); a.fans = r.intOr("fans", 0);
            s.accounts.put(a.id, a);
            return map("id", a.id);
        });
    }

    /** Collection and history lists: news rows of the caller's marks, newest first, with the mark id added. */
    private List<Map<String, Object>> marks(Req r, List<Mark> marks, String idKey, boolean dayGroups) {
        User u = r.me();
        List<Mark> l = new ArrayList<>();
        for (Mark m : marks) if (m.userId == u.id && s.news.containsKey(m.newsId)) l.add(m);
        l.sort((a, b) -> b.time.compareTo(a.time) != 0 ? b.time.compareTo(a.time) : Integer.compare(b.id, a.id));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Mark m : page(l, r)) {
            Map<String, Object> row = newsRow(s.news.get(m.newsId), u);
            row.put(idKey, m.id);
            row.put("createTime", dayGroups ? m.time.substring(0, 10) : m.time);
            row.put("dateStr", m.time.substring(0, 10));
            out.add(row);
        }
        return out;
    }
}
