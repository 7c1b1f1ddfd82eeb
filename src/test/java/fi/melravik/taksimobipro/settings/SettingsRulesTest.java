/*
 * Robolectric tests of the settings screens opened from home's menu. They check the version label,
 * the terms and FAQ pages that the WebViews load from the app's assets, and the receipt-language
 * choice, which the language screen shows only after paymentsWithCompanyCard() has run. Each test
 * goes from home through the menu to SettingsActivity, clicks a button, takes the next screen by
 * its class and reads views by id.
 */
package fi.melravik.taksimobipro.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.settings.AboutActivity;
import fi.melravik.taksimobipro.activities.settings.FaqActivity;
import fi.melravik.taksimobipro.activities.settings.LanguageActivity;
import fi.melravik.taksimobipro.activities.settings.SettingsActivity;
import fi.melravik.taksimobipro.cards.CardsTestBase;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import org.junit.Test;

public class SettingsRulesTest extends CardsTestBase {

    /**
     * Reads the URL last handed to the WebView from Robolectric's shadow, because no page is
     * rendered. The "_en" suffix in the expected URLs shows that the asset is picked by the app's
     * language.
     */
    private static String page(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** The version, the terms page and the FAQ page in the app's language. */
    @Test
    public void versionTermsAndFaq() {
        HomeActivity home = openHome();
        SettingsActivity settings = fromMenu(home, R.id.view_settings, SettingsActivity.class);
        assertEquals("Version 8.8.7 (196)", text(settings, R.id.settingsVersionTextView));
        click(settings, R.id.settingsToSButton);
        assertEquals("file:///android_asset/about_en.html", page(next(settings, AboutActivity.class), R.id.webview));
        // The FAQ is reached again from the same home through the contact entry, not from
        // settings.
        assertEquals("file:///android_asset/faq_en.html", page(fromMenu(home, R.id.view_contact, FaqActivity.class), R.id.webview_faq));
    }

    /** Without a valid card there is no receipt language to choose. */
    @Test
    public void noReceiptLanguageWithoutACard() {
        SettingsActivity settings = fromMenu(openHome(), R.id.view_settings, SettingsActivity.class);
        click(settings, R.id.settingsLanguageButton);
        LanguageActivity language = next(settings, LanguageActivity.class);
        assertEquals(View.GONE, language.findViewById(R.id.receipt_language_title).getVisibility());
    }

    /** A card user chooses the receipts' language; the backend takes it. */
    @Test
    public void cardUserChoosesTheReceiptLanguage() {
        // The company card is set up before settings open. Settings are then reached from the
        // inherited home rather than from a fresh openHome().
        paymentsWithCompanyCard();
        SettingsActivity settings = fromMenu(home, R.id.view_settings, SettingsActivity.class);
        click(settings, R.id.settingsLanguageButton);
        LanguageActivity language = next(settings, LanguageActivity.class);
        assertEquals(View.VISIBLE, language.findViewById(R.id.receipt_language_title).getVisibility());
        click(language, R.id.receipt_language_sett_swedish);
        assertEquals(language.getString(R.string.receipt_laguage_success), alert(language));
    }
}
