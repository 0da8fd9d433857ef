/*
 * Supplies CoroutineDispatchersProvider objects to Dagger. Each get call builds a new instance,
 * which needs no dependencies.
 */
package com.tornevia.android.bookbox.common.utils;

import dagger.internal.Factory;

public final class CoroutineDispatchersProvider_Factory implements Factory<CoroutineDispatchersProvider> {
  @Override
  public CoroutineDispatchersProvider get() {
    return newInstance();
  }

  public static CoroutineDispatchersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatchersProvider newInstance() {
    return new CoroutineDispatchersProvider();
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE, because the
   * JVM initializes a class once, on first use.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatchersProvider_Factory INSTANCE = new CoroutineDispatchersProvider_Factory();
  }
}
