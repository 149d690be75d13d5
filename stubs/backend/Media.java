/*
 * Generated static content of the stand-in backend (see BackendServer): placeholder PNG images,
 * a WAV tone, placeholder video and package bytes, and the HTML pages (news bodies, account pages,
 * user agreement and privacy policy). No AWT: PNG and WAV are written byte by byte.
 */
package backend;

import backend.Store.Account;
import backend.Store.News;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {
    private Media() { }

    static final Map<String, String> TYPES = new HashMap<>();
    static {
        String[] t = {"png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif", "webp", "image/webp",
                "mp4", "video/mp4", "mov", "video/quicktime", "3gp", "video/3gpp", "webm", "video/webm", "mkv", "video/x-matroska",
                "avi", "video/x-msvideo", "wav", "audio/wav", "mp3", "audio/mpeg", "apk", "application/vnd.android.package-archive",
                "html", "text/html; charset=utf-8", "pdf", "application/pdf"};
        for (int i = 0; i < t.length; i += 2) TYPES.put(t[i], t[i + 1]);
    }

    static String typeFor(String name, String declared) {
        String ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        if (TYPES.containsKey(ext)) return TYPES.get(ext);
        if (declared != null && declared.contains("/") && !declared.startsWith("multipart/")) return declared;
        return "application/octet-stream";
    }

    static String extFor(String contentType) {
        if (contentType != null && contentType.contains("/")) for (Map.Entry<String, String> e : TYPES.entrySet())
            if (e.getValue().startsWith(contentType.toLowerCase())) return e.getKey();
        return "bin";
    }

    // ---------------------------------------------------------------- PNG
    /** A 320x180 RGB image: a colour picked from the name, with a lighter band across the middle. */
    static byte[] png(String name) {
        int w = 320, h = 180, hash = name.hashCode();
        int r = 60 + (hash & 0x7f), g = 60 + ((hash >> 8) & 0x7f), b = 60 + ((hash >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            boolean band = y > h * 2 / 5 && y < h * 3 / 5;
            for (int x = 0; x < w; x++) {
                int k = band ? 50 : (x * 40 / w);
                raw.write(Math.min(255, r + k)); raw.write(Math.min(255, g + k)); raw.write(Math.min(255, b + k));
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w); hd.writeInt(h); hd.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
        d.writeInt(data.length); d.write(t); d.write(data); d.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------- WAV
    /** Three seconds of a soft 440 Hz tone, 8 kHz mono 16-bit PCM, with a hand-written RIFF header. */
    static byte[] wav() {
        int rate = 8000, n = rate * 3, dataLen = n * 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + dataLen);
        writeAscii(out, "RIFF"); le32(out, 36 + dataLen); writeAscii(out, "WAVE");
        writeAscii(out, "fmt "); le32(out, 16); le16(out, 1); le16(out, 1); le32(out, rate); le32(out, rate * 2); le16(out, 2); le16(out, 16);
        writeAscii(out, "data"); le32(out, dataLen);
        for (int i = 0; i < n; i++) {
            double env = Math.min(1.0, Math.min(i, n - i) / 800.0);
            le16(out, (int) (Math.sin(2 * Math.PI * 440 * i / rate) * 6000 * env));
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream o, String s) { byte[] b = s.getBytes(StandardCharsets.US_ASCII); o.write(b, 0, b.length); }
    private static void le16(ByteArrayOutputStream o, int v) { o.write(v & 0xff); o.write((v >> 8) & 0xff); }
    private static void le32(ByteArrayOutputStream o, int v) { le16(o, v & 0xffff); le16(o, (v >>> 16) & 0xffff); }

    /** Placeholder bytes served as video/mp4 (an ftyp box only: players report an error, which is expected). */
    static byte[] videoPlaceholder() {
        return new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    /** An empty ZIP archive (end-of-central-directory record only), served as the update package. */
    static byte[] apkPlaceholder() {
        byte[] b = new byte[22];
        b[0] = 'P'; b[1] = 'K'; b[2] = 5; b[3] = 6;
        return b;
    }

    // ---------------------------------------------------------------- HTML
    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;line-height:1.7;color:#191919}img{max-width:100%;display:block;margin:12px 0}"
                + "h1{font-size:20px}h2{font-size:17px}.meta{color:#999;font-size:13px}</style></head><body>" + body + "</body></html>";
    }

    /** News body. Each image calls the app's JS bridge InfoActivity.imgClickPosition(index) when tapped. */
    static String newsPage(News n, String author) {
        StringBuilder b = new StringBuilder();
        if (n.html != null) b.append(n.html);
        else {
            for (int i = 0; i < n.paragraphs.size(); i++) {
                b.append("<p>").append(esc(n.paragraphs.get(i))).append("</p>");
                if (i == 0) for (String img : n.imgList) b.append("<img src=\"").append(esc(img)).append("\" alt=\"\">");
            }
            if (n.paragraphs.isEmpty()) for (String img : n.imgList) b.append("<img src=\"").append(esc(img)).append("\" alt=\"\">");
        }
        for (Store.Product p : n.products)
            b.append("<p><a class=\"product\" href=\"#\" data-product=\"").append(esc(new com.google.gson.Gson().toJson(p)))
                    .append("\" onclick=\"window.InfoActivity.PushThirdParty(this.getAttribute('data-product'));return false;\">")
                    .append(esc(p.name)).append("</a></p>");
        b.append("<p class=\"meta\">来源：").append(esc(author)).append("</p>");
        b.append("<script>(function(){var l=document.getElementsByTagName('img');for(var i=0;i<l.length;i++){(function(k){"
                + "l[k].onclick=function(){if(window.InfoActivity&&window.InfoActivity.imgClickPosition){window.InfoActivity.imgClickPosition(k);}};"
                + "})(i);}})();</script>");
        return page(n.title, b.toString());
    }

    static String accountPage(Account a, Iterable<News> news) {
        StringBuilder b = new StringBuilder("<img src=\"" + esc(a.avatar) + "\" style=\"width:72px;height:72px;border-radius:36px\" alt=\"\">");
        b.append("<h1>").append(esc(a.name)).append("</h1><p>").append(esc(a.profile)).append("</p><h2>最新发布</h2><ul>");
        for (News n : news) b.append("<li><a href=\"/content/").append(n.id).append(".html\">").append(esc(n.title)).append("</a></li>");
        return page(a.name, b.append("</ul>").toString());
    }

    /** The agreement pages the app opens (MineUserAgreePrivacyActivity), keyed by path. */
    static String agreement(String path) {
        String title; String[] parts;
        if (path.equals("/protocol/peopleyes_protocol.html")) {
            title = "人民眼光用户协议";
            parts = new String[]{"一、协议的接受", "您在注册、登录或使用本应用前，应仔细阅读本协议。使用本应用即表示您同意本协议的全部内容。",
                    "二、账号注册与使用", "您可以使用手机号和短信验证码注册登录。请妥善保管账号，不得转让或出借。",
                    "三、用户行为规范", "您发布的评论和内容应遵守法律法规，不得包含违法、侵权、低俗或虚假信息。",
                    "四、知识产权", "本应用内容的著作权归原作者或平台所有，未经许可不得转载。",
                    "五、协议的变更", "平台可根据需要修订本协议，修订后的协议在应用内公布后生效。"};
        } else if (path.equals("/privacy/peopleyes_privacy.html")) {
            title = "人民眼光隐私政策";
            parts = new String[]{"一、我们收集的信息", "手机号（用于登录）、昵称、头像、性别，以及您的浏览、评论、收藏和关注记录。",
                    "二、信息的使用", "用于提供资讯推荐、账号服务、消息通知和安全保障，不会用于与服务无关的用途。",
                    "三、信息的共享", "除法律法规要求外，未经您同意我们不会向第三方提供您的个人信息。",
                    "四、您的权利", "您可以查询、更正个人资料，删除浏览记录，或在“我的”页面注销账号。"};
        } else if (path.equals("/privacy/sq_account_privacy.html")) {
            title = "人民眼光号电子协议";
            parts = new String[]{"一、入驻条件", "申请人民眼光号须完成实名认证，并如实填写账号名称、分类和简介等资料。",
                    "二、内容规范", "账号发布的图文和视频须为原创或已获授权，并遵守平台内容规范。",
                    "三、审核", "平台对入驻申请和发布内容进行审核，审核结果将通过系统通知告知。",
                    "四、账号管理", "违反协议的账号，平台有权限制功能或注销账号。"};
        } else return null;
        StringBuilder b = new StringBuilder("<h1>" + title + "</h1>");
        for (int i = 0; i < parts.length; i += 2) b.append("<h2>").append(parts[i]).append("</h2><p>").append(parts[i + 1]).append("</p>");
        return page(title, b.toString());
    }
}
