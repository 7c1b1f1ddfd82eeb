/*
 * Shows the user's current phone number and lets them start changing it. onCreate sets the layout,
 * then wires the toolbar, the change button and the number text, in that order. Both the toolbar
 * back button and system back finish with a slide-to-the-right transition. The change button opens
 * EditNumberActivity with a verificationTrigger of "changePhoneNumber" and slides it in from the
 * right.
 */
package fi.melravik.taksimobipro.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberActivity;
import fi.melravik.taksimobipro.repository.UserRepository;

import javax.inject.Inject;

@AndroidEntryPoint
public class ChangeNumberActivity extends Hilt_ChangeNumberActivity {
    private static final String TAG = ChangeNumberActivity.class.getSimpleName();

    private View rootView;
    @Inject
    UserRepository userRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_number);
        rootView = findViewById(android.R.id.content);

        setupToolbar();
        setupVerifyButton();
        setupPhoneNumber();
    }

    @Override
    public void onBackPressed() {
        // same transition as when exiting this activity
        finish();
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }

    private void setupToolbar() {
        Log.d(TAG, "Setting up toolbar");
        Toolbar toolbar = findViewById(R.id.toolbar);
        // AppCompat's setSupportActionBar fails if the theme already supplies a window action bar,
        // so this screen needs a theme without one.
        setSupportActionBar(toolbar);

        // Back button
        View backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling onBackPressed gives the toolbar button the same finish and animation as
                // system back.
                onBackPressed();
            }
        });
    }

    private void setupPhoneNumber() {
        TextView phoneNumberTextView = findViewById(R.id.phoneNumberTextView);
        // The number is read from the repository once, in onCreate; nothing in this class
        // refreshes it after EditNumberActivity returns.
        phoneNumberTextView.setText(userRepository.getUser().getPhoneNumber());
    }

    private void setupVerifyButton() {
        // rootView is the content frame, so searching it finds the same button that findViewById
        // would.
        Button changeNumberButton = rootView.findViewById(R.id.changeNumberButton);
        changeNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "Verify my number button clicked");
                Intent intent = new Intent(ChangeNumberActivity.this, EditNumberActivity.class);
                // Tags the launch with the "changePhoneNumber" trigger string under the key
                // verificationTrigger.
                intent.putExtra("verificationTrigger", "changePhoneNumber");
                startActivity(intent);
                // Called right after startActivity, so the new screen slides in from the right
                // while this one slides out to the left.
                overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
            }
        });
    }
}
