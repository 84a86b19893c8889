// Stand-in for the app's backend (the real one cannot be had): a plain JDK-only server for runs and tests.
// HTTP and HTTPS on one port (a TLS connection starts with byte 0x16), a self-signed certificate made at
// start with keytool, data from small TSV/properties files in the data folder.
// Run: javac -d target/server stubs/server/*.java && java -cp target/server Server --port 8443 --data stubs/server/data --certs target/certs
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.*;
import javax.net.ssl.*;

public class Server {
  static final String PKG = "/com.learning.show.bigword", API = "/api/v1/reading_news_elder/";
  static final Properties conf = new Properties();
  static List<String[]> questions, idioms, couplets, knowledge, fill, poets, poems;
  static final Map<String, String> tokens = new HashMap<>();           // access_token -> device
  static final Map<String, Integer> counts = new HashMap<>();          // score / ad count / rounds per day
  static final Set<String> bound = new HashSet<>(), usedCodes = new HashSet<>();

  public static void main(String[] a) throws Exception {
    int port = Integer.parseInt(opt(a, "--port", "STUB_PORT", "8443"));
    Path data = Path.of(opt(a, "--data", "STUB_DATA", "stubs/server/data"));
    Path certs = Path.of(opt(a, "--certs", "STUB_CERTS", "target/certs"));
    try (Reader r = Files.newBufferedReader(data.resolve("config.properties"))) { conf.load(r); }
    questions = tsv(data, "questions.tsv"); idioms = tsv(data, "idioms.tsv"); couplets = tsv(data, "couplets.tsv");
    knowledge = tsv(data, "knowledge.tsv"); fill = tsv(data, "fill.tsv"); poets = tsv(data, "poets.tsv");
    poems = tsv(data, "poems.tsv");
    SSLSocketFactory sf = tls(certs);
    ServerSocket ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    System.out.println("stub server on port " + ss.getLocalPort() + " (http+https), data " + data
        + ", trust store " + certs.resolve("truststore.p12").toAbsolutePath() + " (changeit)");
    while (true) { Socket s = ss.accept(); new Thread(() -> handle(s, sf)).start(); }
  }

  static String opt(String[] a, String name, String env, String def) {
    for (int i = 0; i + 1 < a.length; i++) if (a[i].equals(name)) return a[i + 1];
    String v = System.getenv(env);
    return v == null || v.isEmpty() ? def : v;
  }

  static List<String[]> tsv(Path dir, String name) throws IOException {
    List<String[]> l = new ArrayList<>();
    for (String line : Files.readAllLines(dir.resolve(name)))
      if (!line.isBlank() && !line.startsWith("#")) l.add(line.split("\t", -1));
    return l;
  }

  static String col(String[] r, int i) { return i < r.length ? r[i].trim() : ""; }

