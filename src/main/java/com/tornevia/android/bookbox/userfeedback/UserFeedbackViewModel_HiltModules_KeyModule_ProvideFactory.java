/*
 * Exposes UserFeedbackViewModel_HiltModules.KeyModule.provide() as a Factory<String>. get() and
 * provide() both return the key after a non-null check. create() returns one shared, stateless
 * instance.
 */
package com.tornevia.android.bookbox.userfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class is first loaded during create(), giving lazy,
   * thread-safe initialization.
   */
  private static final class InstanceHolder {
    private static final UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
