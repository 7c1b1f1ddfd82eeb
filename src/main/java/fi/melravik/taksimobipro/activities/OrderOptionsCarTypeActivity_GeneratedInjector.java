/*
 * Declares the entry point through which Hilt's activity component injects the car type selection
 * screen.
 */
package fi.melravik.taksimobipro.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderOptionsCarTypeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderOptionsCarTypeActivity_GeneratedInjector {
  void injectOrderOptionsCarTypeActivity(OrderOptionsCarTypeActivity orderOptionsCarTypeActivity);
}
