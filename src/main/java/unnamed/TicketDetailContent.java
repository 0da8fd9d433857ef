/*
 * Fills a lazy list with the sections of a detail screen, in a fixed order, each under its own
 * string key. invoke reads the current values of the held states and decides which sections to
 * add: the cover, metadata and description always appear, while the error card, heat map, crew,
 * genre, poster, series and relevant sections appear only when their state says so. Each section's
 * body is a lambda built from the callbacks and states captured by the constructor, then wrapped
 * in a ComposableLambda9 before being added as an item.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class TicketDetailContent implements Function1 {
    public final ListState bookState;
    public final Context context;
    public final Function1 crewContent;
    public final Function1 genreContent;
    public final Function1 heatMapContent;
    public final ListState heatMapSelection;
    public final ListState heatMapState;
    public final VideoDetailViewModel navigator;
    public final float padding;
    public final ListState detailState;
    public final MutableState coverState;
    public final ActionCallback2 onAction;
    public final ActionCallback2 onCrewClick;
    public final ActionCallback2 onHeatMapReset;
    public final ActionCallback2 onHeatMapTap;
    public final ActionCallback2 onHeatMapZoom;
    public final ListState posterState;
    public final Function1 relevantContent;
    public final ListState relevantState;
    public final BinaryFunction seriesContent;
    public final ListState seriesState;

    /**
     * Several parameters are typed MutableState but are stored in ListState fields. The class only
     * reads their values through getValue.
     */
    public TicketDetailContent(ListState bookState, float padding, VideoDetailViewModel navigator, ListState detailState, MutableState coverState, Context context, ActionCallback2 onAction, ListState heatMapState, ActionCallback2 onHeatMapTap, ActionCallback2 onHeatMapZoom, ActionCallback2 onHeatMapReset, Function1 heatMapContent, MutableState heatMapSelection, Function1 crewContent, ActionCallback2 onCrewClick, Function1 genreContent, MutableState posterState, MutableState seriesState, BinaryFunction seriesContent, MutableState relevantState, Function1 relevantContent) {
        this.bookState = bookState;
        this.padding = padding;
        this.navigator = navigator;
        this.detailState = detailState;
        this.coverState = coverState;
        this.context = context;
        this.onAction = onAction;
        this.heatMapState = heatMapState;
        this.onHeatMapTap = onHeatMapTap;
        this.onHeatMapZoom = onHeatMapZoom;
        this.onHeatMapReset = onHeatMapReset;
        this.heatMapContent = heatMapContent;
        this.heatMapSelection = heatMapSelection;
        this.crewContent = crewContent;
        this.onCrewClick = onCrewClick;
        this.genreContent = genreContent;
        this.posterState = posterState;
        this.seriesState = seriesState;
        this.seriesContent = seriesContent;
        this.relevantState = relevantState;
        this.relevantContent = relevantContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        lazyListScope.getClass();
        ListState bookState = this.bookState;
        // The error card is added only when the load status is an ErrorState. It goes first, above
        // the cover.
        boolean hasError = ((LoadState) bookState.getValue()).status instanceof ErrorState;
        VideoDetailViewModel videoDetailViewModel = this.navigator;
        if (hasError) {
            ErrorCardLambda errorCardLambda = new ErrorCardLambda(this.padding, videoDetailViewModel, bookState, 2);
            LazyListScope.item(lazyListScope, "error_card", new ComposableLambda9(-2114307143, true, errorCardLambda), 2);
        }
        ListState detailState = this.detailState;
        MutableState coverState = this.coverState;
        ComposeLambdaWrapper3 composeLambdaWrapper3 = new ComposeLambdaWrapper3(detailState, coverState);
        // The cover, metadata and description sections are added unconditionally. All of them use
        // the same detail and cover states.
        LazyListScope.item(lazyListScope, "cover", new ComposableLambda9(890103732, true, composeLambdaWrapper3), 2);
        int i = 29;
        MetadataLambda metadataLambda = new MetadataLambda(this.context, videoDetailViewModel, this.onAction, detailState, coverState, i);
        LazyListScope.item(lazyListScope, "metadata", new ComposableLambda9(1908291933, true, metadataLambda), 2);
        ListState heatMapState = this.heatMapState;
        // The heat map section appears only while the mark state's marked flag is set. Its lambda
        // receives the tap, zoom and reset callbacks along with the selection and content.
        if (((MarkUiState) heatMapState.getValue()).marked) {
            ComposeLambdaWrapper composeLambdaWrapper = new ComposeLambdaWrapper(this.onHeatMapTap, this.onHeatMapZoom, this.onHeatMapReset, videoDetailViewModel, this.heatMapContent, this.heatMapSelection, heatMapState, 22);
            LazyListScope.item(lazyListScope, "heat_map", new ComposableLambda9(887463970, true, composeLambdaWrapper), 2);
        }
        Header header = new Header(detailState, 22);
        LazyListScope.item(lazyListScope, "desc_section", new ComposableLambda9(-395582596, true, header), 2);
        // Crew and genre sections are each skipped when their list in the detail state is empty.
        // For example, a detail with three crew entries and no genres shows crew_section but not
        // genre.
        if (!((VideoDetailState) detailState.getValue()).crew.isEmpty()) {
            RelevantLambda crewLambda = new RelevantLambda(this.crewContent, this.onCrewClick, detailState, 0);
            LazyListScope.item(lazyListScope, "crew_section", new ComposableLambda9(-1416410559, true, crewLambda), 2);
        }
        if (!((VideoDetailState) detailState.getValue()).genre.isEmpty()) {
            GenreLambda genreLambda = new GenreLambda(3, this.genreContent, detailState);
            LazyListScope.item(lazyListScope, "genre", new ComposableLambda9(574682208, true, genreLambda), 2);
        }
        ListState posterState = this.posterState;
        // The same RelevantLambda class builds the crew, poster and relevant sections, each time
        // with different arguments.
        if (!((List) posterState.getValue()).isEmpty()) {
            RelevantLambda posterLambda = new RelevantLambda(posterState, videoDetailViewModel, coverState);
            LazyListScope.item(lazyListScope, "poster_section", new ComposableLambda9(-1729192321, true, posterLambda), 2);
        }
        ListState seriesState = this.seriesState;
        // A seriesId of 0 or below hides the series section. Only a positive id such as 42 adds
        // it.
        if (((SeriesUiState) seriesState.getValue()).seriesId > 0L) {
            SeriesLambda seriesLambda = new SeriesLambda(this.seriesContent, seriesState, 1);
            LazyListScope.item(lazyListScope, "series", new ComposableLambda9(261900446, true, seriesLambda), 2);
        }
        ListState relevantState = this.relevantState;
        // The relevant section comes last and only when its list is non-empty.
        if (!((List) relevantState.getValue()).isEmpty()) {
            RelevantLambda relevantLambda = new RelevantLambda(this.relevantContent, videoDetailViewModel, relevantState, 2);
            LazyListScope.item(lazyListScope, "relevant", new ComposableLambda9(-2041974083, true, relevantLambda), 2);
        }
        return UnitValue.INSTANCE;
    }
}
