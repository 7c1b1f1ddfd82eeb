// Stand-in for HERE SDK's com.here.sdk.search.SuggestCallback; exactly one argument is null.
package com.here.sdk.search;

import java.util.List;

public interface SuggestCallback { void onSuggestCompleted(SearchError searchError, List<Suggestion> suggestions); }
