package fi.melravik.taksimobipro.networking

/**
 * Error Response from the API
 */
data class ApiErrorResponse<T>(
        val errorMessage: String,
        val statusCode: Int
) : ApiResponse<T>()
