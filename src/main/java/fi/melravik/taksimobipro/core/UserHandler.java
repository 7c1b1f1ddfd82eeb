/*
 * Wraps the user account calls to the backend. Each public method hashes any password with SHA-256
 * and sends one request through BackendServerHandler. In the asynchronous reply it writes the
 * outcome into AppSettings (session id, user state, email, password hash, login token) or into the
 * user held by UserRepository, then reports to the caller's callback. Failures carry the server's
 * error_desc when the reply is a JSON object holding one, and a localized default string
 * otherwise. Phone login also fetches the active orders when the server reports any, hands a
 * matching one to OrdersHandler and drives the recovery spinner through local broadcasts. Most
 * calls read the session id back from AppSettings, so they depend on an earlier login or
 * registration having stored it.
 */
package fi.melravik.taksimobipro.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.model.database.OrderEntry;
import fi.melravik.taksimobipro.model.local.UserState;
import fi.melravik.taksimobipro.model.network.response.UserPermission;
import fi.melravik.taksimobipro.repository.UserRepository;

import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no account data of its own besides its collaborators; persistent values are read from and
 * written to AppSettings on every call.
 */
public class UserHandler
{

    private static final String TAG = UserHandler.class.getSimpleName();
    private AppSettings appSettings;
    private BackendServerHandler backendServerHandler;
    private OrdersHandler ordersHandler;
    private Context context;
    private UserRepository userRepository;

    public UserHandler(Context applicationContext, AppSettings appsettings, BackendServerHandler backend, OrdersHandler orders, UserRepository userRepository)
    {
        ordersHandler = orders;
        context = applicationContext;
        backendServerHandler = backend;
        appSettings = appsettings;
        this.userRepository = userRepository;
    }

    /**
     * Registers a new account. The current login token from AppSettings is sent along, and the
     * password leaves the device only as its SHA-256 hex digest.
     */
    public void addUser(final String email, final String passwd, final String name, final String phone, final UserHandlerInterface callback)
    {
        final String passwdHash = computeHash(passwd);
        backendServerHandler.addUser(email, passwdHash, name, phone, appSettings.getLoginToken(), new BackendServerHandlerInterface()
        {
            @Override
            public void requestFinished(boolean success, int status, Object data)
            {
                Log.d(TAG, "addUser requestFinished: " + success);
                if (success)
                {

                    // Registered successfully

                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                       try
                       {
                           // The session id is read before any setting is written, so a reply
                           // without session_id leaves the stored state unchanged and falls
                           // through to the generic failure below.
                           int sessionId = jObj.getInt("session_id");
                           Log.d(TAG, "session_id: " + sessionId);
                           appSettings.setUserState(UserState.USER_LOGGED_IN);
                           appSettings.setSessionId(sessionId);
                           appSettings.setUserEmail(email);
                           // The hash, not the plain password, is what gets stored, and later
                           // updates must send a matching hash.
                           appSettings.setUserPassword(passwdHash);
                           callback.requestFinished(true, null);
                           // Returning here keeps the generic failure callback below from also
                           // firing.
                           return;
                       }
                       catch (JSONException e)
                       {
                           e.printStackTrace();
                       }
                    }

                    // Reached when the server reports success but the reply is not a JSON object
                    // or lacks session_id.
                    callback.requestFinished(false, context.getString(R.string.default_registering_error_message));

                }
                else
                {

                    // Failed to register for some reason

                    String message = context.getString(R.string.default_registering_error_message);
                    // The server's error_desc replaces the default text only when it is present; a
                    // missing key keeps the default message.
                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                        try
                        {
                            message = jObj.getString("error_desc");
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    callback.requestFinished(false, message);
                }
            }
        });
    }

    /**
     * Public entry point; all the work happens in performPhoneLogin.
     */
    public void phoneLogin(String loginToken, UserHandlerLoginInterface callback)
    {
        performPhoneLogin(loginToken, callback);
    }

