/*
 * Sets the GetUiConfigDataUseCase member on a GenreBookListViewModel that has already been
 * constructed, by handing the provider's current value to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.genrebooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreBookListViewModel_MembersInjector implements MembersInjector<GenreBookListViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public GenreBookListViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers never depend on this concrete
   * class.
   */
  public static MembersInjector<GenreBookListViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new GenreBookListViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(GenreBookListViewModel instance) {
    // The provider is asked again on each call. Injecting the same ViewModel twice therefore
    // passes whatever instance the provider yields at that moment.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
