/*
 * Reports a card status for one device and session as a request body, with each property written
 * under its annotated JSON key.
 */
package fi.melravik.taksimobipro.model.network.request

import com.google.gson.annotations.SerializedName

data class PaymentProgressRequest(@SerializedName("device_id")val deviceId: String,
                                  @SerializedName("session_id") val sessionId : Int,
                                  @SerializedName("card_status") val cardStatus : Int) : BaseRequest()
