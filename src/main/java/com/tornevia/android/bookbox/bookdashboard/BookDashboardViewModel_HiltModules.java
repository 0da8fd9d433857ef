/*
 * Registers BookDashboardViewModel in two Dagger multibindings keyed by the same class-name
 * string. BindsModule adds the view model to a map of ViewModel bindings, and KeyModule adds the
 * string to a set.
 */
package com.tornevia.android.bookbox.bookdashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookDashboardViewModel_HiltModules {
  private BookDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookdashboard.BookDashboardViewModel")
    public abstract ViewModel binds(BookDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above; renaming or moving the class requires changing both.
      return "com.tornevia.android.bookbox.bookdashboard.BookDashboardViewModel";
    }
  }
}
