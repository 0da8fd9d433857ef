/*
 * Supplies ExportPosterViewModel instances through Dagger's Factory interface, building a new view
 * model on every get call without any dependencies.
 */
package com.tornevia.android.bookbox.exportposter;

import dagger.internal.Factory;

public final class ExportPosterViewModel_Factory implements Factory<ExportPosterViewModel> {
  @Override
  public ExportPosterViewModel get() {
    return newInstance();
  }

  public static ExportPosterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExportPosterViewModel newInstance() {
    return new ExportPosterViewModel();
  }

  /**
   * The holder class defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final ExportPosterViewModel_Factory INSTANCE = new ExportPosterViewModel_Factory();
  }
}
