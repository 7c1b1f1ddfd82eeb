package fi.melravik.taksimobipro.presentation.home

import fi.melravik.taksimobipro.model.CampaignAdvert

/**
 * Render states of the home screen. The order states replace each other: OrderIdle shows the
 * address rows and the order button, the others the order status view.
 */
sealed class HomeState {
    object ShowTerms : HomeState()
    object PickupLoading : HomeState()
    object PickupMissing : HomeState()
    object OpenOrder : HomeState()
    object Loading : HomeState()
    object OrderIdle : HomeState()
    object OrderCanceled : HomeState()
    object PreOrderAdded : HomeState()
    class AddressChanged(val pickup: String?, val destination: String?) : HomeState()
    class OrderButtonChanged(val preOrderTime: String?, val price: String?) : HomeState()
    class TaxiTimeChanged(val taxiTime: String) : HomeState()
    class RidePayAvailable(val isAvailable: Boolean) : HomeState()
    class CardWarning(val cardName: String, val isExpired: Boolean) : HomeState()
    class Banner(val title: String, val message: String?, val hasInfo: Boolean) : HomeState()
    class CampaignAvailable(val campaignAdvert: CampaignAdvert) : HomeState()

    /**
     * An order that runs: taxiNumber is null while no taxi is allocated yet.
     */
    class OrderRunning(
        val orderId: Int,
        val pickup: String,
        val destination: String,
        val taxiNumber: String?,
        val taxiModel: String?,
        val taxiPhone: String?,
        val isArrived: Boolean
    ) : HomeState()
    class OrderCompleted(val orderId: Int) : HomeState()
    class Error(val error: String) : HomeState()
}
