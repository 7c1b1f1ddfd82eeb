/*
 * Hilt entry point installed in ActivityComponent; its one method injects dependencies into a
 * SetFeedbackEmailActivity.
 */
package fi.melravik.taksimobipro.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetFeedbackEmailActivity_GeneratedInjector {
  void injectSetFeedbackEmailActivity(SetFeedbackEmailActivity setFeedbackEmailActivity);
}
