/*
 * Creates TimelinePosterViewModel, which takes no dependencies, so the factory holds no state and
 * one shared factory serves every caller.
 */
package com.tornevia.android.bookbox.timelineposter;

import dagger.internal.Factory;

public final class TimelinePosterViewModel_Factory implements Factory<TimelinePosterViewModel> {
  @Override
  public TimelinePosterViewModel get() {
    return newInstance();
  }

  public static TimelinePosterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelinePosterViewModel newInstance() {
    return new TimelinePosterViewModel();
  }

  /**
   * The holder delays building that shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final TimelinePosterViewModel_Factory INSTANCE = new TimelinePosterViewModel_Factory();
  }
}
