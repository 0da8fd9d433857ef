/*
 * Registers ReviewEditorViewModel for injection. BindsModule puts it into a string-keyed map of
 * ViewModel, and KeyModule adds the same string to a set of keys.
 */
package com.tornevia.android.bookbox.revieweditor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReviewEditorViewModel_HiltModules {
  private ReviewEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide, so change both together if
     * the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditorViewModel")
    public abstract ViewModel binds(ReviewEditorViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditorViewModel";
    }
  }
}
