/*
 * Home-screen widget receiver for the video widget. It injects a WidgetUpdater once from the
 * dependency entry point, passes each broadcast on to the base receiver, and launches
 * VideoWidgetUpdate jobs in a private coroutine scope. onUpdate always launches a job. onReceive
 * launches one only for the update action, and only if no update is queued yet.
 */
package com.tornevia.android.bookbox.widget;

import coroutines.Coroutines;

import scopes.ScopeImpl;

import widgetui.VideoHomeStateHolder;
import widgetui.VideoWidgetUpdate;
import widgetui.VideoHomeEntryPoint;

import widgetdata.WidgetUpdater;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import widgetbase.WidgetContent;
import widgetbase.BaseWidgetReceiver;

import entrypoints.EntryPointHolder;

import di.ComponentFacade;

import java.util.Objects;

public final class VideoHomeWidgetReceiver extends BaseWidgetReceiver {
    /**
     * Volatile, so a thread reading it outside the lock observes the write done inside the
     * synchronized block.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();
    public final ScopeImpl scope = Coroutines.newScope();
    public WidgetUpdater widgetUpdater;
    public final VideoHomeStateHolder stateHolder;
    /**
     * Set when a job is launched from either path. Once it is true, further update-action
     * broadcasts are skipped by onReceive.
     */
    public boolean updateQueued;

    public VideoHomeWidgetReceiver() {
        this.stateHolder = new VideoHomeStateHolder();
    }

    @Override
    public final WidgetContent getGlanceAppWidget() {
        return this.stateHolder;
    }

    public final void ensureInjected(Context context, Intent intent) {
        // The outer check avoids locking after injection; the inner check keeps a second thread
        // that waited on the lock from repeating the lookup.
        if (!this.injected) {
            Object lock = this.injectLock;
            synchronized (lock) {
                if (!this.injected) {
                    VideoHomeEntryPoint entryPoint = (VideoHomeEntryPoint) EntryPointHolder.fromContext(context);
                    this.widgetUpdater = (WidgetUpdater) ((ComponentFacade) entryPoint).widgetUpdaterProvider.get();
                    this.injected = true;
                }
            }
        }

        // Delegation happens only after the updater field is set, so base handling never runs
        // before injection.
        super.onReceive(context, intent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInjected(context, intent);
        if (Objects.equals(intent.getAction(), "updateAction") && !this.updateQueued) {
            this.updateQueued = true;
            VideoWidgetUpdate update = new VideoWidgetUpdate(context, this, null);
            Coroutines.launch(this.scope, null, null, update, 3);
        }

    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        this.updateQueued = true;
        VideoWidgetUpdate update = new VideoWidgetUpdate(context, this, null);
        Coroutines.launch(this.scope, null, null, update, 3);
    }
}
