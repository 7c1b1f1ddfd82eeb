/*
 * Gson body asking for one page of history, starting at startIndex.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * pageSize defaults to 15 when the caller omits it.
 */
data class HistoryRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("session_id") val sessionId: Int,
    @SerializedName("start_index") val startIndex: Int,
    @SerializedName("page_size") val pageSize: Int = 15
) : BaseRequest()
