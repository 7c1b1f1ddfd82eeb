/*
 * Holds the user's payment state in memory and refreshes it from THService: the payment items, the
 * default item, the supported card types, the card-registration status, and the transaction id and
 * OK redirect URL from card addition. Each load builds its request from the current session id and
 * this device id. The lambdas handed to networkBoundResource, or the inline collectors, write the
 * results into the mutable fields. The expiry checks and name lookups then read those fields. Each
 * rebuild of paymentItems appends payInTaxiItem last, and defaultPaymentItem starts as that same
 * item.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.model.PaymentItem
import fi.melravik.taksimobipro.model.PaymentMethods
import fi.melravik.taksimobipro.model.mapper.mapDefaultPaymentItem
import fi.melravik.taksimobipro.model.mapper.mapPaymentMethods
import fi.melravik.taksimobipro.model.network.request.AddCardRequest
import fi.melravik.taksimobipro.model.network.request.LoggedInBaseRequest
import fi.melravik.taksimobipro.model.network.request.PaymentProgressRequest
import fi.melravik.taksimobipro.model.network.request.TransactionIdRequest
import fi.melravik.taksimobipro.model.network.response.PaymentMethodResponse
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.networking.THService
import fi.melravik.taksimobipro.networking.networkBoundResource

import java.util.Calendar

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

const val MERCHANT_ID = "YOUR_MERCHANT_ID"

/**
 * payInTaxiString is used only as the label of payInTaxiItem. thService is internal so that the
 * extension functions in this module can call it.
 */
