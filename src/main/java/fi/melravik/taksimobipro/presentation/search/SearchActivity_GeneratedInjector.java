/*
 * Hilt_SearchActivity casts its component to this type to inject the SearchActivity.
 */
package fi.melravik.taksimobipro.presentation.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
