/*
 * Turns one default-payment-method API response into a Resource for a downstream collector,
 * updating the shared PaymentRepository's default item along the way. DefaultPaymentItemLoader
 * passes it to the response flow's collect after it has already emitted Loading.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.PaymentMethods
import fi.melravik.taksimobipro.model.network.response.DefaultMethodResponse
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

class DefaultPaymentItemCollector(
    private val repository: PaymentRepository,
    private val collector: FlowCollector<Resource>
) : FlowCollector<ApiResponse<DefaultMethodResponse>> {
    override suspend fun emit(value: ApiResponse<DefaultMethodResponse>) {
        when(value) {
            is ApiSuccessResponse -> {
                try {
                    // Nothing is emitted when the body or its paymentMethod is null, and the
                    // server value is compared with an enum ordinal, not a name.
                    value.body?.paymentMethod?.let {
                        if(it != PaymentMethods.PAY_IN_TAXI.ordinal)
                            // For any other method the local flags are kept: the first item
                            // already marked isDefault wins, otherwise the pay-in-taxi item
                            // becomes the default.
                            repository.defaultPaymentItem = repository.paymentItems.find { item -> item.isDefault }
                                ?: repository.payInTaxiItem

                        else {
                            // When the server reports pay in taxi, the flags are rewritten so that
                            // only items whose method is PAY_IN_TAXI stay marked as default.
                            repository.paymentItems.forEach { item ->
                                item.isDefault = item.method == PaymentMethods.PAY_IN_TAXI
                                repository.defaultPaymentItem = repository.payInTaxiItem
                            }
                        }
                        collector.emit(Resource.Success)
                    }
                } catch (e: Exception) {
                    // An exception from the update or from the Success emit becomes an Error with
                    // the exception text and the fixed code 418.
                    collector.emit(Resource.Error(e.toString(), 418))
                }
            }
            is ApiEmptyResponse -> {
                // An empty response counts as success and leaves the repository unchanged.
                collector.emit(Resource.Success)
            }
            is ApiErrorResponse -> {
                collector.emit(Resource.Error(value.errorMessage, value.statusCode))
            }
        }
    }
}
