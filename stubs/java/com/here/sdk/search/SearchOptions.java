// Stand-in for HERE SDK's com.here.sdk.search.SearchOptions.
package com.here.sdk.search;

import com.here.sdk.core.LanguageCode;

public final class SearchOptions {
    public LanguageCode languageCode;
    public int maxItems;

    public SearchOptions(LanguageCode languageCode, int maxItems) { this.languageCode = languageCode; this.maxItems = maxItems; }
}
