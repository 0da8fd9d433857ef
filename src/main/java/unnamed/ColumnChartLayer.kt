/*
 * Draws column series on a chart canvas, either side by side or stacked, and animates their
 * heights between data updates. updateStore pairs the previous animated values stored under
 * seriesKey with heights computed from new data and keeps both in dataStore. updateData then
 * writes values for a given fraction back into the extra store. drawColumns reads those values,
 * falling back to raw heights. While drawing it collects marker hit points in pointsByX and uses
 * stacks as running heights per x.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.ensureActive

class ColumnChartLayer(
    val columnProvider: MeasureHandler,
    val dataTransformer: Function1<Any?, Any?>,
    val padding: Padding,
    val style: ColumnStyle,
    val modelProvider: ModelProvider,
    val dataStore: DataStore,
    val seriesKey: GenreMapper
) : ChartLayer {
    val layoutState: ChartLayoutState = ChartLayoutState()
    /**
     * Only read by equals and hashCode in this class.
     */
    val spacing: Float = 16f

    /**
     * Rebuilt on every drawColumns call: one group per series per x in spaced mode, or one shared
     * group per x when stacked.
     */
    val pointsByX = LinkedHashMap<Double, MutableList<PointGroup>>()

    // Running stack heights per x value, only used while drawing stacked columns.
    val stacks = LinkedHashMap<Double, BarAccumulator>()

    /**
     * Same map instance as pointsByX, not a copy, so it shows the markers of the latest draw.
     */
    val markerTargets: Map<Double, List<PointGroup>> = pointsByX

    /**
     * Only casts the value: null passes, and any type other than ColumnData throws
     * ClassCastException.
     */
    override fun onMeasure(scope: ChartScope, constraints: ChartLayoutState?, width: Range, value: Any?) {
        value as ColumnData?
    }

    override fun onLayout(scope: ChartScope, constraints: ChartLayoutState, height: Float, value: Any?) {
        value as ColumnData?
    }

    fun drawColumns(ctx: DrawContext, chart: ColumnData) {
        val scroll = ctx.scroll
        val region = ctx.layerBounds
        val cfg = ctx.dimensions
        val scale = ctx.zoom
        pointsByX.clear()
        val scope = ctx.chartScope
        val ranges = scope.ranges
        // Animated values written by updateData; when null, heights come from raw y values and
        // opacity is 1.
        val series = scope.extraStore.values[seriesKey] as ChartSeries?
        val data = chart.seriesInfo
        val axisPoints = chart.series
        val yRange = ranges.yRange(null)
        val height = region.bottom - region.top
        // y position of the zero line
        val zeroYpx = (yRange.minY / yRange.length()).toFloat() * height + region.bottom
        // A SpacedStyle places the series side by side with 8 dp gaps, and StackedStyle piles them
        // at one offset.
        val yTicks = dataTransformer(chart.extraStore) as FractionProvider
        val range = computeRange(ctx, cfg, region, scroll)
        val opacity = series?.opacity ?: 1f
        val canvas = ctx.canvas
        // Full opacity only saves the canvas; otherwise a layer with the series alpha covers the
        // whole canvas. The restore after the loop closes either one.
        if (opacity == 1f) {
            canvas.save()
        } else {
            val layerBounds = boundsOf(0L, scope.canvasSize)
            val paint = LayerPaint.paint
            paint.alpha = opacity
            canvas.saveLayer(layerBounds, paint)
        }

        for ((colIdx, column) in axisPoints.withIndex()) {

            val columnModel = data[colIdx]

            val modelCount = axisPoints.size
            // Offset of this series inside its x group: the widths of earlier series plus one 8 dp
            // gap each in spaced mode, zero when stacked.
            val colStartWidthPx = when (yTicks) {
                is SpacedStyle -> sumColumnWidths(ctx, colIdx, data) + colIdx * scope.dpToPx(8f)
                StackedStyle -> 0f
            }

            val anchor = if (scope.isLtr) region.left else region.right
            // Centres the group: two 10 dp series at density 1 give a total of 28 px, so series 0
            // starts at -14 and series 1 at 18 - 14 = 4, before scale, padding, direction and
            // scroll apply.
            val offsetMemo = ((colStartWidthPx - totalWidth(ctx, modelCount, data, yTicks) / 2f) * scale + cfg.startPadding) *
                scope.layoutDirectionMultiplier + anchor - scroll
            val leftBound = range.start
            val rightBound = range.end
            val slice = if (column.isEmpty()) {
                IntRange.EMPTY
            } else {
                // The linear search relies on points being sorted by x. Example: xs 0..4 with a
                // range of 1.5 to 2.5 give start 2 and end 3, widened to indices 1 until 4.
                var start = column.size
                for (index in column.indices) {
                    if (column[index].x >= leftBound) {
                        start = index
                        break
                    }
                }
                var end = column.size
                for (index in start until column.size) {
                    if (column[index].x > rightBound) {
                        end = index
                        break
                    }
                }
                // one extra point on each side, so partly visible columns are drawn too
                val first = (start - 1).coerceAtLeast(0)
                // If every x lies left of the range, start and end both stay at size, so only the
                // last point is kept.
                val last = (end + 1).coerceAtMost(column.size)
                if (last <= first) IntRange.EMPTY else first until last
            }

            if (!slice.isEmpty()) {
                for (point in column.subList(slice.first, slice.last + 1)) {
                    val modelPoint = series?.getOrNull(colIdx)?.get(point.x)
                    // Prefers the animated fraction for this series and x; otherwise |y| / range
                    // length, e.g. 10 / 40 on 200 px gives 50 px.
                    val fraction: Number = modelPoint?.idealWidth ?: (abs(point.y) / yRange.length())
                    val valPx = fraction.toFloat() * height
                    val xValue = point.x
                    val yValue = point.y
                    val xFraction = ((xValue - ranges.minX()) / ranges.xStep()).toFloat()
                    // A provider's UnimplementedColumnError is rethrown as IllegalStateException,
                    // with the error kept as the cause.
                    val drawColumn = try {
                        columnProvider.getColumn(point, chart.extraStore)
                    } catch (e: UnimplementedColumnError) {
                        throw IllegalStateException(
                            "`ColumnProvider` must implement `getColumn(entry, extraStore)` or the deprecated `getColumn(entry, seriesIndex, extraStore)`.",
                            e
                        )
                    }
                    val xOffset = cfg.xSpacing * xFraction
                    // The centre is half the resolved thickness (scaled) plus xSpacing per x step
                    // from minX; the direction multiplier mirrors it, then the group offset shifts
                    // it.
                    val x = (scope.dpToPx(resolveColumn(columnProvider, columnModel, colIdx, chart.extraStore).thickness) / 2f * scale + xOffset) *
                        scope.layoutDirectionMultiplier + offsetMemo

                    val bottom: Float
                    val top: Float
                    when (yTicks) {
                        StackedStyle -> {
                            // Shared by every series at this x during one draw, and starts from
                            // zero.
                            val prev = stacks.getOrPut(xValue) {
                                BarAccumulator().apply {
                                    posH = 0.0
                                    negH = 0.0
                                    posPx = 0f
                                    negPx = 0f
                                }
                            }

                            // Positives start where earlier positives ended, and negatives hang
                            // below earlier negatives. At zero 350, positives of 50 and 30 px span
                            // 350–300 and 300–270, and a 20 px negative spans 370–350.
                            bottom = if (yValue >= 0.0) zeroYpx - prev.posPx
                            else zeroYpx + prev.negPx + valPx

                            top = (bottom - valPx).coerceAtMost(bottom)

                            // The heights are added only after this column's bounds are computed,
                            // so a column never offsets itself.
                            if (yValue >= 0.0) { // positive stack
                                prev.posH += yValue
                                prev.posPx += valPx
                            } else {             // negative stack
                                prev.negH += yValue
                                prev.negPx += valPx
                            }
                        }
                        is SpacedStyle -> {
                            // Both run from the zero line: negatives extend valPx down and
                            // positives extend it up.
                            bottom = zeroYpx + (if (yValue < 0.0) valPx else 0f)
                            top = bottom - valPx
                        }
                    }

                    // The marker sits at the end away from zero: bottom for negatives, top
                    // otherwise.
                    val markerY = if (yValue < 0.0) bottom else top
                    val thickness = drawColumn.thickness
                    // Only columns whose centre lies within the layer, with 1 px of slack, get
                    // markers; every sliced point is still drawn below.
                    if (!(x <= region.left - 1f) && !(x >= region.right + 1f)) {
                        val socket = markerY.coerceIn(region.top, region.bottom)
                        var fill = drawColumn.strokeFill
                        // A fully transparent stroke colour falls back to the fill colour.
                        if (colorAlpha(fill.color) == 0f) {
                            fill = drawColumn.fill
                        }
                        scope.dpToPx(thickness)
                        val marker = HitPoint(point, socket, fill.color)
                        // In stacked mode every marker joins the single group made at its x, which
                        // keeps the x position of the first series drawn there.
                        when (yTicks) {
                            is SpacedStyle ->
                                pointsByX.getOrPut(xValue) { ArrayList() }
                                    .add(PointGroup(xValue, x, mutableListOf(marker)))
                            StackedStyle ->
                                pointsByX.getOrPut(xValue) { mutableListOf(PointGroup(xValue, x, ArrayList())) }
                                    .first().entries.add(marker)
                        }
                    }

                    // The drawn width uses the provider column's thickness, while x was centred
                    // with resolveColumn's thickness.
                    val halfWidth = scope.dpToPx(thickness) * scale / 2f
                    drawColumn.draw(ctx, x - halfWidth, top, x + halfWidth, bottom)

                    // comparisons against the x range whose results are not used
                    if (yTicks is SpacedStyle) {
                        if (colIdx == 0) {
                            xValue.compareTo(ranges.minX())
                        }
                        if (colIdx == axisPoints.size - 1) {
                            xValue.compareTo(ranges.maxX())
                        }
                    } else if (colIdx == axisPoints.size - 1) {
                        stacks.getValue(xValue)
                        ranges.minX()
                        ranges.maxX()
                    }
                }
            }
        }
        // Matches the save or saveLayer above; clearing stacks makes the next draw stack from
        // zero.
        ctx.canvas.restore()
        stacks.clear()
    }

    /**
     * Pixel width of one x group: the widest series when stacked, or all widths plus (count - 1) 8
     * dp gaps. Both callers are inside drawColumns' series loop, so the count is at least one.
     */
    fun totalWidth(
        scope: ChartScope,
        columnCount: Int,
        data: List<Any>,
        style: FractionProvider
    ): Float = when (style) {
        is StackedStyle -> scope.dpToPx(
            (0 until columnCount).maxOf {
                Dimension(resolveColumn(columnProvider, data[it], it, scope.model.extraStore).thickness)
            }.value
        )
        is SpacedStyle -> sumColumnWidths(scope, columnCount, data) + scope.dpToPx(8f) * (columnCount - 1)
    }

    /**
     * Sums the dp thicknesses of series 0 until col and converts once, so col 0 gives 0.
     */
    fun sumColumnWidths(scope: ChartScope, col: Int, data: List<Any>): Float {
        var total = 0f
        for (index in 0 until col) {
            total += resolveColumn(columnProvider, data[index], index, scope.model.extraStore).thickness
        }
        return scope.dpToPx(total)
    }

    /**
     * seriesKey and layoutState are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        return (other is ColumnChartLayer) &&
                this.columnProvider == other.columnProvider &&
                this.spacing == other.spacing &&
                this.dataTransformer == other.dataTransformer &&
                this.padding === other.padding &&
                this.style == other.style &&
                this.modelProvider == other.modelProvider &&
                this.dataStore == other.dataStore
    }

    override fun hashCode(): Int{
        var result = columnProvider.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + dataTransformer.hashCode()
        // constant members hashing to zero take part in the hash as well
        result = 31 * result
        result = 31 * result + padding.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + 0f.hashCode()
        result = 31 * result + modelProvider.hashCode()
        result = 31 * result
        result = 31 * result + dataStore.hashCode()
        return result
    }

    /**
     * The current animated series becomes the start and raw heights from chart (|y| / range
     * length, opacity 1) become the end; both are kept in dataStore.
     */
    fun updateStore(chart: ColumnData?, ranges: ChartStore, store: ExtraStore){
        val availModel = store.values[seriesKey] as ChartSeries?
        val incoming = chart?.let { data ->
            val processed = data.series.map { columnList ->
                columnList.associate { point ->
                    point.x to ValuePoint(
                        idealWidth = (abs(point.y) / ranges.yRange(null).length()).toFloat()
                    )
                }
            }

            ChartSeries(processed, data.seriesInfo, 1f)
        }

        dataStore.oldSeries = availModel
        dataStore.newSeries = incoming

        // previous values, looked up by series
        val levelIndex: Map<Any?, Map<Double, ValuePoint>> =
            availModel?.seriesInfo?.zip(availModel)?.toMap() ?: emptyMap()

        // pair the previous and the new value of every x
        val storeList: List<Map<Double, PointPair>>? =
            dataStore.newSeries?.let { series ->
                series.seriesInfo?.zip(series)?.map { (info, rawMap) ->
                    val levels = levelIndex[info]
                    // Old x values go in first with no end, then new values fill the end and keep
                    // any old start: old {1: a, 2: b} and new {2: c, 3: d} give {1: (a, null), 2:
                    // (b, c), 3: (null, d)}.
                    val merged = LinkedHashMap<Double, PointPair>()
                    // Series are matched by equal seriesInfo entries, so an unmatched series gets
                    // a null start everywhere.
                    if (levels != null) {
                        for ((x, old) in levels) {
                            merged[x] = PointPair(old, null)
                        }
                    }
                    for ((x, newPt) in rawMap) {
                        merged[x] = PointPair(merged[x]?.start, newPt)
                    }
                    merged
                }
            }

        dataStore.transitions = storeList ?: emptyList()
    }

    companion object{
        /**
         * Each x with a new value gets a width from lerpScaled of the new and old widths, using 0
         * when there is no old width. An x found only in the old data is dropped, and empty series
         * maps are left out.
         */
        suspend fun updateData(
            modal: ColumnChartLayer,
            sto: ExtraStore,
            fraction: Float
        ) {
            with(modal) {
                // Without new data the stored series is removed, so drawColumns falls back to raw
                // heights at full opacity.
                val current = dataStore.newSeries
                if (current != null) {
                    // Opacity passes through lerpScaled the same way, starting from 0 when there
                    // was no old series.
                    sto.set(
                        seriesKey,
                        ChartSeries(
                            dataStore.transitions.mapNotNull { map ->
                                map.mapNotNull { (x, pair) ->
                                    coroutineContext.ensureActive()
                                    val new = pair.end
                                    val old = pair.start

                                    new?.let {
                                        x to ValuePoint(
                                            idealWidth = lerpScaled(
                                                it.idealWidth,
                                                old?.idealWidth ?: 0f,
                                                fraction,
                                                old?.idealWidth ?: 0f
                                            )
                                        )
                                    }
                                }
                                    .takeIf { it.isNotEmpty() }
                                    ?.toMap()
                            },
                            current.seriesInfo,
                            lerpScaled(
                                current.opacity,
                                dataStore.oldSeries?.opacity ?: 0f,
                                fraction,
                                dataStore.oldSeries?.opacity ?: 0f
                            )
                        )
                    )
                } else {
                    sto.values.remove(seriesKey)
                }
            }
        }

    }
}
