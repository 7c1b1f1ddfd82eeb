/*
 * Entry-point interface, installed in Hilt's activity component, whose single method injects the
 * @Inject fields of SkipRegistrationActivity.
 */
package fi.melravik.taksimobipro.activities.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SkipRegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SkipRegistrationActivity_GeneratedInjector {
  void injectSkipRegistrationActivity(SkipRegistrationActivity skipRegistrationActivity);
}
