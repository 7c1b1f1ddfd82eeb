/*
 * A single method through which a RidePayDetailsFragment gets its injected members;
 * Hilt_RidePayDetailsFragment calls it on the fragment's component.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail;

public interface RidePayDetailsFragment_GeneratedInjector {
  void injectRidePayDetailsFragment(RidePayDetailsFragment ridePayDetailsFragment);
}
