/*
 * Builds UserLoyaltyInfo from a loyalty response, copying the points and flags and parsing the
 * optional expiry string as a yyyy-MM-dd date. A null expiry stays null, and an unparseable one
 * propagates ParseException.
 */
package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.UserLoyaltyInfo
import fi.melravik.taksimobipro.model.network.response.LoyaltyInfoResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Throws(ParseException::class)
fun mapLoyaltyInfo(input: LoyaltyInfoResponse): UserLoyaltyInfo {
    return UserLoyaltyInfo(
            input.taxiPoints,
            input.priorityPointsLevel,
            input.expiryDate?.let { loyaltyDateParser(it) },
            input.priorityCustomer
    )
}

@Throws(ParseException::class)
fun loyaltyDateParser(input: String): Date {
    // The US locale keeps parsing independent of the device locale. The current-time fallback
    // applies only if parse yields null.
    return SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(input) ?: Date()
}
