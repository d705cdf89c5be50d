/*
 * Stand-in for the Calnovo backend REST API (the real one can't be had here). It serves exactly the
 * calls of the Retrofit interfaces in com.calnovo.services.api, with real state: a catalogue read
 * from catalogue.json (newsstands, categories, publications, issues with stories, storefronts),
 * accounts with passwords and sessions (cookie "session"), entitlements per account, library,
 * checkout with its read window, payment profiles and orders, follows, archive, search, version.
 * Orders stay unpaid until a test's own call confirmPayment(orderId); nothing is entitled for free.
 * Publications' subscription offers come from the catalogue; a paid subscription order gives the
 * account a subscription to the publication for the offer's period (active until its end, then
 * expired) and its issues. A Google Play order, or a restore of Play purchases, is paid only for
 * a purchase token that the Play billing stand-in (stubs.billing.PlayBilling) holds for the SKU, that
 * is one a test approved; an order of a free issue owes nothing and is paid as placed.
 * Also the stand-in of the recommendation service (Yusp) under /yusp/v1: user events (refresh,
 * progress, rating, read, remove, report; recommendation click, buy, subscribe) kept per user, the
 * storefront's recommendation row of a reader, and recommendations for an issue that
 * leave out the user's removed issues (and read ones when the state asked is "unread").
 * Reader content under /reader/v1, for a signed-in account (one with a session) entitled to the
 * issue, 403 for any other: the issue's page list and its pages (small one-page PDFs), and its
 * stories as HTML made from the catalogue, each with its picture; the ads of an issue (listed
 * with the issue) to anyone; and the account's page and story bookmarks, kept per account for its
 * entitled issues.
 * The remote side of the card payment provider (Braintree) under /braintree/v1: client tokens of a
 * signed-in account, the configuration they point at, and a frictionless 3-D Secure lookup of a saved
 * card's nonce that gives a verified nonce an order may carry once; it decides nothing about payment.
 * The remote side of the sign-in providers: access tokens of Facebook, Auth0 and the FH partner
 * login that only a test's own call issueProviderToken gives, and the Calnovo users of Gigya
 * accounts (the Gigya stand-in signs in to these accounts; their signatures are the stand-in's), and
 * the FH partner's login page under /fh/login. Each session is a device of its account.
 * Run on its own: scripts/backend-server.sh [port]; in tests: BackendServer.start(0).
 */
package stubs.server;

