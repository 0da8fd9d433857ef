/*
 * Exposes KeyModule.provide as a Factory of String through one shared, lazily created instance.
 */
package com.tornevia.android.bookbox.yearcompleted.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserYearCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserYearCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the single instance until create is first called, and JVM
    // class initialization makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserYearCompletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserYearCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserYearCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
