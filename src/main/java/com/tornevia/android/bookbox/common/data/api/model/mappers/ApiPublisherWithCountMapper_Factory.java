/*
 * Provides ApiPublisherWithCountMapper instances, which need no dependencies. The one factory
 * lives in a holder class that is initialized on first use of create, and get constructs a new
 * mapper each time.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiPublisherWithCountMapper_Factory implements Factory<ApiPublisherWithCountMapper> {
  @Override
  public ApiPublisherWithCountMapper get() {
    return newInstance();
  }

  public static ApiPublisherWithCountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiPublisherWithCountMapper newInstance() {
    return new ApiPublisherWithCountMapper();
  }

  private static final class InstanceHolder {
    private static final ApiPublisherWithCountMapper_Factory INSTANCE = new ApiPublisherWithCountMapper_Factory();
  }
}
