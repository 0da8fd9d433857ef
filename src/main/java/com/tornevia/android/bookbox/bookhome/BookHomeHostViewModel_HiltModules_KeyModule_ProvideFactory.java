/*
 * Exposes KeyModule's key string as a Dagger Factory<String>. get() and the static provide() both
 * return the value from KeyModule.provide(), and create() hands out one shared factory instance.
 */
package com.tornevia.android.bookbox.bookhome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookHomeHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookHomeHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create() call, so the single instance is made
    // lazily, and JVM class initialization ensures it is built once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null, since a @Provides
    // value may not be null here.
    return Preconditions.checkNotNullFromProvides(BookHomeHostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookHomeHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookHomeHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
