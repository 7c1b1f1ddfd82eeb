/*
 * Declares the call that fills MapFragment's members, made from Hilt_MapFragment.inject.
 */
package fi.melravik.taksimobipro.presentation.home.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
