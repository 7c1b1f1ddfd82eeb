/*
 * Hilt_MenuFragment casts its component to this interface to inject MenuFragment's fields.
 */
package fi.melravik.taksimobipro.presentation.home.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
