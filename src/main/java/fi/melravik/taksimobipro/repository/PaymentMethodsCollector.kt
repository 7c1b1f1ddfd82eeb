/*
 * Maps a payment-methods list response to a Resource for a downstream collector, passing a
 * non-null list to the repository's handlePaymentReloadSuccess before reporting success.
 * PaymentMethodsLoader hands it to the flow's collect after emitting Loading.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.response.PaymentMethodResponse
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodsCollector(
    private val repository: PaymentRepository,
    private val collector: FlowCollector<Resource>
) : FlowCollector<ApiResponse<List<PaymentMethodResponse>>> {
    override suspend fun emit(value: ApiResponse<List<PaymentMethodResponse>>) {
        when(value) {
            is ApiSuccessResponse -> {
                try {
                    // A success response with a null body emits nothing, so downstream sees only
                    // the earlier Loading.
                    value.body?.let {
                        repository.handlePaymentReloadSuccess(it)
                        collector.emit(Resource.Success)
                    }

                } catch (e: Exception) {
                    // Failures in handlePaymentReloadSuccess or in the Success emit both end up
                    // here, as code 418 with the exception's text.
                    collector.emit(Resource.Error(e.toString(), 418))
                }
            }
            is ApiEmptyResponse -> {
                collector.emit(Resource.Success)
            }
            is ApiErrorResponse -> {
                // Server errors pass through with their own message and status code.
                collector.emit(Resource.Error(value.errorMessage, value.statusCode))
            }
        }
    }

}
