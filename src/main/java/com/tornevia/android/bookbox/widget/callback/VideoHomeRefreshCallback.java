/*
 * Asks the video widget to refresh by sending an explicit update-action broadcast to
 * VideoHomeWidgetReceiver, which starts an update job if none is queued.
 */
package com.tornevia.android.bookbox.widget.callback;

import android.content.Context;
import android.content.Intent;

import com.tornevia.android.bookbox.widget.VideoHomeWidgetReceiver;

import widgetaction.WidgetRefreshCallback;

public final class VideoHomeRefreshCallback implements WidgetRefreshCallback {
    @Override
    public final void refresh(Context context) {
        Intent intent = new Intent(context, VideoHomeWidgetReceiver.class);
        intent.setAction("updateAction");
        context.sendBroadcast(intent);
    }
}
