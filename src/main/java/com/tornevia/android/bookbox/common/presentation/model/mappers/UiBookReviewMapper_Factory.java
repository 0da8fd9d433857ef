/*
 * Supplies UiBookReviewMapper objects, which take no dependencies, so get() returns a new mapper
 * from newInstance on each call.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiBookReviewMapper_Factory implements Factory<UiBookReviewMapper> {
  @Override
  public UiBookReviewMapper get() {
    return newInstance();
  }

  public static UiBookReviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiBookReviewMapper newInstance() {
    return new UiBookReviewMapper();
  }

  /**
   * The holder is initialized on first access, so the single factory is created lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final UiBookReviewMapper_Factory INSTANCE = new UiBookReviewMapper_Factory();
  }
}
