// Stand-in for HERE SDK's com.here.sdk.core.CountryCode (ISO 3166-1 alpha-3).
package com.here.sdk.core;

/**
 * Only FIN, unlike the SDK's full set.
 */
public enum CountryCode { FIN }
