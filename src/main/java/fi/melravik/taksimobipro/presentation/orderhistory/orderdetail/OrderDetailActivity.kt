/*
 * Shows the details of one past taxi order and lets the user rate it, cancel it, reuse it or save
 * its addresses. onCreate inflates the screen and a separate options dialog, wires the listeners,
 * starts collecting states, and only then asks the view model to load the order named by the
 * "orderId" extra. Every user action becomes an OrderDetailIntent sent to the view model's
 * orderIntent channel. The view model answers through its state channel, and each state drives one
 * UI change or one navigation. The options dialog is built once and shared: its buttons send reuse
 * and save intents, and TripCopied or AddressSaved dismisses it.
 */
package fi.melravik.taksimobipro.presentation.orderhistory.orderdetail

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.activities.CustomAlertActivity
import fi.melravik.taksimobipro.databinding.ActivityOrderDetailBinding
import fi.melravik.taksimobipro.databinding.ViewOrderDetailOptionsBinding
import fi.melravik.taksimobipro.presentation.home.HomeActivity
import fi.melravik.taksimobipro.presentation.order.OrderActivity
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListActivity
import fi.melravik.taksimobipro.presentation.orderrating.RatingActivity
import fi.melravik.taksimobipro.utils.AlertHelper
import fi.melravik.taksimobipro.utils.DialogAnimation
import fi.melravik.taksimobipro.utils.DialogUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hilt injects this activity's dependencies, which is what lets viewModels below hand out a
 * Hilt-provided OrderDetailViewModel.
 */
@AndroidEntryPoint
class OrderDetailActivity : Hilt_OrderDetailActivity() {

