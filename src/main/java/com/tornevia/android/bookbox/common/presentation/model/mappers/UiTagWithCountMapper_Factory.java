/*
 * Supplies UiTagWithCountMapper objects, which take no dependencies, so get() returns a new mapper
 * from newInstance on each call.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiTagWithCountMapper_Factory implements Factory<UiTagWithCountMapper> {
  @Override
  public UiTagWithCountMapper get() {
    return newInstance();
  }

  public static UiTagWithCountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiTagWithCountMapper newInstance() {
    return new UiTagWithCountMapper();
  }

  /**
   * The holder is initialized on first access, so the single factory is created lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final UiTagWithCountMapper_Factory INSTANCE = new UiTagWithCountMapper_Factory();
  }
}
