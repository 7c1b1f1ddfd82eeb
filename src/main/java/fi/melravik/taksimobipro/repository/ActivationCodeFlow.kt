/*
 * Builds a flow that emits Loading, then passes each response from thService.getActivationCode to
 * an ActivationCodeCollector, which gets both this repository and the flow's collector.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.request.GetActivationCodeRequest
import fi.melravik.taksimobipro.networking.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserRepository.activationCodeFlow(
        getActivationCodeRequest: GetActivationCodeRequest
): Flow<Resource> = flow {

    emit(Resource.Loading)

    thService.getActivationCode(getActivationCodeRequest)
            .collect(ActivationCodeCollector(this@activationCodeFlow, this@flow))
}
