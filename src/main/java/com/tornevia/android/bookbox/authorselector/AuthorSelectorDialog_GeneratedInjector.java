/*
 * Lets a Hilt component inject the fields of an AuthorSelectorDialog it is handed.
 */
package com.tornevia.android.bookbox.authorselector;

public interface AuthorSelectorDialog_GeneratedInjector {
    void injectAuthorSelectorDialog(AuthorSelectorDialog authorSelectorDialog);
}
