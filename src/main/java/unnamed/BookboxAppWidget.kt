/*
 * Widget whose c method needs a non-null id, reads its integer id, gets the widget repository from
 * WidgetEntryPoint and passes both to WidgetContent inside the fe3.L block.
 */
package unnamed

import android.content.Context

class BookboxAppWidget : ta4() {
    private val stateDefinition = w69.a

    override fun b() = stateDefinition

    override suspend fun c(context: Context, id: et?) {
        ab4(context)
        if (id == null) {
            throw IllegalArgumentException("This method only accepts App Widget Glance Id")
        }
        val appWidgetId = id.a

        val repository = wj3.E(context, WidgetEntryPoint::class.java).widgetRepository()

        fe3.L {
            WidgetContent(repository, appWidgetId)
        }
    }
}
