/*
 * Runs the supported-cards request as a flow of Resource. It emits Loading first, then passes each
 * API response to a SupportedCardsNetworkBoundCollector, which writes into repository and emits
 * the outcome.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

class SupportedCardsNetworkBoundLoader(
        val repository: PaymentRepository,
        private val request: LoggedInBaseRequest) {
    suspend operator fun invoke(flowCollector: FlowCollector<Resource>) {
        flowCollector.emit(Resource.Loading)
        repository.thService.getSupportedCards(request)
                .collect(SupportedCardsNetworkBoundCollector(this, flowCollector))
    }
}
