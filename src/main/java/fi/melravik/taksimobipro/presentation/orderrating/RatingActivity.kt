/*
 * Draws the trip rating screen and forwards every tap to RatingViewModel as a RatingIntent. The
 * screen keeps no rating itself: stars, the emotion text, the visible reason group and the
 * highlighted reason are redrawn only from RatingChanged and ReasonChanged states, which
 * observeViewModel collects from the view model's channel. A launch and a later push both go
 * through loadOrder. The send button hands the comment and both switches to the view model, which
 * decides what is submitted.
 */
package fi.melravik.taksimobipro.presentation.orderrating

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.activities.SetFeedbackEmailActivity
import fi.melravik.taksimobipro.databinding.ActivityRatingBinding
import fi.melravik.taksimobipro.utils.DialogAnimation
import fi.melravik.taksimobipro.utils.DialogUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Rates one trip. Started from the trip detail (extras orderId and ratingStar) or from the
 * "rate your trip" push (orderId only).
 */
@AndroidEntryPoint
class RatingActivity : Hilt_RatingActivity() {

    private lateinit var binding: ActivityRatingBinding
    private val viewModel: RatingViewModel by viewModels()

    private val stars by lazy {
        with(binding.viewRatingStar) { listOf(imageViewStar1, imageViewStar2, imageViewStar3, imageViewStar4, imageViewStar5) }
    }

    /** Reason views in the order of RatingViewModel.GOOD_REASONS and BAD_REASONS. */
    private val reasonViews: List<TextView> by lazy {
        with(binding.viewGoodReviewReason) {
            listOf(textViewCleanCar, textViewExcellentRoute, textViewHighQualityCar, textViewPleasantDriver,
                textViewProactiveStyle, textViewServiceMinded)
        } + with(binding.viewBadReviewReason) {
            listOf(textViewDrivingStyle, textViewImpoliteDriver, textViewLanguageSkill, textViewRouteProblem,
                textViewUncleanCar, textViewUntidyDriver)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarRating.titleTextView.text = getString(R.string.how_was_your_trip)
        binding.toolbarRating.topBarLeftImage.setOnClickListener { onBackPressed() }
        // Both reason groups and the not-this-driver row stay hidden until a valid star arrives.
        binding.viewGoodReviewReason.root.visibility = View.GONE
        binding.viewBadReviewReason.root.visibility = View.GONE
        binding.layoutNotThisDriver.visibility = View.GONE
        // The view at index i sends i + 1, so taps always give 1 to 5.
        stars.forEachIndexed { i, star -> star.setOnClickListener { sendIntent(RatingIntent.SelectRating(i + 1)) } }
        // Good views send 1 to 6 and bad views 7 to 12; a code outside the shown group is cleared
        // by the view model.
        reasonViews.forEachIndexed { i, view -> view.setOnClickListener { sendIntent(RatingIntent.SelectReason(i + 1)) } }
        binding.switchResponse.setOnCheckedChangeListener { _, isChecked ->
            // The reply goes to the feedback address, which the user checks or edits here.
            if (isChecked) startActivity(Intent(this, SetFeedbackEmailActivity::class.java))
        }
        // The not-this-driver switch is read even while hidden; the view model uses it only for 1
        // to 3 stars.
        binding.buttonSend.setOnClickListener {
            hideSoftKeyboard()
            sendIntent(
                RatingIntent.Send(
                    binding.editTextFeedBack.text.toString(),
                    binding.switchResponse.isChecked,
                    binding.switchNotThisDriver.isChecked
                )
            )
        }
        observeViewModel()
        loadOrder(intent)
    }

    /** The push opens this screen again on top (SINGLE_TOP), possibly for another trip. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadOrder(intent)
    }

    private fun loadOrder(intent: Intent) {
        // Missing extras read as 0. A star of 0, as from the push, is ignored by the view model,
        // so no star shows until one is tapped.
        sendIntent(RatingIntent.LoadOrder(intent.getIntExtra("orderId", 0)))
        sendIntent(RatingIntent.SelectRating(intent.getIntExtra("ratingStar", 0)))
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenCreated {
            viewModel.state.receiveAsFlow().collect { state ->
                hideLoading()
                // Example for OrderLoaded: address A, taxi blank and model M give A and M on two
                // lines; all blank gives an empty text.
                when (state) {
                    is RatingState.OrderLoaded -> binding.textViewAddressCar.text =
                        listOf(state.address, listOf(state.taxiNumber, state.carModel).filter { it.isNotBlank() }.joinToString(", "))
                            .filter { it.isNotBlank() }.joinToString("\n")
                    is RatingState.RatingChanged -> showRating(state.star, state.isGood)
                    is RatingState.ReasonChanged -> reasonViews.forEachIndexed { i, view -> view.isSelected = i + 1 == state.reason }
                    RatingState.NoRatingSelected -> DialogUtil.showError(this@RatingActivity, getString(R.string.rating_choose_stars))
                    RatingState.Loading -> DialogUtil.showLoading(this@RatingActivity, getString(R.string.loading))
                    is RatingState.Error -> DialogUtil.showError(this@RatingActivity, state.error)
                    is RatingState.FeedbackSent -> showThanks(state.points)
                }
            }
        }
    }

    private fun showRating(star: Int, isGood: Boolean) {
        // Views below index star are full: star 3 fills three and empties two.
        stars.forEachIndexed { i, view ->
            view.setImageResource(if (i < star) R.drawable.ic_review_trip_full_star else R.drawable.ic_review_trip_empty_star)
        }
        // star is 1 to 5 here because the view model only emits RatingChanged in that range.
        binding.textViewRatingEmo.text = EMOTIONS[star - 1]
        binding.viewGoodReviewReason.root.visibility = if (isGood) View.VISIBLE else View.GONE
        binding.viewBadReviewReason.root.visibility = if (isGood) View.GONE else View.VISIBLE
        binding.layoutNotThisDriver.visibility = if (isGood) View.GONE else View.VISIBLE
    }

    /**
     * Positive points add a line and the reward animation; pressing the button or cancelling the
     * dialog both finish the screen.
     */
    private fun showThanks(points: Int) {
        val message = getString(R.string.feedback_thanks) +
            if (points > 0) "\n+" + getString(R.string.my_account_taxi_points, points) else ""
        DialogUtil.showAnimationDialogWithAction(
            this, message, if (points > 0) DialogAnimation.REWARD else DialogAnimation.THANKS,
            buttonTitle = getString(R.string.ok_close), onButtonPressed = { finish() }, onCancelListener = { finish() }
        )
    }

    private fun sendIntent(intent: RatingIntent) {
        // Waits until the activity is at least CREATED; the view model's channel is unbounded, so
        // send does not suspend for space.
        lifecycleScope.launchWhenCreated { viewModel.ratingIntent.send(intent) }
    }

    companion object {
        /**
         * One entry per star, read at index star - 1.
         */
        private val EMOTIONS = listOf("\uD83D\uDE1E", "\uD83D\uDE41", "\uD83D\uDE10", "\uD83D\uDE42", "\uD83D\uDE00")
    }
}
