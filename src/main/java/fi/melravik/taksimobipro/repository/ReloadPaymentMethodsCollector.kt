/*
 * Turns each payment-methods response into a Resource for a downstream collector. On a success
 * body it replaces the repository's paymentItems with the mapped list plus payInTaxiItem, the same
 * steps as handlePaymentReloadSuccess. Only after that does it report Success, so anyone reading
 * after Success sees the new list.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.mapper.mapPaymentMethods
import fi.melravik.taksimobipro.model.network.response.PaymentMethodResponse
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ReloadPaymentMethodsCollector(
    private val repository: PaymentRepository,
    private val flowCollector: FlowCollector<Resource>
) : FlowCollector<ApiResponse<List<PaymentMethodResponse>>> {
    override suspend fun emit(value: ApiResponse<List<PaymentMethodResponse>>) {
        when (value) {
            is ApiSuccessResponse -> {
                try {
                    // A null body emits nothing and leaves paymentItems unchanged.
                    value.body?.let {
                        repository.paymentItems = mapPaymentMethods(it)
                        // The pay-in-taxi option always comes last
                        repository.paymentItems.add(
                            repository.paymentItems.size, repository.payInTaxiItem
                        )
                        flowCollector.emit(Resource.Success)
                    }
                } catch (e: Exception) {
                    // A failure in mapping or in emit becomes an Error with the exception text and
                    // code 418. If the failure came after the assignment, paymentItems has already
                    // been replaced.
                    flowCollector.emit(
                        Resource.Error(
                            e.toString(),
                            418
                        )
                    )
                }
            }
            is ApiEmptyResponse -> {
                // Unlike handlePaymentReloadSuccess(emptyList()), an empty response here leaves
                // paymentItems as it was rather than cutting it to pay-in-taxi alone.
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
