package com.tornevia.android.bookbox.bookdetail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the book detail destination, as the global action_to_book passes them: the
 * book's id (required), and the title and avatar shown before the book is loaded.
 */
data class BookDetailFragmentArgs(
  val id: Long,
  val title: String = "",
  val avatar: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    result.putString("title", this.title)
    result.putString("avatar", this.avatar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookDetailFragmentArgs {
      bundle.setClassLoader(BookDetailFragmentArgs::class.java.classLoader)
      // Unlike title and avatar, id has no default, so its absence throws rather than reading
      // getLong's 0.
      if (!bundle.containsKey("id")) {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __id = bundle.getLong("id")
      // A missing title or avatar falls back to an empty string, but a key present with a null
      // value throws.
      val __title = if (bundle.containsKey("title")) {
        bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else ""
      val __avatar = if (bundle.containsKey("avatar")) {
        bundle.getString("avatar") ?: throw IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value.")
      } else ""
      return BookDetailFragmentArgs(__id, __title, __avatar)
    }
  }
}
