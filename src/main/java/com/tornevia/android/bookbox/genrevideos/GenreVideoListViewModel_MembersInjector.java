/*
 * Sets the GetUiConfigDataUseCase on a GenreVideoListViewModel that has already been built, for
 * objects constructed outside GenreVideoListViewModel_Factory.get(). The work is delegated to
 * BaseViewModel_MembersInjector. That factory makes this same call right after construction, so
 * both paths fill the member identically.
 */
package com.tornevia.android.bookbox.genrevideos;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreVideoListViewModel_MembersInjector implements MembersInjector<GenreVideoListViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public GenreVideoListViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<GenreVideoListViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new GenreVideoListViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(GenreVideoListViewModel instance) {
    // A value is read from the provider on every call, so repeated injection may supply different
    // use case objects if the binding is unscoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
