/*
 * Declares the method through which Hilt's generated component injects a VipInfoActivity.
 */
package fi.melravik.taksimobipro.activities.settings;

public interface VipInfoActivity_GeneratedInjector {
  void injectVipInfoActivity(VipInfoActivity vipInfoActivity);
}
