/*
 * Holds a user's profile in mutable fields; contact fields may be null, while both permission
 * fields start as UserPermission.UNDEFINED rather than null.
 */
package fi.melravik.taksimobipro.model

import fi.melravik.taksimobipro.model.network.response.InfoStatus
import fi.melravik.taksimobipro.model.network.response.UserPermission

data class User(
    var email: String? = null,
    var emailStatus: InfoStatus? = null,
    var name: String? = null,
    var phoneNumber: String? = null,
    var phoneStatus: InfoStatus? = null,
    var termsOfService: UserPermission = UserPermission.UNDEFINED,
    var marketing: UserPermission = UserPermission.UNDEFINED
)
