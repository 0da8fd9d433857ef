/*
 * Exposes the CrewSquareViewModel key string as a Dagger factory. Both get and provide return
 * KeyModule.provide's value after Preconditions.checkNotNullFromProvides, which throws if that
 * value is null.
 */
package com.tornevia.android.bookbox.crewsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrewSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrewSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrewSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Stateless, so a single instance created on first use serves every create call.
   */
  private static final class InstanceHolder {
    private static final CrewSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrewSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
