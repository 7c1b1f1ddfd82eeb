/*
 * A single method through which a RidePayActivity gets its injected members; Hilt_RidePayActivity
 * calls it on the activity's component.
 */
package fi.melravik.taksimobipro.presentation.ridepay;

public interface RidePayActivity_GeneratedInjector {
  void injectRidePayActivity(RidePayActivity ridePayActivity);
}
