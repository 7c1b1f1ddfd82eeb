// Stand-in for HERE SDK's com.here.sdk.search.SearchCallback; exactly one argument is null.
package com.here.sdk.search;

import java.util.List;

public interface SearchCallback { void onSearchCompleted(SearchError searchError, List<Place> places); }
