/*
 * Entry-point interface, installed in Hilt's activity component, through which the @Inject fields
 * of OnboardingVerifyNumberActivity are filled by its single injection method.
 */
package fi.melravik.taksimobipro.activities.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingVerifyNumberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingVerifyNumberActivity_GeneratedInjector {
  void injectOnboardingVerifyNumberActivity(OnboardingVerifyNumberActivity onboardingVerifyNumberActivity);
}
