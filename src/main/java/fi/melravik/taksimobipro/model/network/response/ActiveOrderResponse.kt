/*
 * Gson target for an active-order reply: order id and status, pick-up and destination addresses as
 * AddressRemoteModel, preorder time, taxi position, contact and car details, and a dispatch order
 * number.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName
import fi.melravik.taksimobipro.model.network.AddressRemoteModel

data class ActiveOrderResponse (@SerializedName("order_id")val orderId: Int,
                                @SerializedName("order_status")val orderStatus: Int,
                                @SerializedName("pick_up_address")val pickUpAddress: AddressRemoteModel,
                                @SerializedName("destination_address")val destinationAddress: AddressRemoteModel,
                                @SerializedName("preorder_time")val preOrderTime: String,
                                @SerializedName("taxi_latitude")val taxiLatitude: Double,
                                @SerializedName("taxi_longitude")val taxiLongitude: Double,
                                @SerializedName("taxi_number")val taxiNumber: String,
                                @SerializedName("taxi_phone")val taxiPhone: String,
                                @SerializedName("car_model")val carModel: String,
                                @SerializedName("car_colour")val carColour: String,
                                @SerializedName("dispatch_order_number")val dispatchOrderNumber: Int)
