/*
 * Supplies ApiCommonCategoryMapper objects to Dagger. create() always returns one shared factory,
 * and each get() or newInstance() call builds a new mapper that has no dependencies.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiCommonCategoryMapper_Factory implements Factory<ApiCommonCategoryMapper> {
  @Override
  public ApiCommonCategoryMapper get() {
    return newInstance();
  }

  public static ApiCommonCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiCommonCategoryMapper newInstance() {
    return new ApiCommonCategoryMapper();
  }

  // The holder class builds the shared factory the first time create() reads INSTANCE, using the
  // JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final ApiCommonCategoryMapper_Factory INSTANCE = new ApiCommonCategoryMapper_Factory();
  }
}
