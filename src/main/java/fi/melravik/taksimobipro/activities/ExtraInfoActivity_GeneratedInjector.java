/*
 * Declares the single method through which an ExtraInfoActivity instance receives its injected
 * fields.
 */
package fi.melravik.taksimobipro.activities;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ExtraInfoActivity_GeneratedInjector {
  void injectExtraInfoActivity(ExtraInfoActivity extraInfoActivity);
}
