/*
 * Wraps each account call on THService in a cold Flow of Resource values that starts with Loading
 * and then gives Success or Error. Successful bodies are copied into AppSettings (credentials,
 * session, login state) or into the in-memory user and userLoyaltyInfo, and changes to those two
 * are announced on userState. doLogin and addUser store the sessionId that loadUserInfo,
 * loadLoyaltyInfo and setUserPermission read when they build their requests, so one of them must
 * finish first. Each request is built when its method is called, but nothing is sent until the
 * returned flow is collected.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.model.User
import fi.melravik.taksimobipro.model.UserLoyaltyInfo
import fi.melravik.taksimobipro.model.local.UserState
import fi.melravik.taksimobipro.model.mapper.mapLoyaltyInfo
import fi.melravik.taksimobipro.model.mapper.mapUser
import fi.melravik.taksimobipro.model.network.request.AddUserRequest
import fi.melravik.taksimobipro.model.network.request.GetActivationCodeRequest
import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.model.network.request.LoginRequest
import fi.melravik.taksimobipro.model.network.request.PhoneLoginRequest
import fi.melravik.taksimobipro.model.network.request.ResetPasswordRequest
import fi.melravik.taksimobipro.model.network.request.UpdatePermissionRequest
import fi.melravik.taksimobipro.model.network.response.UserInfoMessage
import fi.melravik.taksimobipro.model.network.response.UserPermission
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.networking.THService
import fi.melravik.taksimobipro.utils.CryptoUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Shared holder of the current user's data; deviceId is attached to every request except the
 * permission update.
 */
