/*
 * Gson body naming one order, by orderId, within a session on a device.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class OrderInfoRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("session_id") val sessionId: Int,
    @SerializedName("order_id") val orderId: Int
) : BaseRequest()
