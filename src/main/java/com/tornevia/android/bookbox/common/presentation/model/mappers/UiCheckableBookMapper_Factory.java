/*
 * Supplies UiCheckableBookMapper objects, which take no dependencies, so get() returns a new
 * mapper from newInstance on each call.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiCheckableBookMapper_Factory implements Factory<UiCheckableBookMapper> {
  @Override
  public UiCheckableBookMapper get() {
    return newInstance();
  }

  /**
   * Every call returns the same shared factory from the holder, because the factory keeps no
   * state.
   */
  public static UiCheckableBookMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiCheckableBookMapper newInstance() {
    return new UiCheckableBookMapper();
  }

  private static final class InstanceHolder {
    private static final UiCheckableBookMapper_Factory INSTANCE = new UiCheckableBookMapper_Factory();
  }
}
