/*
 * Gives Dagger the view model key string from KeyModule.provide, through a single shared factory
 * instance.
 */
package com.tornevia.android.bookbox.bookdashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder creates the instance when it is first touched, so every create() call returns
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(BookDashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
