package fi.melravik.taksimobipro.networking

import com.google.gson.Gson
import okhttp3.Headers
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the body type.
 */
sealed class ApiResponse<T> {
    companion object {

        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            // Network failures carry no HTTP status, so 418 marks a thrown error.
            return ApiErrorResponse(error.message ?: "Unknown Error", 418)
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {

            return if (response.isSuccessful) {
                // Successful Response
                val body = response.body()
                val headers = response.headers()

                // Wrap null and empty responses
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body, headers)
                }
            }
            else {
                val gson = Gson()
                // A null or non-JSON error body gives null here, so the fallbacks below
                // matter.
                val errorBody = runCatching { gson.fromJson(response.errorBody()?.string(), ErrorBody::class.java) }.getOrNull()

                val errorMessage = errorBody?.errorDescription ?: response.message() ?: "Unknown Error"
                ApiErrorResponse(errorMessage, response.code())
            }
        }
    }
}
