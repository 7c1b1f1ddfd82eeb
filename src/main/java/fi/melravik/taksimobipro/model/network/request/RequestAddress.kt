/*
 * A street and city address with coordinates, written by Gson under its @SerializedName keys;
 * unlike the other request classes here, it does not extend BaseRequest.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class RequestAddress(
    @SerializedName("city") val city: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("street") val street: String
)
