/*
 * Declares the Room database that holds the order and saved-address tables. The table names are
 * shared constants used by the entities and the DAO queries, and Converters maps dates and enums
 * to columns.
 */
package fi.melravik.taksimobipro.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import fi.melravik.taksimobipro.database.address.SavedAddressDAO
import fi.melravik.taksimobipro.database.address.SavedAddressEntity
import fi.melravik.taksimobipro.database.order.OrderDAO
import fi.melravik.taksimobipro.database.order.OrderEntity

const val ORDER_TABLE = "order_table"
const val SAVED_ADDRESS_TABLE = "saved_address"

/**
 * Version 8 must be raised whenever either entity's columns change, because Room checks the stored
 * schema against this number.
 */
@Database(entities = [OrderEntity::class, SavedAddressEntity::class], version = 8)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun orderDAO(): OrderDAO
    abstract fun savedAddressDAO() : SavedAddressDAO
}
