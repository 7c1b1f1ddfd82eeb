// Stand-in for the payment SDK's app.payment.errors.RegistrationHolder: carries a value (typically
// the merchant's registration callback) inside Serializable launcher input without serializing it.
package app.payment.errors

import java.io.Serializable

class RegistrationHolder<T>(@Transient private var value: T?) : Serializable {
    fun get(): T? = value
    fun clear() { value = null }
}
