/*
 * Adapts UserRepository.handleActivationResponse to a FlowCollector. Collecting an activation
 * response flow with it forwards every ApiResponse to the repository, together with the Resource
 * collector given at construction.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.response.GetActivationResponse
import fi.melravik.taksimobipro.networking.ApiResponse
import fi.melravik.taksimobipro.networking.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each activation-code response to UserRepository.handleActivationResponse.
 */
internal class ActivationCodeCollector(
    private val repository: UserRepository,
    private val flow: FlowCollector<Resource>
) : FlowCollector<ApiResponse<GetActivationResponse>> {
    override suspend fun emit(value: ApiResponse<GetActivationResponse>) =
        repository.handleActivationResponse(flow, value)
}
