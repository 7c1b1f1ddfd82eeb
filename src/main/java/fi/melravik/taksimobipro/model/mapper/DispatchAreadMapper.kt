/*
 * Copies a dispatch info response into a DispatchArea field by field, in constructor order. It
 * applies no defaults, checks or conversions, so every value, including the pre-order price,
 * passes through unchanged.
 */
package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.DispatchArea
import fi.melravik.taksimobipro.model.network.response.DispatchInfoResponse

fun mapDispatchInfo(input: DispatchInfoResponse): DispatchArea {
    return DispatchArea(
            input.dispatchServicesInThisLocation,
            input.fleetName,
            input.serviceCenterPhoneNumber,
            input.paymentCardSupported,
            input.ridePaySupported,
            input.additionalServicesSupported,
            input.fixedPriceSupported,
            input.smsOrdersSupported,
            input.campaignAdvertsSupported,
            input.orderAdvertsSupported,
            input.preOrderPrice
    )
}
