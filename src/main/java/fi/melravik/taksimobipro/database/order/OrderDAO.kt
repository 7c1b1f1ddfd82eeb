/*
 * Runs the order table queries, and most reads and writes come both as suspend functions and as
 * blocking twins for callers outside coroutines. Statuses are compared as the integers Converters
 * stores, so the status lists in the SQL constants must stay in step with the
 * OrderEntry.OrderStatus values.
 */
package fi.melravik.taksimobipro.database.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fi.melravik.taksimobipro.database.ORDER_TABLE
import fi.melravik.taksimobipro.model.database.OrderEntry

// Status codes as OrderEntry.OrderStatus values: 1-4 running, 5 complete, 100 no taxis, 101
// cancelled, 102 error.
const val ORDER_BY_CREATION_DATE_DESC = "SELECT * FROM $ORDER_TABLE"
/**
 * Selects running orders only (statuses 1 to 4) and has no ORDER BY, so rows come back in no
 * guaranteed order.
 */
const val ORDER_BY_START_DATE = "SELECT * FROM $ORDER_TABLE WHERE order_status IN (1, 2, 3, 4)"
/**
 * Excludes the four final statuses, so any other status value, not just 1 to 4, counts as
 * unfinished.
 */
const val FIND_UNFINISHED_ORDERS = "SELECT * FROM $ORDER_TABLE WHERE order_status NOT IN (5, 101, 100, 102)"
const val FIND_ORDER_BY_ID = "SELECT * FROM $ORDER_TABLE WHERE order_id = :orderId"
const val UPDATE_ORDER_CALENDAR = "UPDATE $ORDER_TABLE SET calendar_id = :eventId WHERE order_id = :orderId"
const val UPDATE_ORDER_STATUS = "UPDATE $ORDER_TABLE SET order_status = :orderStatus WHERE order_id = :orderId "
const val DELETE_ORDER = "DELETE FROM $ORDER_TABLE WHERE order_id = :orderId"

@Dao
public interface OrderDAO {
    @Query(ORDER_BY_CREATION_DATE_DESC)
    suspend fun getAllOrders(): List<OrderEntity>

    @Query(ORDER_BY_CREATION_DATE_DESC)
    fun getAllOrdersJava(): List<OrderEntity>

    @Query(ORDER_BY_START_DATE)
    suspend fun getActiveOrder()  : List<OrderEntity>

    @Query(ORDER_BY_START_DATE)
    fun getActiveOrderJAVA() : List<OrderEntity>

    @Query(FIND_ORDER_BY_ID)
    suspend fun getOrderById(orderId: Int): OrderEntity?

    @Query(FIND_ORDER_BY_ID)
    fun getOrderByIdJava(orderId: Int): OrderEntity?


    @Query(FIND_UNFINISHED_ORDERS)
    suspend fun getUnfinishedOrder(): List<OrderEntity>

    /**
     * Without an argument, this looks for PreorderPending; it gives the first matching row, or null.
     */
    @Query("SELECT * FROM $ORDER_TABLE WHERE " + OrderEntity.STATUS_COLUMN_NAME + " = :orderStatus")
    suspend fun getFirstPreOrder(orderStatus : OrderEntry.OrderStatus = OrderEntry.OrderStatus.PreorderPending): OrderEntity?

    @Query(UPDATE_ORDER_CALENDAR)
    fun updateOrderCalendar(orderId : Int, eventId : Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllOrders(orderEntityList: List<OrderEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addOrder(orderEntity: OrderEntity)

    /**
     * Under REPLACE, a row whose key already exists is removed and the new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderJAVA(orderEntity: OrderEntity)

    /**
     * The status is bound as its integer value through Converters.fromOrderStatus; if no row has
     * that order_id, nothing changes.
     */
    @Query(UPDATE_ORDER_STATUS)
    suspend fun updateOrderStatus(orderId: Int, orderStatus: OrderEntry.OrderStatus)

    @Query(DELETE_ORDER)
    fun deleteOrderJava(orderId: Int)

    @Update
    @JvmSuppressWildcards
    fun updateOrderJava(orderEntity: OrderEntity)

    /**
     * Writes only the columns that OrderUpdate declares, on the row whose primary key it carries.
     */
    @Update(entity = OrderEntity::class)
    suspend fun updateOrder(orderUpdate: OrderUpdate)

}
