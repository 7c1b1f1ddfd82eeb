// Stand-in for HERE SDK's com.here.sdk.core.engine.SDKOptions.
package com.here.sdk.core.engine;

public final class SDKOptions {
    public long cacheSizeInBytes = 64L * 1024 * 1024;
}
