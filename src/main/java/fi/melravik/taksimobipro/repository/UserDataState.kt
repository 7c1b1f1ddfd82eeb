/*
 * Marks which user data step has finished: loaded, loyalty info loaded, or updated.
 */
package fi.melravik.taksimobipro.repository

sealed class UserDataState {
    object UserLoaded : UserDataState()
    object LoyaltyInfoLoaded : UserDataState()
    object UserInfoUpdated : UserDataState()
}
