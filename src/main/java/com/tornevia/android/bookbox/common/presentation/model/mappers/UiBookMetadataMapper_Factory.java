/*
 * Supplies UiBookMetadataMapper objects, which take no dependencies, so get() returns a new mapper
 * from newInstance on each call.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiBookMetadataMapper_Factory implements Factory<UiBookMetadataMapper> {
  @Override
  public UiBookMetadataMapper get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory, because the factory keeps no state, while each get() still
   * creates a new mapper.
   */
  public static UiBookMetadataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiBookMetadataMapper newInstance() {
    return new UiBookMetadataMapper();
  }

  private static final class InstanceHolder {
    private static final UiBookMetadataMapper_Factory INSTANCE = new UiBookMetadataMapper_Factory();
  }
}
