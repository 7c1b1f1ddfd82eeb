// Stand-in for the taxi company's backend HTTP API, which dispatches taxis, signs users in and takes
// payments and cannot be had here. The app reaches it through AppSettings.selectedEndpoint along two
// paths: Retrofit (networking/THService) and Volley (core/BackendServerHandler). Every request is a
// POST with a JSON body; the last path segment names the endpoint, so any base path works. Errors are
// 4xx with {"error_desc": "..."}. State is in memory; billing reports failure unless setPaid(true).
// No SMS is sent: the activation code is given by activationCode(phone) and printed to stdout.
//
// Endpoint -> handler (Retrofit and Volley share the paths; * = Volley only, G = path chosen here):
//  getactivationcode, setactivationcode*, phonelogin, login, user, resetpassword, userinfo,
//  setpermissions, loyaltyinfo, logout*, removeuser*, credentials*         -> user handlers
//  requestcards, getdefaultpayment, setdefaultpayment*, paymentcard, paymentprogress, cardtypes,
//  transactionid(G), removecard*, setcardname*, setreceiptemail*, setetasku*, setkwickreceipts*,
//  internalcard*, receiptlanguage*                                          -> payment handlers
//  dispatcharea, validateaddress, coordstoaddress*, prices, estimate, nearesttaxi, service*,
//  additionalservices                                                       -> area and pricing
//  order(G), orderinfo, driverinfo*, cancelorder, orders, orderhistory(G), orderdetail(G), rating,
//  ridepay                                                                  -> orders
//  infoforuser, campaignadvert, sms*, pricelog*                             -> info and logs
//  redirect: the page a card registration's redirect_ok_url points to.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.Streets;

public final class TaxiBackendStub {
    // Order status codes as in model/database/OrderEntry.OrderStatus.
    static final int NEW = 1, REQUESTING = 2, ALLOCATED = 3, ARRIVED = 4, COMPLETE = 5, PREORDER = 10,
            NO_TAXIS = 100, CANCELLED = 101;
    // Phone and email status as in model/PhoneStatus: UNCONFIRMED 0, CONFIRMED 2.
    static final int UNCONFIRMED = 0, CONFIRMED = 2;

    static final class User {
        int id, emailStatus = UNCONFIRMED, phoneStatus = UNCONFIRMED, terms, marketing, points, defaultCard;
        String email = "", passwordHash = "", name = "", phone = "", receiptLanguage = "fi";
        boolean eTasku;
        Date pointsEarned;
        final List<Card> cards = new ArrayList<>();
    }

    static final class Card {
        int id;
        String type, last4, expiry, name, email = "";
        boolean eTasku, kwick;
    }

    static final class Addr {
        final String street, city;
        final double lat, lon;

        Addr(String street, String city, double lat, double lon) {
            this.street = street;
            this.city = city;
            this.lat = lat;
            this.lon = lon;
        }
    }

    static final class Order {
        int id, status, carType, paymentMethod, cardId, rating, dispatchNumber;
        User user;
        String deviceId, message = "", receiptNote = "", feedbackText = "";
        Date submitted, preorder, inserted;
        Addr pickup, dest;
        double price;
        boolean feedbackRequested;
        Tariff.Taxi taxi;
    }

    static final class Tx {
        String id, kind;
        User user;
        int cardId;
        double amount;
        boolean done;
    }

    static final class Activation {
        User user;
        String phone, code;
        int attempts;
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();
    private volatile boolean paid;
    private int nextId = 1, nextSession = 100, nextOrder = 1001;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> loginTokens = new HashMap<>();
    private final Map<Integer, User> sessions = new HashMap<>();
    private final Map<String, Activation> activations = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Tx> transactions = new LinkedHashMap<>();
    private final Map<String, double[]> fixedPrices = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<Tariff.Taxi> fleet = Tariff.newFleet();

