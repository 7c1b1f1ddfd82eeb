// Stand-in for HERE SDK's com.here.sdk.core.LanguageCode.
package com.here.sdk.core;

public enum LanguageCode { FI_FI }
