/*
 * Hilt_LoginActivity casts its component to this interface to inject LoginActivity's fields.
 */
package fi.melravik.taksimobipro.presentation.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
