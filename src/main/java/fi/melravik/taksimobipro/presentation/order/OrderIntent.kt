/*
 * Every request OrderActivity can make of OrderViewModel. The Check… objects ask the view model to
 * re-read the current order model, usually after an option screen returns. The classes carry a
 * user's choice, such as the price type, a discount code or the card warning's do-not-show flag.
 */
package fi.melravik.taksimobipro.presentation.order

sealed class OrderIntent {
    object SendOrder : OrderIntent()
    object HandleDriverInfo : OrderIntent()
    object TerminalSuccess : OrderIntent()
    object TerminalError : OrderIntent()
    object Idle : OrderIntent()
    object CheckAddress : OrderIntent()
    object CheckDriverMessage : OrderIntent()
    object CheckReceiptNote : OrderIntent()
    object CheckDispatchArea : OrderIntent()
    object CheckCarType : OrderIntent()
    object CheckPickupTime : OrderIntent()
    object CheckPaymentItem : OrderIntent()
    object OpenDiscountCode : OrderIntent()
    object FinishActivity : OrderIntent()
    /**
     * The flag records whether the user ticked do-not-show in the card warning before choosing.
     */
    class UsePayInTaxi(val isDoNotShowChecked: Boolean) : OrderIntent()
    class UseCard(val isDoNotShowChecked: Boolean) : OrderIntent()
    class HandlePriceSelection(val isEstimateSelected: Boolean) : OrderIntent()
    class HandleDriverMessage(val message: String) : OrderIntent()
    class AddDiscount(val discountCode: String) : OrderIntent()
}
