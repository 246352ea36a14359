package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement for the app's own server (www.learnhub.example, www.studyportal.example,
 * www.wordstudy.example) and the share server (sns.example), on
 * 127.0.0.1:80. Books, units, word maps, words and sentences come from seed.tsv; accounts, study
 * stats and posted statuses are kept in memory while it runs.
 */
public final class ReplacementServer {
	private final List<String[]> books = new ArrayList<>();
	private final List<String[]> units = new ArrayList<>();
	private final List<String[]> words = new ArrayList<>();
	/** account name -> {user id, md5 password} */
	private final Map<String, String[]> accounts = new HashMap<>();
	/** third-party id -> user id */
	private final Map<String, String> thirdParty = new HashMap<>();
	/** "platform uid" -> statuses */
	public final Map<String, List<String>> statuses = new HashMap<>();
	private int nextUserId = 1000;
	private HttpServer server;

	public ReplacementServer(String seedFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(seedFile), StandardCharsets.UTF_8)) {
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.split("\t");
			(f[0].equals("book") ? books : f[0].equals("unit") ? units : words).add(f);
		}
	}

	public static void main(String[] args) throws IOException {
		new ReplacementServer(args.length > 0 ? args[0] : "stubs/server/seed.tsv").start();
	}

	public synchronized ReplacementServer start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", this::handle);
		server.start();
		return this;
	}

	public synchronized void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> p = params(exchange.getRequestURI().getRawQuery());
		p.putAll(params(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
		String path = exchange.getRequestURI().getPath();
		String body;
		String type = "application/json; charset=utf-8";
		synchronized (this) {
			if (path.endsWith("/member_center.php")) {
				body = memberCenter(p.get("userid"));
				type = "text/html; charset=utf-8";
			} else {
				body = answer(path, p);
			}
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream os = exchange.getResponseBody();
		os.write(bytes);
		os.close();
	}

	private String answer(String path, Map<String, String> p) {
		switch (path) {
		case "/services/Register.php":
			if (accounts.containsKey(p.get("username"))) {
				return obj("ret", 0, "msg", "username exists.");
			}
			String userId = String.valueOf(nextUserId++);
			accounts.put(p.get("username"), new String[] { userId, p.get("password") });
			return obj("ret", 1, "msg", "ok", "userid", userId);
		case "/services/Login.php":
			String[] account = accounts.get(p.get("username"));
			if (account == null || !account[1].equalsIgnoreCase(p.get("password"))) {
				return obj("ret", 0, "msg", "login failed");
			}
			return obj("ret", 1, "userid", account[0]);
		case "/services/login/Synlogin.php":
			String key = p.get("type") + ":" + (p.containsKey("openid") ? p.get("openid") : p.get("idstr"));
			if (!thirdParty.containsKey(key)) {
				thirdParty.put(key, String.valueOf(nextUserId++));
			}
			return obj("ret", 1, "userid", thirdParty.get(key));
		case "/services/GetStudyStat.php":
			// the app uploads no study records, so every user's server-side stats stay at zero
			return obj("ret", 1, "study_info", raw(obj("k_id", 1, "word_num", 0, "today_study_num", 0,
					"today_review_num", 0, "week_study_num", 0, "week_review_num", 0, "month_study_num", 0,
					"month_review_num", 0)));
		case "/services/GetBook.php":
			return bookList(p.get("langs"), Long.parseLong(p.get("mobile_time")));
		case "/services/GetBookUnit.php":
			return unitList(p.get("book_id"));
		case "/services/GetBookMap.php":
			return wordMap(p.get("book_id"), p.get("unit"));
		case "/services/GetBaseWord.php":
			return wordList(p.get("word_id"), false);
		case "/services/GetBaseSentence.php":
			return wordList(p.get("word_id"), true);
		case "/api/binding_default_messages":
			return obj("sina_message", "{content}", "tenc_message", "{content}", "renr_message", "{content}");
		default:
			return share(path, p);
		}
	}

	private String bookList(String langs, long mobileTime) {
		StringBuilder list = new StringBuilder();
		for (String[] b : books) {
			if (b[2].equals(langs) && Long.parseLong(b[5]) > mobileTime) {
				list.append(list.length() > 0 ? "," : "").append(obj("book_id", Integer.parseInt(b[1]), "book_name",
						b[3], "langs", b[2], "unit_num", count(units, b[1], null), "word_num", count(words, b[1], null),
						"detail", b[4]));
			}
		}
		long now = System.currentTimeMillis() / 1000;
		return list.length() == 0 ? obj("ret", 2, "server_time", now)
				: obj("ret", 1, "server_time", now, "book_list", raw("[" + list + "]"));
	}

	private String unitList(String bookId) {
		StringBuilder list = new StringBuilder();
		for (String[] u : units) {
			if (u[1].equals(bookId)) {
				list.append(list.length() > 0 ? "," : "").append(obj("unit_id", Integer.parseInt(u[2]), "unit_title",
						u[4], "unit_word_num", count(words, bookId, u[2]), "unit_index", Integer.parseInt(u[3])));
			}
		}
		return list.length() == 0 ? obj("ret", 2)
				: obj("ret", 1, "server_time", System.currentTimeMillis() / 1000, "word_unit", raw("[" + list + "]"));
	}

	private String wordMap(String bookId, String unitId) {
		StringBuilder ids = new StringBuilder();
		for (String[] w : words) {
			if (w[1].equals(bookId) && w[2].equals(unitId)) {
				ids.append(w[3]).append(",");
			}
		}
		return ids.length() == 0 ? obj("ret", 2) : obj("ret", 1, "word_list", ids.toString());
	}

	// word_id is "3|7|9"; text fields go out Base64-encoded
	private String wordList(String wordIds, boolean sentences) {
		StringBuilder list = new StringBuilder();
		for (String id : wordIds.split("\\|")) {
			for (String[] w : words) {
				if (!w[3].equals(id.trim())) {
					continue;
				}
				list.append(list.length() > 0 ? "," : "");
				if (sentences) {
					list.append(obj("sid", Integer.parseInt(w[3]), "sentence", b64(w[7]), "sentence_tran", b64(w[8]),
							"audio_url", "", "langs", "en"));
				} else {
					list.append(obj("word_id", Integer.parseInt(w[3]), "sid", w[3], "word_name", w[4], "word_soundmark",
							w[5], "word_explain1", b64(w[6]), "word_explain2", b64(w[6]), "word_audio_url", "", "langs",
							"en"));
				}
			}
		}
		return list.length() == 0 ? obj("ret", 2)
				: obj("ret", 1, sentences ? "sentence_list" : "word_list", raw("[" + list + "]"));
	}

	private String memberCenter(String userId) {
		String name = null;
		for (Map.Entry<String, String[]> a : accounts.entrySet()) {
			if (a.getValue()[0].equals(userId)) {
				name = a.getKey();
			}
		}
		return "<html><body><h1>会员中心</h1><p>" + (name == null ? "用户 " + userId : name) + "</p></body></html>";
	}

	// share server: /{renr,sina2,tenc}/update|upload?uid=, /{sina2,tenc}/getinfo, /renr/info
	private String share(String path, Map<String, String> p) {
		String[] parts = path.split("/");
		if (parts.length != 3) {
			return null;
		}
		String uid = p.get("uid");
		if (parts[2].equals("update") || parts[2].equals("upload")) {
			if (uid == null || uid.equals("null")) {
				return obj("status", "NETWORK_UNAVAILABLE");
			}
			List<String> posted = statuses.computeIfAbsent(parts[1] + " " + uid, k -> new ArrayList<>());
			if (posted.contains(p.get("status"))) {
				return obj("status", "REPEATED");
			}
			posted.add(p.get("status"));
			return obj("status", "UPDATED");
		}
		if (parts[2].equals("getinfo") || parts[2].equals("info")) {
			return obj("data", obj("nick", uid, "name", uid));
		}
		return null;
	}

	private static int count(List<String[]> rows, String bookId, String unitId) {
		int n = 0;
		for (String[] r : rows) {
			if (r[1].equals(bookId) && (unitId == null || r[2].equals(unitId))) {
				n++;
			}
		}
		return n;
	}

	private static String b64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	private static final class Raw {
		final String json;

		Raw(String json) {
			this.json = json;
		}
	}

	private static Raw raw(String json) {
		return new Raw(json);
	}

	private static String obj(Object... kv) {
		StringBuilder sb = new StringBuilder("{");
		for (int i = 0; i < kv.length; i += 2) {
			sb.append(i > 0 ? "," : "").append(quote((String) kv[i])).append(':');
			Object v = kv[i + 1];
			sb.append(v instanceof Raw ? ((Raw) v).json : v instanceof Number ? v.toString() : quote(String.valueOf(v)));
		}
		return sb.append('}').toString();
	}

	private static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.append('"').toString();
	}

	private static Map<String, String> params(String query) throws IOException {
		Map<String, String> map = new LinkedHashMap<>();
		if (query == null || query.isEmpty()) {
			return map;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return map;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		return out.toByteArray();
	}
}
