/*
 * Registers BatchUpdateTagViewModel with Dagger multibindings. BindsModule puts the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a string set. The two strings must stay identical, or a lookup by key would not find the bound
 * view model.
 */
package com.tornevia.android.bookbox.batchupdatetag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BatchUpdateTagViewModel_HiltModules {
  private BatchUpdateTagViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.batchupdatetag.BatchUpdateTagViewModel")
    public abstract ViewModel binds(BatchUpdateTagViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.batchupdatetag.BatchUpdateTagViewModel";
    }
  }
}
