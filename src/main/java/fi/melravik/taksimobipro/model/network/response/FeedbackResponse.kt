package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Loyalty points given for the rating; 0 when the ride was rated before.
 */
data class FeedbackResponse(@SerializedName("points_awarded") val pointsAwarded: Int)
