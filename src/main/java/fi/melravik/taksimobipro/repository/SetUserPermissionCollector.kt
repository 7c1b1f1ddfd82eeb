/*
 * Maps the permission-update response to a Resource. It reaches the repository and the permission
 * values through the SetUserPermissionFlowBuilder that created it. The local user is changed only
 * after a success or empty response, and an error response leaves it untouched.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class SetUserPermissionCollector(
        private val flowBuilder: SetUserPermissionFlowBuilder,
        private val collector: FlowCollector<Resource>
) : FlowCollector<ApiResponse<Void>> {

    /**
     * Maps the update response to a Resource and, on success, stores the new
     * permissions in repository.user.
     */
    override suspend fun emit(response: ApiResponse<Void>) {
        when (response) {
            is ApiSuccessResponse -> {
                try {
                    // A null body skips both the local update and the emit.
                    response.body?.let {
                        // Success signal from response (no body)
                        // Update permission locally
                        with(flowBuilder) {
                            // Both fields are set before Success is emitted, so observers that
                            // react to Success already see the new values.
                            repository.user.termsOfService = termsPermission
                            repository.user.marketing = marketingPermission
                        }
                        collector.emit(Resource.Success)
                    }
                } catch (exception: Exception) {
                    // This also catches a failure in the downstream emit, which happens after the
                    // assignments, so the new permissions may already be stored when this error is
                    // reported with the fixed code 418.
                    collector.emit(Resource.Error(exception.toString(), 418))
                }
            }
            is ApiEmptyResponse -> {
                // Success without a body; update permission locally
                with(flowBuilder) {
                    repository.user.termsOfService = termsPermission
                    repository.user.marketing = marketingPermission
                }
                collector.emit(Resource.Success)
            }
            is ApiErrorResponse -> {
                collector.emit(Resource.Error(response.errorMessage, response.statusCode))
            }
        }
    }
}
