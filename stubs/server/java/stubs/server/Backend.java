// Stand-in for the app's backend server and the outside calculation/unit API: the /api/<path> endpoints the
// app's screens reach. Each reads the form fields named in the app's Api interface and answers the "data"
// of the envelope (JSON names as the app's beans read them); failures throw StubServer.Fail.
package stubs.server;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.google.gson.reflect.TypeToken;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;
import stubs.server.Store.User;

class Backend {
    interface Handler {
        Object handle(Req r);
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private final Seed seed;

    Backend(Store store) {
        this.store = store;
        seed = store.seed;
        // accounts
        routes.put("sms/send", r -> {
            store.sendCode(r.p("phone_number"));
            return null;
        });
        routes.put("user/register", r -> {
            store.register(r.p("phone_number"), r.p("verify_code"), r.p("passwd"));
            return null;
        });
        routes.put("user/reset_pwd", r -> {
            store.resetPassword(r.p("phone_number"), r.p("verify_code"), r.p("passwd"));
            return null;
        });
        routes.put("user/login", r -> login(r, store.login(r.p("username"), r.p("password"))));
        routes.put("user/login_sms", r -> login(r, store.loginSms(r.p("phone_number"), r.p("code"))));
        routes.put("user/info", r -> userBean(r, store.auth(r.p("access_token")), r.p("access_token")));
        routes.put("user/update", this::updateUser);
        routes.put("upload/avatar", this::uploadAvatar);
        routes.put("feedback/add", this::feedback);
        // app settings
        routes.put("sys/configure", this::configure);
        routes.put("sys/version", r -> {
            Map<String, Object> v = new LinkedHashMap<>(seed.version);
            v.put("url", file(r, seed.version.get("url")));
            return v;
        });
        routes.put("member/products", this::products);
        // video course books
        routes.put("book/list", this::bookList);
        routes.put("course/list", this::courseList);
        routes.put("course/click", r -> {
            store.click(store.auth(r.p("access_token")), r.p("idx"));
            return null;
        });
        routes.put("video/url", this::videoUrl);
        routes.put("play/lately", this::playLately);
        routes.put("collection/list", this::collections);
        routes.put("collection/add", r -> result(store.collect(store.auth(r.p("access_token")), r.p("course_id")).id));
        routes.put("collection/delete", r -> {
            store.uncollect(store.auth(r.p("access_token")), r.p("id"));
            return result(r.p("id"));
        });
        // bookshelf of all three kinds
        routes.put("bookshelf/add", r -> result(store.addToShelf(store.auth(r.p("access_token")), r.p("type"), r.p("product_code")).rackId));
        routes.put("bookshelf/delete", r -> result(String.join(",", store.removeFromShelf(store.auth(r.p("access_token")), r.p("id"), r.p("type")))));
        routes.put("bookshelf/list", r -> shelfList(r, "1"));
        routes.put("picturebook/bookshelf", r -> shelfList(r, "3"));
        routes.put("answerbook/bookshelf", r -> shelfList(r, "4"));
        // picture books and answer books
        routes.put("picturebook/detail", r -> {
            Seed.PictureBook b = seed.pictureBook(r.p("idx"));
            if (b == null) throw new Fail(10004, "绘本不存在");
            return pictureBook(r, b, userOpt(r));
        });
        routes.put("answerbook/list", this::answerBookList);
        routes.put("answerbook/detail", r -> {
            Seed.AnswerBook b = seed.answerBook(r.p("idx"));
            if (b == null) throw new Fail(10004, "答案不存在");
            return map("name", b.name, "images", files(r, b.images));
        });
        // orders
        routes.put("order/add", r -> {
            Store.Order o = store.addOrder(store.auth(r.p("access_token")), r.p("pay_type"), r.p("products"), r.p("order_type"));
            String info = "weixin_app".equals(o.payType) ? wxPaymentInfo(o) : paymentInfo(o);
            return map("order_no", o.no, "payment_code", o.payType, "paymentInfo", info, "total", o.total);
        });
        routes.put("order/list", this::orderList);
        routes.put("order/pay", r -> {
            Store.Order o = store.order(store.auth(r.p("access_token")), r.p("order_no"));
            if (!"1".equals(o.status)) throw new Fail(10002, "订单不是待支付状态");
            return map("paymentInfo", paymentInfo(o));
        });
        routes.put("order/state", r -> {
            Store.Order o = store.order(store.auth(r.p("access_token")), r.p("order_no"));
            return map("order_no", o.no, "order_status", o.status);
        });
    }

    boolean has(String path) {
        return routes.containsKey(path);
    }

    Object handle(String path, Req r) {
        return routes.get(path).handle(r);
    }

