/*
 * Sets the uiPreferences field of a BaseActivity from a Preferences provider. injectMembers pulls
 * one value per call and hands it to the static setter, which callers can also use directly.
 */
package com.tornevia.android.bookbox;

import com.tornevia.android.bookbox.common.data.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Queried again on each injectMembers call, so each injection gets whatever the provider returns
  // at that moment.
  private final Provider<Preferences> uiPreferencesProvider;

  public BaseActivity_MembersInjector(Provider<Preferences> uiPreferencesProvider) {
    this.uiPreferencesProvider = uiPreferencesProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Preferences> uiPreferencesProvider) {
    return new BaseActivity_MembersInjector(uiPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectUiPreferences(instance, uiPreferencesProvider.get());
  }

  public static void injectUiPreferences(BaseActivity instance, Preferences uiPreferences) {
    // Writes the field directly, replacing any earlier value, so the field has to stay visible to
    // this package.
    instance.uiPreferences = uiPreferences;
  }
}
