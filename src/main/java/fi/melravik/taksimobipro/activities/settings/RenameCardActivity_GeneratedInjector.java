/*
 * Hilt entry point installed in the activity component, through which the component injects
 * RenameCardActivity's three @Inject fields.
 */
package fi.melravik.taksimobipro.activities.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenameCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RenameCardActivity_GeneratedInjector {
  void injectRenameCardActivity(RenameCardActivity renameCardActivity);
}