    // ---- accounts

    private Object login(Req r, User u) {
        return userBean(r, u, store.newToken(u));
    }

    private Map<String, Object> userBean(Req r, User u, String token) {
        String[] m = store.membership(u);
        return map("access_token", token, "user_id", u.id, "mobile", u.phone, "username", u.username, "nickname", u.nickname,
                "avatar", u.avatar.isEmpty() ? file(r, seed.avatar) : u.avatar, "grade", u.grade, "sex", "",
                "is_vip", flag(Store.active(m[0])), "vip_end_date", m[0], "is_svip", flag(Store.active(m[1])), "svip_end_date", m[1]);
    }

    private Object updateUser(Req r) {
        User u = store.auth(r.p("access_token"));
        if (!r.p("avatar").isEmpty()) u.avatar = r.p("avatar");
        if (!r.p("username").isEmpty()) u.username = r.p("username");
        if (!r.p("nickname").isEmpty()) u.nickname = r.p("nickname");
        if (!r.p("grade").isEmpty()) u.grade = r.p("grade");
        return null;
    }

    private Object uploadAvatar(Req r) {
        User u = store.auth(r.p("access_token"));
        byte[] data = r.files.get("file");
        if (data == null || data.length == 0) throw new Fail(10001, "请选择图片");
        String original = r.fileNames.get("file");
        String ext = original.matches(".*\\.\\w{1,5}") ? original.substring(original.lastIndexOf('.')) : ".jpg";
        String name = "avatar" + u.id + "_" + store.nextId() + ext.toLowerCase();
        store.uploads.put(name, data);
        return map("url", r.base + "uploads/" + name);
    }

    private Object feedback(Req r) {
        if (r.p("content").isEmpty()) throw new Fail(10001, "请输入反馈内容");
        User u = userOpt(r);
        store.feedback.add(new Store.Feedback(u == null ? "" : u.phone, r.p("content"), r.p("pic")));
        return null;
    }

    private Object configure(Req r) {
        if (!r.p("userkey").isEmpty()) store.auth(r.p("userkey")); // an ended session: 10003
        for (Map<String, Object> c : seed.configs) {
            if (c.get("name").equals(r.p("name"))) return c;
        }
        throw new Fail(10004, "没有该配置: " + r.p("name"));
    }

    private Object products(Req r) {
        List<Object> lists = new ArrayList<>();
        for (Seed.Product p : seed.products) lists.add(map("id", p.id, "name", p.name, "price", p.price, "desc", p.desc));
        return map("lists", lists);
    }

    // ---- video course books

    private Object bookList(Req r) {
        boolean known = false;
        for (Seed.Category c : seed.categories) known |= c.id.equals(r.p("code"));
        if (!known) throw new Fail(10004, "分类不存在");
        User u = userOpt(r);
        List<Object> all = new ArrayList<>();
        for (Seed.Book b : seed.books) {
            if (b.categories.contains(r.p("code")) && b.name.contains(r.p("keyword"))) all.add(bookInfo(r, b, u));
        }
        return map("lists", page(all, r));
    }

    private Map<String, Object> bookInfo(Req r, Seed.Book b, User u) {
        Store.Shelf s = store.shelfEntry(u, "1", b.id);
        int clicks = b.click_total;
        boolean played = false;
        for (Seed.Lesson l : b.lessons) {
            clicks += store.clicks(l);
            played |= u != null && u.plays.contains(l.id);
        }
        return map("id", b.id, "book_id", b.id, "name", b.name, "thumb", file(r, b.thumb), "type", "1", "desc", b.desc,
                "price", b.price, "click_total", String.valueOf(clicks), "is_buy", flag(store.bought(u, "2", b.id)),
                "is_bookrack", flag(s != null), "bookrack_id", s == null ? "0" : s.rackId, "has_video", "1", "has_click", flag(played));
    }

    private Object courseList(Req r) {
        Seed.Book b = seed.book(r.p("code"));
        if (b == null) throw new Fail(10004, "课程不存在");
        User u = userOpt(r);
        Store.Shelf s = store.shelfEntry(u, "1", b.id);
        List<Object> lists = new ArrayList<>();
        for (Seed.Lesson l : b.lessons) {
            Store.Fav f = store.fav(u, l.id);
            lists.add(map("id", l.id, "name", l.name, "video_id", l.id, "thumb", file(r, b.thumb), "is_free", l.is_free,
                    "click_total", String.valueOf(store.clicks(l)), "duration", l.duration,
                    "is_favorites", flag(f != null), "favority_id", f == null ? "0" : f.id));
        }
        return map("book_name", b.name, "is_bookrack", flag(s != null), "bookrack_id", s == null ? "0" : s.rackId, "lists", lists);
    }