  /** New key pair and certificate each start (CN=localhost, SAN localhost and 127.0.0.1), plus a trust store. */
  static SSLSocketFactory tls(Path certs) throws Exception {
    Files.createDirectories(certs);
    Path ks = certs.resolve("server.p12"), crt = certs.resolve("server.crt"), ts = certs.resolve("truststore.p12");
    for (Path p : List.of(ks, crt, ts)) Files.deleteIfExists(p);
    keytool("-genkeypair", "-alias", "local", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
        "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-keystore", ks.toString(),
        "-storetype", "PKCS12", "-storepass", "changeit");
    keytool("-exportcert", "-alias", "local", "-rfc", "-file", crt.toString(), "-keystore", ks.toString(),
        "-storepass", "changeit");
    keytool("-importcert", "-noprompt", "-alias", "local", "-file", crt.toString(), "-keystore", ts.toString(),
        "-storetype", "PKCS12", "-storepass", "changeit");
    KeyStore k = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(ks)) { k.load(in, "changeit".toCharArray()); }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
    kmf.init(k, "changeit".toCharArray());
    SSLContext c = SSLContext.getInstance("TLS", "SunJSSE");
    c.init(kmf.getKeyManagers(), null, null);
    return c.getSocketFactory();
  }

  static void keytool(String... args) throws Exception {
    List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "keytool").toString()));
    cmd.addAll(List.of(args));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
  }

  static void handle(Socket raw, SSLSocketFactory sf) {
    try (Socket s0 = raw) {
      s0.setSoTimeout(10_000);
      InputStream rin = s0.getInputStream();
      int first = rin.read();
      if (first < 0) return;
      boolean https = first == 0x16;
      Socket s = s0;
      InputStream in = rin;
      if (!https) in = new SequenceInputStream(new ByteArrayInputStream(new byte[] {(byte) first}), rin);
      else {
        SSLSocket ssl = (SSLSocket) sf.createSocket(s0, new ByteArrayInputStream(new byte[] {(byte) first}), true);
        ssl.setUseClientMode(false);
        ssl.startHandshake();
        s = ssl; in = ssl.getInputStream();
      }
      BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
      String[] line = String.valueOf(r.readLine()).split(" ");
      if (line.length < 2) return;
      Map<String, String> head = new HashMap<>();
      for (String h; (h = r.readLine()) != null && !h.isEmpty(); ) {
        int c = h.indexOf(':');
        if (c > 0) head.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
      }
      char[] body = new char[Integer.parseInt(head.getOrDefault("content-length", "0"))];
      for (int n = 0, k; n < body.length && (k = r.read(body, n, body.length - n)) > 0; ) n += k;
      String target = line[1], path = target.split("\\?", 2)[0];
      Map<String, String> p = new HashMap<>();
      if (target.contains("?")) form(target.substring(target.indexOf('?') + 1), p);
      String text = new String(new String(body).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim();
      int status = 200;
      Map<String, Object> res;
      try {
        if (text.startsWith("{")) ((Map<?, ?>) new JsonReader(text).value()).forEach((k, v) ->
            p.put(k.toString(), v instanceof String ? (String) v : json(v)));
        else form(text, p);
        String auth = head.getOrDefault("authorization", "");
        if (auth.startsWith("Bearer ")) p.putIfAbsent("access_token", auth.substring(7).trim());
        if (path.endsWith(PKG)) path = path.substring(0, path.length() - PKG.length());
        synchronized (Server.class) { res = route(path, p, s0.getInetAddress().getHostAddress()); }
        if (res == null) { status = 404; res = result(404, "no such path", null); }
      } catch (RuntimeException e) {
        status = 400;
        res = result(1001, "bad parameters: " + e, null);
      }
      byte[] out = json(res).getBytes(StandardCharsets.UTF_8);
      OutputStream o = s.getOutputStream();
      o.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: application/json; charset=utf-8"
          + "\r\nContent-Length: " + out.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
      o.write(out);
      o.flush();
      System.out.println((https ? "https " : "http ") + line[0] + " " + path + " -> " + status + " code=" + res.get("code"));
      s.close();
    } catch (IOException e) {
      System.out.println("connection error: " + e);
    }
  }

  static void form(String q, Map<String, String> p) {
    for (String kv : q.split("&")) {
      if (kv.isEmpty()) continue;
      String[] x = kv.split("=", 2);
      p.put(URLDecoder.decode(x[0], StandardCharsets.UTF_8), x.length > 1 ? URLDecoder.decode(x[1], StandardCharsets.UTF_8) : "");
    }
  }

  static Map<String, Object> route(String path, Map<String, String> p, String remote) {
    String dev = tokens.get(p.getOrDefault("access_token", ""));
    boolean needsToken = path.endsWith("/wechat_bind") || path.endsWith("/ad_count") || path.startsWith(API + "proverb/")
        && !path.endsWith("/data");
    if (needsToken && dev == null) return result(4001, "登录已失效，请重新登录", null);
    String today = dev + "|rounds|" + LocalDate.now();
    switch (path) {
      case "/api/v1/elimination/login": {
        String d = first(p.get("device_id"), p.get("shumeng_data"), remote);
        List<String> blocked = Arrays.asList(conf.getProperty("blocked_devices", "").split(","));
        if (blocked.contains("*") || blocked.contains(d)) return result(4000, "设备异常", null);
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, d);
        return ok(map("access_token", t, "wechat_bind", bound.contains(d) ? 1 : 0));
      }
      case "/api/v1/elimination/wechat_bind": {
        String code = p.getOrDefault("code", "");
        if (code.isEmpty()) return result(1002, "微信授权码为空", null);
        if (!usedCodes.add(code)) return result(1003, "微信授权码已使用", null);
        bound.add(dev);
        return ok(map("wechat_bind", 1));
      }
      case "/api/v1/elimination/ad_count":
        return ok(map("ad_count", add(dev + "|ads", 1)));
      case "/config": {
        Map<String, Object> flags = map("unity_enabled", flag("unity_enabled"), "wechat_bind_enabled",
            flag("wechat_bind_enabled"), "auth_dialog_enabled", flag("auth_dialog_enabled"), "sign_in_wx", flag("wechat_bind_enabled"));
        return ok(map("config", map("config", flags, "cloud_config_id", 1), "", map(), "ab_test", map()));
      }
      case "/country":
        return ok(map("country", conf.getProperty("country", "CN")));
      case API + "choice_question/data": {
        List<Object> l = new ArrayList<>();
        for (String[] q : questions) {
          Map<String, Object> b = map("subject", col(q, 0), "answer", col(q, 1));
          for (int i = 0; i < 6; i++) {
            String o = col(q, i + 2), letter = String.valueOf((char) ('A' + i));
            b.put(letter.toLowerCase(), o.isEmpty() ? "" : letter + "." + o);
          }
          l.add(b);
        }
        return ok(map("list", l, "per_question_num", l.size()));
      }
      case API + "proverb/data": {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < idioms.size(); i++) {
          String[] x = idioms.get(i);
          l.add(map("gameInfo", map("idioms", List.of(idiom(col(x, 0), num(col(x, 1), 0), false),
              idiom(col(x, 2), num(col(x, 3), 0), true)), "keyWord", key(x),
              "options", chars(col(x, 4)), "cur_answer_id", i + 1)));
        }
        return ok(map("data", l));
      }
      case API + "proverb/answer": {
        if (counts.getOrDefault(today, 0) >= num(conf.getProperty("power_per_day"), 5)) return result(1006, "体力不足", null);
        int right = 0;
        Set<String> seen = new HashSet<>();
        for (Object o : (List<?>) new JsonReader(p.getOrDefault("answers", "")).value()) {
          Map<?, ?> a = (Map<?, ?>) o;
          String id = String.valueOf(a.get("answer_id"));
          int i = num(id, 0) - 1;
          if (i >= 0 && i < idioms.size() && seen.add(id) && key(idioms.get(i)).equals(a.get("answer"))) right++;
        }
        add(today, 1);
        int points = right * num(conf.getProperty("points_per_right"), 10);
        return ok(map("user_score", add(dev + "|score", points), "answer_right_num", right, "answer_right_score", points));
      }
      case API + "proverb/give_up":
        add(today, 1);
        return ok(null);
      case API + "couplet/list": {
        List<Object> l = new ArrayList<>();
        for (String[] c : couplets)
          if (col(c, 0).equals(p.get("item")))
            l.add(map("up_couplet", col(c, 1), "down_couplet", col(c, 2), "like_couplet", num(col(c, 3), 0)));
        return ok(map("list", page(l, p)));
      }
      case API + "couplet/knowledge": {
        List<Object> l = new ArrayList<>();
        for (String[] k : knowledge) if (col(k, 0).equals(p.get("item"))) l.add(map("title", col(k, 1), "content", col(k, 2)));
        return ok(map("list", l));
      }
      case API + "couplet/question": {
        List<Object> l = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (String[] f : fill) all.append(col(f, 0)).append(col(f, 1));
        for (int i = 0; i < fill.size(); i++) {
          String up = col(fill.get(i), 0), down = col(fill.get(i), 1), both = up + down;
          String ans = both.substring(both.indexOf('(') + 1, both.indexOf('(') + 2);
          // the answer and nine other characters from the questions, in an order fixed per question
          List<String> pool = new ArrayList<>(new LinkedHashSet<>(chars(all.toString().replaceAll("[^\\p{IsHan}]|" + ans, ""))));
          Collections.shuffle(pool, new Random(i));
          List<String> cand = new ArrayList<>(pool.subList(0, Math.min(9, pool.size())));
          cand.add(ans);
          Collections.shuffle(cand, new Random(i));
          l.add(map("up_couplet", up.replace("(" + ans + ")", "( )"), "down_couplet", down.replace("(" + ans + ")", "( )"),
              "answer", ans, "candidate", cand));
        }
        return ok(map("list", l));
      }
      case API + "poems/author_list": {
        List<Object> l = new ArrayList<>();
        for (String[] a : poets) l.add(map("author_id", num(col(a, 0), 0), "author_name", col(a, 1)));
        return ok(map("list", page(l, p)));
      }
      case API + "poems/poems_list": {
        List<Object> l = new ArrayList<>();
        for (String[] x : poems) if (col(x, 1).equals(p.get("author_id"))) l.add(poem(x, false));
        return ok(map("list", page(l, p)));
      }
      case API + "poems/poems_detail":
        for (String[] x : poems) if (col(x, 0).equals(p.get("id"))) return ok(poem(x, true));
        return result(1004, "诗词不存在", null);
      default:
        return null;
    }
  }

  static String first(String... v) {
    for (String s : v) if (s != null && !s.isEmpty()) return s;
    return "";
  }

  static boolean flag(String k) { return Boolean.parseBoolean(conf.getProperty(k, "false").trim()); }

  static int num(String s, int def) { return s == null || s.isBlank() ? def : Integer.parseInt(s.trim()); }

  static int add(String key, int n) { return counts.merge(key, n, Integer::sum); }

  static List<String> chars(String s) {
    List<String> l = new ArrayList<>();
    s.codePoints().forEach(c -> l.add(new String(Character.toChars(c))));
    return l;
  }

  /** The character both idioms of a round share: the horizontal idiom's blank. */
  static String key(String[] round) { return chars(col(round, 0)).get(num(col(round, 1), 0)); }

  static Map<String, Object> idiom(String word, int blank, boolean vertical) {
    List<String> w = chars(word);
    w.set(blank, "");
    return map("proverb", w, "position", blank, "isVertical", vertical);
  }

  static Map<String, Object> poem(String[] x, boolean details) {
    String author = "";
    for (String[] a : poets) if (col(a, 0).equals(col(x, 1))) author = col(a, 1);
    Map<String, Object> b = map("id", num(col(x, 0), 0), "title", col(x, 2), "author_name", author,
        "content", col(x, 3).replace("/", "\n"));
    if (details) {
      b.put("translation", col(x, 4).isEmpty() ? List.of() : List.of(col(x, 4).split("\\|")));
      b.put("notes", col(x, 5).isEmpty() ? List.of() : List.of(col(x, 5).split("\\|")));
    }
    return b;
  }

  static List<Object> page(List<Object> l, Map<String, String> p) {
    int size = num(p.get("page_size"), 20), from = Math.max(0, (num(p.get("page"), 1) - 1) * size);
    return size <= 0 || from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + size));
  }

  static Map<String, Object> ok(Object data) { return result(1, "success", data); }

  static Map<String, Object> result(int code, String msg, Object data) { return map("code", code, "msg", msg, "data", data); }

  static Map<String, Object> map(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  static String json(Object o) {
    if (o == null) return "null";
    if (o instanceof Map) {
      StringJoiner j = new StringJoiner(",", "{", "}");
      ((Map<?, ?>) o).forEach((k, v) -> j.add(json(k.toString()) + ":" + json(v)));
      return j.toString();
    }
    if (o instanceof List) {
      StringJoiner j = new StringJoiner(",", "[", "]");
      ((List<?>) o).forEach(v -> j.add(json(v)));
      return j.toString();
    }
    if (!(o instanceof String)) return o.toString();
    StringBuilder b = new StringBuilder("\"");
    for (char c : ((String) o).toCharArray()) {
      if (c == '"' || c == '\\') b.append('\\').append(c);
      else if (c == '\n') b.append("\\n");
      else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
      else b.append(c);
    }
    return b.append('"').toString();
  }

  /** A tiny JSON reader: objects, arrays, strings, numbers (as BigDecimal), true, false, null. */
  static final class JsonReader {
    final String s;
    int i;

    JsonReader(String s) { this.s = s; }

    void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

    Object value() {
      ws();
      char c = s.charAt(i);
      if (c == '{' || c == '[') {
        boolean obj = c == '{';
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> l = new ArrayList<>();
        i++; ws();
        if (s.charAt(i) == (obj ? '}' : ']')) { i++; return obj ? m : l; }
        do {
          if (obj) {
            String k = (String) value(); ws();
            if (s.charAt(i++) != ':') throw new IllegalArgumentException("':' expected at " + i);
            m.put(k, value());
          } else l.add(value());
          ws();
        } while (s.charAt(i++) == ',');
        if (s.charAt(i - 1) != (obj ? '}' : ']')) throw new IllegalArgumentException("bad JSON at " + i);
        return obj ? m : l;
      }
      if (c == '"') {
        StringBuilder b = new StringBuilder();
        i++;
        for (char d; (d = s.charAt(i++)) != '"'; ) {
          if (d == '\\') {
            d = s.charAt(i++);
            if (d == 'u') { d = (char) Integer.parseInt(s.substring(i, i + 4), 16); i += 4; }
            else d = d == 'n' ? '\n' : d == 't' ? '\t' : d == 'r' ? '\r' : d == 'b' ? '\b' : d == 'f' ? '\f' : d;
          }
          b.append(d);
        }
        return b.toString();
      }
      int st = i;
      while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
      String w = s.substring(st, i);
      return w.equals("null") ? null : w.equals("true") ? Boolean.TRUE : w.equals("false") ? Boolean.FALSE : new java.math.BigDecimal(w);
    }
  }
}
