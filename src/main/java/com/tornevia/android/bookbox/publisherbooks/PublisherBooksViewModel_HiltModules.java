/*
 * Registers PublisherBooksViewModel in a string set and a string-keyed ViewModel map, both under
 * its full class name. The outer class has a private constructor and only groups the two modules.
 */
package com.tornevia.android.bookbox.publisherbooks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PublisherBooksViewModel_HiltModules {
  private PublisherBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.publisherbooks.PublisherBooksViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide, so both literals change together if
     * the view model's package or name changes.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.publisherbooks.PublisherBooksViewModel")
    public abstract ViewModel binds(PublisherBooksViewModel vm);
  }
}
