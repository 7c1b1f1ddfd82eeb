/*
 * Builds a feedback request for an order and sends it through the service, reporting progress as a
 * flow of Resource states. The request is built when the method is called, so the session id and
 * email are taken then. The service call itself runs only when the flow is collected. The
 * collector sees Loading first, then Success or Error for each response. Points from a successful
 * reply are stored in responsePoint, to be read after Success.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.model.network.request.FeedbackRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.networking.THService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RatingRepository(
    private val thService: THService,
    private val appSettings: AppSettings,
    private val deviceId: String
) {

    /**
     * Starts at 0 and changes only on a success reply with a body; empty and error replies leave
     * the previous value.
     */
    var responsePoint = 0

    fun submitFeedback(
        orderId: Int,
        rating: Int,
        primaryReason: Int,
        feedbackText: String,
        isFeedbackRequested: Boolean
    ): Flow<Resource> {

        // Sentinel and blank inputs are sent as null: primaryReason -1 and text such as "  " both
        // become null.
        val request = FeedbackRequest(
            deviceId = deviceId,
            sessionId = appSettings.sessionId,
            orderId = orderId,
            rating = rating,
            primaryReason = if (primaryReason == NO_REASON_SELECTED) null else primaryReason,
            feedbackText = if (feedbackText.isBlank()) null else feedbackText,
            isFeedbackRequested = isFeedbackRequested,
            // The reply goes to the address set for feedback, else to the account's.
            feedbackEmail = appSettings.feedbackEmail?.takeIf { it.isNotBlank() } ?: appSettings.userEmail)

        return flow {
            emit(Resource.Loading)
            thService.submitFeedback(request).collect { response ->
                when (response){
                    is ApiSuccessResponse -> {
                        try {
                            // A success reply with a null body emits nothing after Loading.
                            response.body?.let {
                                responsePoint = it.pointsAwarded
                                emit(Resource.Success)
                            }
                        } catch (ex: Exception) {
                            // A failure while reading the body is reported as an Error with code
                            // 418 and the exception text.
                            emit(Resource.Error(ex.toString(), 418))
                        }
                    }
                    is ApiEmptyResponse -> emit(Resource.Success)
                    is ApiErrorResponse -> emit(Resource.Error(response.errorMessage, response.statusCode))
                }
            }
        }
    }
}

/**
 * Passed as primaryReason when no reason was picked.
 */
const val NO_REASON_SELECTED = -1
