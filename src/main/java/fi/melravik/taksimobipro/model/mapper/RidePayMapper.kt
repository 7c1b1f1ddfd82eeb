/*
 * Combines a ride payment response's status and error description with the taxi number supplied by
 * the caller into a RidePayStatus.
 */
package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.local.RidePayStatus
import fi.melravik.taksimobipro.model.network.response.RidePayResponse

fun mapRidePay(input: RidePayResponse, taxiNumber: String): RidePayStatus {
    return RidePayStatus(
            input.ridePayStatus,
            input.errorDesc,
            taxiNumber)
}
