/*
 * Hilt entry point, installed in the activity component, whose one method fills the payment note
 * activity's @Inject field.
 */
package fi.melravik.taksimobipro.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentNoteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentNoteActivity_GeneratedInjector {
  void injectPaymentNoteActivity(PaymentNoteActivity paymentNoteActivity);
}
