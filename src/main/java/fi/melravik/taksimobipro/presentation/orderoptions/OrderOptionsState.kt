/*
 * Updates sent to the options screen: the sorted service list with pre-order and default flags, a
 * refused service's name, or completion.
 */
package fi.melravik.taksimobipro.presentation.orderoptions

import fi.melravik.taksimobipro.model.ExtraService

sealed class OrderOptionsState {
    class ServicesChanged(val services: List<ExtraService>, val isPreOrder: Boolean, val isDefaultMatching: Boolean) : OrderOptionsState()
    class ServiceNotCompatible(val serviceName: String) : OrderOptionsState()
    object Done : OrderOptionsState()
}