    /**
     * Set in onCreate before any other method runs; touching it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityOrderDetailBinding
    /**
     * Inflated on its own rather than as part of the screen, because setupView hands its root to
     * the options dialog as that dialog's content.
     */
    private lateinit var dialogBinding: ViewOrderDetailOptionsBinding
    /**
     * Created once in setupView and reused by showOptions, goToOrder and showAddressSaved. Those
     * last two dismiss it.
     */
    private lateinit var dialogOption: AlertDialog
    /**
     * The view model is scoped to this activity, so it outlives configuration changes while the
     * views and dialog are rebuilt.
     */
    private val viewModel by viewModels<OrderDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        dialogBinding = ViewOrderDetailOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListener()
        observeViewModel()
        // If the extra is missing, getIntExtra falls back to 0, so LoadOrderWithId(0) is sent. It
        // is sent last so that the listeners and the state collector are already in place.
        sendIntent(OrderDetailIntent.LoadOrderWithId(intent.getIntExtra("orderId", 0)))
    }

    private fun setupView() {
        // The dialog needs its view before it is first shown. The transparent window background
        // leaves only the layout's own drawing visible.
        dialogOption = AlertDialog.Builder(this).create()
        dialogOption.setView(dialogBinding.root)
        dialogOption.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.toolbarOrderDetail.titleTextView.text =
            getString(R.string.trip_details_title_normal)
        // The options icon starts out visible; setupOptionButton may hide it again once the
        // order's pickup availability is known.
        binding.toolbarOrderDetail.topBarRightIcon.visibility = View.VISIBLE
        binding.toolbarOrderDetail.topBarRightIcon.setImageResource(R.drawable.ic_icon_more_dots)
    }

    private fun setupListener() {
        binding.toolbarOrderDetail.topBarRightIcon.setOnClickListener {
            showOptions()
        }

        binding.toolbarOrderDetail.topBarLeftImage.setOnClickListener {
            goBackToOrderList()
        }

        // Tapping either review text sends 0, meaning no star was picked. The five stars below
        // send 1 to 5.
        binding.textViewReview.setOnClickListener {
            sendIntent(OrderDetailIntent.RatingClicked(0))
        }

        binding.textViewReviewTrip.setOnClickListener {
            sendIntent(OrderDetailIntent.RatingClicked(0))
        }

        binding.viewRatingStar.imageViewStar1.setOnClickListener {
            sendIntent(OrderDetailIntent.RatingClicked(1))
        }

        binding.viewRatingStar.imageViewStar2.setOnClickListener {
            sendIntent(OrderDetailIntent.RatingClicked(2))
        }

        binding.viewRatingStar.imageViewStar3.setOnClickListener {
            sendIntent(OrderDetailIntent.RatingClicked(3))
        }

        binding.viewRatingStar.imageViewStar4.setOnClickListener {
            sendIntent(OrderDetailIntent.RatingClicked(4))
        }

        binding.viewRatingStar.imageViewStar5.setOnClickListener {
            sendIntent(OrderDetailIntent.RatingClicked(5))
        }

        // Cancelling is confirmed first; only the primary button sends CancelOrder, and the
        // secondary one just closes the dialog.
        binding.buttonCancelOrder.setOnClickListener {
            val message = getString(R.string.cancel_order_message)
            DialogUtil.showDialogWithAction(
                activity = this,
                dialogMessage = message,
                primaryButtonTitle = getString(R.string.cancel_order_btn),
                secondaryButtonTitle = getString(R.string.close),
                onPrimaryPressed = {
                    sendIntent(OrderDetailIntent.CancelOrder)
                }
            )
        }

        dialogBinding.buttonReuse.setOnClickListener {
            sendIntent(OrderDetailIntent.ReuseTrip)
        }

        dialogBinding.buttonReusePickup.setOnClickListener {
            sendIntent(OrderDetailIntent.ReusePickup)
        }

        dialogBinding.buttonSavePickup.setOnClickListener {
            sendIntent(OrderDetailIntent.SavePickup)
        }

        dialogBinding.buttonSaveDestination.setOnClickListener {
            sendIntent(OrderDetailIntent.SaveDestination)
        }
    }

    private fun observeViewModel() {
        // The block runs only while the lifecycle is at least CREATED and suspends otherwise, so
        // state changes never reach views that are gone.
        lifecycleScope.launchWhenCreated {
            // Receiving from the channel as a flow hands each state to one collector only, so each
            // state is handled once and is not replayed when the activity is recreated.
            viewModel.state.receiveAsFlow().collect { state ->
                hideLoading()
                when (state) {
                    OrderDetailState.Loading -> showLoading()
                    OrderDetailState.ErrorLoadingOrder -> {
                        // Nothing is shown beyond hiding the loading indicator
                    }
                    OrderDetailState.LoadingCancelOrder -> showLoadingCancelOrder()
                    OrderDetailState.OrderCancelled -> showOrderCancelled()
                    OrderDetailState.CancelAvailable -> showCancelButton()
                    OrderDetailState.ErrorCancelOrder -> showErrorCancelOrder()
                    OrderDetailState.ReviewNotAvailable -> hideReview()
                    OrderDetailState.ReviewNotSubmitted -> showEmptyReview()
                    is OrderDetailState.ReviewAvailable -> showReview(state.orderRating, state.ratingMessage)
                    is OrderDetailState.ReviewSelected -> goToReview(state.star, state.orderId)
                    OrderDetailState.TripCopied -> goToOrder()
                    OrderDetailState.ErrorEmptyPickup -> showErrorEmptyPickup()
                    OrderDetailState.PickupReused -> goToHome()
                    OrderDetailState.AddressSaved -> showAddressSaved()
                    is OrderDetailState.OptionAvailable -> setupOptionButton(
                        state.isPickupAvailable,
                        state.isDestinationAvailable
                    )
                    is OrderDetailState.TimeAvailable -> setOrderTime(state.time)
                    is OrderDetailState.PickupAvailable -> setPickupAddress(state.address)
                    is OrderDetailState.DestinationAvailable -> setDestinationAddress(state.address)
                    is OrderDetailState.CarNumberDriverAvailable -> setCarNumberDriver(state.number)
                    is OrderDetailState.CarModelAvailable -> setCarModel(state.carModel)
                    is OrderDetailState.CarPhoneAvailable -> setCarPhone(state.carPhone)
                    is OrderDetailState.MessageAvailable -> setOrderMessage(state.message)
                    is OrderDetailState.PaymentMethodAvailable -> setPaymentMethod(state.paymentMethod)
                    is OrderDetailState.ReceiptNoteAvailable -> setReceiptNote(state.note)
                }
            }
        }
    }

    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // REORDER_TO_FRONT brings an existing HomeActivity forward instead of stacking a new one.
        // This activity is not finished and stays behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right)
    }

    private fun setupOptionButton(isPickupAvailable: Boolean, isDestinationAvailable: Boolean) {
        // The toolbar icon is the only way to open the options dialog, so when no pickup is
        // available, none of the reuse or save buttons can be reached.
        binding.toolbarOrderDetail.topBarRightIcon.visibility =
            if (isPickupAvailable) View.VISIBLE
            else View.GONE
        // Saving a destination is offered only when the order has one; the other dialog buttons
        // always stay visible.
        dialogBinding.buttonSaveDestination.visibility =
            if (isDestinationAvailable) View.VISIBLE
            else View.GONE
    }

    private fun hideReview() {
        binding.viewRatingStar.root.visibility = View.GONE
        binding.textViewReview.visibility = View.GONE
        binding.textViewReviewTrip.visibility = View.GONE
    }

    /**
     * Unlike showReview, this leaves the stars and text enabled, so taps still send RatingClicked.
     */
    private fun showEmptyReview() {
        binding.viewRatingStar.root.visibility = View.VISIBLE
        binding.textViewReview.text = getString(R.string.how_was_your_trip)
        binding.textViewReview.visibility = View.VISIBLE
        binding.textViewReviewTrip.visibility = View.VISIBLE
    }

    private fun showCancelButton() {
        binding.buttonCancelOrder.visibility = View.VISIBLE
    }

    private fun showLoadingCancelOrder() {
        DialogUtil.showLoading(this, getString(R.string.cancelling_order))
    }

    private fun showLoading() {
        DialogUtil.showLoading(this)
    }

    private fun showErrorCancelOrder() {
        AlertHelper.showAlert(
            this,
            getString(R.string.error_canceling_order),
            CustomAlertActivity.AnimationType.FAIL.value
        )
    }

    private fun showErrorEmptyPickup() {
        AlertHelper.showAlert(
            this,
            getString(R.string.error_setting_address),
            CustomAlertActivity.AnimationType.FAIL.value
        )
    }

    private fun showOptions() {
        dialogOption.show()
    }

    private fun showOrderCancelled() {
        DialogUtil.showDialogWithAction(
            activity = this,
            dialogMessage = getString(R.string.cancel_order_success),
            primaryButtonTitle = getString(R.string.ok_close),
            secondaryButtonTitle = null,
            onPrimaryPressed = {
                goBackToOrderList()
            }
        )
    }

    private fun goBackToOrderList() {
        val intent = Intent(this, OrderListActivity::class.java)
        // CLEAR_TOP removes any activities above an existing OrderListActivity in the task.
        // finish() also ends this screen when the list was not below it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * A submitted rating is read-only here: the text and all five stars are disabled, so no
     * further RatingClicked can be sent. A blank message is replaced by the feedback_thanks
     * string.
     */
    private fun showReview(star: Int, message: String) {
        binding.textViewReviewTrip.visibility = View.GONE
        binding.textViewReview.visibility = View.VISIBLE
        binding.viewRatingStar.root.visibility = View.VISIBLE
        binding.textViewReview.text =
            if (message.isBlank()) getString(R.string.feedback_thanks)
            else message
        binding.textViewReview.isEnabled = false
        binding.viewRatingStar.imageViewStar1.isEnabled = false
        binding.viewRatingStar.imageViewStar2.isEnabled = false
        binding.viewRatingStar.imageViewStar3.isEnabled = false
        binding.viewRatingStar.imageViewStar4.isEnabled = false
        binding.viewRatingStar.imageViewStar5.isEnabled = false
        drawStar(star)
    }

    private fun drawStar(star: Int) {
        // Values outside 1 to 5 draw nothing. This covers the 0 sent by the review texts, which
        // goToReview passes straight to drawStar.
        if (star !in 1..5)
            return
        val views = listOf<ImageView>(
            binding.viewRatingStar.imageViewStar1,
            binding.viewRatingStar.imageViewStar2,
            binding.viewRatingStar.imageViewStar3,
            binding.viewRatingStar.imageViewStar4,
            binding.viewRatingStar.imageViewStar5,
        )
        val selectedStarDrawable = ContextCompat.getDrawable(this, R.drawable.ic_review_trip_full_star)
        // Only stars 1 through star are filled; the rest keep whatever image they already had,
        // since nothing is reset. For example, star = 3 sets views[0], views[1] and views[2] to
        // the full-star drawable.
        for (num in 1..star) {
            views[num - 1].setImageDrawable(selectedStarDrawable)
        }
    }


    private fun setOrderTime(time: String) {
        // capitalize upper-cases only the first character of the time text and leaves the rest
        // unchanged.
        binding.textViewTime.text = time.capitalize()
    }

    private fun setPickupAddress(address: String) {
        // Unlike the other fields, a blank pickup is not hidden; the ride_pay_title string is
        // shown in its place.
        binding.textViewPickUp.text =
            if (address.isBlank()) getString(R.string.ride_pay_title)
            else address
    }

    private fun setDestinationAddress(address: String) {
        // A blank destination hides the row. The text is still assigned, so a later non-blank
        // value shows correctly.
        binding.textViewDestination.visibility =
            if (address.isBlank()) View.GONE
            else View.VISIBLE
        binding.textViewDestination.text = address

    }

    private fun setCarNumberDriver(carNumber: String) {
        // The same blank-hides rule applies to the car number, and the text is set either way.
        binding.textViewDriver.visibility =
            if (carNumber.isBlank()) View.GONE
            else View.VISIBLE
        binding.textViewDriver.text = carNumber

    }

    private fun setCarModel(carModel: String) {
        // A blank car model hides its row; this does not affect the car info divider, which
        // follows the phone instead.
        binding.textViewCarModel.visibility =
            if (carModel.isBlank()) View.GONE
            else View.VISIBLE
        binding.textViewCarModel.text = carModel

    }

    private fun setCarPhone(carPhone: String) {
        binding.textViewDriverPhone.visibility =
            if (carPhone.isBlank()) View.GONE
            else View.VISIBLE
        // The car info divider is tied to the phone value alone, so it disappears whenever the
        // phone is blank, even if the model or number is shown.
        binding.viewDividerCarInfo.visibility =
            if (carPhone.isBlank()) View.GONE
            else View.VISIBLE
        binding.textViewDriverPhone.text = carPhone
    }

    private fun setOrderMessage(message: String) {
        binding.textViewDriverMessage.visibility =
            if (message.isBlank()) View.GONE
            else View.VISIBLE
        // The message divider shows and hides together with the driver message.
        binding.viewDividerMessage.visibility =
            if (message.isBlank()) View.GONE
            else View.VISIBLE
        binding.textViewDriverMessage.text = message
    }

    private fun setReceiptNote(note: String) {
        // A blank receipt note hides its row; the note has no divider of its own.
        binding.textViewReceiptNote.visibility =
            if (note.isBlank()) View.GONE
            else View.VISIBLE
        binding.textViewReceiptNote.text = note
    }

    private fun setPaymentMethod(paymentMethod: String) {
        binding.textViewPaymentMethod.visibility =
            if (paymentMethod.isBlank()) View.GONE
            else View.VISIBLE
        // The payment divider follows the payment method text, so both are hidden together when
        // the method is blank.
        binding.viewDividerPaymentMethod.visibility =
            if (paymentMethod.isBlank()) View.GONE
            else View.VISIBLE
        binding.textViewPaymentMethod.text = paymentMethod
    }

    private fun goToOrder() {
        // The options dialog is dismissed before leaving so it is not still showing when the user
        // comes back. This activity stays in the back stack.
        dialogOption.dismiss()
        startActivity(Intent(this, OrderActivity::class.java))
        overridePendingTransition(R.animator.slide_in_from_bottom, R.animator.slide_in_from_top)
    }

    private fun showAddressSaved() {
        // The options dialog is closed first so that the success dialog is not drawn on top of it.
        dialogOption.dismiss()
        DialogUtil.showAnimationDialogWithAction(
            activity = this,
            dialogMessage = getString(R.string.favourite_saved_with_success),
            dialogAnimation = DialogAnimation.SUCCESS
        )
    }

    private fun goToReview(star: Int, orderId: Int) {
        drawStar(star)
        val intent = Intent(this, RatingActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("ratingStar", star)
        startActivity(intent)
    }

    private fun sendIntent(intent: OrderDetailIntent) {
        // A coroutine is launched because sending on the channel is a suspending call. Like the
        // collector, it waits while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.orderIntent.send(intent)
        }
    }

}