class UserRepository(
    internal val appSettings: AppSettings,
    internal val thService: THService,
    private val deviceId: String,
    private val cryptoUtil: CryptoUtil
) {
    var userInfoMessage: UserInfoMessage? = null
    /**
     * user and userLoyaltyInfo start as default-constructed objects, so readers never see null;
     * only the load and permission methods below replace or change them.
     */
    var user: User = User()
    var userLoyaltyInfo: UserLoyaltyInfo = UserLoyaltyInfo()

    /**
     * Buffered broadcast channel: a subscriber gets only the states sent after it subscribed, and
     * all sends go through sendStateChange.
     */
    val userState = BroadcastChannel<UserDataState>(Channel.BUFFERED)

    fun doLogin(email: String, password: String): Flow<Resource> {
        val request = LoginRequest(email, password, deviceId)

        // Every method below returns this same shape: Loading first, then one value for each
        // response the service flow yields.
        return flow {
            emit(Resource.Loading)
            thService.doLogin(request).collect { response ->
                if (response is ApiSuccessResponse) {
                    try {
                        // If a success carries a null body nothing more is emitted, so Loading is
                        // the last value the collector sees.
                        response.body?.let { item ->
                            appSettings.userEmail = email
                            appSettings.userPassword = password
                            appSettings.sessionId = item.sessionId
                            appSettings.userState = UserState.USER_LOGGED_IN
                            // The loginToken stored here is what doPhoneLogin later sends.
                            appSettings.loginToken = item.loginToken
                            appSettings.userPhoneNumber = item.phone

                            emit(Resource.Success)
                        }
                    } catch (e: Exception) {
                        // An exception while reading or storing the body is turned into an Error
                        // with the fixed code 418 instead of ending the flow with an exception.
                        emit(Resource.Error(e.toString(), 418))
                    }
                } else if (response is ApiEmptyResponse) {
                    // An empty response counts as success but stores nothing, so settings keep
                    // their earlier values.
                    emit(Resource.Success)
                } else if (response is ApiErrorResponse) {
                    // The server's message and status code are passed through unchanged.
                    emit(Resource.Error(response.errorMessage, response.statusCode))
                }
            }
        }
    }

    fun resetPassword(email: String): Flow<Resource> {
        // Only the outcome is reported; nothing is stored locally on success.
        val request = ResetPasswordRequest(email, deviceId)

        return flow {
            emit(Resource.Loading)
            thService.resetPassword(request).collect { response ->
                if (response is ApiSuccessResponse) {
                    try {
                        response.body?.let {
                            emit(Resource.Success)
                        }
                    } catch (e: Exception) {
                        emit(Resource.Error(e.toString(), 418))
                    }
                } else if (response is ApiEmptyResponse) {
                    emit(Resource.Success)
                } else if (response is ApiErrorResponse) {
                    emit(Resource.Error(response.errorMessage, response.statusCode))
                }
            }
        }
    }

    fun doPhoneLogin(): Flow<Resource> {
        // loginToken is read now, at call time; if it was never stored, an empty string is sent
        // rather than failing here.
        val request = PhoneLoginRequest(appSettings.loginToken ?: "", deviceId)

        return flow {
            emit(Resource.Loading)
            thService.doPhoneLogin(request).collect { response ->
                if (response is ApiSuccessResponse) {
                    try {
                        response.body?.let { item ->
                            if (appSettings.isLoggedIn)
                                appSettings.sessionId = item.sessionId

                            emit(Resource.Success)
                        }
                    } catch (e: Exception) {
                        emit(Resource.Error(e.toString(), 418))
                    }
                } else if (response is ApiEmptyResponse) {
                    emit(Resource.Success)
                } else if (response is ApiErrorResponse) {
                    emit(Resource.Error(response.errorMessage, response.statusCode))
                }
            }
        }
    }

    fun getActivationCode(number: String): Flow<Resource> {
        // A logged-out caller sends a null session, so this request works both before and after
        // login.
        val value = if (appSettings.isLoggedIn) appSettings.sessionId else null
        val request = GetActivationCodeRequest(number, value, deviceId)
        return flow {
            emit(Resource.Loading)
            thService.getActivationCode(request).collect { response ->
                if (response is ApiSuccessResponse) {
                    try {
                        response.body?.let {
                            emit(Resource.Success)
                        }
                    } catch (e: Exception) {
                        emit(Resource.Error(e.toString(), 418))
                    }
                } else if (response is ApiEmptyResponse) {
                    emit(Resource.Success)
                } else if (response is ApiErrorResponse) {
                    emit(Resource.Error(response.errorMessage, response.statusCode))
                }
            }
        }
    }

    fun loadUserInfo(): Flow<Resource> {
        // sessionId is captured here, so if a login finishes between this call and collection, the
        // older session is still sent.
        val request = LoggedInBaseRequest(appSettings.sessionId, deviceId)

        return flow {
            emit(Resource.Loading)
            thService.loadUserInfo(request).collect { response ->
                if (response is ApiSuccessResponse) {
                    try {
                        response.body?.let { item ->
                            user = mapUser(item)
                            sendStateChange(UserDataState.UserLoaded)

                            emit(Resource.Success)
                        }
                    } catch (e: Exception) {
                        emit(Resource.Error(e.toString(), 418))
                    }
                } else if (response is ApiEmptyResponse) {
                    emit(Resource.Success)
                } else if (response is ApiErrorResponse) {
                    emit(Resource.Error(response.errorMessage, response.statusCode))
                }
            }
        }
    }

    fun setUserPermission(
        termsPermission: UserPermission,
        marketingPermission: UserPermission
    ): Flow<Resource> {
        // Only the enum ordinals are sent, so reordering the UserPermission constants changes what
        // the server receives; this request carries no deviceId.
        val request = UpdatePermissionRequest(appSettings.sessionId, termsPermission.ordinal, marketingPermission.ordinal)
        return flow {
            emit(Resource.Loading)
            thService.updatePermission(request).collect { response ->
                if (response is ApiSuccessResponse) {
                    try {
                        response.body?.let {
                            // The existing User object is changed in place rather than replaced,
                            // so anyone holding a reference to it sees the new permissions.
                            user.let { info ->
                                info.termsOfService = termsPermission
                                info.marketing = marketingPermission
                                sendStateChange(UserDataState.UserLoaded)
                            }

                            emit(Resource.Success)
                        }
                    } catch (e: Exception) {
                        emit(Resource.Error(e.toString(), 418))
                    }
                } else if (response is ApiEmptyResponse) {
                    // The update answers with no body, so the permissions are stored here.
                    user.termsOfService = termsPermission
                    user.marketing = marketingPermission
                    sendStateChange(UserDataState.UserLoaded)
                    emit(Resource.Success)
                } else if (response is ApiErrorResponse) {
                    emit(Resource.Error(response.errorMessage, response.statusCode))
                }
            }
        }
    }

    fun loadLoyaltyInfo(): Flow<Resource> {
        val request = LoggedInBaseRequest(appSettings.sessionId, deviceId)

        return flow {
            emit(Resource.Loading)
            thService.loadLoyaltyInfo(request).collect { response ->
                if (response is ApiSuccessResponse) {
                    try {
                        response.body?.let { item ->
                            userLoyaltyInfo = mapLoyaltyInfo(item)
                            sendStateChange(UserDataState.LoyaltyInfoLoaded)

                            emit(Resource.Success)
                        }
                    } catch (e: Exception) {
                        emit(Resource.Error(e.toString(), 418))
                    }
                } else if (response is ApiEmptyResponse) {
                    emit(Resource.Success)
                } else if (response is ApiErrorResponse) {
                    emit(Resource.Error(response.errorMessage, response.statusCode))
                }
            }
        }
    }

    fun addUser(name: String, email: String, password: String, loginToken: String): Flow<Resource> {
        // The phone number comes from the value doLogin stored in appSettings, while loginToken is
        // given by the caller rather than read from settings.
        val request = AddUserRequest(deviceId, email, password, name, appSettings.userPhoneNumber, loginToken)

        return flow {
            emit(Resource.Loading)
            thService.addUser(request).collect {response ->
                if (response is ApiSuccessResponse) {
                    try {
                        response.body?.let {

                            // Unlike doLogin, this stores credentials and session but leaves
                            // userState, loginToken and the phone number as they were.
                            appSettings.userEmail = email
                            appSettings.userPassword = password
                            appSettings.sessionId = it.sessionId

                            emit(Resource.Success)
                        }
                    } catch (e: Exception) {
                        emit(Resource.Error(e.toString(), 418))
                    }
                } else if (response is ApiEmptyResponse) {
                    emit(Resource.Success)
                } else if (response is ApiErrorResponse) {
                    emit(Resource.Error(response.errorMessage, response.statusCode))
                }
            }
        }
    }

    /**
     * Launching in GlobalScope on the main dispatcher means the send runs later and apart from the
     * caller's flow: it is not cancelled when that flow's collector stops, and a subscriber may
     * get the state after Resource.Success has already been emitted.
     */
    internal fun sendStateChange(state: UserDataState) {
        GlobalScope.launch(Dispatchers.Main) {
            userState.send(state)
        }
    }
}
