/*
 * Declares the method through which the DI component injects a ContributorFragment's dependencies.
 */
package com.tornevia.android.bookbox.contributor;

/**
 * Injector for {@link ContributorFragment}.
 */
public interface ContributorFragment_GeneratedInjector {
  public void injectContributorFragment(ContributorFragment contributorFragment);
}
