/*
 * Shows the ride payment success layout, and the OK button finishes the host activity. The
 * fragment has no view model and no injected fields, so its Hilt base sets up the component but
 * injects nothing.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepaysuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.databinding.FragmentRidePaySuccessBinding

@AndroidEntryPoint
class RidePaySuccessFragment : Hilt_RidePaySuccessFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRidePaySuccessBinding.inflate(inflater, container, false)
        binding.buttonOk.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}
