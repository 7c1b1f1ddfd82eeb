package fi.melravik.taksimobipro.presentation.home

/**
 * Actions sent from HomeActivity; Init starts the loads that the screen and the menu wait for.
 */
sealed class HomeIntent {
    object Init : HomeIntent()
    class SetAddresses(
        val pickupStreet: String?,
        val pickupCity: String?,
        val destinationStreet: String?,
        val destinationCity: String?
    ) : HomeIntent()
    object ClearDestination : HomeIntent()
    object OrderClicked : HomeIntent()
    object CancelOrder : HomeIntent()
    object RefreshOrder : HomeIntent()
    object AddPreOrderToCalendar : HomeIntent()
    object CampaignAccepted : HomeIntent()
}
