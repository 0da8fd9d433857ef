/*
 * Registers EditUserProfileViewModel with Hilt: BindsModule adds it to a String-keyed map of
 * ViewModel bindings, and KeyModule adds the same class-name string to a set of keys.
 */
package com.tornevia.android.bookbox.editprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditUserProfileViewModel_HiltModules {
  private EditUserProfileViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.editprofile.EditUserProfileViewModel")
    public abstract ViewModel binds(EditUserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to equal the @StringKey on BindsModule.binds, because both entries
      // identify this view model.
      return "com.tornevia.android.bookbox.editprofile.EditUserProfileViewModel";
    }
  }
}
