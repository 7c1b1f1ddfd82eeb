package eu.quamera.pia.card

import app.payment.errors.PayPalError
import app.payment.errors.ParsingResultContract

import eu.quamera.pia.ProcessResult

/**
 * Contract that starts [eu.quamera.pia.ui.webview.PayPalActivity]
 * and retrieves a [ProcessResult] result
 */
class PayPalActivityResultContract : ParsingResultContract<PayPalActivityLauncherInput, ProcessResult<out PayPalError>, eu.quamera.pia.ui.webview.PayPalActivity>(
    eu.quamera.pia.ui.webview.PayPalActivity::class.java,
    PayPalResultParser
)
