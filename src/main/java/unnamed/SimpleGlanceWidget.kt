/*
 * Glance widget that rejects a null widget id, then takes the numeric app-widget id and the book
 * box repository from the app's entry point, and renders BookBoxRepository2Content with both.
 */
package unnamed

import android.content.Context

class SimpleGlanceWidget : SessionState() {
    override suspend fun provideGlance(context: Context, id: AppWidgetId?) {
        WidgetManager(context)
        if (id == null) {
            Preconditions2.illegalArgument("This method only accepts App Widget Glance Id")
            return
        }
        val appId = id.appWidgetId
        val app = EntryPoints.get(context, AppComponent::class.java)
        val repository: BookBoxRepository2 = (app as AppComponentImpl).bookBoxRepositoryProvider.get()
        provideContent {
            BookBoxRepository2Content(
                repository,
                appId,
            )
        }
    }
}
