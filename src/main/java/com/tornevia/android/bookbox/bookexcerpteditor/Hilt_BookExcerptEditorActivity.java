/*
 * Base activity that injects BookExcerptEditorActivity once a Context is available. The
 * constructor registers a listener that calls inject(). inject() fetches the component from the
 * activity's component holder, casts it to the injector interface and injects the activity.
 */
package com.tornevia.android.bookbox.bookexcerpteditor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tornevia.android.bookbox.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BookExcerptEditorActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BookExcerptEditorActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any repeated call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((BookExcerptEditorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBookExcerptEditorActivity(UnsafeCasts.<BookExcerptEditorActivity>unsafeCast(this));
    }
  }
}
