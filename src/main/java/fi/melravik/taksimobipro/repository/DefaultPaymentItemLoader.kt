/*
 * Fetches the default payment method with the given request. It emits Loading first, then collects
 * the service's response flow through DefaultPaymentItemCollector, which updates the repository
 * and emits Success or Error to the same collector.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

class DefaultPaymentItemLoader(
    private val repository: PaymentRepository,
    private val request: LoggedInBaseRequest
) {
    suspend fun load(collector: FlowCollector<Resource>) {
        collector.emit(Resource.Loading)
        val ourCollector = DefaultPaymentItemCollector(repository, collector)
        repository.thService.loadDefaultPaymentMethod(request).collect(ourCollector)
    }
}
