/*
 * Registers AddRelevantViewModel with Dagger twice under the same key. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of strings.
 */
package com.tornevia.android.bookbox.addrelevant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddRelevantViewModel_HiltModules {
  private AddRelevantViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns, so renaming the class means
     * changing both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.addrelevant.AddRelevantViewModel")
    public abstract ViewModel binds(AddRelevantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.addrelevant.AddRelevantViewModel";
    }
  }
}
