/*
 * Tracks one ongoing taxi order and keeps it in step with the backend. setOngoingOrderFromJson
 * (from a server JSON snapshot) and checkUnfinishedOrders (from locally stored active orders)
 * choose that order. Both fill the AppModel pickup and destination addresses and then start a
 * Timer that asks for the order's status every 6000 ms. Each poll reloads the order from OrderDAO
 * by id, applies the reported status and car details, saves it, refreshes the launcher badge and
 * hands the raw status JSON to registered listeners. Polling stops and ongoingOrder is cleared
 * once the status reaches a final or preorder state.
 */
package fi.melravik.taksimobipro.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.model.CarType;
import fi.melravik.taksimobipro.model.PaymentItem;
import fi.melravik.taksimobipro.model.database.OrderEntry;
import fi.melravik.taksimobipro.model.local.AddressModel;
import fi.melravik.taksimobipro.model.mapper.OrderMapperKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class OrdersHandler {

    private static final String TAG = OrdersHandler.class.getSimpleName();

    private Context context;
    private BackendServerHandler backendServerHandler;
    private AppModel appModel;
    private AppSettings appSettings;
    private OrderDAO orderDAO;
    /**
     * Registration order is call order in notifyListeners, and each listener appears at most once
     * because addListener checks contains first.
     */
    List<OrdersHandlerListener> listeners;

    /**
     * The order the timer polls; null means each tick sends nothing. Each poll response replaces
     * it with a fresh copy read from OrderDAO.
     */
    private OrderEntry ongoingOrder;
    /**
     * The JSON most recently handed to listeners; only notifyListeners writes it.
     */
    private JSONObject lastReceivedOrderStatus;

    /**
     * Non-null exactly while polling is active: resumeUpdatingOrderStatus uses it to avoid a
     * second timer, and poll responses arriving after pauseUpdatingOrderStatus see null and are
     * dropped.
     */
    private Timer orderUpdateTimer;
    private OrderUpdateTask orderUpdateTask;

    public OrdersHandler(Context context, BackendServerHandler backendServerHandler, AppModel appModel, AppSettings appSettings, OrderDAO orderDAO) {
        this.context = context;
        this.backendServerHandler = backendServerHandler;
        this.appModel = appModel;
        this.appSettings = appSettings;
        this.orderDAO = orderDAO;

        this.listeners = new ArrayList<>();

        this.ongoingOrder = null;
    }

    /**
     * Duplicates are found with equals through contains, so adding the same listener twice still
     * gives one callback per update.
     */
    public void addListener(OrdersHandlerListener listener) {
        if(!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeListener(OrdersHandlerListener listener) {
        if(this.listeners.contains(listener)) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Listeners are called synchronously, on whichever thread delivered the backend response,
     * after the JSON is stored.
     */
    private void notifyListeners(int orderId, JSONObject responseJson) {
        this.lastReceivedOrderStatus = responseJson;
        for (OrdersHandlerListener listener : this.listeners) {
            listener.orderStatusUpdated(orderId, responseJson);
        }
    }

    public void setRidePayOrder(final int orderId, final PaymentItem paymentItem) {
        Log.d(TAG, "Attaching to ride pay");
    }

    /**
     * Recovers an order from a server snapshot. An order_id of 0 means there is nothing to
     * recover: only the local spinner-hide broadcast is sent, and ongoingOrder and AppModel stay
     * as they were. A missing order_id, pick_up_address, street or city throws JSONException into
     * the outer catch before AppModel is touched.
     */
    public void setOngoingOrderFromJson(JSONObject ongoingOrderJsonObject) {
        Log.d(TAG, "setOngoingOrderFromJson");

        try {
            final int orderId = ongoingOrderJsonObject.getInt("order_id");
            if(orderId == 0) {
                Intent i = new Intent();
                i.setAction("fi.melravik.hide_recovering_data_spinner");
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(i);
                return;
            }
            String pickupAddressStreet = ongoingOrderJsonObject.getJSONObject("pick_up_address").getString("street");
            String pickupAddressCity = ongoingOrderJsonObject.getJSONObject("pick_up_address").getString("city");
            // Coordinates stay 0.0 when latitude or longitude is missing or not numeric, so the
            // pickup address is still stored, just at 0,0.
            double pickupLat = 0.0d;
            double pickupLng = 0.0d;
            try {
                pickupLat = ongoingOrderJsonObject.getJSONObject("pick_up_address").getDouble("latitude");
                pickupLng = ongoingOrderJsonObject.getJSONObject("pick_up_address").getDouble("longitude");
            } catch(JSONException e) {
                Log.i(TAG, "pickupLat or pickupLng are null");
            }
            AddressModel pickupAddress = new AddressModel(pickupAddressStreet, pickupAddressStreet, pickupAddressCity, pickupLat, pickupLng, false, null);
            this.appModel.setPickupAddress(pickupAddress);

            // The destination is optional: a missing destination object or street, or an empty
            // street, sets AppModel's destination to null rather than keeping an earlier one.
            try {
                String destinationAddressStreet = ongoingOrderJsonObject.getJSONObject("destination_address").getString("street");
                if(destinationAddressStreet != null && destinationAddressStreet.length() > 0) {
                    String destinationAddressCity = ongoingOrderJsonObject.getJSONObject("destination_address").getString("city");
                    double destinationLat = 0.0d;
                    double destinationLng = 0.0d;
                    try {
                        destinationLat = ongoingOrderJsonObject.getJSONObject("destination_address").getDouble("latitude");
                        destinationLng = ongoingOrderJsonObject.getJSONObject("destination_address").getDouble("longitude");
                    } catch(JSONException e) {
                        Log.i(TAG, "destinationLat or destinationLng are null");
                    }
                    AddressModel destinationAddress = new AddressModel(destinationAddressStreet, destinationAddressStreet, destinationAddressCity, destinationLat, destinationLng, false, null);
                    this.appModel.setDestinationAddress(destinationAddress);
                } else {
                    Log.i(TAG, "There is no destination set");
                    this.appModel.setDestinationAddress(null);
                }
            } catch(JSONException e) {
                Log.i(TAG, "There is no destination set");
                this.appModel.setDestinationAddress(null);
            }

            // An order already stored locally is reused with its car and driver details; otherwise
            // a minimal entry is built from the snapshot.
            OrderEntry order = OrderMapperKt.mapSingleOrderEntry(orderDAO.getOrderByIdJava(orderId));
            if(order != null) {
                this.ongoingOrder = order;
            } else {
                Log.d(TAG, "Order not found, creating one");
                // The new entry becomes the ongoing order once it has been saved, so the poller
                // picks it up.
                order = new OrderEntry();

                order.setOrderId(orderId);
                // The snapshot's status is not read here, so a new entry starts as Unallocated
                // with the current time as submitted date; the first poll overwrites the status.
                order.setOrderStatus(OrderEntry.OrderStatus.Unallocated);
                order.setSubmittedDate(new Date());
                // TODO: Hardcoded
                order.setCarType(CarType.ANY_CAR);
                order.setPickupStreet(pickupAddressStreet);
                order.setPickupCity(pickupAddressCity);

                // Save the order to the local database
                orderDAO.addOrderJAVA(OrderMapperKt.mapSingleOrderEntity(order));
                this.ongoingOrder = order;
            }

            // If a timer is already running this does nothing, but the running task reads
            // ongoingOrder on every tick, so it polls the order set here from its next run.
            this.resumeUpdatingOrderStatus();

        } catch (JSONException e) {
            // A malformed snapshot is only printed; the caller is not told and no spinner-hide
            // broadcast is sent from this path.
            e.printStackTrace();
        }
    }

    /**
     * Fills only fields that are still blank ("" or 0), so stored car details are never
     * overwritten; the caller saves the order. Fields are read in order colour, number, model,
     * phone, and a missing key throws, so the rest are skipped: a response without car_model sets
     * colour and number but leaves model and phone.
     */
    private void updateUnfinishedOrderCarInfo(OrderEntry order, JSONObject allocationInfo) {
        // Set the car detail information if it is not set yet; any failure here is only logged
        try {
            if (order.getCarColor().equals("") && allocationInfo.getString("car_colour") != null) {
                order.setCarColor(allocationInfo.getString("car_colour").toLowerCase());
            }
            if (order.getCarNumber() == 0 && allocationInfo.getInt("taxi_number") != 0) {
                order.setCarNumber(allocationInfo.getInt("taxi_number"));
            }
            if (order.getCarModel().equals("") && allocationInfo.getString("car_model") != null) {
                order.setCarModel(allocationInfo.getString("car_model"));
            }
            if (order.getCarPhoneNumber().equals("") && allocationInfo.getString("taxi_phone") != null) {
                order.setCarPhoneNumber(allocationInfo.getString("taxi_phone"));
            }
        } catch (Exception e) {
            Log.d(TAG, "Error when updating car information");
        }
    }

    /**
     * Refreshes every locally active order against the backend with one status request per order,
     * all sent without waiting, and calls the callback once after the last response. With no
     * active orders the callback fires at once. In the shown code the callback always gets true
     * and null.
     */
    public void checkUnfinishedOrders(final OrdersHandlerInterface callback) {
        Log.d(TAG, "checkUnfinishedOrders");

        List<OrderEntry> activeOrders = OrderMapperKt.mapListOrderEntry(
                this.orderDAO.getActiveOrderJAVA()
        );
        if(activeOrders.size() == 0) {
            if(callback != null) callback.requestFinished(true, null);
            return;
        }

        // A one-element array so the anonymous callbacks can decrement it. Every response counts,
        // failed or not: with 3 orders it goes 3, 2, 1, 0 and the callback fires on the third
        // response.
        final int[] numberOfActiveOrders = { activeOrders.size() };

        for (final OrderEntry order : activeOrders) {
            final int orderId = order.getOrderId();
            this.backendServerHandler.getOrderStatus(this.appSettings.getSessionId(), orderId, new BackendServerHandlerInterface() {
                @Override
                public void requestFinished(boolean result, int errorResult, Object returnMessage) {
                    if(result && returnMessage instanceof JSONObject) {
                        JSONObject responseObject = (JSONObject) returnMessage;
                        try {
                            int order_status_int = responseObject.getInt("order_status");
                            OrderEntry.OrderStatus order_status = OrderEntry.OrderStatus.fromInt(order_status_int);
                            // Car details are filled whether or not the status changed, and both
                            // branches save the order, so those details are kept either way.
                            updateUnfinishedOrderCarInfo(order, responseObject);
                            if (order.getOrderStatus() != order_status) {
                                order.setOrderStatus(order_status);

                                // Save the updated order status
                                orderDAO.updateOrderJava(OrderMapperKt.mapSingleOrderEntity(order));

                                // Only an order whose status changed into one of these four
                                // becomes ongoing; an unchanged one is saved but does not start
                                // polling. If several qualify, the last response processed wins
                                // ongoingOrder, and the single timer polls whichever order is
                                // current.
                                switch (order.getOrderStatus()) {
                                    case New:
                                    case RequestingTaxi:
                                    case TaxiAllocated:
                                    case TaxiArrivedToPickupAddress:
                                        ongoingOrder = order;
                                        setAppModelForOrder(ongoingOrder);
                                        resumeUpdatingOrderStatus();
                                        break;

                                    default:
                                        // Don't take action for other statuses
                                }
                            } else {
                                //Order is the same
                                orderDAO.updateOrderJava(OrderMapperKt.mapSingleOrderEntity(order));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    --numberOfActiveOrders[0];
                    if(numberOfActiveOrders[0] == 0) {
                        if(callback != null) callback.requestFinished(true, null);
                    }
                }
            });
        }
    }

    /**
     * Returns 0 when there is no ongoing order, the same value setOngoingOrderFromJson treats as
     * no order.
     */
    public int getOrderIdForOngoingOrder() {
        if (this.ongoingOrder != null) {
            Log.d(TAG, "Ongoing order id: " + this.ongoingOrder.getOrderId());
            return this.ongoingOrder.getOrderId();
        } else {
            Log.d(TAG, "Ongoing order is null");
            return 0;
        }
    }

    /**
     * Copies the stored order's pickup and then destination into AppModel. Any exception while
     * reading the order ends the method. If it comes from the destination part, the pickup is
     * already stored and AppModel keeps its earlier destination.
     */
    private void setAppModelForOrder(OrderEntry order) {
        Log.d(TAG, "Recovered order: " + order);

        try {
            Log.d(TAG, "Order pickup coords: " + order.getPickupLocation().latitude + " " + order.getPickupLocation().longitude);

            AddressModel pickup = new AddressModel(
                    order.getPickupStreet(),
                    order.getPickupStreet(),
                    order.getPickupCity(),
                    order.getPickupLocation().latitude,
                    order.getPickupLocation().longitude,
                    false,
                    null
            );
            this.appModel.setPickupAddress(pickup);

            Log.d(TAG, "Order dest coords: " + order.getDestinationLocation().latitude + " " + order.getDestinationLocation().longitude);

            AddressModel destination = new AddressModel(
                    order.getDestinationStreet(),
                    order.getDestinationStreet(),
                    order.getDestinationCity(),
                    order.getDestinationLocation().latitude,
                    order.getDestinationLocation().longitude,
                    false,
                    null
            );
            this.appModel.setDestinationAddress(destination);
        } catch (Exception e) {
            Log.d(TAG, "No destination");
        }
    }

    /**
     * Counts active orders whose status is New, RequestingTaxi, TaxiAllocated or PreorderPending;
     * other statuses, TaxiArrivedToPickupAddress included, add nothing. For example New,
     * TaxiAllocated and OrderComplete give 2. A count of 0 is still sent, so an existing badge can
     * be cleared.
     */
    public void updateAppIconBadge() {
        Log.d(TAG, "Updating the badge");

        List<OrderEntry> activeOrders = OrderMapperKt.mapListOrderEntry(
                this.orderDAO.getActiveOrderJAVA()
        );

        int badgeCount = 0;
        for(int orderNumber = 0; orderNumber < activeOrders.size(); ++orderNumber) {
            OrderEntry.OrderStatus orderStatus = activeOrders.get(orderNumber).getOrderStatus();
            if(orderStatus == OrderEntry.OrderStatus.New ||
                    orderStatus == OrderEntry.OrderStatus.RequestingTaxi ||
                    orderStatus == OrderEntry.OrderStatus.TaxiAllocated ||
                    orderStatus == OrderEntry.OrderStatus.PreorderPending) {
                ++badgeCount;
            }
        }
        Log.d(TAG, "Badge count: " + badgeCount);
        setAppIconBadge(this.context, badgeCount);
    }

    /**
     * Nothing is sent when the app has no launcher activity. Exceptions from sending the broadcast
     * are logged and not passed on.
     */
    private void setAppIconBadge(Context context, int count) {
        // Badge count broadcast for launchers that support it
        Log.d(TAG, "In setAppIconBadge");
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            Log.d(TAG, "Exception catched in setting app badge: " + e.getMessage());
        }
    }

    /**
     * Resolves all activities for MAIN plus LAUNCHER and returns the first one in this app's
     * package (case-insensitive match), or null if none.
     */
    private String getLauncherClassName(Context context) {
        PackageManager pm = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }
        return null;
    }

    /**
     * The first check runs at once (delay 0), then each run follows the previous one by 6000 ms.
     * Timer runs tasks on its own background thread, so OrderUpdateTask and its DAO reads run off
     * the caller's thread.
     */
    private void resumeUpdatingOrderStatus() {
        Log.d(TAG, "in resumeUpdatingOrderStatus");
        if(this.orderUpdateTimer == null) {
            this.orderUpdateTimer = new Timer();
            this.orderUpdateTask = new OrderUpdateTask();
            this.orderUpdateTimer.schedule(this.orderUpdateTask, 0, 6000);
        } else {
            Log.d(TAG, "resumeUpdatingOrderStatus already updating");
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so the field is cleared and the next resume
     * builds a new one. Requests already sent still answer, and their callbacks check for null.
     */
    private void pauseUpdatingOrderStatus() {
        if(this.orderUpdateTimer != null) {
            this.orderUpdateTimer.cancel();
            this.orderUpdateTimer = null;
        }
    }

    /**
     * Each run sends one status request for the current ongoingOrder and returns without waiting
     * for the answer; the answer is handled in the callback below.
     */
    private class OrderUpdateTask extends TimerTask {
        @Override
        public void run() {
            Log.d(TAG, "OrderUpdateTask updating ongoing order status");
            if(ongoingOrder != null) {
                // The id is captured when the request is sent, so the response is applied to that
                // order even if ongoingOrder is replaced before it arrives.
                final int orderId = ongoingOrder.getOrderId();
                backendServerHandler.getOrderStatus(appSettings.getSessionId(), orderId, new BackendServerHandlerInterface() {
                    @Override
                    public void requestFinished(boolean result, int errorResponse, Object returnMessage) {
                        if(orderUpdateTimer == null) {
                            Log.d(TAG, "Order update timer cancelled");
                            return;
                        }

                        if(result && returnMessage instanceof JSONObject) {
                            JSONObject responseObject = (JSONObject) returnMessage;

                            try {
                                // Reloading from OrderDAO before writing keeps fields saved
                                // elsewhere, such as the driver name, from being overwritten by an
                                // older in-memory copy. If the order is not stored, ongoingOrder
                                // becomes null and later ticks send nothing while the timer keeps
                                // running.
                                ongoingOrder = OrderMapperKt.mapSingleOrderEntry(orderDAO.getOrderByIdJava(orderId));

                                if(ongoingOrder == null) {
                                    Log.e(TAG, "Order is null");
                                    return;
                                }

                                // A missing order_status goes to the outer catch: nothing is
                                // saved, listeners are not told and polling continues.
                                int order_status_int = responseObject.getInt("order_status");
                                OrderEntry.OrderStatus order_status = OrderEntry.OrderStatus.fromInt(order_status_int);

                                ongoingOrder.setOrderStatus(order_status);

                                // Each car field is optional on its own, and any that is present
                                // overwrites the stored value, unlike
                                // updateUnfinishedOrderCarInfo, which only fills blanks.
                                // taxi_number is read as int and widened to long.
                                try {
                                    long taxiNumber = responseObject.getInt("taxi_number");
                                    ongoingOrder.setCarNumber(taxiNumber);
                                } catch (JSONException e) {
                                    Log.d(TAG, "Order update does not have car number");
                                }

                                try {
                                    String carModel = responseObject.getString("car_model");
                                    ongoingOrder.setCarModel(carModel);
                                } catch (JSONException e) {
                                    Log.d(TAG, "Order update does not have carModel");
                                }

                                try {
                                    String carColour = responseObject.getString("car_colour");
                                    ongoingOrder.setCarColor(carColour.toLowerCase());
                                } catch (JSONException e) {
                                    Log.d(TAG, "Order update does not have carColour");
                                }

                                try {
                                    String taxiPhone = responseObject.getString("taxi_phone");
                                    ongoingOrder.setCarPhoneNumber(taxiPhone);
                                } catch (JSONException e) {
                                    Log.d(TAG, "Order update does not have taxiPhone");
                                }

                                Log.d(TAG, "order status: " + order_status_int + " : " + order_status);
                                Log.d(TAG, "order status from ongoing order: " + ongoingOrder.getOrderStatus());

                                // The order is saved before listeners are notified, so a listener
                                // that reads OrderDAO sees the new status.
                                orderDAO.updateOrderJava(OrderMapperKt.mapSingleOrderEntity(ongoingOrder));

                                updateAppIconBadge();

                                // Sent after every successful poll, not just the first.
                                Intent i = new Intent();
                                i.setAction("fi.melravik.hide_recovering_data_spinner");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(i);

                                notifyListeners(ongoingOrder.getOrderId(), responseObject);

                                // The driver name is requested on each TaxiAllocated poll until a
                                // name is stored. The request's callback reloads the order by the
                                // captured id, so its save lands on the right order even after
                                // polling has stopped.
                                if (order_status == OrderEntry.OrderStatus.TaxiAllocated) {
                                    Log.d(TAG, "Taxi allocated");

                                    // Update driver information if it is not already set
                                    try {
                                        ongoingOrder = OrderMapperKt.mapSingleOrderEntry(orderDAO.getOrderByIdJava(orderId));
                                        if(ongoingOrder == null) {
                                            Log.e(TAG, "Order is null");
                                            return;
                                        }

                                        if(ongoingOrder.getDriverName() == null || ongoingOrder.getDriverName().length() == 0) {
                                            Log.d(TAG, "Getting driver name from backend");
                                            backendServerHandler.getDriverInfo(appSettings.getSessionId(), ongoingOrder.getOrderId(), new BackendServerHandlerInterface() {
                                                @Override
                                                public void requestFinished(boolean result, int errorResponse, Object returnMessage) {
                                                    if(result) {
                                                        JSONObject serverResponse = (JSONObject) returnMessage;
                                                        try {
                                                            int query_status = serverResponse.getInt("query_status");
                                                            if(query_status == 0) {
                                                                String driverName = serverResponse
                                                                        .getString("driver_display_name");
                                                                // The order this request was made for is reloaded by
                                                                // its id, whatever ongoingOrder is by now.
                                                                OrderEntry driverOrder = OrderMapperKt.mapSingleOrderEntry(orderDAO.getOrderByIdJava(orderId));
                                                                if(driverOrder == null) {
                                                                    Log.e(TAG, "Order is null");
                                                                    return;
                                                                }
                                                                // An empty name is stored as "<unknown>" so the
                                                                // empty-name check above passes on later polls and
                                                                // no more driver requests are sent.
                                                                if(!driverName.isEmpty()) {
                                                                    driverOrder
                                                                            .setDriverName(driverName);
                                                                } else {
                                                                    driverOrder
                                                                            .setDriverName("<unknown>");
                                                                }

                                                                Log.d(TAG, "Saving driver name to local database");
                                                                orderDAO.updateOrderJava(OrderMapperKt
                                                                        .mapSingleOrderEntity(
                                                                                driverOrder));
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            });
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // PreorderPending also stops polling, although the badge still
                                // counts such orders. Listeners have already received this final
                                // status above, and ongoingOrder is cleared before the timer, so
                                // getOrderIdForOngoingOrder returns 0 from here on.
                                if(order_status == OrderEntry.OrderStatus.OrderComplete ||
                                        order_status == OrderEntry.OrderStatus.PreorderPending ||
                                        order_status == OrderEntry.OrderStatus.UnspecifiedError ||
                                        order_status == OrderEntry.OrderStatus.NoTaxisAvailable ||
                                        order_status == OrderEntry.OrderStatus.OrderCancelled) {
                                    // Stop polling once the order no longer needs live updates
                                    ongoingOrder = null;
                                    pauseUpdatingOrderStatus();
                                    updateAppIconBadge();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }
    }
}
