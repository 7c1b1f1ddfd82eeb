/*
 * Callback interface with a single no-argument onSuccess method that returns nothing.
 */
package fi.melravik.taksimobipro.repository

interface LoadPaymentCallback {
    fun onSuccess()
}
