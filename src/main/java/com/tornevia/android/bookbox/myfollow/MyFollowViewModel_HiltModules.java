/*
 * Registers MyFollowViewModel for Hilt view-model lookup: KeyModule contributes its fully
 * qualified class name to a set of strings, and BindsModule maps that same name to the instance as
 * a ViewModel. If the two strings differ, the key and the binding no longer line up.
 */
package com.tornevia.android.bookbox.myfollow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyFollowViewModel_HiltModules {
  private MyFollowViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.myfollow.MyFollowViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.myfollow.MyFollowViewModel")
    public abstract ViewModel binds(MyFollowViewModel vm);
  }
}
