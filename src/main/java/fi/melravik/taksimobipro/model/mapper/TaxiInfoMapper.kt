/*
 * Reduces a taxi info response to its distance in minutes as a TaxiInfo.
 */
package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.local.TaxiInfo
import fi.melravik.taksimobipro.model.network.response.TaxiInfoResponse

fun mapTaxiInfo(input: TaxiInfoResponse): TaxiInfo {
    return TaxiInfo(input.distanceInMinutes)
}
