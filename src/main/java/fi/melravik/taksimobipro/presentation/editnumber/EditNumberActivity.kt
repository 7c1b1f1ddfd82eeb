/*
 * Collects a phone number as an area code plus a number, forwards every edit, focus change and
 * continue tap to the view model as EditNumberIntent values, and renders the states the view model
 * emits. onCreate must inflate the binding before the setup calls, because they all use it. The
 * verificationTrigger extra read from the launching intent is kept and passed on to
 * OnboardingVerifyNumberActivity, together with the phone number carried by
 * GetActivationCodeSucceeded. Both state collection and intent sending run in lifecycleScope, so
 * user events reach the screen only through the view model's emitted states.
 */
package fi.melravik.taksimobipro.presentation.editnumber

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity
import fi.melravik.taksimobipro.databinding.ActivityEditNumberBinding
import fi.melravik.taksimobipro.utils.AlertHelper
import fi.melravik.taksimobipro.utils.BaseActivity
import fi.melravik.taksimobipro.utils.DialogHelper
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class EditNumberActivity : Hilt_EditNumberActivity() {

    val viewModel: EditNumberViewModel by viewModels()

    private lateinit var binding: ActivityEditNumberBinding
    /**
     * Null when the launching intent had no such extra; it is forwarded unchanged either way.
     */
    private var verificationTrigger: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        verificationTrigger = intent.getStringExtra("verificationTrigger")
        setupListeners()
        setupBackButton()
        setupContinue()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user comes back from the verify screen.
        sendIntent(EditNumberIntent.Idle)
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenCreated {
            viewModel.state.collect {
                // Runs before each state is handled, so a spinner shown for Loading stays up only
                // until the next emission of any kind.
                hideLoading()
                when (val state = it) {
                    is EditNumberState.None -> {}

                    is EditNumberState.Loading -> {
                        showLoading()
                    }

                    is EditNumberState.Error -> {
                        showError(state.error)
                    }

                    is EditNumberState.AreaCodeFocusChanged -> {
                        setAreaCodeFocus(state.isFocused)
                    }

                    is EditNumberState.PhoneNumberFocusChanged -> {
                        setPhoneNumberFocus(state.isFocused)
                    }

                    is EditNumberState.ContinueStateChanged -> {
                        binding.buttonContinue.isEnabled = state.isEnabled
                    }

                    is EditNumberState.GetActivationCodeSucceeded -> {
                        goToVerifyNumberActivity(state.userPhoneNumber)
                    }
                }
            }
        }
    }

    private fun setupViews() {
        hideSoftKeyboard()
    }

    private fun setupListeners() {
        // Focus is requested before the focus listeners below are attached.
        binding.editTextPhoneNumber.requestFocus()
        // Both watchers send the current text of both fields, so the view model always gets the
        // full pair whichever field changed. For example, typing "0" into an area code of "4"
        // while the number is "1234567" sends TextFieldChanged("40", "1234567").
        binding.editTextAreaCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable)
            {
                val areaCode = binding.editTextAreaCode.text.toString()
                val phoneNumber = binding.editTextPhoneNumber.text.toString()
                sendIntent(EditNumberIntent.TextFieldChanged(areaCode, phoneNumber))
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            { }

        })

        binding.editTextAreaCode.setOnFocusChangeListener { _, hasFocus ->
            sendIntent(EditNumberIntent.AreaCodeFocusChanged(hasFocus))
        }

        binding.editTextPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable)
            {
                val areaCode = binding.editTextAreaCode.text.toString()
                val phoneNumber = binding.editTextPhoneNumber.text.toString()
                sendIntent(EditNumberIntent.TextFieldChanged(areaCode, phoneNumber))
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            { }

        })

        binding.editTextPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            sendIntent(EditNumberIntent.PhoneNumberFocusChanged(hasFocus))
        }
    }

    /**
     * Swaps the frame background between the primary and grey drawables to mark focus.
     */
    fun setAreaCodeFocus(isFocused: Boolean) {
        if (isFocused == true) {
            binding.areaCodeFrame.setBackgroundResource(R.drawable.rectangle_editable_text_field_primary)
        } else {
            binding.areaCodeFrame.setBackgroundResource(R.drawable.rectangle_editable_text_field_grey)
        }
    }

    fun setPhoneNumberFocus(isFocused: Boolean) {
        if (isFocused == true) {
            binding.phoneNumberFrame.setBackgroundResource(R.drawable.rectangle_editable_text_field_primary)
        } else {
            binding.phoneNumberFrame.setBackgroundResource(R.drawable.rectangle_editable_text_field_grey)
        }
    }

    private fun setupBackButton() {
        binding.topBarEditNumber.topBar.setOnClickListener {
            finish()
        }
        // The step_phase resource is used as a format string and filled with step number 1.
        val stepPhaseTextView: TextView = findViewById(R.id.stepPhaseTextView)!!
        val stepPhaseString: String = getString(R.string.step_phase)
        val formattedStepPhaseString: String = String.format(stepPhaseString, 1)
        stepPhaseTextView.text = formattedStepPhaseString
        stepPhaseTextView.visibility = View.VISIBLE
    }

    private fun setupContinue() {
        binding.buttonContinue.setOnClickListener {
            val areaCode = binding.editTextAreaCode.text.toString()
            val phoneNumber = binding.editTextPhoneNumber.text.toString()
            sendIntent(EditNumberIntent.ContinueClicked(areaCode, phoneNumber))
        }
    }

    fun goToVerifyNumberActivity(userPhoneNumber: String) {
        val intent = Intent(this, OnboardingVerifyNumberActivity::class.java).apply {
            // The label is needed because plain this inside apply is the new Intent; a null
            // trigger is passed on as null.
            putExtra("verificationTrigger", this@EditNumberActivity.verificationTrigger)
            putExtra("UserPhoneNumber", userPhoneNumber)
        }
        startActivity(intent)
        // Called right after startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left)
    }

    fun showError(error: String) {
        // The ERROR_ACTIVATION_REQUEST code is replaced by a localized message, and any other
        // error text is shown as it is.
        val message = when (error) {
            EditNumberConstant.ERROR_ACTIVATION_REQUEST -> getString(R.string.phonenumber_sending_failed)
            else -> error
        }

        DialogHelper.showErrorNotification(this, message)
    }

    fun showLoading() {
        val messageText = getString(R.string.loading)
        // The cast requires this activity to be a BaseActivity and throws ClassCastException
        // otherwise.
        AlertHelper.showSpinner(this as BaseActivity, messageText)
    }

    /**
     * Each intent is sent from its own coroutine, so a send that suspends does not block the UI
     * thread.
     */
    private fun sendIntent(intent: EditNumberIntent) {
        lifecycleScope.launchWhenCreated {
            viewModel.editNumberIntent.send(intent)
        }
    }

}
