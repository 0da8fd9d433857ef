/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide through a not-null check. create always returns one shared instance, which a
 * nested holder class creates when it is first used.
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookExcerptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookExcerptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookExcerptViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookExcerptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookExcerptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
