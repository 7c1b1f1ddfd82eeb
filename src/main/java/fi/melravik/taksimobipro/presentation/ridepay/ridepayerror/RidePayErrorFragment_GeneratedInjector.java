/*
 * Lets the Hilt component inject a RidePayErrorFragment through one typed method.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepayerror;

public interface RidePayErrorFragment_GeneratedInjector {
  void injectRidePayErrorFragment(RidePayErrorFragment ridePayErrorFragment);
}
