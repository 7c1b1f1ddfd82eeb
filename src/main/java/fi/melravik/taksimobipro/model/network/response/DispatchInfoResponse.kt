/*
 * Gson parses a dispatch-information JSON reply into this immutable class, mapping each snake_case
 * key through its SerializedName annotation. Apart from the fleet name, the service center phone
 * number and the preorder price, every field is a Boolean flag telling which order and payment
 * features the location offers.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Callers read these flags to decide which features apply; the class itself holds no logic.
 */
data class DispatchInfoResponse(
    @SerializedName("dispatch_services_in_this_location")
    val dispatchServicesInThisLocation: Boolean,
    @SerializedName("fleet_name")
    val fleetName: String,
    @SerializedName("service_center_phone_number")
    val serviceCenterPhoneNumber: String,
    @SerializedName("payment_card_supported")
    val paymentCardSupported: Boolean,
    @SerializedName("ridepay_supported")
    val ridePaySupported: Boolean,
    @SerializedName("additional_services_supported")
    val additionalServicesSupported: Boolean,
    @SerializedName("fixed_price_supported")
    val fixedPriceSupported: Boolean,
    @SerializedName("sms_orders_supported")
    val smsOrdersSupported: Boolean,
    @SerializedName("campaign_adverts_supported")
    val campaignAdvertsSupported: Boolean,
    @SerializedName("order_adverts_supported")
    val orderAdvertsSupported: Boolean,
    @SerializedName("preorder_price")
    val preOrderPrice: Double
)
