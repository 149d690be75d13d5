/*
 * In-memory state of the stand-in backend (see BackendServer). Everything is loaded from seed.json
 * at start and lives only as long as the server object; nothing is written to disk.
 */
package backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String DEFAULT_AVATAR = "/files/avatar-default.png";

    static String now() { return LocalDateTime.now().format(TS); }

    // ---- entities (field names are also the seed.json names) ----
    static class User {
        int id; String mobile; String nickname = ""; String avatar; String personProfile = "";
        int gender = 99; boolean infoPerfect; int inviteUserId;
        int certificationStatus; String certVerifyReason; String realName;   // 0 none, 1 ok, 2 review, 3 failed
        String token; List<Integer> channels; int defaultChannel;
        LinkedHashSet<Integer> follows = new LinkedHashSet<>(); String createTime;
    }
    static class Banner { String title; String coverImg; String author; int jumpType = 2; String jumpUrl = ""; int newsId; }
    static class Channel {
        int id; String name; int channelType = 1; int parentId; boolean defaultStatus; boolean fixed; boolean all;
        int dataType = 1; int layoutType; List<Banner> banners = new ArrayList<>();
    }
    static class News {
        int id; String title; int type = 1; List<Integer> channelIds = new ArrayList<>(); int accountId;
        String author; String authorAvatar; String createTime; String coverImg; List<String> imgList = new ArrayList<>();
        String description; List<String> paragraphs = new ArrayList<>(); String html;
        boolean hasAudio; String audioUrl; String videoUrl; String videoLength; String videoResId;
        boolean top; boolean banner; int readCount; int thumbs; Set<Integer> likes = new HashSet<>(); int seeType = 1;
        List<Product> products = new ArrayList<>();  // shop links of a video page
    }
    static class Product { String productId; int productType; String productUrl; String name; }  // productType 1 JD, 2 Tmall
    static class FormValue { int id; String paramName; String paramValue; }
    static class FormField { String paramName; String label; boolean requireStatus; int maxLength = 50; }
    static class Account {
        int id; String name; String avatar; String coverImg; String profile = ""; String introduction; int dictItemId;
        List<Integer> channelIds = new ArrayList<>(); int ownerUserId; boolean attestationStatus;
        List<String> tagList = new ArrayList<>(); List<Map<String, String>> profileList = new ArrayList<>();
        List<Map<String, Object>> tabInfoList; int fans; int verifyStatus = 1; String verifyReason;  // 1 ok, 2 review, 0 failed
        List<FormValue> form = new ArrayList<>(); String createTime;
    }
    static class Comment { int id; int newsId; int userId; String content; String createTime; int thumbs; Set<Integer> likes = new HashSet<>(); }
    static class Message { int id; int userId; int type; int fromUserId; int commentId; int newsId; String title; String content; String createTime; }
    static class Mark { int id; int userId; int newsId; String time; }
    static class DictItem { int id; int dictId; String dictItemName; String dictItemCode; }
    static class Hot { String keyWord; int count; }
    static class AppVersion { String currentVersion; String content; String pkgUrl; boolean forceStatus; boolean updateStatus = true; }
    static class Upload { String name; String contentType; byte[] bytes; String coverUrl; }
    static class Integral { int userId; String title; int integral; String createTime; }

    static class Seed {
        AppVersion appVersion = new AppVersion(); int defaultChannel = 1;
        List<Channel> channels = new ArrayList<>(); List<User> users = new ArrayList<>();
        List<Account> accounts = new ArrayList<>(); List<News> news = new ArrayList<>();
        List<Comment> comments = new ArrayList<>(); List<Message> messages = new ArrayList<>();
        Map<String, List<DictItem>> dicts = new LinkedHashMap<>(); List<Hot> hotSearch = new ArrayList<>();
        List<FormField> applyForm = new ArrayList<>(); List<Mark> collections = new ArrayList<>(), history = new ArrayList<>();
        List<Integral> integrals = new ArrayList<>();
    }

    // ---- state ----
    final AppVersion appVersion; final int defaultChannel;
    final Map<Integer, Channel> channels = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, News> news = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Mark> collections = new ArrayList<>();
    final List<Mark> history = new ArrayList<>();
    final Map<String, List<DictItem>> dicts;
    final List<Hot> hot;
    final List<FormField> applyForm;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();          // mobile -> {code, millis}
    final Map<String, Upload> uploads = new HashMap<>();        // file name -> bytes
    final Map<Integer, Map<String, String>> faceVerify = new HashMap<>();  // dataId -> record
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Integral> integrals = new ArrayList<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    final Map<Integer, List<String>> enterpriseCerts = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(Seed seed) {
        appVersion = seed.appVersion; defaultChannel = seed.defaultChannel;
        dicts = seed.dicts; hot = seed.hotSearch; applyForm = seed.applyForm;
        int max = 0;
        for (Channel c : seed.channels) { channels.put(c.id, c); max = Math.max(max, c.id); }
        for (User u : seed.users) {
            users.put(u.id, u); max = Math.max(max, u.id);
            if (u.token != null && !u.token.isEmpty()) tokens.put(u.token, u.id);
            if (u.createTime == null) u.createTime = now();
            if (u.avatar == null) u.avatar = DEFAULT_AVATAR;
        }
        for (Account a : seed.accounts) { accounts.put(a.id, a); max = Math.max(max, a.id); if (a.createTime == null) a.createTime = now(); }
        for (News n : seed.news) { news.put(n.id, n); max = Math.max(max, n.id); if (n.createTime == null) n.createTime = now(); }
        for (Comment c : seed.comments) { comments.put(c.id, c); max = Math.max(max, c.id); if (c.createTime == null) c.createTime = now(); }
        for (Message m : seed.messages) { messages.add(m); max = Math.max(max, m.id); if (m.createTime == null) m.createTime = now(); }
        collections.addAll(seed.collections); history.addAll(seed.history); integrals.addAll(seed.integrals);
        nextId = Math.max(nextId, max + 1);
    }

    static Store load() {
        try (InputStream in = open(); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(r, Seed.class));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in != null) return in;
        File f = new File("stubs/backend/seed.json");
        if (f.isFile()) return new FileInputStream(f);
        throw new IOException("seed.json not found on class path (/backend/seed.json) nor at " + f.getAbsolutePath());
    }

    int id() { return nextId++; }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes]; random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    /** The eye account (approved or not) owned by a user, or null. */
    Account accountOf(User u) {
        if (u == null) return null;
        for (Account a : accounts.values()) if (a.ownerUserId == u.id) return a;
        return null;
    }

    Account approved(int id) {
        Account a = accounts.get(id);
        return a != null && a.verifyStatus == 1 ? a : null;
    }

    List<DictItem> dict(String code) { return dicts.get(code); }

    DictItem dictItem(String code, int id) {
        List<DictItem> l = dicts.get(code);
        if (l != null) for (DictItem d : l) if (d.id == id) return d;
        return null;
    }

    void message(int toUser, int type, int fromUser, int commentId, int newsId, String title, String content) {
        retract(toUser, type, fromUser, commentId, newsId, content);
        Message m = new Message();
        m.id = id(); m.userId = toUser; m.type = type; m.fromUserId = fromUser; m.commentId = commentId;
        m.newsId = newsId; m.title = title; m.content = content; m.createTime = now();
        messages.add(m);
    }

    /** Withdraws a notification (an undone like or collection). */
    void retract(int toUser, int type, int fromUser, int commentId, int newsId, String content) {
        messages.removeIf(m -> m.userId == toUser && m.type == type && m.fromUserId == fromUser && m.commentId == commentId
                && m.newsId == newsId && m.content != null && m.content.equals(content));
    }

    /** Removes a news item together with everything that points at it. */
    void removeNews(int newsId) {
        news.remove(newsId);
        comments.values().removeIf(c -> c.newsId == newsId);
        collections.removeIf(m -> m.newsId == newsId);
        history.removeIf(m -> m.newsId == newsId);
        messages.removeIf(m -> m.newsId == newsId && m.userId != 0);
    }

    /** Account cancellation: the user, sessions and personal data go; an approved account stays, ownerless. */
    void removeUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        Set<Integer> gone = new HashSet<>();
        for (Comment c : comments.values()) if (c.userId == u.id) gone.add(c.id);
        comments.keySet().removeAll(gone);
        for (Comment c : comments.values()) c.likes.remove(u.id);
        for (News n : news.values()) n.likes.remove(u.id);
        collections.removeIf(m -> m.userId == u.id);
        history.removeIf(m -> m.userId == u.id);
        messages.removeIf(m -> m.userId == u.id || m.fromUserId == u.id || gone.contains(m.commentId));
        Account a = accountOf(u);
        if (a != null) { if (a.verifyStatus == 1) a.ownerUserId = 0; else accounts.remove(a.id); }
    }
}
