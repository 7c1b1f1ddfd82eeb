/*
 * Keeps the order's extra-service ticks as isSelected flags on the repository's service objects
 * and reports every change through the state channel. On creation it resets those flags from the
 * committed selection and sends the list. It then consumes the intent channel in viewModelScope
 * until the view model is cleared. Toggle and default reset change flags and resend the list; Done
 * calls setSelectedServices and then emits Done.
 */
package fi.melravik.taksimobipro.presentation.orderoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.model.AppModel
import fi.melravik.taksimobipro.model.ExtraService
import fi.melravik.taksimobipro.repository.ExtraServiceRepository
import fi.melravik.taksimobipro.utils.OrderCompatibilityUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The extra services of the order. Ticks stay on the services until "done" commits them as the
 * order's selection; a screen left without it starts again from the committed selection.
 */
@HiltViewModel
class OrderOptionsViewModel @Inject constructor(
    private val appModel: AppModel,
    private val extraServiceRepository: ExtraServiceRepository
) : ViewModel() {

    /**
     * Both channels are unbounded, so trySend succeeds without waiting, and the list sent from
     * init is held until the screen collects.
     */
    val state = Channel<OrderOptionsState>(Channel.UNLIMITED)
    val intent = Channel<OrderOptionsIntent>(Channel.UNLIMITED)

    init {
        val selected = extraServiceRepository.selectedServices
        // Services missing from selected are unticked, which drops ticks left on these shared
        // objects by an earlier screen.
        extraServiceRepository.extraServices.forEach { it.isSelected = selected.contains(it.serviceId) }
        sendServices()
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    is OrderOptionsIntent.ToggleService -> toggle(it.service)
                    OrderOptionsIntent.SetDefault -> {
                        extraServiceRepository.setDefaultService()
                        sendServices()
                    }
                    OrderOptionsIntent.Done -> {
                        extraServiceRepository.setSelectedServices()
                        state.trySend(OrderOptionsState.Done)
                    }
                }
            }
        }
    }

    /**
     * Unticking always succeeds; only adding is checked against the car type, and a refusal leaves
     * the flag unchanged and resends nothing.
     */
    private fun toggle(service: ExtraService) {
        // A service the chosen car type does not allow cannot be added; the car type is changed first.
        if (!service.isSelected && OrderCompatibilityUtils().getIncompatibleServices(listOf(service), appModel.carType).isNotEmpty()) {
            state.trySend(OrderOptionsState.ServiceNotCompatible(service.serviceName))
            return
        }
        service.isSelected = !service.isSelected
        sendServices()
    }

    /**
     * Sorted by displayOrder on every send; isPreOrder is true whenever a preorder time is set.
     */
    private fun sendServices() {
        state.trySend(OrderOptionsState.ServicesChanged(
            extraServiceRepository.extraServices.sortedBy { it.displayOrder },
            appModel.preorderTime != null,
            extraServiceRepository.isDefaultMatching()
        ))
    }
}
