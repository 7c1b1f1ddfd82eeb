// Stand-in for the payment SDK's app.payment.errors.WebviewError: a failed payment web page.
package app.payment.errors

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class WebviewError(val code: Int?, val description: String?) : Parcelable, Serializable
