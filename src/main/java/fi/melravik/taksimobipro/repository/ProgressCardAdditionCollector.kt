/*
 * Turns each card-addition progress response into a Resource for a downstream collector. It stores
 * the returned registrationStatus on the repository before it reports Success. Error responses
 * pass on their message and status code unchanged.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.response.PaymentProgressResponse
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCardAdditionCollector(
    private val repository: PaymentRepository,
    private val flowCollector: FlowCollector<Resource>
) : FlowCollector<ApiResponse<PaymentProgressResponse>> {
    override suspend fun emit(value: ApiResponse<PaymentProgressResponse>) {
        when (value) {
            is ApiSuccessResponse -> {
                try {
                    // A success with a null body emits nothing for that response.
                    value.body?.let {
                        repository.registrationStatus = it.registrationStatus
                        flowCollector.emit(Resource.Success)
                    }
                } catch (e: Exception) {
                    // An exception thrown in the block above, including one from the downstream
                    // emit, is reported as an Error with its text and code 418.
                    flowCollector.emit(
                        Resource.Error(
                            e.toString(),
                            418
                        )
                    )
                }
            }
            is ApiEmptyResponse -> {
                // An empty response still counts as Success, and registrationStatus keeps its
                // earlier value.
                flowCollector.emit(Resource.Success)
            }
            is ApiErrorResponse -> {
                flowCollector.emit(
                    Resource.Error(
                        value.errorMessage, value.statusCode
                    )
                )
            }
        }
    }
}
