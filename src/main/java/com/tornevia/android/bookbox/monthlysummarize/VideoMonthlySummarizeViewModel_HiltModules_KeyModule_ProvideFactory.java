/*
 * Offers KeyModule's class-name string as a Dagger Factory. get() and the static provide() both
 * delegate to KeyModule.provide. The result is passed through
 * Preconditions.checkNotNullFromProvides, which throws if the @Provides method returns null.
 */
package com.tornevia.android.bookbox.monthlysummarize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoMonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoMonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoMonthlySummarizeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when create() first causes this holder class to be initialized.
   */
  private static final class InstanceHolder {
    private static final VideoMonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoMonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
