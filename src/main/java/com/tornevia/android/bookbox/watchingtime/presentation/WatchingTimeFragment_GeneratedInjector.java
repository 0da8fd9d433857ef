/*
 * Declares the one method through which a WatchingTimeFragment instance receives its injected
 * dependencies.
 */
package com.tornevia.android.bookbox.watchingtime.presentation;

public interface WatchingTimeFragment_GeneratedInjector {
  void injectWatchingTimeFragment(WatchingTimeFragment watchingTimeFragment);
}
