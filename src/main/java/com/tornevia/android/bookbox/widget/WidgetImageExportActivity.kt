/*
 * Sets Compose content built from WidgetContentLambda, with this activity passed in, and does so
 * after the base onCreate has run.
 */
package com.tornevia.android.bookbox.widget

import android.os.Bundle
import unnamed.ComposableContent
import unnamed.ComposeActivityKt
import unnamed.ComposeBaseActivity
import unnamed.WidgetContentLambda

class WidgetImageExportActivity : ComposeBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = WidgetContentLambda(10, this)
        ComposeActivityKt.setContent(this, ComposableContent(-1924764587, true, content))
    }
}
