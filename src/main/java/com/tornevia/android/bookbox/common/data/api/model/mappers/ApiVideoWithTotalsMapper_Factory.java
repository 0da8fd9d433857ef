/*
 * Supplies ApiVideoWithTotalsMapper to Dagger. Because the mapper's constructor takes nothing, the
 * factory keeps no fields and every get() creates a new mapper through newInstance().
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVideoWithTotalsMapper_Factory implements Factory<ApiVideoWithTotalsMapper> {
  @Override
  public ApiVideoWithTotalsMapper get() {
    return newInstance();
  }

  public static ApiVideoWithTotalsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVideoWithTotalsMapper newInstance() {
    return new ApiVideoWithTotalsMapper();
  }

  // The JVM loads this class lazily, so the shared factory is built on the first create().
  private static final class InstanceHolder {
    private static final ApiVideoWithTotalsMapper_Factory INSTANCE = new ApiVideoWithTotalsMapper_Factory();
  }
}
