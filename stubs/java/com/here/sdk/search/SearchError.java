// Stand-in for HERE SDK's com.here.sdk.search.SearchError.
package com.here.sdk.search;

public enum SearchError { QUERY_TEXT_EMPTY, NO_RESULTS_FOUND }
