/*
 * Shows a modal dialog built from intent extras (title, message, button labels, type and image
 * link) and returns the pressed button to the caller. onCreate relaxes the thread policy, wires
 * the background tap, applies the styling for the type, fills the texts, sets up the buttons and
 * starts the advert image download. The primary or secondary button sets RESULT_OK with the
 * "button" extra set to "primary" or "secondary" before finishing. Back and background taps finish
 * without setting a result, so the caller gets Android's default canceled result.
 */
package fi.melravik.taksimobipro.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.utils.BaseActivity;

import java.net.URL;
import java.net.URLConnection;

public class CustomDialogActivity extends BaseActivity {
    private static final String TAG = CustomDialogActivity.class.getSimpleName();

    /**
     * Extra keys the caller puts in the starting intent. TYPE takes TYPE_CRITICAL or
     * TYPE_CAMPAIGN, and any other value keeps the layout's default look.
     */
    public static final String PRIMARYBUTTONTEXT = "primarybuttontext";
    public static final String SECONDARYBUTTONTEXT = "secondarybuttontext";
    public static final String IMAGELINK = "image_link";
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String TYPE = "type";
    public static final String TYPE_CRITICAL = "critical_note";
    public static final String TYPE_CAMPAIGN = "campaign_advert";

    /**
     * Key and the two values of the extra in the result intent.
     */
    public static final String SELECTIONKEY = "button";
    public static final String SELECTIONVALUEPRIMARY = "primary";
    public static final String SELECTIONVALUESECONDARY = "secondary";

    /**
     * Used for both the connect timeout and the read timeout, so one slow download can take up to
     * about 30 seconds before it gives up.
     */
    private static final int IMAGE_TIMEOUT_MS = 15000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_dialog);
        // Network access is allowed on the main thread; the advert image loads on its own thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setupDimmedBackground();
        setupTypeBasedSettings();
        setupTitleText();
        setupButtons();
        // Runs whenever a link is present, whatever the type. The image view is made visible only
        // for TYPE_CAMPAIGN in setupTypeBasedSettings.
        loadCampaignAdvertImage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        completeActivity();
    }

    /**
     * Shared exit for back, background tap and both buttons. Only the buttons call setResult
     * before it.
     */
    private void completeActivity() {
        finish();
    }

    private void setupTypeBasedSettings() {
        LinearLayout noteRow = findViewById(R.id.noteRow);
        ImageView headImageView = findViewById(R.id.headImageView);
        TextView headTextView = findViewById(R.id.headTextView);
        LinearLayout separatorLine = findViewById(R.id.separatorLine);
        ImageView campaignAdvertImageView = findViewById(R.id.campaignAdvertImageView);

        String type = getIntent().getStringExtra(TYPE);

        // Critical notes get a red head tint and a visible separator. The head text is left as the
        // layout defines it.
        if (type != null && type.equals(TYPE_CRITICAL)) {
            noteRow.setVisibility(View.VISIBLE);
            headImageView.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.statusRed));
            separatorLine.setVisibility(View.VISIBLE);
        } else if (type != null && type.equals(TYPE_CAMPAIGN)) {
            noteRow.setVisibility(View.VISIBLE);
            headImageView.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.primaryColor));

            headTextView.setText(getString(R.string.advert_right_now).toUpperCase());
            headTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.primaryColor));
            campaignAdvertImageView.setVisibility(View.VISIBLE);
        }
    }

    private void loadCampaignAdvertImage() {
        Log.d(TAG, "In loadCampaignAdvertImage");
        String adLink = getIntent().getStringExtra(IMAGELINK);
        ImageView campaignAdvertImageView = findViewById(R.id.campaignAdvertImageView);
        // With no link, no thread is started and the image view keeps its layout content.
        if (adLink == null || adLink.isEmpty()) {
            Log.d(TAG, "No image link, aborting");
            return;
        }
        // The download runs off the main thread with time limits; the image is set on the main
        // thread when it arrives.
        new Thread(() -> {
            try {
                URL url = new URL(adLink);
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(IMAGE_TIMEOUT_MS);
                connection.setReadTimeout(IMAGE_TIMEOUT_MS);
                // BitmapFactory returns null for data it cannot decode. That null is then passed
                // to setImageBitmap, which leaves the view empty.
                Bitmap image = BitmapFactory.decodeStream(connection.getInputStream());
                // Views may only be changed on the UI thread, so the bitmap is posted back to it
                // rather than set from the download thread.
                runOnUiThread(() -> campaignAdvertImageView.setImageBitmap(image));
            } catch (Exception e) {
                Log.e(TAG, "Failed to load campaign advert image");
                e.printStackTrace();
            }
        }).start();
    }

    private void setupTitleText() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE);
        String message = intent.getStringExtra(MESSAGE);

        TextView titleText = findViewById(R.id.titleText);
        TextView descriptionText = findViewById(R.id.descriptionText);

        // Only null hides the view. An empty string still shows an empty text view that takes up
        // space.
        if (title != null) {
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }

        if (message != null) {
            descriptionText.setText(message);
        } else {
            descriptionText.setVisibility(View.GONE);
        }
    }

    private void setupButtons() {
        Button primaryButton = findViewById(R.id.primaryButton);
        Button secondaryButton = findViewById(R.id.secondaryButton);

        String primaryButtonText = getIntent().getStringExtra(PRIMARYBUTTONTEXT);
        String secondaryButtonText = getIntent().getStringExtra(SECONDARYBUTTONTEXT);

        // Primary button
        if (primaryButtonText != null && !primaryButtonText.isEmpty()) {
            primaryButton.setText(primaryButtonText);
        } else {
            primaryButton.setVisibility(View.GONE);
        }
        primaryButton.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra(SELECTIONKEY, SELECTIONVALUEPRIMARY);
            // The result must be set before finish so it reaches the caller.
            setResult(RESULT_OK, intent);

            completeActivity();
        });

        // Secondary button
        if (secondaryButtonText != null) {
            secondaryButton.setText(secondaryButtonText);
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra(SELECTIONKEY, SELECTIONVALUESECONDARY);
                setResult(RESULT_OK, intent);

                completeActivity();
            });
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    private void setupDimmedBackground() {
        FrameLayout dimmedBackground = findViewById(R.id.dimmed_background);
        // Tapping outside the dialog closes it without a result.
        dimmedBackground.setOnClickListener(view -> completeActivity());
    }
}
