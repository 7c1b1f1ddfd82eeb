/*
 * Declares one method that injects fields into a given ChangeNumberActivity.
 */
package fi.melravik.taksimobipro.activities.settings;

public interface ChangeNumberActivity_GeneratedInjector {
  void injectChangeNumberActivity(ChangeNumberActivity changeNumberActivity);
}
