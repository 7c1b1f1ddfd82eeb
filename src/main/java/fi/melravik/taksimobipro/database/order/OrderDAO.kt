package fi.melravik.taksimobipro.database.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fi.melravik.taksimobipro.database.ORDER_TABLE
import fi.melravik.taksimobipro.model.database.OrderEntry

@Dao
public interface OrderDAO {
    @Query(ORDER_BY_CREATION_DATE_DESC)
    suspend fun getAllOrders(): List<OrderEntity>

    /**
     * The "Java" variants are non-suspending for Java callers and block the calling thread.
     */
    @Query(ORDER_BY_CREATION_DATE_DESC)
    fun getAllOrdersJava(): List<OrderEntity>

    @Query(ORDER_BY_START_DATE)
    suspend fun getActiveOrder()  : List<OrderEntity>

    @Query(ORDER_BY_CREATION_DATE_DESC)
    fun getActiveOrderJAVA() : List<OrderEntity>

    @Query(FIND_ORDER_BY_ID)
    suspend fun getOrderById(orderId: Int): OrderEntity?

    @Query(FIND_ORDER_BY_ID)
    fun getOrderByIdJava(orderId: Int): OrderEntity?


    @Query(ORDER_BY_START_DATE)
    suspend fun getUnfinishedOrder(): List<OrderEntity>

    /**
     * Without an argument, this looks for PreorderPending and takes only the newest one by
     * creationDate.
     */
    @Query("SELECT * FROM $ORDER_TABLE WHERE " + OrderEntity.STATUS_COLUMN_NAME + " = :orderStatus ORDER BY creationDate DESC LIMIT 1")
    suspend fun getFirstPreOrder(orderStatus : OrderEntry.OrderStatus = OrderEntry.OrderStatus.PreorderPending): OrderEntity

    @Query(UPDATE_ORDER_CALENDAR)
    fun updateOrderCalendar(orderId : Int, eventId : Long)

    /**
     * REPLACE overwrites orders that share a primary key with incoming rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllOrders(orderEntityList: List<OrderEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    suspend fun addOrder(orderEntity: OrderEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderJAVA(orderEntity: OrderEntity)

    @Query(UPDATE_ORDER_STATUS)
    suspend fun updateOrderStatus(orderId: Int, orderStatus: OrderEntry.OrderStatus)

    @Query(DELETE_ORDER)
    fun deleteOrderJava(orderId: Int)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun updateOrderJava(orderEntity: OrderEntity)

    /**
     * Only the columns declared in OrderUpdate are written. The row is matched by its primary key
     * in OrderEntity.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE, entity = OrderEntity::class)
    @JvmSuppressWildcards
    suspend fun updateOrder(orderUpdate: OrderUpdate)

}
