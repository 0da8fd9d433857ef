/*
 * Supplies the CrewVideosViewModel key string through one shared factory instance. get and the
 * static provide both route KeyModule.provide through Preconditions.checkNotNullFromProvides,
 * which rejects null.
 */
package com.tornevia.android.bookbox.crewvideos.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrewVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static CrewVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrewVideosViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialized only when create first reads INSTANCE. JVM class initialization
  // makes that single instance lazy and thread-safe.
  private static final class InstanceHolder {
    private static final CrewVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrewVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
