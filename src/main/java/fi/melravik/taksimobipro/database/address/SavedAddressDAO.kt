/*
 * Gives access to saved addresses, which are found either by their id or by their street and city
 * pair, and lists them newest first by creation date.
 */
package fi.melravik.taksimobipro.database.address

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.melravik.taksimobipro.database.SAVED_ADDRESS_TABLE

@Dao
public interface SavedAddressDAO {

    @Query("SELECT * FROM $SAVED_ADDRESS_TABLE ORDER BY creationDate DESC ")
    suspend fun getAllSavedAddress()  : List<SavedAddressEntity>

    /**
     * Runs the same query as getAllSavedAddress but blocks, for callers outside coroutines; it
     * runs on the calling thread.
     */
    @Query("SELECT * FROM $SAVED_ADDRESS_TABLE ORDER BY creationDate DESC ")
    fun getSavedAddressList(): List<SavedAddressEntity>

    @Query("SELECT * FROM $SAVED_ADDRESS_TABLE WHERE savedAddressId=:id")
    suspend fun getSavedAddressById(id: String): SavedAddressEntity?

    @Query("SELECT * FROM $SAVED_ADDRESS_TABLE WHERE street=:street AND city=:city")
    suspend fun getSavedAddressByStreetAndCity(street: String, city : String) : SavedAddressEntity?

    @Query("UPDATE $SAVED_ADDRESS_TABLE SET message=:message WHERE savedAddressId=:addressId")
    suspend  fun updateAddressMessage(addressId: Int, message : String)

    /**
     * Under REPLACE, an entry whose savedAddressId already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllFavoriteAddress(savedAddressEntityList: List<SavedAddressEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFavoriteAddress(savedAddressEntity: SavedAddressEntity)

    @Query("DELETE FROM $SAVED_ADDRESS_TABLE WHERE savedAddressId=:id")
    suspend fun deleteAddress(id: Int)

    /**
     * Removes every row with this street and city, which can be more than one because the key is
     * savedAddressId.
     */
    @Query("DELETE FROM $SAVED_ADDRESS_TABLE WHERE street=:street and city=:city")
    suspend fun removeSavedAddress(street: String, city: String)
}
