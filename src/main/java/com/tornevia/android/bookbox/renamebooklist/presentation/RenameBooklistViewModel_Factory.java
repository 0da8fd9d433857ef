/*
 * Builds RenameBooklistViewModel for Dagger from a RenameBooklistUseCase provider and a
 * DispatchersProvider provider. The providers are stored untouched and resolved only in get(),
 * which passes both values to newInstance.
 */
package com.tornevia.android.bookbox.renamebooklist.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.renamebooklist.usecases.RenameBooklistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameBooklistViewModel_Factory implements Factory<RenameBooklistViewModel> {
  private final Provider<RenameBooklistUseCase> renameUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public RenameBooklistViewModel_Factory(
      Provider<RenameBooklistUseCase> renameUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.renameUseCaseProvider = renameUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenameBooklistViewModel get() {
    // Argument order is use case first, then dispatchers, matching newInstance and the view model
    // constructor; because the two types differ, swapping them here would not compile.
    return newInstance(renameUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static RenameBooklistViewModel_Factory create(
      Provider<RenameBooklistUseCase> renameUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new RenameBooklistViewModel_Factory(renameUseCaseProvider, dispatchersProvider);
  }

  public static RenameBooklistViewModel newInstance(RenameBooklistUseCase renameUseCase,
      DispatchersProvider dispatchersProvider) {
    return new RenameBooklistViewModel(renameUseCase, dispatchersProvider);
  }
}
