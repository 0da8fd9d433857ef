/*
 * Registers TagSquareViewModel in two halves. BindsModule maps it as a ViewModel under its fully
 * qualified class name, and KeyModule contributes that same name to a set of strings.
 */
package com.tornevia.android.bookbox.tagsquare.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TagSquareViewModel_HiltModules {
  private TagSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.tagsquare.presentation.TagSquareViewModel")
    public abstract ViewModel binds(TagSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly.
      return "com.tornevia.android.bookbox.tagsquare.presentation.TagSquareViewModel";
    }
  }
}
