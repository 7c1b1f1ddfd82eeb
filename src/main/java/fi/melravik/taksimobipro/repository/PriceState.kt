/*
 * Two price events: the entry changed, or a new estimate, possibly null, arrived.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.PriceEstimateEntry

sealed class PriceState {
    object PriceEntryChanged : PriceState()
    class EstimateChanged(val priceEstimateEntry: PriceEstimateEntry?) : PriceState()
}
