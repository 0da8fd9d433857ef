/*
 * Draws a media badge in one of two modes, chosen by the constructor used. Mode 0 first asks the
 * composer whether to draw. If so, it shows an icon chosen from the state's media type, with a
 * content description taken from that type's label, or it records an empty group when the state is
 * not visible. Mode 1 hands the same state and palette to MediaBadge.render. Both modes return
 * UnitValue.INSTANCE, except that mode 0 returns null when the media type matches no branch.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.Arrays;

public final class BadgeIconContent implements BinaryFunction {
    /**
     * Set to 0 by the two-argument constructor and to 1 by the three-argument one. invoke sends
     * any nonzero value to the MediaBadge.render branch.
     */
    public final int kind;
    public final BadgeState state;
    public final BadgePalette palette;

    public BadgeIconContent(BadgeState state, BadgePalette palette) {
        this.kind = 0;
        this.state = state;
        this.palette = palette;
    }

    /**
     * The int argument is not stored; only its presence selects kind 1.
     */
    public BadgeIconContent(BadgeState state, BadgePalette palette, int ignored) {
        this.kind = 1;
        this.state = state;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ResourceImageProvider icon;
        switch (this.kind) {
            case 0: {
                ComposeRecorder composer = (ComposeRecorder) arg1;
                int flags = (Integer) arg2;
                // Passes bit 0 of flags and whether the low two bits differ from 2. For flags 2
                // the second argument is false; for flags 3 it is true. If shouldRender refuses,
                // skipRemaining is called instead.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    BadgeState state = this.state;
                    if (state.visible) {
                        // startGroup is paired with endGroup in both the visible and hidden
                        // branches, under different keys.
                        composer.startGroup(-1684843750);
                        MediaType mediaType = state.mediaType;
                        switch (mediaType) {
                            case BOOK: {
                                icon = new ResourceImageProvider(R.drawable.rounded_book_24);
                                break;
                            }
                            case VIDEO: {
                                icon = new ResourceImageProvider(R.drawable.rounded_video_library_24);
                                break;
                            }
                            default: {
                                // A media type other than BOOK or VIDEO ends here, and invoke
                                // returns null instead of the unit value.
                                Preconditions2.noWhenBranchMatched();
                                return null;
                            }
                        }
                        // The label's value must be a ValuePair; its first element, cast to
                        // String, becomes the content description.
                        String contentDescription = (String) ((ValuePair) mediaType.getLabel().value).first;

                        ModifierAction[] emptyArgs = new ModifierAction[0];
                        ActionList baseModifier = BooleanStateCheck.listOf(Arrays.copyOf(emptyArgs, emptyArgs.length));
                        ActionHolder clickable = new ActionHolder(baseModifier);
                        DefaultModifiers mods = DefaultModifiers.EMPTY;
                        BadgeViews.badge(icon, contentDescription, null, null,
                                ModifierChains.combine(mods, clickable),
                                ComposableFactory.remember(637207159, new PaletteLambda(24, this.palette), composer),
                                composer, 1572864);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1683843876);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipRemaining();
                }
                break;
            }
            default: {
                ComposeRecorder composer = (ComposeRecorder) arg1;
                ((Integer) arg2).getClass();
                BadgeState state = this.state;
                BadgePalette palette = this.palette;
                int sentinel = 9;
                MediaBadge.render(state, palette, composer, ComposeKeys.changedFlags(sentinel));
                break;
            }
        }
        UnitValue unit = UnitValue.INSTANCE;
        return unit;
    }
}
