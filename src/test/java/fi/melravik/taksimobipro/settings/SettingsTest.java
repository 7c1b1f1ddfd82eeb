/*
 * Drives the language switch end to end twice, first into Finnish and then back into English.
 * After each switch it checks titles on the settings screen that comes up, and in between it
 * checks a menu label on home. switchLanguage() holds the shared steps. It answers the
 * confirmation dialog's intent by hand, gives settings a cancelled result for the language screen,
 * and then expects settings to start a new SettingsActivity, which the caller checks from then on.
 */
package fi.melravik.taksimobipro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.account.AccountTestBase;
import fi.melravik.taksimobipro.activities.settings.LanguageActivity;
import fi.melravik.taksimobipro.activities.settings.SettingsActivity;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import org.junit.Test;

/** Settings from home's menu: switching the app's language, to Finnish and back. */
public class SettingsTest extends AccountTestBase {

    @Test
    public void switchesTheAppLanguageToFinnishAndBack() {
        SettingsActivity settings = fromMenu(openHome(), R.id.view_settings, SettingsActivity.class);
        assertEquals("Settings", text(settings, R.id.titleTextView));
        SettingsActivity restarted = switchLanguage(settings, R.id.app_language_finnish, "Sovelluksen kieli vaihdettiin.");
        assertEquals("Asetukset", text(restarted, R.id.titleTextView));
        assertEquals("Kieli", text(restarted, R.id.settingsLanguageButton));

        // Going back from the restarted settings must reach home, where the payments item reads
        // "Maksaminen". This shows the change reaches screens beyond settings.
        restarted.onBackPressed();
        HomeActivity home = next(restarted, HomeActivity.class);
        assertEquals("Maksaminen", ((TextView) home.findViewById(R.id.view_payments).findViewById(R.id.button_menu_item)).getText().toString());

        // The way back to English starts from the restarted settings, not from the first instance.
        SettingsActivity english = switchLanguage(restarted, R.id.app_language_english, "The app language was changed.");
        assertEquals("Settings", text(english, R.id.titleTextView));
        assertEquals("Language", text(english, R.id.settingsLanguageButton));
    }

    /** Picks a language row, checks the dialog says so in that language and confirms it; returns the restarted settings. */
    private static SettingsActivity switchLanguage(SettingsActivity settings, int languageRow, String changed) {
        click(settings, R.id.settingsLanguageButton);
        LanguageActivity language = next(settings, LanguageActivity.class);
        click(language, languageRow);
        Intent dialog = started(language);
        assertTrue(dialog.getStringExtra("message").startsWith(changed));
        // The dialog is an activity started for a result, so pressing its primary button is played
        // out by returning RESULT_OK with "button" set to "primary". The language screen must then
        // finish.
        shadowOf(language).receiveResult(dialog, Activity.RESULT_OK, new Intent().putExtra("button", "primary"));
        idle();
        assertTrue(language.isFinishing());
        // Settings gets RESULT_CANCELED with no data back for the language screen.
        shadowOf(settings).receiveResult(language.getIntent(), Activity.RESULT_CANCELED, null);
        return next(settings, SettingsActivity.class);
    }
}
