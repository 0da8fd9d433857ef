/*
 * Exposes the view model's key string to Dagger through one shared factory instance. Both get and
 * provide delegate to KeyModule.provide and throw if it returns null.
 */
package com.tornevia.android.bookbox.importlink.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImportLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building the single instance until create first touches it, and class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
