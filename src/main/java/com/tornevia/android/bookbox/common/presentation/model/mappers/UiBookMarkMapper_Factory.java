/*
 * Supplies UiBookMarkMapper objects, which take no dependencies, so get() returns a new mapper
 * from newInstance on each call.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiBookMarkMapper_Factory implements Factory<UiBookMarkMapper> {
  @Override
  public UiBookMarkMapper get() {
    return newInstance();
  }

  public static UiBookMarkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiBookMarkMapper newInstance() {
    return new UiBookMarkMapper();
  }

  /**
   * The holder is initialized on first access, so the single factory is created lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final UiBookMarkMapper_Factory INSTANCE = new UiBookMarkMapper_Factory();
  }
}
