/*
 * Exposes KeyModule.provide to Dagger as a Factory<String>. Both get() and the static provide
 * return the module's class-name string after Preconditions rejects a null. create hands back one
 * shared instance, which holds no state.
 */
package com.tornevia.android.bookbox.bookeditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BookEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookEditorViewModel_HiltModules.KeyModule.provide());
  }

  // Builds that shared instance lazily, the first time create touches this holder class.
  private static final class InstanceHolder {
    private static final BookEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
