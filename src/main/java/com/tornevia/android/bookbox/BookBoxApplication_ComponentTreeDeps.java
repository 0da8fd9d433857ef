/*
 * Empty class that declares no members and holds no state.
 */
package com.tornevia.android.bookbox;

public final class BookBoxApplication_ComponentTreeDeps {
}
