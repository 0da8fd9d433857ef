/*
 * Sets the GetUiConfigDataUseCase on a GenreSquareViewModel that has already been built, for
 * objects constructed outside GenreSquareViewModel_Factory.get(). The work is delegated to
 * BaseViewModel_MembersInjector. GenreSquareViewModel_Factory.get() makes that same call
 * immediately after construction, so both paths fill the member the same way.
 */
package com.tornevia.android.bookbox.genresquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreSquareViewModel_MembersInjector implements MembersInjector<GenreSquareViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public GenreSquareViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<GenreSquareViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new GenreSquareViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(GenreSquareViewModel instance) {
    // A value is read from the provider on each call, so injecting twice may supply two different
    // use case objects if the binding is unscoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
