/*
 * Shows a help page in a WebView and picks the page address from the app language. onCreate
 * inflates the layout, wires the top bar, then picks and loads the URL. The top bar click and the
 * system back button both go through completeActivity, so every exit uses the same slide
 * animation.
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
public class FaqActivity extends Hilt_FaqActivity {

    private static final String TAG = "FaqActivity";

    @Inject
    AppSettings appSettings;

    private View rootView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faq);
        rootView = findViewById(android.R.id.content);

        this.setupTopBar();

        // The language "fi" selects faqUrlFi; every other value, for example "en", selects
        // faqUrlUkk.
        String url;
        if (LocaleHelper.getLanguage(appSettings).equals("fi")) {
            url = getResources().getString(R.string.faqUrlFi);
        } else {
            url = getResources().getString(R.string.faqUrlUkk);
        }
        Log.d(TAG, "Opening FAQ from url " + url);

        WebView webView = findViewById(R.id.webview_faq);
        // Passing true also clears the WebView cache's disk files, so the page is fetched again
        // instead of being served from cache.
        webView.clearCache(true);
        webView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        this.completeActivity();
    }


    private void completeActivity() {
        // overridePendingTransition must come right after finish so the slide animations replace
        // the default closing transition.
        finish();
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }


    private void setupTopBar() {
        // The whole top bar acts as the back control; if the layout has no such view, no click
        // handler is set.
        View goBack = findViewById(R.id.topBar);
        if (goBack != null) {
            goBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Back button clicked");
                    completeActivity();
                }
            });
        }
        TextView titleTextView = findViewById(R.id.titleTextView);
        titleTextView.setText(R.string.menu_contact_faq);
    }
}
