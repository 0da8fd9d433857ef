/*
 * Gathers static helpers of three kinds: Compose screens and widgets, small numeric and platform
 * utilities, and coroutine and Kotlin metadata routines. The composable functions all follow one
 * protocol. Each opens a restart group and folds a changed or unchanged result for every argument
 * into a dirty bit set. It asks shouldExecute whether to emit or skip, and emits layout nodes by
 * creating or reusing a node and setting its measure policy, locals, key hash and modifier in a
 * fixed order. It then closes the group and stores a restart lambda that captures the same
 * arguments, so the scope can call the function again. The only mutable shared state is the lazily
 * created SecureRandom; the sentinel objects, empty arrays and prebuilt lambdas are created once
 * in the static initializer and never reassigned.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.widget.EdgeEffect;

import com.tornevia.android.bookbox.R;

import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Holds only static members, so every helper is called through the class name and no instance
 * state exists.
 */
public abstract class ComposeHelpers3 {
    public static final int NO_FLAGS = 0;
    /**
     * Null until getSecureRandom first runs. It is volatile so that a thread seeing a non-null
     * value also sees the fully built generator.
     */
    public static volatile SecureRandom secureRandom;
    public static final int DEFAULT_FLAGS = 0;
    public static final int INITIAL_INDEX = 0;
    public static final int BASE_OFFSET;
    public static final int EMPTY_COUNT = 0;
    public static final int START_POSITION = 0;
    public static final int NO_SELECTION = 0;
    /**
     * Two shared keys that differ only in their first argument, 0 and 1. Both are built with a
     * null second argument.
     */
    public static final DimensionKey EMPTY_DIMENSION_KEY;
    public static final DimensionKey UNIT_DIMENSION_KEY;
    /**
     * Prebuilt composable lambdas. Each is created once in the static block, so every caller
     * shares one instance instead of allocating a new one per composition.
     */
    public static final ComposableLambda TITLE_LAMBDA;
    public static final ComposableLambda SUBTITLE_LAMBDA;
    public static final ComposableLambda EMPTY_STATE_LAMBDA;
    public static final ComposableLambda DIVIDER_LAMBDA;
    public static final ComposableLambda MENU_EDIT_LAMBDA;
    public static final ComposableLambda MENU_DELETE_LAMBDA;
    public static final ComposableLambda MENU_SHARE_LAMBDA;
    public static final ComposableLambda MENU_COPY_LAMBDA;
    public static final ComposableLambda ACTION_LAMBDA;
    /**
     * Zero-length arrays have no elements to change, so one shared instance can be returned
     * wherever an empty array is needed.
     */
    public static final int[] EMPTY_INT_ARRAY;
    public static final long[] EMPTY_LONG_ARRAY;
    public static final Object[] EMPTY_OBJECT_ARRAY;
    /**
     * Five distinct plain objects used as markers. They are told apart only by identity (==),
     * never equal each other or null, and carry no data.
     */
    public static final Object NULL;
    public static final Object TRUE;
    public static final Object FALSE;
    public static final Object EMPTY;
    public static final Object UNSET;

    static {
        BASE_OFFSET = 0;
        EMPTY_DIMENSION_KEY = new DimensionKey(0, null);
        UNIT_DIMENSION_KEY = new DimensionKey(1, null);
        // Each content lambda below gets its own integer key and is wrapped with a false flag. The
        // four menu entries share one content class and differ only in the number passed to it.
        TitleContentLambda titleContent = new TitleContentLambda(18, (byte) 0);
        TITLE_LAMBDA = new ComposableLambda(-1914425678, false, titleContent);
        SubtitleContentLambda subtitleContent = new SubtitleContentLambda(19);
        SUBTITLE_LAMBDA = new ComposableLambda(-1871059749, false, subtitleContent);
        EmptyStateContentLambda emptyStateContent = new EmptyStateContentLambda(1);
        EMPTY_STATE_LAMBDA = new ComposableLambda(-2023832042, false, emptyStateContent);
        DividerContentLambda dividerContent = new DividerContentLambda(22);
        DIVIDER_LAMBDA = new ComposableLambda(1145835187, false, dividerContent);
        MenuItemContentLambda menuEditContent = new MenuItemContentLambda(21);
        MENU_EDIT_LAMBDA = new ComposableLambda(1601428538, false, menuEditContent);
        MenuItemContentLambda menuDeleteContent = new MenuItemContentLambda(22);
        MENU_DELETE_LAMBDA = new ComposableLambda(-1823767627, false, menuDeleteContent);
        MenuItemContentLambda menuShareContent = new MenuItemContentLambda(23);
        MENU_SHARE_LAMBDA = new ComposableLambda(1831071224, false, menuShareContent);
        MenuItemContentLambda menuCopyContent = new MenuItemContentLambda(24);
        MENU_COPY_LAMBDA = new ComposableLambda(-2046503849, false, menuCopyContent);
        ActionContentLambda actionContent = new ActionContentLambda(25);
        ACTION_LAMBDA = new ComposableLambda(1771163658, false, actionContent);
        // Created after the lambdas but before any method can run, because static initialization
        // completes before first use of the class.
        EMPTY_INT_ARRAY = new int[0];
        EMPTY_LONG_ARRAY = new long[0];
        EMPTY_OBJECT_ARRAY = new Object[0];
        NULL = new Object();
        TRUE = new Object();
        FALSE = new Object();
        EMPTY = new Object();
        UNSET = new Object();
    }

