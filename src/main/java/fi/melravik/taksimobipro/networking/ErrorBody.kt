package fi.melravik.taksimobipro.networking

import com.google.gson.annotations.SerializedName

/**
 * Error response body
 */
data class ErrorBody(
        @SerializedName("error_desc")
        val errorDescription: String
)
