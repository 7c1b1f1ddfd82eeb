/*
 * Exercises the app's data layer: order queries on an in-memory Room database, the price, user and
 * payment repositories talking over HTTP through THService, and a dispatch area load aimed at a
 * port with nothing listening. setUp builds one CryptoUtil, Gson, AppSettings and THService per
 * test through the app's NetworkModule providers, and each test constructs its repositories from
 * these shared objects. Suspend functions and Flows are driven synchronously: await runs a block
 * under runBlocking, all collects every emitted Resource state, and last keeps only the final one.
 * defaultPaymentItem logs in first, and setDefaultPayment later reads the session id back from the
 * same settings object.
 */
package fi.melravik.taksimobipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.room.Room;
import com.google.gson.Gson;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.DispatchAreaHandler;
import fi.melravik.taksimobipro.database.AppDatabase;
import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.database.order.OrderEntity;
import fi.melravik.taksimobipro.di.NetworkModule;
import fi.melravik.taksimobipro.model.CarType;
import fi.melravik.taksimobipro.model.PaymentItem;
import fi.melravik.taksimobipro.model.PaymentMethods;
import fi.melravik.taksimobipro.model.database.OrderEntry;
import fi.melravik.taksimobipro.model.database.OrderEntry.OrderStatus;
import fi.melravik.taksimobipro.networking.Resource;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.OrderRepository;
import fi.melravik.taksimobipro.repository.PaymentRepository;
import fi.melravik.taksimobipro.repository.PriceRepository;
import fi.melravik.taksimobipro.repository.UserRepository;
import fi.melravik.taksimobipro.utils.CryptoUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;

/** The repositories over the Room database and, through THService, the stand-in backend. */
public class DataLayerTest extends AppTest {
    /**
     * Device identifier handed to every repository constructor in this class.
     */
    private static final String DEVICE = "test-device";
    /**
     * Used both to build AppSettings and to hash the passwords sent by doLogin.
     */
    private CryptoUtil crypto;
    private AppSettings settings;
    private THService service;

    @Before
    public void setUp() {
        crypto = new CryptoUtil(context());
        Gson gson = NetworkModule.INSTANCE.provideGson(NetworkModule.INSTANCE.provideDateDeserializer());
        // Uses the "TaksiMobiPrefs" preferences file; OnboardingRulesTest opens the same file name
        // to read the stored login token.
        settings = new AppSettings(context().getSharedPreferences("TaksiMobiPrefs", Context.MODE_PRIVATE), crypto, gson);
        // Retrofit receives the same Gson and settings objects that the repositories are given,
        // together with the module's OkHttp client.
        service = NetworkModule.INSTANCE.provideTHService(
                NetworkModule.INSTANCE.provideRetrofit(gson, NetworkModule.INSTANCE.provideOkHttpClient(), settings));
    }

    /**
     * Runs a suspend block to completion on the calling thread with an empty coroutine context.
     * runBlocking can throw InterruptedException, which is rethrown as an AssertionError so
     * callers need no throws clause and the test fails.
     */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Blocks until the flow completes and returns every emitted state in emission order; for
     * example, a successful price load gives [Loading, Success]. The explicit type witness fixes
     * the generic result as ArrayList<Resource>.
     */
    private static List<Resource> all(Flow<Resource> flow) {
        return DataLayerTest.<ArrayList<Resource>>await((scope, c) -> FlowKt.toCollection(flow, new ArrayList<>(), c));
    }

    /**
     * On a flow that emits nothing, the list is empty and get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static Resource last(Flow<Resource> flow) {
        List<Resource> states = all(flow);
        return states.get(states.size() - 1);
    }

    /**
     * Builds an order with the given id, status and pre-order time, created now, at a fixed
     * Helsinki pickup address and coordinates, with car type ANY_CAR. Every other argument is
     * null, false or -1.
     */
    private static OrderEntity order(int id, OrderStatus status, Date preOrder) {
        return new OrderEntity(id, status, new Date(), preOrder, "Mannerheimintie 1", "Helsinki", 60.17, 24.94,
                null, null, null, null, CarType.ANY_CAR, null, null, null, null, null, null, null, -1, null, null,
                null, null, false, null, null, null, null);
    }

    /**
     * Keeps list order, so assertions on the result also check the order in which the DAO returns
     * its rows.
     */
    private static List<Integer> ids(List<OrderEntity> orders) {
        return orders.stream().map(OrderEntity::getOrderId).collect(Collectors.toList());
    }

