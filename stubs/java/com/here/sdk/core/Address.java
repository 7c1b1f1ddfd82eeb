// Stand-in for HERE SDK's com.here.sdk.core.Address: the formatted address of a search result.
package com.here.sdk.core;

public final class Address {
    public String addressText;

    public Address(String addressText) { this.addressText = addressText; }
}
