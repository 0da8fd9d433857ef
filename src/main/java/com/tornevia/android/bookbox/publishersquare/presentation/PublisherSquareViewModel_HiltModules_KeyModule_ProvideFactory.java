/*
 * Wraps KeyModule.provide as a Dagger factory of String. A single shared instance is handed out by
 * create().
 */
package com.tornevia.android.bookbox.publishersquare.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublisherSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublisherSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the provides method returns null. Here that method returns
   * a constant literal, so the check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PublisherSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises INSTANCE once, on the first create() call that loads this holder.
   */
  private static final class InstanceHolder {
    private static final PublisherSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublisherSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
