/*
 * Asks the book widget to refresh by sending an explicit update-action broadcast to
 * BookHomeWidgetReceiver, whose onReceive then launches an update job unless one is queued.
 */
package com.tornevia.android.bookbox.widget.callback;

import android.content.Context;
import android.content.Intent;

import com.tornevia.android.bookbox.widget.BookHomeWidgetReceiver;

import widgetaction.WidgetRefreshCallback;

public final class BookHomeRefreshCallback implements WidgetRefreshCallback {
    @Override
    public final void refresh(Context context) {
        Intent intent = new Intent(context, BookHomeWidgetReceiver.class);
        intent.setAction("updateAction");
        context.sendBroadcast(intent);
    }
}
