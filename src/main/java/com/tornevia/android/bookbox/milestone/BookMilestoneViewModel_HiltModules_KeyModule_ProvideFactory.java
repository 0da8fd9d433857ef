/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get() and the static provide()
 * delegate to KeyModule.provide and pass its result through
 * Preconditions.checkNotNullFromProvides. That check throws if the @Provides method returns null.
 */
package com.tornevia.android.bookbox.milestone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookMilestoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookMilestoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookMilestoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so there is only one
   * instance, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final BookMilestoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookMilestoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
