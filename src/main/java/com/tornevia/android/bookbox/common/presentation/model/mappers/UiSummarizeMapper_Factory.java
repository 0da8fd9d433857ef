/*
 * Supplies UiSummarizeMapper objects to Dagger. The factory is one shared instance, and each get
 * call builds a new mapper, which needs no dependencies.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiSummarizeMapper_Factory implements Factory<UiSummarizeMapper> {
  @Override
  public UiSummarizeMapper get() {
    return newInstance();
  }

  public static UiSummarizeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiSummarizeMapper newInstance() {
    return new UiSummarizeMapper();
  }

  private static final class InstanceHolder {
    private static final UiSummarizeMapper_Factory INSTANCE = new UiSummarizeMapper_Factory();
  }
}
