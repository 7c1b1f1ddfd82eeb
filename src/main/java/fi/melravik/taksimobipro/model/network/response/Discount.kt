/*
 * Holds a named discount where the normal fixed price is read as a Double but the discounted price
 * stays a String.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

data class Discount(
        @SerializedName("discount_name")
        val discountName: String,
        @SerializedName("normal_fixed_price")
        val normalFixedPrice: Double,
        @SerializedName("discounted_fixed_price")
        val discountedFixedPrice: String
)
