package fi.melravik.taksimobipro.networking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Performs a network request and reports its progress as [Resource] states.
 */

fun <REMOTE> networkBoundResource(
    fetchFromRemote: () -> Flow<ApiResponse<REMOTE>>,
    onFetchedSuccess: suspend (remote: REMOTE) -> Unit = { }
) = flow {
    // Show loading
    emit(Resource.Loading)

    // Fetch the results from network request
    fetchFromRemote().collect { response ->
        when (response) {
            is ApiSuccessResponse -> {
                // An exception from onFetchedSuccess is emitted as Error with code 418 rather than
                // ending the flow, so collectors still get a final state.
                try {
                    // A success with a null body emits nothing, so the last state seen stays
                    // Loading.
                    response.body?.let {
                        // Map the request here
                        onFetchedSuccess(it)
                        // Emit the success
                        emit(Resource.Success)
                    }
                } catch (e: Exception) {
                    // Map the exception
                    emit(Resource.Error(e.toString(), 418))
                }
            }
            is ApiEmptyResponse -> emit(Resource.Success)
            is ApiErrorResponse -> emit(Resource.Error(response.errorMessage, response.statusCode))
        }
    }
}

/**
 * The form the repositories use: onSuccess gets the body (null when the server sent none) and
 * onEmptySuccess runs for an empty response, both with the repository as receiver.
 */
fun <REPOSITORY, REMOTE> networkBoundResource(
    observable: () -> Flow<ApiResponse<REMOTE>>,
    onSuccess: suspend REPOSITORY.(data: REMOTE?) -> Unit,
    onEmptySuccess: suspend REPOSITORY.() -> Unit,
    repository: REPOSITORY
): Flow<Resource> = flow {
    emit(Resource.Loading)
    observable().collect { response ->
        when (response) {
            is ApiSuccessResponse -> try {
                repository.onSuccess(response.body)
                emit(Resource.Success)
            } catch (e: Exception) {
                emit(Resource.Error(e.toString(), 418))
            }
            is ApiEmptyResponse -> {
                repository.onEmptySuccess()
                emit(Resource.Success)
            }
            is ApiErrorResponse -> emit(Resource.Error(response.errorMessage, response.statusCode))
        }
    }
}
