package fi.melravik.taksimobipro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "fi.melravik.taksimobipro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 196;
  public static final String VERSION_NAME = "8.8.7";
  public static final String APP_TYPE = "Taksi Helsinki";
  public static final String APP_TOKEN = "YOUR_APP_TOKEN";
  public static final String ADFORM_TRACKING_ID = "YOUR_ADFORM_TRACKING_ID";
  public static final boolean SIMULATED = false;
}
