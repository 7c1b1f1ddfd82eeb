/*
 * Fills one row of the selected extra services table with the service name and its price, choosing
 * the preorder or the normal price from the flag fixed at construction.
 */
package fi.melravik.taksimobipro.presentation.order

import fi.melravik.taksimobipro.databinding.SelectedServicesTableRowBinding
import fi.melravik.taksimobipro.model.ExtraService

class ExtraServiceViewHolder(
    private val isPreOrder: Boolean,
    val binding: SelectedServicesTableRowBinding
) {
    fun setUpViews(extraService: ExtraService) {
        binding.textViewServiceName.text = extraService.serviceName
        // Two decimals plus the euro sign, e.g. a price of 12.5 gives "12.50€". String.format uses
        // the default locale, so the decimal separator follows it.
        var serviceFareText = if (isPreOrder)
            String.format("%.2f€", extraService.preorderPrice)
        else
            String.format("%.2f€", extraService.price)
        // Hourly services get a suffix, so 12.5 per hour shows "12.50€/h".
        if (extraService.fareType == ExtraService.FARE_TYPE_PER_HOUR)
            serviceFareText += "/h"
        binding.textViewServicePrice.text = serviceFareText
    }
}
