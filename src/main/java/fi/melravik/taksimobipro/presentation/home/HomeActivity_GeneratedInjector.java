/*
 * Contract a Dagger component implements to inject a HomeActivity's members.
 */
package fi.melravik.taksimobipro.presentation.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
