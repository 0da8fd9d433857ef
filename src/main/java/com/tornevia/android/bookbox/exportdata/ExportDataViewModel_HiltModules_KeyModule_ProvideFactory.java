/*
 * Exposes the ExportDataViewModel key string as a Dagger Factory; get and provide both return
 * KeyModule.provide after Preconditions.checkNotNullFromProvides rejects a null value.
 */
package com.tornevia.android.bookbox.exportdata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExportDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExportDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExportDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless factory is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ExportDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