    /**
     * Draws a small pill behind optional content. With content it uses the large size, large shape
     * and 4 horizontal padding, and shows the content in contentColor with the large label text
     * style. Without content it draws only the small filled shape.
     */
    public static final void badge(Modifier modifier, long containerColor, long contentColor, Function3 content,
            Composer composer, int changed) {
        composer.startRestartGroup(1428256508);
        // Each argument takes a three-bit slot starting at bit 1: 4 in the slot means changed and
        // 2 means unchanged. Worked example: modifier and contentColor unchanged and
        // containerColor changed give 2 | 32 | 128 = 162.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(containerColor) ? 32 : 16)
                | (composer.changed(contentColor) ? 256 : 128);
        // Mask 0x493 keeps bit 0 plus the "unchanged" bit of four slots. Only when all four read
        // unchanged (0x492 = 1170) may the body be skipped. content is not compared here, so its
        // slot comes only from the caller's changed bits; with the value 162 above, 162 & 0x493 =
        // 130, which is not 1170, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // When the caller marks defaults as already resolved and they are still valid, the
            // defaults group is skipped. The function has no default parameters, so nothing else
            // is resolved here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            float size;
            // A present content means the larger badge; both dimensions get the same minimum, so
            // the pill is at least size by size.
            if (content != null) {
                size = BadgeTokens.LARGE_SIZE;
            } else {
                size = BadgeTokens.SIZE;
            }
            Shape shape;
            if (content != null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between with-content and without-content swaps the remembered shape instead of
                // reusing the wrong slot.
                composer.startReplaceGroup(-1051024814);
                shape = ShapeTokens.toShape(BadgeTokens.LARGE_SHAPE, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1050967433);
                shape = ShapeTokens.toShape(BadgeTokens.SHAPE, composer);
                composer.end(false);
            }
            // The order matters: the minimum size is applied first, so the background fills the
            // whole sized area using the chosen shape.
            Modifier sized = CommonHelpers.background(SizeModifiers.defaultMinSize(modifier, size, size), containerColor, shape);
            Modifier empty = EmptyModifier.INSTANCE;
            // Padding goes after the background so it insets the content, not the painted pill;
            // the empty modifier adds nothing when there is no content.
            Modifier padded = sized.then(content != null ? LayoutMath.padding(empty, 4.0F, 0.0F, 2) : empty);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.CENTER, centerVertically, composer, 54);
            // The hash of the current composition key is stored on the node together with the
            // current composition locals.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiHelpers.materializeModifier(composer, padded);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodeCompanion.CONSTRUCTOR;
            // Reuses an existing node when recomposing and creates a new one only while inserting.
            // The Updater calls after it must stay in this order, ending with the modifier, which
            // is applied after the deferred updates.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(ComposeUiNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS, composer, localMap);
            Integer hashValue = compositeKeyHash;
            Updater.set(ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            Updater.applyDeferred(composer, ComposeUiNodeCompanion.APPLY_ON_DEFERRED_NODES);
            Updater.set(ComposeUiNodeCompanion.SET_MODIFIER, composer, materialized);
            if (content != null) {
                composer.startReplaceGroup(1345815094);
                // contentColor's slot (bits 7 to 9) is shifted down by 6 into the first slot of
                // the callee's flags; 0x180 supplies fixed flags for its other arguments.
                ContentColorProvider.provideContentColorTextStyle(contentColor,
                        TypographyTokens.fromToken(BadgeTokens.LARGE_LABEL_TEXT_FONT, composer),
                        ComposableLambdas.rememberComposableLambda(541712501, new BadgeContentLambda(10, content), composer),
                        composer, dirty >> 6 & 0xe | 0x180);
                composer.end(false);
            } else {
                // An empty group keeps the slot structure balanced with the content branch, so
                // toggling content does not shift later slots.
                composer.startReplaceGroup(1346141834);
                composer.end(false);
            }
            // Closes the node opened by startReusableNode; passing true marks the end of a node
            // rather than a plain group.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when recomposition can restart here. Its block replays the call
        // with the original changed bits, not the computed dirty bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeRestartLambda(modifier, containerColor, contentColor, content, changed);
        }
    }

    /**
     * Creates a job with no parent attached, so it is the root of its own job tree.
     */
    public static JobImpl newJob() {
        JobImpl job = new JobImpl(true);
        job.initParentJob(null);
        return job;
    }

    /**
     * Screen wrapper that checks all nine arguments, reads the Android context and hands
     * everything to one content lambda inside the screen container.
     */
    public static final void detailScreen(DetailState state, Function0 onBack, Function1 onEdit, Function1 onDelete,
            Function2 onSave, Function1 onShare, Function2 onUpdate, Function1 onOpen, Function1 onCopy,
            Composer composer, int changed) {
        // getClass() on a null reference throws NullPointerException, so each required argument
        // fails fast before any composition group is opened.
        state.getClass();
        onBack.getClass();
        onEdit.getClass();
        onDelete.getClass();
        onSave.getClass();
        onShare.getClass();
        onUpdate.getClass();
        onOpen.getClass();
        onCopy.getClass();
        composer.startRestartGroup(-1380391649);
        // Callbacks and state are compared with changedInstance. The nine slots run from 4/2 up to
        // 67108864/33554432, each three bits higher than the last.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onEdit) ? 256 : 128) | (composer.changedInstance(onDelete) ? 2048 : 1024)
                | (composer.changedInstance(onSave) ? 16384 : 8192) | (composer.changedInstance(onShare) ? 131072 : 65536)
                | (composer.changedInstance(onUpdate) ? 1048576 : 524288)
                | (composer.changedInstance(onOpen) ? 8388608 : 4194304)
                | (composer.changedInstance(onCopy) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the unchanged bit of all nine slots; 0x2492492 means every
        // argument was reported unchanged, which is the only case that allows skipping.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The context comes from the composition local, not from an argument, so it is read
            // only on executing passes and then captured by the content lambda.
            Context context = (Context) composer.consume(AndroidCompositionLocals.LOCAL_CONTEXT);
            ScreenScaffold.screenContainer(null, ComposableLambdas.rememberComposableLambda(1573225660,
                    new DetailScreenContentLambda(state, onOpen, onEdit, context, onCopy, onDelete, onSave, onUpdate,
                            onShare, onBack, 5),
                    composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing 2 is passed through to the restart lambda along with the original
            // changed bits.
            scope.block = new DetailScreenRestartLambda(state, onBack, onEdit, onDelete, onSave, onShare, onUpdate, onOpen,
                    onCopy, changed, 2);
        }
    }

    /**
     * Subscribes to the state's event flow with a remembered collector that forwards to onEvent,
     * then shows the screen content with state and onBack.
     */
    public static final void eventScreen(EventScreenState state, Function0 onBack, Function0 onEvent, Composer composer,
            int changed) {
        state.getClass();
        onBack.getClass();
        onEvent.getClass();
        composer.startRestartGroup(445129750);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onEvent) ? 256 : 128);
        int invalid = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Flow events = state.events;
            // onEvent's slot holds 256 only when it changed, and then the collector must be
            // rebuilt around the new callback.
            int eventChanged = (dirty & 0x380) != 256 ? 0 : invalid;
            // Remembered values are read in slot order: the sentinel Composers.EMPTY means nothing
            // is stored yet, and the collector is built on the first pass.
            Object collector = composer.rememberedValue();
            if (eventChanged != 0 || collector == Composers.EMPTY) {
                collector = new EventCollectorLambda(onEvent, null, 0);
                composer.updateRememberedValue(collector);
            }
            // The remembered collector is cast to Function2 for collectEvents; keeping the same
            // instance across passes avoids handing collectEvents a fresh lambda on each
            // recomposition.
            ScreenScaffold.collectEvents(events, null, (Function2) collector, composer, 0);
            ScreenScaffold.screenContainer(null, ComposableLambdas.rememberComposableLambda(-2124933901,
                    new EventScreenContentLambda(15, state, onBack), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing 4 goes to the shared restart lambda class, which menuScreen also uses,
            // with 20.
            scope.block = new ScreenRestartLambda(state, onBack, onEvent, changed, 4);
        }
    }

    /**
     * A full-width, 100-tall row centered on both axes: a text label, a 16-sized add icon tinted
     * with the primary color, then a second text label.
     */
    public static final void addRecordHint(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1306867052);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        // With one argument the mask is 3: bit 0 plus the unchanged bit of modifier's slot, so 2
        // is the only value that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 100.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.CENTER, centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiHelpers.materializeModifier(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(ComposeUiNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS, composer, localMap);
            Integer hashValue = compositeKeyHash;
            Updater.set(ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            Updater.applyDeferred(composer, ComposeUiNodeCompanion.APPLY_ON_DEFERRED_NODES);
            Updater.set(ComposeUiNodeCompanion.SET_MODIFIER, composer, materialized);
            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // The theme is consumed afresh for each style and color it supplies; every read goes
            // through the same composition local.
            TextStyle clickStyle = ((AppTheme) composer.consume(themeLocal)).typography.bodyMedium;
            // Both labels use the onSurfaceVariant color and bodyMedium style, with all other text
            // options left at their defaults.
            TextComposables.text("\u70b9\u51fb", null, ((AppTheme) composer.consume(themeLocal)).colors.onSurfaceVariant, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, clickStyle, composer,
                    6, 0, 131066);
            // The icon alone uses the primary color, which sets it apart from the two labels
            // around it.
            IconComposables.icon(R.drawable.rounded_add_circle_24, SizeModifiers.size(EmptyModifier.INSTANCE, 16.0F), null,
                    ((AppTheme) composer.consume(themeLocal)).colors.primary, composer, 432, 0);
            TextStyle addStyle = ((AppTheme) composer.consume(themeLocal)).typography.bodyMedium;
            TextComposables.text("\u6dfb\u52a0\u7eaa\u5f55", null,
                    ((AppTheme) composer.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, addStyle, composer, 6, 0, 131066);
            // Closes the row node; the three children must all be emitted before this call.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HintRestartLambda(modifier, changed, 1);
        }
    }

    /**
     * A 60-tall full-width box holding a row of three equal-width centered texts, with a
     * horizontal divider at its bottom center. defaults bit 0 means the modifier was omitted and
     * bit 2 means the style was omitted.
     */
    public static final void threeColumnRow(Modifier modifier, RowTexts texts, TextStyle style, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(795206448);
        // When bit 0 is set the modifier is a default, so its slot is forced to 6 and never
        // compared.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // texts is always compared; its slot is at bits 4 to 6.
        int dirtyWithTexts = dirty | (composer.changed(texts) ? 32 : 16);
        int styleFlag;
        TextStyle currentStyle;
        // An omitted style is not compared and is treated as unchanged (128); the real value is
        // resolved later inside the defaults group.
        if ((defaults & 4) == 0) {
            currentStyle = style;
            if (composer.changed(style)) {
                styleFlag = 256;
            } else {
                styleFlag = 128;
            }
        } else {
            currentStyle = style;
            styleFlag = 128;
        }
        int dirtyAll = dirtyWithTexts | styleFlag;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composer.startDefaults();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // On a skip of resolved defaults the passed values are kept, but a defaulted style's
            // slot is still cleared, since it was never compared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
            } else {
                // Defaults are resolved only here: an omitted modifier becomes the empty modifier
                // and an omitted style becomes the theme's bodyMedium.
                if (modifierDefault != 0) {
                    currentModifier = empty;
                }
                if ((defaults & 4) != 0) {
                    currentStyle = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.bodyMedium;
                    // Clearing 0x380 drops style's slot, so its change bits are not passed on as
                    // if the caller's argument had been compared.
                    dirtyAll &= ~0x380;
                }
            }
            composer.endDefaults();
            // The box is the outer node; its height is fixed at 60 while its width fills the
            // parent.
            Modifier boxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(currentModifier, 1.0F), 60.0F);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiHelpers.materializeModifier(composer, boxModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater setLocals = ComposeUiNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS;
            Updater.set(setLocals, composer, localMap);
            Integer hashValue = compositeKeyHash;
            NodeUpdater setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, hashValue);
            DeferredNodeUpdater applyDeferred = ComposeUiNodeCompanion.APPLY_ON_DEFERRED_NODES;
            Updater.applyDeferred(composer, applyDeferred);
            NodeUpdater setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The inner row fills the whole box and centers its children vertically.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeUiHelpers.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocalMap);
            // Sets the key hash and applies the deferred updates in one step, using the same
            // updaters as the outer box.
            UpdaterHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyDeferred);
            Updater.set(setModifier, composer, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each text gets weight 1 with fill, so in a 300-wide row each column is 100 wide.
            Modifier firstModifier = rowScope.weight(1.0F, empty, true);
            String firstText = texts.first;
            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            long textColor = ((AppTheme) composer.consume(themeLocal)).colors.onSurfaceVariant;
            TextAlign centerAlign = new TextAlign(3);
            // Shifts style's slot (bits 7 to 9) up by 15 to bits 22 to 24 of the text call's
            // second flags word. The text calls also pass currentStyle, so a cleared slot reads as
            // no change information.
            int styleFlags = dirtyAll << 15 & 0x1c00000;
            TextComposables.text(firstText, firstModifier, textColor, 0L, null, null, 0L, centerAlign, 0L, 0, false, 0, 0,
                    null, currentStyle, composer, 0, styleFlags, 130040);
            Modifier secondModifier = rowScope.weight(1.0F, empty, true);
            TextComposables.text(texts.second, secondModifier, ((AppTheme) composer.consume(themeLocal)).colors.onSurfaceVariant,
                    0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, currentStyle, composer,
                    0, styleFlags, 130040);
            Modifier thirdModifier = rowScope.weight(1.0F, empty, true);
            TextComposables.text(texts.third, thirdModifier, ((AppTheme) composer.consume(themeLocal)).colors.onSurfaceVariant,
                    0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, currentStyle, composer,
                    0, styleFlags, 130040);
            // Closes the row before the divider, so the divider is a sibling of the row inside the
            // box, not a fourth column.
            composer.end(true);
            BiasAlignment bottomCenter = Alignments.BOTTOM_CENTER;
            // The divider is aligned in the box's scope to bottom center with padding 1 on every
            // side.
            Dividers.horizontalDivider(PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(empty, bottomCenter), 1.0F),
                    0.0F, 0L, composer, 0, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier and style along with the original defaults mask, so a
            // restart resolves defaults again under the same rules.
            scope.block = new RowRestartLambda(currentModifier, texts, currentStyle, changed, defaults, 9, false);
        }
    }

    /**
     * A full-width clickable card whose height is the minimum intrinsic height of its content;
     * when selected, an overlay inset by 2 is drawn over it.
     */
    public static final void itemCard(Modifier modifier, String title, String author, String coverUrl, String status,
            int count, String note, String date, boolean highlighted, boolean selected, Function0 onClick,
            Function0 onAction, Function0 onLongClick, Composer composer, int changed) {
        // Only title, author, status, date and onClick are checked for null here; the other
        // reference arguments are passed through unchecked.
        title.getClass();
        author.getClass();
        status.getClass();
        date.getClass();
        onClick.getClass();
        composer.startRestartGroup(-209631710);
        // Ten arguments fill ten slots of the first word; the three callbacks overflow into a
        // second word.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(author) ? 256 : 128) | (composer.changed(coverUrl) ? 2048 : 1024)
                | (composer.changed(status) ? 16384 : 8192) | (composer.changed(count) ? 131072 : 65536)
                | (composer.changed(note) ? 1048576 : 524288) | (composer.changed(date) ? 8388608 : 4194304)
                | (composer.changed(highlighted) ? 67108864 : 33554432)
                | (composer.changed(selected) ? 536870912 : 268435456);
        // For onLongClick the ternary is written inverted but gives the same encoding: 256 when
        // changed, 128 when not.
        int dirtyCallbacks = (composer.changedInstance(onClick) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16)
                | (!composer.changedInstance(onLongClick) ? 128 : 256);
        // The body is skipped only when all ten slots in the first word and all three callback
        // slots read unchanged (0x12492492 and 146).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyCallbacks & 0x93) != 146)) {
            // onLongClick and onClick go onto the sized modifier, so the whole card area receives
            // both gestures.
            Modifier cardModifier = ClickModifiers.combinedClickable(
                    IntrinsicModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), IntrinsicSize.Min), onLongClick,
                    onClick);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiHelpers.materializeModifier(composer, cardModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(ComposeUiNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS, composer, localMap);
            Integer hashValue = compositeKeyHash;
            Updater.set(ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            Updater.applyDeferred(composer, ComposeUiNodeCompanion.APPLY_ON_DEFERRED_NODES);
            Updater.set(ComposeUiNodeCompanion.SET_MODIFIER, composer, materialized);
            // Every text field, the count, the highlight flag and onAction are captured by the
            // card's content lambda; selected is not, because it drives only the overlay.
            ComposeUiHelpers.card(null, CornerShapes.SMALL, null, null, ComposableLambdas.rememberComposableLambda(295918883,
                    new ItemCardContentLambda(count, author, note, status, title, onAction, highlighted, coverUrl, date),
                    composer), composer, 24576, 13);
            // Separate replace groups for the two branches keep the overlay's slots from clashing
            // with the empty branch when selection toggles.
            if (selected) {
                composer.startReplaceGroup(-2116648671);
                SelectionOverlays.selectionOverlay(PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, 2.0F), null, null,
                        composer, 6, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2116501638);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemCardRestartLambda(modifier, title, author, coverUrl, status, count, note, date,
                    highlighted, selected, onClick, onAction, onLongClick, changed);
        }
    }

    /**
     * One filter chip per FilterOption in a horizontally padded row spaced 8 apart. The chip
     * matching selectedOption shows as selected, and a click reports its option to onSelect.
     */
    public static final void filterChips(PeriodKind period, FilterOption selectedOption, Function1 onSelect,
            Composer composer, int changed) {
        composer.startRestartGroup(2067632286);
        // The enum arguments are compared by ordinal, so two values with the same ordinal count as
        // unchanged.
        int dirty = changed | (composer.changed(period.ordinal()) ? 4 : 2)
                | (composer.changed(selectedOption.ordinal()) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier rowModifier = LayoutMath.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F, 0.0F,
                    2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new SpacingAlignment(4)), centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiHelpers.materializeModifier(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(ComposeUiNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS, composer, localMap);
            Integer hashValue = compositeKeyHash;
            Updater.set(ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            Updater.applyDeferred(composer, ComposeUiNodeCompanion.APPLY_ON_DEFERRED_NODES);
            Updater.set(ComposeUiNodeCompanion.SET_MODIFIER, composer, materialized);
            // The group around the loop lets the number of chips vary without shifting the slots
            // after the loop.
            composer.startReplaceGroup(364139724);
            for (FilterOption option : (Iterable<FilterOption>) FilterOption.getEntries()) {
                boolean isSelected = option == selectedOption;
                ChipColors defaultColors = ChipDefaults.filterChipColors(composer);
                // The theme's secondaryContainer replaces the default unselected container color
                // unless it is unspecified. The other twelve colors are copied unchanged from the
                // default chip colors.
                long containerColor = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.secondaryContainer;
                long labelColor = defaultColors.labelColor;
                long leadingIconColor = defaultColors.leadingIconColor;
                long trailingIconColor = defaultColors.trailingIconColor;
                long disabledContainerColor = defaultColors.disabledContainerColor;
                long disabledLabelColor = defaultColors.disabledLabelColor;
                long disabledLeadingIconColor = defaultColors.disabledLeadingIconColor;
                long disabledTrailingIconColor = defaultColors.disabledTrailingIconColor;
                long selectedContainerColor = defaultColors.selectedContainerColor;
                long disabledSelectedContainerColor = defaultColors.disabledSelectedContainerColor;
                long selectedLabelColor = defaultColors.selectedLabelColor;
                long selectedLeadingIconColor = defaultColors.selectedLeadingIconColor;
                long selectedTrailingIconColor = defaultColors.selectedTrailingIconColor;
                // 16L is the packed value of an unspecified color
                if (containerColor == 16L) {
                    containerColor = defaultColors.containerColor;
                }
                ChipColors chipColors = new ChipColors(containerColor, labelColor, leadingIconColor, trailingIconColor,
                        disabledContainerColor, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor,
                        selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor,
                        selectedLeadingIconColor, selectedTrailingIconColor);
                // A chip's click lambda is rebuilt when onSelect changed (slot value 256) or when
                // the option at this position changed.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(option.ordinal());
                // Remembered slots are matched by position, so each iteration reads its own stored
                // click lambda as long as entries come back in the same order.
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == Composers.EMPTY) {
                    onClick = new ChipClickLambda(2, onSelect, option);
                    composer.updateRememberedValue(onClick);
                }
                // The label lambda gets both the option and the period, so the chip text can
                // depend on the current period.
                Chips.filterChip(isSelected, (Function0) onClick,
                        ComposableLambdas.rememberComposableLambda(1525659066, new ChipLabelLambda(10, option, period),
                                composer),
                        null, false, null, null, null, chipColors, null,
                        null, null, null, composer, 384, 16120);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipsRestartLambda(period, selectedOption, onSelect, changed);
        }
    }

    /**
     * Matches eventScreen, except that the collector forwards events to a one-argument onEvent and
     * the content lambda class differs.
     */
    public static final void menuScreen(MenuScreenState state, Function0 onBack, Function1 onEvent, Composer composer,
            int changed) {
        state.getClass();
        onBack.getClass();
        onEvent.getClass();
        composer.startRestartGroup(-753731894);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onEvent) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Flow events = state.events;
            // Rebuilds the collector only when onEvent's slot reads changed (256).
            int eventChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object collector = composer.rememberedValue();
            if (eventChanged != 0 || collector == Composers.EMPTY) {
                collector = new MenuEventCollectorLambda(onEvent, null, 8);
                composer.updateRememberedValue(collector);
            }
            ScreenScaffold.collectEvents(events, null, (Function2) collector, composer, 0);
            ScreenScaffold.screenContainer(null, ComposableLambdas.rememberComposableLambda(1258096525,
                    new MenuScreenContentLambda(1, state, onBack), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(state, onBack, onEvent, changed, 20);
        }
    }

    /**
     * A clickable medium-rounded card: when selected it has elevation 8 and no border; otherwise
     * elevation 0 and a 1-wide border in outlineVariant.
     */
    public static final void optionCard(Modifier modifier, OptionItem option, boolean selected, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-284693388);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(option) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RoundedShape shape = CornerShapes.MEDIUM;
            float elevation = selected ? 8.0F : 0.0F;
            BorderStroke border;
            // Both branches open a replace group, so toggling selection moves between stable slot
            // groups; the border color is read only when unselected.
            if (selected) {
                composer.startReplaceGroup(1260033033);
                composer.end(false);
                border = null;
            } else {
                composer.startReplaceGroup(1287572600);
                border = Borders.borderStroke(1.0F,
                        ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.outlineVariant);
                composer.end(false);
            }
            Cards.clickableCard(onClick, modifier, false, shape, 0L, 0L, elevation, 0.0F, border, null,
                    ComposableLambdas.rememberComposableLambda(-312630519, new OptionCardContentLambda(selected, option),
                            composer),
                    composer,
                    dirty >> 9 & 0xe | dirty << 3 & 0x70, 692);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionCardRestartLambda(modifier, option, selected, onClick, changed, 6);
        }
    }

    /**
     * A box holding a lazy column that fills it, with a progress spinner drawn over the list while
     * loadState equals LOADING. The list body is a remembered lambda built from all inputs except
     * the modifier.
     */
    public static final void listContent(Modifier modifier, LoadState loadState, ListFilter filter, PagedItems items,
            Function0 onRetry, Function1 onItemClick, Function1 onItemLongClick, Function1 onHeaderClick,
            Composer composer, int changed) {
        loadState.getClass();
        filter.getClass();
        items.getClass();
        onRetry.getClass();
        onItemClick.getClass();
        onItemLongClick.getClass();
        onHeaderClick.getClass();
        composer.startRestartGroup(-751635069);
        // The eight slots cover modifier, loadState, filter, items and the four callbacks; the
        // data arguments use changed and the callbacks changedInstance.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(loadState) ? 32 : 16)
                | (composer.changed(filter) ? 256 : 128) | (composer.changed(items) ? 2048 : 1024)
                | (composer.changedInstance(onRetry) ? 16384 : 8192)
                | (composer.changedInstance(onItemClick) ? 131072 : 65536)
                | (composer.changedInstance(onItemLongClick) ? 1048576 : 524288)
                | (composer.changedInstance(onHeaderClick) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The list state is remembered, so the scroll position survives recomposition of this
            // function.
            LazyListState listState = LazyListStates.rememberLazyListState(0, 3, composer);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiHelpers.materializeModifier(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(ComposeUiNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS, composer, localMap);
            Integer hashValue = compositeKeyHash;
            Updater.set(ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            Updater.applyDeferred(composer, ComposeUiNodeCompanion.APPLY_ON_DEFERRED_NODES);
            Updater.set(ComposeUiNodeCompanion.SET_MODIFIER, composer, materialized);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // Extra bottom padding of 80 lets the last items scroll clear of anything drawn over
            // the lower edge.
            PaddingValues contentPadding = new PaddingValues(16.0F, 8.0F, 16.0F, 80.0F);
            // The list body is rebuilt when loadState, filter, items, onRetry, onItemClick,
            // onItemLongClick or onHeaderClick change.
            int contentChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | (((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) != 256 ? 0 : 1)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1));
            // The modifier is not among the rebuild triggers, so a new modifier alone keeps the
            // same remembered body.
            Object listBody = composer.rememberedValue();
            if (contentChanged != 0 || listBody == Composers.EMPTY) {
                ListContentLambda body = new ListContentLambda(loadState, items, filter, onRetry, onItemClick,
                        onItemLongClick, onHeaderClick);
                composer.updateRememberedValue(body);
                listBody = body;
            }
            // Passing the remembered body unchanged lets the lazy column see the same lambda
            // instance until an input really changes.
            LazyLists.lazyColumn(fillMaxSize, listState, contentPadding, null, null, null, false, null, (Function1) listBody,
                    composer, 6, 504);
            // The spinner is emitted after the list, so it draws on top of it; fillMaxSizeInGroup
            // opens a group that the following end(false) closes.
            if (loadState.equals(LoadStates.LOADING)) {
                ProgressIndicators.circularProgressIndicator(
                        GroupedModifiers.fillMaxSizeInGroup(composer, -137457793, EmptyModifier.INSTANCE, 1.0F, 1.0F), 0L,
                        0L, 0, 0.0F, composer, 6);
                composer.end(false);
            } else {
                // The non-loading branch opens and closes an empty group with its own key,
                // mirroring the spinner's group.
                composer.startReplaceGroup(-137298267);
                composer.end(false);
            }
            // Closes the outer box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRestartLambda(modifier, loadState, filter, items, onRetry, onItemClick, onItemLongClick,
                    onHeaderClick, changed, 6);
        }
    }

    /**
     * A year statistics screen with pull-to-refresh. It gets a view model keyed by period, starts
     * load, argument and refresh effects, and shows a confirm dialog and two bottom sheets, each
     * driven by a view model flow.
     */
    public static final void yearStatisticsScreen(boolean refreshRequested, YearScreenArgs args, PeriodKind period,
            Function2 onNavigate, Function1 onOpenItem, Function1 onOpenCategory, YearStatisticsViewModel viewModel,
            Composer composer, int changed) {
        args.getClass();
        period.getClass();
        onNavigate.getClass();
        onOpenItem.getClass();
        onOpenCategory.getClass();
        composer.startRestartGroup(468257942);
        // The view model's slot is always set to unchanged (0x80000) because its value is resolved
        // below instead of compared.
        int dirty = changed | (composer.changed(refreshRequested) ? 4 : 2) | (composer.changedInstance(args) ? 32 : 16)
                | (composer.changed(period.ordinal()) ? 256 : 128) | (composer.changedInstance(onNavigate) ? 2048 : 1024)
                | (composer.changedInstance(onOpenItem) ? 16384 : 8192)
                | (composer.changedInstance(onOpenCategory) ? 131072 : 65536) | 0x80000;
        YearStatisticsViewModel activeViewModel;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            YearStatisticsViewModel resolvedViewModel;
            int dirtyResolved;
            // On a skip of resolved defaults the caller's view model is reused and its slot is
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyResolved = dirty & ~0x380000;
                resolvedViewModel = viewModel;
            } else {
                // One view model instance per period
                String key = "year_" + period;
                // A missing store owner ends the function before any view model is created.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                if (owner == null) {
                    SpacingAlignment.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtras.defaultCreationExtras(owner);
                // Lookup goes through the owner's store with the period-based key, so the same
                // period returns the same instance and another period gets its own.
                resolvedViewModel = (YearStatisticsViewModel) ViewModels.viewModel(
                        Reflection.FACTORY.getOrCreateKotlinClass(YearStatisticsViewModel.class), owner, key, extras,
                        composer);
                // Clearing 0x380000 removes the view model's slot, which was never compared.
                dirtyResolved = dirty & ~0x380000;
            }
            composer.endDefaults();
            // Each flow of the view model becomes composition state, so a new emission recomposes
            // the readers of that state.
            State refreshingState = FlowStates.collectAsState(resolvedViewModel.refreshing, composer, 0);
            MutableState yearState = FlowStates.collectAsState(resolvedViewModel.yearState, composer, 0);
            MutableState chartEntries = FlowStates.collectAsState(resolvedViewModel.chartEntries, composer, 0);
            MutableState categoryEntries = FlowStates.collectAsState(resolvedViewModel.categoryEntries, composer, 0);
            MutableState overview = FlowStates.collectAsState(resolvedViewModel.overview, composer, 0);
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            int periodBits = dirtyResolved & 0x380;
            // The load effect lambda is rebuilt when the view model instance changes or when
            // period's slot reads changed (256).
            boolean loadChanged = viewModelChanged | periodBits == 256;
            Object loadEffect = composer.rememberedValue();
            EmptyValue empty = Composers.EMPTY;
            if (loadChanged || loadEffect == empty) {
                loadEffect = new YearLoadLambda(resolvedViewModel, period, null, 17);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed by period, so the load runs again when period changes.
            Effects.launchedEffect((Function2) loadEffect, composer, period);
            boolean argsViewModelChanged = composer.changedInstance(resolvedViewModel);
            int argsBits = dirtyResolved & 0x70;
            // Rebuilt when the view model changes, when args' slot reads changed (32), or when
            // args compares as a different instance.
            boolean argsChanged = argsViewModelChanged | (argsBits == 32 || composer.changedInstance(args));
            Object argsEffect = composer.rememberedValue();
            if (argsChanged || argsEffect == empty) {
                argsEffect = new ArgsEffectLambda(resolvedViewModel, args, null, 2);
                composer.updateRememberedValue(argsEffect);
            }
            // Keyed by Unit, a key that never changes.
            Effects.launchedEffect((Function2) argsEffect, composer, Unit.INSTANCE);
            Boolean refreshKey = refreshRequested;
            // The refresh lambda also captures yearState, so it is rebuilt when refreshRequested,
            // args, period or yearState changes.
            boolean refreshChanged = (dirtyResolved & 0xe) == 4 | (argsBits == 32 || composer.changedInstance(args))
                    | periodBits == 256 | composer.changed(yearState);
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                YearRefreshLambda refreshLambda = new YearRefreshLambda(refreshRequested, args, period, yearState, null, 7);
                composer.updateRememberedValue(refreshLambda);
                refreshEffect = refreshLambda;
            }
            // Keyed by refreshRequested, so the refresh runs again when that flag changes.
            Effects.launchedEffect((Function2) refreshEffect, composer, refreshKey);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            boolean isRefreshing = (Boolean) refreshingState.getValue();
            boolean refreshRefChanged = composer.changedInstance(resolvedViewModel);
            Object refreshRef = composer.rememberedValue();
            // The function reference to onRefresh is kept while the view model instance is the
            // same, so the refresh box keeps one callback.
            if (!refreshRefChanged && refreshRef != empty) {
                activeViewModel = resolvedViewModel;
            } else {
                refreshRef = new FunctionReference(0, activeViewModel = resolvedViewModel, YearStatisticsViewModel.class,
                        "onRefresh", "onRefresh()V", 0, 11);
                composer.updateRememberedValue(refreshRef);
            }
            Function0 onRefresh = (Function0) (KFunction) refreshRef;
            MutableState categoryState;
            // The screen body reads overview, chart and category entries through the states
            // captured here.
            YearContentLambda content = new YearContentLambda(activeViewModel, period, onOpenItem, onNavigate,
                    onOpenCategory, overview, categoryState = categoryEntries, chartEntries);
            State categoryEntriesState = categoryState;
            PullToRefresh.pullToRefreshBox(isRefreshing, onRefresh, fillMaxSize, null, null, null, false, 0.0F,
                    ComposableLambdas.rememberComposableLambda(-12291342, content, composer), composer, 100663680);
            State dialogState = FlowStates.collectAsState(activeViewModel.confirmDialog, composer, 0);
            // The dialog shows only when the pair's first value is true and its second, the item
            // id, is non-null; the id is read as a Number and narrowed to int.
            if ((Boolean) ((Pair) dialogState.getValue()).first && ((Pair) dialogState.getValue()).second != null) {
                composer.startReplaceGroup(-171057040);
                Object pendingId = ((Pair) dialogState.getValue()).second;
                pendingId.getClass();
                int itemId = ((Number) pendingId).intValue();
                // Dismiss and confirm are remembered per view model instance, and each branch
                // keeps its own slots inside its replace group.
                boolean dismissChanged = composer.changedInstance(activeViewModel);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ViewModelActionLambda(activeViewModel, 2);
                    composer.updateRememberedValue(onDismiss);
                }
                Function0 dismissAction = (Function0) onDismiss;
                boolean confirmChanged = composer.changedInstance(activeViewModel);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new ViewModelCallbackLambda(activeViewModel, 0);
                    composer.updateRememberedValue(onConfirm);
                }
                ConfirmDialogs.confirmDialog(itemId, dismissAction, (Function1) onConfirm, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-170814868);
                composer.end(false);
            }
            State pickerOptions = FlowStates.collectAsState(activeViewModel.pickerOptions, composer, 0);
            State pickerSelection = FlowStates.collectAsState(activeViewModel.pickerSelection, composer, 0);
            // Shown while showPickerSheet emits true. It gets chart entries, picker options and
            // the current selection index.
            if ((Boolean) FlowStates.collectAsState(activeViewModel.showPickerSheet, composer, 0).getValue()) {
                composer.startReplaceGroup(-170543835);
                List chartValues = (List) chartEntries.getValue();
                List optionValues = (List) pickerOptions.getValue();
                int selection = ((Number) pickerSelection.getValue()).intValue();
                boolean dismissChanged = composer.changedInstance(activeViewModel);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ViewModelActionLambda(activeViewModel, 5);
                    composer.updateRememberedValue(onDismiss);
                }
                Function0 dismissAction = (Function0) onDismiss;
                // The select lambda captures onNavigate and period, so it is rebuilt when either
                // slot reads changed (2048 or 256).
                int selectChanged = ((dirtyResolved & 0x1c00) == 2048 ? 1 : 0) | (periodBits == 256 ? 1 : 0);
                Object onSelect = composer.rememberedValue();
                if (selectChanged != 0 || onSelect == empty) {
                    onSelect = new PeriodSelectLambda(onNavigate, period, 20);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 selectAction = (Function1) onSelect;
                boolean pickChanged = composer.changedInstance(activeViewModel);
                Object onPick = composer.rememberedValue();
                if (pickChanged || onPick == empty) {
                    onPick = new ViewModelCallbackLambda(activeViewModel, 1);
                    composer.updateRememberedValue(onPick);
                }
                YearSheets.chartSheet(chartValues, optionValues, selection, dismissAction, selectAction, (Function1) onPick,
                        composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-170192884);
                composer.end(false);
            }
            // Shown while showCategorySheet emits true, with the category entries collected above.
            if ((Boolean) FlowStates.collectAsState(activeViewModel.showCategorySheet, composer, 0).getValue()) {
                composer.startReplaceGroup(-170071922);
                List categoryValues = (List) categoryEntriesState.getValue();
                boolean dismissChanged = composer.changedInstance(activeViewModel);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ViewModelActionLambda(activeViewModel, 6);
                    composer.updateRememberedValue(onDismiss);
                }
                Function0 dismissAction = (Function0) onDismiss;
                int selectChanged = ((dirtyResolved & 0x1c00) == 2048 ? 1 : 0) | (periodBits == 256 ? 1 : 0);
                Object onSelect = composer.rememberedValue();
                if (selectChanged != 0 || onSelect == empty) {
                    onSelect = new PeriodSelectLambda(onNavigate, period, 21);
                    composer.updateRememberedValue(onSelect);
                }
                // The select lambda here uses 21 where the picker sheet's uses 20, so the two
                // sheets pass different values to their lambdas.
                SheetHelpers.categorySheet(categoryValues, false, dismissAction, (Function1) onSelect, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-169858580);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            // When skipped, the passed view model is kept so the restart lambda replays with it.
            activeViewModel = viewModel;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved view model, so a restart reuses it.
            scope.block = new YearScreenRestartLambda(refreshRequested, args, period, onNavigate, onOpenItem,
                    onOpenCategory, activeViewModel, changed);
        }
    }

    /**
     * The first read skips the lock once the generator exists; the second check inside the lock
     * stops two threads from both creating one.
     */
    public static SecureRandom getSecureRandom() {
        if (secureRandom != null) {
            return secureRandom;
        }
        // Double-checked lazy initialization
        synchronized (ComposeHelpers3.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }

    /**
     * Decides whether an edge effect absorbs a fling. It estimates how far the fling would travel
     * from the density-scaled deceleration formula and compares that with the effect's current
     * distance times edgeSize. It returns the full velocity when absorbed and 0 when the fling
     * should go on.
     */
    public static float absorbFling(EdgeEffect edgeEffect, float velocity, float edgeSize, Density density) {
        float friction = FlingConstants.FRICTION;
        // Estimates the fling distance and lets the edge effect absorb the velocity if it would not travel past it
        double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        // Only the magnitude of velocity enters the distance estimate; its sign is kept for the
        // rounded value passed to onAbsorb.
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double frictionCoefficient = FlingConstants.FRICTION * physicalCoefficient;
        double log = Math.log(scaledVelocity / frictionCoefficient);
        float distance = (float) (Math.exp(FlingConstants.DECELERATION_RATE / FlingConstants.DECELERATION_RATE_MINUS_ONE
                * log) * frictionCoefficient);
        int sdk = Build.VERSION.SDK_INT;
        // Below API 31 the effect's distance counts as 0, so only a zero or negative estimated
        // distance passes the check.
        if (distance <= (sdk >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0F) * edgeSize) {
            int roundedVelocity = LayoutMath.roundToInt(velocity);
            if (sdk >= 31) {
                // On API 31 and above the effect absorbs the velocity at any time; below 31 it
                // does so only once the previous effect has finished, yet velocity is returned
                // either way.
                edgeEffect.onAbsorb(roundedVelocity);
                return velocity;
            }
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(roundedVelocity);
            }
            return velocity;
        }
        return 0.0F;
    }

    /**
     * Searches the first size elements, which must be in ascending order. It returns a match's
     * index, or ~insertionPoint when there is none. Example: array [2, 5, 9], size 3, value 6: mid
     * 1 holds 5 so low becomes 2; mid 2 holds 9 so high becomes 1; the loop ends and returns ~2 =
     * -3. Size 0 returns ~0 = -1.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum as an unsigned value, so a sum above
            // Integer.MAX_VALUE still gives a valid midpoint.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            // midValue is neither smaller nor larger here, so it equals value; with duplicates,
            // whichever one is hit first is returned.
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Works like binarySearchInts on a long array, with the argument order changed; the result
     * uses the same ~insertionPoint encoding.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Returns the window size in pixels and in dp. If the view's context unwraps to an Activity,
     * InputMethodService or Application, it measures that context's current window; otherwise it
     * falls back to the configuration's screen width and height in dp.
     */
    public static final WindowSize computeWindowSize(View view) {
        Context context = view.getContext();
        Context current = context;
        // Unwrap to the owning Activity, InputMethodService or Application, if any
        while (true) {
            // Non-wrapper contexts, and wrappers whose base context is null, end the search with
            // null.
            if (current instanceof ContextWrapper) {
                if (current instanceof Activity || current instanceof InputMethodService
                        || current instanceof Application) {
                    break;
                }
                ContextWrapper wrapper = (ContextWrapper) current;
                if (wrapper.getBaseContext() != null) {
                    current = wrapper.getBaseContext();
                    continue;
                }
            }
            current = null;
            break;
        }
        if (current != null) {
            WindowMetricsCalculator.COMPANION.getClass();
            WindowMetricsCalculatorCompanion calculator = WindowMetricsCalculatorCompanion.INSTANCE;
            WindowMetricsDecorator decorator = WindowMetricsCalculatorCompanion.DECORATOR;
            decorator.getClass();
            ContextWrapper wrapper = (ContextWrapper) current;
            int sdk = Build.VERSION.SDK_INT;
            // The metrics calculator depends on the API level: 34 and up, 30 up to 33, or the
            // legacy path.
            WindowMetrics metrics = (sdk >= 34 ? WindowMetricsApi34.INSTANCE
                    : sdk >= 30 ? WindowMetricsApi30.INSTANCE : WindowMetricsLegacy.INSTANCE)
                    .computeCurrentWindowMetrics(wrapper, decorator.densityCompatHelper);
            int width = metrics.getBounds().width();
            // Packs width into the high 32 bits and height into the low 32. The mask stops the int
            // height from sign-extending into the width half.
            long sizePx = 0xffffffffL & metrics.getBounds().height() | (long) width << 32;
            long sizeDp = DensityFactory.densityOf(current).toDpSize(IntSizes.toSize(sizePx));
            return new WindowSize(sizePx, sizeDp);
        }
        Configuration configuration = context.getResources().getConfiguration();
        Density density = DensityFactory.densityOf(context);
        long sizeDp = SheetHelpers.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
        long size = density.toSize(sizeDp);
        // density.toSize returns a packed pair of float bit patterns, so each half is turned back
        // into a float and cut to an int before repacking width high and height low.
        int widthPx = (int) Float.intBitsToFloat((int) (size >> 32));
        long sizePx = (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) & 0xffffffffL | (long) widthPx << 32;
        return new WindowSize(sizePx, sizeDp);
    }

    /**
     * Cancels a channel after its consumer stopped. A CancellationException cause is reused as is;
     * any other cause, including null, is wrapped in a new cancellation carrying the fixed
     * consumer-failed message.
     */
    public static final void cancelConsumed(ReceiveChannel channel, Throwable cause) {
        CancellationException cancellation;
        if (cause instanceof CancellationException) {
            cancellation = (CancellationException) cause;
        } else {
            cancellation = null;
        }
        channel.cancel(cancellation == null
                ? Exceptions.cancellationException("Channel was consumed, consumer had failed", cause)
                : cancellation);
    }

    /**
     * Reads a version header and then a package fragment message from the stream, and builds a
     * package fragment from it. It closes the stream on both success and failure. An incompatible
     * version throws UnsupportedOperationException naming both versions.
     */
    public static BuiltInsPackageFragment loadBuiltInsFragment(StorageManager storageManager, ModuleDescriptor module,
            FqName fqName, InputStream stream) {
        try {
            storageManager.getClass();
            fqName.getClass();
            BuiltInsBinaryVersion actualVersion;
            BinaryVersion expectedVersion;
            PackageFragmentProto proto;
            try {
                BuiltInsBinaryVersion currentVersion = BuiltInsBinaryVersion.INSTANCE;
                actualVersion = CommonHelpers.readBinaryVersion(stream);
                expectedVersion = BuiltInsBinaryVersion.INSTANCE;
                int actualMinor = actualVersion.minor;
                expectedVersion.getClass();
                int expectedMinor = expectedVersion.minor;
                int actualMajor = actualVersion.major;
                int expectedMajor = expectedVersion.major;
                // Major version 0 must match exactly; otherwise same major and a minor not newer than expected
                if (actualMajor == 0 ? expectedMajor == 0 && actualMinor == expectedMinor
                        : actualMajor == expectedMajor && actualMinor <= expectedMinor) {
                    ExtensionRegistry registry = new ExtensionRegistry();
                    BuiltInsProtoExtensions.registerAllExtensions(registry);
                    MessageParser parser = PackageFragmentProto.PARSER;
                    parser.getClass();
                    // The parser reads from the same stream right after the version header, so the
                    // header must be read first.
                    CodedInputStream input = new CodedInputStream(stream);
                    AbstractMessage message = (AbstractMessage) parser.parsePartialFrom(input, registry);
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Checks that parsing stopped at the end of input and did not stop on a
                        // stray end tag; on failure the partly parsed message is attached to the
                        // exception.
                        input.checkLastTagWas(0);
                    } catch (InvalidProtocolBufferException e) {
                        e.unfinishedMessage = message;
                        throw e;
                    }
                    // Required fields must all be present, otherwise the partial message travels
                    // with an InvalidProtocolBufferException.
                    if (!message.isInitialized()) {
                        Throwable uninitialized = new UninitializedMessageException(10);
                        InvalidProtocolBufferException e = new InvalidProtocolBufferException(uninitialized.getMessage());
                        e.unfinishedMessage = message;
                        throw e;
                    }
                    proto = (PackageFragmentProto) message;
                } else {
                    // A null proto marks a version mismatch, which becomes an error only after the
                    // stream is closed.
                    proto = null;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On any failure the stream is closed with the pending throwable, so the
                    // original error is not replaced by one from close.
                    Closeables.closeFinally(stream, e);
                }
            }
            stream.close();
            if (proto == null) {
                throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
                        + expectedVersion + ", actual " + actualVersion + ". Please update Kotlin");
            }
            return new BuiltInsPackageFragment(storageManager, module, fqName, proto, actualVersion);
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves the method unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A delegate that is not a DispatchedContinuation always gets a new continuation. A dispatched
     * one first offers a reusable continuation, which is returned only if its state resets.
     * Otherwise a new one is built; the two construction paths pass different first arguments.
     */
    public static final CancellableContinuationImpl getOrCreateCancellableContinuation(Continuation delegate) {
        if (!(delegate instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl(1, delegate);
        }
        CancellableContinuationImpl reusable = ((DispatchedContinuation) delegate).claimReusableCancellableContinuation();
        if (reusable != null) {
            if (!reusable.resetStateReusable()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new CancellableContinuationImpl(2, delegate);
    }

    /**
     * Appends one line per node and then recurses into its children in order, adding one "-" to
     * the indent per level. A root with two leaf children gives three lines, indented "", "-" and
     * "-".
     */
    public static final void dumpTextTree(StringBuilder builder, int index, TextNode node, String indent) {
        node.getClass();
        List children = node.children;
        int size = children.size();
        builder.append(indent + "Text " + index + " `" + node + "`: " + size + " children");
        builder.append('\n');
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            dumpTextTree(builder, i, (TextNode) children.get(i), indent.concat("-"));
        }
    }

    /**
     * Needs the short name to be in SHORT_NAMES. With a listed fully qualified name and no value
     * parameters it is special at once. Otherwise it counts only if it comes from the built-ins
     * and at least one member it overrides is itself special, checked recursively. An empty
     * overridden set gives false.
     */
    public static boolean isSpecialBuiltinMember(CallableMemberDescriptor descriptor) {
        descriptor.getClass();
        if (SpecialBuiltinMembers.SHORT_NAMES.contains(descriptor.getName())) {
            if (!CollectionHelpers.contains((Iterable) SpecialBuiltinMembers.FQ_NAMES, DescriptorNames.fqNameOrNull(descriptor))
                    || !descriptor.getValueParameters().isEmpty()) {
                if (!BuiltinDescriptors.isFromBuiltins(descriptor)) {
                    return false;
                }
                Collection overridden = descriptor.getOverriddenDescriptors();
                overridden.getClass();
                Iterable iterable;
                Iterable overriddenIterable = iterable = (Iterable) overridden;
                if (((Collection) iterable).isEmpty()) {
                    return false;
                }
                Iterator iterator = overriddenIterable.iterator();
                CallableMemberDescriptor next;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    next = (CallableMemberDescriptor) iterator.next();
                    next.getClass();
                } while (!isSpecialBuiltinMember(next));
            }
            return true;
        }
        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is inferred as an unchecked type at the call site, so any throwable
        // is thrown without a throws clause. The RuntimeException return type only lets callers
        // write throw in front of the call; the method never returns.
        throw (T) thrown;
    }
}
