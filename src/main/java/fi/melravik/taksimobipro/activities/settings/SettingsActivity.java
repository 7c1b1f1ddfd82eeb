/*
 * Shows the settings screen: a fixed version label, a language row and a terms row, each made of a
 * text button and an arrow button that share one handler. The language row opens LanguageActivity
 * for a result. When that result arrives, this screen starts a fresh copy of itself with the
 * string extra "resetOnReturn" set to "true" and finishes the old copy. Leaving the screen, by the
 * back key or a tap on the top bar, always goes through completeActivity. With the flag set it
 * returns to HomeActivity through CLEAR_TOP and NEW_TASK, and without it the screen just finishes.
 */
package fi.melravik.taksimobipro.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.utils.BaseActivity;

public class SettingsActivity extends BaseActivity  {

    private static final String TAG = SettingsActivity.class.getSimpleName();
    private View rootView;
    /**
     * Checked in onActivityResult, so only results started by languageClicked trigger the restart.
     */
    private static final int LANGUAGE_PAGE_REQUEST_CODE = 1971;

    /**
     * Read only in completeActivity. It comes from the intent extra in onCreate and stays false
     * for an ordinary launch from elsewhere.
     */
    private boolean resetOnReturn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Must be assigned before setupButtonHandlers runs, because the button lookups there go
        // through rootView.
        rootView = findViewById(android.R.id.content);

        setupToolbar(); // Setup the toolbar & back button
        setupButtonHandlers(); // Setup button click handlers

        // The extra is passed as a String rather than a boolean, and only the exact text "true"
        // sets the flag; a missing extra or any other text leaves it false.
        String resetOnReturnValue = getIntent().getStringExtra("resetOnReturn");
        if (resetOnReturnValue != null) {
            if (resetOnReturnValue.equals("true")) {
                resetOnReturn = true;
            }
        }

        // Setup the app version TextView

        TextView tv = findViewById(R.id.settingsVersionTextView);
        // The version text is written into the code rather than read from the package, so it must
        // be changed by hand: the menu_version string, a space, then "8.8.7 (196)".
        String versionCodeFormatted = getString(R.string.menu_version) + " 8.8.7 (196)";
        tv.setText(versionCodeFormatted);

    }

    @Override
    public void onBackPressed() {
        completeActivity(); // Call the central completeActivity method
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Detect when returning from the language setting page and refresh the activity
        if (requestCode == LANGUAGE_PAGE_REQUEST_CODE) {
            // resultCode and data are not checked, so cancelling the language page also restarts
            // the screen. Finishing after the start leaves a single settings screen in the stack,
            // now carrying the flag.
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.putExtra("resetOnReturn", "true");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Central completion handler for the settings activity
     */
    private void completeActivity() {
        // This branch does not call finish. CLEAR_TOP removes the activities above an existing
        // HomeActivity in the task, this one included, and the slide-out animation then runs for
        // that change.
        if (resetOnReturn) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
        } else {
            finish(); // Simply close the activity
        }
    }

    /**
     * Sets up the toolbar
     */
    private void setupToolbar() {

        // The entire top bar acts as the back button
        View topBarRoot = findViewById(R.id.topBar);
        // The listener is attached only when the layout has a topBar view; the title lookup below
        // has no such check.
        if (topBarRoot != null) {
            topBarRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Log.d(TAG, "Back button clicked");
                        completeActivity(); // Call the central completeActivity method
                }
            });
        }

        // Set the toolbar text
        TextView title = findViewById(R.id.titleTextView);
        title.setText(R.string.settings);
    }

    /**
     * Sets up all the button handlers for the activity.
     */
    private void setupButtonHandlers() {

        // Each row has a text button and an arrow image button, and both are wired to the same
        // handler, so a tap on either part acts alike.
        Button languageButton =     rootView.findViewById(R.id.settingsLanguageButton);
        ImageButton languageArrowButton =    rootView.findViewById(R.id.settingsLanguageArrowButton);

        Button toSButton = rootView.findViewById(R.id.settingsToSButton);
        ImageButton toSArrowButton = rootView.findViewById(R.id.settingsToSArrowButton);

        languageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageClicked();
            }
        });

        languageArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageClicked();
            }
        });

        toSButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aboutClicked();
            }
        });

        toSArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aboutClicked();
            }
        });
    }

    /**
     * Click handler for the Language button
     */
    private void languageClicked() {
        Log.d(TAG, "Language clicked");
        Intent intent = new Intent(this, LanguageActivity.class);
        // startActivityForResult, not startActivity, so that onActivityResult is called with
        // LANGUAGE_PAGE_REQUEST_CODE when the language page closes.
        startActivityForResult(intent, LANGUAGE_PAGE_REQUEST_CODE);
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
    }

    /**
     * Click handler for the Terms of Services button
     */
    private void aboutClicked() {
        Log.d(TAG, "Terms of Service clicked");
        // Started without a request code, so returning from AboutActivity does not restart this
        // screen.
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);

    }

}
