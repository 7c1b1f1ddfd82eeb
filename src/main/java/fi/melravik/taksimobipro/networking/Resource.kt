package fi.melravik.taksimobipro.networking

/**
 * Status of a network operation: loading, success, or an error with its status code.
 */

sealed class Resource {
    object Success : Resource()

    object Loading : Resource()

    /**
     * statusCode is the HTTP status, or 418 when mapping a fetched body threw.
     */
    data class Error(val error: String, val statusCode: Int) : Resource()
}
