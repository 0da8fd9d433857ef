/*
 * Supplies MonthlySummarizePosterViewModel instances to Dagger. The view model has no constructor
 * dependencies, so the factory keeps no Provider fields and shares a single instance of itself.
 * Each get() call still constructs a new view model.
 */
package com.tornevia.android.bookbox.monthlysummarize;

import dagger.internal.Factory;

public final class MonthlySummarizePosterViewModel_Factory implements Factory<MonthlySummarizePosterViewModel> {
  @Override
  public MonthlySummarizePosterViewModel get() {
    return newInstance();
  }

  public static MonthlySummarizePosterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthlySummarizePosterViewModel newInstance() {
    return new MonthlySummarizePosterViewModel();
  }

  /**
   * INSTANCE is created on the first create() call, when this holder class is initialized.
   */
  private static final class InstanceHolder {
    private static final MonthlySummarizePosterViewModel_Factory INSTANCE = new MonthlySummarizePosterViewModel_Factory();
  }
}
