/*
 * Supplies AppModel from HandlerModule.provideAppModel. That method takes no inputs, so this
 * factory has no providers or fields.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.model.AppModel;

public final class HandlerModule_ProvideAppModelFactory implements Factory<AppModel> {
  @Override
  public AppModel get() {
    return provideAppModel();
  }

  public static HandlerModule_ProvideAppModelFactory create() {
    // Returns one factory instance held in the nested holder class and created when that class is
    // first loaded. Because the factory has no state, a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static AppModel provideAppModel() {
    return Preconditions.checkNotNullFromProvides(HandlerModule.INSTANCE.provideAppModel());
  }

  private static final class InstanceHolder {
    private static final HandlerModule_ProvideAppModelFactory INSTANCE = new HandlerModule_ProvideAppModelFactory();
  }
}
