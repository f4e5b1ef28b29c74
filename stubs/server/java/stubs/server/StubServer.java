// Stand-in for the app's backend server and the outside calculation/unit API: the HTTP side. POST /api/<path>
// (form-urlencoded or multipart) answers {"code","message","data"}; /api/sys/configure answers the same
// envelope (+ "city") AES-encrypted; /scncalc/* and /convertunits/* answer {"code","msg","result"};
// GET /files/<name> serves the seed media, GET /uploads/<name> the uploaded avatars.
// Run by hand: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.server.StubServer
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();
    private static final byte[] AES_KEY = "dalvivelmaths#key".substring(0, 16).getBytes(StandardCharsets.UTF_8);

    /** A failed request: answered with this code (never 200) and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its form fields (query, urlencoded or multipart), uploaded files and the base URL it came to. */
    static class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String base;

        String p(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }
    }

    final Store store = new Store(Seed.load());
    private final Backend backend = new Backend(store);
    private final Calc calc = new Calc(store.seed);
    private final HttpServer http;
    private final int port;

    private StubServer(int port) throws IOException {
        this.port = port;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on the port, or returns the one already running there. */
    public static synchronized StubServer start(int port) throws IOException {
        StubServer s = RUNNING.get(port);
        if (s == null) {
            s = new StubServer(port);
            RUNNING.put(port, s);
        }
        return s;
    }

    public void stop() {
        synchronized (StubServer.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The last SMS code issued to the phone, or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            Store.Code c = store.codes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** Test-only: marks the order paid (status "2"); bought flags and membership follow from it. */
    public void markPaid(String orderNo) {
        synchronized (store) {
            store.markPaid(orderNo);
        }
    }

    /** The account of the phone, or null. */
    public Store.User user(String phone) {
        synchronized (store) {
            return store.users.get(phone);
        }
    }

    /** The feedback received so far. */
    public List<Store.Feedback> feedback() {
        synchronized (store) {
            return new ArrayList<>(store.feedback);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stub server running at " + s.url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.matches("/(files|uploads)/[^/]+")) {
                serveFile(ex, path);
                return;
            }
            Req r = parse(ex);
            Map<String, Object> body = new LinkedHashMap<>();
            if (path.startsWith("/scncalc/") || path.startsWith("/convertunits/")) {
                try {
                    Object result;
                    synchronized (store) {
                        result = calc.handle(path.substring(1), r);
                    }
                    body.put("code", 200);
                    body.put("msg", "success");
                    body.put("result", result);
                } catch (Fail f) {
                    body.put("code", f.code);
                    body.put("msg", f.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.startsWith("/api/") ? path.substring(5) : "";
            if (!backend.has(name)) {
                send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            boolean configure = name.equals("sys/configure");
            if (configure) {
                body.put("city", store.seed.city);
            }
            try {
                Object data;
                synchronized (store) {
                    if (configure) {
                        r.fields.putAll(decryptFields(r.p("data")));
                    }
                    data = backend.handle(name, r);
                }
                body.put("code", 200);
                body.put("message", "ok");
                body.put("data", data == null ? new HashMap<>() : data);
            } catch (Fail f) {
                body.put("code", f.code);
                body.put("message", f.getMessage());
            }
            if (configure) {
                send(ex, 200, "text/plain; charset=utf-8", aes(Cipher.ENCRYPT_MODE, GSON.toJson(body)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] data;
        if (path.startsWith("/uploads/")) {
            synchronized (store) {
                data = store.uploads.get(name);
            }
        } else {
            InputStream in = StubServer.class.getResourceAsStream("files/" + name);
            data = in == null ? null : readAll(in);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        if (ex.getRequestURI().getRawQuery() != null) {
            urlDecoded(ex.getRequestURI().getRawQuery(), r.fields);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (m != null && type.startsWith("multipart/") && m.find()) {
            multipart(body, ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), r);
        } else {
            urlDecoded(new String(body, StandardCharsets.UTF_8), r.fields);
        }
        return r;
    }

    private static void urlDecoded(String s, Map<String, String> into) throws UnsupportedEncodingException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, byte[] boundary, Req r) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headStart = at + boundary.length + 2; // past the boundary and its CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, boundary, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2); // minus CRLF before boundary
            Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), content);
                    r.fileNames.put(name.group(1), file.group(1));
                } else {
                    r.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    /** The fields of the encrypted JSON object in the form field "data". */
    @SuppressWarnings("unchecked")
    private static Map<String, String> decryptFields(String data) {
        Map<String, String> fields = new HashMap<>();
        try {
            Map<String, Object> m = GSON.fromJson(aes(Cipher.DECRYPT_MODE, data), Map.class);
            for (Map.Entry<String, Object> e : m.entrySet()) fields.put(e.getKey(), String.valueOf(e.getValue()));
        } catch (RuntimeException e) {
            throw new Fail(10001, "data 无法解密");
        }
        return fields;
    }

    /** AES/ECB/PKCS5Padding with the shared key; ciphertext as standard Base64 text. */
    static String aes(int mode, String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(AES_KEY, "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(c.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }
}
