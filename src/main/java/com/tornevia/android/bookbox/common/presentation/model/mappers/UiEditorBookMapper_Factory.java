/*
 * Supplies UiEditorBookMapper objects, which take no dependencies, so get() returns a new mapper
 * from newInstance on each call.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiEditorBookMapper_Factory implements Factory<UiEditorBookMapper> {
  @Override
  public UiEditorBookMapper get() {
    return newInstance();
  }

  public static UiEditorBookMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiEditorBookMapper newInstance() {
    return new UiEditorBookMapper();
  }

  /**
   * The holder is initialized on first access, so the single factory is created lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final UiEditorBookMapper_Factory INSTANCE = new UiEditorBookMapper_Factory();
  }
}
