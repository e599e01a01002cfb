package injector;

import com.quavovik.home.search.filter.SearchFilterActivity;

/**
 * The generatedComponent() result is cast to this to inject the search filter panel.
 */
public interface SearchFilterActivity_GeneratedInjector {
  void injectSearchFilterActivity(SearchFilterActivity searchFilterActivity);
}
