/*
 * Defines a saved-address row. savedAddressId is a primary key the caller supplies, since
 * autoGenerate is off, and creationDate is stored as text through Converters and orders the DAO
 * listings.
 */
package fi.melravik.taksimobipro.database.address

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import fi.melravik.taksimobipro.database.SAVED_ADDRESS_TABLE
import java.util.Date

@Entity(tableName = SAVED_ADDRESS_TABLE)
data class SavedAddressEntity
    (
        @ColumnInfo(name = "savedAddressId")
        @PrimaryKey(autoGenerate = false) val savedAddressId: Int,
        @ColumnInfo(name = "street") val street: String,
        @ColumnInfo(name = "city") val city: String,
        @ColumnInfo(name = "message") val message: String?,
        @ColumnInfo(name = "creationDate") val creationDate: Date
    )
