/*
 * Converts extra service responses into ExtraService objects by copying nine fields positionally.
 * The list mapper applies the single mapper to each element and keeps the order, so an empty input
 * gives an empty list.
 */
package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.ExtraService
import fi.melravik.taksimobipro.model.network.response.ExtraServiceResponse

fun mapSingleExtraService(input: ExtraServiceResponse): ExtraService {
    return ExtraService(
            input.additionalServiceId,
            input.name,
            input.description,
            input.price,
            input.pricePreOrder,
            input.allowedCarTypes,
            input.displayOrder,
            input.fareType,
            input.fixedPriceUsage
    )
}

fun mapListExtraService(input: List<ExtraServiceResponse>): List<ExtraService> {
    return input.map { mapSingleExtraService(it) }
}
