/*
 * Gson body sending a rating for one order; each SerializedName fixes the snake_case JSON key.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * Only primaryReason and feedbackText may be null; isFeedbackRequested is sent under the key
 * request_feedback.
 */
data class FeedbackRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("session_id") val sessionId: Int,
    @SerializedName("order_id") val orderId: Int,
    @SerializedName("rating") val rating: Int,
    @SerializedName("primary_reason") val primaryReason: Int?,
    @SerializedName("feedback_text") val feedbackText: String?,
    @SerializedName("request_feedback") val isFeedbackRequested: Boolean,
    @SerializedName("feedback_email") val feedbackEmail: String
) : BaseRequest()
