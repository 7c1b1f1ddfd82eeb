/*
 * Contract a Dagger component implements to inject an EditNumberActivity's members.
 */
package fi.melravik.taksimobipro.presentation.editnumber;

public interface EditNumberActivity_GeneratedInjector {
  void injectEditNumberActivity(EditNumberActivity editNumberActivity);
}
