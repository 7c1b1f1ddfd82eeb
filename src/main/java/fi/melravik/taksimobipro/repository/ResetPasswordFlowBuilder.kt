/*
 * Runs the reset-password request as a flow: it emits Loading, then collects the service's
 * response flow through a ResetPasswordCollector that writes to the same collector.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.request.ResetPasswordRequest
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ResetPasswordFlowBuilder(
        private val repository: UserRepository,
        private val resetPasswordRequest: ResetPasswordRequest
) : FlowBuilder<Void>() {

    override suspend fun invoke(collector: FlowCollector<Resource>) {
        // Loading is emitted before the call is made, so it always comes before the outcome.
        collector.emit(Resource.Loading)
        val resetPasswordCallStatusFlow = repository.thService.resetPassword(resetPasswordRequest)
        val resetPasswordCollector = ResetPasswordCollector(collector)
        resetPasswordCallStatusFlow.collect(resetPasswordCollector)
    }
}
