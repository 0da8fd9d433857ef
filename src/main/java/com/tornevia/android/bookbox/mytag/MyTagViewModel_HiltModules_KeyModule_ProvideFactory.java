/*
 * Provides the MyTagViewModel key string through a Dagger factory that reuses one shared instance.
 */
package com.tornevia.android.bookbox.mytag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and rejects a null result, so a null fails here rather than
    // entering the key set.
    return Preconditions.checkNotNullFromProvides(MyTagViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
