/*
 * Registers RelevantSubjectListViewModel with Hilt in two ways. BindsModule adds it to a
 * String-keyed map of ViewModel bindings under its fully qualified class name, and KeyModule
 * contributes that same name to a set of strings, so both modules carry one identical literal.
 */
package com.tornevia.android.bookbox.relevantitemsdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RelevantSubjectListViewModel_HiltModules  {
  private RelevantSubjectListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.relevantitemsdialog.RelevantSubjectListViewModel")
    public abstract ViewModel binds(RelevantSubjectListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.relevantitemsdialog.RelevantSubjectListViewModel";
    }
  }
}
