/*
 * Names a user's sign-in states.
 */
package fi.melravik.taksimobipro.model.local

enum class UserState {
    USER_INITIAL,
    USER_SKIPPED_REGISTRATION,
    USER_LOGGED_IN,
    USER_PHONE_LOGGED_IN; // phone sign in

    companion object {
        /**
         * Matches names case-sensitively; any unmatched name yields USER_INITIAL instead of
         * throwing.
         */
        fun toUserState(newUserState: String): UserState {
            return try {
                valueOf(newUserState)
            } catch (e: Exception) {
                USER_INITIAL
            }
        }
    }
}
