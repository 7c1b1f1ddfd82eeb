package fi.melravik.taksimobipro;

/**
 * Hilt implements this to inject fields into THApplication when the application is created.
 */
public interface THApplication_GeneratedInjector {
  /**
   * Injects the members of {@link THApplication}.
   */
  void injectTHApplication(THApplication application);
}
