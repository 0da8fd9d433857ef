/*
 * Implements the shared refresh hook by sending an explicit broadcast to CalendarWidgetReceiver,
 * which handles it in onReceive.
 */
package com.tornevia.android.bookbox.widget.calendar

import android.content.Context
import android.content.Intent
import unnamed.RefreshCallback

class CalendarRefreshCallback : RefreshCallback {
    override fun refresh(context: Context) {
        context.sendBroadcast(
            Intent(
                context,
                CalendarWidgetReceiver::class.java,
            ),
        )
    }
}
