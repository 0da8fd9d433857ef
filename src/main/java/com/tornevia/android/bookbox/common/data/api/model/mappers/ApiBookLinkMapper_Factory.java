/*
 * Builds ApiBookLinkMapper objects without dependencies. create returns a single holder-owned
 * factory, and each get or newInstance call creates a fresh mapper.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiBookLinkMapper_Factory implements Factory<ApiBookLinkMapper> {
  @Override
  public ApiBookLinkMapper get() {
    return newInstance();
  }

  public static ApiBookLinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiBookLinkMapper newInstance() {
    return new ApiBookLinkMapper();
  }

  private static final class InstanceHolder {
    private static final ApiBookLinkMapper_Factory INSTANCE = new ApiBookLinkMapper_Factory();
  }
}
