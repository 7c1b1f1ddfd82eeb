/*
 * A single method through which a RegistrationActivity gets its injected members.
 */
package fi.melravik.taksimobipro.presentation.register;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
