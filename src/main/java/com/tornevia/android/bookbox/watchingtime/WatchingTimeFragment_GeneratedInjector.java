/*
 * Declares the one method through which a WatchingTimeFragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.watchingtime;

public interface WatchingTimeFragment_GeneratedInjector {
  void injectWatchingTimeFragment(WatchingTimeFragment watchingTimeFragment);
}
