/*
 * Creates ApiBookAuthorMapper instances with no inputs. One factory object is shared through a
 * lazily initialized holder, while get and newInstance construct a new mapper on each call.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiBookAuthorMapper_Factory implements Factory<ApiBookAuthorMapper> {
  @Override
  public ApiBookAuthorMapper get() {
    return newInstance();
  }

  public static ApiBookAuthorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiBookAuthorMapper newInstance() {
    return new ApiBookAuthorMapper();
  }

  private static final class InstanceHolder {
    private static final ApiBookAuthorMapper_Factory INSTANCE = new ApiBookAuthorMapper_Factory();
  }
}
