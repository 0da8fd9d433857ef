/*
 * Serves the PublisherBooksViewModel key string through one shared factory object that delegates
 * to KeyModule.provide.
 */
package com.tornevia.android.bookbox.publisherbooks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublisherBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublisherBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null key.
    return Preconditions.checkNotNullFromProvides(PublisherBooksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds INSTANCE on the first read from create, and every later call returns that
   * same object.
   */
  private static final class InstanceHolder {
    private static final PublisherBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublisherBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
