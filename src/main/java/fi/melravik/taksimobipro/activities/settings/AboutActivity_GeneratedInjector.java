/*
 * Declares one method that injects fields into a given AboutActivity.
 */
package fi.melravik.taksimobipro.activities.settings;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
