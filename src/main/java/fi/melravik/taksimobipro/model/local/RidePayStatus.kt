/*
 * Pairs an integer pay status with an error text and taxi number.
 */
package fi.melravik.taksimobipro.model.local

data class RidePayStatus(
    val ridePayStatus: Int,
    val error: String,
    val taxiNumber: String,
)
