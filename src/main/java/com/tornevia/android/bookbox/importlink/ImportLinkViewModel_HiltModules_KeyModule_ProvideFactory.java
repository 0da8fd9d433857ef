/*
 * Supplies the ImportLinkViewModel key string to Dagger as a Factory, sharing one instance.
 */
package com.tornevia.android.bookbox.importlink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, so the shared instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(ImportLinkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