    private TaxiBackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "taxi-backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stub on 127.0.0.1 at the given port, 0 for a free one. */
    public static TaxiBackendStub start(int port) {
        try {
            return new TaxiBackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("taxi backend stub could not listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for AppSettings.selectedEndpoint, ending with '/'. */
    public String baseUrl() {
        InetAddress a = server.getAddress().getAddress();
        String host = a instanceof Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress();
        return "http://" + host + ":" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last activation code sent to this phone number, null if none. */
    public synchronized String activationCode(String phoneNumber) {
        return lastCodes.get(normalizePhone(phoneNumber));
    }

    /** Billing: card registrations and payments fail unless set to true. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** Seeds a registered user with a confirmed email and phone; the password is hashed as the app does. */
    public synchronized int addUser(String email, String password, String name, String phoneNumber) {
        if (userByEmail(email) != null) throw new IllegalArgumentException("email already registered: " + email);
        User u = newUser();
        u.email = email.trim().toLowerCase(Locale.ROOT);
        u.passwordHash = sha256(password);
        u.name = name;
        u.phone = normalizePhone(phoneNumber);
        u.emailStatus = CONFIRMED;
        u.phoneStatus = CONFIRMED;
        return u.id;
    }

    /** The order's current status code, without advancing it; -1 for an unknown order. */
    public synchronized int orderStatus(int orderId) {
        Order o = orders.get(orderId);
        return o == null ? -1 : o.status;
    }

    /** The order's price, 0 for an unknown order or one with neither destination nor fixed price. */
    public synchronized double orderPrice(int orderId) {
        Order o = orders.get(orderId);
        return o == null ? 0 : o.price;
    }

    public synchronized int loyaltyPoints(String email) {
        User u = userByEmail(email);
        return u == null ? 0 : u.points;
    }

    public static void main(String[] args) {
        TaxiBackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.baseUrl());
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        int code = 200;
        JsonElement out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            if (!parsed.isJsonObject()) throw new Fail(400, "The request body must be a JSON object");
            synchronized (this) {
                out = route(name, new Req(parsed.getAsJsonObject()));
            }
        } catch (Fail f) {
            code = f.code;
            out = obj("error_desc", f.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            code = 400;
            out = obj("error_desc", "Malformed request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = obj("error_desc", "Internal error: " + e);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement route(String name, Req r) {
        switch (name) {
            case "getactivationcode": return getActivationCode(r);
            case "setactivationcode": return setActivationCode(r);
            case "phonelogin": return phoneLogin(r);
            case "login": return login(r);
            case "user": return addUser(r);
            case "resetpassword": return resetPassword(r);
            case "userinfo": return userInfo(sessionUser(r));
            case "setpermissions": return setPermissions(r);
            case "loyaltyinfo": return loyaltyInfo(sessionUser(r));
            case "logout": sessions.remove(r.num("session_id", 0)); return obj();
            case "removeuser": return removeUser(r);
            case "credentials": return credentials(r);
            case "requestcards": return requestCards(r);
            case "getdefaultpayment": return defaultPayment(optUser(r));
            case "setdefaultpayment": return setDefaultPayment(r);
            case "paymentcard": return addCard(r);
            case "paymentprogress": return paymentProgress(r);
            case "cardtypes": return obj("card_type_display_string", String.join(", ", Tariff.CARD_TYPES));
            case "transactionid": return transactionId(r);
            case "removecard": case "setcardname": case "setreceiptemail": case "setetasku": case "setkwickreceipts":
                return updateCard(name, r);
            case "internalcard": return internalCard(r);
            case "receiptlanguage": sessionUser(r).receiptLanguage = r.str("language"); return obj();
            case "dispatcharea": return dispatchArea(r);
            case "validateaddress": return validateAddress(r);
            case "coordstoaddress": return coordsToAddress(r);
            case "prices": return prices();
            case "estimate": return estimate(r);
            case "nearesttaxi": case "service": return nearestTaxi(r);
            case "additionalservices": return additionalServices(r);
            case "order": return sendOrder(r);
            case "orderinfo": return orderInfo(advance(order(r)));
            case "driverinfo": return driverInfo(order(r));
            case "cancelorder": return cancelOrder(order(r));
            case "orders": return activeOrders(r);
            case "orderhistory": return history(r);
            case "orderdetail": return detail(order(r));
            case "rating": return rating(r);
            case "ridepay": return ridePay(r);
            case "infoforuser": return infoForUser(optUser(r));
            case "campaignadvert": return obj("action_type", 0, "title", "", "description", "", "action_text", "",
                    "more_info_link", "", "address", null, "display_duration", 0, "image_link", null);
            case "sms": case "pricelog": case "redirect": return obj();
            default: throw new Fail(404, "Unknown endpoint: " + name);
        }
    }

    /** A request body with lenient typed accessors (Volley sends numbers, Retrofit sometimes strings). */
    static final class Req {
        final JsonObject j;

        Req(JsonObject j) {
            this.j = j;
        }

        private JsonElement get(String k) {
            JsonElement e = j.get(k);
            return e == null || e.isJsonNull() ? null : e;
        }

        boolean has(String k) {
            return get(k) != null;
        }

        String str(String k) {
            JsonElement e = get(k);
            return e == null ? "" : e.getAsString().trim();
        }

        int num(String k, int def) {
            JsonElement e = get(k);
            return e == null || e.getAsString().isEmpty() ? def : (int) e.getAsDouble();
        }

        double dbl(String k) {
            JsonElement e = get(k);
            return e == null ? 0 : e.getAsDouble();
        }

        boolean flag(String k) {
            JsonElement e = get(k);
            if (e == null) return false;
            if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
            String s = e.getAsString();
            return s.equalsIgnoreCase("true") || s.equals("1");
        }

        Req obj(String k) {
            JsonElement e = get(k);
            return e != null && e.isJsonObject() ? new Req(e.getAsJsonObject()) : null;
        }

        List<Integer> ints(String k) {
            List<Integer> list = new ArrayList<>();
            JsonElement e = get(k);
            if (e != null) for (JsonElement i : e.getAsJsonArray()) list.add(i.getAsInt());
            return list;
        }

        Date date(String k) {
            JsonElement e = get(k);
            if (e == null) return null;
            if (e.getAsJsonPrimitive().isNumber()) return new Date(e.getAsLong());
            String s = e.getAsString().replace('\u202f', ' ').replace('\u00a0', ' ').trim();
            for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX", "MMM d, yyyy, h:mm:ss a", "MMM d, yyyy h:mm:ss a"}) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                    f.setLenient(false);
                    return f.parse(s);
                } catch (ParseException ignored) {
                }
            }
            throw new Fail(400, "Unreadable date in " + k + ": " + s);
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static String iso(Date d) {
        return d == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(d);
    }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "040 123 4567" and "00358401234567" both give "+358401234567". */
    static String normalizePhone(String phone) {
        String p = phone == null ? "" : phone.replaceAll("[\\s()-]", "");
        if (p.startsWith("00")) return "+" + p.substring(2);
        if (p.startsWith("0")) return "+358" + p.substring(1);
        return p;
    }

    private String token(String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < 8; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    // ------------------------------------------------------------------ users and sign-in

    private User newUser() {
        User u = new User();
        u.id = nextId++;
        users.add(u);
        return u;
    }

    private User userByEmail(String email) {
        for (User u : users) if (!u.email.isEmpty() && u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    private User optUser(Req r) {
        return sessions.get(r.num("session_id", 0));
    }

    private User sessionUser(Req r) {
        int sid = r.num("session_id", 0);
        User u = sessions.get(sid);
        if (u == null) throw new Fail(401, sid > 0 ? "Your session has expired, please sign in again" : "Please sign in first");
        return u;
    }

    private JsonObject signedIn(User u, String loginToken) {
        int sid = nextSession++;
        sessions.put(sid, u);
        int active = 0;
        for (Order o : orders.values()) if (o.user == u && isActive(o.status)) active++;
        return obj("session_id", sid, "active_order_count", active, "login_token", loginToken,
                "phone", u.phone, "fullname", u.name, "register_id", u.id);
    }

    private String newLoginToken(User u) {
        String t = token("lt-");
        loginTokens.put(t, u);
        return t;
    }

    private JsonElement getActivationCode(Req r) {
        String phone = normalizePhone(r.str("phone_number"));
        if (!phone.matches("\\+?\\d{6,15}")) throw new Fail(400, "Invalid phone number");
        Activation a = new Activation();
        a.user = optUser(r);
        a.phone = phone;
        a.code = String.format("%04d", random.nextInt(10000));
        activations.put(r.str("device_id"), a);
        lastCodes.put(phone, a.code);
        System.out.println("[taxi-backend-stub] activation code for " + phone + ": " + a.code);
        return obj("phone_number", phone);
    }

    private JsonElement setActivationCode(Req r) {
        String device = r.str("device_id");
        Activation a = activations.get(device);
        if (a == null) throw new Fail(400, "Request an activation code first");
        if (!a.code.equals(r.str("activation_code"))) {
            if (++a.attempts >= 3) {
                activations.remove(device);
                throw new Fail(400, "Too many wrong codes, request a new activation code");
            }
            throw new Fail(400, "Wrong activation code");
        }
        activations.remove(device);
        User u = optUser(r) != null ? optUser(r) : a.user;
        if (u == null) for (User x : users) if (x.phone.equals(a.phone)) u = x;
        if (u == null) u = newUser();
        u.phone = a.phone;
        u.phoneStatus = CONFIRMED;
        return obj("login_token", newLoginToken(u));
    }

    private JsonElement phoneLogin(Req r) {
        String t = r.str("login_token");
        User u = loginTokens.get(t);
        if (u == null) throw new Fail(401, "Unknown login token, please confirm your phone number again");
        return signedIn(u, t);
    }

    private JsonElement login(Req r) {
        User u = userByEmail(r.str("email"));
        if (u == null || !u.passwordHash.equalsIgnoreCase(r.str("password_hash")))
            throw new Fail(401, "Wrong email or password");
        return signedIn(u, newLoginToken(u));
    }

    private JsonElement addUser(Req r) {
        String email = r.str("email").toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Invalid email address");
        if (r.str("password_hash").isEmpty()) throw new Fail(400, "Password missing");
        if (r.str("name").isEmpty()) throw new Fail(400, "Name missing");
        if (userByEmail(email) != null) throw new Fail(409, "This email address is already registered");
        User u = loginTokens.get(r.str("login_token"));
        if (u == null || !u.email.isEmpty()) u = newUser();
        u.email = email;
        u.emailStatus = CONFIRMED;
        u.passwordHash = r.str("password_hash");
        u.name = r.str("name");
        String phone = normalizePhone(r.str("phone_number"));
        if (!phone.equals(u.phone)) {
            u.phone = phone;
            u.phoneStatus = UNCONFIRMED;
        }
        return obj("session_id", signedIn(u, "").get("session_id"));
    }

    private JsonElement resetPassword(Req r) {
        if (userByEmail(r.str("email")) == null) throw new Fail(404, "No account with this email address");
        return obj();
    }

    private JsonElement userInfo(User u) {
        return obj("email", u.email, "email_status", u.emailStatus, "name", u.name, "phone_number", u.phone,
                "phone_status", u.phoneStatus, "terms_of_service", u.terms, "marketing", u.marketing);
    }

    private JsonElement setPermissions(Req r) {
        User u = sessionUser(r);
        int terms = r.num("terms_of_service", 0), marketing = r.num("marketing", 0);
        if (terms == 1 || terms == 2) u.terms = terms;
        if (marketing == 1 || marketing == 2) u.marketing = marketing;
        return obj();
    }

    private JsonElement loyaltyInfo(User u) {
        String expiry = null;
        if (u.pointsEarned != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(u.pointsEarned);
            c.add(Calendar.YEAR, 1);
            expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        }
        return obj("taxi_points", u.points, "priority_points_level", Tariff.VIP_POINTS,
                "priority_customer", u.points >= Tariff.VIP_POINTS, "expiry_date", expiry);
    }

    private JsonElement removeUser(Req r) {
        User u = sessionUser(r);
        users.remove(u);
        sessions.values().removeIf(x -> x == u);
        loginTokens.values().removeIf(x -> x == u);
        return obj();
    }

    private JsonElement credentials(Req r) {
        User u = sessionUser(r);
        if (!u.email.equalsIgnoreCase(r.str("current_email")) || !u.passwordHash.equalsIgnoreCase(r.str("current_password_hash")))
            throw new Fail(403, "Wrong email or password");
        String email = r.str("new_email").toLowerCase(Locale.ROOT);
        if (!email.isEmpty()) {
            User other = userByEmail(email);
            if (other != null && other != u) throw new Fail(409, "This email address is already registered");
            u.email = email;
        }
        if (r.has("new_password_hash")) u.passwordHash = r.str("new_password_hash");
        if (r.has("new_name")) u.name = r.str("new_name");
        if (r.has("new_phone_number")) {
            u.phone = normalizePhone(r.str("new_phone_number"));
            u.phoneStatus = UNCONFIRMED;
        }
        if (r.has("use_e_tasku")) u.eTasku = r.flag("use_e_tasku");
        return obj();
    }

    // ------------------------------------------------------------------ cards and payments

    private Card card(User u, int id) {
        for (Card c : u.cards) if (c.id == id) return c;
        throw new Fail(404, "Unknown card");
    }

    private JsonObject cardJson(User u, Card c) {
        return obj("card_id", c.id, "card_type", c.type, "card_display_string", c.type + " •••• " + c.last4,
                "is_default", u.defaultCard == c.id, "use_etasku", c.eTasku, "use_kwick_receipts", c.kwick,
                "card_name", c.name, "card_expiry_date", c.expiry, "receipt_email", c.email);
    }

    private Card newCard(User u, String type, String last4, int years) {
        Card c = new Card();
        c.id = nextId++;
        c.type = type;
        c.last4 = last4;
        Calendar exp = Calendar.getInstance();
        exp.add(Calendar.YEAR, years);
        c.expiry = new SimpleDateFormat("yyMM", Locale.US).format(exp.getTime());
        c.email = u.email;
        u.cards.add(c);
        return c;
    }

    private JsonElement requestCards(Req r) {
        User u = optUser(r);
        JsonArray list = new JsonArray();
        if (u != null) for (Card c : u.cards) list.add(cardJson(u, c));
        return list;
    }

    private JsonElement defaultPayment(User u) {
        return u != null && u.defaultCard != 0 ? obj("payment_method", 0, "card_id", u.defaultCard) : obj("payment_method", 1);
    }

    private JsonElement setDefaultPayment(Req r) {
        User u = sessionUser(r);
        u.defaultCard = r.num("payment_method", 1) == 0 ? card(u, r.num("card_id", 0)).id : 0;
        return obj();
    }

    private Tx newTx(User u, String kind, int cardId, double amount) {
        Tx tx = new Tx();
        tx.id = "tx-" + nextId++;
        tx.kind = kind;
        tx.user = u;
        tx.cardId = cardId;
        tx.amount = amount;
        transactions.put(tx.id, tx);
        return tx;
    }

    private JsonElement addCard(Req r) {
        Tx tx = newTx(sessionUser(r), "card", 0, 0);
        return obj("transaction_id", tx.id, "redirect_ok_url", baseUrl() + "redirect?transaction_id=" + tx.id);
    }

    private JsonElement paymentProgress(Req r) {
        User u = sessionUser(r);
        Tx pending = null;
        for (Tx tx : transactions.values()) if (tx.user == u && tx.kind.equals("card") && !tx.done) pending = tx;
        if (pending == null) throw new Fail(404, "No card registration in progress");
        pending.done = true;
        if (!paid || r.num("card_status", 0) != 1) return obj("registration_status", 1);
        String type = Tariff.CARD_TYPES.get(u.cards.size() % Tariff.CARD_TYPES.size());
        newCard(u, type, String.format("%04d", Math.abs(pending.id.hashCode()) % 10000), 3);
        return obj("registration_status", 0);
    }

    private JsonElement transactionId(Req r) {
        User u = sessionUser(r);
        Card c = card(u, r.num("card_id", 0));
        return obj("transaction_id", newTx(u, "pay", c.id, r.dbl("fixed_price")).id);
    }

    private JsonElement updateCard(String name, Req r) {
        User u = sessionUser(r);
        Card c = card(u, r.num("card_id", 0));
        switch (name) {
            case "removecard":
                u.cards.remove(c);
                if (u.defaultCard == c.id) u.defaultCard = 0;
                break;
            case "setcardname": c.name = r.str("card_name"); break;
            case "setreceiptemail": c.email = r.str("receipt_email"); break;
            case "setetasku": c.eTasku = r.flag("use_etasku"); break;
            default: c.kwick = r.flag("use_kwick_receipts");
        }
        return obj();
    }

    private JsonElement internalCard(Req r) {
        User u = sessionUser(r);
        String number = r.str("card_number").replaceAll("\\s", "");
        if (!number.matches("\\d{8,19}")) throw new Fail(400, "Invalid card number");
        Card c = newCard(u, Tariff.INVOICE_CARD, number.substring(number.length() - 4), 5);
        c.name = r.str("name_in_card");
        return cardJson(u, c);
    }

    // ------------------------------------------------------------------ area, addresses and prices

    private static Addr addr(Req a) {
        return a == null ? null : new Addr(a.str("street"), a.str("city"), a.dbl("latitude"), a.dbl("longitude"));
    }

    private static JsonObject addrJson(Addr a) {
        return a == null ? obj("street", "", "city", "", "latitude", 0.0, "longitude", 0.0)
                : obj("street", a.street, "city", a.city, "latitude", a.lat, "longitude", a.lon);
    }

    private JsonElement dispatchArea(Req r) {
        double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        if (lat == 0 && lon == 0 && !r.str("street").isEmpty()) {
            List<Streets.Street> found = Streets.find(r.str("street") + ", " + r.str("city"));
            if (!found.isEmpty()) {
                lat = found.get(0).lat;
                lon = found.get(0).lon;
            }
        }
        boolean in = Tariff.inArea(lat, lon);
        return obj("dispatch_services_in_this_location", in, "fleet_name", in ? "Helsinki area taxis" : "",
                "service_center_phone_number", in ? "+358100700" : "", "payment_card_supported", in,
                "ridepay_supported", in, "additional_services_supported", in, "fixed_price_supported", in,
                "sms_orders_supported", false, "campaign_adverts_supported", false, "order_adverts_supported", false,
                "preorder_price", in ? Tariff.PREORDER_FEE : 0.0);
    }

    private JsonElement validateAddress(Req r) {
        String street = r.str("street");
        List<Streets.Street> found = Streets.find(street + ", " + r.str("city"));
        if (Streets.stripHouseNumber(street).isEmpty() || found.isEmpty()) throw new Fail(404, "Address not found");
        Streets.Street s = found.get(0);
        String number = Streets.houseNumber(street);
        double offset = number.isEmpty() ? 0 : Math.min(150, Integer.parseInt(number.replaceAll("\\D.*", ""))) * 0.00004;
        return obj("street", number.isEmpty() ? s.name : s.name + " " + number, "city", s.city,
                "latitude", Math.round((s.lat + offset) * 1e6) / 1e6, "longitude", s.lon);
    }

    private JsonElement coordsToAddress(Req r) {
        double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        Streets.Street s = Streets.nearest(lat, lon);
        boolean near = Streets.distance(lat, lon, s.lat, s.lon) < 2000;
        return obj("city", near ? s.city : "", "street", near ? s.name : "", "latitude", lat, "longitude", lon, "query_status", near ? 0 : 1);
    }

    private JsonElement prices() {
        double[] km = Tariff.PER_KM;
        return obj("start_price_low", Tariff.START_LOW, "start_price_high", Tariff.START_HIGH, "price_for_12", km[0],
                "price_for_34", km[1], "price_for_56", km[2], "price_for_over_6", km[3], "waiting_price", Tariff.PER_MINUTE,
                "preorder_price", Tariff.PREORDER_FEE, "call_price", Tariff.CALL_PRICE, "sms_price", Tariff.SMS_PRICE,
                "call_per_10s", Tariff.round2(Tariff.CALL_PER_MINUTE / 6), "call_per_minute", Tariff.CALL_PER_MINUTE);
    }

    private List<Tariff.Service> services(List<Integer> ids, int carType) {
        List<Tariff.Service> list = new ArrayList<>();
        for (int id : ids) {
            Tariff.Service s = Tariff.service(id);
            if (s == null) throw new Fail(400, "Unknown additional service " + id);
            if (!s.carTypes.contains(carType)) throw new Fail(400, s.name + " is not available for this car type");
            list.add(s);
        }
        return list;
    }

    private JsonElement estimate(Req r) {
        double pLat = r.dbl("pickup_lat"), pLon = r.dbl("pickup_long"), dLat = r.dbl("dest_lat"), dLon = r.dbl("dest_long");
        if (pLat == 0 && pLon == 0 || dLat == 0 && dLon == 0) throw new Fail(400, "Pickup and destination are needed for an estimate");
        if (!Tariff.inArea(pLat, pLon)) throw new Fail(400, "No taxi service at the pickup address");
        int carType = r.num("car_type", 0);
        Date preorder = r.date("preorder_time");
        Tariff.Estimate e = Tariff.estimate(pLat, pLon, dLat, dLon, carType, services(r.ints("additional_services"), carType),
                preorder != null ? preorder : new Date(), preorder != null);
        double fixed = e.fixed;
        JsonElement discount = null;
        String code = r.str("discount_code").toUpperCase(Locale.ROOT);
        if (!code.isEmpty()) {
            Integer percent = Tariff.DISCOUNTS.get(code);
            if (percent == null) throw new Fail(400, "Invalid discount code");
            fixed = Tariff.round2(e.fixed * (100 - percent) / 100.0);
            discount = obj("discount_name", code + " -" + percent + "%", "normal_fixed_price", e.fixed,
                    "discounted_fixed_price", String.format(Locale.US, "%.2f", fixed));
        }
        String token = "fp-" + nextId++;
        fixedPrices.put(token, new double[]{fixed, pLat, pLon, e.duration});
        double vat0Low = Tariff.round2(e.low[0] / (1 + Tariff.VAT)), vat0High = Tariff.round2(e.high[0] / (1 + Tariff.VAT));
        return obj("query_status", 0, "length", e.length, "duration", e.duration, "duration_in_traffic", e.durationInTraffic,
                "traffic_delay", e.durationInTraffic - e.duration,
                "pickup_from_coords", Streets.nearest(pLat, pLon).toString(),
                "destination_from_coords", Streets.nearest(dLat, dLon).toString(),
                "price_for_12_low", e.low[0], "price_for_12_high", e.high[0], "price_for_34_low", e.low[1],
                "price_for_34_high", e.high[1], "price_for_56_low", e.low[2], "price_for_56_high", e.high[2],
                "price_for_over_6_low", e.low[3], "price_for_over_6_high", e.high[3],
                "price_vat0_low", vat0Low, "price_vat0_high", vat0High,
                "price_vat24_low", Tariff.round2(vat0Low * 1.24), "price_vat24_high", Tariff.round2(vat0High * 1.24),
                "pre_fixed_price", fixed, "fixed_price_token", token, "discount", discount);
    }

    private Tariff.Taxi nearestFreeTaxi(double lat, double lon, int carType) {
        Tariff.Taxi best = null;
        for (Tariff.Taxi t : fleet)
            if (!t.busy && t.fits(carType) && (best == null
                    || Streets.distance(lat, lon, t.lat, t.lon) < Streets.distance(lat, lon, best.lat, best.lon)))
                best = t;
        return best;
    }

    private static int minutesAway(Tariff.Taxi t, double lat, double lon) {
        return Math.max(1, (int) Math.ceil(Tariff.roadLength(t.lat, t.lon, lat, lon) / Tariff.SPEED / 60));
    }

    private JsonElement nearestTaxi(Req r) {
        double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        Tariff.Taxi t = Tariff.inArea(lat, lon) ? nearestFreeTaxi(lat, lon, r.num("car_type", 0)) : null;
        return obj("query_status", 0, "distance_in_minutes", t == null ? -1 : minutesAway(t, lat, lon));
    }

    private JsonElement additionalServices(Req r) {
        Req p = r.obj("pick_up_address");
        JsonArray list = new JsonArray();
        if (p != null && !Tariff.inArea(p.dbl("latitude"), p.dbl("longitude"))) return list;
        for (Tariff.Service s : Tariff.SERVICES) {
            JsonArray types = new JsonArray();
            s.carTypes.forEach(types::add);
            list.add(obj("additional_service_id", s.id, "name", s.name, "description", s.description, "price", s.price,
                    "price_preorder", s.pricePreorder, "allowed_car_types", types, "display_order", s.id,
                    "fare_type", s.fareType, "fixed_price_usage", s.fixedPriceUsage));
        }
        return list;
    }

    // ------------------------------------------------------------------ orders

    static boolean isActive(int status) {
        return status >= 0 && status <= ARRIVED || status == PREORDER;
    }

    /** Orders visible to the caller: the session user's, or with no session the device's own. */
    private boolean owns(Req r, Order o) {
        if (r.num("session_id", 0) > 0) return o.user == sessionUser(r);
        return o.user == null && o.deviceId.equals(r.str("device_id"));
    }

    private Order order(Req r) {
        Order o = orders.get(r.num("order_id", 0));
        if (o == null || !owns(r, o)) throw new Fail(404, "Unknown order");
        return o;
    }

    private List<Order> ordersOf(Req r) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (owns(r, o)) list.add(0, o);
        return list;
    }

    private JsonElement sendOrder(Req r) {
        User u = r.num("session_id", 0) > 0 ? sessionUser(r) : null;
        Addr pickup = addr(r.obj("pick_up_address")), dest = addr(r.obj("destination_address"));
        if (pickup == null || pickup.lat == 0 && pickup.lon == 0) throw new Fail(400, "Pickup address missing");
        if (!Tariff.inArea(pickup.lat, pickup.lon)) throw new Fail(400, "Taxi ordering is not available at the pickup address");
        if (dest != null && dest.lat == 0 && dest.lon == 0) dest = null;
        int carType = r.num("car_type", 0);
        if (carType < 0 || carType > 3) throw new Fail(400, "Unknown car type");
        List<Tariff.Service> services = services(r.ints("additional_services"), carType);
        Date preorder = r.date("preorder_time");
        if (preorder != null && preorder.before(new Date())) throw new Fail(400, "The pre-order time has passed");
        if (preorder == null) for (Order o : ordersOf(r))
            if (isActive(o.status) && o.status != PREORDER) throw new Fail(409, "You already have an ongoing order");
        int method = r.num("payment_method", 1), cardId = r.num("card_id", 0);
        if (method == 0) {
            if (u == null) throw new Fail(401, "Please sign in to pay by card");
            Card c = card(u, cardId);
            if (!c.type.equals(Tariff.INVOICE_CARD)) {
                Tx tx = transactions.get(r.str("transaction_id"));
                if (tx == null || tx.user != u || !tx.kind.equals("pay") || tx.cardId != cardId || tx.done)
                    throw new Fail(402, "The card payment has not been authorised");
                tx.done = true;
                if (!paid) throw new Fail(402, "The card payment was declined");
            }
        }
        Order o = new Order();
        if (r.has("fixed_price")) {
            double[] f = fixedPrices.get(r.str("fixed_price_token"));
            if (f == null || Math.abs(withServices(f, services) - r.dbl("fixed_price")) > 0.005
                    || Streets.distance(f[1], f[2], pickup.lat, pickup.lon) > 50)
                throw new Fail(400, "The fixed price is no longer valid, please get a new estimate");
            o.price = r.dbl("fixed_price");
        } else if (dest != null) {
            Tariff.Estimate e = Tariff.estimate(pickup.lat, pickup.lon, dest.lat, dest.lon, carType, services,
                    preorder != null ? preorder : new Date(), preorder != null);
            o.price = (e.low[0] + e.high[0]) / 2;
        }
        o.id = nextOrder++;
        o.dispatchNumber = 550000 + o.id;
        o.user = u;
        o.deviceId = r.str("device_id");
        o.status = preorder != null ? PREORDER : NEW;
        try {
            o.submitted = r.has("submitted") ? r.date("submitted") : new Date();
        } catch (Fail unreadable) {
            o.submitted = new Date();
        }
        o.inserted = new Date();
        o.preorder = preorder;
        o.pickup = pickup;
        o.dest = dest;
        o.carType = carType;
        o.message = r.str("message");
        o.paymentMethod = method;
        o.cardId = method == 0 ? cardId : 0;
        o.receiptNote = r.str("receipt_note");
        orders.put(o.id, o);
        Tariff.Taxi near = nearestFreeTaxi(pickup.lat, pickup.lon, carType);
        int searchTime = near != null && minutesAway(near, pickup.lat, pickup.lon) <= 10 ? 120 : 300;
        return obj("order_id", o.id, "order_status", o.status, "taxi_search_time", searchTime);
    }

    /**
     * The fixed price the app sends: the token's price plus the fares of the services, the normal ones for a
     * pre-order too, hourly ones for the estimate's duration.
     */
    private static double withServices(double[] fixed, List<Tariff.Service> services) {
        double total = fixed[0];
        for (Tariff.Service s : services) total += s.price * (s.fareType == Tariff.Service.PER_HOUR ? fixed[3] / 3600 : 1.0);
        return total;
    }

    /** One status ahead per status request; pre-orders stay pending and ended orders stay ended. */
    private Order advance(Order o) {
        Tariff.Taxi t = o.taxi;
        switch (o.status) {
            case NEW:
                o.status = REQUESTING;
                break;
            case REQUESTING:
                t = nearestFreeTaxi(o.pickup.lat, o.pickup.lon, o.carType);
                if (t == null) {
                    o.status = NO_TAXIS;
                    break;
                }
                o.taxi = t;
                t.busy = true;
                t.lat = (t.lat + o.pickup.lat) / 2;
                t.lon = (t.lon + o.pickup.lon) / 2;
                o.status = ALLOCATED;
                break;
            case ALLOCATED:
                t.lat = o.pickup.lat;
                t.lon = o.pickup.lon;
                o.status = ARRIVED;
                break;
            case ARRIVED:
                if (o.dest != null) {
                    t.lat = o.dest.lat;
                    t.lon = o.dest.lon;
                }
                t.busy = false;
                o.status = COMPLETE;
                if (o.user != null) {
                    o.user.points += Math.max(1, (int) Math.round(o.price));
                    o.user.pointsEarned = new Date();
                }
                break;
            default:
        }
        return o;
    }

    private JsonElement orderInfo(Order o) {
        Tariff.Taxi t = o.taxi;
        return withTaxi(obj("order_status", o.status, "latitude", t == null ? 0.0 : t.lat, "longitude", t == null ? 0.0 : t.lon), o);
    }

    private JsonObject activeJson(Order o) {
        Tariff.Taxi t = o.taxi;
        return withTaxi(obj("order_id", o.id, "order_status", o.status, "pick_up_address", addrJson(o.pickup),
                "destination_address", addrJson(o.dest), "preorder_time", iso(o.preorder != null ? o.preorder : o.submitted),
                "taxi_latitude", t == null ? 0.0 : t.lat, "taxi_longitude", t == null ? 0.0 : t.lon), o);
    }

    /** Adds the order's taxi and dispatch number; with no taxi yet, "0" and blanks. */
    private static JsonObject withTaxi(JsonObject j, Order o) {
        Tariff.Taxi t = o.taxi;
        j.addProperty("taxi_number", t == null ? "0" : t.number);
        j.addProperty("taxi_phone", t == null ? "" : t.phone);
        j.addProperty("car_model", t == null ? "" : t.model);
        j.addProperty("car_colour", t == null ? "" : t.colour);
        j.addProperty("dispatch_order_number", o.dispatchNumber);
        return j;
    }

    private JsonElement detail(Order o) {
        JsonObject j = activeJson(o);
        j.addProperty("order_message", o.message);
        j.addProperty("preorder_time", iso(o.preorder));
        j.addProperty("order_inserted", iso(o.inserted));
        j.addProperty("order_rating", o.rating);
        j.addProperty("feedback_requested", o.feedbackRequested);
        j.addProperty("payment_method", o.paymentMethod);
        j.addProperty("card_id", o.cardId);
        j.addProperty("order_receipt_note", o.receiptNote);
        j.addProperty("order_feedback_text", o.feedbackText);
        j.addProperty("driver_name", o.taxi == null ? "" : o.taxi.driver);
        return j;
    }

    private JsonElement driverInfo(Order o) {
        boolean known = o.taxi != null && o.status >= ALLOCATED && o.status <= COMPLETE;
        return obj("query_status", known ? 0 : 1, "driver_display_name", known ? o.taxi.driver : "");
    }

    private JsonElement cancelOrder(Order o) {
        if (!isActive(o.status)) throw new Fail(409, "The order has already ended");
        if (o.taxi != null) o.taxi.busy = false;
        o.status = CANCELLED;
        return obj("order_id", o.id, "order_status", o.status);
    }

    private JsonElement activeOrders(Req r) {
        JsonArray list = new JsonArray();
        for (Order o : ordersOf(r)) if (isActive(o.status)) list.add(activeJson(o));
        return list;
    }

    private JsonElement history(Req r) {
        List<Order> all = ordersOf(r);
        int start = Math.max(0, r.num("start_index", 0)), size = r.num("page_size", 15);
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + Math.max(1, size)); i++) page.add(detail(all.get(i)));
        return page;
    }

    private JsonElement rating(Req r) {
        Order o = order(r);
        int rating = r.num("rating", 0);
        if (o.status != COMPLETE) throw new Fail(409, "Only completed rides can be rated");
        if (rating < 1 || rating > 5) throw new Fail(400, "The rating must be from 1 to 5");
        int points = o.rating == 0 && o.user != null ? 5 : 0;
        o.rating = rating;
        o.feedbackText = r.str("feedback_text");
        o.feedbackRequested = r.flag("request_feedback");
        if (points > 0) {
            o.user.points += points;
            o.user.pointsEarned = new Date();
        }
        return obj("points_awarded", points);
    }

    private JsonElement ridePay(Req r) {
        User u = sessionUser(r);
        double lat = r.dbl("user_latitude"), lon = r.dbl("user_longitude");
        Tariff.Taxi taxi = null;
        for (Tariff.Taxi t : fleet) if (t.number.equals(r.str("taxi_number"))) taxi = t;
        int cardId = r.num("card_id", 0);
        if (taxi == null) return obj("ridepay_status", 101, "error_desc", "No running meter for that taxi number");
        if (Streets.distance(lat, lon, taxi.lat, taxi.lon) > 300) return obj("ridepay_status", 102, "error_desc", "That taxi is not near you");
        if (u.cards.stream().noneMatch(c -> c.id == cardId)) return obj("ridepay_status", 103, "error_desc", "Unknown card");
        if (!paid) return obj("ridepay_status", 103, "error_desc", "The card payment was declined");
        return obj("ridepay_status", 0, "error_desc", "");
    }

    private JsonElement infoForUser(User u) {
        JsonArray list = new JsonArray();
        if (u == null) return list;
        if (u.phoneStatus != CONFIRMED && !u.phone.isEmpty())
            list.add(obj("info_type", 1, "title", "Confirm your phone number", "description",
                    "Confirm " + u.phone + " so that the driver can reach you."));
        for (Order o : orders.values())
            if (o.user == u && o.status == COMPLETE && o.rating == 0)
                list.add(obj("info_type", 1, "title", "Rate your ride", "description",
                        "How was your ride from " + o.pickup.street + " on order " + o.id + "?"));
        return list;
    }
}
