/*
 * Adapts a single-argument callback to many event sources: the selector fixed at construction
 * picks how invoke casts its argument, checks it for null and either passes it on unchanged or
 * wraps it in an event object before handing it to the consumer. After the consumer returns, every
 * branch calls onDone.show() and returns the shared UnitValue, so the follow-up action runs once
 * per call that gets that far and is skipped if a cast, the null check or the consumer throws.
 * Several selectors behave the same; for example 1 and 12 both forward a Uri untouched.
 */
package unnamed;

import android.net.Uri;

import java.time.LocalDate;

public final class ActionDispatcher6 implements Function1 {
    /**
     * Chosen once in the constructor; values 0 to 16 have their own case, and any other value,
     * negative ones included, takes the default episode branch.
     */
    public final int selector;
    public final Function1 consumer;
    public final ActionCallback2 onDone;

    /**
     * The constructor takes the selector, then the callback, then the consumer, an order different
     * from the field declarations.
     */
    public ActionDispatcher6(int i, ActionCallback2 actionCallback2, Function1 function1) {
        this.selector = i;
        this.consumer = function1;
        this.onDone = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        UnitValue unitValue = UnitValue.INSTANCE;
        ActionCallback2 actionCallback2 = this.onDone;
        Function1 function1 = this.consumer;
        switch (i) {
            case 0:
                String it = (String) obj;
                // Calling getClass on the cast value throws NullPointerException for a null
                // argument, so a null never reaches the consumer or the callback.
                it.getClass();
                Integer num = StringReplacer.toIntOrNull(it);
                // When toIntOrNull returns null the consumer receives 0, so it cannot tell a
                // string that yielded no number from one that parsed to zero.
                function1.invoke(Integer.valueOf(num != null ? num.intValue() : 0));
                actionCallback2.show();
                return unitValue;
            case 1:
                Uri it2 = (Uri) obj;
                it2.getClass();
                function1.invoke(it2);
                actionCallback2.show();
                return unitValue;
            case 2:
                String it3 = (String) obj;
                it3.getClass();
                function1.invoke(it3);
                actionCallback2.show();
                return unitValue;
            case 3:
                Uri it4 = (Uri) obj;
                it4.getClass();
                function1.invoke(new UriChangedEvent(it4));
                actionCallback2.show();
                return unitValue;
            case 4:
                String uri = (String) obj;
                uri.getClass();
                function1.invoke(new TextChangedEvent(uri));
                actionCallback2.show();
                return unitValue;
            case 5:
                // Unboxing the Long doubles as the null check here and throws NullPointerException
                // on null before any event is built.
                function1.invoke(new NumberChangedEvent(((Long) obj).longValue()));
                actionCallback2.show();
                return unitValue;
            case 6:
                function1.invoke(new ToggleChangedEvent(((Boolean) obj).booleanValue()));
                actionCallback2.show();
                return unitValue;
            case 7:
                LocalDate value = (LocalDate) obj;
                value.getClass();
                function1.invoke(value);
                actionCallback2.show();
                return unitValue;
            case 8:
                SupportSite site = (SupportSite) obj;
                site.getClass();
                function1.invoke(new OpenResultEvent(site));
                actionCallback2.show();
                return unitValue;
            case 9:
                String uri2 = (String) obj;
                uri2.getClass();
                function1.invoke(new ParseUrlEvent(uri2));
                actionCallback2.show();
                return unitValue;
            case 10:
                String it5 = (String) obj;
                it5.getClass();
                function1.invoke(new TextInputEvent(it5));
                actionCallback2.show();
                return unitValue;
            case 11:
                String it6 = (String) obj;
                it6.getClass();
                function1.invoke(new TextSubmittedEvent(it6));
                actionCallback2.show();
                return unitValue;
            case 12:
                Uri it7 = (Uri) obj;
                it7.getClass();
                function1.invoke(it7);
                actionCallback2.show();
                return unitValue;
            case 13:
                String it8 = (String) obj;
                it8.getClass();
                function1.invoke(it8);
                actionCallback2.show();
                return unitValue;
            case 14:
                LocalDate value2 = (LocalDate) obj;
                value2.getClass();
                function1.invoke(value2);
                actionCallback2.show();
                return unitValue;
            case 15:
                String it9 = (String) obj;
                it9.getClass();
                function1.invoke(it9);
                actionCallback2.show();
                return unitValue;
            case 16:
                function1.invoke(new ItemSelectedEvent(((Long) obj).longValue()));
                actionCallback2.show();
                return unitValue;
            default:
                EpisodeEntry episode = (EpisodeEntry) obj;
                episode.getClass();
                // Only the episode's id and the fixed Episode kind go into the event; the rest of
                // the entry is not passed on.
                function1.invoke(new OpenEntryEvent(EntryKind.Episode, episode.id));
                actionCallback2.show();
                return unitValue;
        }
    }
}
