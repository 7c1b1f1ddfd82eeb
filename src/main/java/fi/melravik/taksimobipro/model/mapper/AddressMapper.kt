/*
 * Converts addresses between the stored entity, the saved entry, the local model and the network
 * model, and turns search places into local models. Saved-address mappings carry street, city,
 * message and creation date both ways; the entry side also gets an empty byte array and a
 * favourite flag, which the reverse mapping drops. Local models built from saved entries get 0.0
 * coordinates, while network models keep their real coordinates. Place parsing reads the
 * comma-separated address text from its end.
 */
package fi.melravik.taksimobipro.model.mapper

import android.text.TextUtils
import com.here.sdk.search.Place
import com.here.sdk.search.PlaceType
import fi.melravik.taksimobipro.database.address.SavedAddressEntity
import fi.melravik.taksimobipro.model.database.SavedAddressEntry
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.model.network.AddressRemoteModel

/**
 * The flag is true only when favoriteId equals the entity's id widened to Long, so with favoriteId
 * 5 only the entry whose id is 5 is marked.
 */
fun mapSingleSavedAddress(input: SavedAddressEntity, favoriteId: Long): SavedAddressEntry {
    return SavedAddressEntry(
            input.savedAddressId,
            input.street,
            input.city,
            input.message,
            ByteArray(0),
            input.creationDate,
            favoriteId == input.savedAddressId.toLong()
    )
}

fun mapSavedAddressList(input: List<SavedAddressEntity>, favoriteId: Long): List<SavedAddressEntry> {
    return input.map { mapSingleSavedAddress(it, favoriteId) }
}

fun mapSingleSavedAddressEntity(input: SavedAddressEntry): SavedAddressEntity {
    return SavedAddressEntity(
            input.savedAddressId,
            input.street,
            input.city,
            input.message,
            input.creationDate,
    )
}

fun mapListSavedAddressEntity(input: List<SavedAddressEntry>): List<SavedAddressEntity> {
    return input.map { mapSingleSavedAddressEntity(it) }
}

fun mapAddressModel(input: AddressModel): AddressRemoteModel {
    return AddressRemoteModel(
            input.street,
            input.city,
            input.latitude,
            input.longitude
    )
}

/**
 * Street fills both of the first two constructor slots, and the boolean is false with no message,
 * unlike the saved-entry mapping below.
 */
fun mapAddress(input: AddressRemoteModel): AddressModel {
    return AddressModel(
            input.street,
            input.street,
            input.city,
            input.latitude,
            input.longitude,
            false,
            null
    )
}

/**
 * Saved entries hold no coordinates, so both are set to 0.0, the boolean is true and the saved
 * message is carried over.
 */
fun mapAddressFromSavedAddress(input: SavedAddressEntry): AddressModel {
    return AddressModel(
            input.street,
            input.street,
            input.city,
            0.0,
            0.0,
            true,
            input.message
    )
}

fun mapAddressListFromSavedAddress(input: List<SavedAddressEntry>): List<AddressModel> {
    return input.map { mapAddressFromSavedAddress(it) }
}

/**
 * Returns null for locality or administrative-area places, for places without coordinates, for
 * address text with fewer than three comma-separated parts, and when the street part is all
 * digits.
 */
fun mapPlaceToAddressModel(input: Place): AddressModel? {
    if (listOf(PlaceType.LOCALITY, PlaceType.ADMINISTRATIVE_AREA).contains(input.type)) {
        // There is only location available
        return null
    }

    if (input.geoCoordinates == null) {
        return null
    }

    // For "Cafe, Main St 5, 00100 Town, Country" there are four parts: the city is the last word
    // of "00100 Town", which is "Town", the street is "Main St 5", the name is "Cafe" and the
    // notes are "Cafe". With exactly three parts, the name equals the street and the notes are
    // empty.
    val addressList = input.address.addressText.split(",").map { it.trim() }.toList()
    val addressListSize = addressList.size
    if (addressListSize < 3) {
        return null
    }
    val city = addressList[addressListSize - 2].split(" ").last()
    val street = addressList[addressListSize - 3]
    val name = if (addressListSize > 3) addressList.first() else street
    val notes = if (street == name) "" else name
    // A third-from-last part made only of digits is not treated as a street.
    val cleanAddress = if (TextUtils.isDigitsOnly(street)) {
        // Street is not available
        return null
    } else {
        street
    }

    // The non-null assertions rely on the coordinate check above.
    return AddressModel(
            name,
            cleanAddress,
            city,
            input.geoCoordinates!!.latitude,
            input.geoCoordinates!!.longitude,
            false,
            notes
    )
}
