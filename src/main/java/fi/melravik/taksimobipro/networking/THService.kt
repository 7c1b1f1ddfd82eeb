/*
 * Declares each backend call as a request body type paired with a response type, and Retrofit
 * reads the annotations to perform the call. The paths have no leading slash, so Retrofit appends
 * them to the base URL's path, and that base URL must end in a slash. All Flow methods share one
 * shape, so ResponseAdapterFactory serves every one of them; only the suspend fetchHistory falls
 * through to Retrofit's own handling.
 */
package fi.melravik.taksimobipro.networking

import fi.melravik.taksimobipro.model.network.request.AddCardRequest
import fi.melravik.taksimobipro.model.network.request.AddUserRequest
import fi.melravik.taksimobipro.model.network.request.DispatchInfoRequest
import fi.melravik.taksimobipro.model.network.request.ExtraServicesRequest
import fi.melravik.taksimobipro.model.network.request.FeedbackRequest
import fi.melravik.taksimobipro.model.network.request.GetActivationCodeRequest
import fi.melravik.taksimobipro.model.network.request.HistoryRequest
import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.model.network.request.LoginRequest
import fi.melravik.taksimobipro.model.network.request.OrderInfoRequest
import fi.melravik.taksimobipro.model.network.request.OrderRequest
import fi.melravik.taksimobipro.model.network.request.PaymentProgressRequest
import fi.melravik.taksimobipro.model.network.request.PhoneLoginRequest
import fi.melravik.taksimobipro.model.network.request.PriceEstimateRequest
import fi.melravik.taksimobipro.model.network.request.ResetPasswordRequest
import fi.melravik.taksimobipro.model.network.request.RidePayRequest
import fi.melravik.taksimobipro.model.network.request.TaxiInfoRequest
import fi.melravik.taksimobipro.model.network.request.TransactionIdRequest
import fi.melravik.taksimobipro.model.network.request.UpdatePermissionRequest
import fi.melravik.taksimobipro.model.network.request.ValidateAddressRequest
import fi.melravik.taksimobipro.model.network.response.ActiveOrderResponse
import fi.melravik.taksimobipro.model.network.response.AddCardResponse
import fi.melravik.taksimobipro.model.network.response.AddUserResponse
import fi.melravik.taksimobipro.model.network.response.CampaignResponse
import fi.melravik.taksimobipro.model.network.response.CardTypeResponse
import fi.melravik.taksimobipro.model.network.response.DefaultMethodResponse
import fi.melravik.taksimobipro.model.network.response.DispatchInfoResponse
import fi.melravik.taksimobipro.model.network.response.ExtraServiceResponse
import fi.melravik.taksimobipro.model.network.response.FeedbackResponse
import fi.melravik.taksimobipro.model.network.response.GetActivationResponse
import fi.melravik.taksimobipro.model.network.response.InfoAdvertResponse
import fi.melravik.taksimobipro.model.network.response.LoginResponse
import fi.melravik.taksimobipro.model.network.response.LoyaltyInfoResponse
import fi.melravik.taksimobipro.model.network.response.OrderDetailResponse
import fi.melravik.taksimobipro.model.network.response.OrderInfoResponse
import fi.melravik.taksimobipro.model.network.response.OrderResponse
import fi.melravik.taksimobipro.model.network.response.PaymentMethodResponse
import fi.melravik.taksimobipro.model.network.response.PaymentProgressResponse
import fi.melravik.taksimobipro.model.network.response.PriceEstimateResponse
import fi.melravik.taksimobipro.model.network.response.PricesResponse
import fi.melravik.taksimobipro.model.network.response.RidePayResponse
import fi.melravik.taksimobipro.model.network.response.TaxiInfoResponse
import fi.melravik.taksimobipro.model.network.response.TransactionIdResponse
import fi.melravik.taksimobipro.model.network.response.UserInfoResponse
import fi.melravik.taksimobipro.model.network.response.ValidateAddressResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The taxi backend. Every call is a POST of a JSON body to a path relative to the base URL;
 * ResponseAdapterFactory turns each call into a one-shot Flow of ApiResponse.
 */
interface THService {
    /**
     * Both login routes return LoginResponse, so code that runs after login handles either route
     * the same way.
     */
    @POST("login")
    fun doLogin(@Body request: LoginRequest): Flow<ApiResponse<LoginResponse>>

    /**
     * A Void body type means only success or failure is reported; there is no response content to
     * read.
     */
    @POST("resetpassword")
    fun resetPassword(@Body request: ResetPasswordRequest): Flow<ApiResponse<Void>>

    @POST("phonelogin")
    fun doPhoneLogin(@Body request: PhoneLoginRequest): Flow<ApiResponse<LoginResponse>>

    @POST("getactivationcode")
    fun getActivationCode(@Body request: GetActivationCodeRequest): Flow<ApiResponse<GetActivationResponse>>

    /**
     * LoggedInBaseRequest is the shared body for calls that send nothing beyond the logged-in base
     * fields. The same type is used here and in loyaltyinfo, requestcards, getdefaultpayment,
     * cardtypes, prices, infoforuser, campaignadvert and orders.
     */
    @POST("userinfo")
    fun loadUserInfo(@Body request: LoggedInBaseRequest): Flow<ApiResponse<UserInfoResponse>>

