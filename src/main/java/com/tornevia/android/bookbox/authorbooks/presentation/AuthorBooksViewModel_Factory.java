/*
 * Builds AuthorBooksViewModel instances for Dagger from seven dependency providers. create wraps
 * the providers in a factory. Each get call pulls one value from every provider, in constructor
 * order, and passes them to newInstance, which calls the constructor directly. Whether the
 * dependencies are fresh or shared depends on how each provider is scoped, not on this class.
 */
package com.tornevia.android.bookbox.authorbooks.presentation;

import com.tornevia.android.bookbox.authorbooks.usecases.GetAuthorBooks;
import com.tornevia.android.bookbox.authorbooks.usecases.RequestAuthor;
import com.tornevia.android.bookbox.authorbooks.usecases.RequestAuthorBooks;
import com.tornevia.android.bookbox.authorbooks.usecases.RequestFollowAuthor;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches no view model, so every get call constructs a new AuthorBooksViewModel.
 */
public final class AuthorBooksViewModel_Factory implements Factory<AuthorBooksViewModel> {
  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestAuthor> requestAuthorProvider;

  private final Provider<RequestFollowAuthor> requestFollowAuthorProvider;

  private final Provider<GetAuthorBooks> getAuthorBooksProvider;

  private final Provider<RequestAuthorBooks> requestAuthorBooksProvider;

  private final Provider<RequestFollowBook> requestFollowBookProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   * Each provider's position decides which constructor argument it fills in get.
   */
  public AuthorBooksViewModel_Factory(Provider<UiBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestAuthor> requestAuthorProvider,
      Provider<RequestFollowAuthor> requestFollowAuthorProvider,
      Provider<GetAuthorBooks> getAuthorBooksProvider,
      Provider<RequestAuthorBooks> requestAuthorBooksProvider,
      Provider<RequestFollowBook> requestFollowBookProvider) {
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requestAuthorProvider = requestAuthorProvider;
    this.requestFollowAuthorProvider = requestFollowAuthorProvider;
    this.getAuthorBooksProvider = getAuthorBooksProvider;
    this.requestAuthorBooksProvider = requestAuthorBooksProvider;
    this.requestFollowBookProvider = requestFollowBookProvider;
  }

  @Override
  public AuthorBooksViewModel get() {
    // Java evaluates these arguments left to right, so each provider is called exactly once per
    // get. If one provider throws, the providers after it are never called and no view model is
    // built.
    return newInstance(uiBookMapperProvider.get(), dispatchersProvider.get(), requestAuthorProvider.get(), requestFollowAuthorProvider.get(), getAuthorBooksProvider.get(), requestAuthorBooksProvider.get(), requestFollowBookProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on every call; no instance is
   * shared between calls.
   */
  public static AuthorBooksViewModel_Factory create(
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestAuthor> requestAuthorProvider,
      Provider<RequestFollowAuthor> requestFollowAuthorProvider,
      Provider<GetAuthorBooks> getAuthorBooksProvider,
      Provider<RequestAuthorBooks> requestAuthorBooksProvider,
      Provider<RequestFollowBook> requestFollowBookProvider) {
    return new AuthorBooksViewModel_Factory(uiBookMapperProvider, dispatchersProvider, requestAuthorProvider, requestFollowAuthorProvider, getAuthorBooksProvider, requestAuthorBooksProvider, requestFollowBookProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so a caller can skip the providers. The
   * arguments go to the view model constructor unchanged and in the same order.
   */
  public static AuthorBooksViewModel newInstance(UiBookMapper uiBookMapper,
      DispatchersProvider dispatchersProvider, RequestAuthor requestAuthor,
      RequestFollowAuthor requestFollowAuthor, GetAuthorBooks getAuthorBooks,
      RequestAuthorBooks requestAuthorBooks, RequestFollowBook requestFollowBook) {
    return new AuthorBooksViewModel(uiBookMapper, dispatchersProvider, requestAuthor, requestFollowAuthor, getAuthorBooks, requestAuthorBooks, requestFollowBook);
  }
}