    /** The first lesson and free lessons play for everyone; the rest for members and buyers of the book. */
    private Object videoUrl(Req r) {
        User u = store.auth(r.p("access_token"));
        Seed.Lesson l = seed.lesson(r.p("video_id"));
        if (l == null) throw new Fail(10004, "视频不存在");
        boolean open = l == l.book.lessons.get(0) || "1".equals(l.is_free) || Store.active(store.membership(u)[0])
                || store.bought(u, "2", l.book.id);
        if (!open) throw new Fail(10002, "开通会员后可观看全部课程");
        return map("url", file(r, l.video));
    }

    private Object playLately(Req r) {
        User u = store.auth(r.p("access_token"));
        Set<String> seen = new LinkedHashSet<>(Store.newestFirst(u.plays));
        List<Object> lists = new ArrayList<>();
        for (String id : seen) {
            if (lists.size() == 50) break;
            Seed.Lesson l = seed.lesson(id);
            lists.add(map("book_id", l.book.id, "course_id", l.id, "thumb", file(r, l.book.thumb), "book_name", l.book.name, "name", l.name));
        }
        return lists;
    }

    private Object collections(Req r) {
        User u = store.auth(r.p("access_token"));
        List<Object> lists = new ArrayList<>();
        for (Store.Fav f : Store.newestFirst(u.favs)) {
            Seed.Lesson l = seed.lesson(f.lessonId);
            lists.add(map("id", f.id, "book_id", l.book.id, "course_id", l.id, "thumb", file(r, l.book.thumb), "book_name", l.book.name,
                    "name", l.name, "click_total", String.valueOf(store.clicks(l))));
        }
        return map("lists", lists);
    }

    // ---- shelf lists: items as in the kind's own lists, plus the rack id

    private Object shelfList(Req r, String type) {
        User u = store.auth(r.p("access_token"));
        List<Object> lists = new ArrayList<>();
        for (Store.Shelf s : Store.newestFirst(u.shelf)) {
            if (!s.type.equals(type)) continue;
            Map<String, Object> item = "1".equals(type) ? bookInfo(r, seed.book(s.productId), u)
                    : "3".equals(type) ? pictureBook(r, seed.pictureBook(s.productId), u) : answerBook(r, seed.answerBook(s.productId), u);
            if ("1".equals(type)) item.put("id", s.rackId); // the video shelf deletes by id and opens by book_id
            lists.add(item);
        }
        return map("lists", lists);
    }

    // ---- picture books and answer books

    private Map<String, Object> pictureBook(Req r, Seed.PictureBook b, User u) {
        Store.Shelf s = store.shelfEntry(u, "3", b.id);
        return map("id", b.id, "bookName", b.bookName, "coverUrl", file(r, b.coverUrl), "bookCode", b.bookCode,
                "bookIntroduction", b.bookIntroduction, "price", b.price, "previewList", files(r, b.previewList),
                "operatingCopywriter", b.operatingCopywriter, "is_buy", flag(store.bought(u, "4", b.id)),
                "is_bookrack", flag(s != null), "rack_id", s == null ? "0" : s.rackId);
    }

    private Map<String, Object> answerBook(Req r, Seed.AnswerBook b, User u) {
        Store.Shelf s = store.shelfEntry(u, "4", b.id);
        List<String> tag = new ArrayList<>();
        for (Seed.Attr a : seed.answer_attrs) {
            for (Map<String, String> v : a.values) if (b.attrs.contains(v.get("id"))) tag.add(v.get("value"));
        }
        return map("id", b.id, "name", b.name, "thumb", file(r, b.thumb), "tag", tag, "is_bookrack", flag(s != null),
                "rack_id", s == null ? "0" : s.rackId);
    }

    /** attr: "" or JSON [{"attr_id","value_id"}]; a value id "0" (全部) or "" does not filter. */
    private Object answerBookList(Req r) {
        List<Map<String, String>> filters = Collections.emptyList();
        if (!r.p("attr").isEmpty()) {
            try {
                filters = StubServer.GSON.fromJson(r.p("attr"), new TypeToken<List<Map<String, String>>>() {}.getType());
            } catch (RuntimeException e) {
                throw new Fail(10001, "attr 格式不正确");
            }
        }
        User u = userOpt(r);
        List<Object> all = new ArrayList<>();
        for (Seed.AnswerBook b : seed.answer_books) {
            boolean match = true;
            for (Map<String, String> f : filters) {
                String v = f.get("value_id");
                match &= v == null || v.isEmpty() || "0".equals(v) || b.attrs.contains(v);
            }
            if (match) all.add(answerBook(r, b, u));
        }
        return map("attr", seed.answer_attrs, "lists", page(all, r));
    }

