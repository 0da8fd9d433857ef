/*
 * Supplies UiAppInfoMapper objects, which take no dependencies, so get() just returns a new mapper
 * from newInstance on each call.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiAppInfoMapper_Factory implements Factory<UiAppInfoMapper> {
  @Override
  public UiAppInfoMapper get() {
    return newInstance();
  }

  public static UiAppInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiAppInfoMapper newInstance() {
    return new UiAppInfoMapper();
  }

  /**
   * This nested class is initialized on first use, so create() lazily builds one shared factory,
   * and class loading makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final UiAppInfoMapper_Factory INSTANCE = new UiAppInfoMapper_Factory();
  }
}
