/*
 * Hosts the ride-pay screens, one fragment at a time in container_ride_pay, and gives them two
 * helpers. userPosition supplies the position for the pay request. onActivityResult passes the
 * payment SDK's outcome on to the details screen as a plain boolean.
 */
package fi.melravik.taksimobipro.presentation.ridepay

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import eu.quamera.pia.data.model.PiaResult
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.databinding.ActivityRidePayBinding
import fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail.RidePayDetailsFragment
import fi.melravik.taksimobipro.presentation.ridepay.ridepayerror.RidePayErrorFragment
import fi.melravik.taksimobipro.presentation.ridepay.ridepaysuccess.RidePaySuccessFragment
import fi.melravik.taksimobipro.utils.lastKnownLocation

/**
 * Pay a street-hailed taxi with a card in the app: details, then success or error, in
 * container_ride_pay. The user's position is the device's last known location.
 */
@AndroidEntryPoint
class RidePayActivity : Hilt_RidePayActivity() {

    private lateinit var binding: ActivityRidePayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRidePayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutBackground.setOnClickListener { finish() }
        // Only on a first creation; after recreation the fragment manager restores the screen that
        // was shown, and adding details again would replace it.
        if (savedInstanceState == null) showDetails()
    }

    fun showDetails() = show(RidePayDetailsFragment())

    fun showSuccess() = show(RidePaySuccessFragment())

    fun showError() = show(RidePayErrorFragment())

    /** Latitude and longitude of the user, (0, 0) when unknown. */
    fun userPosition(): Pair<Double, Double> {
        // Without fine location permission no lookup is tried.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return 0.0 to 0.0
        // lastKnownLocation may return null; each coordinate then falls back to 0.0 on its own.
        val location = lastKnownLocation()
        return (location?.latitude ?: 0.0) to (location?.longitude ?: 0.0)
    }

    private fun show(fragment: Fragment) {
        // replace keeps exactly one screen in the container, and since nothing is added to the
        // back stack, Back leaves the activity rather than returning to details.
        supportFragmentManager.beginTransaction().replace(R.id.container_ride_pay, fragment).commit()
    }

    /** The payment SDK answers the activity it was started with; the details screen takes the answer. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with this request code are routed. The container must still hold the
        // details screen; once success or error is shown, the result is dropped. A null data
        // intent or a missing extra counts as failure, because only isSuccess == true maps to
        // true.
        if (requestCode == PAYMENT_TERMINAL) {
            (supportFragmentManager.findFragmentById(R.id.container_ride_pay) as? RidePayDetailsFragment)
                ?.onPaymentResult(data?.getParcelableExtra<PiaResult>("BUNDLE_COMPLETE_RESULT")?.isSuccess == true)
        }
    }

    companion object {
        private const val PAYMENT_TERMINAL = 1000
    }
}
