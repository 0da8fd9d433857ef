/*
 * Builds the items of a lazy list: invoke receives a LazyListScope, appends a fixed order of
 * string-keyed composable items to it and returns UnitValue.INSTANCE. caseIndex picks one of three
 * layouts, and each layout casts the same Object-typed fields to different types, so the
 * constructor used must match the layout. The first constructor fixes caseIndex to 1 and supplies
 * enum entries and a search view model. The second takes caseIndex and supplies state holders, a
 * callback and a view model for the 0 and default layouts. Some items are added only when a state
 * value passes a check at the moment invoke runs.
 */
package unnamed;

import java.util.List;

public final class ClickSectionsBuilder implements Function1 {
    /**
     * Every value other than 0 and 1 falls through to the default layout.
     */
    public final int caseIndex;
    public final State typeFlow;
    public final State ratingFlow;
    /**
     * Sort enum entries in layout 1; a Function1 callback handed to the rank item in the other
     * layouts.
     */
    public final Object delegate;
    public final State genreFlow;
    public final MutableState errorFlow;
    public final State countryFlow;
    public final State tagFlow;
    /**
     * Mark-time enum entries in layout 1; the State read by the genre item in the other layouts.
     */
    public final Object typeSource;
    /**
     * Cast to LibraryViewModel in layout 0, EnumEntries in layout 1 and MilestoneViewModel3
     * otherwise; a mismatch throws ClassCastException inside invoke.
     */
    public final Object source;
    /**
     * The view model in layout 1; the State read by the country item in the other layouts.
     */
    public final Object countrySource;

    /**
     * caseIndex is always 1 here, so an instance built this way only produces the filter layout,
     * which reads source, typeSource and delegate as EnumEntries and countrySource as the view
     * model.
     */
    public ClickSectionsBuilder(EnumEntries source, BookExcerptSearchViewModel countrySource, MutableState typeFlow, MutableState ratingFlow, MutableState errorFlow, MutableState tagFlow, MutableState genreFlow, EnumEntries typeSource, MutableState countryFlow, EnumEntries delegate) {
        this.caseIndex = 1;
        this.source = source;
        this.countrySource = countrySource;
        this.typeFlow = typeFlow;
        this.ratingFlow = ratingFlow;
        this.errorFlow = errorFlow;
        this.tagFlow = tagFlow;
        this.genreFlow = genreFlow;
        this.typeSource = typeSource;
        this.countryFlow = countryFlow;
        this.delegate = delegate;
    }

