/*
 * Hilt_ThCardActivity casts its component to this type; the call fills the activity's @Inject
 * fields.
 */
package fi.melravik.taksimobipro.presentation.thcard;

public interface ThCardActivity_GeneratedInjector {
  void injectThCardActivity(ThCardActivity thCardActivity);
}
