/*
 * Contract a Dagger component implements to inject an AddCardActivity's members.
 */
package fi.melravik.taksimobipro.presentation.addcard;

public interface AddCardActivity_GeneratedInjector {
  void injectAddCardActivity(AddCardActivity addCardActivity);
}
