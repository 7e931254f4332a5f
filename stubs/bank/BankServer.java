// Stand-in for the bank's web applications (OB online banking, SAM admin console) and their sign-in.
package bank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the plain HTML pages under stubs/bank/pages and signs users in against the users table of
 * the app database (stubs/bank/db.sql). Its rules, all generic (nothing per page):
 * - URL path -> page file: /ob/home -> pages/ob/home.html; a path with an extension -> that file; / -> /ob/login.
 * - Session = cookie BANKSESSION. Every POST (application/x-www-form-urlencoded) stores its fields in
 *   the session by input name (last value wins); {{name}} in a page shows that value HTML-escaped
 *   ("" when unknown); {{errors}} shows the error panel of the POST just refused.
 * - The posting page is the hidden input _page of the form, else the Referer. Its fields with
 *   data-required="error text" that are posted blank refuse the POST: back to the posting page with
 *   the error panel listing those texts.
 * - A POST with j_username is a sign-in: OB when it carries companyID, else SAM. A wrong user or
 *   password, or a password timestamp older than one day, is refused with "Invalid login. ...".
 *   A right OB password that is temporary (users.temppassword) leads to /ob/password instead.
 * - A POST with _adduser="[companyField] userField passwordField" (names of session values) adds or
 *   updates that user (an update clears a temporary password): three names an OB user, two a SAM user.
 * - Otherwise a POST redirects (303) to its action's page.
 */
public class BankServer {

	private static final Path pBASE = Paths.get(System.getProperty("user.dir"), "stubs", "bank");
	private static final Path pPAGES = pBASE.resolve("pages");
	private static final String sCOOKIE = "BANKSESSION";
	private static final String sERRORS = "_errors";
	private static final String sLOGIN_ERROR = "Invalid login. Please enter valid login information.";
	private static final Pattern ptPLACEHOLDER = Pattern.compile("\\{\\{\\s*([^{}]+?)\\s*\\}\\}");
	private static final Pattern ptFIELD = Pattern.compile("<(input|select|textarea)\\b[^>]*>", Pattern.CASE_INSENSITIVE);
	private static final Map<String, Map<String, String>> hmSessions = new ConcurrentHashMap<>();
	private static Properties props;
	private static HttpServer server;
	private static boolean bStarted = false;

	/* Description: starts the stand-in and keeps it running */
	public static void main(String[] args) throws Exception {
		start();
		if (server != null) {
			System.out.println("Bank stand-in on http://localhost:" + server.getAddress().getPort() + "/ob/login and /sam/login");
			Thread.currentThread().join();
		}
	}

