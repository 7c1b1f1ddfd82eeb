package fi.melravik.taksimobipro.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * fareType 2 means the price is per hour (ExtraService.FARE_TYPE_PER_HOUR).
 */
data class ExtraServiceResponse(
    @SerializedName("additional_service_id") val additionalServiceId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("price") val price: Double,
    @SerializedName("price_preorder") val pricePreOrder: Double,
    @SerializedName("allowed_car_types") val allowedCarTypes: List<Int>,
    @SerializedName("display_order") val displayOrder: Int,
    @SerializedName("fare_type") val fareType: Int,
    @SerializedName("fixed_price_usage") val fixedPriceUsage: Boolean
)
