/*
 * Adapts one incoming value to the wrapped Function1 according to kind, and always returns Unit.
 * Kinds 0, 1, 8, 9, 10 and 12 wrap the value in an event object. Kind 11 forwards a video's id and
 * kind 4 forwards a capturing flag. The remaining kinds, including any unlisted kind, pass the
 * value through after a null check, so obj must have the type its kind expects or the cast fails.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ForwardingConsumer implements Function1 {
    public final int kind;
    public final Function1 target;

    public ForwardingConsumer(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function1 onClick = this.target;

        switch (kind) {
            case 8: {
                EpisodeInfo it = (EpisodeInfo) obj;
                it.getClass();
                onClick.invoke(new EpisodeWrapper(it));
                return unitValue;
            }

            case 9:
                // Unboxing makes a null rating throw NullPointerException.
                int rating = (Integer) obj;
                onClick.invoke(new RatingWrapper(rating));
                return unitValue;

            case 10: {
                SortOrder5 clicked = (SortOrder5) obj;
                clicked.getClass();
                onClick.invoke(new ClickSortOrder(clicked));
                return unitValue;
            }
            case 12: {
                SortOrder5 clicked = (SortOrder5) obj;
                clicked.getClass();
                onClick.invoke(new SortOrderHolder(clicked));
                return unitValue;
            }
            case 11: {
                UiVideo it = (UiVideo) obj;
                it.getClass();
                // Forwards only the video's id, not the video itself.
                onClick.invoke(it.id);
                return unitValue;
            }
            case 13: {
                Long it = (Long) obj;
                // The unused longValue call makes a null value throw before the target is called;
                // the same holds for the cases below.
                it.longValue();
                onClick.invoke(it);
                return unitValue;
            }
            case 6: {
                Long me = (Long) obj;
                me.longValue();
                onClick.invoke(me);
                return unitValue;
            }
            case 7: {
                Integer me = (Integer) obj;
                me.intValue();
                onClick.invoke(me);
                return unitValue;
            }
            case 5: {

                Genre genre = (Genre) obj;
                genre.getClass();
                onClick.invoke(genre);
                return unitValue;
            }
            case 4: {
                ActiveState state = (ActiveState) obj;
                state.getClass();
                // Forwards the state's isCapturing result rather than the state.
                onClick.invoke(state.isCapturing());
                return unitValue;
            }
            case 3: {
                String me = (String) obj;
                me.getClass();
                onClick.invoke(me);
                return unitValue;
            }
            case 2: {
                Bitmap it = (Bitmap) obj;
                it.getClass();
                onClick.invoke(it);
                return unitValue;
            }
            case 1: {
                String it = (String) obj;
                it.getClass();
                onClick.invoke(new ChangeSeatAlt(it));
                return unitValue;
            }
            case 0: {
                String me = (String) obj;
                me.getClass();
                onClick.invoke(new ChangeSeat(me));
                return unitValue;
            }
            // Unlisted kinds are treated as a Long pass-through.
            default: {
                Long me = (Long) obj;
                me.longValue();
                onClick.invoke(me);
                return unitValue;
            }
        }
    }
}
