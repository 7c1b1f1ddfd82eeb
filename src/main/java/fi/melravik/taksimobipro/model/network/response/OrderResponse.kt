/*
 * Holds the order status, order id and taxi search time read from snake_case JSON keys.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("order_status") val orderStatus: Int,
    @SerializedName("order_id") val orderId: Int,
    @SerializedName("taxi_search_time") val taxiSearchTime: Long
)
