/*
 * Supplies a String from AppSettingModule.provideDeviceId. Its only input is a ContentResolver
 * taken from its own provider, not a Context.
 */
package fi.melravik.taksimobipro.di;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingModule_ProvideDeviceIdFactory implements Factory<String> {
  private final Provider<ContentResolver> contentResolverProvider;

  public AppSettingModule_ProvideDeviceIdFactory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(contentResolverProvider.get());
  }

  public static AppSettingModule_ProvideDeviceIdFactory create(Provider<ContentResolver> contentResolverProvider) {
    return new AppSettingModule_ProvideDeviceIdFactory(contentResolverProvider);
  }

  public static String provideDeviceId(ContentResolver contentResolver) {
    // A null device id from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppSettingModule.INSTANCE.provideDeviceId(contentResolver));
  }
}
