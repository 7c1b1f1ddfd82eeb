/*
 * Carries one order's new status and its assigned car's number, model, color and phone, keyed by
 * the order's id.
 */
package fi.melravik.taksimobipro.database.order

import fi.melravik.taksimobipro.model.database.OrderEntry

data class OrderUpdate(val orderId: Int,
                       val orderStatus: OrderEntry.OrderStatus,
                       val carNumber: Long,
                       val carModel: String,
                       val carColor: String,
                       val carPhoneNumber: String)
