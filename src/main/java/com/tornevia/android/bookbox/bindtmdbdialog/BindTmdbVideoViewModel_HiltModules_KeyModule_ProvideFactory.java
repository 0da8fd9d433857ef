/*
 * Supplies the view model's key string as a Dagger factory. get() and provide() both call
 * KeyModule.provide() and reject a null result. create() always returns a single shared instance
 * held in a nested class that is loaded on first use.
 */
package com.tornevia.android.bookbox.bindtmdbdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindTmdbVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindTmdbVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindTmdbVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindTmdbVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindTmdbVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
