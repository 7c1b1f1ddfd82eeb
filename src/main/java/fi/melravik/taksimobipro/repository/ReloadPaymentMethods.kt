/*
 * Emits Loading, then collects the payment-method responses through ReloadPaymentMethodsCollector.
 * That collector rebuilds this repository's paymentItems and forwards Success or Error.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PaymentRepository.reloadPaymentMethods(
    request: LoggedInBaseRequest,
    flowCollector: FlowCollector<Resource>
) {
    flowCollector.emit(Resource.Loading)
    val flow = thService.loadPaymentMethods(request)
    flow.collect(ReloadPaymentMethodsCollector(this, flowCollector))
}
