package fi.melravik.taksimobipro.networking

/**
 * Empty Response from the API
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
