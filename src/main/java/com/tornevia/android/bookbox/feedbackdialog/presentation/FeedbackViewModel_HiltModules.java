/*
 * Registers FeedbackViewModel in Hilt's view-model multibindings. BindsModule maps the view model
 * as a ViewModel under its fully qualified class name. KeyModule contributes the identical name to
 * a set of strings, so the set entry and the map key line up.
 */
package com.tornevia.android.bookbox.feedbackdialog.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  /**
   * Private constructor: the outer class exists only to hold the two nested modules.
   */
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.feedbackdialog.presentation.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.feedbackdialog.presentation.FeedbackViewModel";
    }
  }
}
