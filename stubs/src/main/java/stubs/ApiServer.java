// Stand-in for the app's API servers: the main GraphQL API (AppUrls.graphqlUrl), the offers SDK's
// GraphQL API (Koin "atm_apollo_client") and the static versions.txt (AppUrls.versionsUrl), on loopback.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
  /** One HTTP request as received; header names are lower case. */
  public record Request(String method, String path, Map<String, List<String>> headers, String body) {
    public String header(String name) {
      List<String> values = headers.get(name.toLowerCase());
      return values == null || values.isEmpty() ? null : values.get(0);
    }
  }

  private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
      .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

  private final HttpServer http;
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final Store store = new Store();
  private final GraphQL graphql;
  private final List<Request> requests = new ArrayList<>();

  private ApiServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    graphql = GraphQL.newGraphQL(new Wiring(store, baseUrl()).schema()).build();
    http.createContext("/", this::handle);
    http.setExecutor(executor);
    http.start();
  }

  /** Starts the server on 127.0.0.1; port 0 takes a free port. */
  public static ApiServer start(int port) {
    try {
      return new ApiServer(port);
    } catch (IOException e) {
      throw new IllegalStateException("cannot start stub API server on port " + port, e);
    }
  }

  /** Base URL without a trailing slash: GraphQL is at baseUrl() + "/graphql" (and "/atm/graphql"). */
  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort();
  }

  public void stop() {
    http.stop(0);
    executor.shutdownNow();
  }

  /** Every request received so far, oldest first. */
  public synchronized List<Request> requests() {
    return List.copyOf(requests);
  }

  /** Analytics events (createAnalyticEvent) and offers-SDK client events (publishClientEvent), oldest first. */
  public synchronized List<Map<String, Object>> events() {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> e : store.list("analyticEvents")) out.add(new LinkedHashMap<>(e));
    for (Map<String, Object> e : store.list("clientEvents")) {
      Map<String, Object> copy = new LinkedHashMap<>(e);
      copy.put("source", "publishClientEvent");
      out.add(copy);
    }
    return out;
  }

  /** The last code "sent by SMS" to this phone number, or null. */
  public synchronized String lastCode(String phone) {
    return store.codes.get(phone);
  }

  private void handle(HttpExchange ex) throws IOException {
    String body;
    try (InputStream in = ex.getRequestBody()) {
      body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    String path = ex.getRequestURI().getPath();
    Map<String, List<String>> headers = new TreeMap<>();
    ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), List.copyOf(v)));
    Request request = new Request(ex.getRequestMethod(), path, headers, body);
    synchronized (this) {
      requests.add(request);
    }
    try {
      if ((path.equals("/graphql") || path.equals("/atm/graphql")) && ex.getRequestMethod().equals("POST")) {
        send(ex, 200, "application/json", graphql(request));
      } else if (path.equals("/app/android/versions.txt") || path.equals("/versions.txt")) {
        send(ex, 200, "text/plain", resource("/stubs/versions.txt"));
      } else if (path.startsWith("/statements/") && statement(path.substring(12)) != null) {
        send(ex, 200, "text/plain", "Statement: " + statement(path.substring(12)).get("displayName") + "\n");
      } else {
        send(ex, 404, "text/plain", "not found\n");
      }
    } catch (RuntimeException e) {
      send(ex, 500, "application/json", GSON.toJson(Map.of("errors", List.of(Map.of("message", String.valueOf(e))))));
    }
  }

  private synchronized Map<String, Object> statement(String fileKey) {
    return store.find("statements", "fileKey", fileKey);
  }

  @SuppressWarnings("unchecked")
  private synchronized String graphql(Request request) {
    Map<String, Object> req = GSON.fromJson(request.body(), Map.class);
    // Requests that carry no query text, such as a persisted-query request with only a hash,
    // always get the PersistedQueryNotSupported error, which an Apollo client with automatic
    // persisted queries answers by resending the full query. This stub never stores query hashes.
    if (req == null || req.get("query") == null)
      return GSON.toJson(Map.of("errors", List.of(Map.of("message", "PersistedQueryNotSupported"))));
    Map<String, Object> user = store.userByToken(request.header("AuthorizationToken"));
    Map<String, Object> context = new LinkedHashMap<>();
    if (user != null) context.put("user", user);
    context.put("device", Objects.toString(request.header("X-CLIENT-UDID"), ""));
    Map<String, Object> variables = req.get("variables") instanceof Map ? (Map<String, Object>) req.get("variables") : Map.of();
    ExecutionResult result = graphql.execute(ExecutionInput.newExecutionInput()
        .query((String) req.get("query"))
        .operationName((String) req.get("operationName"))
        .variables(variables)
        .graphQLContext(context)
        .build());
    return GSON.toJson(result.toSpecification());
  }

  private static String resource(String name) {
    try (InputStream in = Objects.requireNonNull(ApiServer.class.getResourceAsStream(name))) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    ex.getResponseBody().write(bytes);
    ex.close();
  }

  /** Starts the server on the given port (default 3000) and blocks until the process ends. */
  public static void main(String[] args) throws InterruptedException {
    ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 3000);
    System.out.println("Stub API server at " + server.baseUrl() + " (GraphQL at /graphql and /atm/graphql, /app/android/versions.txt)");
    Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    Thread.currentThread().join();
  }

  /** Each device's attestation record (device, nonceServer, attestedAt and the verdict), oldest first. */
  @SuppressWarnings("unchecked")
  public synchronized List<Map<String, Object>> deviceAttestations() {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> d : (List<Map<String, Object>>) store.db.getOrDefault("deviceAttestations", List.of())) out.add(new LinkedHashMap<>(d));
    return out;
  }
}
