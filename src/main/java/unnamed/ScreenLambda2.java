/*
 * Renders a profile-info screen from a composer and its changed flags, in one of two ways chosen
 * by kind. Kind 0 builds the screen in place. It sets up a scope that collects the view model's
 * events, a result launcher bound to the current Context and the view model, and a cached map of
 * step titles. These are then passed into a scaffold. Any other kind delegates to
 * CommonComposables.profileScreen with the same callback and view model.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScreenLambda2 implements Function2 {
    public final int kind;
    public final ProfileInfoViewModel source;
    public final ActionCallback2 content;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ProfileInfoViewModel profileInfoViewModel = this.source;
        ActionCallback2 actionCallback2 = this.content;
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) p1;
                int intValue = (Integer) p2;
                // The body runs only when O(...) returns true; its second argument is false just
                // when intValue & 3 equals 2.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composer.L();
                    EmptyMarker empty = ComposeDefaults2.EMPTY;
                    // The scope is the value from L(), or a new one from
                    // BundleFactory2.attachNewSink when L() returned EMPTY; this new scope is not
                    // passed to i0 here.
                    MutexRequestGate scope = (MutexRequestGate) (remembered == empty ? BundleFactory2.attachNewSink(composer) : remembered);
                    CoroutineLauncherIo.collectEvents(scope, profileInfoViewModel.events, composer, 6);
                    Context context = (Context) composer.j(ContextKey.localContext);
                    TagSquareContent contract = new TagSquareContent(1);
                    // The launcher callback captures both context and the view model, so it is
                    // rebuilt when h returns true for either one, or on EMPTY.
                    boolean h = composer.h(context) | composer.h(profileInfoViewModel);
                    Object rememberedValue2 = composer.L();
                    if (h || rememberedValue2 == empty) {
                        rememberedValue2 = new ContextSourceCallback(10, context, profileInfoViewModel);
                        composer.i0(rememberedValue2);
                    }
                    ResultLauncher launcher = ButtonBuilder.rememberLauncher(contract, (Function1) rememberedValue2, composer);
                    Object rememberedTitles = composer.L();
                    // The title map is built only when L() returns EMPTY. It is a LinkedHashMap
                    // from each StepItem entry to its title, in entry order. Its capacity comes
                    // from MapHelper.capacityFor but is raised to 16 when smaller.
                    if (rememberedTitles == empty) {
                        Iterable list = StepItem.getEntries();
                        int capacity = MapHelper.capacityFor(CollectionHelper.sizeOrDefault(list, 10));
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        rememberedTitles = linkedHashMap;
                        for (Object item : list) {
                            linkedHashMap.put(item, ((StepItem) item).getTitle());
                        }
                        composer.i0(rememberedTitles);
                    }
                    Map titles = (Map) rememberedTitles;
                    // Three composable lambdas fill the scaffold: a bar built from the content
                    // callback, one holding the event scope, and the body from ProfileScreenLambda
                    // with the view model, launcher and titles.
                    AlignmentKey.scaffold(null, ComposableFactory.lambda(-100172340, new BarLambda(6, actionCallback2), composer), null, ComposableFactory.lambda(-10112050, new ScaffoldLambda(scope, 9), composer), null,
                            0L, 0L, null, ComposableFactory.lambda(-1292480362, new ProfileScreenLambda(profileInfoViewModel, launcher, titles, 2), composer), composer, 100666416, 245);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            default: {
                ComposerImpl composer2 = (ComposerImpl) p1;
                // p2 is ignored here; ChangedFlags.update(1) supplies the flags for the delegated
                // call.
                CommonComposables.profileScreen(actionCallback2, profileInfoViewModel, composer2, ChangedFlags.update(1));
                return unit;
            }
        }
    }

    /**
     * Always stores kind 1, whatever kind is passed, so invoke takes its default branch.
     */
    public ScreenLambda2(ActionCallback2 actionCallback2, ProfileInfoViewModel profileInfoViewModel, int kind) {
        this.kind = 1;
        this.content = actionCallback2;
        this.source = profileInfoViewModel;
    }

    public ScreenLambda2(ProfileInfoViewModel profileInfoViewModel, ActionCallback2 actionCallback2) {
        this.kind = 0;
        this.source = profileInfoViewModel;
        this.content = actionCallback2;
    }
}
