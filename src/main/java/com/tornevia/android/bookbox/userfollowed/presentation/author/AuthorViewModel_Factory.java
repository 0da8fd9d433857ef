/*
 * Supplies AuthorViewModel objects to Dagger from three providers: the followed-author request,
 * the follow-author request and the dispatchers provider. The constructor and create only keep the
 * providers and resolve nothing yet. Each get call resolves all three and hands them to
 * newInstance, which always builds a new view model.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.author;

import com.tornevia.android.bookbox.authorbooks.usecases.RequestFollowAuthor;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.userfollowed.usecases.RequestUserFollowedAuthor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorViewModel_Factory implements Factory<AuthorViewModel> {
  private final Provider<RequestUserFollowedAuthor> requestAuthorsProvider;

  private final Provider<RequestFollowAuthor> requestFollowAuthorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AuthorViewModel_Factory(Provider<RequestUserFollowedAuthor> requestAuthorsProvider,
      Provider<RequestFollowAuthor> requestFollowAuthorProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestAuthorsProvider = requestAuthorsProvider;
    this.requestFollowAuthorProvider = requestFollowAuthorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthorViewModel get() {
    // The values are taken in the same order as newInstance's parameters, which forwards them
    // unchanged to the AuthorViewModel constructor.
    return newInstance(requestAuthorsProvider.get(), requestFollowAuthorProvider.get(), dispatchersProvider.get());
  }

  public static AuthorViewModel_Factory create(
      Provider<RequestUserFollowedAuthor> requestAuthorsProvider,
      Provider<RequestFollowAuthor> requestFollowAuthorProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AuthorViewModel_Factory(requestAuthorsProvider, requestFollowAuthorProvider, dispatchersProvider);
  }

  /**
   * Static path that bypasses the providers, for code that already holds all three dependencies.
   */
  public static AuthorViewModel newInstance(RequestUserFollowedAuthor requestAuthors,
      RequestFollowAuthor requestFollowAuthor, DispatchersProvider dispatchersProvider) {
    return new AuthorViewModel(requestAuthors, requestFollowAuthor, dispatchersProvider);
  }
}
