/*
 * Copies a user info response into a User field by field, keeping the email and phone number
 * together with their status values, and the terms of service and marketing fields.
 */
package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.User
import fi.melravik.taksimobipro.model.network.response.UserInfoResponse

fun mapUser(userInfoResponse: UserInfoResponse): User {
    return User(
        email = userInfoResponse.email,
        emailStatus = userInfoResponse.emailStatus,
        name = userInfoResponse.name,
        phoneNumber = userInfoResponse.phoneNumber,
        phoneStatus = userInfoResponse.phoneStatus,
        termsOfService = userInfoResponse.termsOfService,
        marketing = userInfoResponse.marketing
    )
}
