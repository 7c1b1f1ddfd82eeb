/*
 * Sends JSON POST requests to a taxi-ordering backend and reports each result to a caller-supplied
 * BackendServerHandlerInterface. Every public method builds a JSONObject with the device id, and
 * in most cases the session id and call-specific fields. It then passes the object to
 * performNetworkCall, which appends an endpoint tail to the base URL read at construction and adds
 * a Volley request to the instance's queue. The callback gets one of three outcomes. A local JSON
 * build failure gives (false, 0, null) before the method returns. A success gives (true, 0,
 * response). A Volley error gives (false, HTTP status or -1, parsed body or an empty JSONObject).
 * The device id is static and shared by all instances, and refreshDeviceId can update it between
 * calls.
 */
package fi.melravik.taksimobipro.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.model.CarType;
import fi.melravik.taksimobipro.model.ExtraService;
import fi.melravik.taksimobipro.model.PaymentItem;
import fi.melravik.taksimobipro.model.PaymentMethods;
import fi.melravik.taksimobipro.model.PriceEstimateEntry;
import fi.melravik.taksimobipro.utils.TMJsonRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance owns its own Volley queue and the base URL read at construction. Every public
 * request method funnels into performNetworkCall, so a change there to transport, timeout or error
 * shape applies to all endpoints at once.
 */
public class BackendServerHandler {
    
    // ---------------------------------------------------- Constants ----------------------------------------------------
    
    private final static String TAG = "BackendServerHandler";
    
    /**
     * Endpoint tails are appended to SERVER_BASE_URL with no separator added, so each stays
     * relative with no leading slash. For example, LOGIN_URL turns a base ending in "/" into that
     * base followed by "login".
     */
    private final String LOGIN_URL = "login";
    private final String LOGOUT_URL = "logout";
    private final String ADD_USER_URL = "user";
    private final String REMOVE_USER_URL = "removeuser";
    private final String USER_INFO_URL = "userinfo";
    private final String UPDATE_CREDENTIALS_URL = "credentials";
    private final String RESET_PASSWORD_URL = "resetpassword";
    private final String CONFIRM_PHONE_NUMBER_URL = "confirmphone";
    private final String PHONE_NUMBER_STATUS_URL = "phonestatus";
    private final String GET_ACTIVATION_CODE_URL = "getactivationcode";
    private final String SET_ACTIVATION_CODE_URL = "setactivationcode";
    private final String PHONE_LOGIN_URL = "phonelogin";
    private final String ADD_CARD_URL = "paymentcard";
    private final String PAYMENT_PROGRESS_URL = "paymentprogress";
    private final String REQUEST_CARDS_URL = "requestcards";
    private final String REMOVE_CARD_URL = "removecard";
    private final String INTERNAL_CARD_URL = "internalcard";
    private final String SET_DEFAULT_PAYMENT_URL = "setdefaultpayment";
    private final String GET_DEFAULT_PAYMENT_URL = "getdefaultpayment";
    private final String SET_ETASKU_URL = "setetasku";
    private final String SET_KWICK_RECEIPTS_URL = "setkwickreceipts";
    private final String SET_CARD_NAME_URL = "setcardname";
    private final String SET_CARD_EMAIL_URL = "setreceiptemail";
    private final String SET_RECEIPT_LANGUAGE_URL = "receiptlanguage";
    private final String GET_TAXI_AVAILABILITY_URL = "service";
    private final String ORDER_STATUS_URL = "orderinfo";
    private final String DRIVER_INFO_URL = "driverinfo";
    private final String CANCEL_ORDER_URL = "cancelorder";
    private final String ACTIVE_ORDERS_URL = "orders";
    private final String SEND_RATING_URL = "rating";
    private final String GET_PRICES_URL = "prices";
    private final String GET_CARD_TYPES_URL = "cardtypes";
    private final String SMS_LOG_URL = "sms";
    private final String PRICE_ESTIMATE_URL = "estimate";
    private final String PRICE_LOG_URL = "pricelog";
    private final String ADDITIONAL_SERVICES_URL = "additionalservices";
    private final String VALIDATE_ADDRESS_URL = "validateaddress";
    private final String COORDS_TO_ADDRESS_URL = "coordstoaddress";
    private final String RIDE_PAY_URL = "ridepay";
    private final String TAXI_STANDS_URL = "taxistands";
    private final String INFO_AND_ADVERTS_URL = "infoforuser";
    private final String SET_PERMISSIONS_URL = "setpermissions";
    private final String LOYALTY_INFO_URL = "loyaltyinfo";
    private final String LOYALTY_BENEFIT_URL = "loyaltybenefit";
    private final String RESOLVE_PLACE_URL = "resolveplace";
    private final String CAMPAIGN_ADVERT_URL = "campaignadvert";
    private final String DISPATCH_AREA_URL = "dispatcharea";
    private final String NEAREST_TAXI_URL = "nearesttaxi";
    
