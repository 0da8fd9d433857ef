/*
 * Supplies UiAuthorWithCountMapper objects, which take no dependencies, so get() returns a new
 * mapper from newInstance on each call.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiAuthorWithCountMapper_Factory implements Factory<UiAuthorWithCountMapper> {
  @Override
  public UiAuthorWithCountMapper get() {
    return newInstance();
  }

  /**
   * Every call returns the same shared factory from the holder, because the factory keeps no
   * state.
   */
  public static UiAuthorWithCountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiAuthorWithCountMapper newInstance() {
    return new UiAuthorWithCountMapper();
  }

  private static final class InstanceHolder {
    private static final UiAuthorWithCountMapper_Factory INSTANCE = new UiAuthorWithCountMapper_Factory();
  }
}
