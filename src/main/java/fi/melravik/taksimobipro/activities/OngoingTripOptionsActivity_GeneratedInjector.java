/*
 * Declares the single method through which an OngoingTripOptionsActivity instance receives its
 * injected fields.
 */
package fi.melravik.taksimobipro.activities;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface OngoingTripOptionsActivity_GeneratedInjector {
  void injectOngoingTripOptionsActivity(OngoingTripOptionsActivity ongoingTripOptionsActivity);
}