    /**
     * The session is cleared locally only after the server confirms. On failure the stored session
     * id, state and password hash stay as they were.
     */
    public void logout(final UserHandlerInterface callback)
    {
        backendServerHandler.logout(appSettings.getSessionId(), new BackendServerHandlerInterface()
        {
            @Override
            public void requestFinished(boolean success, int status, Object data)
            {
                if (success)
                {
                    // Writes -1, the same value removeUser writes, unlike the 0 that
                    // skipRegistration stores.
                    appSettings.setSessionId(-1);
                    appSettings.setUserState(UserState.USER_INITIAL);
                    appSettings.setUserPassword("");

                    callback.requestFinished(true, null);
                }
                else
                {
                    String message = context.getString(R.string.default_logout_error_message);
                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                        try
                        {
                            message = jObj.getString("error_desc");
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    callback.requestFinished(false, message);
                }
            }
        });
    }

    /**
     * Exchanges a login token for a session. On success it first reads session_id,
     * active_order_count, an optional login_token and an optional user_info message, and only then
     * stores them. The callback then fires at once, or, when orders are active, only after the
     * order list has been fetched.
     */
    private void performPhoneLogin(final String loginToken, final UserHandlerLoginInterface callback)
    {
        backendServerHandler.phoneLogin(loginToken, new BackendServerHandlerInterface()
        {
            @Override
            public void requestFinished(boolean success, int status, Object data)
            {
                if (success)
                {
                    // Successful login

                    // Got JSON object?
                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                        try
                        {
                            int sessionId = jObj.getInt("session_id");
                            int order_count =  jObj.getInt("active_order_count");

                            // A reply without login_token still overwrites the stored token, with
                            // an empty string.
                            String newLoginToken = jObj.has("login_token") ?  jObj.getString("login_token") : "";

                            String title = null;
                            String body = null;


                            // user_info is optional, but when it is present both message_title and
                            // message_body must exist. Otherwise the JSONException path is taken
                            // before anything is stored.
                            if (jObj.has("user_info"))
                            {
                                title = jObj.getJSONObject("user_info").getString("message_title");
                                body  = jObj.getJSONObject("user_info").getString("message_body");
                            }


                            Log.d(TAG, "session_id: " + sessionId + ", active_order_count: " + order_count);

                            // The session id must be saved before listActiveOrders below, because
                            // that call reads it back from AppSettings.
                            appSettings.setUserState(UserState.USER_PHONE_LOGGED_IN);
                            appSettings.setSessionId(sessionId);

                            appSettings.setLoginToken(newLoginToken);


                            // Example: an active_order_count of 2 shows the spinner and waits for
                            // the order list, while 0 reports success straight away with the
                            // user_info message.
                            if (order_count > 0)
                            {
                                Intent rIntent = new Intent();
                                rIntent.setAction("fi.melravik.show_recovering_data_spinner");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(rIntent);

                                final String msgTitleFinal = title;
                                final String msgBodyFinal  = body;
                                // There are orders in server, let's get the ongoing one
                                backendServerHandler.listActiveOrders(appSettings.getSessionId(), new BackendServerHandlerInterface() {
                                    @Override
                                    public void requestFinished(boolean success, int status, Object data)
                                    {
                                        if (success && data instanceof JSONArray)
                                        {
                                            JSONArray jArr = (JSONArray) data;
                                            try
                                            {
                                                Log.d(TAG, "Number of orders: " + jArr.length());
                                                JSONObject orderJson = null;
                                                // Every order is checked and a later match
                                                // overwrites an earlier one, so for orders
                                                // [TaxiAllocated, New] the New one is restored.
                                                for (int cix = 0; cix < jArr.length(); cix++)
                                                {
                                                    JSONObject jObj = jArr.getJSONObject(cix);

                                                    OrderEntry.OrderStatus ongoingOrderStatus = OrderEntry.OrderStatus.fromInt(jObj.getInt("order_status"));
                                                    Log.d(TAG, "Order " + cix + ": " + ongoingOrderStatus);

                                                    // Only these five statuses count as ongoing; orders
                                                    // with any other status are skipped.
                                                    if (ongoingOrderStatus == OrderEntry.OrderStatus.New ||
                                                            ongoingOrderStatus == OrderEntry.OrderStatus.RequestingTaxi ||
                                                            ongoingOrderStatus == OrderEntry.OrderStatus.TaxiAllocated ||
                                                            ongoingOrderStatus == OrderEntry.OrderStatus.TaxiArrivedToPickupAddress ||
                                                            ongoingOrderStatus == OrderEntry.OrderStatus.OrderComplete)
                                                    {
                                                        orderJson = jObj;
                                                    }

                                                }

                                                // When an order is handed to OrdersHandler, this
                                                // code sends no hide broadcast.
                                                if (orderJson != null)
                                                    ordersHandler.setOngoingOrderFromJson(orderJson);
                                                else
                                                {
                                                    Intent rIntent = new Intent();
                                                    rIntent.setAction("fi.melravik.hide_recovering_data_spinner");
                                                    LocalBroadcastManager.getInstance(context).sendBroadcast(rIntent);
                                                }


                                            }
                                            catch (JSONException e)
                                            {
                                                e.printStackTrace();
                                                Intent rIntent = new Intent();
                                                rIntent.setAction("fi.melravik.hide_recovering_data_spinner");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(rIntent);
                                            }


                                        }
                                        else
                                        {
                                            Intent rIntent = new Intent();
                                            rIntent.setAction("fi.melravik.hide_recovering_data_spinner");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(rIntent);
                                        }

                                        // Login has already succeeded, so the callback reports
                                        // success whether or not the order list could be read, and
                                        // passes on the user_info message captured above.
                                        if (callback != null) callback.requestFinished(true, null,msgTitleFinal, msgBodyFinal);
                                    }
                                });

                            }
                            else
                            {
                                if (callback != null) callback.requestFinished(true, null,title, body);
                            }

                            // Skips the failure callbacks below once the parsed data has been
                            // stored.
                            return;

                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }

                        // Reached when the reply lacks session_id or active_order_count or has an
                        // incomplete user_info; nothing has been stored at this point.
                        if (callback != null) callback.requestFinished(false, context.getString(R.string.default_login_error_message),null,null);

                        return;

                    }

                    // Reached when the server reports success but the reply is not a JSON object.
                    callback.requestFinished(false, context.getString(R.string.default_login_error_message),null,null);
                }

                else {

                    String message = context.getString(R.string.default_login_error_message);
                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                        try
                        {
                            message = jObj.getString("error_desc");
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    callback.requestFinished(false, message,null,null);

                }
            }
        });
    }

    /**
     * Acts only from USER_INITIAL and stores session id 0; in any other state the call changes
     * nothing.
     */
    public void skipRegistration()
    {
        if (getUserState() == UserState.USER_INITIAL)
        {
            appSettings.setSessionId(0);
            appSettings.setUserState(UserState.USER_SKIPPED_REGISTRATION);
        }
    }

    /**
     * The current password is required and is sent as its hash together with the stored email.
     * Only the name slot of updateCredentials is filled and the other slots get empty strings. The
     * in-memory user is renamed only after the server confirms.
     */
    public void updateUserName(String password, final String newName, final UserHandlerInterface callback)
    {
        final String oldPassword = computeHash(password);

        // Call RPC
        backendServerHandler.updateCredentials(appSettings.getSessionId(), appSettings.getUserEmail(), oldPassword, "", "", newName, "", "", new BackendServerHandlerInterface()
        {
            @Override
            public void requestFinished(boolean success, int status, Object data)
            {
                Log.d(TAG, "update user name requestFinished: " + success);
                if (success)
                {
                    // OK, update name on memory variable
                    userRepository.getUser().setName(newName);

                    callback.requestFinished(true, null);
                }
                else
                {
                    String message = context.getString(R.string.default_name_change_failed);
                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                        try
                        {
                            message = jObj.getString("error_desc");
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    callback.requestFinished(false, message);
                }
            }
        });
    }


    /**
     * Follows the same pattern as updateUserName but fills only the phone number slot. The new
     * number is written to the in-memory user only after the server confirms.
     */
    public void updateUserPhoneNumber(String password, final String newPhoneNumber, final UserHandlerInterface callback)
    {
        final String oldPassword = computeHash(password);

        // Call RPC
        backendServerHandler.updateCredentials(appSettings.getSessionId(), appSettings.getUserEmail(), oldPassword, "", "", "", newPhoneNumber, "", new BackendServerHandlerInterface()
        {
            @Override
            public void requestFinished(boolean success, int status, Object data)
            {
                Log.d(TAG, "update user phone number requestFinished: " + success);
                if (success)
                {
                    // OK, update phone number on memory variable
                    userRepository.getUser().setPhoneNumber(newPhoneNumber);

                    callback.requestFinished(true, null);
                }
                else
                {
                    String message = context.getString(R.string.default_phone_change_failed);
                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                        try
                        {
                            message = jObj.getString("error_desc");
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    callback.requestFinished(false, message);
                }
            }
        });
    }

    /**
     * Fills only the new-email slot. The stored email identifies the account in every
     * updateCredentials call, so on success it is replaced in AppSettings as well as in memory;
     * otherwise the next update would send the old address.
     */
    public void updateUserEmail(String password, final String newEmail, final UserHandlerInterface callback)
    {
        final String oldPassword = computeHash(password);

        // Call RPC
        backendServerHandler.updateCredentials(appSettings.getSessionId(), appSettings.getUserEmail(), oldPassword, newEmail, "", "", "", "", new BackendServerHandlerInterface()
        {
            @Override
            public void requestFinished(boolean success, int status, Object data)
            {
                Log.d(TAG, "update user e-mail requestFinished: " + success);
                if (success)
                {
                    // Must update the email in setting database too
                    appSettings.setUserEmail(newEmail);
                    // Ok, update the email to memory variable
                    userRepository.getUser().setEmail(newEmail);

                    callback.requestFinished(true, null);
                }
                else
                {
                    String message = context.getString(R.string.default_email_change_failed);
                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                        try
                        {
                            message = jObj.getString("error_desc");
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    callback.requestFinished(false, message);
                }
            }
        });
    }

    /**
     * Hashes both the old and the new password. On success the new hash replaces the stored one,
     * so later calls keep matching the server.
     */
    public void updateUserPassword(String password, final String newPassword, final UserHandlerInterface callback)
    {
        final String oldPassword = computeHash(password);
        final String newPasswd = computeHash(newPassword);

        // Call RPC
        backendServerHandler.updateCredentials(appSettings.getSessionId(), appSettings.getUserEmail(), oldPassword, "", newPasswd, "", "", "", new BackendServerHandlerInterface()
        {
            @Override
            public void requestFinished(boolean success, int status, Object data)
            {
                Log.d(TAG, "update user password requestFinished: " + success);
                if (success)
                {
                    appSettings.setUserPassword(newPasswd);
                    callback.requestFinished(true, null);
                }
                else
                {
                    String message = context.getString(R.string.default_password_change_failed);
                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                        try
                        {
                            message = jObj.getString("error_desc");
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    callback.requestFinished(false, message);
                }
            }
        });
    }

    /**
     * Sends the Boolean as the text "true" or "false" in the last slot, and a null newEtasku
     * throws before any request is made. Nothing is stored locally on success.
     */
    public void updateUserEtasku(String password, final Boolean newEtasku, final UserHandlerInterface callback)
    {
        final String oldPassword = computeHash(password);

        // Call RPC
        backendServerHandler.updateCredentials(appSettings.getSessionId(), appSettings.getUserEmail(), oldPassword, "", "", "", "", newEtasku.toString(), new BackendServerHandlerInterface()
        {
            @Override
            public void requestFinished(boolean success, int status, Object data)
            {
                Log.d(TAG, "update eTasku settings requestFinished: " + success);
                if (success)
                {
                    callback.requestFinished(true, null);
                }
                else
                {
                    String message = context.getString(R.string.default_etasku_change_failed);
                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                        try
                        {
                            message = jObj.getString("error_desc");
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    callback.requestFinished(false, message);
                }
            }
        });
    }

    /**
     * On success the session id becomes -1, the state USER_INITIAL, and the stored email and
     * password hash become empty strings. A dialog preference is also reset.
     */
    public void removeUser(final UserHandlerInterface callback)
    {
        // Call RPC
        backendServerHandler.removeUser(appSettings.getSessionId(), new BackendServerHandlerInterface()
        {
            @Override
            public void requestFinished(boolean success, int status, Object data)
            {
                Log.d(TAG, "remove user requestFinished: " + success);
                if (success)
                {
                    // Successful
                    appSettings.setSessionId(-1);
                    appSettings.setUserState(UserState.USER_INITIAL);
                    appSettings.setUserEmail("");
                    appSettings.setUserPassword("");

                    // Reset some dialog related user settings
                    appSettings.setDontShowAgainPhoneConfirmation(false);
                    appSettings.setDontShowAgainPhoneConfirmation(false);

                    callback.requestFinished(true, null);
                }
                else
                {
                    String message = context.getString(R.string.default_remove_user_failed);
                    if (data instanceof JSONObject)
                    {
                        JSONObject jObj = (JSONObject) data;
                        try
                        {
                            message = jObj.getString("error_desc");
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    callback.requestFinished(false, message);
                }
            }
        });
    }

    /**
     * Returns the SHA-256 digest of the input's UTF-8 bytes as 64 lowercase hex characters, one
     * pair per byte.
     */
    private String computeHash(String input)
    {
        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.reset();
            byte[] byteData = digest.digest(input.getBytes("UTF-8"));
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++)
            {
                // Adding 0x100 forces a three-digit hex string, so substring(1) keeps any leading
                // zero. For example, byte 0x0A gives 266, then "10a", then "0a"; byte -1 masks to
                // 255, gives 511, then "1ff", then "ff".
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }

            return sb.toString();
        }
        catch (Exception ignore)
        {
            Log.d(TAG, "Exception in computeHash");
        }
        return "xxx";
    }

    /**
     * Read straight from AppSettings on each call; no copy is kept in this handler.
     */
    public UserState getUserState()
    {
        return appSettings.getUserState();
    }

    public String getUserEmail(){
        return appSettings.getUserEmail();
    }

    /**
     * Sends each permission as its enum ordinal, so reordering UserPermission changes what the
     * server receives. Only marketing is kept locally, and only when it is not UNDEFINED;
     * termsOfService is not stored. A failure reports a null error message.
     */
    public void updateUserPermissions(final UserPermission termsOfService, final UserPermission marketing, final UserHandlerInterface callback) {
        this.backendServerHandler.setPermissions(this.appSettings.getSessionId(), termsOfService.ordinal(), marketing.ordinal(), new BackendServerHandlerInterface() {
            @Override
            public void requestFinished(boolean success, int status, Object data)
            {
                if(success)
                {
                    if (marketing != UserPermission.UNDEFINED) userRepository.getUser().setMarketing(marketing);
                    callback.requestFinished(true, null);
                }
                else
                {
                    Log.d(TAG, "Failed to update user permissions");
                    callback.requestFinished(false, null);
                }
            }
        }
        );
    }
}
