// Stand-in for the app's backend server and the outside calculation/unit API: its in-memory state and rules.
// Accounts (SMS codes it issues, passwords, tokens), per-user bookshelf, collections, play record, orders
// (created pending; only markPaid, called by test code, pays one) and membership, which follows from paid
// membership orders.
package stubs.server;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.Fail;

public class Store {
    public static class User {
        public final String id, phone;
        String password;
        public String username, nickname = "", avatar = "", grade = "";
        final List<Shelf> shelf = new ArrayList<>();
        final List<Fav> favs = new ArrayList<>();
        final List<String> plays = new ArrayList<>(); // lesson ids, oldest first

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
            username = phone;
        }
    }

    static class Shelf {
        final String rackId, type, productId;

        Shelf(String rackId, String type, String productId) {
            this.rackId = rackId;
            this.type = type;
            this.productId = productId;
        }
    }

    static class Fav {
        final String id, lessonId;

        Fav(String id, String lessonId) {
            this.id = id;
            this.lessonId = lessonId;
        }
    }

    static class Code {
        final String code;
        final long time = System.currentTimeMillis();
        boolean used;

        Code(String code) {
            this.code = code;
        }
    }

    static class Item {
        String id, name, price;
        int num;
    }

    public static class Order {
        public final String no, type;
        public String status = "1";
        final User user;
        final String payType, total;
        final List<Item> items;
        final long added = System.currentTimeMillis();
        long paid;

        Order(String no, User user, String type, String payType, List<Item> items, String total) {
            this.no = no;
            this.user = user;
            this.type = type;
            this.payType = payType;
            this.items = items;
            this.total = total;
        }
    }

    public static class Feedback {
        public final String phone, content, pic;

        Feedback(String phone, String content, String pic) {
            this.phone = phone;
            this.content = content;
            this.pic = pic;
        }
    }

    final Seed seed;
    final Map<String, User> users = new LinkedHashMap<>(); // by phone
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Integer> clicks = new HashMap<>(); // lesson id -> plays since start
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    Store(Seed seed) {
        this.seed = seed;
    }

    String nextId() {
        return String.valueOf(nextId++);
    }

    // ---- accounts

    void sendCode(String phone) {
        checkPhone(phone);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Code(code));
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
    }

    User register(String phone, String code, String password) {
        checkPhone(phone);
        if (users.containsKey(phone)) throw new Fail(10002, "该手机号已注册");
        checkPassword(password);
        useCode(phone, code);
        User u = newUser(phone);
        u.password = password;
        return u;
    }

    User login(String phone, String password) {
        User u = users.get(phone);
        if (u == null) throw new Fail(10002, "用户不存在");
        if (u.password == null || !u.password.equals(password)) throw new Fail(10002, "密码错误");
        return u;
    }

    User loginSms(String phone, String code) {
        checkPhone(phone);
        useCode(phone, code);
        User u = users.get(phone);
        return u != null ? u : newUser(phone);
    }

    void resetPassword(String phone, String code, String password) {
        User u = users.get(phone);
        if (u == null) throw new Fail(10002, "用户不存在");
        checkPassword(password);
        useCode(phone, code);
        u.password = password;
        tokens.values().removeIf(t -> t == u);
    }

    String newToken(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u);
        return token;
    }

    /** The user of the token; missing or unknown token: 10003. */
    User auth(String token) {
        User u = tokens.get(token);
        if (u == null) throw new Fail(10003, "登录已失效，请重新登录");
        return u;
    }

    private User newUser(String phone) {
        User u = new User(String.valueOf(10000 + users.size() + 1), phone);
        users.put(phone, u);
        return u;
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("\\d{11}")) throw new Fail(10001, "请输入11位正确的手机号码");
    }

    private static void checkPassword(String password) {
        if (!password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}")) throw new Fail(10002, "密码必须为8-20位，包含字母和数字");
    }

    /** The code must be the last one sent to the phone, unused and at most 5 minutes old. */
    private void useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || c.used || !c.code.equals(code) || System.currentTimeMillis() - c.time > 5 * 60 * 1000) {
            throw new Fail(10002, "验证码错误");
        }
        c.used = true;
    }

    // ---- membership: {vip end, svip end} as yyyy-MM-dd, "" when never bought; each paid plan extends from
    // the later of its payment day and the current end; an svip plan extends vip too

    String[] membership(User u) {
        List<Order> paid = new ArrayList<>();
        for (Order o : orders.values()) if (o.user == u && "1".equals(o.type) && o.paid > 0) paid.add(o);
        paid.sort((a, b) -> Long.compare(a.paid, b.paid));
        LocalDate vip = null, svip = null;
        for (Order o : paid) {
            LocalDate day = Instant.ofEpochMilli(o.paid).atZone(ZoneId.systemDefault()).toLocalDate();
            for (Item i : o.items) {
                Seed.Product p = seed.product(i.id);
                vip = (vip == null || vip.isBefore(day) ? day : vip).plusDays((long) p.days * i.num);
                if ("svip".equals(p.level)) svip = (svip == null || svip.isBefore(day) ? day : svip).plusDays((long) p.days * i.num);
            }
        }
        return new String[]{vip == null ? "" : vip.toString(), svip == null ? "" : svip.toString()};
    }

    static boolean active(String end) {
        return !end.isEmpty() && !LocalDate.parse(end).isBefore(LocalDate.now());
    }

    // ---- shelf (types 1 course book, 3 picture book, 4 answer book)

    Shelf shelfEntry(User u, String type, String productId) {
        if (u == null) return null;
        for (Shelf s : u.shelf) if (s.type.equals(type) && s.productId.equals(productId)) return s;
        return null;
    }

    Shelf addToShelf(User u, String type, String productId) {
        if (!"1".equals(type) && !"3".equals(type) && !"4".equals(type)) throw new Fail(10001, "type 只能是 1、3 或 4");
        Object product = "1".equals(type) ? seed.book(productId) : "3".equals(type) ? seed.pictureBook(productId) : seed.answerBook(productId);
        if (product == null) throw new Fail(10004, "内容不存在");
        Shelf s = shelfEntry(u, type, productId);
        if (s == null) {
            s = new Shelf(nextId(), type, productId);
            u.shelf.add(s);
        }
        return s;
    }

    /** Deletes each comma-separated id: the entry with that rack id, else the entry (type, product id). */
    List<String> removeFromShelf(User u, String ids, String type) {
        List<String> removed = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            Shelf hit = null;
            for (Shelf s : u.shelf) if (s.rackId.equals(id.trim())) hit = s;
            if (hit == null) hit = shelfEntry(u, type, id.trim());
            if (hit != null) {
                u.shelf.remove(hit);
                removed.add(hit.rackId);
            }
        }
        if (removed.isEmpty()) throw new Fail(10004, "书架中没有该内容");
        return removed;
    }

    // ---- collections and play record

    Fav collect(User u, String lessonId) {
        if (seed.lesson(lessonId) == null) throw new Fail(10004, "课程不存在");
        for (Fav f : u.favs) if (f.lessonId.equals(lessonId)) return f;
        Fav f = new Fav(nextId(), lessonId);
        u.favs.add(f);
        return f;
    }

    void uncollect(User u, String id) {
        if (!u.favs.removeIf(f -> f.id.equals(id))) throw new Fail(10004, "收藏不存在");
    }

    Fav fav(User u, String lessonId) {
        if (u != null) for (Fav f : u.favs) if (f.lessonId.equals(lessonId)) return f;
        return null;
    }

    void click(User u, String lessonId) {
        if (seed.lesson(lessonId) == null) throw new Fail(10004, "课程不存在");
        Integer n = clicks.get(lessonId);
        clicks.put(lessonId, n == null ? 1 : n + 1);
        u.plays.add(lessonId);
    }

    int clicks(Seed.Lesson l) {
        Integer n = clicks.get(l.id);
        return n == null ? 0 : n;
    }

    // ---- orders (types 1 membership, 2 course book, 4 picture book; status 1 pending, 2 paid)

    Order addOrder(User u, String payType, String productsJson, String type) {
        if (!"alipay_app".equals(payType) && !"weixin_app".equals(payType)) throw new Fail(10001, "不支持的支付方式");
        if (!"1".equals(type) && !"2".equals(type) && !"4".equals(type)) throw new Fail(10001, "order_type 只能是 1、2 或 4");
        List<Map<String, Object>> wanted;
        try {
            wanted = StubServer.GSON.fromJson(productsJson, new TypeToken<List<Map<String, Object>>>() {}.getType());
        } catch (RuntimeException e) {
            wanted = null;
        }
        if (wanted == null || wanted.isEmpty()) throw new Fail(10001, "products 须为商品数组");
        List<Item> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> w : wanted) {
            Item i = new Item();
            i.id = text(w.get("id"));
            String num = text(w.get("num"));
            i.num = num.matches("[1-9]\\d{0,3}") ? Integer.parseInt(num) : num.isEmpty() ? 1 : 0;
            if (i.num == 0) throw new Fail(10001, "数量不正确");
            Seed.Product p = "1".equals(type) ? seed.product(i.id) : null;
            Seed.Book b = "2".equals(type) ? seed.book(i.id) : null;
            Seed.PictureBook pb = "4".equals(type) ? seed.pictureBook(i.id) : null;
            if (p == null && b == null && pb == null) throw new Fail(10004, "商品不存在: " + i.id);
            i.name = p != null ? p.name : b != null ? b.name : pb.bookName;
            i.price = p != null ? p.price : b != null ? b.price : pb.price;
            items.add(i);
            total = total.add(new BigDecimal(i.price).multiply(BigDecimal.valueOf(i.num)));
        }
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextId++ % 10000);
        Order o = new Order(no, u, type, payType, items, total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        orders.put(no, o);
        return o;
    }

    Order order(User u, String no) {
        Order o = orders.get(no);
        if (o == null || o.user != u) throw new Fail(10004, "订单不存在");
        return o;
    }

    void markPaid(String no) {
        Order o = orders.get(no);
        if (o == null) throw new IllegalArgumentException("no order " + no);
        o.status = "2";
        o.paid = System.currentTimeMillis();
    }

    boolean bought(User u, String type, String productId) {
        if (u == null) return false;
        for (Order o : orders.values()) {
            if (o.user != u || !o.type.equals(type) || o.paid == 0) continue;
            for (Item i : o.items) if (i.id.equals(productId)) return true;
        }
        return false;
    }

    private static String text(Object v) {
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return v == null ? "" : v.toString().trim();
    }

    /** A copy of the list, newest (last added) first. */
    static <T> List<T> newestFirst(List<T> list) {
        List<T> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }
}
