/*
 * Emits Loading, then collects the card-addition progress responses through
 * ProgressCardAdditionCollector. That collector stores registrationStatus on this repository and
 * forwards Success or Error.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.request.PaymentProgressRequest
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PaymentRepository.progressCardAddition(
    request: PaymentProgressRequest,
    flowCollector: FlowCollector<Resource>
) {
    flowCollector.emit(Resource.Loading)
    val flow = thService.progressCardAddition(request)
    flow.collect(ProgressCardAdditionCollector(this, flowCollector))
}
