/*
 * Resolves the app language (the stored preference, else the current default locale's language)
 * and pushes it into three places: the JVM default locale, the application's Resources and a new
 * configuration context that is returned. onAttach must run on each screen's base context.
 * setLocale can run again whenever the language changes. getLanguage reads the same setting
 * through injected AppSettings.
 */
package fi.melravik.taksimobipro.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.AppSettingsKt;
import fi.melravik.taksimobipro.di.AppSettingModuleKt;

/**
 * Applies the app language chosen in settings to contexts and resources.
 */
public class LocaleHelper {

    /** Runs in attachBaseContext, before injection, so it reads the stored language itself. */
    public static Context onAttach(Context context) {
        // Falls back to the default locale's language when nothing is stored, so a first start
        // follows the device.
        String language = context.getSharedPreferences(AppSettingModuleKt.getSHARED_PREFERENCE_NAME(), Context.MODE_PRIVATE)
                .getString(AppSettingsKt.APPLICATION_LANGUAGE, Locale.getDefault().getLanguage());
        return setLocale(context, language);
    }

    /**
     * Updates the application's resources (read by code outside the screens) and returns a context
     * configured for the language. A screen's own resources are shared with other screens of the
     * same configuration, so they are left alone; each new screen gets the language when attached.
     */
    @SuppressWarnings("deprecation")
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // Setting the JVM default as well means later Locale.getDefault() calls return the chosen
        // language, including the fallbacks in onAttach and getLanguage.
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        // Works on a copy, so the live configuration changes only through updateConfiguration
        // below.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Only the returned context carries the language; the resources of the context passed in
        // are not changed.
        return context.createConfigurationContext(configuration);
    }

    public static String getLanguage(AppSettings appSettings) {
        // Because setLocale replaces the default locale, once it has run this fallback is the last
        // language applied rather than the device's.
        return appSettings.getApplicationLanguage(Locale.getDefault().getLanguage());
    }
}
