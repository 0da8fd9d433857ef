/*
 * Supplies ApiTagWithCountMapper objects with no dependencies. create hands back a single shared
 * factory from its holder, while get and newInstance each return a newly constructed mapper.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiTagWithCountMapper_Factory implements Factory<ApiTagWithCountMapper> {
  @Override
  public ApiTagWithCountMapper get() {
    return newInstance();
  }

  public static ApiTagWithCountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiTagWithCountMapper newInstance() {
    return new ApiTagWithCountMapper();
  }

  private static final class InstanceHolder {
    private static final ApiTagWithCountMapper_Factory INSTANCE = new ApiTagWithCountMapper_Factory();
  }
}