    // ---- orders

    private Object orderList(Req r) {
        User u = store.auth(r.p("access_token"));
        String status = r.p("order_status"), type = r.p("order_type");
        List<Object> all = new ArrayList<>();
        for (Store.Order o : Store.newestFirst(new ArrayList<>(store.orders.values()))) {
            if (o.user != u || !(status.isEmpty() || "0".equals(status) || status.equals(o.status))
                    || !(type.isEmpty() || "0".equals(type) || type.equals(o.type))) continue;
            List<Object> products = new ArrayList<>();
            for (Store.Item i : o.items) {
                products.add(map("id", i.id, "name", i.name, "num", String.valueOf(i.num),
                        "price", new java.math.BigDecimal(i.price).multiply(java.math.BigDecimal.valueOf(i.num)).toPlainString(),
                        "bookinfo", bookinfo(r, o.type, i.id)));
            }
            all.add(map("order_no", o.no, "order_status", o.status, "order_type", o.type, "date_added", o.added, "total", o.total,
                    "payment_code", o.payType, "products", products));
        }
        return map("lists", page(all, r));
    }

    /** What an order line is: its id, name, picture and type (the picture book's book code for type 4). */
    private Object bookinfo(Req r, String orderType, String id) {
        if ("4".equals(orderType)) {
            Seed.PictureBook b = seed.pictureBook(id);
            return map("id", b.id, "name", b.bookName, "thumb", file(r, b.coverUrl), "type", b.bookCode);
        }
        if ("2".equals(orderType)) {
            Seed.Book b = seed.book(id);
            return map("id", b.id, "name", b.name, "thumb", file(r, b.thumb), "type", "1");
        }
        Seed.Product p = seed.product(id);
        return map("id", p.id, "name", p.name, "thumb", file(r, p.thumb), "type", p.level);
    }

    /** An Alipay app-pay order string without app id and signature: Alipay refuses it, the order stays unpaid. */
    private static String paymentInfo(Store.Order o) {
        String biz = StubServer.GSON.toJson(map("out_trade_no", o.no, "total_amount", o.total, "subject", o.items.get(0).name,
                "product_code", "QUICK_MSECURITY_PAY"));
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.added));
        return "app_id=&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + enc(time) + "&version=1.0&sign=";
    }

    /** The app and merchant that WeChat app pay requests are for, and the merchant's API key that signs them. */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID", WX_MCH_ID = "1900000109", WX_KEY = "stubserverwechatpayapikey0000000";

    /**
     * The fields of a WeChat app pay request for the order, signed by WeChat's app-pay rule: the fields sorted by name
     * as name=value joined with &, then &key= and the API key, MD5 in upper-case hex. WeChat knows no such
     * prepay id, so the order stays unpaid.
     */
    private static String wxPaymentInfo(Store.Order o) {
        Map<String, Object> fields = new TreeMap<>(map("appid", WX_APP_ID, "partnerid", WX_MCH_ID, "prepayid", "wx" + o.no,
                "package", "Sign=WXPay", "noncestr", Long.toHexString(o.added), "timestamp", String.valueOf(o.added / 1000)));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, Object> f : fields.entrySet()) signed.append(f.getKey()).append('=').append(f.getValue()).append('&');
        String sign;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((signed + "key=" + WX_KEY).getBytes(StandardCharsets.UTF_8));
            sign = String.format("%032X", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return StubServer.GSON.toJson(map("partnerId", WX_MCH_ID, "prepayId", fields.get("prepayid"), "packageValue", "Sign=WXPay",
                "nonceStr", fields.get("noncestr"), "timeStamp", fields.get("timestamp"), "sign", sign));
    }

    // ---- helpers

    private User userOpt(Req r) {
        return store.tokens.get(r.p("access_token"));
    }

    private static Map<String, Object> result(String id) {
        return map("success", true, "id", id);
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private static String file(Req r, String name) {
        return r.base + "files/" + name;
    }

    private static List<String> files(Req r, List<String> names) {
        List<String> out = new ArrayList<>();
        for (String n : names) out.add(file(r, n));
        return out;
    }

    /** 1-based page of page_size items (default 20). */
    private static List<Object> page(List<Object> all, Req r) {
        long page = r.p("page").matches("\\d{1,6}") ? Math.max(1, Long.parseLong(r.p("page"))) : 1;
        long size = r.p("page_size").matches("\\d{1,6}") ? Math.max(1, Long.parseLong(r.p("page_size"))) : 20;
        int from = (int) Math.min((page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, (int) Math.min(from + size, all.size())));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
