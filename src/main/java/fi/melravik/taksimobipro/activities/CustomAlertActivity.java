/*
 * Shows a short-lived alert screen with the text from the "AlertText" extra and a Lottie animation
 * chosen by the "AnimationType" extra, then closes itself. onCreate fills the text, uses wordCount
 * to pick a display time, maps the animation code to an asset file name, and posts a delayed
 * finish. Tapping the dimmed background closes the alert before the delay runs out.
 */
package fi.melravik.taksimobipro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.utils.BaseActivity;

public class CustomAlertActivity extends BaseActivity {
    private static final String TAG = CustomAlertActivity.class.getSimpleName();

    /**
     * Display times in milliseconds for alerts of under 5 words, 5 to 9 words, and 10 or more
     * words.
     */
    private int SHORT_ALERT = 4000;
    private int MEDIUM_ALERT = 7000;
    private int LONG_ALERT = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_alert);
        Intent intent = getIntent();
        // Stays empty when the extra is absent, so the text view is blank and wordCount returns 0,
        // which selects the short duration.
        String text = "";
        if (intent.hasExtra("AlertText")) {
            text = intent.getStringExtra("AlertText");
        }
        TextView textView = findViewById(R.id.alertText);
        textView.setText(text);

        int duration;
        Log.d(TAG, "Word count: " + wordCount(text));

        // Example: "Trip ended, thank you for riding" splits into 6 words, so it fails the first
        // test, passes the second, and the alert stays for 7000 ms.
        if (wordCount(text) < 5) {
            Log.d(TAG, "Using short alert duration");
            duration = SHORT_ALERT;
        } else if (wordCount(text) < 10) {
            Log.d(TAG, "Using medium alert duration");
            duration = MEDIUM_ALERT;
        } else {
            Log.d(TAG, "Using long alert duration");
            duration = LONG_ALERT;
        }
        // Default asset, used when the intent carries no "AnimationType" extra.
        String animationAssetFile = "completed.json";
        if (intent.hasExtra("AnimationType")) {
            // The fallback value 1 (SUCCESS) is used only when the key holds no int. fromInt turns
            // the int back into a constant.
            AnimationType animationType = AnimationType.fromInt(intent.getIntExtra("AnimationType", AnimationType.SUCCESS.getValue()));
            switch (animationType) {
                case SUCCESS:
                    animationAssetFile = "completed.json";
                    break;
                case FAIL:
                    animationAssetFile = "fail.json";
                    break;
                case ERROR:
                    animationAssetFile = "warning.json";
                    break;
                case THANKS:
                    animationAssetFile = "personal-success.json";
                    break;
                case REWARD:
                    animationAssetFile = "success.json";
                    break;
                default:
                    break;
            }
        }
        LottieAnimationView animationView = findViewById(R.id.alert_animation);
        animationView.setAnimation(animationAssetFile);
        setupDimmedBackground();
        // The Handler is created in onCreate on the main thread, so finish runs there after the
        // chosen duration even if the user never taps.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, duration);
    }

    private void setupDimmedBackground() {
        FrameLayout dimmedBackround = findViewById(R.id.dimmed_background);
        dimmedBackround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "Dimmed background clicked");
                finish();
            }
        });
    }

    /**
     * Null or empty input returns 0 up front, because splitting an empty string would give a
     * one-element array and count as 1 word.
     */
    private int wordCount(String s) {
        if (s == null || s.isEmpty()) {
            return 0;
        }
        String[] words = s.split("\\s+");
        return words.length;
    }

    /**
     * Integer codes carried in the "AnimationType" extra. The sender puts getValue() and onCreate
     * reads it back with fromInt.
     */
    public enum AnimationType {
        SUCCESS(1),
        FAIL(2),
        ERROR(3),
        THANKS(4),
        REWARD(5);

        private final int value;

        AnimationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Searches the constants in order and returns null for any code outside 1 to 5.
         */
        public static AnimationType fromInt(int value) {
            for (AnimationType type : AnimationType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
