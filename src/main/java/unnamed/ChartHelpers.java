/*
 * Helpers for building charts. widestSeriesColumn rethrows a provider's NotImplementedSignal as an
 * IllegalStateException that explains what to implement. rememberCartesianChart caches a column
 * layer across recompositions. It first picks or builds a column provider, then remembers the
 * formatters, layout, extras and a layer holder in a fixed slot order. The layer is rebuilt only
 * when an input changed or nothing is stored yet, and each rebuild carries the previous layer's
 * drawing state forward.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ChartHelpers {
    /**
     * Property reference for the columnCartesianLayerWrapper delegate, read at index 0 whenever
     * the layer is rebuilt.
     */
    public static final StateScope[] properties = new StateScope[] { new LocalPropertyRef(ChartHelpers.class, "columnCartesianLayerWrapper", "<v#0>")};

    public static final BorderStrokeResult widestSeriesColumn(MeasureHandler provider, Object seriesKey, int seriesIndex, ResultCallback2 extraStore) {
        // Only NotImplementedSignal is rewrapped, and it is kept as the cause; any other exception
        // passes through unchanged.
        try {
            return provider.applyIndexed(seriesKey, seriesIndex, extraStore);
        } catch (NotImplementedSignal e) {
            throw new IllegalStateException("`ColumnProvider` must implement `getWidestSeriesColumn(seriesKey, seriesIndex, extraStore)` or the deprecated `getWidestSeriesColumn(seriesIndex, extraStore)`.", e);
        }
    }

    public static final ColumnLayer rememberCartesianChart(MeasureHandler layers, UiComposer composer, int changed, int defaults) {
        boolean changedFlag = true;
        MeasureHandler columnProvider;
        // When bit 0 of defaults is set, the given layers are ignored and a provider is built from
        // the current chart style, with one border stroke of 16 per column color. For example,
        // three colors give a Series of three strokes.
        if ((defaults & 1) != 0) {
            Iterable colors = ChartStyle.current(composer).columnColors;
            ArrayList columns = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(colors, 10));
            for (Color3 color : (Iterable<Color3>) colors) {
                long value = color.value;
                columns.add(ComposeHelpers2.rememberBorderStroke(new ModifierSource(value), 16.0F, null, null, composer, 48, 124));
            }
            columnProvider = new Series(columns);
        } else {
            columnProvider = layers;
        }

        // Each rememberedValue call reads the next cached slot, so these five caches must stay in
        // this order. Each value is created once, on the pass where its slot still holds EMPTY,
        // and is never replaced afterwards.
        Object rememberedFormatter = composer.rememberedValue();
        EmptySentinel empty = ComposableCache.EMPTY;
        if (rememberedFormatter == empty) {
            rememberedFormatter = new DefaultValueFormatter(2);
            composer.updateRememberedValue(rememberedFormatter);
        }
        UnaryCallback valuesFormatter = (UnaryCallback) rememberedFormatter;
        VerticalPosition startAxis = VerticalPosition.Top;
        Object rememberedDecimal = composer.rememberedValue();
        if (rememberedDecimal == empty) {
            DecimalFormatter formatter = new DecimalFormatter(2, ".", "", "", "");
            composer.updateRememberedValue(formatter);
            rememberedDecimal = formatter;
        }
        LabelFormatter decimalFormat = (LabelFormatter) rememberedDecimal;
        Object rememberedLayout = composer.rememberedValue();
        if (rememberedLayout == empty) {
            SeriesLayout.Companion.getClass();
            rememberedLayout = SeriesLayouts.DEFAULT;
            composer.updateRememberedValue(rememberedLayout);
        }
        SeriesLayout titleComponent = (SeriesLayout) rememberedLayout;
        Object rememberedExtras = composer.rememberedValue();
        if (rememberedExtras == empty) {
            LayerExtras extras = new LayerExtras();
            rememberedExtras = extras;
            // New extras start with the shared empty entry set.
            extras.entries = EmptyEntries.INSTANCE;
            composer.updateRememberedValue(rememberedExtras);
        }
        LayerExtras markerController = (LayerExtras) rememberedExtras;
        Object rememberedHolder = composer.rememberedValue();
        if (rememberedHolder == empty) {
            // The holder starts empty and later keeps the latest layer, so a rebuild can reuse
            // that layer's drawing state.
            rememberedHolder = new DelegateHolder(null);
            composer.updateRememberedValue(rememberedHolder);
        }
        DelegateHolder layerHolder = (DelegateHolder) rememberedHolder;
        // The provider counts as changed when bits 1 and 2 of changed equal 4; for example,
        // changed = 4 gives true without asking the composer. In the remaining cases it counts as
        // changed only when the caller's bits leave the question open and composer.changed reports
        // a different provider.
        boolean providerChanged = ((changed & 0xe ^ 6) <= 4 || !composer.changed(columnProvider)) && (changed & 6) != 4 ? false : changedFlag;
        // The non-short-circuit | makes every changed check run on each pass, including those for
        // the constants 16 and 0 and for null, even after one input is already known to differ.
        boolean inputsChanged = composer.changedFloat(16.0F) | providerChanged | composer.changed(valuesFormatter) | composer.changed(null)
                | composer.changedInt(startAxis.ordinal()) | composer.changed(decimalFormat) | composer.changedFloat(0.0F)
                | composer.changed(titleComponent);
        boolean anyChanged = composer.changed(null) | inputsChanged | composer.changed(markerController);
        Object layer = composer.rememberedValue();
        // The layer is rebuilt when any input changed or when no layer is stored yet.
        if (anyChanged || layer == empty) {
            StateScope[] delegates = ChartHelpers.properties;
            StateScope delegate = delegates[0];
            layerHolder.getClass();
            delegate.getClass();
            // Reusing previous.drawingState keeps drawing state across rebuilds; a fresh
            // GenreMapper is created only on the first build.
            ColumnLayer previous = (ColumnLayer) layerHolder.value;
            if (previous != null) {
                columnProvider.getClass();
                valuesFormatter.getClass();
                startAxis.getClass();
                decimalFormat.getClass();
                titleComponent.getClass();
                markerController.getClass();
                layer = new ColumnLayer(columnProvider, valuesFormatter, startAxis, decimalFormat, titleComponent, markerController, previous.drawingState);
            } else {
                layer = new ColumnLayer(Objects.requireNonNull(columnProvider), Objects.requireNonNull(valuesFormatter), Objects.requireNonNull(startAxis),
                        Objects.requireNonNull(decimalFormat), Objects.requireNonNull(titleComponent), Objects.requireNonNull(markerController), new GenreMapper());
            }
            delegates[0].getClass();
            // Both the holder and the remembered slot receive the new layer, so the next rebuild
            // sees it as the previous one.
            layerHolder.value = layer;
            composer.updateRememberedValue(layer);
        }

        return (ColumnLayer) layer;
    }
}