class PaymentRepository(
        internal val thService: THService,
        private val appSettings: AppSettings,
        private val deviceId: String,
        payInTaxiString: String,
) {

    var redirectUrl: String = "http://localhost/redirect.php"
    var redirectOkUrl: String = ""
    /**
     * Set by addPaymentCard only when the response has both a transaction id and an OK redirect
     * URL. Also set by getTransactionId, which stores an empty string when the body or its id is
     * null.
     */
    var transactionId: String = ""

    /**
     * Replaced on each reload by the mapped response with payInTaxiItem appended;
     * deletePaymentItem removes from it in place.
     */
    var paymentItems: ArrayList<PaymentItem> = arrayListOf()
    /**
     * Zero expiry year and month mark this item as having no expiry, so isCardExpired never counts
     * it.
     */
    var payInTaxiItem: PaymentItem = PaymentItem(
            0, payInTaxiString, null, PaymentMethods.PAY_IN_TAXI,
            false, false, "", "", 0, 0, false
    )
    /**
     * Stays pay-in-taxi until loadDefaultPaymentItem maps the server's default. It is reset to
     * pay-in-taxi when the default item is deleted.
     */
    var defaultPaymentItem: PaymentItem = payInTaxiItem
    var supportedCardTypes = ""
    /**
     * Stays -1 until a progress response stores its registration status.
     */
    var registrationStatus = -1

    /**
     * A success body rebuilds the list and a null body leaves it unchanged, while an empty
     * response cuts it to pay-in-taxi alone.
     */
    fun loadPaymentMethods(): Flow<Resource> {
        val request = LoggedInBaseRequest(appSettings.sessionId, deviceId)
        return networkBoundResource(
                observable = { thService.loadPaymentMethods(request) },
                onSuccess = { data ->
                    data?.let {
                        handlePaymentReloadSuccess(it)
                    }
                },
                onEmptySuccess = {
                    handlePaymentReloadSuccess(emptyList())
                },
                repository = this@PaymentRepository
        )
    }

    /**
     * An empty response or a null body keeps the current defaultPaymentItem.
     */
    fun loadDefaultPaymentItem(): Flow<Resource> {
        val request = LoggedInBaseRequest(appSettings.sessionId, deviceId)
        return networkBoundResource(
                observable = { thService.loadDefaultPaymentMethod(request) },
                onSuccess = { data ->
                    data?.let {
                        defaultPaymentItem = mapDefaultPaymentItem(it)
                    }
                },
                onEmptySuccess = {
                },
                repository = this@PaymentRepository
        )
    }

    /**
     * Adding at index size appends. Example: two cards in the response give three items, the
     * mapped cards in order and then payInTaxiItem at index 2.
     */
    internal fun handlePaymentReloadSuccess(paymentMethodResponse: List<PaymentMethodResponse>) {
        paymentItems = mapPaymentMethods(paymentMethodResponse)
        paymentItems.add(paymentItems.size, payInTaxiItem) // Pay in taxi payment item
    }

    fun hasExpiredCard(): Boolean {
        return paymentItems.any {
            isCardExpired(it)
        }
    }

    /**
     * Example: in June (MONTH 5), a card stored with month 6 or 7 matches. Month 5 gives 0 and
     * month 8 gives 3, so neither falls in 1..2.
     */
    fun hasExpiringCard(): Boolean {
        return paymentItems.any {
            // Calendar.MONTH is zero-based, so "MONTH + 1" is the calendar month and "MONTH + 2"
            // the next one. Only cards expiring in the current year match.
            it.expiryYear != 0 && it.expiryMonth != 0 && it.expiryYear == Calendar.getInstance().get(Calendar.YEAR)
                    && it.expiryMonth - Calendar.getInstance().get(Calendar.MONTH) in 1..2
        }
    }

    /**
     * Returns the first expired item's name, or its displayName when name is null. When no item is
     * expired it returns an empty string.
     */
    fun getExpiredCardName(): String {
        return paymentItems.firstOrNull {
            isCardExpired(it)
        }?.let {
            it.name ?: it.displayName
        } ?: ""
    }

    /**
     * Uses the same test as hasExpiringCard, so the two must be changed together to keep agreeing.
     */
    fun getExpiringCardName(): String {
        return paymentItems.firstOrNull {
            it.expiryYear != 0 && it.expiryMonth != 0 && it.expiryYear == Calendar.getInstance().get(Calendar.YEAR)
                    && it.expiryMonth - Calendar.getInstance().get(Calendar.MONTH) in 1..2
        }?.let {
            it.name ?: it.displayName
        } ?: ""
    }

    /**
     * True when some item expires in a later year, or in this year with expiryMonth above the
     * zero-based Calendar.MONTH. In March (MONTH 2), a card with month 3 counts. Items with year
     * 0, such as pay-in-taxi, never count.
     */
    fun hasNonExpiredCreditCard(): Boolean {
        return paymentItems.any {
            !(it.expiryYear <= Calendar.getInstance().get(Calendar.YEAR) && (it.expiryYear != Calendar.getInstance().get(Calendar.YEAR) || it.expiryMonth <= Calendar.getInstance().get(Calendar.MONTH)))
        }
    }

    fun isCardExpired(paymentItem: PaymentItem): Boolean {
        // Zero year or month means the item has no expiry, as with pay-in-taxi, and is never
        // expired. A card is valid through its expiry month (Calendar.MONTH is zero-based, hence
        // the + 1), as in PaymentHandler.cardIsExpired: in March a card stored with month 3 is
        // not yet expired but month 2 is.
        return paymentItem.expiryYear != 0 && paymentItem.expiryMonth != 0 && (paymentItem.expiryYear < Calendar.getInstance().get(Calendar.YEAR)
                || (paymentItem.expiryYear == Calendar.getInstance().get(Calendar.YEAR) && paymentItem.expiryMonth < Calendar.getInstance().get(Calendar.MONTH) + 1))
    }

    /**
     * Collects on a new MainScope, so the callback runs on the main thread. onSuccess fires even
     * when a success body is null and the list stays as it was.
     */
    fun reloadPaymentMethods(callback: LoadPaymentCallback) {
        val request = LoggedInBaseRequest(appSettings.sessionId, deviceId)

        thService.loadPaymentMethods(request).onEach { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    response.body?.let {
                        handlePaymentReloadSuccess(it)
                    }
                    callback.onSuccess()
                }
                is ApiEmptyResponse -> {
                    handlePaymentReloadSuccess(emptyList())
                    callback.onSuccess()
                }
                is ApiErrorResponse -> {
                    // Errors are ignored, the callback is not notified
                }
            }
        }.launchIn(MainScope())
    }

    /**
     * Builds the same request and the same success and empty handling as loadPaymentMethods.
     */
    fun reloadPaymentMethods(): Flow<Resource> {
        val request = LoggedInBaseRequest(appSettings.sessionId, deviceId)
        return networkBoundResource(
                observable = { thService.loadPaymentMethods(request) },
                onSuccess = { data ->
                    data?.let {
                        handlePaymentReloadSuccess(it)
                    }
                },
                onEmptySuccess = {
                    handlePaymentReloadSuccess(emptyList())
                },
                repository = this@PaymentRepository
        )
    }

    /**
     * Emits Loading first, then one Resource per addCard response. A body lacking either field
     * still reports Success but keeps the old transactionId and redirectOkUrl. A null success body
     * emits nothing after Loading.
     */
    fun addPaymentCard(): Flow<Resource> {
        val request = AddCardRequest(appSettings.sessionId, deviceId)
        return flow {
            emit(Resource.Loading)

            thService.addCard(request).collect { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        try {
                            response.body?.let { responseBody ->
                                if (responseBody.transactionId != null && responseBody.redirectOkUrl != null) {
                                    transactionId = responseBody.transactionId!!
                                    redirectOkUrl = responseBody.redirectOkUrl!!
                                }

                                emit(Resource.Success)
                            }
                        } catch (e: Exception) {
                            // Any exception in the success branch becomes an Error carrying the
                            // exception text and code 418.
                            emit(Resource.Error(e.toString(), 418))
                        }

                    }
                    is ApiEmptyResponse -> {
                        emit(Resource.Success)
                    }
                    is ApiErrorResponse -> {
                        emit(Resource.Error(response.errorMessage, response.statusCode))
                    }
                }
            }
        }
    }

    fun getTransactionId(cardId: Int, method: Int, price: Double): Flow<Resource> {
        // The arguments are passed by position, with deviceId before sessionId, the reverse of the
        // LoggedInBaseRequest order.
        val request = TransactionIdRequest(deviceId, appSettings.sessionId, cardId, method, price)
        return networkBoundResource(
                observable = { thService.getTransactionId(request) },
                onSuccess = { data ->
                    transactionId = data?.transactionId ?: ""
                },
                onEmptySuccess = {
                    handlePaymentReloadSuccess(emptyList())
                },
                repository = this@PaymentRepository
        )
    }

    fun deletePaymentItem(item: PaymentItem) {
        // Removes by equality. An item not in the list leaves it untouched, but the default check
        // below still runs.
        paymentItems.remove(item)
        // The backend falls back to pay-in-taxi when the default card goes.
        if (item == defaultPaymentItem) defaultPaymentItem = payInTaxiItem
    }

    /**
     * A null body or an empty response keeps the previous supportedCardTypes, which starts empty.
     */
    fun getSupportedCards(): Flow<Resource> {
        val request = LoggedInBaseRequest(appSettings.sessionId, deviceId)
        return networkBoundResource(
                observable = { thService.getSupportedCards(request) },
                onSuccess = { data ->
                    data?.let {
                        supportedCardTypes = it.cardTypeDisplayString
                    }
                },
                onEmptySuccess = {
                },
                repository = this@PaymentRepository
        )
    }

    /**
     * Takes no arguments and always sends 1 as the request's third argument. The extension
     * overload, which takes a request and a collector, has a different signature.
     */
    fun progressCardAddition(): Flow<Resource> {
        val request = PaymentProgressRequest(deviceId, appSettings.sessionId, 1)
        return networkBoundResource(
                observable = { thService.progressCardAddition(request) },
                onSuccess = { data ->
                    data?.let {
                        registrationStatus = it.registrationStatus
                    }
                },
                onEmptySuccess = {
                },
                repository = this@PaymentRepository
        )
    }


}
