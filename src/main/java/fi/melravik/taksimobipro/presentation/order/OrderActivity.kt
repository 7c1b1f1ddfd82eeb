/*
 * The order review screen. Clicks, and results returning from the search, option, driver-note and
 * payment screens, become OrderIntent values sent to OrderViewModel. Each OrderState the view
 * model emits is applied to the views in render. Some UI memory lives only here: whether prices
 * have been shown once, whether a discount code is awaiting its answer, and whether the driver
 * note was just edited. These flags decide how later states are rendered. onCreate first starts
 * observing and then sends the Check intents, so the screen fills in from the current model.
 */
package fi.melravik.taksimobipro.presentation.order

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.quamera.pia.PiaSDK
import eu.quamera.pia.RegisterPaymentHandler
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.PiaResult
import eu.quamera.pia.data.model.TransactionInfo
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.activities.ExtraInfoActivity
import fi.melravik.taksimobipro.activities.OrderOptionsCarTypeActivity
import fi.melravik.taksimobipro.activities.OrderOptionsPaymentActivity
import fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity
import fi.melravik.taksimobipro.activities.PaymentNoteActivity
import fi.melravik.taksimobipro.databinding.ActivityOrderBinding
import fi.melravik.taksimobipro.databinding.DialogCardWarningBinding
import fi.melravik.taksimobipro.databinding.ViewTextInputDialogBinding
import fi.melravik.taksimobipro.model.CarType
import fi.melravik.taksimobipro.presentation.home.HomeActivity
import fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsActivity
import fi.melravik.taksimobipro.presentation.search.SearchActivity
import fi.melravik.taksimobipro.presentation.search.SearchOriginator
import fi.melravik.taksimobipro.utils.DialogUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

private const val OPTION_DRIVER_INFO = 8178
private const val OPTION_CAR_TYPE = 8171
private const val OPTION_PICKUP_TIME = 8172
private const val OPTION_PAYMENT = 8173
private const val OPTION_PAYMENT_NOTE = 8174
private const val OPTION_EXTRA_SERVICES = 8175
private const val SEARCH_PICKUP = 8176
private const val SEARCH_DESTINATION = 8177

/** Request code with which the payment SDK answers. */
private const val PAYMENT_TERMINAL = 1000

/**
 * The order review: renders OrderViewModel's states and sends it the user's choices. The option
 * screens write AppModel themselves; on their return the matching Check... intent re-reads it.
 */
@AndroidEntryPoint
class OrderActivity : Hilt_OrderActivity() {

    private lateinit var binding: ActivityOrderBinding
    private val viewModel: OrderViewModel by viewModels()

    /**
     * Hold the most recent discount dialog, so that DiscountIncorrect can show its inline error
     * and PriceUpdated can close it.
     */
    private var discountDialog: AlertDialog? = null
    private var discountBinding: ViewTextInputDialogBinding? = null
    /**
     * True from a Done click in the discount dialog until the answer, either PriceUpdated or
     * DiscountIncorrect, arrives.
     */
    private var discountSent = false

    /**
     * Becomes true with the first PriceUpdated and is never cleared here, so LoadingPrice only
     * shows the loading text before the first prices.
     */
    private var pricesShown = false

