/*
 * Turns each response from the reset-password call into a Resource and emits it to the downstream
 * collector. Success and empty responses both become Resource.Success, while error responses pass
 * their message and status code through.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ResetPasswordCollector(
        private val collector: FlowCollector<Resource>
) : FlowCollector<ApiResponse<Void>> {

    override suspend fun emit(response: ApiResponse<Void>) {
        when (response) {
            is ApiSuccessResponse -> {
                try {
                    // Success is emitted only when body is non-null, so a success response with a
                    // null body emits nothing.
                    response.body?.let {
                        // Success signal from response (no body)
                        collector.emit(Resource.Success)
                    }
                } catch (exception: Exception) {
                    // Any exception raised inside the try, including one from the downstream emit,
                    // is reported as an error with the fixed code 418.
                    collector.emit(Resource.Error(exception.toString(), 418))
                }
            }
            is ApiEmptyResponse -> {
                collector.emit(Resource.Success)
            }
            is ApiErrorResponse -> {
                collector.emit(Resource.Error(response.errorMessage, response.statusCode))
            }
        }
    }
}
