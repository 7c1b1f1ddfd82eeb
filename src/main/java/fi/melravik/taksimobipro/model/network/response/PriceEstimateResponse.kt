/*
 * Holds one price-estimate reply from the server, built by Gson, which matches each JSON key named
 * in @SerializedName to a constructor property. It carries route figures (length, duration,
 * duration in traffic, traffic delay), the pickup and destination strings, low/high price pairs
 * per group and per VAT rate, a pre-fixed price with its token, and an optional discount.
 */
package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Each price comes as a low and high pair of Doubles. Discount is the only property typed
 * nullable, with a null default, so a reply with no discount still fits the type.
 */
data class PriceEstimateResponse(
    @SerializedName("query_status")
    val queryStatus: Int,
    @SerializedName("length")
    val length: Int,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("duration_in_traffic")
    val durationInTraffic: Int,
    @SerializedName("traffic_delay")
    val trafficDelay: Int,
    @SerializedName("pickup_from_coords")
    val pickupFromCoords: String,
    @SerializedName("destination_from_coords")
    val destinationFromCoords: String,
    @SerializedName("price_for_12_low")
    val priceFor12Low: Double,
    @SerializedName("price_for_12_high")
    val priceFor12High: Double,
    @SerializedName("price_for_34_low")
    val priceFor34Low: Double,
    @SerializedName("price_for_34_high")
    val priceFor34High: Double,
    @SerializedName("price_for_56_low")
    val priceFor56Low: Double,
    @SerializedName("price_for_56_high")
    val priceFor56High: Double,
    @SerializedName("price_for_over_6_low")
    val priceForOver6Low: Double,
    @SerializedName("price_for_over_6_high")
    val priceForOver6High: Double,
    @SerializedName("price_vat0_low")
    val priceVat0Low: Double,
    @SerializedName("price_vat0_high")
    val priceVat0High: Double,
    @SerializedName("price_vat24_low")
    val priceVat24Low: Double,
    @SerializedName("price_vat24_high")
    val priceVat24High: Double,
    @SerializedName("pre_fixed_price")
    val preFixedPrice: Double,
    @SerializedName("fixed_price_token")
    val fixedPriceToken: String,
    @SerializedName("discount")
    val discount: Discount? = null
)
