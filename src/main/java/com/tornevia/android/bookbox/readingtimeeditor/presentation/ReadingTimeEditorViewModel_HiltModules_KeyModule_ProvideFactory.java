/*
 * Hands the ReadingTimeEditorViewModel key string to Dagger as a Factory. get() and the static
 * provide() both delegate to KeyModule.provide(), and create() always returns one shared stateless
 * instance.
 */
package com.tornevia.android.bookbox.readingtimeeditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ReadingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null never enters the
    // injected set.
    return Preconditions.checkNotNullFromProvides(ReadingTimeEditorViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds the shared instance on first use of create(), through lazy class
  // initialization.
  private static final class InstanceHolder {
    private static final ReadingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
