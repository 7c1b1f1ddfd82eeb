package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.PriceEntry
import fi.melravik.taksimobipro.model.PriceEstimateEntry
import fi.melravik.taksimobipro.model.network.response.PriceEstimateResponse
import fi.melravik.taksimobipro.model.network.response.PricesResponse

/**
 * A null response yields a PriceEntry with default values instead of null, so callers need no null
 * check.
 */
fun mapPriceEntry(input: PricesResponse?): PriceEntry {
    return input?.let {
        // Response field names are renamed by distance band: priceFor12 covers km 1 to 2,
        // priceFor34 km 3 to 4, priceFor56 km 5 to 6, and priceForOver6 km 7 and up.
        PriceEntry(
            startPriceHigh = input.startPriceHigh,
            startPriceLow = input.startPriceLow,
            km1To2Price = input.priceFor12,
            km3To4Price = input.priceFor34,
            km5To6Price = input.priceFor56,
            km7AndUpPrice = input.priceForOver6,
            waitingPrice = input.waitingPrice,
            preOrderPrice = input.preorderPrice,
            callPrice = input.callPrice,
            smsPrice = input.smsPrice,
            callPer10Sec = input.callPer10s,
            callPerMin = input.callPerMinute
        )
    } ?: PriceEntry()
}

/**
 * Copies the low and high estimate for each distance band and both VAT variants, plus route
 * length, duration and traffic data.
 */
fun mapPriceEstimateEntry(input: PriceEstimateResponse): PriceEstimateEntry {
    return PriceEstimateEntry(
            priceFor12Low = input.priceFor12Low,
            priceFor12High = input.priceFor12High,
            priceFor34Low = input.priceFor34Low,
            priceFor34High = input.priceFor34High,
            priceFor56Low = input.priceFor56Low,
            priceFor56High = input.priceFor56High,
            priceAfter6Low = input.priceForOver6Low,
            priceAfter6High = input.priceForOver6High,
            priceVat0Low = input.priceVat0Low,
            priceVat0High = input.priceVat0High,
            priceVat24Low = input.priceVat24Low,
            priceVat24High = input.priceVat24High,
            preFixedPrice = input.preFixedPrice,
            fixedPriceToken = input.fixedPriceToken,
            normalFixedPrice = input.discount?.normalFixedPrice ?: 0.0,
            discountName = input.discount?.discountName,
            length = input.length,
            duration = input.duration,
            durationInTraffic = input.durationInTraffic,
            trafficDelay = input.trafficDelay,
            pickupFromCoords = input.pickupFromCoords,
            destinationFromCoords = input.destinationFromCoords
    )
}
