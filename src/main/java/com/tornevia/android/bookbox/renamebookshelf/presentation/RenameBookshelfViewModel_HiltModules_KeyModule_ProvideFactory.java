/*
 * Exposes the class-name string from RenameBookshelfViewModel_HiltModules.KeyModule as a Dagger
 * Factory of String. create always returns one shared instance kept in a holder class.
 */
package com.tornevia.android.bookbox.renamebookshelf.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenameBookshelfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenameBookshelfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null entry never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(RenameBookshelfViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialized only on first access to INSTANCE, which yields a single instance
  // without explicit locking.
  private static final class InstanceHolder {
    private static final RenameBookshelfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenameBookshelfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
