// Stand-in for HERE SDK's com.here.sdk.core.engine.SDKNativeEngine: holds the options; the shared
// instance is created with default options on first use.
package com.here.sdk.core.engine;

public final class SDKNativeEngine {
    private static SDKNativeEngine sharedInstance;
    private final SDKOptions options;

    public SDKNativeEngine(SDKOptions options) { this.options = options; }

    public static synchronized SDKNativeEngine getSharedInstance() {
        if (sharedInstance == null) sharedInstance = new SDKNativeEngine(new SDKOptions());
        return sharedInstance;
    }

    public SDKOptions getOptions() { return options; }
}
