/*
 * Exposes KeyModule's class-name string as a Dagger Factory. It keeps one shared instance in
 * InstanceHolder, which the JVM initializes on the first create() call.
 */
package com.tornevia.android.bookbox.addrelevant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRelevantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddRelevantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; here it returns a constant literal.
    return Preconditions.checkNotNullFromProvides(AddRelevantViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddRelevantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRelevantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
