/*
 * Registers SelectBookViewModel with Hilt: BindsModule maps its fully qualified class name to the
 * view model, and KeyModule contributes that name to a string set.
 */
package com.tornevia.android.bookbox.selectbookdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectBookViewModel_HiltModules {
  private SelectBookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string in KeyModule.provide must match exactly; moving the class to
     * another package requires editing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.selectbookdialog.SelectBookViewModel")
    public abstract ViewModel binds(SelectBookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.selectbookdialog.SelectBookViewModel";
    }
  }
}
