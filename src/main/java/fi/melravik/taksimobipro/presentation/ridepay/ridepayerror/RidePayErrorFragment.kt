/*
 * Shows why a ride payment failed, with the message worked out by RidePayErrorViewModel; Try again
 * returns to the payment details in the host activity, and OK closes it.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepayerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.databinding.FragmentRidePayErrorBinding
import fi.melravik.taksimobipro.presentation.ridepay.RidePayActivity

@AndroidEntryPoint
class RidePayErrorFragment : Hilt_RidePayErrorFragment() {

    private val viewModel: RidePayErrorViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRidePayErrorBinding.inflate(inflater, container, false)
        binding.textViewError.text = viewModel.errorMessage
        // Needs RidePayActivity as the host; with any other host this cast throws when the button
        // is tapped.
        binding.buttonTryAgain.setOnClickListener { (requireActivity() as RidePayActivity).showDetails() }
        binding.buttonOk.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}
