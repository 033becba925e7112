// Stand-in for the app's backend server, which can't be had here: a small HTTPS server on
// 127.0.0.1:443 that keeps each call's status. backend.example reaches it through the hosts file
// beside this one; it serves the certificate that the build makes (javax.net.ssl.keyStore).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

public final class BackendServer {
  private static final Pattern ANSWER = Pattern.compile("/api/calls/([^/]+)/answer");
  private static final Map<String, String> CALL_STATUS = new ConcurrentHashMap<>();
  private static HttpsServer server;

  private BackendServer() {}

  /** Starts the server once per JVM. */
  public static synchronized void start() throws Exception {
    if (server != null) {
      return;
    }
    server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
    server.createContext("/", BackendServer::handle);
    server.start();
  }

  /** The status the backend holds for a call, or null. */
  public static String status(String callId) {
    return CALL_STATUS.get(callId);
  }

  private static void handle(HttpExchange exchange) throws IOException {
    exchange.getRequestBody().readAllBytes();
    Matcher answer = ANSWER.matcher(exchange.getRequestURI().getRawPath());
    int code = 404;
    String body = "{\"error\":\"not found\"}";
    if ("POST".equals(exchange.getRequestMethod()) && answer.matches()) {
      String callId = URLDecoder.decode(answer.group(1), StandardCharsets.UTF_8);
      CALL_STATUS.put(callId, "ANSWERED");
      System.out.println("Backend: call " + callId + " marked ANSWERED");
      code = 200;
      body = "{\"callId\":\"" + callId + "\",\"status\":\"ANSWERED\"}";
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
