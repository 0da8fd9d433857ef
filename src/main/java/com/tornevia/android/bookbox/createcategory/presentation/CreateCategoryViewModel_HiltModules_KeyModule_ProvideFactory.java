/*
 * Hands KeyModule's class-name string to Dagger through one lazily created shared factory; get
 * simply delegates to provide.
 */
package com.tornevia.android.bookbox.createcategory.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null never enters
    // the string set.
    return Preconditions.checkNotNullFromProvides(CreateCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
