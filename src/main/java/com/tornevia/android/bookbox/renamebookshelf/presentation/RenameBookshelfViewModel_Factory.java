/*
 * Builds RenameBookshelfViewModel instances from two providers, one for the RenameBookshelf use
 * case and one for DispatchersProvider. The get method pulls one value from each provider and
 * passes both to newInstance, which calls the constructor. The static create method wraps the two
 * providers into a new factory. The only state is the two providers, stored as given and never
 * replaced.
 */
package com.tornevia.android.bookbox.renamebookshelf.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.renamebookshelf.usecases.RenameBookshelf;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenameBookshelfViewModel_Factory implements Factory<RenameBookshelfViewModel> {
  private final Provider<RenameBookshelf> renameBookshelfProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public RenameBookshelfViewModel_Factory(Provider<RenameBookshelf> renameBookshelfProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.renameBookshelfProvider = renameBookshelfProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenameBookshelfViewModel get() {
    // Each call asks both providers again, so whether view models share a use case or dispatcher
    // object depends on how those providers are scoped.
    return newInstance(renameBookshelfProvider.get(), dispatchersProvider.get());
  }

  public static RenameBookshelfViewModel_Factory create(
      Provider<RenameBookshelf> renameBookshelfProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new RenameBookshelfViewModel_Factory(renameBookshelfProvider, dispatchersProvider);
  }

  // Passes the arguments to the constructor in the same order and adds no null check of its own.
  public static RenameBookshelfViewModel newInstance(RenameBookshelf renameBookshelf,
      DispatchersProvider dispatchersProvider) {
    return new RenameBookshelfViewModel(renameBookshelf, dispatchersProvider);
  }
}