    /**
     * Separates what the DAO reports as active or unfinished from what OrderRepository derives
     * from it, first with only ended or pending rows and then with two in-progress orders added.
     */
    @Test
    public void activeAndUnfinishedOrders() {
        // allowMainThreadQueries is needed because the DAO's JAVA methods are called directly on
        // the test thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(context(), AppDatabase.class).allowMainThreadQueries().build();
        OrderDAO dao = db.orderDAO();
        OrderRepository orders = new OrderRepository(service, settings, dao, DEVICE);
        // 86,400,000 ms is 24 hours, so order 5's pre-order time is one day in the future.
        Date tomorrow = new Date(System.currentTimeMillis() + 86_400_000);
        for (OrderEntity o : Arrays.asList(order(1, OrderStatus.OrderComplete, null), order(2, OrderStatus.OrderCancelled, null),
                order(3, OrderStatus.NoTaxisAvailable, null), order(4, OrderStatus.UnspecifiedError, null),
                order(5, OrderStatus.PreorderPending, tomorrow))) {
            dao.addOrderJAVA(o);
        }
        // Complete, cancelled, no-taxi, error and a pending pre-order: none of them counts as an
        // active order, and the repository finds no unfinished order, so the pending pre-order
        // alone does not count.
        assertFalse((Boolean) await((s, c) -> orders.hasActiveOrder(c)));
        assertNull(await((s, c) -> orders.getUnfinishedOrder(c)));

        dao.addOrderJAVA(order(6, OrderStatus.TaxiArrivedToPickupAddress, null));
        dao.addOrderJAVA(order(7, OrderStatus.New, null));
        // Only orders 6 and 7 are active, returned in id order.
        assertEquals(Arrays.asList(6, 7), ids(dao.getActiveOrderJAVA()));
        assertTrue((Boolean) await((s, c) -> orders.hasActiveOrder(c)));
        // The DAO's unfinished query includes pending pre-order 5 ahead of 6 and 7.
        assertEquals(Arrays.asList(5, 6, 7), ids(await((s, c) -> dao.getUnfinishedOrder(c))));
        // The repository skips pre-order 5 and returns the first in-progress order, 6, converted
        // to an OrderEntry.
        assertEquals(6, ((OrderEntry) await((s, c) -> orders.getUnfinishedOrder(c))).getOrderId());
        // The pending pre-order is found separately as the next pre-order.
        assertEquals(5, ((OrderEntry) await((s, c) -> orders.getNextPreOrder(c))).getOrderId());
        db.close();
    }

    /** A dispatch area load that does not reach the backend reports failure. */
    @Test
    public void dispatchAreaLoadFailure() throws Exception {
        // Binding port 0 gets a free port from the OS. Closing the socket at the end of the try
        // block leaves nothing listening there, so connections to it are refused.
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the endpoint at the refused port before the handler is created from these
        // settings.
        settings.setSelectedEndpoint("http://127.0.0.1:" + closedPort + "/");
        DispatchAreaHandler handler = new DispatchAreaHandler(new BackendServerHandler(context(), settings));
        // A one-element array lets the callback lambda store its result; null means the callback
        // has not run yet.
        Boolean[] loaded = new Boolean[1];
        handler.loadDispatchAreaInfo(true, "Mannerheimintie 1", "Helsinki", 60.17, 24.94, (success, error) -> loaded[0] = success);
        waitUntil(() -> loaded[0] != null);
        assertFalse(loaded[0]);
    }

    @Test
    public void responseAdapterResults() {
        // System.nanoTime gives each run a different address to register.
        String email = "adapter" + System.nanoTime() + "@example.com";
        backend.addUser(email, "secret123", "Aino", "040 765 4321");
        PriceRepository prices = new PriceRepository(service, settings, DEVICE);
        // The price load emits exactly Loading then Success, and it leaves a price entry with a
        // positive initialChargeHigh.
        assertEquals(Arrays.asList(Resource.Loading.INSTANCE, Resource.Success.INSTANCE), all(prices.getPrice()));
        assertTrue(prices.getPriceEntry().initialChargeHigh > 0);

        UserRepository users = new UserRepository(settings, service, DEVICE, crypto);
        assertEquals(Arrays.asList(Resource.Loading.INSTANCE, Resource.Success.INSTANCE), all(users.resetPassword(email)));
        // Resource.Error is compared with equals, so both the message and the 401 code must match
        // the final state of a login with a wrong password hash.
        assertEquals(new Resource.Error("Wrong email or password", 401),
                last(users.doLogin(email, crypto.computePasswordHash("wrong"))));
    }

