/*
 * Login screen that turns user input into LoginIntent messages for LoginViewModel and draws the
 * LoginState values the view model emits back. onCreate binds the layout, caches the input views,
 * attaches listeners, then starts collecting state. Every listener goes through sendIntent, so the
 * view model alone decides validity, focus styling and navigation. The screen only reacts to
 * states: enabling the button, toggling icons and errors, showing alerts and spinners, or leaving
 * for another activity.
 */
package fi.melravik.taksimobipro.presentation.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.activities.CustomAlertActivity
import fi.melravik.taksimobipro.databinding.ActivityLoginBinding
import fi.melravik.taksimobipro.presentation.home.HomeActivity
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity
import fi.melravik.taksimobipro.utils.AlertHelper
import fi.melravik.taksimobipro.utils.DialogHelper
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    /**
     * Obtained through viewModels(), so the same instance survives configuration changes for this
     * activity.
     */
    private val viewModel: LoginViewModel by viewModels()
    private lateinit var binding: ActivityLoginBinding
    private lateinit var buttonLogin: Button
    private lateinit var editTextEmail: EditText
    private lateinit var editTextPassword: EditText
    private lateinit var buttonForgotPassword: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupViews must run before setupListeners, because it assigns the lateinit view fields
        // that the listeners read; reversing the order throws
        // UninitializedPropertyAccessException.
        setupViews()
        setupListeners()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so the view model hears each return to this
        // screen.
        sendIntent(LoginIntent.None)
    }

    override fun onBackPressed() {
        // Default back handling runs first; the view model is told afterwards.
        super.onBackPressed()
        sendIntent(LoginIntent.BackPress)
    }

    private fun setupViews() {
        buttonLogin = binding.layoutButtonPrimary.primaryButton
        editTextEmail = binding.layoutEmail.emailEditText
        editTextPassword = binding.layoutPassword.passwordEditText
        buttonForgotPassword = binding.layoutButtonSecondary.secondaryButton

        binding.appBar.titleTextView.text = getString(R.string.login_title)
        binding.loginTextView.text =
            getString(R.string.login_message, getString(R.string.app_name))
        buttonForgotPassword.text = getString(R.string.forgot_password)
        buttonLogin.text = getString(R.string.login_button_simple)
    }

    private fun setupListeners() {
        binding.root.setOnClickListener { hideSoftKeyboard() }
        binding.appBar.topBar.setOnClickListener { onBackPressed() }
        // Each focus listener reads the other field's current focus, so every ChangeFocus intent
        // carries the state of both fields.
        editTextEmail.setOnFocusChangeListener { _, hasFocus ->
            sendIntent(LoginIntent.ChangeFocus(hasFocus, editTextPassword.isFocused))
        }
        // Both watchers send the email and password together, so the view model can judge both
        // fields from any single edit.
        editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                sendIntent(
                    LoginIntent.ChangeText(
                        editTextEmail.text.toString(),
                        editTextPassword.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        editTextPassword.setOnFocusChangeListener { _, hasFocus ->
            sendIntent(LoginIntent.ChangeFocus(editTextEmail.isFocused, hasFocus))
        }
        editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                sendIntent(
                    LoginIntent.ChangeText(
                        editTextEmail.text.toString(),
                        editTextPassword.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        buttonLogin.setOnClickListener {
            sendIntent(
                LoginIntent.DoLogin(
                    editTextEmail.text.toString(),
                    editTextPassword.text.toString()
                )
            )
        }
        buttonForgotPassword.setOnClickListener {
            sendIntent(LoginIntent.ResetPassword(editTextEmail.text.toString()))
        }
    }

    private fun observeViewModel() {
        // launchWhenCreated suspends collection while the lifecycle is below CREATED and cancels
        // it when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.state.collect { state ->
                hideLoading()
                when (state) {
                    is LoginState.Idle -> Unit
                    is LoginState.Authorized -> goToHome()
                    is LoginState.NotLoggedIn -> goToPreLogin()
                    is LoginState.Error -> showError(state.error)
                    is LoginState.Loading -> showLoading(state.message)
                    is LoginState.LoggedInByPhone -> super.onBackPressed()
                    is LoginState.FocusChanged -> focusChange(
                        state.isEmailFocused,
                        state.isPasswordFocused
                    )
                    is LoginState.TextChanged -> inputChange(
                        state.isEmailValid,
                        state.isPasswordValid
                    )
                    is LoginState.PasswordDidReset -> showPasswordResetDialog()
                }
            }
        }
    }

    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, making Home the root so Back
        // cannot return to login.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(
            R.animator.slide_in_from_top,
            R.animator.slide_out_to_bottom
        )
    }

    private fun goToPreLogin() {
        startActivity(Intent(this, PreLoginActivity::class.java))
        // Finishing after the start replaces this screen with PreLogin instead of stacking on top
        // of it.
        finish()
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right)
    }

    private fun inputChange(isEmailValid: Boolean, isPasswordValid: Boolean) {
        // Login is possible only when both fields are valid; the view model decides validity.
        buttonLogin.isEnabled = isEmailValid && isPasswordValid
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_icon_check_circle_rounded_2)
        val errorDrawable = ContextCompat.getDrawable(this, R.drawable.ic_icon_error_rounded)
        // Tints are applied only when both drawables load; otherwise the icons keep their default
        // colours.
        if (drawable != null && errorDrawable != null) {
            DrawableCompat.setTint(drawable, getColor(R.color.success))
            DrawableCompat.setTint(errorDrawable, getColor(R.color.danger))
        }
        // An empty field shows neither error text nor status icon. For example, with email "ab"
        // judged invalid, the error text and the error icon both appear; once the field is
        // cleared, both are hidden.
        binding.layoutEmail.emailErrorTextView.visibility =
            if (!isEmailValid && editTextEmail.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.layoutEmail.emailStatusImageView.visibility =
            if (editTextEmail.text.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutEmail.emailStatusImageView.setImageDrawable(if (isEmailValid) drawable else errorDrawable)

        binding.layoutPassword.passwordErrorTextView.visibility =
            if (!isPasswordValid && editTextPassword.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.layoutPassword.passwordStatusImageView.visibility =
            if (editTextPassword.text.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutPassword.passwordStatusImageView.setImageDrawable(if (isPasswordValid) drawable else errorDrawable)
    }

    private fun focusChange(isEmailFocused: Boolean, isPasswordFocused: Boolean) {
        // The focused field gets the primary outline and the other gets the grey one; both are set
        // on each call, so only the latest state counts.
        binding.layoutEmail.emailFrameLayout.setBackgroundResource(
            if (isEmailFocused) R.drawable.rectangle_editable_text_field_primary else R.drawable.rectangle_editable_text_field_grey
        )
        binding.layoutPassword.passwordFrameLayout.setBackgroundResource(
            if (isPasswordFocused) R.drawable.rectangle_editable_text_field_primary else R.drawable.rectangle_editable_text_field_grey
        )
    }

    private fun showError(error: String) {
        AlertHelper.showAlert(
            this,
            if (error == "Empty email") getString(R.string.invalid_email) else error,
            CustomAlertActivity.AnimationType.FAIL.value
        )
    }

    private fun showPasswordResetDialog() {
        // The dialog has no title and one OK button; the numeric argument is passed to
        // DialogHelper as is.
        DialogHelper.show1ButtonDialogWithAction(
            this,
            null,
            getString(R.string.reset_password_ok),
            getString(R.string.ok),
            4561
        )
    }

    private fun showLoading(message: String) {
        // Known message keys map to localized spinner text, and any other key falls back to the
        // generic loading text.
        val spinnerMessage = when (message) {
            "Login" -> getString(R.string.logging_in)
            "Reset Password" -> getString(R.string.reset_password)
            else -> getString(R.string.loading)
        }
        AlertHelper.showSpinner(this, spinnerMessage)
    }

    private fun sendIntent(intent: LoginIntent) {
        // send is a suspending call, so each intent is delivered from its own coroutine in
        // lifecycleScope; that coroutine ends when the activity is destroyed.
        lifecycleScope.launchWhenCreated { viewModel.loginIntent.send(intent) }
    }
}
