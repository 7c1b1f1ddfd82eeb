// Stand-ins for the payment SDK's app.payment.errors.PayPalError and PaytrailError: the tree has
// their cases as ErrorVariantsC (registration, webview) and ErrorVariantsB (plus terminal request).
package app.payment.errors

typealias PayPalError = ErrorVariantsC
typealias PaytrailError = ErrorVariantsB
