/*
 * Gson target for an address reply: city, street, coordinates and an Int queryStatus whose values
 * are not interpreted in this class.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class AddressResponse (@SerializedName("city")val city: String,
                            @SerializedName("street")val street: String,
                            @SerializedName("latitude")val latitude: Double,
                            @SerializedName("longitude")val longitude: Double,
                            @SerializedName("query_status")val queryStatus: Int)
