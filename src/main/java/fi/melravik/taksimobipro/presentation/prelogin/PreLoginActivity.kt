/*
 * Entry screen with two buttons, each starting the next activity with a slide-in-from-right
 * transition: login, or phone verification flagged as a new user. Back closes every activity in
 * this task's affinity rather than returning anywhere.
 */
package fi.melravik.taksimobipro.presentation.prelogin

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.databinding.ActivityPreLoginBinding
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberActivity
import fi.melravik.taksimobipro.presentation.login.LoginActivity

/**
 * First screen for a user who is not logged in: log in with an existing account, or start a new
 * one by verifying a phone number.
 */
@AndroidEntryPoint
class PreLoginActivity : Hilt_PreLoginActivity() {

    private lateinit var binding: ActivityPreLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // Called right after startActivity, so it replaces the default animation for that
            // launch.
            overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left)
        }
        binding.btnNewAccount.setOnClickListener {
            // "newUser" leads the verification on to OnboardingVerifiedActivity and registration.
            startActivity(Intent(this, EditNumberActivity::class.java).putExtra("verificationTrigger", "newUser"))
            overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left)
        }
    }

    /**
     * Overridden without calling super, so the default back handling never runs here.
     */
    override fun onBackPressed() {
        // Nothing logged-out lies behind this screen, so back leaves the app.
        finishAffinity()
    }
}
