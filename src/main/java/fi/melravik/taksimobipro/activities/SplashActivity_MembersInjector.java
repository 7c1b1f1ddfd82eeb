/*
 * Dagger members injector that fills the appRepository field of SplashActivity. The Provider is
 * stored at construction; each injectMembers call takes one AppRepository from it and passes it to
 * the static injectAppRepository, which assigns the field directly, so that field cannot be
 * private.
 */
package fi.melravik.taksimobipro.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.repository.AppRepository;

import javax.inject.Provider;

@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  public SplashActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new SplashActivity_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // One get per injection, so whether instances are shared is decided by the provider's scope.
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.SplashActivity.appRepository")
  public static void injectAppRepository(SplashActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
