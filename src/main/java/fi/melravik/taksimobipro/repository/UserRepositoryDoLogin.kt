/*
 * Wraps the email login call in a cold flow of Resource states: Loading first, then one result for
 * each response that thService.doLogin yields. On a success body the session id, user state, email
 * and password are written to appSettings, and userInfo to userInfoMessage, before Success is
 * emitted, so a collector reacting to Success already sees them.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.local.UserState
import fi.melravik.taksimobipro.model.network.request.LoginRequest
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import kotlinx.coroutines.flow.flow

fun UserRepository.doLogin(loginRequest: LoginRequest, email: String, password: String) = flow {

    emit(Resource.Loading)
    thService.doLogin(loginRequest).collect { response ->
        when (response) {
            is ApiSuccessResponse -> {
                try {
                    // A success with a null body skips this block, so that response adds nothing
                    // after Loading.
                    response.body?.let { loginResponse ->
                        appSettings.sessionId = loginResponse.sessionId
                        appSettings.userState = UserState.USER_LOGGED_IN
                        appSettings.userEmail = email
                        appSettings.userPassword = password
                        userInfoMessage = loginResponse.userInfo
                        emit(Resource.Success)
                    }
                } catch (e: Exception) {
                    emit(Resource.Error(e.toString(), 418))
                }
            }

            is ApiEmptyResponse -> {
                // An empty response counts as Success without touching appSettings.
                emit(Resource.Success)
            }

            is ApiErrorResponse -> {
                emit(Resource.Error(response.errorMessage, response.statusCode))
            }
        }
    }
}
