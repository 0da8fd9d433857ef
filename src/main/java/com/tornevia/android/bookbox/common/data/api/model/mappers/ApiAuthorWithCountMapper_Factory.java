/*
 * Supplies ApiAuthorWithCountMapper objects, which take no dependencies. create always returns the
 * same factory from its holder class, and every get builds a new mapper.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiAuthorWithCountMapper_Factory implements Factory<ApiAuthorWithCountMapper> {
  @Override
  public ApiAuthorWithCountMapper get() {
    return newInstance();
  }

  public static ApiAuthorWithCountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiAuthorWithCountMapper newInstance() {
    return new ApiAuthorWithCountMapper();
  }

  private static final class InstanceHolder {
    private static final ApiAuthorWithCountMapper_Factory INSTANCE = new ApiAuthorWithCountMapper_Factory();
  }
}
