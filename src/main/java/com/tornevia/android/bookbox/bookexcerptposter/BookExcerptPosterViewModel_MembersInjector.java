/*
 * Applies to an existing BookExcerptPosterViewModel the same member step that
 * BookExcerptPosterViewModel_Factory.get() performs after construction. injectMembers resolves the
 * GetUiConfigDataUseCase provider on every call and passes it to BaseViewModel_MembersInjector,
 * which performs the assignment.
 */
package com.tornevia.android.bookbox.bookexcerptposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookExcerptPosterViewModel_MembersInjector implements MembersInjector<BookExcerptPosterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookExcerptPosterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Returns a new injector wrapping the given provider; nothing is cached between calls.
   */
  public static MembersInjector<BookExcerptPosterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookExcerptPosterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BookExcerptPosterViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
