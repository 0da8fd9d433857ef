/*
 * Lets a Hilt component inject the fields of an AuthorEditorDialog it is handed.
 */
package com.tornevia.android.bookbox.authoreditor;

public interface AuthorEditorDialog_GeneratedInjector {
    void injectAuthorEditorDialog(AuthorEditorDialog authorEditorDialog);
}
