/*
 * Makes DownloadViewModel objects for Dagger. The view model needs no dependencies, so one shared
 * factory is enough, and each get() still builds a new view model.
 */
package com.tornevia.android.bookbox.download.presentation;

import dagger.internal.Factory;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  @Override
  public DownloadViewModel get() {
    return newInstance();
  }

  public static DownloadViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadViewModel newInstance() {
    return new DownloadViewModel();
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class, and every later
   * create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final DownloadViewModel_Factory INSTANCE = new DownloadViewModel_Factory();
  }
}