import com.gigya.android.sdk.Gigya;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.billing.PlayBilling;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** The catalogue file: the "calnovo.catalogue" property, else the one shipped beside this class. */
    public static final String CATALOGUE = "stubs/stubs/server/catalogue.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The path the app's latest news asks articles of (its setting config_latest_news_path). */
    private static final String LATEST_NEWS_PATH = "latest-news";

    private final HttpServer http;
    private final JsonObject catalogue;
    private final Map<Integer, JsonObject> issues = new HashMap<>();
    private final Map<Integer, JsonObject> stories = new HashMap<>();
    private final Map<Integer, JsonObject> publications = new HashMap<>();
    private final Map<Integer, JsonObject> subscriptionOffers = new HashMap<>();

    // state
    private final Map<String, Account> accountsByEmail = new LinkedHashMap<>();
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, Long> providerTokens = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<Long, Device> devices = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, Long> redeemedTokens = new HashMap<>();
    private final Map<Long, JsonObject> paymentProfiles = new LinkedHashMap<>();
    private final Map<String, Long> braintreeClients = new HashMap<>();
    private final Map<String, Long> verifiedNonces = new HashMap<>();
    private final List<JsonObject> accessValidations = new ArrayList<>();
    private final Map<String, String> passwordResets = new HashMap<>();
    private long nextId = 1;
    private final Map<String, YuspUser> readers = new HashMap<>();

    /** What the recommendation service knows of one user. */
    private static final class YuspUser {
        final Map<Integer, Double> ratings = new HashMap<>();
        final Map<Integer, Integer> progress = new HashMap<>();
        final Set<Integer> read = new LinkedHashSet<>();
        final Set<Integer> removed = new LinkedHashSet<>();
        final List<String> reports = new ArrayList<>();
        /** Every event in order, as "type issue N" or "type publication N". */
        final List<String> events = new ArrayList<>();
        int refreshes;
    }

    private static final class Account {
        long id;
        String email;
        String password;
        String clientId;
        String firstName;
        String lastName;
        String locale;
        boolean delivery = true;
        boolean marketing = false;
        final Map<Integer, String> entitledAt = new LinkedHashMap<>();
        final Set<Integer> archived = new LinkedHashSet<>();
        final Map<String, JsonObject> follows = new LinkedHashMap<>();
        final Map<String, JsonObject> pageBookmarks = new LinkedHashMap<>();
        final Map<String, JsonObject> storyBookmarks = new LinkedHashMap<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
    }

    /** A device signed in to an account: each session is one, and removing it ends that session. */
    private static final class Device {
        long id;
        long accountId;
        String uuid;
        String session;
    }

    private static final class Order {
        long id;
        long accountId;
        long productId;
        boolean paid;
    }

    private static final class HttpError extends RuntimeException {
        final int status;
        final String code;

        HttpError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private BackendServer(int port, JsonObject catalogue) throws IOException {
        this.catalogue = catalogue;
        for (JsonElement p : catalogue.getAsJsonArray("publications")) {
            JsonObject pub = p.getAsJsonObject();
            publications.put(pub.get("id").getAsInt(), pub);
            if (pub.has("subscriptions")) {
                for (JsonElement o : pub.getAsJsonArray("subscriptions")) {
                    o.getAsJsonObject().addProperty("publication_id", pub.get("id").getAsInt());
                    subscriptionOffers.put(o.getAsJsonObject().get("id").getAsInt(), o.getAsJsonObject());
                }
            }
            for (JsonElement i : pub.getAsJsonArray("issues")) {
                JsonObject issue = i.getAsJsonObject();
                issue.addProperty("publication_id", pub.get("id").getAsInt());
                issues.put(issue.get("id").getAsInt(), issue);
                for (JsonElement s : issue.getAsJsonArray("stories")) {
                    JsonObject story = s.getAsJsonObject();
                    story.addProperty("issue_id", issue.get("id").getAsInt());
                    story.addProperty("publication_id", pub.get("id").getAsInt());
                    stories.put(story.get("id").getAsInt(), story);
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on port (0: a free one) with the shipped catalogue. */
    public static BackendServer start(int port) throws IOException {
        String file = System.getProperty("calnovo.catalogue", CATALOGUE);
        Path path = Paths.get(file);
        try (Reader reader = Files.exists(path)
                ? Files.newBufferedReader(path, StandardCharsets.UTF_8)
                : new InputStreamReader(BackendServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            return new BackendServer(port, JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Calnovo stand-in backend on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's API setting ("calnovo.api.url") points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A test's own call: the payment of the order went through, so its issue is entitled. */
    public synchronized void confirmPayment(long orderId) {
        Order order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        fulfil(accounts.get(order.accountId), order);
    }

    // ---------------------------------------------------------------- dispatch

    private interface Route {
        Object serve(Matcher path, Request request);
    }

    private static final class Request {
        String method;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        JsonElement json;
        Long sessionAccount;

        String q(String name) {
            return query.get(name);
        }

        int qInt(String name, int fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }
    }

    private final List<Object[]> routes = new ArrayList<>();

    private void route(String method, String regex, Route route) {
        routes.add(new Object[]{method, Pattern.compile(regex), route});
    }

    {
        String nv2 = "/newsstand/v2";
        String ns = nv2 + "/newsstands/(\\d+)";
        route("GET", nv2 + "/projects/(\\d+)/newsstands/country/([^/]+)", (m, r) -> newsstandByCountry(m.group(2)));
        route("GET", nv2 + "/projects/(\\d+)/newsstands", (m, r) -> newsstands(r.q("country")));
        route("GET", ns + "/categories", (m, r) -> categories(r.qInt("limit", 100)));
        route("GET", ns + "/issues/(\\d+)", (m, r) -> issueDetails(Integer.parseInt(m.group(2)), r.qInt("account_id", 0)));
        route("GET", ns + "/issues/(\\d+)/toc", (m, r) -> toc(Integer.parseInt(m.group(2)), r.qInt("limit", 100)));
        route("GET", ns + "/products/(\\d+)", (m, r) -> product(Integer.parseInt(m.group(2))));
        route("GET", ns + "/publications/(\\d+)", (m, r) -> publicationDetails(Integer.parseInt(m.group(2)), r.q("coupon_code")));
        route("GET", ns + "/publications/(\\d+)/issues", (m, r) -> issueList(Integer.parseInt(m.group(2)), r.qInt("cid", -1), r.qInt("limit", 100), r.qInt("offset", 0)));
        route("GET", ns + "/accounts/(\\d+)/library_issues", (m, r) -> library(account(m.group(2)), r.qInt("publication_id", 0)));
        route("GET", ns + "/accounts/(\\d+)/follows", (m, r) -> page(new ArrayList<>(account(m.group(2)).follows.values()), r.qInt("offset", 0), r.qInt("limit", 100)));
        route("POST", ns + "/accounts/(\\d+)/follows", (m, r) -> follow(account(m.group(2)), r.json.getAsJsonArray()));
        route("DELETE", ns + "/accounts/(\\d+)/follows", (m, r) -> unfollow(account(m.group(2)), r.json.getAsJsonArray()));
        route("GET", ns + "/accounts/(\\d+)/followed_articles", (m, r) -> followedArticles(account(m.group(2)), r.qInt("offset", 0), r.qInt("limit", 20)));
        route("GET", ns + "/search/publications", (m, r) -> searchPublications(Integer.parseInt(m.group(1)), r.q("q"), r.qInt("page", 1), r.qInt("limit", 100)));
        route("GET", ns + "/search/stories", (m, r) -> searchStories(Integer.parseInt(m.group(1)), r.q("q"), r.qInt("page", 1), r.qInt("limit", 100)));
        route("GET", nv2 + "/storefronts/(\\d+)", (m, r) -> storefront(Integer.parseInt(m.group(1))));
        route("GET", nv2 + "/compact_lists/(\\d+)/([^/]+)", (m, r) -> compactList(Integer.parseInt(m.group(1)), m.group(2), r));
        route("POST", nv2 + "/projects/(\\d+)/sign_up", (m, r) -> signUp(r.json.getAsJsonObject()));
        route("GET", nv2 + "/projects/(\\d+)/users/registered", (m, r) -> registered(r.q("email")));
        route("GET", nv2 + "/projects/(\\d+)/payment_profiles", (m, r) -> profilesOf(session(r), r.q("country")));
        route("GET", nv2 + "/projects/(\\d+)/accounts/(\\d+)/entitlements/(\\d+)", (m, r) -> verification(account(m.group(2)), Integer.parseInt(m.group(3))));
        route("PUT", nv2 + "/archived_issues", (m, r) -> archive(session(r), r.json.getAsJsonArray(), true));
        route("DELETE", nv2 + "/archived_issues", (m, r) -> archive(session(r), r.json.getAsJsonArray(), false));
        route("GET", nv2 + "/country_restrictions", (m, r) -> setting("country_restrictions"));

        String id = "/identity/v2";
        route("POST", id + "/projects/(\\d+)/users", (m, r) -> register(r.form));
        route("POST", id + "/projects/(\\d+)/sign_in", (m, r) -> signIn(r.form));
        route("GET", id + "/projects/(\\d+)/users/(\\d+)", (m, r) -> user(account(m.group(2))));
        route("GET", id + "/projects/(\\d+)/users/(\\d+)/remote", (m, r) -> remote(accounts.get(Long.parseLong(m.group(2)))));
        route("POST", id + "/projects/(\\d+)/activation_email", (m, r) -> known(r.form.get("email")));
        route("POST", id + "/projects/(\\d+)/forgot_password", (m, r) -> forgotPassword(r.form.get("email")));
        route("POST", id + "/projects/(\\d+)/users/(\\d+)/verification", (m, r) -> user(account(m.group(2))));
        route("PUT", id + "/projects/(\\d+)/users/(\\d+)/locale", (m, r) -> setLocale(account(m.group(2)), r.form.get("locale")));
        route("POST", id + "/projects/(\\d+)/users/(\\d+)/password", (m, r) -> changePassword(account(m.group(2)), r));
        route("GET", id + "/users/(\\d+)/notification_preferences", (m, r) -> preferences(account(m.group(1))));
        route("PUT", id + "/users/(\\d+)/notification_preferences", (m, r) -> setPreferences(account(m.group(1)), r.json.getAsJsonObject()));
        route("GET", id + "/devices", (m, r) -> devices(required(r.query, "q")));
        route("PUT", id + "/profile", (m, r) -> setProfile(session(r), r.form));
        route("DELETE", id + "/apps/(\\d+)/registrations/(\\d+)/devices/([^/]+)", (m, r) -> removeDevice(Long.parseLong(m.group(2)), m.group(3)));
        route("POST", id + "/users/([^/]+)/external_sync", (m, r) -> externalSync(account(m.group(1)), r.form));
        route("POST", id + "/projects/(\\d+)/social_sign_in", (m, r) -> providerSignIn(required(r.form, "provider"), required(r.form, "token")));
        route("POST", id + "/projects/(\\d+)/external_sign_in", (m, r) -> providerSignIn(required(r.form, "provider"), required(r.form, "access_token")));
        route("POST", id + "/projects/(\\d+)/gigya_users", (m, r) -> gigyaUser(r.form));
        route("GET", "/fh/login", (m, r) -> fhLoginPage(null));
        route("POST", "/fh/login", (m, r) -> fhLogin(r.form));

        route("POST", "/entitlement/v1/checkout", (m, r) -> checkout(session(r), r.json.getAsJsonObject()));
        route("GET", "/entitlement/v1/accounts/(\\d+)/access_validations", (m, r) -> validations(account(m.group(1))));
        route("GET", "/fulfillment/v1/subscriptions", (m, r) -> subscriptionsOf(r));

        String cm = "/commerce/v1/projects/(\\d+)";
        route("GET", cm + "/apps/(\\d+)/payment_profiles", (m, r) -> profilesOf(session(r), null));
        route("POST", cm + "/payment_profiles", (m, r) -> addProfile(session(r), r.json.getAsJsonObject()));
        route("DELETE", cm + "/payment_profiles/(\\d+)", (m, r) -> deleteProfile(session(r), Long.parseLong(m.group(2))));
        route("POST", cm + "/apps/(\\d+)/orders", (m, r) -> order(session(r), r.json.getAsJsonObject(), true));
        route("POST", cm + "/apps/(\\d+)/promo_orders", (m, r) -> order(session(r), r.json.getAsJsonObject(), false));
        route("POST", cm + "/apps/(\\d+)/google_orders", (m, r) -> googleOrder(session(r), r.json.getAsJsonObject()));
        route("POST", cm + "/apps/(\\d+)/google_restore", (m, r) -> restore(session(r), r.json.getAsJsonObject()));
        route("GET", cm + "/apps/(\\d+)/braintree_token", (m, r) -> braintreeToken(session(r)));
        route("GET", "/braintree/v1/configuration", (m, r) -> braintreeConfiguration(braintreeClient(r.q("authorizationFingerprint"))));
        route("POST", "/braintree/v1/client_api/v1/payment_methods/([^/]+)/three_d_secure/lookup",
                (m, r) -> threeDSecureLookup(braintreeClient(r.json.getAsJsonObject().get("authorizationFingerprint").getAsString()), m.group(1)));
        route("GET", "/commerce/v1/exchange_rates", (m, r) -> exchangeRates(r.q("codes")));

        route("POST", "/yusp/v1/events", (m, r) -> yuspEvent(r.form));
        route("GET", "/yusp/v1/recommendations", (m, r) -> recommendations(r));
        route("GET", "/articles/v1/search", (m, r) -> searchArticles(r.q("q"), r.qInt("limit", 20), r.qInt("offset", 0)));
        String rd = "/reader/v1";
        route("GET", rd + "/issues/(\\d+)/pages", (m, r) -> pages(reader(r, Integer.parseInt(m.group(1))), Integer.parseInt(m.group(1))));
        route("GET", rd + "/issues/(\\d+)/pages/(\\d+)\\.pdf", (m, r) -> pageFile(reader(r, Integer.parseInt(m.group(1))), Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
        route("GET", rd + "/issues/(\\d+)/ads/(\\d+)\\.html", (m, r) -> adFile(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
        route("GET", rd + "/issues/(\\d+)/stories/(\\d+)\\.html", (m, r) -> storyFile(reader(r, Integer.parseInt(m.group(1))), Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
        route("GET", rd + "/accounts/(\\d+)/bookmarks/pages", (m, r) -> new ArrayList<>(signedIn(account(m.group(1))).pageBookmarks.values()));
        route("POST", rd + "/accounts/(\\d+)/bookmarks/pages", (m, r) -> bookmark(signedIn(account(m.group(1))), r.json.getAsJsonObject(), false));
        route("DELETE", rd + "/accounts/(\\d+)/bookmarks/pages/(\\d+)/(\\d+)", (m, r) -> signedIn(account(m.group(1))).pageBookmarks.remove(m.group(2) + "/" + m.group(3)) != null);
        route("GET", rd + "/accounts/(\\d+)/bookmarks/stories", (m, r) -> new ArrayList<>(signedIn(account(m.group(1))).storyBookmarks.values()));
        route("POST", rd + "/accounts/(\\d+)/bookmarks/stories", (m, r) -> bookmark(signedIn(account(m.group(1))), r.json.getAsJsonObject(), true));
        route("DELETE", rd + "/accounts/(\\d+)/bookmarks/stories/(\\d+)/(\\d+)", (m, r) -> signedIn(account(m.group(1))).storyBookmarks.remove(m.group(2) + "/" + m.group(3)) != null);
        route("GET", "/version/v1/([^/]+)/projects/(\\d+)/min_core_version", (m, r) -> obj("min_version", setting("min_core_version").getAsString()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            Request request = parse(exchange);
            Object data = dispatch(exchange.getRequestURI().getPath(), request);
            envelope.addProperty("status", true);
            if (data instanceof Content) {
                send(exchange, 200, ((Content) data).type, ((Content) data).body);
                return;
            } else if (data instanceof Session) {
                exchange.getResponseHeaders().add("Set-Cookie", "session=" + ((Session) data).token + "; Path=/");
                envelope.add("data", ((Session) data).user);
            } else if (data instanceof Paged) {
                envelope.add("data", GSON.toJsonTree(((Paged) data).items));
                envelope.add("metadata", ((Paged) data).metadata);
            } else {
                envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
        } catch (HttpError e) {
            status = e.status;
            envelope = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            envelope = error("500", String.valueOf(e));
        }
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Object dispatch(String path, Request request) {
        boolean pathKnown = false;
        for (Object[] r : routes) {
            Matcher m = ((Pattern) r[1]).matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (r[0].equals(request.method)) return ((Route) r[2]).serve(m, request);
        }
        throw pathKnown ? new HttpError(405, "405", "method not allowed") : new HttpError(404, "404", "no such call: " + path);
    }

    private Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) request.query = decodeForm(rawQuery);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            request.form = decodeForm(body);
        } else if (!body.isEmpty()) {
            request.json = JsonParser.parseString(body);
        }
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("session")) request.sessionAccount = sessions.get(kv[1]);
            }
        }
        return request;
    }

    private static Map<String, String> decodeForm(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    // ---------------------------------------------------------------- helpers

    private static final class Paged {
        final List<?> items;
        final JsonObject metadata;

        Paged(List<?> items, JsonObject metadata) {
            this.items = items;
            this.metadata = metadata;
        }
    }

    /** A file served as it is, not in the JSON envelope. */
    private static final class Content {
        final String type;
        final byte[] body;

        Content(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private static final class Session {
        final String token;
        final JsonObject user;

        Session(String token, JsonObject user) {
            this.token = token;
            this.user = user;
        }
    }

    private static JsonObject error(String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("status", false);
        e.add("error", obj("code", code, "message", message));
        return e;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static <T> List<T> page(List<T> all, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, all.size()));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(0, limit))));
    }

    private static boolean matches(JsonObject o, String field, String q) {
        return o.has(field) && !o.get(field).isJsonNull()
                && o.get(field).getAsString().toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT));
    }

    private JsonElement setting(String name) {
        return catalogue.get(name);
    }

    private Account account(String id) {
        Account account = accounts.get(Long.parseLong(id));
        if (account == null) throw new HttpError(404, "account_not_found", "no account " + id);
        return account;
    }

    private Account session(Request request) {
        if (request.sessionAccount == null) throw new HttpError(401, "not_signed_in", "sign in first");
        return accounts.get(request.sessionAccount);
    }

    private JsonObject newsstand(int id) {
        for (JsonElement n : catalogue.getAsJsonArray("newsstands")) {
            if (n.getAsJsonObject().get("id").getAsInt() == id) return n.getAsJsonObject();
        }
        throw new HttpError(404, "newsstand_not_found", "no newsstand " + id);
    }

    private boolean inNewsstand(JsonObject publication, int newsstandId) {
        for (JsonElement id : publication.getAsJsonArray("newsstand_ids")) {
            if (id.getAsInt() == newsstandId) return true;
        }
        return false;
    }

    private JsonObject issue(int id) {
        JsonObject issue = issues.get(id);
        if (issue == null) throw new HttpError(404, "issue_not_found", "no issue " + id);
        return issue;
    }

    // ---------------------------------------------------------------- catalogue

    private Object newsstandByCountry(String country) {
        for (JsonElement n : catalogue.getAsJsonArray("newsstands")) {
            if (n.getAsJsonObject().get("country_code").getAsString().equalsIgnoreCase(country)) return n;
        }
        throw new HttpError(404, "newsstand_not_found", "no newsstand for " + country);
    }

    private Object newsstands(String country) {
        JsonArray out = new JsonArray();
        for (JsonElement n : catalogue.getAsJsonArray("newsstands")) {
            if (country == null || n.getAsJsonObject().get("country_code").getAsString().equalsIgnoreCase(country)) out.add(n);
        }
        return out;
    }

    private Object categories(int limit) {
        List<JsonElement> all = new ArrayList<>();
        catalogue.getAsJsonArray("categories").forEach(all::add);
        all.sort((a, b) -> a.getAsJsonObject().get("name").getAsString().compareTo(b.getAsJsonObject().get("name").getAsString()));
        return page(all, 0, limit);
    }

    private JsonObject issueDetails(int issueId, long accountId) {
        JsonObject issue = issue(issueId);
        JsonObject pub = publications.get(issue.get("publication_id").getAsInt());
        JsonObject out = obj("id", issueId, "name", issue.get("name").getAsString(),
                "description", issue.getAsJsonArray("stories").size() + " stories from " + pub.get("name").getAsString(),
                "cover_image", "https://img.example/issue/" + issueId + ".jpg", "type", 0);
        JsonArray prices = new JsonArray();
        JsonObject price = obj("id", issueId, "product_id", issueId, "distribution_platform", "android",
                "tier", issue.get("price").getAsDouble() == 0 ? "0" : "1", "sku", "issue_" + issueId,
                "price", issue.get("price").getAsDouble(), "currency_code", "USD");
        price.add("display_currency", obj("code", "USD"));
        prices.add(price);
        out.add("prices", prices);
        JsonArray ads = new JsonArray();
        for (JsonElement a : issue.has("ads") ? issue.getAsJsonArray("ads") : new JsonArray()) {
            JsonObject ad = a.getAsJsonObject();
            ads.add(obj("id", ad.get("id").getAsInt(), "index", ad.get("index").getAsInt(), "type", ad.get("type").getAsString(),
                    "url", baseUrl() + "reader/v1/issues/" + issueId + "/ads/" + ad.get("id").getAsInt() + ".html"));
        }
        out.add("ads", ads);
        out.add("product", obj("id", issueId, "name", issue.get("name").getAsString(), "type", 1,
                "publication_id", pub.get("id").getAsInt(), "issue_id", issueId, "status", 1, "credits", 1));
        return out;
    }

    private Object toc(int issueId, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement s : issue(issueId).getAsJsonArray("stories")) {
            JsonObject story = s.getAsJsonObject();
            out.add(obj("id", story.get("id").getAsInt(), "issue_id", issueId, "title", story.get("title").getAsString(),
                    "section", story.get("section").getAsString(), "page_number", story.get("page_number").getAsInt(),
                    "excerpt", story.get("excerpt").getAsString()));
        }
        return page(out, 0, limit);
    }

    private Object product(int issueId) {
        JsonObject offer = subscriptionOffers.get(issueId);
        if (offer != null) {
            return obj("id", issueId, "name", offer.get("name").getAsString(), "sku", offer.get("sku").getAsString(),
                    "price", offer.get("price").getAsDouble(), "currency_code", "USD", "publication_id", offer.get("publication_id").getAsInt());
        }
        JsonObject issue = issue(issueId);
        return obj("id", issueId, "name", issue.get("name").getAsString(), "sku", "issue_" + issueId, "price", issue.get("price").getAsDouble(),
                "currency_code", "USD", "issue_id", issueId, "publication_id", issue.get("publication_id").getAsInt());
    }

    private JsonObject issueItem(JsonObject issue) {
        int id = issue.get("id").getAsInt();
        return obj("id", id, "publication_id", issue.get("publication_id").getAsInt(), "name", issue.get("name").getAsString(),
                "cover_image", "https://img.example/issue/" + id + ".jpg", "cover_date", issue.get("cover_date").getAsString(),
                "classification", issue.has("classification") ? issue.get("classification").getAsInt() : 0);
    }

    private List<JsonObject> issuesOf(JsonObject pub) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement i : pub.getAsJsonArray("issues")) out.add(issueItem(i.getAsJsonObject()));
        out.sort((a, b) -> b.get("cover_date").getAsString().compareTo(a.get("cover_date").getAsString()));
        return out;
    }

    private Object publicationDetails(int id, String couponCode) {
        JsonObject pub = publications.get(id);
        if (pub == null) throw new HttpError(404, "publication_not_found", "no publication " + id);
        JsonArray categories = new JsonArray();
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            for (JsonElement cid : pub.getAsJsonArray("category_ids")) {
                if (cid.getAsInt() == c.getAsJsonObject().get("id").getAsInt()) categories.add(c);
            }
        }
        List<JsonObject> issueList = new ArrayList<>();
        for (JsonObject issue : issuesOf(pub)) {
            issueList.add(obj("id", issue.get("id").getAsInt(), "name", issue.get("name").getAsString(),
                    "cover_image", issue.get("cover_image").getAsString(), "classification", issue.get("classification").getAsInt()));
        }
        String country = pub.get("country_code").getAsString();
        JsonObject out = obj("publication_id", id, "name", pub.get("name").getAsString(), "description", pub.get("description").getAsString(),
                "frequency", pub.get("frequency").getAsString(), "issues", issueList, "subscriptions", offers(pub, couponCode));
        out.add("country", obj("code", country, "name", catalogue.getAsJsonObject("countries").get(country).getAsString()));
        out.add("locale", pub.get("locale"));
        out.add("publisher", obj("name", pub.get("publisher").getAsString()));
        out.add("latest_issue", issueList.get(0));
        out.add("categories", categories);
        return out;
    }

    /**
     * The publication's subscription offers as the backend sends them: a subscription product (type 2),
     * its price, whether it is the default offer and the offer's own subscription type when it has one
     * ("bundle", all you can read); a coupon code of an offer's coupons discounts its price.
     */
    private List<JsonObject> offers(JsonObject pub, String couponCode) {
        List<JsonObject> out = new ArrayList<>();
        if (!pub.has("subscriptions")) return out;
        for (JsonElement o : pub.getAsJsonArray("subscriptions")) {
            JsonObject offer = o.getAsJsonObject();
            int id = offer.get("id").getAsInt();
            JsonObject price = obj("id", id, "product_id", id, "distribution_platform", "android", "tier", "1", "sku", offer.get("sku").getAsString(),
                    "price", offer.get("price").getAsDouble(), "currency_code", "USD");
            price.add("display_currency", obj("code", "USD"));
            for (JsonElement c : offer.has("coupons") ? offer.getAsJsonArray("coupons") : new JsonArray()) {
                JsonObject coupon = c.getAsJsonObject();
                if (!coupon.get("code").getAsString().equalsIgnoreCase(couponCode)) continue;
                price.addProperty("discount_price", coupon.get("price").getAsDouble());
                price.add("coupon_dto", obj("campaign_short_code", coupon.get("code").getAsString(), "campaign_code", coupon.get("campaign_code").getAsString()));
            }
            JsonArray prices = new JsonArray();
            prices.add(price);
            JsonObject out1 = obj("product_id", id, "is_allow_free_trial", offer.has("free_trial"),
                    "default_product", offer.has("default") && offer.get("default").getAsBoolean(), "prices", prices);
            if (offer.has("type")) out1.add("type", offer.get("type"));
            out1.add("product", obj("id", id, "type", 2, "name", offer.get("name").getAsString(), "description", offer.get("description").getAsString(),
                    "publication_id", pub.get("id").getAsInt(), "credits", offer.get("credits").getAsInt(), "status", 1));
            out.add(out1);
        }
        return out;
    }

    /** A publication's issues of one classification ("cid": 0 recent, 1 special; none for all). */
    private Object issueList(int publicationId, int classification, int limit, int offset) {
        JsonObject pub = publications.get(publicationId);
        if (pub == null) throw new HttpError(404, "publication_not_found", "no publication " + publicationId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject issue : issuesOf(pub)) {
            if (classification < 0 || issue.get("classification").getAsInt() == classification) out.add(issue);
        }
        return page(out, offset, limit);
    }

    private JsonObject storefrontOf(int id) {
        for (JsonElement s : catalogue.getAsJsonArray("storefronts")) {
            if (s.getAsJsonObject().get("id").getAsInt() == id) return s.getAsJsonObject();
        }
        throw new HttpError(404, "storefront_not_found", "no storefront " + id);
    }

    private Object storefront(int id) {
        JsonObject sf = storefrontOf(id);
        JsonArray lists = new JsonArray();
        for (JsonElement l : sf.getAsJsonArray("lists")) {
            JsonObject list = l.getAsJsonObject();
            if (list.has("on_storefront") && !list.get("on_storefront").getAsBoolean()) continue;
            lists.add(obj("code", list.get("code").getAsString(), "title", list.get("title").getAsString(), "type", list.get("type").getAsString()));
        }
        JsonObject out = obj("id", id, "name", sf.get("name").getAsString());
        out.add("lists", lists);
        return out;
    }

    private JsonObject compactIssue(JsonObject issue) {
        int id = issue.get("id").getAsInt();
        JsonObject pub = publications.get(issue.get("publication_id").getAsInt());
        return obj("id", id, "type", "issue", "title", issue.get("name").getAsString(), "image", "https://img.example/issue/" + id + ".jpg",
                "root_id", pub.get("id").getAsInt(), "root_title", pub.get("name").getAsString(), "cover_date", issue.get("cover_date").getAsString());
    }

    private JsonObject compactStory(JsonObject story) {
        JsonObject issue = issues.get(story.get("issue_id").getAsInt());
        JsonObject pub = publications.get(story.get("publication_id").getAsInt());
        JsonObject out = obj("id", story.get("id").getAsInt(), "type", "story", "title", story.get("title").getAsString(),
                "subtitle", story.get("section").getAsString(), "image", "https://img.example/story/" + story.get("id").getAsInt() + ".jpg",
                "root_id", pub.get("id").getAsInt(), "root_title", pub.get("name").getAsString(),
                "parent_id", issue.get("id").getAsInt(), "parent_title", issue.get("name").getAsString());
        out.add("meta", obj("reading_time", story.get("reading_time").getAsInt(), "excerpt", story.get("excerpt").getAsString()));
        out.add("thumbnail", obj("url", "https://img.example/story/" + story.get("id").getAsInt() + ".jpg", "width", 400, "height", 300, "aspect_ratio", 4.0 / 3.0));
        return out;
    }

    /** A storefront row by its code; its own "meta" comes as "" as the real backend sends it. */
    private Object compactList(int newsstandId, String code, Request request) {
        JsonObject sf = storefrontOf(newsstand(newsstandId).get("catalog_id").getAsInt());
        for (JsonElement l : sf.getAsJsonArray("lists")) {
            JsonObject list = l.getAsJsonObject();
            if (!list.get("code").getAsString().equals(code)) continue;
            List<JsonObject> items = new ArrayList<>();
            String type = list.get("type").getAsString();
            if (type.equals("followed") || type.equals("recommendations")) {
                String accountId = request.q("account_id");
                if (accountId == null) throw new HttpError(400, "account_required", type + " lists need account_id");
                Account account = account(accountId);
                if (type.equals("recommendations")) items.addAll(recommendedFor(String.valueOf(account.id), newsstandId));
                for (JsonObject f : type.equals("followed") ? account.follows.values() : List.<JsonObject>of()) {
                    JsonObject pub = publications.get(Integer.parseInt(f.get("resource_id").getAsString()));
                    if (pub != null && pub.getAsJsonArray("issues").size() > 0) items.add(compactIssue(pub.getAsJsonArray("issues").get(0).getAsJsonObject()));
                }
            } else if (type.equals("banners")) {
                for (JsonElement b : list.getAsJsonArray("banners")) {
                    JsonObject banner = b.getAsJsonObject();
                    JsonObject item = obj("id", items.size() + 1, "type", "banner", "title", banner.get("title").getAsString(), "image", banner.get("image").getAsString());
                    item.add("banner", banner);
                    items.add(item);
                }
            } else {
                for (JsonElement id : list.getAsJsonArray("ids")) {
                    items.add(type.equals("issues") ? compactIssue(issues.get(id.getAsInt())) : compactStory(stories.get(id.getAsInt())));
                }
            }
            sortItems(items, request.q("sort"));
            int limit = request.qInt("limit", 100);
            int pageNumber = Math.max(1, request.qInt("page", 1));
            JsonObject out = obj("id", sf.get("id").getAsInt(), "type", type, "title", list.get("title").getAsString(), "meta", "");
            out.add("items", GSON.toJsonTree(page(items, (pageNumber - 1) * limit, limit)));
            return out;
        }
        throw new HttpError(404, "list_not_found", "no list " + code);
    }

    /** A compact list's order ("sort": "+name", "-cover_date", ...); other fields keep the list's own order. */
    private void sortItems(List<JsonObject> items, String sort) {
        if (sort == null || sort.length() < 2) return;
        String field = sort.substring(1).equals("name") ? "title" : sort.substring(1);
        for (JsonObject item : items) if (!item.has(field)) return;
        Comparator<JsonObject> order = Comparator.comparing((JsonObject item) -> item.get(field).getAsString());
        items.sort(sort.charAt(0) == '-' ? order.reversed() : order);
    }

    /** The recommendation service's row for a reader: the newsstand's issues they haven't read or removed, newest first. */
    private List<JsonObject> recommendedFor(String userId, int newsstandId) {
        YuspUser reader = readers.getOrDefault(userId, new YuspUser());
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject issue : issues.values()) {
            int id = issue.get("id").getAsInt();
            if (inNewsstand(publications.get(issue.get("publication_id").getAsInt()), newsstandId) && !reader.read.contains(id) && !reader.removed.contains(id)) candidates.add(issue);
        }
        candidates.sort((a, b) -> b.get("cover_date").getAsString().compareTo(a.get("cover_date").getAsString()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject issue : candidates) out.add(compactIssue(issue));
        return out;
    }

    private Object searchPublications(int newsstandId, String q, int page, int limit) {
        if (q == null || q.isEmpty()) throw new HttpError(400, "query_required", "q is required");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pub : publications.values()) {
            if (inNewsstand(pub, newsstandId) && (matches(pub, "name", q) || matches(pub, "description", q))) {
                List<JsonObject> list = issuesOf(pub);
                out.add(obj("id", pub.get("id").getAsInt(), "name", pub.get("name").getAsString(),
                        "latest_issue_id", list.isEmpty() ? null : list.get(0).get("id").getAsInt(),
                        "cover_image", list.isEmpty() ? null : list.get(0).get("cover_image").getAsString(),
                        "country_code", pub.get("country_code").getAsString()));
            }
        }
        return page(out, (Math.max(1, page) - 1) * limit, limit);
    }

    private List<JsonObject> storiesMatching(String q, Integer newsstandId) {
        if (q == null || q.isEmpty()) throw new HttpError(400, "query_required", "q is required");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject story : stories.values()) {
            if (newsstandId != null && !inNewsstand(publications.get(story.get("publication_id").getAsInt()), newsstandId)) continue;
            if (matches(story, "title", q) || matches(story, "excerpt", q)) out.add(story);
        }
        return out;
    }

    private Object searchStories(int newsstandId, String q, int page, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : storiesMatching(q, newsstandId)) {
            out.add(obj("id", s.get("id").getAsInt(), "title", s.get("title").getAsString(), "issue_id", s.get("issue_id").getAsInt(),
                    "publication_id", s.get("publication_id").getAsInt(), "excerpt", s.get("excerpt").getAsString()));
        }
        return page(out, (Math.max(1, page) - 1) * limit, limit);
    }

    private JsonObject article(JsonObject s) {
        JsonObject issue = issues.get(s.get("issue_id").getAsInt());
        JsonObject pub = publications.get(s.get("publication_id").getAsInt());
        JsonObject out = obj("id", s.get("id").getAsInt(), "title", s.get("title").getAsString(), "subtitle", "",
                "section", s.get("section").getAsString(), "image", "https://img.example/story/" + s.get("id").getAsInt() + ".jpg",
                "page_number", s.get("page_number").getAsInt());
        out.add("parent", obj("id", pub.get("id").getAsInt(), "title", pub.get("name").getAsString(),
                "issue_id", issue.get("id").getAsInt(), "issue_title", issue.get("name").getAsString()));
        out.add("meta", obj("reading_time", s.get("reading_time").getAsInt(), "excerpt", s.get("excerpt").getAsString()));
        return out;
    }

    /** The app's latest news asks its configured path (config_latest_news_path): the newest stories. */
    private Object searchArticles(String q, int limit, int offset) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : LATEST_NEWS_PATH.equals(q) ? newestStories() : storiesMatching(q, null)) out.add(article(s));
        return page(out, offset, limit);
    }

    /** Every story, those of the latest issues (by cover date) first. */
    private List<JsonObject> newestStories() {
        List<JsonObject> out = new ArrayList<>(stories.values());
        out.sort(Comparator.comparing((JsonObject s) -> issues.get(s.get("issue_id").getAsInt()).get("cover_date").getAsString()).reversed());
        return out;
    }

    private Object exchangeRates(String codes) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject rates = catalogue.getAsJsonObject("exchange_rates");
        for (String code : (codes == null ? "" : codes).split(",")) {
            if (rates.has(code.trim())) out.add(obj("code", code.trim(), "rate", rates.get(code.trim()).getAsDouble()));
        }
        return out;
    }

    // ---------------------------------------------------------------- accounts

    private Account newAccount(String email) {
        Account account = new Account();
        account.id = nextId++;
        account.email = email.toLowerCase(Locale.ROOT);
        accounts.put(account.id, account);
        accountsByEmail.put(account.email, account);
        return account;
    }

    private JsonObject user(Account a) {
        return obj("id", a.id, "email", a.email, "first_name", a.firstName, "last_name", a.lastName, "remote_identifier", "calnovo-" + a.id);
    }

    private Session startSession(Account account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account.id);
        Device device = new Device();
        device.id = nextId++;
        device.accountId = account.id;
        device.uuid = UUID.randomUUID().toString();
        device.session = token;
        devices.put(device.id, device);
        JsonObject user = user(account);
        user.addProperty("token", token);
        return new Session(token, user);
    }

    private static String required(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null || value.isEmpty()) throw new HttpError(400, "missing_" + name, name + " is required");
        return value;
    }

    private Object register(Map<String, String> form) {
        String email = required(form, "email");
        String password = required(form, "password");
        if (!email.contains("@")) throw new HttpError(400, "invalid_email", "not an email: " + email);
        if (password.length() < 6) throw new HttpError(400, "weak_password", "passwords have at least 6 characters");
        Account account = accountsByEmail.get(email.toLowerCase(Locale.ROOT));
        if (account != null && account.password != null) throw new HttpError(409, "email_taken", "already registered: " + email);
        if (account == null) account = newAccount(email);
        account.password = password;
        account.clientId = form.get("client_id");
        return startSession(account);
    }

    private Object signIn(Map<String, String> form) {
        Account account = accountsByEmail.get(required(form, "email").toLowerCase(Locale.ROOT));
        if (account == null || account.password == null || !account.password.equals(required(form, "password"))) {
            throw new HttpError(401, "invalid_credentials", "wrong email or password");
        }
        return startSession(account);
    }

    private Object signUp(JsonObject body) {
        String email = body.get("email").getAsString();
        Account account = accountsByEmail.get(email.toLowerCase(Locale.ROOT));
        if (account != null) throw new HttpError(409, "email_taken", "already registered: " + email);
        account = newAccount(email);
        return obj("account_id", account.id, "email", account.email);
    }

    private Object registered(String email) {
        Account account = email == null ? null : accountsByEmail.get(email.toLowerCase(Locale.ROOT));
        return obj("registration_status", account != null && account.password != null ? 1 : 0,
                "account_id", account == null ? null : account.id, "email", email == null ? "" : email);
    }

    /** A partner's reader by account id; an unknown id is not registered, the code the partial sign-up reads. */
    private Object remote(Account a) {
        if (a == null) throw new HttpError(404, "004.008.007", "account not registered");
        return obj("registration_status", a.password != null ? 1 : 0, "account_id", a.id, "email", a.email);
    }

    private Object known(String email) {
        if (email == null || !accountsByEmail.containsKey(email.toLowerCase(Locale.ROOT))) throw new HttpError(404, "account_not_found", "no account for " + email);
        return Boolean.TRUE;
    }

    private Object forgotPassword(String email) {
        known(email);
        passwordResets.put(email.toLowerCase(Locale.ROOT), UUID.randomUUID().toString());
        return Boolean.TRUE;
    }

    /** Changes the password of the signed-in account, given the current one. */
    private Object changePassword(Account account, Request request) {
        if (request.sessionAccount == null || request.sessionAccount != account.id) throw new HttpError(401, "not_signed_in", "sign in first");
        if (!required(request.form, "current_password").equals(account.password)) throw new HttpError(401, "invalid_credentials", "wrong password");
        String password = required(request.form, "password");
        if (password.length() < 6) throw new HttpError(400, "weak_password", "passwords have at least 6 characters");
        account.password = password;
        return user(account);
    }

    /**
     * The remote side of the sign-in providers (Facebook, Auth0, the FH partner login): a test's own
     * call issues the access token the provider would give for the account of email (made, without
     * a password, when there is none); signing in with that provider and token opens its session.
     */
    public synchronized String issueProviderToken(String provider, String email) {
        Account account = accountsByEmail.get(email.toLowerCase(Locale.ROOT));
        if (account == null) account = newAccount(email);
        String token = provider + "-" + UUID.randomUUID();
        providerTokens.put(token, account.id);
        return token;
    }

    /** The devices whose uuid is q, or those of the account whose email is q. */
    private Object devices(String q) {
        Account owner = accountsByEmail.get(q.toLowerCase(Locale.ROOT));
        List<JsonObject> out = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.uuid.equals(q) || (owner != null && d.accountId == owner.id)) {
                out.add(obj("id", d.id, "account_id", d.accountId, "device_uuid", d.uuid, "app_id", null));
            }
        }
        return out;
    }

    private Object removeDevice(long registrationId, String uuid) {
        Device device = devices.get(registrationId);
        if (device == null || !device.uuid.equals(uuid)) throw new HttpError(404, "device_not_found", "no device " + uuid);
        devices.remove(registrationId);
        sessions.remove(device.session);
        return Boolean.TRUE;
    }

    /** A partner account's sync: the access token must be one the provider issued for this account. */
    private Object externalSync(Account account, Map<String, String> form) {
        String provider = required(form, "provider_id");
        String token = required(form, "access_token");
        Long id = token.startsWith(provider + "-") ? providerTokens.get(token) : null;
        if (id == null || id != account.id) throw new HttpError(401, "invalid_token", "unknown " + provider + " token for " + account.id);
        return Boolean.TRUE;
    }

    /**
     * The FH partner's login page (a sign-in service): email and password, checked against this
     * server's accounts. A right pair ends in the FH_LOGIN console line with an access token the
     * partner issues for the account; a wrong one shows the form again.
     */
    private Object fhLogin(Map<String, String> form) {
        Account account = accountsByEmail.get(String.valueOf(form.get("email")).toLowerCase(Locale.ROOT));
        if (account == null || account.password == null || !account.password.equals(form.get("password"))) {
            return fhLoginPage("Wrong email or password.");
        }
        JsonObject data = obj("accessToken", issueProviderToken("fh", account.email), "email", account.email);
        return html("<p>Signed in.</p><script>console.log(" + GSON.toJson("FH_LOGIN: " + GSON.toJson(obj("data", data))) + ");</script>");
    }

    private static Content fhLoginPage(String error) {
        return html((error == null ? "" : "<p>" + error + "</p>") + "<form method=\"post\" action=\"/fh/login\">"
                + "<input name=\"email\" type=\"email\" placeholder=\"Email\"><input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button type=\"submit\">Sign in</button></form>");
    }

    private static Content html(String body) {
        return new Content("text/html; charset=utf-8", ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private Object providerSignIn(String provider, String token) {
        Long id = token.startsWith(provider + "-") ? providerTokens.get(token) : null;
        if (id == null) throw new HttpError(401, "invalid_token", "unknown " + provider + " token");
        return startSession(accounts.get(id));
    }

    /**
     * The Calnovo user of a Gigya account: Gigya accounts are this server's accounts (the Gigya
     * stand-in signs in here), so the uid must be the account's remote identifier, signed by the Gigya
     * stand-in at the timestamp given, and the email its email; the names given are kept.
     */
    private Object gigyaUser(Map<String, String> form) {
        Account account = accountsByEmail.get(required(form, "email").toLowerCase(Locale.ROOT));
        String uid = required(form, "gigya_uid");
        if (account == null || !("calnovo-" + account.id).equals(uid)) {
            throw new HttpError(401, "invalid_gigya_account", "no account for this Gigya uid");
        }
        if (!Gigya.sign(uid, required(form, "gigya_signature_timestamp")).equals(required(form, "gigya_signature"))) {
            throw new HttpError(401, "invalid_gigya_signature", "the Gigya signature does not match");
        }
        if (form.get("first_name") != null && !form.get("first_name").isEmpty()) account.firstName = form.get("first_name");
        if (form.get("last_name") != null && !form.get("last_name").isEmpty()) account.lastName = form.get("last_name");
        return startSession(account);
    }

    private Object setLocale(Account account, String locale) {
        account.locale = locale;
        return Boolean.TRUE;
    }

    private Object setProfile(Account account, Map<String, String> form) {
        account.firstName = form.get("first_name");
        account.lastName = form.get("last_name");
        return user(account);
    }

    private Object preferences(Account a) {
        return obj("allow_delivery_notifications", a.delivery, "allow_marketing_notifications", a.marketing);
    }

    private Object setPreferences(Account a, JsonObject body) {
        a.delivery = body.get("allow_delivery_notification").getAsInt() == 1;
        a.marketing = body.get("allow_marketing_notification").getAsInt() == 1;
        return preferences(a);
    }

    // ---------------------------------------------------------------- library, follows, archive

    private Object library(Account account, int publicationId) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, String> e : account.entitledAt.entrySet()) {
            JsonObject issue = issues.get(e.getKey());
            if (publicationId > 0 && issue.get("publication_id").getAsInt() != publicationId) continue;
            JsonObject pub = publications.get(issue.get("publication_id").getAsInt());
            out.add(obj("id", e.getKey(), "publication_id", pub.get("id").getAsInt(), "name", issue.get("name").getAsString(),
                    "publication_name", pub.get("name").getAsString(), "cover_image", "https://img.example/issue/" + e.getKey() + ".jpg",
                    "entitled_at", e.getValue(), "archived", account.archived.contains(e.getKey())));
        }
        out.sort((a, b) -> b.get("entitled_at").getAsString().compareTo(a.get("entitled_at").getAsString()));
        return out;
    }

    private Object follow(Account account, JsonArray body) {
        for (JsonElement e : body) {
            JsonObject item = e.getAsJsonObject();
            String id = item.get("resource_id").getAsString();
            JsonObject pub = publications.get(Integer.parseInt(id));
            if (pub == null) throw new HttpError(404, "publication_not_found", "no publication " + id);
            account.follows.put(id, obj("id", id, "resource_type", item.get("resource_type").getAsString(), "resource_id", id,
                    "name", pub.get("name").getAsString(), "image", "https://img.example/publication/" + id + ".jpg"));
        }
        return new ArrayList<>(account.follows.values());
    }

    private Object unfollow(Account account, JsonArray ids) {
        for (JsonElement id : ids) account.follows.remove(id.getAsString());
        return Boolean.TRUE;
    }

    private Object followedArticles(Account account, int offset, int limit) {
        List<JsonObject> all = new ArrayList<>();
        for (String id : account.follows.keySet()) {
            for (JsonObject s : stories.values()) {
                if (s.get("publication_id").getAsInt() != Integer.parseInt(id)) continue;
                JsonObject issue = issues.get(s.get("issue_id").getAsInt());
                JsonObject item = obj("id", s.get("id").getAsInt(), "title", s.get("title").getAsString(), "section", s.get("section").getAsString(),
                        "publication_id", Integer.parseInt(id), "publication_name", publications.get(Integer.parseInt(id)).get("name").getAsString(),
                        "issue_id", issue.get("id").getAsInt(), "issue_name", issue.get("name").getAsString(),
                        "reading_time", s.get("reading_time").getAsInt(), "excerpt", s.get("excerpt").getAsString());
                all.add(item);
            }
        }
        return new Paged(page(all, offset, limit), obj("total", all.size(), "limit", limit, "offset", offset));
    }

    /** Archives or unarchives issues of the signed-in account (the session's); another account's are refused. */
    private Object archive(Account account, JsonArray body, boolean archived) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("account_id").getAsLong() != account.id) throw new HttpError(403, "forbidden", "not your account");
            int issueId = item.get("issue_id").getAsInt();
            if (!account.entitledAt.containsKey(issueId)) throw new HttpError(403, "not_entitled", "issue " + issueId + " is not in the library");
            if (archived) account.archived.add(issueId); else account.archived.remove(issueId);
            out.add(issueDetails(issueId, account.id));
        }
        return out;
    }

    // ---------------------------------------------------------------- reader content, bookmarks

    private Account signedIn(Account account) {
        if (!sessions.containsValue(account.id)) throw new HttpError(401, "not_signed_in", "account " + account.id + " is not signed in");
        return account;
    }

    /** The account asking for an issue's content ("account_id"): signed in and entitled to the issue. */
    private Account reader(Request request, int issueId) {
        issue(issueId);
        String id = request.q("account_id");
        Account account = id == null ? null : accounts.get(Long.parseLong(id));
        if (account == null || !sessions.containsValue(account.id) || !account.entitledAt.containsKey(issueId)) {
            throw new HttpError(403, "not_entitled", "no access to issue " + issueId);
        }
        return account;
    }

    /** The issue's replica pages ("pages" of the catalogue), each with its file for this account. */
    private Object pages(Account account, int issueId) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < issue(issueId).get("pages").getAsInt(); i++) {
            out.add(obj("index", i, "folio", String.valueOf(i + 1), "thumbnail_url", "",
                    "url", baseUrl() + "reader/v1/issues/" + issueId + "/pages/" + i + ".pdf?account_id=" + account.id));
        }
        return out;
    }

    /** A one-page PDF with the issue's name and the folio. */
    private Object pageFile(Account account, int issueId, int index) {
        JsonObject issue = issue(issueId);
        if (index >= issue.get("pages").getAsInt()) throw new HttpError(404, "page_not_found", "no page " + index);
        String text = (issue.get("name").getAsString() + " - page " + (index + 1)).replaceAll("[()\\\\]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new Content("application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /** The story as HTML: its title, section and text from the catalogue. */
    private Object storyFile(Account account, int issueId, int storyId) {
        JsonObject story = stories.get(storyId);
        if (story == null || story.get("issue_id").getAsInt() != issueId) throw new HttpError(404, "story_not_found", "no story " + storyId);
        String title = escape(story.get("title").getAsString());
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>\n"
                + "<p class=\"section\">" + escape(story.get("section").getAsString()) + "</p>\n<h1>" + title + "</h1>\n"
                + "<img src=\"https://img.example/story/" + storyId + ".jpg\">\n"
                + "<p>" + escape(story.get("excerpt").getAsString()) + "</p>\n</body></html>\n";
        return new Content("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** An ad of the issue as HTML: its text from the catalogue. */
    private Object adFile(int issueId, int adId) {
        for (JsonElement a : issue(issueId).has("ads") ? issue(issueId).getAsJsonArray("ads") : new JsonArray()) {
            if (a.getAsJsonObject().get("id").getAsInt() == adId) return html("<h1>" + escape(a.getAsJsonObject().get("text").getAsString()) + "</h1>");
        }
        throw new HttpError(404, "ad_not_found", "no ad " + adId);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Keeps a bookmark of an issue in the account's library, one per page (or story) of an issue. */
    private Object bookmark(Account account, JsonObject body, boolean story) {
        int issueId = body.get("issue_id").getAsInt();
        JsonObject issue = issue(issueId);
        String key = story ? "story_id" : "page_index";
        if (!account.entitledAt.containsKey(issueId)) throw new HttpError(403, "not_entitled", "issue " + issueId + " is not in the library");
        if (story) {
            JsonObject s = stories.get(body.get(key).getAsInt());
            if (s == null || s.get("issue_id").getAsInt() != issueId) throw new HttpError(404, "story_not_found", "no such story in issue " + issueId);
        } else if (body.get(key).getAsInt() < 0 || body.get(key).getAsInt() >= issue.get("pages").getAsInt()) {
            throw new HttpError(404, "page_not_found", "no such page in issue " + issueId);
        }
        JsonObject saved = body.deepCopy();
        saved.addProperty("publication_id", issue.get("publication_id").getAsInt());
        saved.addProperty("id", nextId++);
        (story ? account.storyBookmarks : account.pageBookmarks).put(issueId + "/" + body.get(key).getAsInt(), saved);
        return saved;
    }

    // ---------------------------------------------------------------- entitlements, checkout, commerce

    private Object verification(Account account, int sku) {
        return obj("account_id", account.id, "sku", sku, "entitled", account.entitledAt.containsKey(sku));
    }

    /** Grants reading of an entitled issue for the read window; an issue not entitled gets status 0. */
    private Object checkout(Account account, JsonObject body) {
        int issueId = body.get("issue_id").getAsInt();
        JsonObject issue = issue(issueId);
        boolean entitled = account.entitledAt.containsKey(issueId);
        int days = catalogue.get("read_window_days").getAsInt();
        String expires = entitled ? Instant.now().plus(days, ChronoUnit.DAYS).toString() : null;
        if (entitled) {
            accessValidations.add(obj("id", nextId++, "account_id", account.id, "issue_id", issueId,
                    "publication_id", issue.get("publication_id").getAsInt(), "created_at", Instant.now().toString(), "expires_at", expires));
        }
        return obj("issue_id", issueId, "publication_id", issue.get("publication_id").getAsInt(), "status", entitled ? 1 : 0,
                "read_window_days", entitled ? days : null, "expires_at", expires);
    }

    private Object validations(Account account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : accessValidations) {
            if (v.get("account_id").getAsLong() == account.id) out.add(v);
        }
        return out;
    }

    private Object profilesOf(Account account, String country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : paymentProfiles.values()) {
            if (p.get("account_id").getAsLong() != account.id) continue;
            if (country != null && !country.equalsIgnoreCase(p.get("country_code").getAsString())) continue;
            out.add(p);
        }
        return out;
    }

    /** Saves the account's payment method (replacing the one it had) with a nonce to pay with it. */
    private Object addProfile(Account account, JsonObject body) {
        if (body.get("account_id").getAsLong() != account.id) throw new HttpError(403, "forbidden", "not your account");
        paymentProfiles.values().removeIf(old -> old.get("account_id").getAsLong() == account.id);
        long id = nextId++;
        JsonObject p = obj("id", id, "account_id", account.id, "type", body.get("type").getAsString(),
                "last_digits", body.has("last_digits") ? body.get("last_digits").getAsString() : null,
                "country_code", body.has("country_code") ? body.get("country_code").getAsString() : "US",
                "payment_method_nonce", UUID.randomUUID().toString());
        paymentProfiles.put(id, p);
        return p;
    }

    private Object deleteProfile(Account account, long id) {
        JsonObject p = paymentProfiles.get(id);
        if (p == null || p.get("account_id").getAsLong() != account.id) throw new HttpError(404, "profile_not_found", "no payment profile " + id);
        paymentProfiles.remove(id);
        return Boolean.TRUE;
    }

    /**
     * Places an order of an issue or a subscription offer, unpaid until confirmPayment (an order of a
     * free issue owes nothing and is paid as placed); a regular order needs one of the account's
     * payment profiles, unless it is of a free product (it may then carry none).
     */
    private Object order(Account account, JsonObject body, boolean needsProfile) {
        if (body.get("account_id").getAsLong() != account.id) throw new HttpError(403, "forbidden", "not your account");
        long productId = body.get("product_id").getAsLong();
        JsonObject offer = subscriptionOffers.get((int) productId);
        JsonObject issue = offer != null ? issue(latestIssueOf(offer.get("publication_id").getAsInt())) : issue((int) productId);
        double total = offer != null ? offer.get("price").getAsDouble() : issue.get("price").getAsDouble();
        if (needsProfile && body.get("payment_profile_id") == null) {
            if (total != 0) throw new HttpError(400, "no_payment_method", "a priced order needs a payment method");
        } else if (needsProfile) {
            JsonObject p = paymentProfiles.get(body.get("payment_profile_id").getAsLong());
            if (p == null || p.get("account_id").getAsLong() != account.id) throw new HttpError(400, "profile_not_found", "no such payment profile");
            JsonElement nonce = body.get("payment_method_nonce");
            if (nonce != null && !Long.valueOf(account.id).equals(verifiedNonces.remove(nonce.getAsString()))) {
                throw new HttpError(400, "invalid_nonce", "no such verified payment method nonce");
            }
        }
        Order order = new Order();
        order.id = nextId++;
        order.accountId = account.id;
        order.productId = productId;
        orders.put(order.id, order);
        if (total == 0) fulfil(account, order);
        JsonObject out = obj("id", order.id, "account_id", account.id, "product_id", productId, "issue_id", issue.get("id").getAsInt(),
                "status", order.paid ? "paid" : "pending", "paid", order.paid, "total", total);
        out.add("currency", obj("code", "USD"));
        return out;
    }

    /**
     * A Google Play order: paid at once when the store holds the purchase token for the product's
     * SKU and no order has used that token yet, else unpaid.
     */
    private Object googleOrder(Account account, JsonObject body) {
        JsonObject out = (JsonObject) order(account, body, false);
        String sku = skuOf(body.get("product_id").getAsLong());
        String token = body.get("purchase_token").getAsString();
        if (sku.equals(body.get("sku").getAsString()) && storeHolds(token, sku) && !redeemedTokens.containsKey(token)) {
            redeemedTokens.put(token, account.id);
            fulfil(account, orders.get(out.get("id").getAsLong()));
            out.addProperty("status", "paid");
            out.addProperty("paid", true);
        }
        return out;
    }

    /**
     * Restores the store's purchases of the tokens sent: each one the store holds, and that no
     * other account has used, is fulfilled for the account; what was restored comes back.
     */
    private Object restore(Account account, JsonObject body) {
        if (body.get("account_id").getAsLong() != account.id) throw new HttpError(403, "forbidden", "not your account");
        List<JsonObject> restored = new ArrayList<>();
        for (JsonElement token : body.getAsJsonArray("purchase_tokens")) {
            for (PlayBilling.Purchase purchase : PlayBilling.purchases()) {
                Long productId = productOfSku(purchase.sku);
                Long owner = redeemedTokens.get(purchase.token);
                if (!purchase.token.equals(token.getAsString()) || productId == null || (owner != null && owner != account.id)) continue;
                if (owner != null) {
                    restored.add(obj("sku", purchase.sku, "product_id", productId));
                    continue;
                }
                redeemedTokens.put(purchase.token, account.id);
                Order order = new Order();
                order.id = nextId++;
                order.accountId = account.id;
                order.productId = productId;
                orders.put(order.id, order);
                fulfil(account, order);
                restored.add(obj("sku", purchase.sku, "product_id", productId, "order_id", order.id));
            }
        }
        return restored;
    }

    private boolean storeHolds(String token, String sku) {
        for (PlayBilling.Purchase purchase : PlayBilling.purchases()) {
            if (purchase.token.equals(token) && purchase.sku.equals(sku)) return true;
        }
        return false;
    }

    /** The store SKU of a product: a subscription offer's own, "issue_<id>" for an issue. */
    private String skuOf(long productId) {
        JsonObject offer = subscriptionOffers.get((int) productId);
        return offer != null ? offer.get("sku").getAsString() : "issue_" + productId;
    }

    private Long productOfSku(String sku) {
        for (JsonObject offer : subscriptionOffers.values()) {
            if (offer.get("sku").getAsString().equals(sku)) return offer.get("id").getAsLong();
        }
        if (sku.startsWith("issue_") && issues.containsKey(Integer.parseInt(sku.substring(6)))) return Long.parseLong(sku.substring(6));
        return null;
    }

    /**
     * A paid order: an issue is entitled; a subscription offer gives a subscription to its
     * publication for the offer's period (after its free trial) and entitles the publication's issues.
     */
    private void fulfil(Account account, Order order) {
        order.paid = true;
        String now = Instant.now().toString();
        JsonObject offer = subscriptionOffers.get((int) order.productId);
        if (offer == null) {
            account.entitledAt.put((int) order.productId, now);
            return;
        }
        int publicationId = offer.get("publication_id").getAsInt();
        Instant end = Instant.now().atOffset(ZoneOffset.UTC).plus(Period.parse(offer.get("period").getAsString()))
                .plus(offer.has("free_trial") ? Period.parse(offer.get("free_trial").getAsString()) : Period.ZERO).toInstant();
        account.subscriptions.add(obj("id", nextId++, "account_id", account.id, "publication_id", publicationId,
                "product_id", order.productId, "start_date", now, "end_date", end.toString()));
        for (JsonElement i : publications.get(publicationId).getAsJsonArray("issues")) {
            account.entitledAt.putIfAbsent(i.getAsJsonObject().get("id").getAsInt(), now);
        }
    }

    private int latestIssueOf(int publicationId) {
        return issuesOf(publications.get(publicationId)).get(0).get("id").getAsInt();
    }

    /**
     * An account's subscriptions with their status (1 active until their end date, 2 expired after),
     * of one product when product_reference is given; type=bundle lists the active ones and
     * type=issue the expired ones (which keep the issues they gave), a page at a time.
     */
    private Object subscriptionsOf(Request request) {
        Account account = account(String.valueOf(request.qInt("account_id", 0)));
        String type = request.q("type");
        int product = request.qInt("product_reference", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : account.subscriptions) {
            boolean active = Instant.parse(s.get("end_date").getAsString()).isAfter(Instant.now());
            if (product != 0 && s.get("product_id").getAsInt() != product) continue;
            if (("bundle".equals(type) && !active) || ("issue".equals(type) && active)) continue;
            JsonObject listed = s.deepCopy();
            listed.addProperty("status", active ? 1 : 2);
            out.add(listed);
        }
        int limit = request.qInt("limit", 100);
        return page(out, (request.qInt("page", 1) - 1) * limit, limit);
    }

    // ---------------------------------------------------------------- card payment provider (Braintree)

    /** A client token of the account: base64 JSON with its authorization fingerprint and configuration URL. */
    private Object braintreeToken(Account account) {
        String fingerprint = UUID.randomUUID().toString().replace("-", "");
        braintreeClients.put(fingerprint, account.id);
        String token = obj("version", 2, "authorizationFingerprint", fingerprint, "configUrl", baseUrl() + "braintree/v1/configuration").toString();
        return obj("token", java.util.Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
    }

    private long braintreeClient(String fingerprint) {
        Long account = fingerprint == null ? null : braintreeClients.get(fingerprint);
        if (account == null) throw new HttpError(401, "authentication", "unknown authorization fingerprint");
        return account;
    }

    private static Content json(JsonObject body) {
        return new Content("application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Object braintreeConfiguration(long accountId) {
        return json(obj("clientApiUrl", baseUrl() + "braintree/v1/client_api", "environment", "sandbox", "merchantId", "calnovo",
                "threeDSecureEnabled", true, "cardinalAuthenticationJWT", "jwt-" + accountId));
    }

    /** A frictionless lookup (no challenge) of one of the account's saved cards: its verified nonce. */
    private Object threeDSecureLookup(long accountId, String nonce) {
        JsonObject card = null;
        for (JsonObject p : paymentProfiles.values()) {
            if (p.get("account_id").getAsLong() == accountId && nonce.equals(p.get("payment_method_nonce").getAsString())) card = p;
        }
        if (card == null) throw new HttpError(422, "invalid_nonce", "no such payment method nonce");
        String verified = UUID.randomUUID().toString();
        verifiedNonces.put(verified, accountId);
        String lastFour = card.get("last_digits").isJsonNull() ? "0000" : card.get("last_digits").getAsString();
        JsonObject info = obj("liabilityShifted", true, "liabilityShiftPossible", true, "status", "authenticate_successful", "threeDSecureVersion", "2.1.0");
        JsonObject method = obj("nonce", verified, "type", "CreditCard", "description", "ending in " + lastFour.substring(2),
                "details", obj("lastTwo", lastFour.substring(2), "lastFour", lastFour, "cardType", card.get("type").getAsString()), "threeDSecureInfo", info);
        // The lookup always answers as a frictionless, authenticated 3-D Secure 2 result, with a
        // null acsUrl and the liability shifted. Braintree itself may instead answer with a
        // challenge (an acsUrl to send the shopper to) or with a failed authentication, and this
        // route never does either.
        return json(obj("lookup", obj("acsUrl", null, "md", "", "termUrl", "", "pareq", "", "threeDSecureVersion", "2.1.0"),
                "paymentMethod", method, "threeDSecureInfo", info));
    }

    // ---------------------------------------------------------------- recommendations (Yusp)

    private Object yuspEvent(Map<String, String> form) {
        String type = required(form, "type");
        YuspUser reader = readers.computeIfAbsent(required(form, "user_id"), k -> new YuspUser());
        Integer issueId = form.containsKey("issue_id") ? Integer.valueOf(form.get("issue_id")) : null;
        Integer publicationId = form.containsKey("publication_id") ? Integer.valueOf(form.get("publication_id")) : null;
        if (type.equals("click") || type.equals("subscribe")) {
            if (publicationId == null || !publications.containsKey(publicationId)) throw new HttpError(400, "missing_publication_id", "a known publication_id is required");
        } else if (!type.equals("refresh")) {
            if (issueId == null) throw new HttpError(400, "missing_issue_id", "issue_id is required");
            issue(issueId);
        }
        switch (type) {
            case "click": case "buy": case "subscribe": break;
            case "refresh": reader.refreshes++; break;
            case "progress": reader.progress.put(issueId, Integer.valueOf(required(form, "value"))); break;
            case "rating": reader.ratings.put(issueId, Double.valueOf(required(form, "value"))); break;
            case "read": reader.read.add(issueId); break;
            case "remove": reader.removed.add(issueId); break;
            case "report": reader.reports.add(issueId + ": " + form.get("message")); break;
            default: throw new HttpError(400, "unknown_event", "unknown event " + type);
        }
        reader.events.add(type + (issueId != null ? " issue " + issueId : "") + (publicationId != null ? " publication " + publicationId : ""));
        return Boolean.TRUE;
    }

    /** Other issues of the same publication first, then those sharing a category, then the rest; newest first. */
    private Object recommendations(Request request) {
        JsonObject source = issue(request.qInt("source_issue_id", 0));
        JsonObject sourcePub = publications.get(source.get("publication_id").getAsInt());
        YuspUser reader = readers.getOrDefault(String.valueOf(request.q("user_id")), new YuspUser());
        boolean unreadOnly = "unread".equals(request.q("state"));
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject issue : issues.values()) {
            int id = issue.get("id").getAsInt();
            if (id == source.get("id").getAsInt() || reader.removed.contains(id) || (unreadOnly && reader.read.contains(id))) continue;
            candidates.add(issue);
        }
        candidates.sort((a, b) -> {
            int rank = Integer.compare(rank(sourcePub, a), rank(sourcePub, b));
            return rank != 0 ? rank : b.get("cover_date").getAsString().compareTo(a.get("cover_date").getAsString());
        });
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject issue : page(candidates, request.qInt("offset", 0), request.qInt("limit", 1))) {
            JsonObject pub = publications.get(issue.get("publication_id").getAsInt());
            out.add(obj("issue_id", issue.get("id").getAsInt(), "publication_id", pub.get("id").getAsInt(), "name", issue.get("name").getAsString(),
                    "publication_name", pub.get("name").getAsString(), "cover_image", "https://img.example/issue/" + issue.get("id").getAsInt() + ".jpg"));
        }
        return out;
    }

    private int rank(JsonObject sourcePub, JsonObject issue) {
        JsonObject pub = publications.get(issue.get("publication_id").getAsInt());
        if (pub == sourcePub) return 0;
        for (JsonElement a : pub.getAsJsonArray("category_ids")) {
            for (JsonElement b : sourcePub.getAsJsonArray("category_ids")) if (a.getAsInt() == b.getAsInt()) return 1;
        }
        return 2;
    }

    /** For tests: every order of an account, paid or not. */
    /** A test's look at what the recommendation service recorded of a user, in order (see YuspUser.events). */
    public synchronized List<String> recommendationEvents(String userId) {
        YuspUser reader = readers.get(userId);
        return reader == null ? List.of() : new ArrayList<>(reader.events);
    }

    public synchronized Collection<Long> ordersOf(long accountId) {
        List<Long> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.accountId == accountId) out.add(o.id);
        return out;
    }
}
