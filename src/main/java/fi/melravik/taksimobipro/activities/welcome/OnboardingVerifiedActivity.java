/*
 * Shown once the phone number has been verified. It plays a check animation 350 ms after onCreate
 * and offers two buttons, each of which first logs an analytics event. Register opens
 * RegistrationActivity with the "UserPhoneNumber" extra passed on unchanged. Skip shows a spinner
 * and logs in with the stored login token through UserHandler. On success it opens HomeActivity
 * with the task cleared, and on failure it shows the returned error message while staying on this
 * screen.
 */
package fi.melravik.taksimobipro.activities.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.UserHandler;
import fi.melravik.taksimobipro.core.UserHandlerLoginInterface;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.presentation.register.RegistrationActivity;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.DialogHelper;
import fi.melravik.taksimobipro.utils.TMUtils;

import javax.inject.Inject;

@AndroidEntryPoint
public class OnboardingVerifiedActivity extends Hilt_OnboardingVerifiedActivity {

    private static final String TAG = OnboardingVerifiedActivity.class.getSimpleName();

    @Inject
    AppSettings appSettings;

    @Inject
    UserHandler userHandler;


    /**
     * Taken from the launching intent and only passed on to RegistrationActivity; it stays null if
     * the extra is absent.
     */
    private String userPhoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_verified);

        // Grab phone number from intent
        userPhoneNumber = getIntent().getStringExtra("UserPhoneNumber");

        setupButtons();


        // Play checked animation with slight delay
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doCheckedAnimation();
            }
        }, 350);

    }

    /**
     * Shows checked animation on the page
     */
    private void doCheckedAnimation() {
        Log.d(TAG, "In checked animation");
        LottieAnimationView checkedAnimation = findViewById(R.id.checkedAnimation);
        checkedAnimation.playAnimation();
    }

    /**
     * Sets up button click handlers and visibility
     */
    private void setupButtons() {

        // Primary button
        Button primaryButton = findViewById(R.id.primaryButton);
        primaryButton.setText(R.string.register_button);
        // The register button is always enabled here, whatever state the layout declares.
        primaryButton.setEnabled(true);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG,"Register button clicked");
                TMUtils.sendFirebaseEvent(OnboardingVerifiedActivity.this, "verified_start_register");
                Intent intent = new Intent(OnboardingVerifiedActivity.this, RegistrationActivity.class);
                intent.putExtra("UserPhoneNumber", userPhoneNumber);
                startActivity(intent);
                overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
            }
        });

        // Secondary button
        Button secondaryButton = findViewById(R.id.secondaryButton);
        secondaryButton.setText(R.string.register_later);
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG,"Skip registration button clicked");
                TMUtils.sendFirebaseEvent(OnboardingVerifiedActivity.this, "verified_skip_register");

                // Login
                AlertHelper.showSpinner(OnboardingVerifiedActivity.this, getString(R.string.logging_in));

                // The login uses the token stored in AppSettings, not the phone number. The
                // welcome title and message passed to the callback are not used.
                userHandler.phoneLogin(appSettings.getLoginToken(), new UserHandlerLoginInterface() {
                    @Override
                    public void requestFinished(boolean success, String failedErrorMessage, String welcomeTitle, String welcomeMessage) {
                        // Hidden before branching, so neither outcome leaves the spinner showing.
                        hideLoading();
                        if (success) {
                            goToHomeActivity();
                        } else {
                            DialogHelper.showErrorNotification(OnboardingVerifiedActivity.this, failedErrorMessage);
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens home activity
     */
    private void goToHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // setFlags replaces any flags already set. NEW_TASK with CLEAR_TASK clears the onboarding
        // screens whether or not HomeActivity is already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Home slides in from the top, unlike the side slides used between onboarding steps.
        overridePendingTransition(R.animator.slide_in_from_top, R.animator.slide_out_to_bottom);
    }
}
