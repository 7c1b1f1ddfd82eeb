/*
 * Wraps the loyalty-info request in a flow that first emits Loading, then turns each API response
 * into Success or Error. A success body is mapped and stored as the repository's userLoyaltyInfo,
 * and LoyaltyInfoLoaded is sent before Success is emitted.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.mapper.mapLoyaltyInfo
import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

fun UserRepository.loyaltyInfoFlow(
        request: LoggedInBaseRequest
): Flow<Resource> = flow {

    emit(Resource.Loading)

    thService.loadLoyaltyInfo(request)
        .collect { apiResponse ->
            when (apiResponse) {
                is ApiSuccessResponse -> {
                    try {
                        // If the body is null, let skips the block, so nothing is emitted for that
                        // response after Loading.
                        apiResponse.body?.let {
                            this@loyaltyInfoFlow.userLoyaltyInfo = mapLoyaltyInfo(it)
                            sendStateChange(UserDataState.LoyaltyInfoLoaded)
                            emit(Resource.Success)
                        }
                    } catch (e: Exception) {
                        // 418 marks a failure while handling the response locally
                        emit(Resource.Error(e.toString(), 418))
                    }
                }
                is ApiEmptyResponse -> {
                    // An empty response still counts as Success but leaves userLoyaltyInfo
                    // unchanged.
                    emit(Resource.Success)
                }
                is ApiErrorResponse -> {
                    // Server errors carry the service's own message and status code through
                    // unchanged.
                    emit(Resource.Error(apiResponse.errorMessage, apiResponse.statusCode))
                }
            }
        }
}