    // ---------------------------------------------------- Private Variables ----------------------------------------------------
    
    private static BackendServerHandler instance = null; 
    /**
     * Kept so that refreshDeviceId can read the id from the OS again after construction.
     */
    private Context context;
    /**
     * Static, so it is shared by every instance: each construction and each refreshDeviceId call
     * overwrites the value that all instances put into later requests.
     */
    private static String deviceId;
    private int sequenceNumber;
    /**
     * Fixed when the instance is built. Changing the selected endpoint in AppSettings afterwards
     * does not redirect this instance's requests; a new instance has to be constructed.
     */
    private String SERVER_BASE_URL;
    /**
     * Sent as app_token by only six methods: login, addUser, getActivationCode, setActivationCode,
     * phoneLogin and getPriceEstimate.
     */
    private String APP_TOKEN;
    private AppSettings appSettings;    
    /**
     * Volley runs several network threads, so requests added to this queue may complete, and call
     * back, in a different order from the calls that made them.
     */
    private RequestQueue queue;
    
    // ---------------------------------------------------- Public Functions ----------------------------------------------------
    
    private FirebaseAnalytics mFirebaseAnalytics;
    
    /**
     * The base URL (AppSettings.selectedEndpoint) and app token are read once here, so every
     * request made through this instance goes to the same server with the same token. Each
     * construction creates its own Volley queue.
     */
    public BackendServerHandler(Context context, AppSettings appSettings) {
        
        this.context = context;
        this.appSettings = appSettings;
        
        // Fetch device id
        this.deviceId = deviceId(context);
        sequenceNumber  = 0;

        // Concatenated directly with each endpoint tail in performNetworkCall, so the stored
        // endpoint must end with the path separator, or the tail fuses onto the last path segment.
        SERVER_BASE_URL = appSettings.getSelectedEndpoint();
        // The production token resource is used whichever endpoint AppSettings selects.
        APP_TOKEN = context.getString(R.string.app_token_production);
        
        // Volley.newRequestQueue also starts the queue's dispatcher threads, so every construction
        // starts another set of worker threads.
        queue = Volley.newRequestQueue(context);
        
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        
    }
    
