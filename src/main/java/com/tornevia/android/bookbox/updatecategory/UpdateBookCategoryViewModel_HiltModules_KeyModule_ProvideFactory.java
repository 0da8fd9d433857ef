/*
 * Supplies KeyModule's book-category class-name string to Dagger as a Factory. Both get() and
 * provide() route through a null check, so a null from the module would fail immediately.
 */
package com.tornevia.android.bookbox.updatecategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateBookCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateBookCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateBookCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Because the JVM loads this holder class only on first access, the one shared factory is
   * created lazily and thread-safely without any locking.
   */
  private static final class InstanceHolder {
    private static final UpdateBookCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateBookCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
