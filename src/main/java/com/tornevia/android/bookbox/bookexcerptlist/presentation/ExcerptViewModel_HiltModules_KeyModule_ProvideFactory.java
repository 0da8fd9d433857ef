/*
 * Wraps KeyModule.provide() as a Factory<String> that returns the view model's key, with one
 * shared factory instance created lazily in InstanceHolder.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExcerptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExcerptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(ExcerptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only on the first create() call, and class
   * initialisation makes that thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ExcerptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExcerptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
