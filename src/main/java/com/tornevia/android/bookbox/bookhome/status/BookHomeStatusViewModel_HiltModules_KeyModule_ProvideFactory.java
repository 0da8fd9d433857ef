/*
 * Exposes the status view model's key string as a Dagger Factory<String>. get() and the static
 * provide() both return the value from KeyModule.provide(), and create() returns one shared
 * factory instance.
 */
package com.tornevia.android.bookbox.bookhome.status;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookHomeStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookHomeStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first create() call, so the single instance is made lazily,
    // and JVM class initialization ensures it is built only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, because a @Provides value
    // may not be null here.
    return Preconditions.checkNotNullFromProvides(BookHomeStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookHomeStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookHomeStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
