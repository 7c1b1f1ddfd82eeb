/*
 * Draws the details screen from states received from the view model and turns taps into intents. A
 * pay tap sends the position from RidePayActivity, the typed car number and the chosen card. The
 * view model answers with input errors, progress, or a transaction id, on which the fragment
 * starts the payment SDK. The chosen card is kept here, so a refreshed list keeps the user's pick
 * while that card is still present.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.quamera.pia.PiaInterfaceConfiguration
import eu.quamera.pia.PiaSDK
import eu.quamera.pia.RegisterPaymentHandler
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.PiaLanguage
import eu.quamera.pia.data.model.TransactionInfo
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.databinding.FragmentRidePayDetailsBinding
import fi.melravik.taksimobipro.databinding.RidePayPaymentListItemBinding
import fi.melravik.taksimobipro.model.PaymentItem
import fi.melravik.taksimobipro.presentation.ridepay.RidePayActivity
import fi.melravik.taksimobipro.utils.BaseActivity
import fi.melravik.taksimobipro.utils.DialogUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The taxi's car number and the card to pay with. The payment SDK answers to the activity, which
 * hands the answer back through [onPaymentResult].
 */
@AndroidEntryPoint
class RidePayDetailsFragment : Hilt_RidePayDetailsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentRidePayDetailsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: RidePayDetailsViewModel by viewModels()

    private var cards: List<PaymentItem> = emptyList()
    private var selectedCard: PaymentItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRidePayDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonClose.setOnClickListener { requireActivity().finish() }
        binding.listViewCard.setOnItemClickListener { _, _, position, _ ->
            selectedCard = cards[position]
            showCards()
        }
        binding.buttonPayRide.setOnClickListener {
            // Clears an error left from an earlier tap, so only this attempt's result shows.
            binding.editTextCarNumber.error = null
            // Requires RidePayActivity as the host; the cast throws under any other activity.
            val (latitude, longitude) = (requireActivity() as RidePayActivity).userPosition()
            // trySend on the unbounded channel succeeds while it is open. A null card is reported
            // back as CardMissing, and a null text becomes an empty car number, which is reported
            // as CarNumberMissing.
            viewModel.intent.trySend(
                RidePayDetailsIntent.Pay(latitude, longitude, binding.editTextCarNumber.text?.toString().orEmpty(), selectedCard)
            )
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // receiveAsFlow, unlike consumeAsFlow, leaves the channel open when the view's
            // collector is cancelled, so states queued in the meantime reach the next view that
            // collects.
            viewModel.state.receiveAsFlow().collect { render(it) }
        }
    }

    private fun render(state: RidePayDetailsState) {
        val activity = requireActivity() as BaseActivity
        // Any state except a card list closes the loading dialog, so the Loading dialog ends with
        // the next result. For example, Loading followed by TransactionIdAvailable hides the
        // dialog before the SDK starts; a card refresh arriving mid-request leaves it showing.
        if (state !is RidePayDetailsState.CardsAvailable) activity.hideLoading()
        when (state) {
            is RidePayDetailsState.CardsAvailable -> {
                cards = state.cards
                // The user's earlier pick is kept when an equal card is in the new list; otherwise
                // the view model's preselected card is used.
                selectedCard = cards.firstOrNull { it == selectedCard } ?: state.selectedCard
                showCards()
            }
            RidePayDetailsState.CarNumberMissing -> binding.editTextCarNumber.error = getString(R.string.ride_pay_car_number_missing)
            RidePayDetailsState.CardMissing -> DialogUtil.showDialogWithAction(activity, getString(R.string.ride_pay_card_missing), getString(R.string.ok), null)
            RidePayDetailsState.Loading -> DialogUtil.showLoading(activity)
            is RidePayDetailsState.TransactionIdAvailable -> startPayment(state)
            RidePayDetailsState.Paid -> (activity as RidePayActivity).showSuccess()
            RidePayDetailsState.PayFailed -> (activity as RidePayActivity).showError()
        }
    }

    private fun showCards() {
        // A new adapter is built on each call, so a change of selection redraws every row against
        // the current selectedCard. The resource id 0 is never used, because getView builds each
        // row itself.
        binding.listViewCard.adapter = object : ArrayAdapter<PaymentItem>(requireContext(), 0, cards) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = RidePayPaymentListItemBinding.inflate(layoutInflater, parent, false)
                val card = cards[position]
                // Falls back to displayName when name is null or empty.
                row.textViewCardName.text = card.name.takeUnless { it.isNullOrEmpty() } ?: card.displayName
                row.imageViewCheckBox.setBackgroundResource(
                    if (card == selectedCard) R.drawable.ic_icon_check_circle_rounded else R.drawable.ic_icon_check_circle_empty
                )
                return row.root
            }
        }
        // With no usable cards the pay button is disabled, so no Pay can be sent from an empty
        // list.
        binding.buttonPayRide.isEnabled = cards.isNotEmpty()
    }

    private fun startPayment(state: RidePayDetailsState.TransactionIdAvailable) {
        // Only the exact value "fi" gives Finnish; any other language gives English.
        PiaInterfaceConfiguration.getInstance().setPiaLanguage(if (state.applicationLanguage == "fi") PiaLanguage.FINNISH else PiaLanguage.ENGLISH)
        val bundle = Bundle().apply { putParcelable("BUNDLE_MERCHANT_INFO", MerchantInfo("YOUR_MERCHANT_ID", false)) }
        PiaSDK.getInstance().start(requireActivity(), bundle, object : RegisterPaymentHandler {
            // Hands the SDK the transaction id and redirect URL the view model got before sending
            // this state; the cardIoCardPayment flag is not used.
            override fun doRegisterPaymentRequest(cardIoCardPayment: Boolean) = TransactionInfo(state.transactionId, state.redirectUrl)
        })
    }

    fun onPaymentResult(isSuccess: Boolean) {
        viewModel.intent.trySend(if (isSuccess) RidePayDetailsIntent.TerminalSuccess else RidePayDetailsIntent.TerminalError)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
