package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.PaymentItem
import fi.melravik.taksimobipro.model.PaymentMethods
import fi.melravik.taksimobipro.model.network.response.PaymentMethodResponse

/**
 * Returns a mutable ArrayList, with every item marked as card payment.
 */
fun mapPaymentMethods(networkPaymentMethods: List<PaymentMethodResponse>): ArrayList<PaymentItem> {
    val newList = ArrayList<PaymentItem>()
    newList.addAll(networkPaymentMethods.map(::mapSinglePaymentMethod))
    return newList
}

fun mapSinglePaymentMethod(networkPaymentMethod: PaymentMethodResponse): PaymentItem {
    return PaymentItem(
        id = networkPaymentMethod.cardId,
        label = networkPaymentMethod.cardDisplayString,
        image = networkPaymentMethod.cardType,
        isCash = PaymentMethods.PAY_BY_CARD,
        useEtasku = networkPaymentMethod.isUsingEtasku,
        useKwick = networkPaymentMethod.isUsingKwick,
        cardName = networkPaymentMethod.cardName,
        receiptEmail = networkPaymentMethod.receiptEmail,
        expiryYear = getExpiryYear(networkPaymentMethod.cardExpiryDate),
        expiryMonth = getExpiryMonth(networkPaymentMethod.cardExpiryDate),
        isDefaultPayment = networkPaymentMethod.isDefault
    )
}

/**
 * Expects the expiry date as YYMM: "2709" gives month 9; null, short or non-numeric input gives 0.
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
 * Reads the first two digits as years after 2000: "2709" gives 2027; null or malformed input gives
 * 0.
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
