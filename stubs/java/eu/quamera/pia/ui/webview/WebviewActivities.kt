// Stand-ins for the payment SDK's eu.quamera.pia.ui.webview.PayPalActivity and PaytrailActivity.
// There is no PayPal or Paytrail page here: each asks the merchant to register the payment and
// answers, under the contract key, a failure (unpaid) - a registration error when no transaction came.
package eu.quamera.pia.ui.webview

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.payment.errors.ErrorVariantsB
import app.payment.errors.ErrorVariantsC
import app.payment.errors.ParsingResultContract
import app.payment.errors.WebviewError
import eu.quamera.pia.ProcessResult
import eu.quamera.pia.card.PayPalActivityLauncherInput
import eu.quamera.pia.card.PaytrailActivityLauncherInput
import eu.quamera.pia.card.TransactionCallback
import java.io.Serializable

private const val NOT_COMPLETED = "Payment page not available"

class PayPalActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getSerializableExtra(ParsingResultContract.key) as? PayPalActivityLauncherInput
        input?.registerPayment(TransactionCallback { tx ->
            finishWith(ProcessResult.Failure(if (tx == null) ErrorVariantsC.RegistrationResponse(null) else ErrorVariantsC.Webview(WebviewError(null, NOT_COMPLETED))))
        }) ?: finishWith(ProcessResult.Failure(ErrorVariantsC.RegistrationResponse(null)))
    }
}

class PaytrailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getSerializableExtra(ParsingResultContract.key) as? PaytrailActivityLauncherInput
        input?.registerPayment(TransactionCallback { tx ->
            finishWith(ProcessResult.Failure(if (tx == null) ErrorVariantsB.RegistrationResponse(null) else ErrorVariantsB.Webview(WebviewError(null, NOT_COMPLETED))))
        }) ?: finishWith(ProcessResult.Failure(ErrorVariantsB.RegistrationResponse(null)))
    }
}

private fun AppCompatActivity.finishWith(result: Serializable) {
    if (isFinishing) return
    setResult(android.app.Activity.RESULT_OK, Intent().putExtra(ParsingResultContract.key, result))
    finish()
}
