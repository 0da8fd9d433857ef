package unnamed

import kotlin.jvm.internal.Ref

// Suspend block that hands each received chart and zoom to this producer, together with the captured range and alignment.
fun ModelProducer.produceModel(zoomRange: ZoomRange, xAlignment: XAlignment): suspend (Any?, Float) -> Unit =
    { chart, zoom ->
        produce(chart, zoom, zoomRange, xAlignment)
    }

// Suspend block that runs the updater on a step bound to the received scope and stores the resulting float.
fun Ref.FloatRef.updateFloat(updater: Delegate, source: UpdateSource, delta: Float): suspend (UpdateScope, UpdateTarget) -> Unit =
    { scope, _ ->
        element = updater.update(SourceStep(source, scope), delta)
    }