    // caseIndex selects which screen's list sections are emitted
    @Override
    public final Object invoke(Object arg) {
        // Each branch casts the shared fields to the types its layout needs and passes them to the
        // item lambdas; items are appended in source order, so moving a call reorders the list.
        int index = this.caseIndex;
        State genreFlow = this.genreFlow;
        State ratingFlow = this.ratingFlow;
        State typeFlow = this.typeFlow;
        State errorFlow = this.errorFlow;
        UnitValue unit = UnitValue.INSTANCE;
        Object typeSource = this.typeSource;
        State tagFlow = this.tagFlow;
        Object countrySource = this.countrySource;
        Object delegate = this.delegate;
        Object source = this.source;
        switch (index) {
            case 0: {
                LibraryViewModel libraryViewModel = (LibraryViewModel) source;
                Function1 callback = (Function1) delegate;
                State countryState = (State) countrySource;
                State genreState = (State) typeSource;
                LazyListScope scope = (LazyListScope) arg;
                // The error item is added, and placed first, only when the current error value is
                // an ErrorState; any other value, including null, leaves it out.
                if (errorFlow.getValue() instanceof ErrorState) {
                    SettingsScreenLambda errorItem = new SettingsScreenLambda(0, libraryViewModel, errorFlow);
                    // Keys such as error, type_chart and rating are distinct within each branch,
                    // so every item in one layout has its own key.
                    LazyListScope.o0(scope, "error", new ComposableLambda(-1455624761, true, errorItem), 2);
                }
                ComposeContentLambda10 typeChartItem = new ComposeContentLambda10(typeFlow, 8);
                LazyListScope.o0(scope, "type_chart", new ComposableLambda(-1802114302, true, typeChartItem), 2);
                ComposeContentLambda10 ratingItem = new ComposeContentLambda10(ratingFlow, 9);
                LazyListScope.o0(scope, "rating", new ComposableLambda(-848870805, true, ratingItem), 2);
                // The rank item is the only one in this layout that gets the callback and the view
                // model together with the genre and country states.
                ComposeContentLambda6 rankItem = new ComposeContentLambda6(callback, libraryViewModel, this.genreFlow, this.countryFlow, 25);
                LazyListScope.o0(scope, "rank", new ComposableLambda(-1019710262, true, rankItem), 2);
                ComposeContentLambda10 countryItem = new ComposeContentLambda10(countryState, 5);
                LazyListScope.o0(scope, "country", new ComposableLambda(-1190549719, true, countryItem), 2);
                ComposeContentLambda10 tagItem = new ComposeContentLambda10(tagFlow, 6);
                LazyListScope.o0(scope, "tag", new ComposableLambda(-1361389176, true, tagItem), 2);
                ComposeContentLambda10 genreItem = new ComposeContentLambda10(genreState, 7);
                LazyListScope.o0(scope, "genre", new ComposableLambda(-1532228633, true, genreItem), 2);
                return unit;
            }
            case 1: {
                EnumEntries typeEntries = (EnumEntries) source;
                BookExcerptSearchViewModel viewModel = (BookExcerptSearchViewModel) countrySource;
                // tagFlow is cast to MutableState for this layout; the first constructor's tagFlow
                // parameter is declared as one.
                MutableState tagState = (MutableState) tagFlow;
                EnumEntries markTimeEntries = (EnumEntries) typeSource;
                EnumEntries sortEntries = (EnumEntries) delegate;
                LazyListScope scope = (LazyListScope) arg;
                ChoiceSectionLambda typeItem = new ChoiceSectionLambda(typeEntries, viewModel, this.typeFlow, 3);
                LazyListScope.o0(scope, "type", new ComposableLambda(1929655581, true, typeItem), 2);
                // The tag and country filter items share viewModel, typeFlow, errorFlow and
                // tagState, and differ in the first state passed (ratingFlow versus countryFlow)
                // and in the trailing integer.
                FilterSectionLambda tagItem = new FilterSectionLambda(this.ratingFlow, viewModel, this.typeFlow, this.errorFlow, tagState, 1);
                LazyListScope.o0(scope, "tag", new ComposableLambda(-632099884, true, tagItem), 2);
                // The genre item is skipped when the list held by genreFlow is empty; the value
                // must be a List, or the cast throws ClassCastException.
                if (!((List) genreFlow.getValue()).isEmpty()) {
                    MarkedWordsLambda genreItem = new MarkedWordsLambda(genreFlow, viewModel, this.typeFlow, 0);
                    LazyListScope.o0(scope, "genre", new ComposableLambda(-1658902536, true, genreItem), 2);
                }
                ChoiceSectionLambda markTimeItem = new ChoiceSectionLambda(markTimeEntries, viewModel, this.typeFlow, 4);
                LazyListScope.o0(scope, "mark_time", new ComposableLambda(-935957419, true, markTimeItem), 2);
                FilterSectionLambda countryItem = new FilterSectionLambda(this.countryFlow, viewModel, this.typeFlow, this.errorFlow, tagState, 2);
                LazyListScope.o0(scope, "country", new ComposableLambda(-1239814954, true, countryItem), 2);
                ScoreRatingLambda ratingItem = new ScoreRatingLambda(0, viewModel, this.typeFlow);
                LazyListScope.o0(scope, "rating", new ComposableLambda(-1543672489, true, ratingItem), 2);
                ChoiceSectionLambda sortItem = new ChoiceSectionLambda(sortEntries, viewModel, this.typeFlow, 5);
                LazyListScope.o0(scope, "sort", new ComposableLambda(-1847530024, true, sortItem), 2);
                return unit;
            }
            // Same item order as case 0, but with the milestone view model, a StatsContent rank
            // item and a ScoreRatingLambda error item.
            default: {
                MilestoneViewModel3 milestoneViewModel = (MilestoneViewModel3) source;
                Function1 callback = (Function1) delegate;
                State countryState = (State) countrySource;
                State genreState = (State) typeSource;
                LazyListScope scope = (LazyListScope) arg;
                if (errorFlow.getValue() instanceof ErrorState) {
                    ScoreRatingLambda errorItem = new ScoreRatingLambda(3, milestoneViewModel, errorFlow);
                    LazyListScope.o0(scope, "error", new ComposableLambda(-728769616, true, errorItem), 2);
                }
                ComposeContentLambda10 typeChartItem = new ComposeContentLambda10(typeFlow, 27);
                LazyListScope.o0(scope, "type_chart", new ComposableLambda(-242755477, true, typeChartItem), 2);
                ComposeContentLambda10 ratingItem = new ComposeContentLambda10(ratingFlow, 28);
                LazyListScope.o0(scope, "rating", new ComposableLambda(-741582252, true, ratingItem), 2);
                StatsContent rankItem = new StatsContent(callback, milestoneViewModel, this.genreFlow, this.countryFlow);
                LazyListScope.o0(scope, "rank", new ComposableLambda(-1308494285, true, rankItem), 2);
                ComposeContentLambda10 countryItem = new ComposeContentLambda10(countryState, 24);
                LazyListScope.o0(scope, "country", new ComposableLambda(-1875406318, true, countryItem), 2);
                ComposeContentLambda10 tagItem = new ComposeContentLambda10(tagFlow, 25);
                LazyListScope.o0(scope, "tag", new ComposableLambda(1852648945, true, tagItem), 2);
                ComposeContentLambda10 genreItem = new ComposeContentLambda10(genreState, 26);
                LazyListScope.o0(scope, "genre", new ComposableLambda(1285736912, true, genreItem), 2);
                return unit;
            }
        }
    }

    /**
     * Used for layout 0 and the default layout: caseIndex comes from the caller, errorFlow feeds
     * the error check, and countrySource and typeSource are the States read by the country and
     * genre items.
     */
    public ClickSectionsBuilder(MutableState errorFlow, CloseableRegistry source, MutableState typeFlow, MutableState ratingFlow, Function1 delegate, MutableState genreFlow, MutableState countryFlow, MutableState countrySource, MutableState tagFlow, MutableState typeSource, int caseIndex) {
        this.caseIndex = caseIndex;
        this.errorFlow = errorFlow;
        this.source = source;
        this.typeFlow = typeFlow;
        this.ratingFlow = ratingFlow;
        this.delegate = delegate;
        this.genreFlow = genreFlow;
        this.countryFlow = countryFlow;
        this.countrySource = countrySource;
        this.tagFlow = tagFlow;
        this.typeSource = typeSource;
    }
}
