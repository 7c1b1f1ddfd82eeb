/*
 * Loads the list of payment methods with the given request. It emits Loading, then collects the
 * service flow through PaymentMethodsCollector, which stores the list in the repository and emits
 * Success or Error downstream.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodsLoader (
    private val repository: PaymentRepository,
    private val request: LoggedInBaseRequest
) {
    suspend fun load(collector: FlowCollector<Resource>) {
        collector.emit(Resource.Loading)
        val ourCollector = PaymentMethodsCollector(repository, collector)
        repository.thService.loadPaymentMethods(request).collect(ourCollector)
    }
}
