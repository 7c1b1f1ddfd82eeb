/*
 * Wraps the backend payment calls that set the default payment item and remove a card, and reports
 * each result to an optional PaymentHandlerInterface. A successful default change updates the
 * cached method and card and the AppModel payment item. Failures pass the backend's error_desc
 * when the response has one, otherwise a localized default message. Also checks card expiry
 * against the device calendar and holds a transaction id and redirect URLs that callers set.
 */
package fi.melravik.taksimobipro.core;

import android.content.Context;
import android.util.Log;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.model.PaymentItem;
import fi.melravik.taksimobipro.model.PaymentMethods;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHandler {

    private static final String TAG = PaymentHandler.class.getSimpleName();

    private Context context;
    private BackendServerHandler backendServerHandler;
    private AppSettings appSettings;
    private AppModel appModel;

    private String transactionId;
    private String redirectOkUrl;
    private static String redirectCancelUrl;

    /**
     * Written only after the backend confirms a new default. The card is kept only for
     * PAY_BY_CARD, so switching to another method leaves the previous card here.
     */
    private PaymentMethods defaultPaymentMethod;
    private PaymentItem defaultPaymentCard;

    private boolean paymentReloadGoingOn;

    public PaymentHandler(Context context, BackendServerHandler backendServerHandler, AppSettings appSettings, AppModel appModel) {
        this.context = context;
        this.backendServerHandler = backendServerHandler;
        this.appSettings = appSettings;
        this.appModel = appModel;

        this.transactionId = null;
        this.paymentReloadGoingOn = false;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getRedirectOkUrl() {
        return redirectOkUrl;
    }

    public void setRedirectOkUrl(String redirectOkUrl) {
        this.redirectOkUrl = redirectOkUrl;
    }

    public String getRedirectCancelUrl() {
        return redirectCancelUrl;
    }

    /**
     * Local state and AppModel change only after the backend reports success; on failure the
     * earlier default stays.
     */
    public void setDefaultPaymentItem(final PaymentItem item, final PaymentHandlerInterface callback) {
        int session_id = this.appSettings.getSessionId();
        this.backendServerHandler.setDefaultPayment(session_id, item, new BackendServerHandlerInterface() {
            @Override
            public void requestFinished(boolean result, int errorResponse, Object returnMessage) {
                if(result) {
                    defaultPaymentMethod = item.getMethod();
                    appModel.setPaymentItem(item);

                    if (defaultPaymentMethod == PaymentMethods.PAY_BY_CARD) {
                        defaultPaymentCard = item;
                    }

                    if (callback != null) {
                        callback.requestFinished(true, null);
                    }
                } else {
                    if (callback != null) {
                        // The localized default is used when the response is not JSON or has no
                        // error_desc, since getString then throws and errorMessage stays
                        // unchanged.
                        String errorMessage = context.getString(R.string.set_default_card_default_error_msg);
                        if (returnMessage instanceof JSONObject) {
                            JSONObject responseObject = (JSONObject) returnMessage;
                            try {
                                errorMessage = responseObject.getString("error_desc");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        callback.requestFinished(false, errorMessage);
                    }
                }
            }
        });
    }

    /**
     * Only the item's card id is sent, and success changes no local field, even when the removed
     * card is the cached default card.
     */
    public void deletePaymentItem(PaymentItem item, final PaymentHandlerInterface callback) {
        int session_id = this.appSettings.getSessionId();
        this.backendServerHandler.removeCard(session_id, item.getCardId(), new BackendServerHandlerInterface() {
            @Override
            public void requestFinished(boolean result, int errorResponse, Object returnMessage) {
                if (result) {
                    if (callback != null) {
                        callback.requestFinished(true, null);
                    }
                } else {
                    if (callback != null) {
                        String errorMessage = context.getString(R.string.delete_card_default_error_msg);
                        if (returnMessage instanceof JSONObject) {
                            JSONObject responseObject = (JSONObject) returnMessage;
                            try {
                                errorMessage = responseObject.getString("error_desc");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        callback.requestFinished(false, errorMessage);
                    }
                }
            }
        });
    }

    /**
     * A year or month of 0 means the expiry is unknown, so the result is false. Calendar.MONTH is
     * zero-based, hence +1: expiry month 3 of the current year, checked during March, gives true.
     */
    public boolean cardExpiresThisMonth(int expiresYear, int expiresMonth) {
        boolean expireThisMonth = false;
        if(expiresYear != 0 && expiresMonth != 0) {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            if (expiresYear == currentYear && expiresMonth == currentMonth) {
                Log.d(TAG, "Card expires this month");
                expireThisMonth = true;
            } else {
                Log.d(TAG, "Card doesn't expire this month");
            }
        }
        return expireThisMonth;
    }

    /**
     * A card stays valid through its expiry month: it counts as expired only for an earlier year,
     * or the same year and an earlier month. Month 5 of this year is expired when checked in month
     * 6 but not in month 5. Zero values give false.
     */
    public boolean cardIsExpired(int expiresYear, int expiresMonth) {
        boolean cardIsExpired = false;
        if (expiresYear != 0 && expiresMonth != 0) {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

            Log.d(TAG, "Card expiry: " + expiresMonth + "/" + expiresYear);
            Log.d(TAG, "Current date: " + currentMonth + "/" + currentYear);

            if (expiresYear < currentYear) {
                Log.d(TAG, "Card has expired based on year check");
                cardIsExpired = true;
            } else if(expiresYear == currentYear && expiresMonth < currentMonth) {
                Log.d(TAG, "Card has expired based on month check");
                cardIsExpired = true;
            } else {
                Log.d(TAG, "Card has not expired");
            }

        }
        return cardIsExpired;
    }

}
