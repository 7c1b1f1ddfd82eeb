/*
 * Runs a phone login as a cold flow of Resource states: Loading, then one result for each response
 * from thService.doPhoneLogin. A success body sets the session id and the state
 * USER_PHONE_LOGGED_IN, leaves any stored email and password as they were, and sets
 * userInfoMessage before emitting Success.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.local.UserState
import fi.melravik.taksimobipro.model.network.request.PhoneLoginRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import kotlinx.coroutines.flow.flow

fun UserRepository.doPhoneLogin(phoneLoginRequest: PhoneLoginRequest) = flow {

    emit(Resource.Loading)
    thService.doPhoneLogin(phoneLoginRequest).collect { response ->
        when (response) {
            is ApiSuccessResponse -> {
                try {
                    response.body?.let { loginResponse ->
                        appSettings.sessionId = loginResponse.sessionId
                        appSettings.userState = UserState.USER_PHONE_LOGGED_IN
                        userInfoMessage = loginResponse.userInfo
                        emit(Resource.Success)
                    }
                } catch (e: Exception) {
                    // Any exception thrown while storing values or emitting becomes an Error with
                    // the exception text and status 418.
                    emit(Resource.Error(e.toString(), 418))
                }
            }

            is ApiEmptyResponse -> {
                emit(Resource.Success)
            }

            is ApiErrorResponse -> {
                emit(Resource.Error(response.errorMessage, response.statusCode))
            }
        }
    }
}
