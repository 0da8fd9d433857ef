/*
 * Registers UserBookReviewsViewModel through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings.
 */
package com.tornevia.android.bookbox.userreview.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserBookReviewsViewModel_HiltModules {
  private UserBookReviewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule returns, because both name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.userreview.presentation.UserBookReviewsViewModel")
    public abstract ViewModel binds(UserBookReviewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.userreview.presentation.UserBookReviewsViewModel";
    }
  }
}
