/*
 * Copies price responses into the PriceEntry and PriceEstimateEntry models field by field, in
 * constructor order. Tariff prices may be absent, in which case a default PriceEntry is returned.
 * The optional estimate discount is flattened into two fields.
 */
package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.PriceEntry
import fi.melravik.taksimobipro.model.PriceEstimateEntry
import fi.melravik.taksimobipro.model.network.response.PriceEstimateResponse
import fi.melravik.taksimobipro.model.network.response.PricesResponse

/**
 * A null response returns PriceEntry() with its own default values, so callers always get an entry
 * to read from.
 */
fun mapPriceEntry(input: PricesResponse?): PriceEntry {
    return input?.let {
        PriceEntry(
            input.startPriceHigh,
            input.startPriceLow,
            input.priceFor12,
            input.priceFor34,
            input.priceFor56,
            input.priceForOver6,
            input.waitingPrice,
            input.preorderPrice,
            input.callPrice,
            input.smsPrice,
            input.callPer10s,
            input.callPerMinute
        )
    } ?: PriceEntry()
}

/**
 * With no discount object, normalFixedPrice becomes 0.0 and discountName null; otherwise both come
 * from the discount.
 */
fun mapPriceEstimateEntry(input: PriceEstimateResponse): PriceEstimateEntry {
    return PriceEstimateEntry(
            input.priceFor12Low,
            input.priceFor12High,
            input.priceFor34Low,
            input.priceFor34High,
            input.priceFor56Low,
            input.priceFor56High,
            input.priceForOver6Low,
            input.priceForOver6High,
            input.priceVat0Low,
            input.priceVat0High,
            input.priceVat24Low,
            input.priceVat24High,
            input.preFixedPrice,
            input.fixedPriceToken,
            input.discount?.normalFixedPrice ?: 0.0,
            input.discount?.discountName,
            input.length,
            input.duration,
            input.durationInTraffic,
            input.trafficDelay,
            input.pickupFromCoords,
            input.destinationFromCoords
    )
}
