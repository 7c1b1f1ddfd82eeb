package eu.quamera.pia.card

import app.payment.errors.PaytrailError
import app.payment.errors.ParsingResultContract

import eu.quamera.pia.ProcessResult

/**
 * Contract that starts [eu.quamera.pia.ui.webview.PaytrailActivity]
 * and retrieves a [ProcessResult] result
 */
class PaytrailActivityResultContract : ParsingResultContract<PaytrailActivityLauncherInput, ProcessResult<out PaytrailError>, eu.quamera.pia.ui.webview.PaytrailActivity>(
    eu.quamera.pia.ui.webview.PaytrailActivity::class.java,
    PaytrailResultParser
)
