/*
 * Body of a taxi info request for one location, sent with a car type and optional extra services.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * Only additionalService has a default (null); its key is the singular additional_service, while
 * the price estimate uses additional_services.
 */
data class TaxiInfoRequest(
    @SerializedName("street") val street: String,
    @SerializedName("city") val city: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("car_type") val carType: Int,
    @SerializedName("additional_service") val additionalService: List<Int>? = null,
    @SerializedName("device_id") val deviceId: String
): BaseRequest()
