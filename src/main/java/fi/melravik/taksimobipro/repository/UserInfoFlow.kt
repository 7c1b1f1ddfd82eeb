/*
 * Loads the user through thService in a flow that emits Loading, then maps each API response to
 * Success or Error. A success body updates both the repository's user and the phone number kept in
 * appSettings, then UserLoaded is sent before Success is emitted.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.mapper.mapUser
import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

fun UserRepository.userInfoFlow(request: LoggedInBaseRequest): Flow<Resource> = flow {

    emit(Resource.Loading)

    thService.loadUserInfo(request).collect { apiResponse ->

        when (apiResponse) {
            is ApiSuccessResponse -> {
                // An exception thrown while mapping or storing becomes an Error with code 418, and
                // any assignment that already ran stays in place.
                try {
                    apiResponse.body?.let {
                        this@userInfoFlow.user = mapUser(it)
                        // The phone number comes straight from the response body, not from the
                        // mapped user.
                        appSettings.userPhoneNumber = it.phoneNumber
                        sendStateChange(UserDataState.UserLoaded)
                        emit(Resource.Success)
                    }
                } catch (e: Exception) {
                    // 418 marks a failure while handling the response locally
                    emit(Resource.Error(e.toString(), 418))
                }
            }
            is ApiEmptyResponse -> {
                // An empty response emits Success without touching user or the stored phone
                // number.
                emit(Resource.Success)
            }
            is ApiErrorResponse -> {
                // The error message and status code from the service are passed through unchanged.
                emit(Resource.Error(apiResponse.errorMessage, apiResponse.statusCode))
            }
        }
    }
}
