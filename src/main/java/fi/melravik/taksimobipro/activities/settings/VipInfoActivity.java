/*
 * Shows a web page of VIP information inside a WebView, under a top bar whose left icon is a close
 * cross and which closes the screen when tapped. The page address is picked from two string
 * resources by the language that LocaleHelper reads from the injected AppSettings. Hilt fills
 * appSettings during super.onCreate, so it can be read only after that call.
 */
package fi.melravik.taksimobipro.activities.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.utils.LocaleHelper;

import javax.inject.Inject;

@AndroidEntryPoint
public class VipInfoActivity extends Hilt_VipInfoActivity {

    private static final String TAG = VipInfoActivity.class.getSimpleName();

    @Inject
    AppSettings appSettings;

    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_info);

        rootView = findViewById(android.R.id.content);

        setupTopBar();

        String url;

        // Only the exact code "fi" selects the Finnish page; every other language gets the
        // vipUrlUk address.
        if (LocaleHelper.getLanguage(appSettings).equals("fi")) {
            url = getResources().getString(R.string.vipUrlFi);
        } else {
            url = getResources().getString(R.string.vipUrlUk);
        }

        Log.d(TAG, "Opening Vip info from url " + url);

        WebView webview = findViewById(R.id.webview_vip_info);
        webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        completeActivity(); // Call the central completeActivity method
    }

    /**
     * Central completion handler for the activity
     */
    private void completeActivity() {
        // The transition is overridden after finish so the slide animation applies to this screen
        // closing. The back key and the top bar share this path.
        finish();
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }

    /**
     * Sets up the toolbar
     */
    private void setupTopBar() {

        // The entire TopBar acts as the back button
        View topBarRoot = findViewById(R.id.topBar);
        if (topBarRoot != null) {
            topBarRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    completeActivity(); // Call the central completeActivity method
                }
            });
        }

        // Set the back button image to a cross rather than the stock arrow
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_close_cross_rounded);
        // Replaces the image on the shared top bar layout's left button so the bar shows a cross
        // here.
        ImageButton backButton = findViewById(R.id.topBarLeftImage);
        backButton.setImageDrawable(drawable);

        // Set the toolbar text
        TextView title = findViewById(R.id.titleTextView);
        title.setText(R.string.vip_information);
    }
}
