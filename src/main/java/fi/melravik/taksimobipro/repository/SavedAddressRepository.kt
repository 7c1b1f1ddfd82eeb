package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.database.address.SavedAddressDAO
import fi.melravik.taksimobipro.database.address.SavedAddressEntity
import fi.melravik.taksimobipro.model.database.SavedAddressEntry
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.model.mapper.mapSavedAddressList
import java.util.Date

class SavedAddressRepository(
    private val appSettings: AppSettings,
    private val savedAddressDAO: SavedAddressDAO
) {

    /**
     * This is the suspending counterpart of getSavedAddressList, and both apply the same mapping.
     */
    suspend fun fetchSavedAddress(): List<SavedAddressEntry> =
        mapSavedAddressList(savedAddressDAO.getAllSavedAddress(), appSettings.homeAddressId)

    fun getSavedAddressList(): List<SavedAddressEntry> =
        mapSavedAddressList(savedAddressDAO.getSavedAddressList(), appSettings.homeAddressId)

    fun setHomeAddress(savedAddressEntry: SavedAddressEntry) {
        // The home address is kept in settings as an id, and both list methods use that id to mark
        // the matching entry.
        appSettings.homeAddressId = savedAddressEntry.savedAddressId.toLong()
    }

    suspend fun deleteAddress(savedAddressEntry: SavedAddressEntry) {
        savedAddressDAO.deleteAddress(savedAddressEntry.savedAddressId)
    }

    suspend fun saveDriverMessage(addressId: Int, message: String) {
        return savedAddressDAO.updateAddressMessage(addressId, message)
    }

    /**
     * Saves the address as a favourite unless street or city is blank or the address is already saved.
     * If the city is in the format "city,municipality", only the part before the first comma is stored.
     */
    suspend fun saveFavouriteAddress(address: AddressModel, note: String?) {
        if (address.street.isBlank() || address.city.isBlank()) {
            return
        }

        // Keeps only the text before the first comma, e.g. "Espoo,Uusimaa" becomes "Espoo"; a city
        // without a comma is stored unchanged.
        val city: String = if (address.city.contains(',')) {
            address.city.split(',')[0]
        } else {
            address.city
        }

        // The duplicate check compares the street as given in the model and the city as it is stored.
        val savedAddresses = savedAddressDAO.getAllSavedAddress()
        val existingAddress = savedAddresses.find {
            it.street == address.street && it.city == city
        }
        // When a match is found, nothing is written, and the existing note and modified date stay
        // as they were.
        if (existingAddress == null) {
            val saveAddressEntity =
                // Above the home mark too, so that a new favourite never takes a deleted home's id.
                SavedAddressEntity(savedAddressId = maxOf(savedAddresses.maxOfOrNull { it.savedAddressId } ?: 0, appSettings.homeAddressId.toInt()) + 1,
                    street = address.street, city = city, message = note, creationDate = Date())

            savedAddressDAO.saveFavoriteAddress(saveAddressEntity)
        }
    }

    suspend fun removeSavedAddress(addressModel: AddressModel){
        savedAddressDAO.removeSavedAddress(addressModel.street, addressModel.city)
    }

    suspend fun isItemFavorite(street: String?, city: String?): Boolean {
        val isFavoriteItem = savedAddressDAO.getSavedAddressByStreetAndCity(street ?: "", city ?: "")
        // Returns true when any saved row matches this street and city.
        return isFavoriteItem != null
    }

}
