/*
 * Builds MineViewModel instances for Dagger. get() takes a GetCurrentUser and a GetAppAction from
 * the stored providers on every call and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.tornevia.android.bookbox.mine.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetCurrentUser;
import com.tornevia.android.bookbox.main.usecases.GetAppAction;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<GetAppAction> getAppActionProvider;

  public MineViewModel_Factory(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetAppAction> getAppActionProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getAppActionProvider = getAppActionProvider;
  }

  @Override
  public MineViewModel get() {
    // Both providers are resolved again on each get() call, so whether two view models share these
    // dependencies depends on the providers' scopes.
    return newInstance(getCurrentUserProvider.get(), getAppActionProvider.get());
  }

  public static MineViewModel_Factory create(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetAppAction> getAppActionProvider) {
    return new MineViewModel_Factory(getCurrentUserProvider, getAppActionProvider);
  }

  // Static path for callers that already hold both dependencies; it skips the providers entirely.
  public static MineViewModel newInstance(GetCurrentUser getCurrentUser, GetAppAction getAppAction) {
    return new MineViewModel(getCurrentUser, getAppAction);
  }
}
