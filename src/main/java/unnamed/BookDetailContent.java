/*
 * Builds the book detail screen as a lazy list. invoke receives the list scope and appends
 * sections in a fixed order: error card, cover, personal stats, description, authors, genres,
 * series and related books. The cover and description are added on every call. The other sections
 * are added only when the observed state they depend on allows it. Each section is a
 * ComposableLambda9 around a small content object that gets the captured states and callbacks, so
 * the section itself reads state and dispatches clicks.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Holds the inputs for invoke; the constructor only stores them and every field is final.
 */
public final class BookDetailContent implements Function1 {
    public final ObservableState loadState;
    public final float contentPadding;
    public final BookDetailViewModel viewModel;
    public final ObservableState bookState;
    public final Context context;
    public final Function1 coverAction;
    public final ListState coverState;
    public final ObservableState markState;
    public final ActionCallback2 firstStatsAction;
    public final ActionCallback2 secondStatsAction;
    public final ActionCallback2 thirdStatsAction;
    public final Function1 statsCallback;
    public final ObservableState statsState;
    public final Function1 authorAction;
    public final Function1 genreAction;
    public final ObservableState seriesState;
    public final BinaryFunction seriesAction;
    public final ObservableState relevantState;
    public final Function1 relevantAction;

    public BookDetailContent(ObservableState loadState, float contentPadding, BookDetailViewModel viewModel, ObservableState bookState, Context context, Function1 coverAction, ListState coverState, ObservableState markState, ActionCallback2 firstStatsAction, ActionCallback2 secondStatsAction, ActionCallback2 thirdStatsAction, Function1 statsCallback, ListState statsState, Function1 authorAction,
            Function1 genreAction, ListState seriesState, BinaryFunction seriesAction, ListState relevantState, Function1 relevantAction) {
        this.loadState = loadState;
        this.contentPadding = contentPadding;
        this.viewModel = viewModel;
        this.bookState = bookState;
        this.context = context;
        this.coverAction = coverAction;
        this.coverState = coverState;
        this.markState = markState;
        this.firstStatsAction = firstStatsAction;
        this.secondStatsAction = secondStatsAction;
        this.thirdStatsAction = thirdStatsAction;
        this.statsCallback = statsCallback;
        this.statsState = statsState;
        this.authorAction = authorAction;
        this.genreAction = genreAction;
        this.seriesState = seriesState;
        this.seriesAction = seriesAction;
        this.relevantState = relevantState;
        this.relevantAction = relevantAction;
    }

    /**
     * Conditions are read from each state's current value when invoke runs, so the sections that
     * appear match those values at that moment. Each item has its own string key, which a lazy
     * list uses to keep an item's state when sections before it come and go. Returns
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        ObservableState loadState = this.loadState;
        // Only an error that is an ErrorState shows the card; a null error or any other type adds
        // nothing.
        boolean hasError = ((BookLoadState) loadState.getValue()).error instanceof ErrorState;
        BookDetailViewModel viewModel = this.viewModel;
        if (hasError) {
            ErrorCardContent errorCardContent = new ErrorCardContent(this.contentPadding, viewModel, loadState, 0);
            LazyListScope.item(lazyListScope, "error_card", new ComposableLambda9(-1761218345, true, errorCardContent), 2);
        }
        ObservableState bookState = this.bookState;
        // The cover section is added on every call, with the shared view model, context, cover
        // callback and cover list state.
        SectionLambda coverLambda = new SectionLambda(bookState, this.context, viewModel, this.coverAction, this.coverState, 14);
        LazyListScope.item(lazyListScope, "cover", new ComposableLambda9(1970692114, true, coverLambda), 2);
        ObservableState markState = this.markState;
        // Personal stats appear only for a marked book; the wrapper gets all three stat callbacks,
        // the stats callback and markState.
        if (((MarkUiState) markState.getValue()).marked) {
            ComposeLambdaWrapper composeLambdaWrapper = new ComposeLambdaWrapper(this.firstStatsAction, this.secondStatsAction, this.thirdStatsAction, viewModel, this.statsCallback, this.statsState, markState, 17);
            LazyListScope.item(lazyListScope, "my_stats", new ComposableLambda9(-600485632, true, composeLambdaWrapper), 2);
        }
        Header header = new Header(bookState, 2);
        LazyListScope.item(lazyListScope, "desc_section", new ComposableLambda9(-532226693, true, header), 2);
        // Example: a book with no authors but two genres gets the genre section and skips the
        // author section.
        if (!((BookDetailState) bookState.getValue()).authors.isEmpty()) {
            ChipSectionContent authorSection = new ChipSectionContent(0, this.authorAction, bookState);
            LazyListScope.item(lazyListScope, "author_section", new ComposableLambda9(-1827697313, true, authorSection), 2);
        }
        if (!((BookDetailState) bookState.getValue()).genres.isEmpty()) {
            ChipSectionContent genreSection = new ChipSectionContent(1, this.genreAction, bookState);
            LazyListScope.item(lazyListScope, "genre", new ComposableLambda9(1240058302, true, genreSection), 2);
        }
        ObservableState seriesState = this.seriesState;
        // A series id of 0 or below counts as no series; only a positive id adds the series
        // section.
        if (((SeriesUiState) seriesState.getValue()).seriesId > 0L) {
            SeriesSectionContent seriesSection = new SeriesSectionContent(this.seriesAction, seriesState, 0);
            LazyListScope.item(lazyListScope, "series", new ComposableLambda9(12846621, true, seriesSection), 2);
        }
        ObservableState relevantState = this.relevantState;
        // relevantState holds a List, and an empty list leaves the related section out.
        if (!((List) relevantState.getValue()).isEmpty()) {
            ListSectionLambda relevantSection = new ListSectionLambda(this.relevantAction, viewModel, relevantState, 26);
            LazyListScope.item(lazyListScope, "relevant", new ComposableLambda9(-1214365060, true, relevantSection), 2);
        }
        return UnitValue.INSTANCE;
    }
}
