/*
 * Routes one UI event to the matching callback, as a two-argument suspend block whose label picks
 * the event family: labels 0 and 1 handle NavigationEvent subtypes, and any other label handles
 * ActionEvent subtypes. invoke calls create, which copies the captured callbacks into a fresh
 * instance holding the event in result, and then runs invokeSuspend on that copy. invokeSuspend
 * checks the resume value for a failure and then tests the event with instanceof, one callback per
 * subtype. The context and navigator fields take different types in the two families, so each
 * constructor fills them for one family only.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import java.util.HashMap;

public final class ActionHandlerContinuation extends SuspendBlock implements BinaryFunction
{
    /**
     * Holds the event handed to create; invokeSuspend reads it back and casts it to
     * NavigationEvent or ActionEvent depending on label.
     */
    public Object result;
    /**
     * Labels 0 and 1 take the navigation path, which is identical in both, and every other value
     * takes the action path; the six-argument constructor always sets 2.
     */
    public final int label;
    public final ValueCallback onOpenUrl;
    public final ActionCallback2 onBack;
    public final ValueCallback onClose;
    /**
     * A Context on the navigation path, used to start a view activity, and an ActionCallback2 on
     * the action path, invoked for ShowSettings.
     */
    public final Object context;
    /**
     * A ComposeLambda10 on the navigation path, which receives the ShowParseBrowser fields, and an
     * ActionCallback2 on the action path, invoked for CloseAction.
     */
    public final CallbackBase navigator;

    /**
     * Action-path constructor: onNavigate is stored in context, onOpenCategory in onClose and
     * onSettings in navigator, and the label is fixed at 2.
     */
    public ActionHandlerContinuation(ActionCallback2 onBack, ActionCallback2 onNavigate, ValueCallback onOpenUrl, ValueCallback onOpenCategory, ActionCallback2 onSettings, SuspendContinuation completion) {
        super(2, completion);
        this.label = 2;
        this.onBack = onBack;
        this.context = onNavigate;
        this.onOpenUrl = onOpenUrl;
        this.onClose = onOpenCategory;
        this.navigator = onSettings;
    }

    /**
     * Navigation-path constructor; the caller supplies the label, and create passes the current
     * one through.
     */
    public ActionHandlerContinuation(ValueCallback onOpenUrl, ActionCallback2 onBack, ValueCallback onClose, Context context, ComposeLambda10 navigator, SuspendContinuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.onOpenUrl = onOpenUrl;
        this.onBack = onBack;
        this.onClose = onClose;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation completion, Object result) {
        // Each branch casts context and navigator back to the types of its family, so an instance
        // must have been built with the matching constructor or the cast throws
        // ClassCastException.
        switch (label) {
            case 0: {
                final ActionHandlerContinuation continuation = new ActionHandlerContinuation(this.onOpenUrl, this.onBack, this.onClose, (Context) this.context, (ComposeLambda10) this.navigator, completion, 0);
                continuation.result = result;
                return continuation;
            }
            case 1: {
                final ActionHandlerContinuation continuation = new ActionHandlerContinuation(this.onOpenUrl, this.onBack, this.onClose, (Context) this.context, (ComposeLambda10) this.navigator, completion, 1);
                continuation.result = result;
                return continuation;
            }
            default: {
                // Arguments go back in the order of the six-argument constructor, so each field
                // lands where it came from and the copy gets label 2.
                final ActionHandlerContinuation continuation = new ActionHandlerContinuation(this.onBack, (ActionCallback2) this.context, this.onOpenUrl, this.onClose, (ActionCallback2) this.navigator, completion);
                continuation.result = result;
                return continuation;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts p1 to its family's event type and runs a fresh copy bound to that
        // event and the caller's continuation; UnitValue is returned whatever invokeSuspend
        // returned.
        switch (label) {
            case 0: {
                final NavigationEvent event = (NavigationEvent) p1;
                final SuspendContinuation continuation = (SuspendContinuation) p2;
                ((ActionHandlerContinuation) create(continuation, event)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final NavigationEvent event = (NavigationEvent) p1;
                final SuspendContinuation continuation = (SuspendContinuation) p2;
                ((ActionHandlerContinuation) create(continuation, event)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                final ActionEvent event = (ActionEvent) p1;
                final SuspendContinuation continuation = (SuspendContinuation) p2;
                ((ActionHandlerContinuation) create(continuation, event)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (label) {
            case 0: {
                final NavigationEvent result2 = (NavigationEvent) this.result;
                // The resume value comes from invoke as UnitValue; a failure carried in it is
                // rethrown before any callback runs.
                ComposeUtils2.throwIfFailure(result);
                // ShowBookDetail passes its id to putLongIntoHolder with onOpenUrl, and
                // ShowAuthorDetail passes its id the same way with onClose.
                if (result2 instanceof ShowBookDetail) {
                    final long id = ((ShowBookDetail) result2).id;
                    StringUtils.putLongIntoHolder(id, this.onOpenUrl);
                } else if (result2 instanceof BackAction) {
                    this.onBack.invoke();
                } else if (result2 instanceof ShowAuthorDetail) {
                    final long id2 = ((ShowAuthorDetail) result2).id;
                    StringUtils.putLongIntoHolder(id2, this.onClose);
                } else if (result2 instanceof ShowExternalUrl) {
                    // Opens the event's uri with a view intent, started from the stored Context.
                    final Intent intent = new Intent("android.intent.action.VIEW", ((ShowExternalUrl) result2).uri);
                    ((Context) this.context).startActivity(intent);
                } else {
                    // An event that is none of the five handled subtypes reaches
                    // Preconditions2.unreachable, and this branch returns null instead of
                    // UnitValue.
                    if (!(result2 instanceof ShowParseBrowser)) {
                        Preconditions2.unreachable();
                        return null;
                    }
                    final ComposeLambda10 composeLambda10 = (ComposeLambda10) this.navigator;
                    final ShowParseBrowser showParseBrowser = (ShowParseBrowser) result2;
                    final int type = showParseBrowser.type;
                    final HashMap<?, ?> url = showParseBrowser.url;
                    final boolean pcMode = showParseBrowser.pcMode;
                    // The ShowParseBrowser type, url map and pcMode flag go to navigator
                    // unchanged.
                    composeLambda10.invoke(type, url, pcMode);
                }
                return UnitValue.INSTANCE;
            }
            // Step for step the same as label 0.
            case 1: {
                final NavigationEvent result3 = (NavigationEvent) this.result;
                ComposeUtils2.throwIfFailure(result);
                if (result3 instanceof ShowBookDetail) {
                    final long id3 = ((ShowBookDetail) result3).id;
                    StringUtils.putLongIntoHolder(id3, this.onOpenUrl);
                } else if (result3 instanceof BackAction) {
                    this.onBack.invoke();
                } else if (result3 instanceof ShowAuthorDetail) {
                    final long id4 = ((ShowAuthorDetail) result3).id;
                    StringUtils.putLongIntoHolder(id4, this.onClose);
                } else if (result3 instanceof ShowExternalUrl) {
                    final Intent intent2 = new Intent("android.intent.action.VIEW", ((ShowExternalUrl) result3).uri);
                    ((Context) this.context).startActivity(intent2);
                } else {
                    if (!(result3 instanceof ShowParseBrowser)) {
                        Preconditions2.unreachable();
                        return null;
                    }
                    final ComposeLambda10 composeLambda102 = (ComposeLambda10) this.navigator;
                    final ShowParseBrowser showParseBrowser2 = (ShowParseBrowser) result3;
                    final int type2 = showParseBrowser2.type;
                    final HashMap<?, ?> url2 = showParseBrowser2.url;
                    final boolean pcMode2 = showParseBrowser2.pcMode;
                    composeLambda102.invoke(type2, url2, pcMode2);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final ActionEvent result4 = (ActionEvent) this.result;
                ComposeUtils2.throwIfFailure(result);
                // Action path: ShowReadingTimeEditor invokes onBack, ShowSettings invokes context,
                // ShowBookExcerpt sends bookId to onOpenUrl, ShowAuthorExcerpt sends id to
                // onClose, and CloseAction invokes navigator.
                if (result4 instanceof ShowReadingTimeEditor) {
                    this.onBack.invoke();
                } else if (result4 instanceof ShowSettings) {
                    ((ActionCallback2) this.context).invoke();
                } else if (result4 instanceof ShowBookExcerpt) {
                    final long bookId = ((ShowBookExcerpt) result4).bookId;
                    StringUtils.putLongIntoHolder(bookId, this.onOpenUrl);
                } else if (result4 instanceof ShowAuthorExcerpt) {
                    final long id5 = ((ShowAuthorExcerpt) result4).id;
                    StringUtils.putLongIntoHolder(id5, this.onClose);
                } else {
                    // An event of any other ActionEvent subtype reaches unreachable and gets null
                    // instead of UnitValue.
                    if (!(result4 instanceof CloseAction)) {
                        Preconditions2.unreachable();
                        return null;
                    }
                    ((ActionCallback2) this.navigator).invoke();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
