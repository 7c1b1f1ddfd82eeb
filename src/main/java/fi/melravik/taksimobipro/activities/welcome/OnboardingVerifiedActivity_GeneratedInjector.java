/*
 * Declares the method through which Hilt's generated component injects an
 * OnboardingVerifiedActivity.
 */
package fi.melravik.taksimobipro.activities.welcome;

public interface OnboardingVerifiedActivity_GeneratedInjector {
  void injectOnboardingVerifiedActivity(OnboardingVerifiedActivity onboardingVerifiedActivity);
}
