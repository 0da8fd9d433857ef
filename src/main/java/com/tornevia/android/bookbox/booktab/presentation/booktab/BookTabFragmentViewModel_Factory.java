/*
 * Creates BookTabFragmentViewModel objects, which need no dependencies. create returns one shared
 * factory, while get and newInstance each build a new view model.
 */
package com.tornevia.android.bookbox.booktab.presentation.booktab;

import dagger.internal.Factory;

public final class BookTabFragmentViewModel_Factory implements Factory<BookTabFragmentViewModel> {
  @Override
  public BookTabFragmentViewModel get() {
    return newInstance();
  }

  public static BookTabFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookTabFragmentViewModel newInstance() {
    return new BookTabFragmentViewModel();
  }

  /**
   * This class is loaded only on the first use of INSTANCE, so the JVM initializes the shared
   * factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final BookTabFragmentViewModel_Factory INSTANCE = new BookTabFragmentViewModel_Factory();
  }
}
