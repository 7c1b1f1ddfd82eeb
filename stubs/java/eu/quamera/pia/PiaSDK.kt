// Stand-in for the payment SDK's eu.quamera.pia.PiaSDK (card registration). There is no card form
// or payment service here: start() asks the handler for the transaction on a background thread, then
// posts to the main looper the activity's onActivityResult(1000, RESULT_OK, BUNDLE_COMPLETE_RESULT =
// PiaResult). The result is unpaid (not a success) unless a test called setNextResultSuccess(true).
package eu.quamera.pia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.PiaError
import eu.quamera.pia.data.model.PiaResult
import eu.quamera.pia.data.model.TransactionInfo

class PiaSDK private constructor() {

    fun start(activity: Activity, bundle: Bundle, handler: RegisterPaymentHandler) {
        val merchant = bundle.getParcelable<MerchantInfo>(BUNDLE_MERCHANT_INFO)
        var transaction: TransactionInfo? = null
        // Waited for here, so the result is queued on the main looper by the time start() returns.
        Thread { transaction = runCatching { handler.doRegisterPaymentRequest(false) }.getOrNull() }.apply { start(); join() }
        val result = when {
            merchant == null -> PiaResult(false, PiaError("MERCHANT_INFO_MISSING", "No merchant info given"))
            transaction == null -> PiaResult(false, PiaError("TRANSACTION_INFO_MISSING", "The merchant registered no transaction"))
            takeNextResultSuccess() -> PiaResult(true, PiaError("", ""))
            else -> PiaResult(false, PiaError("NOT_COMPLETED", "Card registration was not completed"))
        }
        Handler(Looper.getMainLooper()).post { deliver(activity, result) }
    }

    private fun deliver(activity: Activity, result: PiaResult) {
        if (activity.isFinishing || activity.isDestroyed) return
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(activity, REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(BUNDLE_COMPLETE_RESULT, result))
    }

    companion object {
        const val REQUEST_CODE = 1000
        const val BUNDLE_MERCHANT_INFO = "BUNDLE_MERCHANT_INFO"
        const val BUNDLE_COMPLETE_RESULT = "BUNDLE_COMPLETE_RESULT"
        private val instance = PiaSDK()
        private var nextResultSuccess = false

        @JvmStatic fun getInstance() = instance

        /** For tests: the next registration that gets a transaction succeeds. */
        @JvmStatic @Synchronized fun setNextResultSuccess(success: Boolean) { nextResultSuccess = success }

        @Synchronized private fun takeNextResultSuccess() = nextResultSuccess.also { nextResultSuccess = false }
    }
}
