/*
 * Builds DeleteAccountViewModel objects on request. create() stores two providers when the graph
 * is set up, and each get() asks them for a RequestDeleteAccount and a DispatchersProvider. It
 * then passes both to newInstance, which calls the constructor, so neither dependency is resolved
 * before a view model is wanted.
 */
package com.tornevia.android.bookbox.deleteaccount.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.deleteaccount.usecases.RequestDeleteAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<RequestDeleteAccount> deleteAccountProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public DeleteAccountViewModel_Factory(Provider<RequestDeleteAccount> deleteAccountProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.deleteAccountProvider = deleteAccountProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Both providers are queried on every call, so whether a dependency is shared or new each time
    // depends on the provider passed in, not on this factory.
    return newInstance(deleteAccountProvider.get(), dispatchersProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<RequestDeleteAccount> deleteAccountProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountProvider, dispatchersProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the view model without a factory
   * instance.
   */
  public static DeleteAccountViewModel newInstance(RequestDeleteAccount deleteAccount,
      DispatchersProvider dispatchersProvider) {
    return new DeleteAccountViewModel(deleteAccount, dispatchersProvider);
  }
}
