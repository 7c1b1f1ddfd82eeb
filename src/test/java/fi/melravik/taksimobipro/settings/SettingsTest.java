package fi.melravik.taksimobipro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.account.AccountTestBase;
import fi.melravik.taksimobipro.activities.settings.LanguageActivity;
import fi.melravik.taksimobipro.activities.settings.SettingsActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import org.junit.Test;

/** Settings from home's menu: switching the app's language. */
public class SettingsTest extends AccountTestBase {

    @Test
    public void switchesTheAppLanguageToFinnish() {
        SettingsActivity settings = fromMenu(openHome(), R.id.view_settings, SettingsActivity.class);
        assertEquals("Settings", text(settings, R.id.titleTextView));
        click(settings, R.id.settingsLanguageButton);
        LanguageActivity language = next(settings, LanguageActivity.class);
        click(language, R.id.app_language_finnish);
        confirm(language);
        assertTrue(language.isFinishing());
        shadowOf(settings).receiveResult(language.getIntent(), Activity.RESULT_CANCELED, null);
        SettingsActivity restarted = next(settings, SettingsActivity.class);
        assertEquals("Asetukset", text(restarted, R.id.titleTextView));
        assertEquals("Kieli", text(restarted, R.id.settingsLanguageButton));

        restarted.onBackPressed();
        HomeActivity home = next(restarted, HomeActivity.class);
        assertEquals("Maksaminen", ((TextView) home.findViewById(R.id.view_payments).findViewById(R.id.button_menu_item)).getText().toString());
    }
}
