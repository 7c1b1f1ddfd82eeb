/*
 * Runs the transaction-id request by emitting Loading, then collecting getTransactionId's flow
 * with a collector bound to this loader. This way the results land in repository before Success
 * reaches the caller.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.request.TransactionIdRequest
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

class TransactionIdNetworkBoundLoader(
    val repository: PaymentRepository,
    private val request: TransactionIdRequest
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Resource>) {
        flowCollector.emit(Resource.Loading)
        repository.thService.getTransactionId(request)
            .collect(TransactionIdNetworkBoundCollector(this, flowCollector))
    }
}
