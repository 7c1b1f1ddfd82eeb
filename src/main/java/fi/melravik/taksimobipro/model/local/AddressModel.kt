/*
 * Describes an address with coordinates; only isFavorite and extraInfo can change, and extraInfo
 * has no default.
 */
package fi.melravik.taksimobipro.model.local

data class AddressModel(
    val displayName: String,
    val street: String,
    val city: String,
    val latitude: Double,
    val longitude: Double,
    var isFavorite: Boolean = false,
    var extraInfo: String?
)
