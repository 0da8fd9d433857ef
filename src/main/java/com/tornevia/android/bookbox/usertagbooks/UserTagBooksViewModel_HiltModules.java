/*
 * Registers UserTagBooksViewModel with Dagger's multibinding maps and sets. Both modules use the
 * view model's fully qualified class name as their key string.
 */
package com.tornevia.android.bookbox.usertagbooks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserTagBooksViewModel_HiltModules {
  private UserTagBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a ViewModel map under its class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.usertagbooks.UserTagBooksViewModel")
    public abstract ViewModel binds(UserTagBooksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to a string set; it must match the StringKey above exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.usertagbooks.UserTagBooksViewModel";
    }
  }
}
