/*
 * Supplies the CreateBookshelfViewModel key string through one shared factory instance. get and
 * the static provide both call KeyModule.provide and pass the result through
 * Preconditions.checkNotNullFromProvides, which rejects a null value.
 */
package com.tornevia.android.bookbox.createbookshelf.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateBookshelfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static CreateBookshelfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateBookshelfViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only on first access, which happens in create. JVM class
  // initialization then makes the single INSTANCE lazy and thread-safe without locking.
  private static final class InstanceHolder {
    private static final CreateBookshelfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateBookshelfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
