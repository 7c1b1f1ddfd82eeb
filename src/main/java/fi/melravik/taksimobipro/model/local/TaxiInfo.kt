/*
 * Holds a taxi's distance, measured in minutes rather than length.
 */
package fi.melravik.taksimobipro.model.local

data class TaxiInfo(
        val distanceInMinutes: Int
)
