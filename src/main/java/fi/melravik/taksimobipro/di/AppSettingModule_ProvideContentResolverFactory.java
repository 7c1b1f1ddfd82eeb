/*
 * Supplies a ContentResolver by taking a Context from its provider and passing it to
 * AppSettingModule.provideContentResolver on every get call.
 */
package fi.melravik.taksimobipro.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public AppSettingModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static AppSettingModule_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
    return new AppSettingModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    // A null from the module becomes a NullPointerException here rather than a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(AppSettingModule.INSTANCE.provideContentResolver(context));
  }
}
