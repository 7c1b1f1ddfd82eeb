package fi.melravik.taksimobipro.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.model.AppModel;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentNoteActivity_MembersInjector implements MembersInjector<PaymentNoteActivity> {
  private final Provider<AppModel> appModelProvider;

  public PaymentNoteActivity_MembersInjector(Provider<AppModel> appModelProvider) {
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<PaymentNoteActivity> create(Provider<AppModel> appModelProvider) {
    return new PaymentNoteActivity_MembersInjector(appModelProvider);
  }

  @Override
  public void injectMembers(PaymentNoteActivity instance) {
    injectAppModel(instance, appModelProvider.get());
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.PaymentNoteActivity.appModel")
  public static void injectAppModel(PaymentNoteActivity instance, AppModel appModel) {
    instance.appModel = appModel;
  }
}
