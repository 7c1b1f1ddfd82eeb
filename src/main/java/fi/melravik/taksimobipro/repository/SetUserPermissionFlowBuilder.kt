/*
 * Holds the inputs for a permission update and runs it as a flow. Loading is emitted first, then
 * the service's responses are collected by a SetUserPermissionCollector. The constructor values
 * are public so that collector can copy them into repository.user.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.request.UpdatePermissionRequest
import fi.melravik.taksimobipro.model.network.response.UserPermission
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class SetUserPermissionFlowBuilder(
        val repository: UserRepository,
        val updatePermissionRequest: UpdatePermissionRequest,
        val termsPermission: UserPermission,
        val marketingPermission: UserPermission
) : FlowBuilder<Void>() {

    override suspend fun invoke(collector: FlowCollector<Resource>) {
        collector.emit(Resource.Loading)
        val updatePermissionCallFlow = repository.thService.updatePermission(
                updatePermissionRequest
        )
        // Passing this lets the collector read the repository and both permission values when it
        // applies a successful update.
        val updatePermissionCollector = SetUserPermissionCollector(this, collector)
        updatePermissionCallFlow.collect(updatePermissionCollector)
    }
}
