/*
 * Carries a user's profile as Gson parses it from JSON. Email and phone number each come with an
 * InfoStatus, alongside the name and two consent fields that decode through UserPermission's
 * codes.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
        @SerializedName("email")
        val email: String,
        @SerializedName("email_status")
        val emailStatus: InfoStatus,
        @SerializedName("name")
        val name: String,
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("phone_status")
        val phoneStatus: InfoStatus,
        @SerializedName("terms_of_service")
        val termsOfService: UserPermission,
        @SerializedName("marketing")
        val marketing: UserPermission
)
