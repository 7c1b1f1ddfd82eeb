/*
 * Hilt entry point, installed in the activity component, whose single method fills the @Inject
 * fields of the pickup time activity.
 */
package fi.melravik.taksimobipro.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderOptionsPickupTimeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderOptionsPickupTimeActivity_GeneratedInjector {
  void injectOrderOptionsPickupTimeActivity(
      OrderOptionsPickupTimeActivity orderOptionsPickupTimeActivity);
}
