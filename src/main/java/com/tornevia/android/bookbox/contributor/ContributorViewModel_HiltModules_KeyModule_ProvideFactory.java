/*
 * Supplies the ContributorViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide; with no state in the factory, one shared instance serves every caller of
 * create().
 */
package com.tornevia.android.bookbox.contributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContributorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The nested holder class creates the single instance when create() first reaches it.
   */
  public static ContributorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null; it returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(ContributorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContributorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContributorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
