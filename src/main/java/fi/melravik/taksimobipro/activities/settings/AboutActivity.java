/*
 * Shows the About page in a WebView, choosing its address from the language stored in the injected
 * AppSettings. onCreate sets the layout, wires the top bar, picks the Finnish or the other
 * address, and loads it into the WebView with the cache cleared. Tapping the top bar and pressing
 * system back both go through completeActivity, so every exit uses the same slide-to-the-right
 * transition. Hilt fills appSettings during super.onCreate, so the field can be used only after
 * that call.
 */
package fi.melravik.taksimobipro.activities.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.utils.LocaleHelper;

import javax.inject.Inject;

@AndroidEntryPoint
public class AboutActivity extends Hilt_AboutActivity {
    private static final String TAG = AboutActivity.class.getSimpleName();

    private View rootView;

    @Inject
    AppSettings appSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        rootView = findViewById(android.R.id.content);

        setupToolbar();

        String URL;
        // Get the current language
        if (LocaleHelper.getLanguage(appSettings).equals("fi")) {
            // Only the exact code "fi" picks the Finnish page; any other language, such as "en",
            // gets aboutUrlUkk.
            URL = getResources().getString(R.string.aboutUrlFi);
        } else {
            URL = getResources().getString(R.string.aboutUrlUkk);
        }
        Log.d(TAG, "Opening About from url " + URL);

        WebView webView = findViewById(R.id.webview);
        // Clearing the cache, disk files included, makes the page load from the network each time
        // the screen opens.
        webView.clearCache(true);
        webView.reload();
        webView.loadUrl(URL);
    }

    @Override
    public void onBackPressed() {
        // Same transition as when exiting this activity
        completeActivity();
    }


    // Run commands to complete activity
    private void completeActivity() {
        finish();
        // This runs after finish so the closing animation applies: the previous screen slides in
        // from the left while this one leaves to the right.
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }

    // Toolbar
    private void setupToolbar() {
        // The whole top bar acts as the back button; if the layout has no topBar view, no listener
        // is set.
        View backview = findViewById(R.id.topBar);
        if(backview != null ){
            backview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Back button clicked");
                    completeActivity();
                }
            });
        }

        // Title
        TextView titleTextView = findViewById(R.id.titleTextView);
        // The title comes from a string resource, not from the loaded page.
        titleTextView.setText(R.string.menu_about);
    }
}
