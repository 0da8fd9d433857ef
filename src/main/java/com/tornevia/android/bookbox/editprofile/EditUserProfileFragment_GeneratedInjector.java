/*
 * Hilt calls this to inject dependencies into an EditUserProfileFragment.
 */
package com.tornevia.android.bookbox.editprofile;

public interface EditUserProfileFragment_GeneratedInjector {
  void injectEditUserProfileFragment(EditUserProfileFragment editUserProfileFragment);
}
