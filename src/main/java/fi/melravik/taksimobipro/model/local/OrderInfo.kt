/*
 * Order id and waiting time are fixed, while orderStatus can be changed in place.
 */
package fi.melravik.taksimobipro.model.local

import fi.melravik.taksimobipro.model.database.OrderEntry

data class OrderInfo(
    val orderId: Int,
    val taxiWaitingTime: Long,
    var orderStatus: OrderEntry.OrderStatus
)
