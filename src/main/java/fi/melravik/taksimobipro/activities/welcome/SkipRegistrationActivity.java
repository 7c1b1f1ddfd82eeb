/*
 * Shows the skip-registration screen with an explanation text and two choices. The back arrow, the
 * take-back button and the system back key all go through onBackPressed, which finishes the screen
 * with a slide out to the right. The start button calls userHandler.skipRegistration and then
 * opens HomeActivity in a cleared task.
 */
package fi.melravik.taksimobipro.activities.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.UserHandler;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;

import javax.inject.Inject;

/**
 * Hilt fills userHandler, which only the start button uses.
 */
@AndroidEntryPoint
public class SkipRegistrationActivity extends Hilt_SkipRegistrationActivity {

    private final static String TAG = SkipRegistrationActivity.class.getSimpleName();

    @Inject
    UserHandler userHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_registration);

        setupToolbar();
        setupStart();
        setupTakeBack();

        TextView skipMsg = findViewById(R.id.skip_registration_text);
        skipMsg.setText(getResources().getString(R.string.skip_registration_text));
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }

    private void setupToolbar() {
        Log.d(TAG, "Setting up toolbar");

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, while the back arrow is a separate view with its own
        // click handler.
        setSupportActionBar(toolbar);

        View toolbarView = findViewById(R.id.backButton);
        toolbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setupTakeBack() {
        // Take back
        Button takeBackButton = findViewById(R.id.takeBackButton);
        takeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setupStart() {
        // Start
        Button startButton = findViewById(R.id.startButton);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before HomeActivity is started.
                userHandler.skipRegistration();

                Intent intent = new Intent(SkipRegistrationActivity.this, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the current task, so pressing back in
                // HomeActivity does not return to this screen or earlier onboarding screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.animator.slide_in_from_top, R.animator.slide_out_to_bottom); // slide down
            }
        });
    }
}
