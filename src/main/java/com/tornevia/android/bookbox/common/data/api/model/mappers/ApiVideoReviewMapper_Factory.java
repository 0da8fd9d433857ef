/*
 * Stateless Dagger factory for ApiVideoReviewMapper. create() hands out one shared factory, and
 * get() builds a new, dependency-free mapper on each call.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVideoReviewMapper_Factory implements Factory<ApiVideoReviewMapper> {
  @Override
  public ApiVideoReviewMapper get() {
    return newInstance();
  }

  public static ApiVideoReviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // There is no caching here; each call allocates a fresh mapper.
  public static ApiVideoReviewMapper newInstance() {
    return new ApiVideoReviewMapper();
  }

  private static final class InstanceHolder {
    private static final ApiVideoReviewMapper_Factory INSTANCE = new ApiVideoReviewMapper_Factory();
  }
}