	/* Description: starts the stand-in once per JVM (daemon threads); returns at once if a stand-in already holds the port */
	public static synchronized void start() throws Exception {
		if (bStarted)
			return;
		props = new Properties();
		try (InputStream in = Files.newInputStream(pBASE.resolve("bank.properties"))) {
			props.load(in);
		}
		int iPort = Integer.parseInt(props.getProperty("port").trim());
		try {
			server = HttpServer.create(new InetSocketAddress(iPort), 0);
		} catch (BindException e) {
			HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + iPort + "/").openConnection();
			conn.setInstanceFollowRedirects(false);
			if (conn.getHeaderField("X-Stand-In") == null)
				throw e;
			bStarted = true;
			return;
		}
		server.createContext("/", BankServer::handle);
		// Threads inherit the daemon flag: the dispatcher started from a daemon thread is one too.
		Thread tStarter = new Thread(server::start);
		tStarter.setDaemon(true);
		tStarter.start();
		tStarter.join();
		bStarted = true;
	}

	private static void handle(HttpExchange ex) throws IOException {
		try {
			String sPath = ex.getRequestURI().getPath();
			Map<String, String> hmSession = getSession(ex);
			if (ex.getRequestMethod().equals("POST")) {
				redirect(ex, post(ex, sPath, hmSession));
				return;
			}
			if (sPath.equals("/")) {
				redirect(ex, "/ob/login");
				return;
			}
			Path pFile = pageFile(sPath);
			if (pFile == null) {
				send(ex, 404, "text/plain", ("Not found: " + sPath).getBytes(StandardCharsets.UTF_8));
				return;
			}
			String sName = pFile.getFileName().toString();
			if (!sName.endsWith(".html")) {
				send(ex, 200, sName.endsWith(".js") ? "application/javascript" : sName.endsWith(".css") ? "text/css" : "application/octet-stream", Files.readAllBytes(pFile));
				return;
			}
			String sErrors = hmSession.remove(sERRORS);
			Matcher m = ptPLACEHOLDER.matcher(Files.readString(pFile));
			StringBuilder sb = new StringBuilder();
			while (m.find()) {
				String sKey = m.group(1);
				String sValue = sKey.equals("errors") ? (sErrors == null ? "" : sErrors) : escape(hmSession.getOrDefault(sKey, ""));
				m.appendReplacement(sb, Matcher.quoteReplacement(sValue));
			}
			m.appendTail(sb);
			send(ex, 200, "text/html; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	/* Description: applies the POST rules; returns the path to redirect to */
	private static String post(HttpExchange ex, String sPath, Map<String, String> hmSession) throws Exception {
		Map<String, String> hmForm = new HashMap<>();
		for (String sPair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] as = sPair.split("=", 2);
			if (!as[0].isEmpty())
				hmForm.put(URLDecoder.decode(as[0], StandardCharsets.UTF_8), as.length > 1 ? URLDecoder.decode(as[1], StandardCharsets.UTF_8) : "");
		}
		hmSession.putAll(hmForm);
		String sReferer = ex.getRequestHeaders().getFirst("Referer");
		String sFrom = hmForm.containsKey("_page") ? hmForm.get("_page") : sReferer != null ? URI.create(sReferer).getPath() : sPath;
		List<String> lsErrors = new ArrayList<>();
		Path pFrom = pageFile(sFrom);
		if (pFrom != null) {
			Matcher m = ptFIELD.matcher(Files.readString(pFrom));
			while (m.find()) {
				String sName = attribute(m.group(), "name");
				String sError = attribute(m.group(), "data-required");
				if (sError != null && sName != null && hmForm.containsKey(sName) && hmForm.get(sName).trim().isEmpty())
					lsErrors.add(sError);
			}
		}
		String sTo = sPath;
		if (lsErrors.isEmpty() && hmForm.containsKey("j_username")) {
			boolean bOB = hmForm.containsKey("companyID");
			Boolean bTemporary = signIn(bOB ? "OB" : "SAM", bOB ? hmForm.get("companyID") : "", hmForm.get("j_username"), hmForm.getOrDefault("j_password", ""));
			if (bTemporary == null)
				lsErrors.add(sLOGIN_ERROR);
			else if (bOB && bTemporary)
				sTo = "/ob/password";
		}
		if (!lsErrors.isEmpty()) {
			hmSession.put(sERRORS, "<section id=\"errorpanel\"><h4>Page Errors</h4><ol><li>" + String.join("</li><li>", lsErrors) + "</li></ol></section>");
			return sFrom;
		}
		if (hmForm.containsKey("_adduser")) {
			String[] as = hmForm.get("_adduser").trim().split("\\s+");
			boolean bOB = as.length == 3;
			addUser(bOB ? "OB" : "SAM", bOB ? hmSession.getOrDefault(as[0], "") : "", hmSession.getOrDefault(as[as.length - 2], ""), hmSession.getOrDefault(as[as.length - 1], ""));
		}
		return sTo;
	}

	/* Description: whether the user's password is temporary; null if the sign-in is refused */
	private static Boolean signIn(String sApp, String sCompany, String sUser, String sPassword) throws SQLException {
		try (Connection conn = connect(); PreparedStatement ps = conn.prepareStatement("SELECT temppassword FROM users WHERE app = ? AND company = ? AND loginid = ? AND password = ?"
				+ " AND (pwdtimestamp IS NULL OR pwdtimestamp > now() - interval '1 day')")) {
			ps.setString(1, sApp);
			ps.setString(2, sCompany);
			ps.setString(3, sUser);
			ps.setString(4, sPassword);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getBoolean(1) : null;
		}
	}

	private static void addUser(String sApp, String sCompany, String sUser, String sPassword) throws SQLException {
		try (Connection conn = connect(); PreparedStatement ps = conn.prepareStatement("INSERT INTO users (app, company, loginid, password) VALUES (?, ?, ?, ?)"
				+ " ON CONFLICT (app, company, loginid) DO UPDATE SET password = EXCLUDED.password, pwdtimestamp = NULL, temppassword = false")) {
			ps.setString(1, sApp);
			ps.setString(2, sCompany);
			ps.setString(3, sUser);
			ps.setString(4, sPassword);
			ps.executeUpdate();
		}
	}

	private static Connection connect() throws SQLException {
		return DriverManager.getConnection(props.getProperty("jdbc.url"), props.getProperty("jdbc.user"), props.getProperty("jdbc.password"));
	}

	/* Description: the session of the request's cookie, a new one (cookie set) if none */
	private static Map<String, String> getSession(HttpExchange ex) {
		Matcher m = Pattern.compile(sCOOKIE + "=([\\w-]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
		String sId = m.find() ? m.group(1) : "";
		if (!hmSessions.containsKey(sId)) {
			sId = UUID.randomUUID().toString();
			ex.getResponseHeaders().add("Set-Cookie", sCOOKIE + "=" + sId + "; Path=/");
		}
		return hmSessions.computeIfAbsent(sId, k -> new ConcurrentHashMap<>());
	}

	/* Description: the page file of a URL path, null if there is none */
	private static Path pageFile(String sPath) {
		String sRel = sPath.replaceFirst("^/+", "");
		if (!sRel.substring(sRel.lastIndexOf('/') + 1).contains("."))
			sRel += ".html";
		Path pFile = pPAGES.resolve(sRel).normalize();
		return pFile.startsWith(pPAGES) && Files.isRegularFile(pFile) ? pFile : null;
	}

	private static String attribute(String sTag, String sName) {
		Matcher m = Pattern.compile("(?<![\\w-])" + sName + "\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE).matcher(sTag);
		return !m.find() ? null : m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	private static void redirect(HttpExchange ex, String sLocation) throws IOException {
		ex.getResponseHeaders().add("Location", sLocation);
		send(ex, 303, "text/plain", new byte[0]);
	}

	private static void send(HttpExchange ex, int iStatus, String sType, byte[] data) throws IOException {
		ex.getResponseHeaders().add("Content-Type", sType);
		ex.getResponseHeaders().add("X-Stand-In", "bank");
		ex.sendResponseHeaders(iStatus, data.length == 0 ? -1 : data.length);
		ex.getResponseBody().write(data);
		ex.close();
	}
}
