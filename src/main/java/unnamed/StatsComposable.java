/*
 * Composable lambda whose variant picks what it draws. Variant 0 renders a titled genres section
 * whose content receives the genres state, the view model and the filter state. Any other value
 * renders one selectable list item per genre, marking the one whose id matches the filter's
 * selectedId. Both branches take the composer as the second argument and the change flags as the
 * third, and call R instead of drawing when O returns false.
 */
package unnamed;

import java.util.List;

public final class StatsComposable implements m44 {
    public final int variant;
    public final ig9 genresState;
    public final BookExcerptSearchViewModel viewModel;
    public final ig9 filterState;

    public StatsComposable(ig9 genresState, BookExcerptSearchViewModel viewModel, ig9 filterState, int variant) {
        this.variant = variant;
        this.genresState = genresState;
        this.viewModel = viewModel;
        this.filterState = filterState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        final ig9 filterState = this.filterState;
        nra unit = nra.a;
        switch (variant) {
            case 0:
                x54 composer = (x54) obj2;
                int changed = ((Integer) obj3).intValue();
                // O gets bit 0 of the flags and whether bits 0 and 4 differ from only bit 4 being
                // set; for example, flags of 16 pass false and flags of 17 pass true.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    CoroutineLauncherIo.titledSection("类型", y9c.A(-776888518, new ScreenContentLambda(5, this.genresState, this.viewModel, filterState, false), composer), null, null, composer, 54, 12);
                } else {
                    composer.R();
                }
                return unit;
            default:
                x54 itemComposer = (x54) obj2;
                int itemChanged = ((Integer) obj3).intValue();
                if (itemComposer.O(itemChanged & 1, (itemChanged & 17) != 16)) {
                    List<Genre> genres = (List<Genre>) this.genresState.getValue();
                    BookExcerptSearchViewModel bookExcerptSearchViewModel = this.viewModel;
                    for (final Genre genre : genres) {
                        long genreId = genre.id;
                        Long selectedId = ((GenreFilterState) filterState.getValue()).selectedId;
                        // A null selectedId leaves every genre unselected.
                        boolean selected = selectedId != null && genreId == selectedId.longValue();
                        boolean inputsChanged = itemComposer.h(bookExcerptSearchViewModel) | itemComposer.h(genre);
                        Object onClick = itemComposer.L();
                        // The stored click callback is reused unless h reports a change in the
                        // view model or the genre, or L returns na2.a.
                        if (inputsChanged || onClick == na2.a) {
                            onClick = new ClickCallback(24, bookExcerptSearchViewModel, genre);
                            itemComposer.i0(onClick);
                        }
                        ListItemBuilder.selectableItem(selected, (w34) onClick, y9c.A(-693906498, new ThemedContentLambda(genre, 3), itemComposer), null, false, null, null, null, null, null, null, null, null, itemComposer, 384, 16376);
                    }
                } else {
                    itemComposer.R();
                }
                return unit;
        }
    }
}
