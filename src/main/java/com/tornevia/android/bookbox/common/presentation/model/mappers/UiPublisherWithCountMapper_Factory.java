/*
 * Supplies UiPublisherWithCountMapper objects, which take no dependencies, so get() returns a new
 * mapper from newInstance on each call.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiPublisherWithCountMapper_Factory implements Factory<UiPublisherWithCountMapper> {
  @Override
  public UiPublisherWithCountMapper get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory, because the factory keeps no state, while each get() still
   * creates a new mapper.
   */
  public static UiPublisherWithCountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiPublisherWithCountMapper newInstance() {
    return new UiPublisherWithCountMapper();
  }

  private static final class InstanceHolder {
    private static final UiPublisherWithCountMapper_Factory INSTANCE = new UiPublisherWithCountMapper_Factory();
  }
}
