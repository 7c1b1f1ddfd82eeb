package fi.melravik.taksimobipro;

/**
 * Hilt injector for the fields of {@link PushListenerService}.
 */
public interface PushListenerService_GeneratedInjector {
  /**
   * Injects the fields of {@link PushListenerService}
   */
  void injectPushListenerService(PushListenerService pushListenerService);
}
