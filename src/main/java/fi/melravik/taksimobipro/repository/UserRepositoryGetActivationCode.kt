/*
 * Maps a single activation response to Resource emissions on a collector the caller supplies, and
 * stores the returned phone number in appSettings on success.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.response.GetActivationResponse
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing here emits Loading, so the caller must emit it first. A success with a null body emits
 * nothing at all.
 */
suspend fun UserRepository.handleActivationResponse(
    flow: FlowCollector<Resource>,
    response: ApiResponse<GetActivationResponse>
) {
    when (response) {
        is ApiSuccessResponse -> {
            try {
                response.body?.let { activationResponse ->
                    appSettings.userPhoneNumber = activationResponse.phoneNumber
                    flow.emit(Resource.Success)
                }
            } catch (e: Exception) {
                flow.emit(Resource.Error(e.toString(), 418))
            }
        }

        is ApiEmptyResponse -> {
            flow.emit(Resource.Success)
        }

        is ApiErrorResponse -> {
            // The status and message are passed on unchanged from the ApiErrorResponse.
            flow.emit(Resource.Error(response.errorMessage, response.statusCode))
        }
    }
}
