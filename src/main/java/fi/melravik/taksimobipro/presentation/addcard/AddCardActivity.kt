/*
 * Runs the add-payment-card screen, using the Pia SDK to register a card and a view model to start
 * and confirm it. The view model gets requests as AddCardIntent values through sendIntent and
 * answers with AddCardState values that observeViewModel turns into UI steps. A fresh start plays
 * a loader, asks for SDK setup, configures the SDK and then launches its card screen once a
 * transaction is ready. That screen's result returns through onActivityResult, and a status check
 * or failure leads to a result animation. After three seconds the screen navigates to a place
 * chosen by addCardFlow.
 */
package fi.melravik.taksimobipro.presentation.addcard

import android.animation.Animator
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import eu.quamera.pia.PiaInterfaceConfiguration
import eu.quamera.pia.PiaSDK
import eu.quamera.pia.RegisterPaymentHandler
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.PiaLanguage
import eu.quamera.pia.data.model.PiaResult
import eu.quamera.pia.data.model.TransactionInfo
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.activities.settings.PaymentActivity
import fi.melravik.taksimobipro.databinding.ActivityAddCardBinding
import fi.melravik.taksimobipro.presentation.home.HomeActivity
import fi.melravik.taksimobipro.utils.DialogUtil
import fi.melravik.taksimobipro.utils.TMUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCardActivity : Hilt_AddCardActivity() {

    private lateinit var binding: ActivityAddCardBinding
    /**
     * Holds the opening extra and is then overwritten by thCardFlow when that is present; only the
     * value "settings" changes navigation after a result.
     */
    private var addCardFlow: String? = null

    private val viewModel: AddCardViewModel by viewModels()

    /**
     * Empty until registerPaymentCard stores the id from CardInitSuccess; the failure event in
     * onActivityResult reports it.
     */
    private var transactionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addCardFlow = intent.getStringExtra("addCardFlow")

        // Collection is started before the first intent is sent so the state produced in answer to
        // that intent has a collector.
        observeViewModel()

        // Returning with a known outcome skips straight to the result animation, a success once the
        // payment methods are reloaded; any other value, including a missing extra, starts
        // registration from the beginning.
        when (addCardFlow) {
            "th_card_success" -> sendIntent(AddCardIntent.ReloadPaymentMethods)
            "th_card_failure" -> doFailureAnimation()
            else -> doStartAnimation()
        }
        // A company card's result also carries the flow its screen was opened in, which decides
        // where to go afterwards.
        intent.getStringExtra("thCardFlow")?.let { addCardFlow = it }
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenCreated {
            // receiveAsFlow makes state a channel, so each state is delivered once to this one
            // collector and is not replayed when the activity is recreated.
            viewModel.state.receiveAsFlow().collect { state ->
                hideLoading()
                when (state) {
                    is AddCardState.SdkAvailable -> setupNetsSdk(state.applicationLanguage)
                    is AddCardState.CardInitSuccess -> registerPaymentCard(state.transactionId, state.redirectOkUrl)
                    AddCardState.AddCardSuccess -> doSuccessAnimation()
                    is AddCardState.Error -> showError(state.error, state.transactionId)
                    AddCardState.Loading -> showLoading()
            } }
        }
    }

    /**
     * Finishes without calling super and slides out to the right; the settings flow also reaches
     * this after a failure.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right)
    }

    /**
     * The loader plays once and only its end sends SetupNetsSDK; anything that follows comes back
     * as a state in observeViewModel.
     */
    private fun doStartAnimation() {
        binding.animationSpinner.setAnimation("loader.json")
        binding.animationSpinner.removeAllAnimatorListeners()
        binding.animationSpinner.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Lottie's cancel reports the end again; without listeners it cannot call back here.
                binding.animationSpinner.removeAllAnimatorListeners()
                binding.animationSpinner.cancelAnimation()
                sendIntent(AddCardIntent.SetupNetsSDK)
            }
        })
        binding.animationSpinner.playAnimation()
    }

    private fun doSuccessAnimation() {
        with(binding.textViewAddCard) { text = getString(R.string.card_registration_success) }

        // Removing listeners before swapping the animation keeps an earlier listener from firing
        // on this clip's end.
        binding.animationSpinner.removeAllAnimatorListeners()
        binding.animationSpinner.setAnimation("onboarding_ok.json")
        binding.animationSpinner.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.animationSpinner.removeAllAnimatorListeners()
                binding.animationSpinner.cancelAnimation()
                lifecycleScope.launch {
                    // Keeps the result visible for three seconds; being in lifecycleScope, the
                    // wait and navigation are dropped if the activity is destroyed.
                    delay(3000)
                    // A "settings" flow goes to PaymentActivity; any other value, including null,
                    // goes home.
                    if (addCardFlow == "settings") (goToPaymentActivity()) else goToMainView()
                }
            }
        })
        binding.animationSpinner.playAnimation()
    }

    private fun doFailureAnimation() {
        with(binding.textViewAddCard) { text = getString(R.string.card_registration_fail) }

        binding.animationSpinner.removeAllAnimatorListeners()
        binding.animationSpinner.setAnimation("onboarding_fail.json")
        binding.animationSpinner.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.animationSpinner.removeAllAnimatorListeners()
                binding.animationSpinner.cancelAnimation()
                lifecycleScope.launch {
                    delay(3000)
                    // In the settings flow a failure just finishes back to the previous screen
                    // instead of going to PaymentActivity.
                    if (addCardFlow == "settings") (onBackPressed()) else goToMainView()
                }
            }
        })
        binding.animationSpinner.playAnimation()
    }

    /**
     * Changes the shared PiaInterfaceConfiguration instance before the SDK screen starts; only
     * "fi" selects Finnish, and every other language code falls back to English.
     */
    private fun setupNetsSdk(language: String) {
        val piaInterfaceConfiguration: PiaInterfaceConfiguration =
            PiaInterfaceConfiguration.getInstance()
        piaInterfaceConfiguration.disableCardIO = false
        if ("fi" == language) {
            piaInterfaceConfiguration.setPiaLanguage(PiaLanguage.FINNISH)
        } else {
            piaInterfaceConfiguration.setPiaLanguage(PiaLanguage.ENGLISH)
        }
        val fontRegular = Typeface.createFromAsset(assets, "Asap-Regular.ttf")
        val fontBold = Typeface.createFromAsset(assets, "Asap-Bold.ttf")
        piaInterfaceConfiguration.labelFont = fontRegular
        piaInterfaceConfiguration.buttonFont = fontBold
        piaInterfaceConfiguration.fieldFont = fontRegular
        piaInterfaceConfiguration.cardIOButtonTextFont = fontBold
        piaInterfaceConfiguration.cardIOTextFont = fontRegular
    }

    private fun registerPaymentCard(transactionId: String, okUrl: String) {
        // Saved so the failure event in onActivityResult can report which transaction failed.
        this.transactionId = transactionId
        val bundle = Bundle().apply { putParcelable("BUNDLE_MERCHANT_INFO", MerchantInfo("YOUR_MERCHANT_ID", false)) }
        // The SDK calls doRegisterPaymentRequest to obtain the transaction and returns the id and
        // URL from CardInitSuccess whatever cardIoCardPayment is; the outcome arrives later in
        // onActivityResult.
        PiaSDK.getInstance().start(this, bundle, object : RegisterPaymentHandler {
            override fun doRegisterPaymentRequest(cardIoCardPayment: Boolean): TransactionInfo {
                return TransactionInfo(transactionId, okUrl)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // 1000 is the request code of the card registration screen
        if (requestCode != 1000) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        // Null when no data came back or the extra is absent, and that case is logged as
        // UNKNOWN_ERROR and treated as a failure.
        val result = data?.getParcelableExtra<PiaResult>("BUNDLE_COMPLETE_RESULT")

        if (result != null && result.isSuccess) {
            TMUtils.sendFirebaseEvent(this, "add_payment_card")
            // An SDK success is not final: the view model is asked to check the registration, and
            // only an AddCardSuccess state plays the success animation.
            sendIntent(AddCardIntent.CheckCardRegistrationStatus)
        } else {
            val bundle =  Bundle().apply {
                // With a null result the SDK's description is not read and a fixed code is logged
                // instead, for example a cancelled screen with no data.
                putString("PIA_ERROR", if (result == null) "UNKNOWN_ERROR" else result.error.errorDescription)
                putString("TRANSACTION_ID", transactionId)
            }
            TMUtils.sendFirebaseEvent(this, "add_payment_card_failed", bundle)
            doFailureAnimation()
        }
    }

    private fun showLoading() {
        DialogUtil.showLoading(this)
    }

    /**
     * The backend message and transaction id are logged even when blank, while the dialog falls
     * back to the generic failure text for a blank message.
     */
    private fun showError(error: String, transactionId: String) {
        val bundle = Bundle().apply {
            putString("BACKEND_ERROR", error)
            putString("TRANSACTION_ID", transactionId)
        }
        TMUtils.sendFirebaseEvent(this, "add_payment_card_failed", bundle)
        DialogUtil.showError(this, if (error.isBlank()) getString(R.string.card_registration_fail) else error)
    }

    private fun goToMainView() {
        // With CLEAR_TOP an existing HomeActivity in the task is brought forward and everything
        // above it, this screen included, is cleared.
        val intent = Intent(this, HomeActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
        startActivity(intent)
        overridePendingTransition(R.animator.slide_in_from_top, R.animator.slide_out_to_bottom)
    }

    private fun goToPaymentActivity() {
        // Same clearing behaviour as goToMainView, but back to an existing PaymentActivity in the
        // task.
        val intent = Intent(this, PaymentActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
        startActivity(intent)
        overridePendingTransition(R.animator.slide_in_from_top, R.animator.slide_out_to_bottom)
    }

    private fun sendIntent(intent: AddCardIntent) {
        // Sending inside a coroutine keeps callers from suspending, since a channel send can wait;
        // launchWhenCreated holds the send until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated { viewModel.intent.send(intent) }
    }

}
