/*
 * Lets the Hilt component fill a RidePaySuccessFragment's injected fields through one typed call.
 */
package fi.melravik.taksimobipro.presentation.ridepay.ridepaysuccess;

public interface RidePaySuccessFragment_GeneratedInjector {
  void injectRidePaySuccessFragment(RidePaySuccessFragment ridePaySuccessFragment);
}
