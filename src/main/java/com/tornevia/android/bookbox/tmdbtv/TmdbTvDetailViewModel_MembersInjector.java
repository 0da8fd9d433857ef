/*
 * Applies member injection to an already constructed TmdbTvDetailViewModel. injectMembers sets its
 * GetUiConfigDataUseCase through BaseViewModel_MembersInjector and fetches a fresh value from the
 * stored provider on each call. This is the same step that TmdbTvDetailViewModel_Factory.get()
 * performs after construction, so it covers instances that were created without it.
 */
package com.tornevia.android.bookbox.tmdbtv;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TmdbTvDetailViewModel_MembersInjector implements MembersInjector<TmdbTvDetailViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public TmdbTvDetailViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<TmdbTvDetailViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new TmdbTvDetailViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(TmdbTvDetailViewModel instance) {
    // Delegates to the base class injector, so the field it fills belongs to the base view model's
    // members rather than to this class.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
