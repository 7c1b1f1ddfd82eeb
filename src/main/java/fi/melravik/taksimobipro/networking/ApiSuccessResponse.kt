package fi.melravik.taksimobipro.networking

import okhttp3.Headers

/**
 * Successful Response from the API
 */
data class ApiSuccessResponse<T>(
        val body: T,
        val headers: Headers
) : ApiResponse<T>()
