/*
 * Request body sending a session's terms-of-service and marketing values as Ints.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * The property name termOfServices differs from its JSON key terms_of_service, so renaming the
 * property leaves the wire format unchanged.
 */
data class UpdatePermissionRequest (@SerializedName("session_id")val sessionId: Int,
                                    @SerializedName("terms_of_service")val termOfServices: Int,
                                    @SerializedName("marketing")val marketing: Int) : BaseRequest()