    /**
     * As with resetpassword, nothing but the outcome comes back.
     */
    @POST("setpermissions")
    fun updatePermission(@Body request: UpdatePermissionRequest): Flow<ApiResponse<Void>>

    @POST("loyaltyinfo")
    fun loadLoyaltyInfo(@Body request: LoggedInBaseRequest): Flow<ApiResponse<LoyaltyInfoResponse>>

    @POST("user")
    fun addUser(@Body request: AddUserRequest): Flow<ApiResponse<AddUserResponse>>

    /**
     * The server replies with a JSON array, which is decoded as a List; an empty array gives an
     * empty list.
     */
    @POST("requestcards")
    fun loadPaymentMethods(@Body request: LoggedInBaseRequest): Flow<ApiResponse<List<PaymentMethodResponse>>>

    @POST("getdefaultpayment")
    fun loadDefaultPaymentMethod(@Body request: LoggedInBaseRequest): Flow<ApiResponse<DefaultMethodResponse>>

    @POST("paymentcard")
    fun addCard(@Body request: AddCardRequest): Flow<ApiResponse<AddCardResponse>>

    /**
     * TransactionIdResponse allows a null id, so even a successful call must still be checked for
     * a missing transaction id.
     */
    @POST("transactionid")
    fun getTransactionId(@Body request: TransactionIdRequest): Flow<ApiResponse<TransactionIdResponse>>

    @POST("cardtypes")
    fun getSupportedCards(@Body request: LoggedInBaseRequest): Flow<ApiResponse<CardTypeResponse>>

    @POST("paymentprogress")
    fun progressCardAddition(@Body request: PaymentProgressRequest): Flow<ApiResponse<PaymentProgressResponse>>

    @POST("prices")
    fun getPrices(@Body request: LoggedInBaseRequest): Flow<ApiResponse<PricesResponse>>

    /**
     * estimate and validateaddress each take their own request body, unlike the session-only
     * calls.
     */
    @POST("estimate")
    fun getPriceEstimate(@Body request: PriceEstimateRequest): Flow<ApiResponse<PriceEstimateResponse>>

    @POST("validateaddress")
    fun validateAddress(@Body request: ValidateAddressRequest): Flow<ApiResponse<ValidateAddressResponse>>

    @POST("dispatcharea")
    fun loadDispatchInfo(@Body request: DispatchInfoRequest): Flow<ApiResponse<DispatchInfoResponse>>

    /**
     * Success here covers only the transport; TaxiInfoResponse's queryStatus and distanceInMinutes
     * still decide whether a nearby taxi was found.
     */
    @POST("nearesttaxi")
    fun checkTaxiInfo(@Body request: TaxiInfoRequest): Flow<ApiResponse<TaxiInfoResponse>>

    /**
     * All services come back in one list, and each item carries its own allowedCarTypes and
     * displayOrder.
     */
    @POST("additionalservices")
    fun loadExtraServices(@Body request: ExtraServicesRequest): Flow<ApiResponse<List<ExtraServiceResponse>>>

    @POST("rating")
    fun submitFeedback(@Body request: FeedbackRequest): Flow<ApiResponse<FeedbackResponse>>

    @POST("infoforuser")
    fun getInfoForUser(@Body request: LoggedInBaseRequest): Flow<ApiResponse<List<InfoAdvertResponse>>>

    @POST("campaignadvert")
    fun loadCampaign(@Body request: LoggedInBaseRequest): Flow<ApiResponse<CampaignResponse>>

    /**
     * order and cancelorder both answer with OrderResponse, so one handler can read the result of
     * either placing or cancelling an order.
     */
    @POST("order")
    fun sendOrder(@Body request: OrderRequest): Flow<ApiResponse<OrderResponse>>

    /**
     * orderinfo, cancelorder and orderdetail all take OrderInfoRequest, so one request object can
     * query, cancel or fetch details for the same order.
     */
    @POST("orderinfo")
    fun getOrderInfo(@Body request: OrderInfoRequest): Flow<ApiResponse<OrderInfoResponse>>

    @POST("cancelorder")
    fun cancelOrder(@Body request: OrderInfoRequest): Flow<ApiResponse<OrderResponse>>

    /**
     * A transport success may still be a refused payment; ridePayStatus inside the body decides.
     */
    @POST("ridepay")
    fun doRidePay(@Body request: RidePayRequest): Flow<ApiResponse<RidePayResponse>>

    /** For paging: a failure throws instead of arriving as an ApiErrorResponse. */
    @POST("orderhistory")
    suspend fun fetchHistory(@Body request: HistoryRequest): List<OrderDetailResponse>

    /**
     * Uses the same orderhistory path and request as fetchHistory, but a failure arrives inside
     * the Flow as an ApiResponse value instead of being thrown.
     */
    @POST("orderhistory")
    fun fetchInitialHistory(@Body request: HistoryRequest): Flow<ApiResponse<List<OrderDetailResponse>>>

    /**
     * Active orders come back as a List of ActiveOrderResponse, decoded from a JSON array.
     */
    @POST("orders")
    fun listActiveOrder(@Body request: LoggedInBaseRequest): Flow<ApiResponse<List<ActiveOrderResponse>>>

    /**
     * The parameter has a different name from the others, but it is still the whole JSON body.
     */
    @POST("orderdetail")
    fun fetchOrderDetail(@Body requestData: OrderInfoRequest): Flow<ApiResponse<OrderDetailResponse>>
}
