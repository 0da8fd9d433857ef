/*
 * Provides the VideoReviewViewModel key string through a stateless factory. get and the static
 * provide both call KeyModule.provide and pass its result through a not-null check.
 */
package com.tornevia.android.bookbox.videoreview.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the one shared instance every time; InstanceHolder builds it on first use.
  public static VideoReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoReviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first access, through JVM class initialization, with no explicit locking.
     */
    private static final VideoReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
