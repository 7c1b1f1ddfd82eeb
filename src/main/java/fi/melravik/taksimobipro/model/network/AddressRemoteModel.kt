/*
 * Holds one address, its street and city plus coordinates, mapped by Gson from the named JSON
 * fields.
 */
package fi.melravik.taksimobipro.model.network

import com.google.gson.annotations.SerializedName

data class AddressRemoteModel(
	@SerializedName("street") val street: String,
	@SerializedName("city") val city: String,
	@SerializedName("latitude") val latitude: Double,
	@SerializedName("longitude") val longitude: Double
)
