/*
 * Turns payment responses into PaymentItem objects and picks the default payment method.
 * mapPaymentMethods builds one card item per response, reading the card expiry from its string
 * form. mapDefaultPaymentItem then works on the repository's shared paymentItems list and changes
 * the isDefault flags in place when pay-in-taxi is chosen.
 */
package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.PaymentItem
import fi.melravik.taksimobipro.model.PaymentMethods
import fi.melravik.taksimobipro.model.network.response.DefaultMethodResponse
import fi.melravik.taksimobipro.model.network.response.PaymentMethodResponse
import fi.melravik.taksimobipro.repository.PaymentRepository

/**
 * The default payment item among the loaded paymentItems: the card flagged default unless the
 * server says pay-in-taxi, which also clears the default flag of every card.
 */
fun PaymentRepository.mapDefaultPaymentItem(input: DefaultMethodResponse): PaymentItem =
    if (input.paymentMethod != PaymentMethods.PAY_IN_TAXI.ordinal) {
        // When no card is flagged default, pay in taxi is returned and the flags stay unchanged.
        paymentItems.find { it.isDefault } ?: payInTaxiItem
    } else {
        // Reached only when the server value equals the PAY_IN_TAXI ordinal, so the enum's order
        // must match the server's codes; a pay-in-taxi entry in the list, if any, becomes the only
        // default.
        paymentItems.forEach { it.isDefault = it.method == PaymentMethods.PAY_IN_TAXI }
        payInTaxiItem
    }

fun mapPaymentMethods(networkPaymentMethods: List<PaymentMethodResponse>): ArrayList<PaymentItem> {
    val newList = ArrayList<PaymentItem>()
    newList.addAll(networkPaymentMethods.map(::mapSinglePaymentMethod))
    return newList
}

/**
 * Every response is mapped as PAY_BY_CARD.
 */
fun mapSinglePaymentMethod(networkPaymentMethod: PaymentMethodResponse): PaymentItem {
    return PaymentItem(
        networkPaymentMethod.cardId,
        networkPaymentMethod.cardDisplayString,
        networkPaymentMethod.cardType,
        PaymentMethods.PAY_BY_CARD,
        networkPaymentMethod.isUsingEtasku,
        networkPaymentMethod.isUsingKwick,
        networkPaymentMethod.cardName,
        networkPaymentMethod.receiptEmail,
        getExpiryYear(networkPaymentMethod.cardExpiryDate),
        getExpiryMonth(networkPaymentMethod.cardExpiryDate),
        networkPaymentMethod.isDefault
    )
}

/**
 * Reads the month from the third character onward; a null, short or non-numeric expiry string
 * makes the parse throw, and the month stays 0.
 */
private fun getExpiryMonth(expiryDate: String?): Int {
    var month = 0
    try {
        val monthText = expiryDate?.substring(2)
        month = monthText!!.toInt()
    } catch (e: Exception) {
    }
    return month
}

/**
 * Takes the first two characters as a two-digit year, so "2908" gives year 2029 and month 8; any
 * failure leaves the year at 0.
 */
private fun getExpiryYear(expiryDate: String?): Int {
    var year = 0
    try {
        val yearText = expiryDate?.substring(0, 2)
        year = (yearText!!.toInt()) + 2000
    } catch (e: Exception) {
    }
    return year
}
