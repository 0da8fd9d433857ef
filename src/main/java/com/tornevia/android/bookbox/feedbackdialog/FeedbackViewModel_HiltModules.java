/*
 * Registers FeedbackViewModel for Hilt's ViewModel lookup. BindsModule puts it into a ViewModel
 * map, and KeyModule adds a string to a set. Both use the same fully qualified class name as the
 * key.
 */
package com.tornevia.android.bookbox.feedbackdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body because Dagger supplies the FeedbackViewModel binding itself as the
     * map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.feedbackdialog.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.feedbackdialog.FeedbackViewModel";
    }
  }
}
