/*
 * Supplies AppSettings by pulling a SharedPreferences, a CryptoUtil and a Gson from their
 * providers and passing them to AppSettingModule.provideAppSettings. The factory holds no instance
 * of its own, so each get call asks all three providers again and calls the module anew.
 */
package fi.melravik.taksimobipro.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.utils.CryptoUtil;

import javax.inject.Provider;

public final class AppSettingModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CryptoUtil> cryptoUtilProvider;

  private final Provider<Gson> gsonProvider;

  public AppSettingModule_ProvideAppSettingsFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<CryptoUtil> cryptoUtilProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.cryptoUtilProvider = cryptoUtilProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppSettings get() {
    // The providers are asked in argument order: preferences, then the crypto utility, then Gson.
    // If any of them throws, the module is never called.
    return provideAppSettings(sharedPreferencesProvider.get(), cryptoUtilProvider.get(), gsonProvider.get());
  }

  public static AppSettingModule_ProvideAppSettingsFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<CryptoUtil> cryptoUtilProvider, Provider<Gson> gsonProvider) {
    return new AppSettingModule_ProvideAppSettingsFactory(sharedPreferencesProvider, cryptoUtilProvider, gsonProvider);
  }

  public static AppSettings provideAppSettings(SharedPreferences sharedPreferences, CryptoUtil cryptoUtil, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // AppSettings is never handed out.
    return Preconditions.checkNotNullFromProvides(AppSettingModule.INSTANCE.provideAppSettings(sharedPreferences, cryptoUtil, gson));
  }
}
