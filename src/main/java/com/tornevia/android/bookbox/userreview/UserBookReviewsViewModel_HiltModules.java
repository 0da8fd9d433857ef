/*
 * Registers UserBookReviewsViewModel with Dagger under its fully qualified class name. KeyModule
 * adds that name to a set of strings, and BindsModule puts the view model into a ViewModel map
 * keyed by the same string, so both literals must match exactly.
 */
package com.tornevia.android.bookbox.userreview;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.userreview.UserBookReviewsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.userreview.UserBookReviewsViewModel")
    public abstract ViewModel binds(UserBookReviewsViewModel vm);
  }
}
