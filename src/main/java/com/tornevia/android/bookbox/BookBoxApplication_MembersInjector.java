/*
 * Sets the uiPreferences field of a BookBoxApplication from a Preferences provider, in the same
 * way as the BaseActivity injector. injectMembers fetches one value and passes it to the static
 * setter.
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
public final class BookBoxApplication_MembersInjector implements MembersInjector<BookBoxApplication> {
  private final Provider<Preferences> uiPreferencesProvider;

  public BookBoxApplication_MembersInjector(Provider<Preferences> uiPreferencesProvider) {
    this.uiPreferencesProvider = uiPreferencesProvider;
  }

  public static MembersInjector<BookBoxApplication> create(
      Provider<Preferences> uiPreferencesProvider) {
    return new BookBoxApplication_MembersInjector(uiPreferencesProvider);
  }

  @Override
  public void injectMembers(BookBoxApplication instance) {
    // Calls get() once per injection, so a provider that returns new objects gives each call its
    // own Preferences.
    injectUiPreferences(instance, uiPreferencesProvider.get());
  }

  public static void injectUiPreferences(BookBoxApplication instance, Preferences uiPreferences) {
    // Overwrites any earlier value, and needs package-level visibility on the field for this
    // write.
    instance.uiPreferences = uiPreferences;
  }
}
