// Stand-in for HERE SDK's com.here.sdk.search.Suggestion: an autosuggest result.
package com.here.sdk.search;

public final class Suggestion {
    private final String title;
    private final Place place;

    Suggestion(String title, Place place) { this.title = title; this.place = place; }

    public String getTitle() { return title; }
    /** Null for suggestions that are only a query completion. */
    public Place getPlace() { return place; }
}
