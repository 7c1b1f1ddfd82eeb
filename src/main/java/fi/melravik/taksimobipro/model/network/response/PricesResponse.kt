/*
 * Holds the server's price list, mapped from snake_case JSON keys by Gson through each
 * @SerializedName; unlike the estimate reply, it has one value per group, and only the start price
 * is a low/high pair.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are non-null Doubles with no defaults, so code that builds one must pass
 * each value.
 */
data class PricesResponse(
    @SerializedName("call_per_10s")
    val callPer10s: Double,
    @SerializedName("call_per_minute")
    val callPerMinute: Double,
    @SerializedName("call_price")
    val callPrice: Double,
    @SerializedName("preorder_price")
    val preorderPrice: Double,
    @SerializedName("price_for_12")
    val priceFor12: Double,
    @SerializedName("price_for_34")
    val priceFor34: Double,
    @SerializedName("price_for_56")
    val priceFor56: Double,
    @SerializedName("price_for_over_6")
    val priceForOver6: Double,
    @SerializedName("sms_price")
    val smsPrice: Double,
    @SerializedName("start_price_high")
    val startPriceHigh: Double,
    @SerializedName("start_price_low")
    val startPriceLow: Double,
    @SerializedName("waiting_price")
    val waitingPrice: Double
)
