/*
 * Builds MyTagViewModel objects, which take no dependencies, so one shared factory object serves
 * all callers.
 */
package com.tornevia.android.bookbox.mytag;

import dagger.internal.Factory;

public final class MyTagViewModel_Factory implements Factory<MyTagViewModel> {
  @Override
  public MyTagViewModel get() {
    return newInstance();
  }

  public static MyTagViewModel_Factory create() {
    // Returns the holder's single instance, which is created only when the nested holder class is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static MyTagViewModel newInstance() {
    return new MyTagViewModel();
  }

  private static final class InstanceHolder {
    private static final MyTagViewModel_Factory INSTANCE = new MyTagViewModel_Factory();
  }
}
