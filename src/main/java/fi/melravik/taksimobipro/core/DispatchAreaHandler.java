/*
 * Keeps one cached snapshot of dispatch-area settings, filled with defaults at construction and
 * refreshed from the backend. loadDispatchAreaInfo skips the request when the city equals the last
 * successfully loaded one. Otherwise it merges the JSON keys present in the response into the
 * snapshot and reports through DispatchAreaHandlerInterface. The getters read the snapshot, so
 * they show server values only after a load's callback has run. fixedPriceSupportedInLocation uses
 * the same backend call to answer a single yes/no question and leaves the snapshot unchanged.
 */
package fi.melravik.taksimobipro.core;

import android.util.Log;

import fi.melravik.taksimobipro.model.DispatchArea;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchAreaHandler {
    private static final String TAG = "DispatchAreaHandler";

    private BackendServerHandler backendServerHandler;

    /**
     * This is the single snapshot that every getter reads. Only loadDispatchAreaInfo updates it,
     * in place.
     */
    private DispatchArea dispatchArea;

    public DispatchAreaHandler(BackendServerHandler backendServerHandler) {
        this.backendServerHandler = backendServerHandler;

        dispatchArea = new DispatchArea();

        // Defaults are set for every field, so the getters return values before any server load.
        // loadedFromServer stays false until a response parses.
        setDefaultValues();
    }

    private void setDefaultValues() {
        Log.d(TAG, "Setting dispatch default values as in Taksi Helsinki");
        // This placeholder differs from any real city name, so the first call with a real city
        // goes to the server.
        dispatchArea.setLatestKnownCity("undefined");
        dispatchArea.setLoadedFromServer(false);
        dispatchArea.setOrderAdvertsSupported(true);
        dispatchArea.setCampaignAdvertsSupported(true);
        dispatchArea.setSmsOrdersSupported(true);
        dispatchArea.setFixedPriceSupported(true);
        dispatchArea.setAdditionalServicesSupported(true);
        dispatchArea.setRidepaySupported(true);
        dispatchArea.setPaymentCardSupported(true);
        dispatchArea.setServiceCenterPhoneNumber("01000700");
        dispatchArea.setFleetName("Taksi Helsinki");
        dispatchArea.setDispatchServicesInThisLocation(true);
        dispatchArea.setPreorderPrice(6.9);
    }

    public void loadDispatchAreaInfo(boolean forceLoad,
                                     String street,
                                     final String city,
                                     double lat,
                                     double lon,
                                     final DispatchAreaHandlerInterface dispatchAreaHandlerInterface) {

        Log.d(TAG, "Dispatch area query with:");
        Log.d(TAG, "  Street: " + street);
        Log.d(TAG, "  City: " + city);
        Log.d(TAG, "  Latitude: " + lat);
        Log.d(TAG, "  Longitude: " + lon);

        // Only load dispatch area info if some of the dispatcher borders have been crossed, not
        // on inner city moves for example.

        // --- Do we remain within the same dispatch area? ---
        if (forceLoad == false &&
                dispatchArea.getLatestKnownCity() != null &&
                dispatchArea.getLatestKnownCity().equals(city)) {

            // We remain in the same dispatch area, so fleet info should not change
            Log.d(TAG, "Remaining in the same city, so no need to refresh dispatch area info");

            // This answers synchronously, before the method returns, with no request made. For
            // example, after a load for "Tampere", another call with "Tampere" and forceLoad false
            // lands here, while "Vantaa" or forceLoad true goes to the server. A null city never
            // matches, so it always loads.
            dispatchAreaHandlerInterface.requestFinished(true, null); // Nothing updated
        }

        // --- We are in a new dispatch area! ---
        else {
            // The callback below may run after this method has returned, and the snapshot changes
            // only inside it.
            Log.d(TAG, "New city found (or forceLoad), so we refresh dispatch area info");

            // Load dispatch area info for the new location
            backendServerHandler.getDispatchArea(street, city, lat, lon, new BackendServerHandlerInterface() {
                @Override public void requestFinished(boolean success,
                                                      int statusCode,
                                                      Object response) {
                    Log.d(TAG, "Dispatch area info successfully loaded");

                    // Parse response and set values from server
                    if (success == true && response instanceof JSONObject) {
                        // Only keys present in the response overwrite the snapshot; absent keys
                        // keep their default or earlier server values. The city is recorded only
                        // after every key has parsed, so a failed or partial load keeps the old
                        // city, and the next call with the same city tries again.
                        JSONObject json = (JSONObject) response;

                        try {
                            if (json.has("dispatch_services_in_this_location")) {
                                dispatchArea.setDispatchServicesInThisLocation(
                                        json.getBoolean("dispatch_services_in_this_location"));
                            }

                            if (json.has("fleet_name")) {
                                dispatchArea.setFleetName(json.getString("fleet_name"));
                            }

                            if (json.has("service_center_phone_number")) {
                                dispatchArea.setServiceCenterPhoneNumber(
                                        json.getString("service_center_phone_number"));
                            }

                            if (json.has("payment_card_supported")) {
                                dispatchArea.setPaymentCardSupported(
                                        json.getBoolean("payment_card_supported"));
                            }

                            if (json.has("ridepay_supported")) {
                                dispatchArea.setRidepaySupported(
                                        json.getBoolean("ridepay_supported"));
                            }

                            if (json.has("additional_services_supported")) {
                                dispatchArea.setAdditionalServicesSupported(
                                        json.getBoolean("additional_services_supported"));
                            }

                            if (json.has("fixed_price_supported")) {
                                dispatchArea.setFixedPriceSupported(
                                        json.getBoolean("fixed_price_supported"));
                            }

                            if (json.has("sms_orders_supported")) {
                                dispatchArea.setSmsOrdersSupported(
                                        json.getBoolean("sms_orders_supported"));
                            }

                            if (json.has("campaign_adverts_supported")) {
                                dispatchArea.setCampaignAdvertsSupported(
                                        json.getBoolean("campaign_adverts_supported"));
                            }

                            if (json.has("order_adverts_supported")) {
                                dispatchArea.setOrderAdvertsSupported(
                                        json.getBoolean("order_adverts_supported"));
                            }

                            if (json.has("preorder_price")) {
                                dispatchArea.setPreorderPrice(
                                        json.getDouble("preorder_price"));
                            }

                            // Mark data as received from server
                            dispatchArea.setLoadedFromServer(true);

                            // Set new city name
                            dispatchArea.setLatestKnownCity(city);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse error reports failure here. Fields set before the bad
                            // key stay updated.
                            dispatchAreaHandlerInterface.requestFinished(false, null);
                            return;
                        }
                    }

                    // A failed request or an answer that is not a JSON object reports failure.
                    dispatchAreaHandlerInterface.requestFinished(success && response instanceof JSONObject, null);
                }
            });
        }
    }

    public void fixedPriceSupportedInLocation(String street,
                                              String city,
                                              double lat,
                                              double lon,
                                              final DispatchAreaHandlerInterface dispatchAreaHandlerInterface) {
        // Asks the server about one place without touching the cached snapshot. The answer is true
        // only when the response sets both dispatch_services_in_this_location and
        // fixed_price_supported to true.
        Log.d(TAG, "Dispatch fixed price check with:");
        Log.d(TAG, "  Street: " + street);
        Log.d(TAG, "  City: " + city);
        Log.d(TAG, "  Latitude: " + lat);
        Log.d(TAG, "  Longitude: " + lon);

        backendServerHandler.getDispatchArea(street, city, lat, lon, new BackendServerHandlerInterface() {
            // Both flags start false and belong to this per-call callback, so a missing key, a
            // failed request or a non-object response all give false.
            boolean dispatchSupported = false;
            boolean fixedPriceSupported = false;

            @Override public void requestFinished(boolean success,
                                                  int statusCode,
                                                  Object response) {
                Log.d(TAG, "Dispatch area info successfully loaded");

                // Parse response and set values from server
                if (success == true && response instanceof JSONObject) {
                    JSONObject json = (JSONObject) response;

                    try {
                        if (json.has("dispatch_services_in_this_location")) {
                            dispatchSupported =
                                    json.getBoolean("dispatch_services_in_this_location");
                        }

                        if (json.has("fixed_price_supported")) {
                            fixedPriceSupported =
                                    json.getBoolean("fixed_price_supported");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse error reports failure here.
                        dispatchAreaHandlerInterface.requestFinished(false, null);
                        return;
                    }
                }

                // Return response
                if (dispatchSupported && fixedPriceSupported) {
                    dispatchAreaHandlerInterface.requestFinished(true, null);
                } else {
                    dispatchAreaHandlerInterface.requestFinished(false, null);
                }
            }
        });
    }

    // ===================================================================
    // Getters for stored information
    // ===================================================================

    public String getFleetName() {
        // Each getter reads the snapshot as it currently stands, whether that holds the defaults
        // or the latest server values.
        return dispatchArea.getFleetName();
    }

    public String getServiceCenterPhoneNumber() {
        return dispatchArea.getServiceCenterPhoneNumber();
    }

    public Boolean getPaymentCardSupported() {
        return dispatchArea.getPaymentCardSupported();
    }

    public Boolean getDispatchServicesInThisLocation() {
        return dispatchArea.getDispatchServicesInThisLocation();
    }

    public Boolean getRidepaySupported() {
        return dispatchArea.getRidepaySupported();
    }

    public Boolean getAdditionalServicesSupported() {
        return dispatchArea.getAdditionalServicesSupported();
    }

    public Boolean getFixedPriceSupported() {
        return dispatchArea.getFixedPriceSupported();
    }

    public Boolean getSmsOrdersSupported() {
        return dispatchArea.getSmsOrdersSupported();
    }

    public Boolean getCampaignAdvertsSupported() {
        return dispatchArea.getCampaignAdvertsSupported();
    }

    public Boolean getOrderAdvertsSupported() {
        return dispatchArea.getOrderAdvertsSupported();
    }

    public double getPreorderPrice() {
        return dispatchArea.getPreorderPrice();
    }

    /**
     * This is true only once a response has parsed without a JSONException. Before that it keeps
     * the default false.
     */
    public Boolean getLoadedFromServer() {
        return dispatchArea.getLoadedFromServer();
    }
}
