/*
 * Turns the ride pay status stored in OrderRepository into text once, when the view model is
 * built, so later status changes don't alter the shown message.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepayerror

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.repository.OrderRepository
import fi.melravik.taksimobipro.utils.ResourceUtils
import javax.inject.Inject

@HiltViewModel
class RidePayErrorViewModel @Inject constructor(
    orderRepository: OrderRepository,
    resourceUtils: ResourceUtils
) : ViewModel() {

    /** The message for the last ride pay's status; a payment that never reached the taxi gets the default one. */
    val errorMessage: String = orderRepository.ridePayStatus.let {
        // A null status sends code 0 and an empty taxi number.
        resourceUtils.getRidePayErrorMessage(it?.ridePayStatus ?: 0, it?.taxiNumber ?: "")
    }
}
