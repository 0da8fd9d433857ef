/*
 * Creates BookContainerViewModel, which takes no dependencies, so the factory holds no providers.
 * Because of that, create hands back one lazily built shared factory. Even so, every get still
 * constructs a new view model.
 */
package com.tornevia.android.bookbox.bookcontainer.presentation;

import dagger.internal.Factory;

public final class BookContainerViewModel_Factory implements Factory<BookContainerViewModel> {
  @Override
  public BookContainerViewModel get() {
    return newInstance();
  }

  public static BookContainerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookContainerViewModel newInstance() {
    return new BookContainerViewModel();
  }

  private static final class InstanceHolder {
    private static final BookContainerViewModel_Factory INSTANCE = new BookContainerViewModel_Factory();
  }
}
