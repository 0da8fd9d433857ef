/*
 * Glance app widget whose state uses WidgetStateDefinition and whose content is WidgetContent for
 * one widget instance.
 */
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.provideContent
import dagger.hilt.android.EntryPointAccessors

class GlanceWidgetRenderer : GlanceAppWidget() {
    override val stateDefinition = WidgetStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The Glance id is turned into the numeric app widget id so WidgetContent knows which
        // instance it draws.
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        // The repository is fetched through the application's Hilt entry point before composition
        // starts.
        val repository = EntryPointAccessors.fromApplication(context, AppComponent::class.java).bookBoxRepository
        provideContent {
            WidgetContent(repository, appWidgetId)
        }
    }
}