    /** Set while returning from the driver note editor, so the next DriverInfoClicked only shows the note. */
    private var driverNoteEdited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarOrder.titleTextView.setText(R.string.order_title)
        // An order starts at the estimate; choosing the fixed price is the user's step.
        binding.layoutEstimatePrice.isSelected = true
        setupListeners()
        observeViewModel()
        // The driver note starts from the addresses' notes only once; a recreated screen shows the
        // note as it stands.
        driverNoteEdited = savedInstanceState != null
        // Sent in this order through a non-suspending trySend, so the view model receives them in
        // sequence, with Idle last.
        listOf(
            OrderIntent.CheckAddress, OrderIntent.CheckDispatchArea, OrderIntent.CheckCarType, OrderIntent.CheckPickupTime, OrderIntent.CheckReceiptNote,
            OrderIntent.CheckPaymentItem, if (driverNoteEdited) OrderIntent.HandleDriverInfo else OrderIntent.CheckDriverMessage,
            OrderIntent.Idle
        ).forEach { sendIntent(it) }
    }

    /**
     * The pickup, destination and option rows open screens for a result, while price, discount,
     * driver info and order clicks go to the view model as intents.
     */
    private fun setupListeners() = with(binding) {
        toolbarOrder.topBar.setOnClickListener { onBackPressed() }
        viewAddress.textViewPickUp.setOnClickListener { openSearch(SearchOriginator.PICKUP, SEARCH_PICKUP) }
        viewAddress.layoutDestination.setOnClickListener { openSearch(SearchOriginator.DESTINATION, SEARCH_DESTINATION) }
        buttonAddDestination.setOnClickListener { openSearch(SearchOriginator.DESTINATION, SEARCH_DESTINATION) }
        layoutEstimatePrice.setOnClickListener { sendIntent(OrderIntent.HandlePriceSelection(true)) }
        layoutFixedPrice.setOnClickListener { sendIntent(OrderIntent.HandlePriceSelection(false)) }
        layoutDiscount.setOnClickListener { sendIntent(OrderIntent.OpenDiscountCode) }
        layoutCarType.setOnClickListener { openOption(OrderOptionsCarTypeActivity::class.java, OPTION_CAR_TYPE) }
        layoutPickUpTime.setOnClickListener { openOption(OrderOptionsPickupTimeActivity::class.java, OPTION_PICKUP_TIME) }
        layoutPaymentMethod.setOnClickListener { openOption(OrderOptionsPaymentActivity::class.java, OPTION_PAYMENT) }
        textViewReceiptNote.setOnClickListener { openOption(PaymentNoteActivity::class.java, OPTION_PAYMENT_NOTE) }
        layoutDriverInfo.setOnClickListener { sendIntent(OrderIntent.HandleDriverInfo) }
        layoutExtraService.setOnClickListener { openOption(OrderOptionsActivity::class.java, OPTION_EXTRA_SERVICES) }
        // Tapping any listed service acts like tapping the row itself, which reopens the extra
        // services screen.
        listViewExtraService.setOnItemClickListener { _, _, _, _ -> layoutExtraService.performClick() }
        buttonOrder.setOnClickListener { sendIntent(OrderIntent.SendOrder) }
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenCreated {
            // receiveAsFlow takes each state off the view model's channel, so every state is
            // rendered once and is not replayed after recreation. launchWhenCreated keeps
            // collection tied to this activity's lifecycle.
            viewModel.state.receiveAsFlow().collect { render(it) }
        }
    }

    private fun render(state: OrderState) = with(binding) {
        when (state) {
            // Init and None change nothing on screen.
            OrderState.Init, OrderState.None -> Unit
            // These three states disable ordering until a later state or a new pickup enables the
            // button again.
            OrderState.OrderNotSupported -> blockOrder(R.string.order_not_supported)
            OrderState.OrderInvalid -> blockOrder(R.string.order_invalid)
            OrderState.InvalidAddress -> blockOrder(R.string.order_invalid_address)
            OrderState.NoEstimation -> {
                layoutPrice.isVisible = false
                layoutDiscount.isVisible = false
                buttonAddDestination.isVisible = true
            }
            // Prices already shown stay until new ones arrive, also when a discount code is refused.
            OrderState.LoadingPrice -> if (!pricesShown) {
                textViewEstimatePrice.setText(R.string.loading)
                textViewFixedPrice.setText(R.string.loading)
            }
            OrderState.FixedPriceAllowed -> setFixedPriceEnabled(true)
            OrderState.FixedPriceNotAllowed -> setFixedPriceEnabled(false)
            OrderState.FixedPriceNotAllowedSelected -> showError(getString(R.string.order_fixed_price_not_allowed))
            OrderState.ErrorCardNotSupported -> showError(getString(R.string.order_card_not_supported))
            OrderState.ErrorCardExpired -> showError(getString(R.string.card_has_expired))
            OrderState.ErrorPrice -> showError(getString(R.string.order_price_error))
            OrderState.ErrorPreOrderTooClose -> orderFailed(getString(R.string.order_preorder_too_close))
            OrderState.ErrorOnGoingOrder -> orderFailed(getString(R.string.order_ongoing))
            is OrderState.ErrorOrder -> orderFailed(state.error.ifBlank { getString(R.string.error_making_order) })
            OrderState.OrderButtonDisabled -> buttonOrder.isEnabled = false
            OrderState.LoadingOrder -> {
                hideLoading()
                DialogUtil.showLoading(this@OrderActivity)
            }
            OrderState.OrderCompleted -> {
                hideLoading()
                // The view model is told to finish before HomeActivity comes to the front.
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and closes the
                // activities above it.
                sendIntent(OrderIntent.FinishActivity)
                startActivity(Intent(this@OrderActivity, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
                finish()
            }
            OrderState.DiscountIncorrect -> {
                discountSent = false
                // If the dialog is still showing, the refusal appears inside it. If not, takeIf
                // yields null and the elvis shows an error dialog instead.
                discountBinding?.takeIf { discountDialog?.isShowing == true }
                    ?.textViewDiscountInvalid?.apply {
                        setText(R.string.order_discount_invalid)
                        isVisible = true
                    } ?: showError(getString(R.string.order_discount_invalid))
            }
            is OrderState.CardWarned -> showCardWarning(state.isFixedPrice)
            is OrderState.TransactionIdAvailable -> startPayment(state.transactionId, state.redirectUrl)
            is OrderState.DriverInfoClicked -> if (driverNoteEdited) {
                driverNoteEdited = false
                showDriverNote(state.driverNote)
            } else {
                startActivityForResult(Intent(this@OrderActivity, ExtraInfoActivity::class.java), OPTION_DRIVER_INFO)
            }
            is OrderState.AddressChanged -> {
                viewAddress.viewLoadingAddress.isVisible = false
                viewAddress.imageViewClearIcon.isVisible = false
                viewAddress.textViewPickUp.text = state.pickupAddress
                viewAddress.textViewDestination.text = state.destinationAddress ?: ""
                // The destination row and the add-destination button are opposites, so exactly one
                // of them is visible.
                viewAddress.layoutDestination.isVisible = state.destinationAddress != null
                buttonAddDestination.isVisible = state.destinationAddress == null
            }
            is OrderState.ExtraServiceSupported -> layoutExtraService.isVisible = state.isAdditionalServicesSupported
            is OrderState.PriceUpdated -> {
                pricesShown = true
                layoutPrice.isVisible = true
                layoutDiscount.isVisible = true
                buttonAddDestination.isVisible = false
                textViewEstimatePrice.text = getString(R.string.order_estimate_price, state.lowPrice, state.highPrice)
                textViewFixedPrice.text = getString(R.string.order_fixed_price, state.fixedPrice)
                // Without fixed prices in the area, only the estimate is offered.
                layoutFixedPrice.isVisible = state.fixedPrice > 0
                // A lower price counts as discounted only when a code applies. With
                // normalFixedPrice 30, fixedPrice 25 and a discount name, the description shows 30
                // struck through. Otherwise the strike flag is removed and the text is left as it
                // was.
                val discounted = state.discountName != null && state.normalFixedPrice > state.fixedPrice
                textViewFixedDescription.apply {
                    if (discounted) text = getString(R.string.order_fixed_price, state.normalFixedPrice)
                    paintFlags = if (discounted) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                textViewDiscountCode.text = state.discountName ?: ""
                // Only the price asked for with the dialog's code closes it, not one that was
                // already on its way.
                if (discountSent) discountDialog?.dismiss()
                discountSent = false
            }
            is OrderState.EstimateSelectionChanged -> {
                layoutEstimatePrice.isSelected = state.isEstimateSelected
                layoutFixedPrice.isSelected = !state.isEstimateSelected
                textViewDiscountDescription.text = state.discountName ?: ""
                textViewDiscountDescription.isVisible = state.discountName != null
            }
            is OrderState.ReceiptNoteChanged ->
                textViewReceiptNote.text = state.paymentNote.ifBlank { getString(R.string.payment_note_button) }
            is OrderState.CarTypeChanged -> {
                textViewCarType.setText(carTypeName(state.carType))
                // Only the minibus raises the passenger count. Every other car type shows the
                // four-passenger text.
                textViewNumberPassenger.setText(if (state.carType == CarType.I_NEED_MINIBUS) R.string.passengers_up_to_8 else R.string.passengers_up_to_4)
            }
            is OrderState.PickupTimeChanged -> textViewTime.text = state.time.ifEmpty { getString(R.string.advert_right_now) }
            is OrderState.PaymentOptionChanged -> {
                textViewCardName.text = if (state.isPayInTaxi) getString(R.string.pay_in_taxi) else state.cardName
                // The receipt note row is hidden while paying in the taxi.
                textViewReceiptNote.isVisible = !state.isPayInTaxi
            }
            is OrderState.DriverNoteChanged -> showDriverNote(state.driverNote)
            is OrderState.ServiceListChanged -> {
                listViewExtraService.adapter = ServiceAdapter(this@OrderActivity, state.isPreOrder, state.serviceList)
                // An empty list hides itself and shows the description text instead.
                listViewExtraService.isVisible = state.serviceList.isNotEmpty()
                textViewServiceDescription.isVisible = state.serviceList.isEmpty()
            }
            is OrderState.DiscountCodeAvailable -> showDiscountDialog(state.discountCode)
        }
        // Makes the when a statement, so render returns Unit for every branch.
        Unit
    }

    override fun onBackPressed() {
        // The view model hears of the exit before the activity finishes. The slide animation
        // mirrors the one used by openOption.
        sendIntent(OrderIntent.FinishActivity)
        finish()
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every return re-reads the model whatever resultCode is. A missing result bundle from the
        // payment SDK counts as a terminal error.
        when (requestCode) {
            PAYMENT_TERMINAL -> sendIntent(
                if (data?.getParcelableExtra<PiaResult>("BUNDLE_COMPLETE_RESULT")?.isSuccess == true) OrderIntent.TerminalSuccess
                else OrderIntent.TerminalError
            )
            OPTION_CAR_TYPE -> sendIntent(OrderIntent.CheckCarType)
            OPTION_PICKUP_TIME -> sendIntent(OrderIntent.CheckPickupTime)
            OPTION_PAYMENT -> {
                // Both intents are sent because the payment choice also decides whether the
                // receipt note row is shown.
                sendIntent(OrderIntent.CheckPaymentItem)
                sendIntent(OrderIntent.CheckReceiptNote)
            }
            OPTION_PAYMENT_NOTE -> sendIntent(OrderIntent.CheckReceiptNote)
            OPTION_DRIVER_INFO -> {
                // Marks the next DriverInfoClicked as one that should only display the edited
                // note.
                driverNoteEdited = true
                sendIntent(OrderIntent.HandleDriverInfo)
            }
            SEARCH_PICKUP -> {
                // A new pickup may lie in another dispatch area; the check blocks ordering again if so.
                binding.buttonOrder.isEnabled = true
                sendIntent(OrderIntent.CheckDispatchArea)
            }
        }
    }

    private fun openSearch(originator: SearchOriginator, requestCode: Int) {
        // The originator value tells the search screen which address it edits.
        startActivityForResult(Intent(this, SearchActivity::class.java).putExtra("originator", originator.value), requestCode)
    }

    private fun openOption(screen: Class<*>, requestCode: Int) {
        startActivityForResult(Intent(this, screen), requestCode)
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left)
    }

    /**
     * blockOrder disables ordering, while orderFailed re-enables it after closing the loading
     * dialog so the user can retry.
     */
    private fun blockOrder(message: Int) {
        binding.buttonOrder.isEnabled = false
        showError(getString(message))
    }

    private fun orderFailed(message: String) {
        hideLoading()
        binding.buttonOrder.isEnabled = true
        showError(message)
    }

    private fun showError(message: String) {
        DialogUtil.showDialogWithAction(this, message, getString(R.string.ok), null)
    }

    private fun setFixedPriceEnabled(enabled: Boolean) {
        binding.layoutFixedPrice.isEnabled = enabled
        // A disabled fixed price stays visible but dimmed to 40 percent opacity.
        binding.layoutFixedPrice.alpha = if (enabled) 1f else 0.4f
    }

    private fun showDriverNote(note: String?) {
        binding.textViewNoteContent.text = note ?: ""
        // A null or blank note hides the text view and leaves it empty.
        binding.textViewNoteContent.isVisible = !note.isNullOrBlank()
    }

    private fun carTypeName(carType: CarType) = when (carType) {
        CarType.ANY_CAR -> R.string.car_type_any_car
        CarType.I_NEED_SPACE -> R.string.car_type_station_wagon
        CarType.I_NEED_MINIBUS -> R.string.car_type_minibus
        CarType.NO_MINIBUS -> R.string.car_type_no_minibus
    }

    private fun showDiscountDialog(code: String) {
        // Every call builds a new dialog and replaces the stored references, so later states reach
        // only the newest one.
        val dialogBinding = ViewTextInputDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.editTextInput.setText(code)
        dialogBinding.textViewDiscountInvalid.isVisible = false
        // The dialog stays open until the price with the code arrives or the code is refused.
        dialogBinding.buttonDone.setOnClickListener {
            dialogBinding.textViewDiscountInvalid.isVisible = false
            discountSent = true
            // The code is trimmed before sending. The dialog stays open, and discountSent marks
            // that its answer is still pending.
            sendIntent(OrderIntent.AddDiscount(dialogBinding.editTextInput.text.toString().trim()))
        }
        dialogBinding.buttonClose.setOnClickListener { dialog.dismiss() }
        discountBinding = dialogBinding
        discountDialog = dialog
        dialog.show()
    }

    private fun showCardWarning(isFixedPrice: Boolean) {
        val dialogBinding = DialogCardWarningBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.textViewBody.setText(if (isFixedPrice) R.string.dialog_card_warning_body_fixed_price else R.string.dialog_card_warning_body_meter_price)
        dialogBinding.buttonUseCard.setOnClickListener {
            // Both buttons pass along the do-not-show checkbox and then close the dialog.
            sendIntent(OrderIntent.UseCard(dialogBinding.checkboxDoNotShow.isChecked))
            dialog.dismiss()
        }
        dialogBinding.buttonPayInTaxi.setOnClickListener {
            sendIntent(OrderIntent.UsePayInTaxi(dialogBinding.checkboxDoNotShow.isChecked))
            dialog.dismiss()
        }
        dialog.show()
    }

    /** The payment SDK takes the card payment of the transaction and answers in onActivityResult. */
    private fun startPayment(transactionId: String, redirectUrl: String) {
        val bundle = Bundle().apply { putParcelable("BUNDLE_MERCHANT_INFO", MerchantInfo("YOUR_MERCHANT_ID", false)) }
        PiaSDK.getInstance().start(this, bundle, object : RegisterPaymentHandler {
            // The SDK asks for the transaction to register, and it gets the ID and redirect URL
            // from TransactionIdAvailable. Its cardIoCardPayment argument is ignored.
            override fun doRegisterPaymentRequest(cardIoCardPayment: Boolean) = TransactionInfo(transactionId, redirectUrl)
        })
    }

    private fun sendIntent(intent: OrderIntent) {
        // trySend does not suspend, so click listeners and render can call it on the main thread.
        viewModel.orderIntent.trySend(intent)
    }
}
