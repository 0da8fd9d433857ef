/*
 * Turns KeyModule's class-name string into a Dagger factory. create returns one shared instance,
 * held by a nested class that initializes it on first use. Both get and provide obtain the string
 * via checkNotNullFromProvides, which throws if the module yields null.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.publisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublisherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublisherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PublisherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PublisherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublisherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