    @Test
    public void defaultPaymentItem() throws Exception {
        String email = "payer" + System.nanoTime() + "@example.com";
        backend.addUser(email, "secret123", "Pekka", "040 111 2222");
        backend.setPaid(true);
        // A successful login stores the session in settings, and the payment calls and
        // setDefaultPayment below depend on it.
        assertEquals(Resource.Success.INSTANCE,
                last(new UserRepository(settings, service, DEVICE, crypto).doLogin(email, crypto.computePasswordHash("secret123"))));
        PaymentRepository payments = new PaymentRepository(service, settings, DEVICE, "Pay in taxi");
        // The result of starting the card addition is not checked; only completing it must end in
        // Success.
        last(payments.addPaymentCard());
        assertEquals(Resource.Success.INSTANCE, last(payments.progressCardAddition()));
        last(payments.loadPaymentMethods());
        // After loadPaymentMethods, the newly added card is at index 0 of the loaded items.
        PaymentItem card = payments.getPaymentItems().get(0);
        assertEquals(Resource.Success.INSTANCE, last(payments.loadDefaultPaymentItem()));
        // assertSame requires the very pay-in-taxi instance the repository holds, not an equal
        // copy.
        assertSame(payments.getPayInTaxiItem(), payments.getDefaultPaymentItem());

        // Method 0 with the card's id makes the card the server's default; both the methods and
        // the default are then reloaded.
        setDefaultPayment(0, card.getCardId());
        last(payments.loadPaymentMethods());
        last(payments.loadDefaultPaymentItem());
        assertEquals(card.getCardId(), payments.getDefaultPaymentItem().getCardId());
        assertEquals(PaymentMethods.PAY_BY_CARD, payments.getDefaultPaymentItem().getMethod());

        // Method 1 with card id 0 makes pay-in-taxi the default. Only the default is reloaded
        // here, yet the card already in the list is then expected to be unmarked as default.
        setDefaultPayment(1, 0);
        last(payments.loadDefaultPaymentItem());
        assertSame(payments.getPayInTaxiItem(), payments.getDefaultPaymentItem());
        assertFalse(payments.getPaymentItems().get(0).isDefault());
    }

    /** setdefaultpayment has no THService method (only Volley sends it), so it is posted directly. */
    private void setDefaultPayment(int method, int cardId) throws Exception {
        // The JSON is built by concatenation, with the numeric session id left unquoted.
        String body = "{\"session_id\":" + settings.getSessionId() + ",\"payment_method\":" + method + ",\"card_id\":" + cardId + "}";
        Request request = new Request.Builder().url(backend.baseUrl() + "setdefaultpayment")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        // try-with-resources closes the response and its body once the status is checked.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /**
     * Builds a card whose expiry is the month that lies monthsFromNow from today. Calendar.MONTH
     * is zero-based, so +1 gives 1 to 12, and add rolls the year: in January, -1 gives December of
     * the previous year.
     */
    private static PaymentItem card(int monthsFromNow) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, monthsFromNow);
        return new PaymentItem(1, "Visa 1234", "VISA", PaymentMethods.PAY_BY_CARD, false, false, "", "",
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, false);
    }

    @Test
    public void cardExpiry() {
        PaymentRepository payments = new PaymentRepository(service, settings, DEVICE, "Pay in taxi");
        // A card valid through the current month is not expired, while last month's card and one
        // from 13 months back are; pay-in-taxi never counts as expired.
        assertFalse(payments.isCardExpired(card(0)));
        assertTrue(payments.isCardExpired(card(-1)));
        assertTrue(payments.isCardExpired(card(-13)));
        assertFalse(payments.isCardExpired(payments.getPayInTaxiItem()));

        payments.setPaymentItems(new ArrayList<>(Arrays.asList(card(-1), payments.getPayInTaxiItem())));
        assertTrue(payments.hasExpiredCard());
        // Pay-in-taxi is not counted as a non-expired credit card, so only the expired card is
        // considered.
        assertFalse(payments.hasNonExpiredCreditCard());
        payments.setPaymentItems(new ArrayList<>(Arrays.asList(card(0), payments.getPayInTaxiItem())));
        assertFalse(payments.hasExpiredCard());
        assertTrue(payments.hasNonExpiredCreditCard());
        // A card valid through this month is expiring.
        assertTrue(payments.hasExpiringCard());
    }
}
