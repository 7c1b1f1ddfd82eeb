/*
 * Hilt_PreLoginActivity casts its generated component to this to inject the activity.
 */
package fi.melravik.taksimobipro.presentation.prelogin;

public interface PreLoginActivity_GeneratedInjector {
  void injectPreLoginActivity(PreLoginActivity preLoginActivity);
}