    /**
     * The password is put under "password_hash" exactly as passed; no hashing happens here. The
     * result arrives later through the callback, not as a return value.
     */
    public void login(String email, String password, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("email", email);
            jsonRequest.put("password_hash", password);
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("platform", "Android");
            // getLanguage gives only the language code of the default locale at call time, for
            // example "fi" for a fi_FI locale, not the full tag.
            jsonRequest.put("language", Locale.getDefault().getLanguage());
            // "8.8.7".split("\\.") yields ["8","8","7"], giving major 8, minor 8 and build 7. The
            // escape matters because split(".") treats the dot as a regex matching every character
            // and leaves an empty array. A part that is not a plain integer, such as "7-rc", makes
            // Integer.valueOf throw NumberFormatException, which the JSONException catch below
            // does not handle.
            jsonRequest.put("major_version", Integer.valueOf("8.8.7".split("\\.")[0]));
            jsonRequest.put("minor_version", Integer.valueOf("8.8.7".split("\\.")[1]));
            jsonRequest.put("build", Integer.valueOf("8.8.7".split("\\.")[2]));
            // Build.VERSION.RELEASE is the user-visible OS version string, sent as text rather
            // than as an API level.
            jsonRequest.put("os_version", Build.VERSION.RELEASE);
            jsonRequest.put("app_token", APP_TOKEN);

            performNetworkCall(LOGIN_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            // This runs synchronously, before the method returns, and nothing is queued. Status 0
            // with a null payload lets callers tell a local build failure apart from network
            // errors, which always carry a JSONObject.
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * The body is just device_id and session_id. removeUser, getUserInfo, getCampaignAdvert,
     * requestCards, getDefaultPayment, listActiveOrders and getInfoAndAdverts send exactly the
     * same pair to their own endpoints.
     */
    public void logout(int sessionId, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            
            performNetworkCall(LOGOUT_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
        }
    }

    /**
     * Same client details as login plus name and phone number, but unlike login no os_version is
     * sent.
     */
    public void addUser(String email, String password, String name, String phoneNumber, String loginToken, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("email", email);
            jsonRequest.put("password_hash", password);
            jsonRequest.put("name", name);
            jsonRequest.put("phone_number", phoneNumber);
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("platform", "Android");
            jsonRequest.put("language", Locale.getDefault().getLanguage());
            jsonRequest.put("major_version",Integer.valueOf("8.8.7".split("\\.")[0]));
            jsonRequest.put("minor_version",Integer.valueOf("8.8.7".split("\\.")[1]));
            jsonRequest.put("build", Integer.valueOf("8.8.7".split("\\.")[2]));
            // Uses its own null/empty check rather than isEmptyString, so a whitespace-only token
            // such as " " is still sent while "" and null are left out.
            if (loginToken != null && !loginToken.isEmpty())
                jsonRequest.put("login_token", loginToken);
            jsonRequest.put("app_token", APP_TOKEN);
            
            performNetworkCall(ADD_USER_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
        }
    }
    
    /**
     * Identifies the account only through the session and device; no credentials are re-sent.
     */
    public void removeUser(int sessionId, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            
            performNetworkCall(REMOVE_USER_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Result content is whatever the backend returns for the session; nothing is cached here.
     */
    public void getUserInfo(int sessionId, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            
            performNetworkCall(USER_INFO_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * Zero means "leave out". For example, termsOfService=1 with marketing=0 sends only
     * terms_of_service, and with both zero only device and session go out. A value of 0 can never
     * be sent for either field, while negative values are sent as given.
     */
    public void setPermissions(int sessionId, int termsOfService, int marketing, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            if(termsOfService!=0)
                jsonRequest.put("terms_of_service", termsOfService);
            if(marketing!=0)
                jsonRequest.put("marketing", marketing);
            performNetworkCall(SET_PERMISSIONS_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * taxiPoints acts as the switch for all three loyalty fields. A nonzero value sends points,
     * level and expiry date together. Zero sends none of them, so a call with taxiPoints 0 and
     * priorityPointsLevel 3 sends no level.
     */
    public void getLoyaltyInfo(int sessionId, int taxiPoints, int priorityPointsLevel, String expiryDate, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            if(taxiPoints !=0) {
                jsonRequest.put("taxi_points", taxiPoints);
                jsonRequest.put("priority_points_level", priorityPointsLevel);
                jsonRequest.put("expiry_date", expiryDate);
            }
            performNetworkCall(LOYALTY_INFO_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * The same device, session and order_id body is used by getOrderStatus, getDriverInfo and
     * cancelOrder, differing only in endpoint.
     */
    public void getLoyaltyBenefit(int sessionId, int orderId, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("order_id", orderId);
            performNetworkCall(LOYALTY_BENEFIT_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * No filtering or parameters beyond the session; any selection of the advert is left to the
     * backend response.
     */
    public void getCampaignAdvert(int sessionId, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            performNetworkCall(CAMPAIGN_ADVERT_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * Current email and password are always sent. Each new_* value goes out only when
     * isEmptyString is false, so null, "", "  " or the text "null" are left out of the request,
     * and a literal name "null" cannot be set through this method.
     */
    public void updateCredentials(int sessionId, String currentEmail, String currentPassword, String newEmail, String newPassword, String newName, String newPhoneNumber, String eTaskuString, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("current_email", currentEmail);          // Mandatory
            jsonRequest.put("current_password_hash", currentPassword);   // Mandatory
            
            if (!BackendServerHandler.isEmptyString(newEmail))
                jsonRequest.put("new_email", newEmail);
            
            if (!BackendServerHandler.isEmptyString(newPassword))
                jsonRequest.put("new_password_hash", newPassword);
            
            if (!BackendServerHandler.isEmptyString(newName))
                jsonRequest.put("new_name", newName);
            
            if (!BackendServerHandler.isEmptyString(newPhoneNumber))
                jsonRequest.put("new_phone_number", newPhoneNumber);
            if (!BackendServerHandler.isEmptyString(eTaskuString)) {
                Log.d(TAG, "eTasku string: " + eTaskuString);
                // Case-sensitive match: only exactly "true" gives true, while "false", "TRUE" or
                // "yes" all give false. The key is present whenever the string passed the
                // emptiness check above.
                jsonRequest.put("use_e_tasku", "true".equals(eTaskuString));
            }
            
            performNetworkCall(UPDATE_CREDENTIALS_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Works without a session. Only email, device id and the current locale language are sent, so
     * the language can follow the device setting.
     */
    public void resetPassword(String email, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("email", email);
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("language", Locale.getDefault().getLanguage());
            
            performNetworkCall(RESET_PASSWORD_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
        }
    }
    
    /**
     * Sends device and client details, plus the session when one exists. Unlike getActivationCode
     * it carries no phone number and no app token.
     */
    public void confirmPhoneNumber(int sessionId, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("platform", "Android");
            jsonRequest.put("language", Locale.getDefault().getLanguage());
            jsonRequest.put("major_version",Integer.valueOf("8.8.7".split("\\.")[0]));
            jsonRequest.put("minor_version",Integer.valueOf("8.8.7".split("\\.")[1]));
            jsonRequest.put("build",Integer.valueOf("8.8.7".split("\\.")[2]));
            jsonRequest.put("os_version", Build.VERSION.RELEASE);
            
            // May be called when user is logged in, or before activation token is received
            if (sessionId != 0) {
                jsonRequest.put("session_id", sessionId);
            }
            
            performNetworkCall(CONFIRM_PHONE_NUMBER_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Both tokens are always put and no session is sent, so this can be polled before any login
     * exists.
     */
    public void getPhoneNumberStatus(String smsToken, String loginToken, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("sms_token", smsToken);
            jsonRequest.put("login_token", loginToken);
            
            performNetworkCall(PHONE_NUMBER_STATUS_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * The phone number and app token are always sent. This is the request that asks for a code,
     * and setActivationCode submits the code the user received.
     */
    public void getActivationCode(int sessionId, String phoneNumber, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("app_token", APP_TOKEN);
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("phone_number", phoneNumber);
            jsonRequest.put("platform", "Android");
            jsonRequest.put("language", Locale.getDefault().getLanguage());
            jsonRequest.put("major_version",Integer.valueOf("8.8.7".split("\\.")[0]));
            jsonRequest.put("minor_version",Integer.valueOf("8.8.7".split("\\.")[1]));
            jsonRequest.put("build",Integer.valueOf("8.8.7".split("\\.")[2]));
            jsonRequest.put("os_version", Build.VERSION.RELEASE);
            
            // May be called when user is logged in, or before activation token is received
            if (sessionId != 0) {
                jsonRequest.put("session_id", sessionId);
            }
            
            performNetworkCall(GET_ACTIVATION_CODE_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Carries only token, device and code, plus the session when one exists; no client version
     * details are sent, unlike getActivationCode.
     */
    public void setActivationCode(int sessionId, String activationCode, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("app_token", APP_TOKEN);
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("activation_code", activationCode);
            
            // May be called when user is logged in, or before activation token is received
            if (sessionId != 0) {
                jsonRequest.put("session_id", sessionId);
            }
            
            performNetworkCall(SET_ACTIVATION_CODE_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Same client details and app token as login, but the login token replaces email and password.
     */
    public void phoneLogin(String loginToken, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("login_token", loginToken);
            jsonRequest.put("platform", "Android");
            jsonRequest.put("language", Locale.getDefault().getLanguage());
            jsonRequest.put("major_version",Integer.valueOf("8.8.7".split("\\.")[0]));    // Version number from String is like "3.2.1"
            jsonRequest.put("minor_version",Integer.valueOf("8.8.7".split("\\.")[1]));
            jsonRequest.put("build",Integer.valueOf("8.8.7".split("\\.")[2]));
            jsonRequest.put("os_version", Build.VERSION.RELEASE);
            jsonRequest.put("app_token", APP_TOKEN);
            
            performNetworkCall(PHONE_LOGIN_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    
    
    /**
     * No card data leaves the app here. The fixed in_app_card_registration flag is sent every
     * time, and the card details themselves are handled by whatever flow the backend response
     * starts.
     */
    public void addPaymentCard(int sessionId, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("in_app_card_registration", true);
            
            performNetworkCall(ADD_CARD_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    
    /**
     * cardStatus is passed through unchanged as a number; its meaning is defined by the caller and
     * the backend.
     */
    public void paymentProgress(int sessionId, int cardStatus, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("card_status", cardStatus);
            
            performNetworkCall(PAYMENT_PROGRESS_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    
    /**
     * Only the session identifies whose cards are requested.
     */
    public void requestCards(int sessionId, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            
            performNetworkCall(REQUEST_CARDS_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    
    /**
     * cardId is the backend's card identifier, the same kind of value used by setEtasku, setKwick,
     * setCardName and setCardEmail.
     */
    public void removeCard(int sessionId, int cardId, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("card_id", cardId);
            
            performNetworkCall(REMOVE_CARD_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * paymentItem must be non-null: only JSONException is caught, so a null item throws out of
     * this method and the callback never runs.
     */
    public void setDefaultPayment(int sessionId, PaymentItem paymentItem, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id",                       deviceId);
            jsonRequest.put("session_id",                      sessionId);

            // PAY_BY_CARD maps to payment_method 0 plus card_id. Every other method maps to 1 with
            // no card_id, so getCardId is read only for card payments.
            if (paymentItem.getMethod() == PaymentMethods.PAY_BY_CARD) {
                jsonRequest.put("payment_method", 0);
                jsonRequest.put("card_id", paymentItem.getCardId());
            } else {
                jsonRequest.put("payment_method", 1);
            }

            performNetworkCall(SET_DEFAULT_PAYMENT_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
        }
    }
    
    
    /**
     * Reads the default set by setDefaultPayment; only the session is sent.
     */
    public void getDefaultPayment(int sessionId, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            
            performNetworkCall(GET_DEFAULT_PAYMENT_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * The key here is "use_etasku", which differs from "use_e_tasku" used by updateCredentials,
     * and each goes to a different endpoint.
     */
    public void setEtasku(int sessionId, int cardId, boolean etaskuStatus, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("card_id", cardId);
            jsonRequest.put("use_etasku", etaskuStatus);
            
            performNetworkCall(SET_ETASKU_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Sends the boolean as use_kwick_receipts for a single card, in the same shape as setEtasku.
     */
    public void setKwick(int sessionId, int cardId, boolean kwickStatus, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("card_id", cardId);
            jsonRequest.put("use_kwick_receipts", kwickStatus);
            
            performNetworkCall(SET_KWICK_RECEIPTS_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * The name is sent as given, with no trimming or emptiness check here.
     */
    public void setCardName(int sessionId, int cardId, String cardName, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("card_id", cardId);
            jsonRequest.put("card_name", cardName);
            
            performNetworkCall(SET_CARD_NAME_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Sent under receipt_email for the chosen card. No format check is made here, unlike the
     * length check applied to feedbackEmail in sendRating.
     */
    public void setCardEmail(int sessionId, int cardId, String cardEmail, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("card_id", cardId);
            jsonRequest.put("receipt_email", cardEmail);
            
            performNetworkCall(SET_CARD_EMAIL_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Card number and cardholder name are sent as given, with no validation here.
     */
    public void addInternalCard(int sessionId, String cardNumber, String nameInCard, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("card_number", cardNumber);
            jsonRequest.put("name_in_card", nameInCard);
            
            performNetworkCall(INTERNAL_CARD_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * The "language" key here carries the chosen receipt language. In login and the other
     * client-detail bodies the same key carries the device locale.
     */
    public void setReceiptLangugae(int sessionId, String receiptLanguage, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("language", receiptLanguage);
            
            performNetworkCall(SET_RECEIPT_LANGUAGE_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    /**
     * No session is needed. Street, city and coordinates are all sent together. org.json rejects
     * NaN or infinite doubles, so such a coordinate throws JSONException and gives (false, 0,
     * null) with nothing queued.
     */
    public void getDispatchArea(String street, String city, double lat, double lon, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("street", street);
            jsonRequest.put("city", city);
            jsonRequest.put("latitude", lat);
            jsonRequest.put("longitude", lon);

            performNetworkCall(DISPATCH_AREA_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * The plain latitude/longitude keys are used here; getTaxiStands and ridePay use
     * user_latitude/user_longitude instead.
     */
    public void getTaxiAvailability(int sessionId, double startLat, double startLong, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("latitude", startLat);
            jsonRequest.put("longitude", startLong);
            
            performNetworkCall(GET_TAXI_AVAILABILITY_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * carType is sent as the caller's int, while getPriceEstimate takes the CarType enum and sends
     * its ordinal.
     */
    public void getNearestTaxi(int sessionId, double startLat, double startLong, int carType, List<ExtraService> additionalServices, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("latitude", startLat);
            jsonRequest.put("longitude", startLong);
            jsonRequest.put("car_type", carType);

            // A null or empty list leaves additional_services out. Services with ids 4 and 7 give
            // [4,7], in list order; duplicates are not removed.
            if (additionalServices != null) {
                JSONArray additionalServicesArray = new JSONArray();

                for (ExtraService item : additionalServices) {
                    additionalServicesArray.put(item.getServiceId());
                }

                if (additionalServicesArray.length() > 0)
                    jsonRequest.put("additional_services", additionalServicesArray);
            }

            performNetworkCall(NEAREST_TAXI_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Each poll is a separate POST; any repetition or scheduling belongs to the caller.
     */
    public void getOrderStatus(int sessionId, int orderId, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("order_id", orderId);
            
            performNetworkCall(ORDER_STATUS_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Keyed by order like getOrderStatus, so the order id must be one the session owns on the
     * backend.
     */
    public void getDriverInfo(int sessionId, int orderId, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("order_id", orderId);
            
            performNetworkCall(DRIVER_INFO_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * The cancellation outcome is known only from the callback; nothing is changed locally here.
     */
    public void cancelOrder(int sessionId, int orderId, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("order_id", orderId);

            performNetworkCall(CANCEL_ORDER_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * Only the session is sent; the backend decides which orders count as active.
     */
    public void listActiveOrders(int sessionId, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            
            performNetworkCall(ACTIVE_ORDERS_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * Street and city are sent as given, with no coordinates, unlike getDispatchArea.
     */
    public void validateAddress(int sessionId, String street, String city, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("street", street);
            jsonRequest.put("city", city);
            performNetworkCall(VALIDATE_ADDRESS_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * Reverse lookup request. NaN coordinates fail locally with (false, 0, null), as in
     * getDispatchArea.
     */
    public void coordsToAddress(int sessionId, double latitude, double longitude, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("latitude", latitude);
            jsonRequest.put("longitude", longitude);
            performNetworkCall(COORDS_TO_ADDRESS_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * The place id parameter is sent under "place_id" without change.
     */
    public void resolvePlace(int sessionId, String googlePlaceId, BackendServerHandlerInterface callback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("place_id", googlePlaceId);
            performNetworkCall(RESOLVE_PLACE_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * payment_method is fixed at 2, separate from the 0 and 1 that setDefaultPayment sends. The
     * taxi number is a string, so leading zeros or letters pass through intact.
     */
    public void ridePay(int sessionId, String taxiNumber, int cardId, double userLatitude, double userLongitude, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("taxi_number", taxiNumber);
            jsonRequest.put("card_id", cardId);
            jsonRequest.put("payment_method", 2);
            jsonRequest.put("user_latitude", userLatitude);
            jsonRequest.put("user_longitude", userLongitude);
            
            performNetworkCall(RIDE_PAY_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    // Gets taxi stands near the user's location from the backend
    public void getTaxiStands(int sessionId, double userLatitude, double userLongitude, BackendServerHandlerInterface callback) {

        // Uses user_latitude/user_longitude like ridePay, not the latitude/longitude keys of
        // getTaxiAvailability.
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("user_latitude", userLatitude);
            jsonRequest.put("user_longitude", userLongitude);
            performNetworkCall(TAXI_STANDS_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * Only session and device are sent; the content depends entirely on the backend response.
     */
    public void getInfoAndAdverts(int sessionId, BackendServerHandlerInterface callback) {

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            performNetworkCall(INFO_AND_ADVERTS_URL, jsonRequest, callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * order_id, rating and request_feedback are always sent. The other fields are optional and
     * each has its own omission rule.
     */
    public void sendRating(int sessionId, int orderId, int rating, int primaryReason, String feedbackText, boolean requestFeedback, String feedbackEmail, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("order_id", orderId);
            jsonRequest.put("rating", rating);
            
            // 0 means "no reason", so a zero reason code cannot be sent.
            if(primaryReason!=0)
                jsonRequest.put("primary_reason", primaryReason);
            
            if(!BackendServerHandler.isEmptyString(feedbackText)) // Can be empty string
                jsonRequest.put("feedback_text", feedbackText);
            
            // Sent even when false, so the backend always sees an explicit choice.
            jsonRequest.put("request_feedback", requestFeedback);

            // Requires more than two characters, so "a@" is left out while "a@b" is sent. No other
            // format check is made.
            if (feedbackEmail != null && feedbackEmail.length() > 2) {
                jsonRequest.put("feedback_email", feedbackEmail);
            }

            performNetworkCall(SEND_RATING_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Needs no session, only the device id, so it can run before login.
     */
    public void getPrices(BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            
            performNetworkCall(GET_PRICES_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * Same device-only body as getPrices, sent to a different endpoint.
     */
    public void getCardTypes(BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            
            performNetworkCall(GET_CARD_TYPES_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }
    
    /**
     * No session and no language are sent, unlike the login body; the message text goes under
     * order_message unchanged.
     */
    public void smsLog(String orderMessage, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("platform", "Android");
            jsonRequest.put("major_version",Integer.valueOf("8.8.7".split("\\.")[0]));    // Version number from String is like "3.2.1"
            jsonRequest.put("minor_version",Integer.valueOf("8.8.7".split("\\.")[1]));
            jsonRequest.put("build", Integer.valueOf("8.8.7".split("\\.")[2]));
            jsonRequest.put("os_version", Build.VERSION.RELEASE);
            jsonRequest.put("order_message", orderMessage );
            
            performNetworkCall(SMS_LOG_URL, jsonRequest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    /**
     * This is the only order-side request that also sends app_token. The coordinates use the
     * pickup_/dest_ keys rather than latitude/longitude.
     */
    public void getPriceEstimate(int sessionId, double startLat, double startLong, double endLat, double endLong, Calendar preorderDate, List<ExtraService> additionalServices, CarType carType, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id",                       deviceId);
            jsonRequest.put("session_id",                      sessionId);
            jsonRequest.put("pickup_lat",                      startLat);
            jsonRequest.put("pickup_long",                     startLong);
            jsonRequest.put("dest_lat",                        endLat);
            jsonRequest.put("dest_long",                       endLong);
            jsonRequest.put("app_token",                       APP_TOKEN);

            // A null Calendar leaves preorder_time out of the request entirely.
            if (preorderDate != null) {
                // The pattern is built with a fixed locale and the default time zone. Z writes a numeric
                // offset such as +0200 with no colon, and the backend has to accept that form.
                String preorderTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(preorderDate.getTime());
                jsonRequest.put("preorder_time", preorderTime);
            }

            // Same rule as getNearestTaxi: a null or empty list sends no additional_services key,
            // and the ids keep list order.
            if (additionalServices != null) {
                JSONArray additionalServicesArray = new JSONArray();

                for (int i = 0; i < additionalServices.size(); i++) {
                    additionalServicesArray.put(additionalServices.get(i).getServiceId());
                }

                if (additionalServicesArray.length() > 0)
                    jsonRequest.put("additional_services", additionalServicesArray);
            }

            // The ordinal depends on the declaration order of CarType, so reordering or inserting
            // constants changes the number sent. carType must be non-null, since a
            // NullPointerException is not caught here.
            jsonRequest.put("car_type", carType.ordinal());
            
            performNetworkCall(PRICE_ESTIMATE_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();

            callback.requestFinished(false, 0, null);
        }
    }

    /**
     * Copies the twelve price fields of priceEstimateEntry one to one, eight ranges and four fixed
     * prices. The entry must be non-null, and dispachOrderNumber is sent as dispatch_order_number.
     */
    public void priceEstimateLog(int sessionId, int dispachOrderNumber, String pickupStreet, String pickupCity, String destinationStreet, String destinationCity, PriceEstimateEntry priceEstimateEntry, BackendServerHandlerInterface callback) {
        
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("device_id", deviceId);
            jsonRequest.put("session_id", sessionId);
            jsonRequest.put("platform", "Android");
            jsonRequest.put("dispatch_order_number", dispachOrderNumber);
            jsonRequest.put("pick_up_street", pickupStreet);
            jsonRequest.put("pick_up_city", pickupCity);
            jsonRequest.put("destination_street", destinationStreet);
            jsonRequest.put("destination_city", destinationCity);
            jsonRequest.put("price_for_12_low", priceEstimateEntry.priceFor12Low);
            jsonRequest.put("price_for_12_high", priceEstimateEntry.priceFor12High);
            jsonRequest.put("price_for_34_low", priceEstimateEntry.priceFor34Low);
            jsonRequest.put("price_for_34_high", priceEstimateEntry.priceFor34High);
            jsonRequest.put("price_for_56_low", priceEstimateEntry.priceFor56Low);
            jsonRequest.put("price_for_56_high", priceEstimateEntry.priceFor56High);
            jsonRequest.put("price_for_over_6_low", priceEstimateEntry.priceForOver6Low);
            jsonRequest.put("price_for_over_6_high", priceEstimateEntry.priceForOver6High);
            jsonRequest.put("fixed_price_for_12", priceEstimateEntry.fixedPriceFor12);
            jsonRequest.put("fixed_price_for_34", priceEstimateEntry.fixedPriceFor34);
            jsonRequest.put("fixed_price_for_56", priceEstimateEntry.fixedPriceFor56);
            jsonRequest.put("fixed_price_for_over_6", priceEstimateEntry.fixedPriceForOver6);
            
            performNetworkCall(PRICE_LOG_URL, jsonRequest, callback);
            
        } catch (JSONException e) {
            e.printStackTrace();
            callback.requestFinished(false, 0, null);
            return;
        }
    }

    // ---------------------------------------------------- Private Functions ----------------------------------------------------
    
    
    
    private void performNetworkCall(String urlTail, JSONObject jsonRequest, final BackendServerHandlerInterface callback) {
        // Shared sender for every public method. It joins base and tail, builds a POST carrying
        // the JSON body, attaches the success and error listeners, and adds the request to the
        // queue. It returns at once, and the callback runs later on the thread where Volley
        // delivers responses.
        final String URL = SERVER_BASE_URL + urlTail;
        Log.d(TAG, "Request: " + URL);
        TMJsonRequest request = new TMJsonRequest(Request.Method.POST, URL, jsonRequest,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        Log.d(TAG, "onResponse: " + response.toString());
                        // The status argument is 0 here, not the HTTP code, so callers detect
                        // success from the boolean. The response object is passed through exactly
                        // as TMJsonRequest produced it.
                        callback.requestFinished(true, 0, response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        JSONObject json = new JSONObject();
                        // Defaults reported when the error carries no usable response: status -1
                        // and an empty body.
                        int status = -1;
                        String data = "";

                        try {
                            Log.d(TAG, "onErrorResponse: " + error);
                            status = error.networkResponse.statusCode;
                            // The body bytes are decoded with the platform default charset.
                            data = new String(error.networkResponse.data);

                            Log.d(TAG, "status: " + error.networkResponse.statusCode);
                            Log.d(TAG, "data: " + data);

                        } catch (Exception e) {
                            // No network response available (e.g. timeout or no connection)
                            Log.d(TAG, "Exception in performNetworkCall");
                            status = -1;
                            e.printStackTrace();
                            data = "";
                        }

                        try {
                            // Empty data, as when no response arrived, or a non-JSON body such as
                            // plain text makes this throw, so json falls back to an empty object.
                            // For example, HTTP 500 with body "error" gives (false, 500, {}), and
                            // a timeout gives (false, -1, {}).
                            json = new JSONObject(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            json = new JSONObject();
                        }
                        callback.requestFinished(false, status, json);
                    }
                });
        // Each attempt waits up to 45000 ms. With a negative maximum retry count, Volley has no
        // attempt left after the first failure, so a failed request is reported rather than sent
        // again.
        request.setRetryPolicy(new DefaultRetryPolicy(45000, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding to the queue starts the request asynchronously; the JSON body is already fixed at
        // this point.
        queue.add(request);

    }
    
    /**
     * Updates the static id for all instances. Requests already queued keep the id that was placed
     * in their JSON body.
     */
    public void refreshDeviceId() {
        deviceId = deviceId(context);
    }
    
    /**
     * Reads the id from the OS on every call; no caching happens here beyond the static field its
     * callers assign.
     */
    private static String deviceId(Context context) {

        // ANDROID_ID comes from Settings.Secure and is read through the context's ContentResolver.
        final String deviceIdFetchedFromOS = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        Log.d(TAG, "Resolved Device ID: " + deviceIdFetchedFromOS);

        return deviceIdFetchedFromOS;
    }
    
    /**
     * True for null, for the text "null" after trimming, or for a string that is empty after
     * trimming. For example, "  null " and "   " give true, while "x" gives false.
     */
    private static boolean isEmptyString(String paramString) {
        return ((paramString == null) || (paramString.trim().equals("null")) || (paramString.trim().length() <= 0));
    }
}
