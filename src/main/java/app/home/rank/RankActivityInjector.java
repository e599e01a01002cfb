package app.home.rank;

import com.quavovik.home.rank.HomeRankActivity;

/**
 * Implementations receive the HomeRankActivity to inject into and return nothing.
 */
public interface RankActivityInjector {
  void inject(HomeRankActivity activity);
}
