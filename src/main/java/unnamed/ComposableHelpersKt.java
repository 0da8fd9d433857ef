/*
 * Static helpers of three kinds sit together here: small layout and lookup utilities, UI functions
 * that run on a UiComposer, and a small persisted record store. Each UI function follows one
 * protocol: open a restart group under a fixed key, pack per-argument change flags into an int,
 * let shouldExecute choose between emitting content and skipping to the group end, then close the
 * group and, when a scope comes back, install a restart block holding the same arguments so the
 * function can be run again by itself. Values kept across passes live in the composer's slot table
 * and are read back with rememberedValue in the order they were written; ComposeDefaults2.empty
 * marks a slot that holds nothing yet. SectionCard calls HeaderText and TagText, and TextSummary
 * builds its cells with weightedModifier. The record functions are static synchronized, so load,
 * save, remove and append share one class-wide lock, and every write stores the whole serialized
 * set.
 */
package unnamed;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.text.TextUtils;

import com.tornevia.android.bookbox.BookBoxApplication;
import com.tornevia.android.bookbox.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Abstract and made only of static members, so every helper is reached through the class name and
 * no instance is needed.
 */
public abstract class ComposableHelpersKt {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Each RestartableBlock pairs a fixed integer key with a lambda object. Because the fields are
     * static final, each block is built once when the class loads, and every pass that reads a
     * field gets the same instance back.
     */
    public static final RestartableBlock transitionEnter = new RestartableBlock(-497384294, false, new ComposeLambda10(23));
    public static final RestartableBlock transitionExit = new RestartableBlock(-294264184, false, new ComposeLambda10(24));
    public static final RestartableBlock pageLoadAction = new RestartableBlock(-2045371946, false, new LambdaFactory13(13));
    public static final RestartableBlock clickAction = new RestartableBlock(-1627483244, false, new LambdaFactory13(14));
    public static final RestartableBlock pickerSetup = new RestartableBlock(64571247, false, new LambdaFactory3(3));
    public static final RestartableBlock selectAction = new RestartableBlock(-1623108260, false, new LambdaFactory13(15));
    public static final RestartableBlock backAction = new RestartableBlock(-719426518, false, new LambdaFactory13(16));
    public static final RestartableBlock deleteAction = new RestartableBlock(4174035, false, new LambdaFactory13(17));
    public static final RestartableBlock drawBorderAction = new RestartableBlock(-2078721306, false, new LambdaFactory3(4));
    public static final RestartableBlock dismissAction = new RestartableBlock(2138255719, false, new LambdaFactory3(5));
    public static final RestartableBlock checkAction = new RestartableBlock(-91331245, false, new IconSpec(11));
    public static final RestartableBlock navigateAction = new RestartableBlock(-1889933257, false, new LambdaFactory15(15));
    public static final RestartableBlock settingsAction = new RestartableBlock(1104196799, false, new ShapeSpecHolder(21));
    public static final int MODE_NONE = 0;
    public static final int STATE_IDLE = 0;
    /**
     * One shared zero-length array, so code that needs an empty stack trace reuses this object
     * instead of allocating a new one.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    /**
     * One shared holder built with a zero count, an empty long array and an empty Object array;
     * all users get this same instance.
     */
    public static final EmptyDataHolder emptyParcelData = new EmptyDataHolder(0, new long[0], new Object[0]);

    /**
     * Appends one ModifierFactory carrying f and z after everything already in the chain; since
     * then keeps order, the earlier modifiers of modifier come first. TextSummary calls it with f
     * 1.0f for weighted cells and 1.7777778f (16/9) for the single-image case, with z false in
     * both.
     */
    public static final Modifier2 weightedModifier(float f, Modifier2 modifier, boolean z) {
        return modifier.then(new ModifierFactory(f, z));
    }

    /**
     * Paints the paragraphs top to bottom on one shared reference: each paragraph paints at the
     * current offset, then the reference moves down by that paragraph's height so the next one
     * starts right below it. With heights 20 and 30, the second paints at y 20 and the reference
     * ends shifted by 50; nothing here moves it back, so the caller sees the summed offset. An
     * empty list paints nothing and leaves the offset as it was.
     */
    public static final void drawChildren(ContentLambda3 contentLambda3, ConstraintsRef constraintsRef, PaintBrush brush, float f, BorderSpec borderSpec, TextStyleSpec textStyleSpec, ComposeBlock composeBlock) {
        ArrayList list = contentLambda3.paragraphs;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ParagraphEntry paragraphInfo = (ParagraphEntry) list.get(i);
            paragraphInfo.paragraph.paint(constraintsRef, brush, f, borderSpec, textStyleSpec, composeBlock);
            // The translate has to follow the paint call; moving first would place every paragraph
            // one height too low, and the first one would not start at the original offset.
            constraintsRef.translate(0.0f, paragraphInfo.paragraph.height());
        }
    }

    /**
     * Climbs the parent chain looking for the node whose own parent is a ClassScopeMarker, and
     * returns that node only if it is a ClassifierNode. For a chain N to P to M, with M a marker,
     * N yields P when P is a ClassifierNode and null otherwise. Null also comes back when a node
     * has no parent, or when the node passed to any level of the recursion is itself a
     * ClassScopeMarker.
     */
    public static final ClassifierNode findAncestorNode(DeclarationNode persistentNode) {
        DeclarationNode parentNode = persistentNode.parentNode();
        if (parentNode != null && !(persistentNode instanceof ClassScopeMarker)) {
            // The grandparent is not a marker, so the same test runs one level up; each call moves
            // one step toward the root, and the recursion ends at a node with no parent.
            if (!(parentNode.parentNode() instanceof ClassScopeMarker)) {
                return findAncestorNode(parentNode);
            }
            if (parentNode instanceof ClassifierNode) {
                return (ClassifierNode) parentNode;
            }
        }
        return null;
    }

    /**
     * Returns the handle kept in the application's static wxApi field. Nothing is set up lazily
     * here, so that field has to be assigned before the first call.
     */
    public static IWXAPI getWxApi() {
        IWXAPI iwxapi = BookBoxApplication.wxApi;
        if (iwxapi != null) {
            return iwxapi;
        }
        // If throwUninitialized returns normally, the throw null after it raises a
        // NullPointerException, so a null handle is never returned to the caller.
        ComposeUtils.throwUninitialized("wxApi");
        throw null;
    }

    /**
     * Null means the value passed the rule. A non-null result is the rule's own message, so
     * callers can use the return value directly as the error text.
     */
    public static String getValidMessage(ValidationRule validationRule, TextValue textValue) {
        if (!validationRule.accepts(textValue)) {
            return validationRule.message();
        }
        return null;
    }

    /**
     * All four bounds are unpacked from the long j through ConstraintsUtil, and every comparison
     * is inclusive. With widths 0 to 100 and heights 0 to 50, a size of 100 by 50 fits, while 101
     * by 50 or 100 by 51 does not.
     */
    public static final boolean isWithinConstraints(int i, int i2, long j) {
        if (i <= ConstraintsUtil.maxWidth(j) && ConstraintsUtil.minWidth(j) <= i) {
            if (i2 <= ConstraintsUtil.maxHeight(j) && ConstraintsUtil.minHeight(j) <= i2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds one BorderElement, built from the stroke state, the shape and the density, after the
     * existing modifiers.
     */
    public static final Modifier2 withBorderModifier(Modifier2 modifier2, BorderStrokeState borderStrokeState, BorderShape borderShape, DensityValue densityValue) {
        return modifier2.then(new BorderElement(borderStrokeState, borderShape, densityValue));
    }

    /**
     * Resolves a dotted name to a class descriptor in two tries. First it asks the member scope of
     * the parent's package for the short name. If that gives no ModifierDescriptor, it resolves
     * the parent name itself as a class with this same method and looks the short name up in that
     * class's inner scope, which is how a nested name such as a.B.C is found through a.B. The root
     * name gives null, and each recursive call passes the parent name, so the recursion stops at
     * the root.
     */
    public static final ModifierDescriptor findMemberDescriptor(ModuleNode moduleDescriptor, NameRef nameRef, NotFoundLocation notFoundLocation) {
        // Calling getClass on each argument throws a NullPointerException at once for a null
        // argument, instead of failing deeper inside the lookup.
        moduleDescriptor.getClass();
        nameRef.getClass();
        notFoundLocation.getClass();
        if (nameRef.isRoot()) {
            return null;
        }
        // Looks in the package named by every segment except the last one; a nested class is not
        // found here, which is why the recursive step below exists.
        MemberScopeNode memberScope = moduleDescriptor.getPackage(nameRef.parent()).memberScope;
        DescriptorName name = nameRef.shortName();
        name.getClass();
        ClassifierNode classifier = memberScope.findClassifier(name, notFoundLocation);
        ModifierDescriptor classDescriptor = classifier instanceof ModifierDescriptor ? (ModifierDescriptor) classifier : null;
        if (classDescriptor != null) {
            return classDescriptor;
        }
        // Recursive step on the enclosing name. A null result means no enclosing class descriptor
        // was found, and the method then returns null as well.
        ModifierDescriptor outerDescriptor = findMemberDescriptor(moduleDescriptor, nameRef.parent(), notFoundLocation);
        ClassifierNode nestedClassifier = null;
        ClassScope innerScope = outerDescriptor != null ? outerDescriptor.innerScope() : null;
        if (innerScope != null) {
            DescriptorName nestedName = nameRef.shortName();
            nestedName.getClass();
            nestedClassifier = innerScope.findClassifier(nestedName, notFoundLocation);
        }
        if (nestedClassifier instanceof ModifierDescriptor) {
            return (ModifierDescriptor) nestedClassifier;
        }
        return null;
    }

    /**
     * Wraps SelectableLayouts.selectable with a remembered click adapter built on valueCallback
     * and a content block built from valueCallback, z and composeAction. Argument i is forwarded
     * as selectable's first argument, and i2 carries the caller's change flags.
     */
    public static final void SelectableItem(boolean z, int i, ComposeAction composeAction, ValueCallback valueCallback, UiComposer composer, int i2) {
        composeAction.getClass();
        valueCallback.getClass();
        composer.startRestartGroup(2068434092);
        // Change flags are packed three bits per argument, with slot k starting at bit 3k+1: the
        // lower bit of a slot means the same as last time, the upper bit means changed, and bit 0
        // carries a caller flag. Here z fills slot 0 (4 or 2), i fills slot 1 (32 or 16) and
        // valueCallback fills slot 3 (2048 or 1024); composeAction is not given a check.
        int dirty = (composer.changed(z) ? 4 : 2) | i2 | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(valueCallback) ? 2048 : 1024);
        int unchanged = 0;
        // 0x493 selects bit 0 plus the low bit of slots 0 to 3, and 1170 is 2 + 16 + 128 + 1024,
        // every one of those low bits set with bit 0 clear. A change such as z putting 4 into slot
        // 0 breaks the match, and the body runs; only a full match lets shouldExecute skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // This is true only when slot 3 holds exactly 2048, that is, valueCallback changed; in
            // that case the cached adapter, built on the old callback, is replaced.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            // ComposeDefaults2.empty in the slot means this is the first pass, so the adapter is
            // built even though no change is flagged.
            if (callbackChanged != 0 || remembered == ComposeDefaults2.empty) {
                remembered = new CallbackAdapter(valueCallback, 4);
                composer.updateRememberedValue(remembered);
            }
            // dirty >> 3 & 0xe moves the flags of i from slot 1 down into slot 0, which is i's
            // place as selectable's first argument: 32 becomes 4 and 16 becomes 2.
            SelectableLayouts.selectable(i, (ComposeAction) remembered, ComposeLambdaFactory.rememberBlock(1577064109, new ComposableLambda4(valueCallback, z, composeAction, 4, false), composer), composer, dirty >> 3 & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the composer will need to run this group
        // again. The block stored in it calls the function with the same arguments; without that
        // assignment nothing would record how to call it again.
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectableItemRestart(z, i, composeAction, valueCallback, i2);
        }
    }

    /**
     * Shows a sheet tied to the first action, with content built from the second and third
     * actions. The three actions are compared by instance in slots 0, 1 and 2.
     */
    public static final void ActionBar(ComposeAction composeAction, ComposeAction composeAction2, ComposeAction composeAction3, UiComposer composer, int i) {
        composeAction.getClass();
        composeAction2.getClass();
        composeAction3.getClass();
        composer.startRestartGroup(4293558);
        int dirty = (composer.changedInstance(composeAction) ? 4 : 2) | i | (composer.changedInstance(composeAction2) ? 32 : 16) | (composer.changedInstance(composeAction3) ? 256 : 128);
        // 0x93 covers bit 0 and the low bit of slots 0 to 2. 146 is 2 + 16 + 128, so the body can
        // be skipped only when all three actions are flagged unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty & 0xe passes slot 0, the flags of the first action, to sheet, whose first
            // argument is that same action.
            SheetKit.sheet(composeAction, null, null, null, 0.0f, null, ComposeLambdaFactory.rememberBlock(-296610722, new ActionBarContent(composeAction2, composeAction3, 0), composer), composer, dirty & 0xe | 0x180000, 62);
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionBarRestart(i, composeAction, composeAction2, composeAction3);
        }
    }

    /**
     * Builds an image request for pixelSource.model, remembers it, and emits one layout node whose
     * modifier carries the request, both callbacks, the alignment, the content scale and the text
     * str. The request comes from one of three routes: a request that already has a size resolver
     * is used as it stands, a request without one is copied with a resolver derived from
     * contentScaleSpec, and any other model is wrapped in a new request built from the current
     * Context.
     */
    public static final void AsyncImageContent(PixelSource pixelSource, String str, Modifier2 modifier2, ValueCallback callback, ValueCallback callback2, AlignmentHolder alignmentHolder, ContentScaleSpec contentScaleSpec, UiComposer composer, int i, int i2) {
        composer.startRestartGroup(1236588022);
        int changedBit = 4;
        int dirty;
        // A slot is computed only when the caller left it at 0; a caller that already knows an
        // argument's state passes those bits in i, and the changed call for that argument is not
        // made.
        if ((i & 6) == 0) {
            dirty = (composer.changed(pixelSource) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(callback) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedInstance(callback2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changed(alignmentHolder) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer.changed(contentScaleSpec) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            // Slots 7 to 9 hold flags for the fixed values 1.0f, null and 1, and dirty2 holds the
            // flag for a fixed true, so the skip test below spans eleven slots across two ints.
            dirty |= composer.changed(1.0f) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= composer.changed((Object) null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            dirty |= composer.changed(1) ? 536870912 : 268435456;
        }
        int dirty2 = (i2 & 6) == 0 ? i2 | (!composer.changed(true) ? 2 : changedBit) : i2;
        // 0x12492493 selects bit 0 and the low bit of each of the ten slots in dirty, and
        // 306783378 is those ten low bits set with bit 0 clear. The body is skipped only when that
        // matches and dirty2 also shows its single slot as unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 3) != 2)) {
            Object model = pixelSource.model;
            int flags = ImageRequests.flags;
            composer.startReplaceGroup(-329318062);
            // The outer replace group opened just above wraps the whole choice, and each route
            // then opens its own keyed group, so the three routes keep separate slots across
            // passes.
            boolean isRequest = model instanceof ImageRequestSpec;
            EmptySentinel empty = ComposeDefaults2.empty;
            ImageRequestSpec request;
            if (isRequest) {
                composer.startReplaceGroup(-1008942344);
                request = (ImageRequestSpec) model;
                // A request that already carries a size resolver needs no copy; a missing one is
                // filled from contentScaleSpec in the branch below.
                if (request.defined.sizeResolver == null) {
                    composer.startReplaceGroup(-1008854118);
                    ScaleFactor scaleFactor = ImageRequests.sizeResolver(contentScaleSpec, composer);
                    // The copy is rebuilt only when the model object or the derived scale factor
                    // changes, so recomposing with the same inputs gets the identical remembered
                    // request.
                    boolean changed = composer.changed(model) | composer.changed(scaleFactor);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        ConfigBuilder builder = ImageRequestSpec.newBuilder(request);
                        builder.sizeResolver = scaleFactor;
                        remembered = builder.build();
                        composer.updateRememberedValue(remembered);
                    }
                    request = (ImageRequestSpec) remembered;
                    GroupEnds.endGroups(composer, false, false, false);
                } else {
                    // This route opens one more group and then closes three: this one, the
                    // request-branch group and the outer group opened before the branch.
                    composer.startReplaceGroup(-1008902292);
                    composer.end(false);
                    composer.end(false);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1008595950);
                Context context = (Context) composer.consume(AndroidLocals.context);
                ScaleFactor scaleFactor = ImageRequests.sizeResolver(contentScaleSpec, composer);
                // The Context is part of the key too, because the new request is built from it; a
                // changed context therefore produces a new request.
                boolean changed = composer.changed(context) | composer.changed(model) | composer.changed(scaleFactor);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    ConfigBuilder builder = new ConfigBuilder(context);
                    builder.data = model;
                    builder.sizeResolver = scaleFactor;
                    remembered = builder.build();
                    composer.updateRememberedValue(remembered);
                }
                request = (ImageRequestSpec) remembered;
                // These two ends close this route's group and the outer group opened before the
                // branch.
                composer.end(false);
                composer.end(false);
            }
            // validate runs on every executed pass, whichever of the three routes produced the
            // request.
            ImageRequests.validate(request);
            SourceOptions options = pixelSource.options;
            SourceLoader loader = pixelSource.loader;
            PainterConfig painterConfig = ImageRequests.painterConfig(composer);
            // Everything the image needs is gathered into one ImageElement appended after the
            // caller's modifier, so the caller's modifiers come first in the chain.
            Modifier2 imageModifier = modifier2.then(new ImageElement(request, options, loader, callback, callback2, alignmentHolder, contentScaleSpec, painterConfig, str));
            FixedMeasure measurePolicy = FixedMeasure.instance;
            // The compound key hash of the current position is folded into an int and later stored
            // on the node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Modifier2 materialized = ModifierUtils.materialize(composer, imageModifier);
            LocalMap localMap = composer.currentLocalMap();
            NodeFactory factory = ComposeSlots.nodeFactory;
            // Node emission: startReusableNode opens the node group, and a node is created from
            // the factory only while the composer is inserting new content; otherwise the existing
            // node is reused and the set calls below only update it. end(true) closes the node
            // again.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each set call assigns one property of the current node through its slot setter: the
            // measure policy, the local map, the key hash and the materialized modifier.
            NodeUpdater.set(ComposeSlots.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(ComposeSlots.setLocalMap, composer, localMap);
            NodeUpdater.apply(composer, ComposeSlots.applyKeyHash);
            NodeUpdater.set(ComposeSlots.setModifier, composer, materialized);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeSlots.setKeyHash, composer, integer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AsyncImageRestart(pixelSource, str, modifier2, callback, callback2, alignmentHolder, contentScaleSpec, i, i2);
        }
    }

    /**
     * Draws a surface with medium corners and full alpha whose content block is built from str and
     * composeAction.
     */
    public static final void ImagePicker(int i, ComposeAction composeAction, UiComposer composer, Modifier2 modifier2, String str, String str2) {
        str.getClass();
        composeAction.getClass();
        composer.startRestartGroup(71174159);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Slot 2 is filled with 0x180 instead of a changed check, and composeAction goes in slot
        // 3, so the body is triggered only by modifier2, str or composeAction.
        int dirty2 = ((i & 0x30) == 0 ? dirty | (composer.changed(str) ? 32 : 16) : dirty) | 0x180;
        if ((i & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(composeAction) ? 2048 : 1024;
        }
        String title;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            FilledSurface.surface(modifier2, ShapeDefaults.medium, 0L, 0L, 1.0f, 0.0f, null, ComposeLambdaFactory.rememberBlock(855464490, new ComposeContentLambda(str, composeAction, 0), composer), composer, dirty2 & 0xe | 0xc00000, 108);
            // After the body runs, title is the fixed literal rather than str2. The restart block
            // receives it, so a restart after an executed pass gets the literal, and one after a
            // skipped pass gets str2 as it came in.
            title = "选择图片";
        } else {
            composer.skipToGroupEnd();
            title = str2;
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImagePickerRestart(modifier2, str, title, composeAction, i);
        }
    }

    /**
     * Shows a scaffold backed by a ScreenViewModel. The view model is the caller's when defaults
     * are still valid and is otherwise requested from the current store owner; a remembered
     * ScreenEffect built from the view model and screenArgs is started with screenArgs as its key.
     */
    public static final void ViewModelScreen(ScreenArgs screenArgs, ComposeAction composeAction, ValueCallback valueCallback, ScreenViewModel viewModel, UiComposer composer, int i) {
        screenArgs.getClass();
        composeAction.getClass();
        valueCallback.getClass();
        composer.startRestartGroup(-1951364799);
        // 0x400 marks slot 3, the view model's slot, without a comparison; those bits are cleared
        // again once the defaults block has settled the view model.
        int dirty = i | (composer.changed(screenArgs) ? 4 : 2) | (composer.changedInstance(composeAction) ? 32 : 16) | (composer.changedInstance(valueCallback) ? 256 : 128) | 0x400;
        boolean unchanged = false;
        ScreenViewModel currentViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Defaults for viewModel are resolved between startDefaults and endDefaults. Bit 0 of
            // i set while defaults are still valid means the caller's earlier values stand, so
            // this block is skipped and viewModel is used as passed.
            composer.startDefaults();
            int dirty2;
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                StoreOwner owner = StoreOwnerLocal.current(composer);
                // With no store owner the function calls fail with the message and then returns.
                if (owner == null) {
                    MiscHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasHolder extras = ExtrasFactory.defaultExtras(owner);
                // Requests a ScreenViewModel by its class from the owner, passing the owner's
                // default extras.
                currentViewModel = (ScreenViewModel) ViewModelHost.obtain(KClassFactory.instance.of(ScreenViewModel.class), owner, null, extras, composer);
                dirty2 = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // The effect block is rebuilt when the view model is a different instance or when slot
            // 0 reads exactly 4, meaning screenArgs changed.
            boolean changed = composer.changedInstance(currentViewModel) | ((dirty2 & 0xe) == 4 ? true : unchanged);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposeDefaults2.empty) {
                remembered = new ScreenEffect(currentViewModel, screenArgs, null, 12);
                composer.updateRememberedValue(remembered);
            }
            Checks2.launchedEffect((EffectBlock) remembered, composer, screenArgs);
            // The scaffold gets three blocks: one built from composeAction, one from the view
            // model and valueCallback, and one from the view model alone; the trailing ints carry
            // flag bits for the scaffold's own parameters.
            ScaffoldKit.scaffold(null, ComposeLambdaFactory.rememberBlock(-1763634467, new ActionLambda(11, composeAction), composer), ComposeLambdaFactory.rememberBlock(1548339452, new ScreenContent(19, currentViewModel, valueCallback), composer), null, null, 0L, 0L, null, ComposeLambdaFactory.rememberBlock(175227731, new ScreenBody(2, currentViewModel), composer), composer, 100663728, 249);
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the view model resolved on this pass, not the viewModel
            // argument.
            scope.block = new ViewModelScreenRestart(i, 11, screenArgs, composeAction, valueCallback, currentViewModel);
        }
    }

    /**
     * Packs the width f and a single solid fill of color j into one stroke.
     */
    public static final StrokeSpec createStroke(float f, long j) {
        return new StrokeSpec(f, new SolidFill(j));
    }

    /**
     * Renders a chart container tinted from the theme background and calendarUiState.alpha, with a
     * two-label semantics map and two content blocks built from calendarUiState and map.
     */
    public static final void ChartSection(CalendarUiState calendarUiState, Map map, UiComposer composer, int i) {
        // alpha is read before map's null check, so a null calendarUiState fails here, first.
        float alpha = calendarUiState.alpha;
        map.getClass();
        composer.startRestartGroup(-943585018);
        int dirty = (composer.changedInstance(calendarUiState) ? 4 : 2) | i | (composer.changed(map) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(ContextKey.context);
            long baseColor = ((ColorProviders) composer.consume(ContextKey.colorProviders)).background.resolve(context);
            // The tinted color state is rebuilt only when alpha changes or on the first pass;
            // otherwise the stored MutableValueState is reused.
            boolean alphaChanged = composer.changed(alpha);
            Object remembered = composer.rememberedValue();
            if (alphaChanged || remembered == ComposeDefaults2.empty) {
                long color = Color3.withAlpha(alpha, baseColor);
                remembered = StateFactory.mutable(new Color3(color));
                composer.updateRememberedValue(remembered);
            }
            ValueState colorState = (MutableValueState) remembered;
            ModifierChain base = RootModifiers.wrapped(ModifierRoot.instance);
            // Two label entries under fixed keys are copied into a map that is passed to the
            // chart's click modifier.
            KeyedLabel[] labels = new KeyedLabel[2];
            LabelKey navigateKey = ModifierUtils.navigateKey;
            labels[0] = new KeyedLabel(navigateKey, "NAVIGATE");
            LabelKey dashboardKey = ModifierUtils.dashboardKey;
            labels[1] = new KeyedLabel(dashboardKey, "DASHBOARD");
            LabelMap labelMap = MapBuilder.of(Arrays.copyOf(labels, 2));
            ModifierChain chartModifier = ClickModifiers.withSemantics(base, new ChartClickModifier(labelMap));
            // The container and content colors both read the same state value, so both get the
            // same tinted color.
            long containerColor = ((Color3) colorState.getValue()).value;
            long contentColor = ((Color3) colorState.getValue()).value;
            ChartColors chartColors = new ChartColors(containerColor, contentColor);
            // Both content blocks capture calendarUiState, and only the second also captures map.
            ChartLayout.render(chartModifier, ComposeLambdaFactory.rememberBlock(1918002122, new ChartLambda(calendarUiState, 0), composer), chartColors, 0.0f, ComposeLambdaFactory.rememberBlock(-1831765427, new ChartLambda2(calendarUiState, map), composer), composer, 27696, 0);
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChartLambda2(calendarUiState, map, i);
        }
    }

    /**
     * Lays out a padded, horizontally centered column: a header built from the first three
     * strings, an optional tag card when z is true, and spacers of 8 before the header, 24 before
     * the tag and 16 at the end.
     */
    public static final void SectionCard(String str, String str2, String str3, boolean z, String str4, float f, String str5, Modifier2 modifier2, UiComposer composer, int i) {
        ComposeHelpers.requireAll(str, str2, str3, str4, str5);
        composer.startRestartGroup(-639711983);
        // Seven slots are compared here, and modifier2 in slot 7 is not. 0x492493 selects bit 0
        // and the low bits of slots 0 to 6, checked against 4793490, the value with all seven low
        // bits set.
        int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(str3) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024) | (composer.changed(str4) ? 16384 : 8192) | (composer.changed(f) ? 131072 : 65536) | (composer.changed(str5) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The column fills the full width and gets 16 units of horizontal padding before any
            // content is placed.
            Modifier2 padded = ModifierPadding.symmetricPadding(SizeModifiers.fillWidth(modifier2, 1.0f), 16.0f, 0.0f, 2);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasure column = ColumnLayouts.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, padded);
            NodeFactory factory = ComposeSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeSlots.setMeasurePolicy, composer, column);
            NodeUpdater.set(ComposeSlots.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeSlots.setKeyHash, composer, integer);
            NodeUpdater.apply(composer, ComposeSlots.applyKeyHash);
            NodeUpdater.set(ComposeSlots.setModifier, composer, materialized);
            Modifier3 empty = Modifier3.empty;
            Spacers.spacer(composer, SizeModifiers.height(empty, 8.0f));
            // HeaderText takes str2, str, str3 in that order, so the flags are reshuffled: dirty
            // >> 3 & 0xe moves str2's slot 1 into slot 0, dirty << 3 & 0x70 moves str's slot 0
            // into slot 1, and dirty & 0x380 keeps str3 in slot 2.
            HeaderText(str2, str, str3, composer, dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty & 0x380);
            if (z) {
                NodeHelpers.spacerGroup(composer, 256349485, empty, 24.0f, composer);
                // Same reshuffle for TagText(f, ..., str4, str5): f's slot 5 shifts right by 15
                // into slot 0, str4's slot 4 shifts right by 9 into slot 1, and str5's slot 6
                // shifts right by 12 into slot 2. A changed f, 131072, arrives as 4.
                TagText(f, dirty >> 12 & 0x380 | (dirty >> 15 & 0xe | dirty >> 9 & 0x70), composer, str4, str5);
                composer.end(false);
            } else {
                // The empty replace group gives the false case its own keyed group, so switching z
                // changes groups instead of reading the tag's slots.
                composer.startReplaceGroup(256558983);
                composer.end(false);
            }
            GroupEnds.spacerAndEnd(empty, 16.0f, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionCardRestart(str, str2, str3, z, str4, f, str5, modifier2, i);
        }
    }

    /**
     * Stacks a 100-unit circular avatar loaded from str, a full-width title from str2, and, when
     * str3 is not blank, an 8-unit spacer followed by the expandable text str3.
     */
    public static final void HeaderText(String str, String str2, String str3, UiComposer composer, int i) {
        composer.startRestartGroup(-937204984);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(str2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(str3) ? 256 : 128;
        }
        // 0x93 against 146 tests the three string slots; the body is skipped only when all three
        // show unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier3 empty = Modifier3.empty;
            // dirty << 3 & 0x70 moves str's slot 0 into slot 1, where avatar takes the image
            // source as its second argument; the 6 sets both bits of slot 0 for the fixed size
            // modifier.
            ImageKit.avatar(SizeModifiers.size(empty, 100.0f), str, null, null, CornerShapes.circle, 3.0f, 0.0f, 0L, false, null, composer, dirty << 3 & 0x70 | 6, 972);
            Spacers.spacer(composer, SizeModifiers.height(empty, 16.0f));
            ThemeLocal theme = ThemeLocals.theme;
            // The title style is the theme's title style copied with FontWeights.strong as its
            // weight.
            TextStyle4 titleStyle = TextStyle4.copy(((ThemeValues) composer.consume(theme)).typography.title, 0L, 0L, FontWeights.strong, null, null, 0L, 0L, null, 16777211);
            long textColor = ((ThemeValues) composer.consume(theme)).colors.textColor;
            TextKit.text(str2, ModifierPadding.symmetricPadding(SizeModifiers.fillWidth(empty, 1.0f), 16.0f, 0.0f, 2), textColor, 0L, null, null, 0L, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, titleStyle, composer, dirty >> 3 & 0xe | 0x30, 0, 130040);
            // Only a str3 that StringUtils2.isBlank judges non-blank adds the spacer and the body
            // text; otherwise an empty replace group keeps the slots apart.
            if (!StringUtils2.isBlank(str3)) {
                NodeHelpers.spacerGroup(composer, 1309330040, empty, 8.0f, composer);
                ExpandableText.render(str3, ModifierPadding.symmetricPadding(SizeModifiers.fillWidth(empty, 1.0f), 16.0f, 0.0f, 2), 4, new TextAlignSpec(3), null, 0L, composer, dirty >> 6 & 0xe | 0x1b0, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1309577978);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestart(str, str2, str3, i, 6);
        }
    }

    /**
     * Draws a header flow row, then one flow row for each element of list, each element being a
     * list of items rendered together with map by ItemLabelContent.
     */
    public static final void ListContent(TextSummaryHolder textSummaryHolder, List list, Map map, UiComposer composer, int i) {
        composer.startRestartGroup(-1612206584);
        int dirty;
        if ((i & 6) == 0) {
            // The top bit of each slot (8, 0x40 and 0x200 here), set by the caller, switches that
            // argument from changed to changedInstance, an identity comparison.
            dirty = (((i & 8) == 0 ? composer.changed(textSummaryHolder) : composer.changedInstance(textSummaryHolder)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ((i & 0x40) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierRoot root = ModifierRoot.instance;
            FlowLayouts.flowRow(RootModifiers.filled(root), 0, 0, BadgeWidgets.header, composer, 3072, 6);
            // Each element is cast to List, so an element of another type raises
            // ClassCastException. An empty list draws only the header row.
            for (List items : (List<List>) list) {
                ModifierChain rowModifier = RootModifiers.filled(root);
                // textSummaryHolder is null-checked only inside the loop, so with an empty list a
                // null holder is never checked.
                textSummaryHolder.getClass();
                FlowLayouts.flowRow(TextSummaryHolder.align(rowModifier), 0, 0, ComposeLambdaFactory.rememberBlock(-1851563537, new ItemLabelContent(4, items, map), composer), composer, 3072, 6);
            }
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestart(textSummaryHolder, list, map, i, 5);
        }
    }

    /**
     * Draws a 40-unit circular clickable box filled with j, showing a check icon tinted j2 only
     * when z is true; composeAction runs on click.
     */
    public static final void SelectionCheck(Modifier2 modifier2, boolean z, long j, long j2, float f, ComposeAction composeAction, UiComposer composer, int i) {
        composeAction.getClass();
        composer.startRestartGroup(-1736248955);
        // Slots 0 and 4, modifier2 and f, are preset with 6 and 0x6000 instead of compared, so
        // only z, j, j2 and composeAction can mark the call as changed.
        int dirty = i | 6 | (composer.changed(z) ? 32 : 16) | (composer.changed(j) ? 256 : 128) | (composer.changed(j2) ? 2048 : 1024) | 0x6000 | (composer.changedInstance(composeAction) ? 131072 : 65536);
        Modifier2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            IndicationSpec indication = Indications.defaultIndication;
            Modifier2 clickable = ClickModifiers.clickable(Backgrounds.background(SharedHelpers.clip(SizeModifiers.size(ModifierBase.empty, 40.0f), CornerShapes.circle), j, ScaffoldKit.rectangle), true, null, new RoleSpec(0), composeAction, 10);
            BoxMeasure box = BoxLayouts.measurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, clickable);
            NodeFactory factory = ComposeSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeSlots.setMeasurePolicy, composer, box);
            NodeUpdater.set(ComposeSlots.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeSlots.setKeyHash, composer, integer);
            NodeUpdater.apply(composer, ComposeSlots.applyKeyHash);
            NodeUpdater.set(ComposeSlots.setModifier, composer, materialized);
            if (z) {
                composer.startReplaceGroup(358512724);
                // dirty & 0x1c00 passes j2's slot 3 unshifted, because the tint is also the fourth
                // argument of icon.
                ComposeUtils.icon(R.drawable.rounded_check_24, null, "", j2, composer, dirty & 0x1c00 | 0x180, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(358587031);
                composer.end(false);
            }
            composer.end(true);
            // After an executed pass, the restart block gets Modifier3.empty and 40 instead of the
            // incoming modifier2 and f; after a skip, it gets them as they came in.
            resultModifier = Modifier3.empty;
            f = 40.0f;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier2;
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectionCheckRestart(resultModifier, z, j, j2, f, composeAction, i);
        }
    }

    /**
     * Draws a vertical dashed line: a box filling the available height and f wide, drawn behind by
     * a remembered lambda that receives the color j and a dash effect built from f2 and f3.
     */
    public static final void DashedBorder(Modifier2 modifier2, long j, float f, float f2, float f3, UiComposer composer, int i, int i2) {
        composer.startRestartGroup(-1289933904);
        // i2 marks arguments left at their defaults: bit 1 for j, bit 3 for f2 and bit 4 for f3. A
        // defaulted color is not compared, and a defaulted dash or gap has its slot preset to both
        // bits, 0xc00 or 0x6000, instead of being compared.
        int dirty = ((i2 & 2) == 0 && composer.changed(j) ? 32 : 16) | i;
        // f's slot 2 is preset to 0x180 and is never compared.
        int dirty2 = dirty | 0x180;
        int dashDefault = i2 & 8;
        if (dashDefault != 0) {
            dirty2 = dirty | 0xd80;
        } else if ((i & 0xc00) == 0) {
            dirty2 |= composer.changed(f2) ? 2048 : 1024;
        }
        int gapDefault = i2 & 0x10;
        if (gapDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty2 |= composer.changed(f3) ? 16384 : 8192;
        }
        boolean changedColor = true;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            composer.startDefaults();
            // Bit 0 of i with valid defaults means the previous values stand; the color slot bits
            // are cleared when j is a default.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = (i2 & 2) != 0 ? dirty2 & ~0x70 : dirty2;
            } else {
                if ((i2 & 2) != 0) {
                    // A defaulted color comes from the theme's outline color, and its slot bits
                    // are cleared because the theme value was not compared.
                    j = ((ThemeValues) composer.consume(ThemeLocals.theme)).colors.outlineColor;
                    dirty2 &= ~0x70;
                }
                if (dashDefault != 0) {
                    f2 = 4.0f;
                }
                if (gapDefault != 0) {
                    f3 = 4.0f;
                }
                // On this path the width f is set to 1.0 whether or not the caller passed one.
                f = 1.0f;
            }
            composer.endDefaults();
            DensityScale density = (DensityScale) composer.consume(UiLocals.density);
            // The two entries become DashPathEffect's on and off lengths, so the first is the
            // drawn dash and the second the gap, each converted by density.toPx. Phase 0 starts
            // the pattern at the beginning of a dash.
            float[] intervals = {density.toPx(f2), density.toPx(f3)};
            PathEffectHolder pathEffect = new PathEffectHolder(new DashPathEffect(intervals, 0.0f));
            Modifier2 lineModifier = SizeModifiers.width(SizeModifiers.fillHeight(modifier2, 1.0f), f);
            // This is true when j's slot reads exactly 0x20 (changed), or when the slot is 0 and
            // changed(j) reports a change; a slot of 0x10 gives false. Tracing 0x10: 0x10 ^ 0x30
            // is 32, so the first test holds, and 0x10 is not 32, so the result is false.
            boolean colorChanged = ((dirty2 & 0x70 ^ 0x30) <= 32 || !composer.changed(j)) && (dirty2 & 0x30) != 32 ? false : changedColor;
            boolean changed = composer.changedInstance(pathEffect) | colorChanged;
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposeDefaults2.empty) {
                remembered = new ScaledDrawLambda(j, pathEffect, 0);
                composer.updateRememberedValue(remembered);
            }
            BoxLayouts.box(DrawModifiers.drawBehind(lineModifier, (ValueCallback) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DashedBorderRestart(modifier2, j, f, f2, f3, i, i2, 1);
        }
    }

    /**
     * A top bar whose background and title fade in while the collapsed state derived from
     * animatedState is true, with the icon color animating between white and the theme icon color.
     */
    public static final void AnimatedTopBar(AnimatedState animatedState, String str, boolean z, ComposeAction composeAction, ComposeAction composeAction2, UiComposer composer, int i) {
        animatedState.getClass();
        str.getClass();
        composeAction.getClass();
        composeAction2.getClass();
        composer.startRestartGroup(1282827279);
        // composeAction2 is not compared; it reaches the bar only through the actions block.
        int dirty = i | (composer.changed(animatedState) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | (composer.changedInstance(composeAction) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.rememberedValue();
            // The derived state is created once, on the first pass, from that pass's
            // animatedState; later passes reuse it without any key check.
            if (remembered == ComposeDefaults2.empty) {
                remembered = StateFactory.derived(new CollapsedState(animatedState, 0));
                composer.updateRememberedValue(remembered);
            }
            ValueState collapsedState = (ValueState) remembered;
            // Both alphas target 1.0 when collapsed and 0.0 otherwise, so title and background
            // fade together; each string is the label of its animation.
            ValueState titleAlpha = FloatAnimations.animate(((Boolean) collapsedState.getValue()).booleanValue() ? 1.0f : 0.0f, null, "animatedTitleAlpha", composer, 3072, 22);
            ValueState backgroundAlpha = FloatAnimations.animate(((Boolean) collapsedState.getValue()).booleanValue() ? 1.0f : 0.0f, null, "animatedBgAlpha", composer, 3072, 22);
            long iconColor;
            // The collapsed case uses the theme icon color, and the expanded case uses white; the
            // animation below moves between them whenever the state flips.
            if ((Boolean) collapsedState.getValue()) {
                composer.startReplaceGroup(141422975);
                iconColor = ((ThemeValues) composer.consume(ThemeLocals.theme)).colors.iconColor;
                composer.end(false);
            } else {
                composer.startReplaceGroup(141423860);
                composer.end(false);
                iconColor = Color3.white;
            }
            ValueState animatedIconColor = ColorAnimations.animate(iconColor, null, "animatedIconColor", composer, 384, 10);
            RestartableBlock title = ComposeLambdaFactory.rememberBlock(1976728019, new ScreenCallback(str, 29), composer);
            RestartableBlock navigationIcon = ComposeLambdaFactory.rememberBlock(53477589, new ActionLambda(19, composeAction), composer);
            RestartableBlock actions = ComposeLambdaFactory.rememberBlock(1874709502, new ComposableLambda2(z, composeAction2, 4), composer);
            TopBarColors defaultColors = TopBarDefaults.colors(composer);
            ThemeLocal theme = ThemeLocals.theme;
            long surfaceColor = ((ThemeValues) composer.consume(theme)).colors.surfaceColor;
            long containerColor = Color3.withAlpha(((Number) backgroundAlpha.getValue()).floatValue(), surfaceColor);
            long textColor = ((ThemeValues) composer.consume(theme)).colors.textColor;
            long titleColor = Color3.withAlpha(((Number) titleAlpha.getValue()).floatValue(), textColor);
            long actionColor = ((Color3) animatedIconColor.getValue()).value;
            // The default colors are copied with the animated container, navigation-icon, title
            // and action colors; the same animated icon color serves both the navigation icon and
            // the actions.
            TopBars.topBar(title, null, navigationIcon, actions, 0.0f, null, TopBarColors.copy(defaultColors, containerColor, ((Color3) animatedIconColor.getValue()).value, titleColor, actionColor, 34), null, composer, 3462, 434);
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedTopBarRestart(animatedState, str, z, composeAction, composeAction2, i);
        }
    }

    /**
     * Shows the strings in list as clickable images, with a layout picked by count: nothing for
     * none, one wide image for one, an equal-width row for two or three, and a two-by-two grid for
     * four or more, where a dark overlay on the fourth cell shows how many images are hidden. Each
     * click action is an ImageClick or IndexedImageClick built from valueCallback, list and a
     * position.
     */
    public static final void TextSummary(int i, ValueCallback valueCallback, UiComposer composer, Modifier2 modifier2, List list) {
        VerticalAlign top = Alignments.top;
        list.getClass();
        composer.startRestartGroup(866562662);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(modifier2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(valueCallback) ? 256 : 128;
        }
        SlotHolder scope;
        ItemsRender render;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // An empty list ends the restart group here and returns before any node is emitted;
            // the restart block still records the arguments, with ItemsRender's last argument 1
            // instead of the 0 used at the normal end.
            if (list.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    render = new ItemsRender(list, modifier2, valueCallback, i, 1);
                    scope.block = render;
                    return;
                }
                return;
            }
            // The outer column fills the width of modifier2 and aligns its children to the start.
            Modifier2 filled = SizeModifiers.fillWidth(modifier2, 1.0f);
            HorizontalAlign start = Alignments.start;
            ColumnMeasure column = ColumnLayouts.measurePolicy(Arrangements.top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, filled);
            NodeFactory factory = ComposeSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SlotSetter setMeasurePolicy = ComposeSlots.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, column);
            SlotSetter setLocalMap = ComposeSlots.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            SlotSetter setKeyHash = ComposeSlots.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, integer);
            SlotApplier applyKeyHash = ComposeSlots.applyKeyHash;
            NodeUpdater.apply(composer, applyKeyHash);
            SlotSetter setModifier = ComposeSlots.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            int size = list.size();
            Modifier3 empty = Modifier3.empty;
            EmptySentinel emptyValue = ComposeDefaults2.empty;
            // size is at least 1 here: 1 takes the single-image branch, 2 and 3 take the row
            // branches, and any larger count takes the grid.
            if (size != 1) {
                if (size != 2) {
                    if (size != 3) {
                        composer.startReplaceGroup(-1950420978);
                        // Items past the fourth are counted for the overlay label: seven items
                        // give 3 and the label "+3", while exactly four give 0 and no overlay.
                        int remaining = list.size() - 4;
                        // The grid is a column of two rows, with 4 units between rows and between
                        // the cells of each row.
                        ColumnMeasure innerColumn = ColumnLayouts.measurePolicy(new SpacedArrangement(4.0f, true, new MiscHelper(4)), start, composer, 6);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap1 = composer.currentLocalMap();
                        Modifier2 materialized1 = ModifierUtils.materialize(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, innerColumn);
                        NodeUpdater.set(setLocalMap, composer, localMap1);
                        NodeHelpers.setKeyHash(hashCode1, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, materialized1);
                        RowMeasure firstRow = RowLayouts.measurePolicy(new SpacedArrangement(4.0f, true, new MiscHelper(4)), top, composer, 6);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap2 = composer.currentLocalMap();
                        Modifier2 materialized2 = ModifierUtils.materialize(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, firstRow);
                        NodeUpdater.set(setLocalMap, composer, localMap2);
                        NodeHelpers.setKeyHash(hashCode2, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, materialized2);
                        String str = (String) list.get(0);
                        RowScopeImpl rowScope = RowScopeImpl.instance;
                        // Each cell gets weight 1.0, so the two cells of a row split its width
                        // equally.
                        Modifier2 firstModifier = weightedModifier(1.0f, rowScope.weight(1.0f, empty, true), false);
                        CornerShape firstShape = CornerShapes.roundedCorners(8.0f, 0.0f, 0.0f, 8.0f, 6);
                        int callbackBits = dirty & 0x380;
                        int listBits = dirty & 0xe;
                        // The click action is rebuilt when valueCallback's slot reads exactly 256,
                        // when list's slot reads exactly 4, or when list is flagged for identity
                        // comparison and changedInstance reports a new list.
                        int changed1 = (callbackBits == 256 ? 1 : 0) | (listBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(list)) ? 0 : 1);
                        Object remembered1 = composer.rememberedValue();
                        if (changed1 != 0 || remembered1 == emptyValue) {
                            // The first argument of ImageClick is 1 for this cell and counts up
                            // per cell: 2, 3 and 4 for the others, 5 for the overlay, and 0 for
                            // the single image.
                            remembered1 = new ImageClick(1, valueCallback, list);
                            composer.updateRememberedValue(remembered1);
                        }
                        ImageKit.clickableImage(firstModifier, (ComposeAction) remembered1, str, null, null, null, null, firstShape, 0.0f, 0.0f, null, 0L, false, composer, 0, 0, 8056);
                        String str2 = (String) list.get(1);
                        Modifier2 secondModifier = weightedModifier(1.0f, rowScope.weight(1.0f, empty, true), false);
                        CornerShape secondShape = CornerShapes.roundedCorners(0.0f, 8.0f, 8.0f, 0.0f, 9);
                        int callbackChanged2 = callbackBits == 256 ? 1 : 0;
                        int listChanged2;
                        if (listBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(list))) {
                            listChanged2 = 0;
                        } else {
                            listChanged2 = 1;
                        }
                        int changed2 = callbackChanged2 | listChanged2;
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 != 0 || remembered2 == emptyValue) {
                            remembered2 = new ImageClick(2, valueCallback, list);
                            composer.updateRememberedValue(remembered2);
                        }
                        ImageKit.clickableImage(secondModifier, (ComposeAction) remembered2, str2, null, null, null, null, secondShape, 0.0f, 0.0f, null, 0L, false, composer, 0, 0, 8056);
                        // end(true) closes the first row's node before the second row begins, so
                        // both rows sit as siblings inside the grid column.
                        composer.end(true);
                        RowMeasure secondRow = RowLayouts.measurePolicy(new SpacedArrangement(4.0f, true, new MiscHelper(4)), top, composer, 6);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap3 = composer.currentLocalMap();
                        Modifier2 materialized3 = ModifierUtils.materialize(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, secondRow);
                        NodeUpdater.set(setLocalMap, composer, localMap3);
                        NodeHelpers.setKeyHash(hashCode3, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, materialized3);
                        String str3 = (String) list.get(2);
                        Modifier2 thirdModifier = weightedModifier(1.0f, rowScope.weight(1.0f, empty, true), false);
                        CornerShape thirdShape = CornerShapes.roundedCorners(8.0f, 0.0f, 0.0f, 8.0f, 6);
                        int callbackChanged3 = callbackBits == 256 ? 1 : 0;
                        int listChanged3;
                        if (listBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(list))) {
                            listChanged3 = 0;
                        } else {
                            listChanged3 = 1;
                        }
                        int changed3 = callbackChanged3 | listChanged3;
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 != 0 || remembered3 == emptyValue) {
                            remembered3 = new ImageClick(3, valueCallback, list);
                            composer.updateRememberedValue(remembered3);
                        }
                        ImageKit.clickableImage(thirdModifier, (ComposeAction) remembered3, str3, null, null, null, null, thirdShape, 0.0f, 0.0f, null, 0L, false, composer, 0, 0, 8056);
                        // The fourth cell is a box rather than a bare image, so the overlay can be
                        // placed over the image in the same cell.
                        Modifier2 boxModifier = weightedModifier(1.0f, rowScope.weight(1.0f, empty, true), false);
                        BoxMeasure box = BoxLayouts.measurePolicy(Alignments.topStart, false);
                        int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap4 = composer.currentLocalMap();
                        Modifier2 materialized4 = ModifierUtils.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, box);
                        NodeUpdater.set(setLocalMap, composer, localMap4);
                        NodeHelpers.setKeyHash(hashCode4, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, materialized4);
                        String str4 = (String) list.get(3);
                        FillModifier fillAll = SizeModifiers.fillAll;
                        CornerShape fourthShape = CornerShapes.roundedCorners(0.0f, 8.0f, 8.0f, 0.0f, 9);
                        int callbackChanged4 = callbackBits == 256 ? 1 : 0;
                        int listChanged4;
                        if (listBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(list))) {
                            listChanged4 = 0;
                        } else {
                            listChanged4 = 1;
                        }
                        int changed4 = callbackChanged4 | listChanged4;
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 != 0 || remembered4 == emptyValue) {
                            remembered4 = new ImageClick(4, valueCallback, list);
                            composer.updateRememberedValue(remembered4);
                        }
                        // fillAll makes the image fill its box, and the 6 sets both bits of slot 0
                        // for that fixed modifier.
                        ImageKit.clickableImage(fillAll, (ComposeAction) remembered4, str4, null, null, null, null, fourthShape, 0.0f, 0.0f, null, 0L, false, composer, 6, 0, 8056);
                        if (remaining > 0) {
                            composer.startReplaceGroup(-1251362249);
                            // The overlay is clipped with the same corner radii as the fourth
                            // image beneath it and filled with black at alpha 0.5.
                            Modifier2 overlay = Backgrounds.background(SharedHelpers.clip(fillAll, CornerShapes.roundedCorners(0.0f, 8.0f, 8.0f, 0.0f, 9)), Color3.withAlpha(0.5f, Color3.black), ScaffoldKit.rectangle);
                            int callbackChanged5 = callbackBits == 256 ? 1 : 0;
                            int changed5 = (listBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(list)) ? 0 : 1) | callbackChanged5;
                            Object remembered5 = composer.rememberedValue();
                            if (changed5 != 0 || remembered5 == emptyValue) {
                                remembered5 = new ImageClick(5, valueCallback, list);
                                composer.updateRememberedValue(remembered5);
                            }
                            // The overlay box is made clickable with its own action, the
                            // ImageClick built with 5.
                            Modifier2 clickableOverlay = ClickModifiers.clickable(overlay, false, null, null, (ComposeAction) remembered5, 15);
                            BoxMeasure overlayBox = BoxLayouts.measurePolicy(Alignments.center, false);
                            int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap5 = composer.currentLocalMap();
                            Modifier2 materialized5 = ModifierUtils.materialize(composer, clickableOverlay);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, overlayBox);
                            NodeUpdater.set(setLocalMap, composer, localMap5);
                            NodeHelpers.setKeyHash(hashCode5, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdater.set(setModifier, composer, materialized5);
                            String moreLabel = "+" + remaining;
                            long textColor = Color3.white;
                            TextStyle4 titleStyle = ((ThemeValues) composer.consume(ThemeLocals.theme)).typography.title;
                            TextKit.text(moreLabel, null, textColor, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1573248, 0, 131002);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1250421430);
                            composer.end(false);
                        }
                        // These four ends close, in order, the fourth cell's box, the second row,
                        // the grid column and the replace group opened for the grid.
                        composer.end(true);
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1951150470);
                        RowMeasure row = RowLayouts.measurePolicy(new SpacedArrangement(4.0f, true, new MiscHelper(4)), top, composer, 6);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap1 = composer.currentLocalMap();
                        Modifier2 materialized1 = ModifierUtils.materialize(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, row);
                        NodeUpdater.set(setLocalMap, composer, localMap1);
                        NodeHelpers.setKeyHash(hashCode1, composer, setKeyHash, composer, applyKeyHash);
                        Iterator iterator = NodeHelpers.setModifierAndIterate(composer, materialized1, setModifier, 727760962, list);
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only grows, so it turns negative only after
                            // int overflow, which throwIndexOverflow reports.
                            if (index < 0) {
                                Checks2.throwIndexOverflow();
                                throw null;
                            }
                            String str = (String) next;
                            Modifier2 itemModifier = weightedModifier(1.0f, new WeightElement(1.0f, true), false);
                            CornerShape shape = CornerShapes.rounded(8.0f);
                            boolean callbackChanged = (dirty & 0x380) == 256;
                            // Besides the callback and list flags, changed(index) adds the
                            // position to the key for each cell's action.
                            boolean changed = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(list)) | callbackChanged | composer.changed(index);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptyValue) {
                                // IndexedImageClick's second argument is 1 in the three-item row
                                // and 0 in the two-item row.
                                remembered = new IndexedImageClick(index, 1, valueCallback, list);
                                composer.updateRememberedValue(remembered);
                            }
                            ImageKit.clickableImage(itemModifier, (ComposeAction) remembered, str, null, null, null, null, shape, 0.0f, 0.0f, null, 0L, false, composer, 0, 0, 8056);
                            index = nextIndex;
                        }
                        GroupEnds.endGroups(composer, false, true, false);
                    }
                } else {
                    composer.startReplaceGroup(-1951770284);
                    RowMeasure row = RowLayouts.measurePolicy(new SpacedArrangement(4.0f, true, new MiscHelper(4)), top, composer, 6);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap1 = composer.currentLocalMap();
                    Modifier2 materialized1 = ModifierUtils.materialize(composer, empty);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, row);
                    NodeUpdater.set(setLocalMap, composer, localMap1);
                    NodeHelpers.setKeyHash(hashCode1, composer, setKeyHash, composer, applyKeyHash);
                    Iterator iterator = NodeHelpers.setModifierAndIterate(composer, materialized1, setModifier, -1415723199, list);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Checks2.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) next;
                        Modifier2 itemModifier = weightedModifier(1.0f, new WeightElement(1.0f, true), false);
                        CornerShape shape = CornerShapes.rounded(8.0f);
                        boolean changed = (dirty & 0x380) == 256 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(list)) | composer.changed(index);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            remembered = new IndexedImageClick(index, 0, valueCallback, list);
                            composer.updateRememberedValue(remembered);
                        }
                        ImageKit.clickableImage(itemModifier, (ComposeAction) remembered, str, null, null, null, null, shape, 0.0f, 0.0f, null, 0L, false, composer, 0, 0, 8056);
                        index = nextIndex;
                    }
                    GroupEnds.endGroups(composer, false, true, false);
                }
            } else {
                composer.startReplaceGroup(-1952128334);
                String str = (String) list.get(0);
                // The single image spans the full width and gets the 1.7777778f factor through
                // weightedModifier instead of a weight.
                Modifier2 imageModifier = weightedModifier(1.7777778f, SizeModifiers.fillWidth(empty, 1.0f), false);
                CornerShape shape = CornerShapes.rounded(8.0f);
                int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
                int changed = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(list)) ? 0 : 1) | callbackChanged;
                Object remembered = composer.rememberedValue();
                if (changed != 0 || remembered == emptyValue) {
                    remembered = new ImageClick(0, valueCallback, list);
                    composer.updateRememberedValue(remembered);
                }
                ImageKit.clickableImage(imageModifier, (ComposeAction) remembered, str, null, null, null, null, shape, 0.0f, 0.0f, null, 0L, false, composer, 6, 0, 8056);
                composer.end(false);
            }
            // Closes the outer column node; each count branch above closes its own groups before
            // this.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        render = new ItemsRender(list, modifier2, valueCallback, i, 0);
        scope.block = render;
    }

    /**
     * Provides white as the content color to a block that gets a three-stop gradient, transparent
     * at 0 and 0.5 and black at alpha 0.7 at 1.0, together with the five strings and z.
     */
    public static final void TextSectionCard(String str, String str2, String str3, boolean z, String str4, String str5, Modifier2 modifier2, UiComposer composer, int i) {
        composer.startRestartGroup(-182541486);
        // modifier2's slot 6 is preset to 0x180000 and not compared, so only the six other
        // arguments can trigger the body.
        int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(str3) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024) | (composer.changed(str4) ? 16384 : 8192) | (composer.changed(str5) ? 131072 : 65536) | 0x180000;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Pair2[] gradientStops = new Pair2[3];
            long j = Color3.transparent;
            gradientStops[0] = new Pair2(Float.valueOf(0.0f), new Color3(j));
            gradientStops[1] = new Pair2(Float.valueOf(0.5f), new Color3(j));
            gradientStops[2] = new Pair2(Float.valueOf(1.0f), new Color3(Color3.withAlpha(0.7f, Color3.black)));
            ColorLocal contentColor = ContentLocals.contentColor;
            ComposeUtils.provideLocal(ComposeHelpers.provideColor(Color3.white, contentColor), ComposeLambdaFactory.rememberBlock(1807927314, new TextSectionLambda(gradientStops, str, str3, z, str2, str4, str5), composer), composer, 56);
            // After an executed pass the restart block gets Modifier3.empty instead of the
            // caller's modifier.
            modifier2 = Modifier3.empty;
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextSectionLambda(str, str2, str3, z, str4, str5, modifier2, i);
        }
    }

    /**
     * Shows emptyState inside a full-width box, padded 16 on both axes, with a label block built
     * from str.
     */
    public static final void EmptyStateLabel(int i, UiComposer composer, Modifier2 modifier2, String str) {
        composer.startRestartGroup(-343230709);
        // Only str is compared; modifier2's slot 1 is preset to 0x30.
        int dirty = (composer.changed(str) ? 4 : 2) | i | 0x30;
        Modifier2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            resultModifier = Modifier3.empty;
            Modifier2 filled = SizeModifiers.fillWidth(resultModifier, 1.0f);
            BoxMeasure box = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, filled);
            NodeFactory factory = ComposeSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeSlots.setMeasurePolicy, composer, box);
            NodeUpdater.set(ComposeSlots.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeSlots.setKeyHash, composer, integer);
            NodeUpdater.apply(composer, ComposeSlots.applyKeyHash);
            NodeUpdater.set(ComposeSlots.setModifier, composer, materialized);
            Modifier2 padded = ModifierPadding.padding(resultModifier, 16.0f, 16.0f);
            // The padded modifier is passed among emptyState's trailing arguments, and 196614 and
            // 30 are its flag ints.
            ComposeWidgets.emptyState(196614, 30, null, null, null, ComposeLambdaFactory.rememberBlock(99313329, new LabelContent(str, 4), composer), composer, padded, null);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier2;
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyStateRestart(i, str, resultModifier, 0);
        }
    }

    /**
     * A screen body in a box: a lazy column driven by animatedState lists content captured in one
     * DetailListContent, a linear progress bar appears while errorInfo is an ErrorStateMarker or
     * filterState is active, and ContentStateHandler.observe gets animatedState, a menu-dismiss
     * action and a chapter callback.
     */
    public static final void DetailCard(ShapeSpecHolder2 shapeSpecHolder2, AnimatedState animatedState, ErrorInfo errorInfo, FilterState filterState, ChapterList chapterList, String str, String str2, String str3, String str4, String str5, boolean z, String str6, Modifier2 modifier2, ComposeAction composeAction, ValueCallback valueCallback, UiComposer composer, int i) {
        shapeSpecHolder2.getClass();
        animatedState.getClass();
        errorInfo.getClass();
        filterState.getClass();
        chapterList.getClass();
        ComposeHelpers.requireAll(str, str2, str3, str4, str5);
        str6.getClass();
        composeAction.getClass();
        valueCallback.getClass();
        composer.startRestartGroup(-1359952180);
        // skipBitsLow, skipBitsMid and skipBitsHigh hold the unchanged values 2, 16 and 8192 used
        // for slots 0, 1 and 4 of dirty2.
        int skipBitsLow = 2;
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(shapeSpecHolder2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int skipBitsMid = 16;
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(animatedState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(errorInfo) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(filterState) ? 2048 : 1024;
        }
        int skipBitsHigh = 8192;
        if ((i & 0x6000) == 0) {
            // chapterList is compared by identity when the caller sets 0x8000, the top bit of its
            // slot.
            dirty |= ((i & 0x8000) == 0 ? composer.changed(chapterList) : composer.changedInstance(chapterList)) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changed(str) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composer.changed(str2) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composer.changed(str3) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composer.changed(str4) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            dirty |= composer.changed(str5) ? 536870912 : 268435456;
        }
        // dirty2 covers the last five arguments: z in slot 0, str6 in slot 1 and valueCallback in
        // slot 4, while 0xd80 presets slots 2 and 3 for modifier2 and composeAction.
        int dirty2 = 0xd80 | (composer.changed(z) ? 4 : skipBitsLow) | (composer.changed(str6) ? 32 : skipBitsMid) | (composer.changedInstance(valueCallback) ? 16384 : skipBitsHigh);
        // Skipping needs both ints to show all slots unchanged: the ten-slot pattern 306783378 in
        // dirty and 9362, which is 2 + 16 + 128 + 1024 + 8192, in dirty2.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            int filterBits = dirty & 0x1c00;
            int filterChanged = filterBits == 2048 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposeDefaults2.empty;
            if (filterChanged != 0 || remembered == empty) {
                // The dismiss action is rebuilt only when filterState's slot 3 reads 2048, or on
                // the first pass.
                remembered = new MenuDismiss(filterState, 3);
                composer.updateRememberedValue(remembered);
            }
            ComposeAction dismissMenu = (ComposeAction) remembered;
            int callbackBits = dirty2 & 0xe000;
            int callbackChanged = callbackBits == 16384 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (callbackChanged != 0 || remembered2 == empty) {
                remembered2 = new ChapterCallback(valueCallback, 28);
                composer.updateRememberedValue(remembered2);
            }
            // dirty >> 3 & 0xe moves animatedState's slot 1 into slot 0, its position as observe's
            // first argument.
            ContentStateHandler.observe(animatedState, 0, dismissMenu, (ComposeAction) remembered2, composer, dirty >> 3 & 0xe);
            BoxMeasure box = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, modifier2);
            NodeFactory factory = ComposeSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeSlots.setMeasurePolicy, composer, box);
            NodeUpdater.set(ComposeSlots.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeSlots.setKeyHash, composer, integer);
            NodeUpdater.apply(composer, ComposeSlots.applyKeyHash);
            NodeUpdater.set(ComposeSlots.setModifier, composer, materialized);
            FillModifier fillAll = SizeModifiers.fillAll;
            // The bottom padding is the holder's bottom inset plus 80, so a 24-unit inset gives
            // 104 units of bottom padding.
            PaddingSpec contentPadding = ModifierPadding.paddingValues(0.0f, 0.0f, 0.0f, shapeSpecHolder2.bottomInset() + 80.0f, 7);
            SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new MiscHelper(4));
            // Eleven slot tests are ORed: str, str2, str3, str4, str5, z, str6, errorInfo,
            // valueCallback, filterState or chapterList reading as changed rebuilds the list
            // content, and chapterList also counts when its identity check reports a new list.
            int contentChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | ((0x70000000 & dirty) == 536870912 ? 1 : 0) | ((dirty2 & 0xe) == 4 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((0xe000000 & dirty) == 67108864 ? 1 : 0)
                    | ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | (callbackBits == 16384 ? 1 : 0)
                    | (filterBits == 2048 ? 1 : 0) | ((dirty & 0xe000) != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(chapterList)) ? 0 : 1);
            Object remembered3 = composer.rememberedValue();
            if (contentChanged != 0 || remembered3 == empty) {
                // The rebuilt content captures those arguments together with composeAction, and it
                // is stored before being used, so the next pass reads back this instance.
                DetailListContent listContent = new DetailListContent(errorInfo, chapterList, filterState, str, str2, str5, z, str3, str4, str6, valueCallback, composeAction);
                composer.updateRememberedValue(listContent);
                remembered3 = listContent;
            }
            // dirty & 0x70 keeps animatedState's slot 1 in place, where lazyColumn takes it as its
            // second argument.
            LazyLists.lazyColumn(fillAll, animatedState, contentPadding, arrangement, null, null, false, null, (ValueCallback) remembered3, composer, dirty & 0x70 | 0x6006, 488);
            // The empty replace group stands in when no progress bar is shown, so the two cases
            // use separate keyed groups.
            if (!(errorInfo instanceof ErrorStateMarker) && !filterState.isActive()) {
                composer.startReplaceGroup(-855384964);
                composer.end(false);
            } else {
                ProgressIndicators.linear(ComposeHelpers.startGroupFillSize(composer, -855544490, Modifier3.empty, 1.0f, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailCardRestart(shapeSpecHolder2, animatedState, errorInfo, filterState, chapterList, str, str2, str3, str4, str5, z, str6, modifier2, composeAction, valueCallback, i);
        }
    }

    /**
     * Shows str in caption style, a 12-high divider, and then an icon with a label chosen by z:
     * the public icon and its label when true, the lock icon and its label otherwise.
     */
    public static final void PrivacyBadge(String str, boolean z, Modifier2 modifier2, UiComposer composer, int i) {
        composer.startRestartGroup(-1024279632);
        int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | 0x180;
        Modifier2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Picking icon and label as one pair keeps them chosen together for the same z.
            Pair2 iconAndLabel = z ? new Pair2(Integer.valueOf(R.drawable.rounded_public_24), "公开") : new Pair2(Integer.valueOf(R.drawable.rounded_lock_24), "私密");
            int iconRes = ((Number) iconAndLabel.first).intValue();
            String label = (String) iconAndLabel.second;
            VerticalAlign centerVertically = Alignments.centerVertically;
            // The outer row spaces its children 8 apart and centers them vertically; the inner row
            // below uses 4.
            RowMeasure row = RowLayouts.measurePolicy(new SpacedArrangement(8.0f, true, new MiscHelper(4)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier3 empty = Modifier3.empty;
            Modifier2 materialized = ModifierUtils.materialize(composer, empty);
            NodeFactory factory = ComposeSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SlotSetter setMeasurePolicy = ComposeSlots.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, row);
            SlotSetter setLocalMap = ComposeSlots.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            SlotSetter setKeyHash = ComposeSlots.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, integer);
            SlotApplier applyKeyHash = ComposeSlots.applyKeyHash;
            NodeUpdater.apply(composer, applyKeyHash);
            SlotSetter setModifier = ComposeSlots.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            ThemeLocal theme = ThemeLocals.theme;
            TextKit.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(theme)).typography.caption, composer, dirty & 0xe, 0, 131070);
            ComposeWidgets.divider(SizeModifiers.height(empty, 12.0f), 0.0f, 0L, composer, 6, 6);
            RowMeasure innerRow = RowLayouts.measurePolicy(new SpacedArrangement(4.0f, true, new MiscHelper(4)), centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier2 materialized2 = ModifierUtils.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerRow);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            NodeHelpers.setKeyHash(hashCode2, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, materialized2);
            ComposeUtils.icon(iconRes, SizeModifiers.size(empty, 12.0f), null, 0L, composer, 48, 12);
            TextKit.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(theme)).typography.caption, composer, 0, 0, 131070);
            composer.end(true);
            composer.end(true);
            resultModifier = empty;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier2;
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PrivacyBadgeRestart(i, 2, str, resultModifier, z);
        }
    }

    /**
     * A row of a 40-unit round image loaded from str and the text str2 in label style, spaced 8
     * apart and centered vertically.
     */
    public static final void TitleSubtitle(int i, UiComposer composer, Modifier2 modifier2, String str, String str2) {
        composer.startRestartGroup(380786297);
        int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | 0x180;
        Modifier2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowMeasure row = RowLayouts.measurePolicy(new SpacedArrangement(8.0f, true, new MiscHelper(4)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier3 empty = Modifier3.empty;
            Modifier2 materialized = ModifierUtils.materialize(composer, empty);
            NodeFactory factory = ComposeSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeSlots.setMeasurePolicy, composer, row);
            NodeUpdater.set(ComposeSlots.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeSlots.setKeyHash, composer, integer);
            NodeUpdater.apply(composer, ComposeSlots.applyKeyHash);
            NodeUpdater.set(ComposeSlots.setModifier, composer, materialized);
            // str moves from slot 0 to slot 1 (dirty << 3 & 0x70) because it is roundImage's
            // second argument; the 6 sets both bits of slot 0 for the size modifier.
            ImageKit.roundImage(SizeModifiers.size(empty, 40.0f), str, null, null, 0.0f, null, false, null, composer, dirty << 3 & 0x70 | 6, 508);
            // dirty >> 3 & 0xe brings str2's slot 1 down to slot 0 for text's first argument.
            TextKit.text(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(ThemeLocals.theme)).typography.label, composer, dirty >> 3 & 0xe, 0, 131070);
            composer.end(true);
            resultModifier = empty;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier2;
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleSubtitleRestart(i, 0, resultModifier, str, str2);
        }
    }

    /**
     * A full-width card whose content block is built from f, str and str2; the restart block keeps
     * the same three values plus the flags.
     */
    public static final void TagText(float f, int i, UiComposer composer, String str, String str2) {
        composer.startRestartGroup(224484018);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(f) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(str2) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierUtils.card(SizeModifiers.fillWidth(Modifier3.empty, 1.0f), null, null, null, ComposeLambdaFactory.rememberBlock(-911387411, new TagContent(f, str, str2), composer), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TagTextRestart(f, i, str, str2);
        }
    }

    /**
     * Shows the dialog that fits deleteTarget: a confirm dialog with the children message, a
     * confirm dialog with a title and message, an input dialog, a sheet with the list state, or
     * nothing. The text resources depend on mediaType.
     */
    public static final void DeleteConfirmDialog(MediaType mediaType, boolean z, ListItemState listItemState, DeleteTarget deleteTarget, ComposeAction composeAction, ComposeAction composeAction2, ValueCallback valueCallback, UiComposer composer, int i) {
        mediaType.getClass();
        listItemState.getClass();
        deleteTarget.getClass();
        composeAction.getClass();
        composeAction2.getClass();
        valueCallback.getClass();
        composer.startRestartGroup(1941013217);
        // mediaType and both actions are not compared; listItemState is compared through its
        // ordinal, an int, rather than as an object.
        int dirty = i | (composer.changed(z) ? 32 : 16) | (composer.changed(listItemState.ordinal()) ? 256 : 128) | (composer.changed(deleteTarget) ? 2048 : 1024) | (composer.changedInstance(valueCallback) ? 1048576 : 524288);
        int changedValue = 1;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposeDefaults2.empty;
            // The resource triple is picked only on the first pass, with no key, so it follows the
            // mediaType of that pass; BOOK and VIDEO each map to three resources.
            if (remembered == empty) {
                switch (mediaType) {
                    case BOOK:
                        remembered = new StringTriple(R.string.booklist_delete_children, R.string.delete_booklist_title, R.string.delete_booklist_message);
                        break;
                    case VIDEO:
                        remembered = new StringTriple(R.string.videolist_delete_children, R.string.delete_videolist_title, R.string.delete_videolist_message);
                        break;
                    default:
                        // Any other media type goes to failNoWhenBranch, and the function returns
                        // right after.
                        MiscHelper.failNoWhenBranch();
                        return;
                }
                composer.updateRememberedValue(remembered);
            }
            StringTriple strings = (StringTriple) remembered;
            int childrenRes = ((Number) strings.first).intValue();
            int titleRes = ((Number) strings.second).intValue();
            int messageRes = ((Number) strings.third).intValue();
            if (deleteTarget instanceof DeleteTargetBook) {
                composer.startReplaceGroup(1580911399);
                String message = StringResources.get(childrenRes, composer);
                // The confirm action is rebuilt when valueCallback's slot 6 reads exactly 1048576,
                // or on the first pass.
                int callbackChanged = (dirty & 0x380000) != 1048576 ? 0 : changedValue;
                Object remembered2 = composer.rememberedValue();
                if (callbackChanged != 0 || remembered2 == empty) {
                    remembered2 = new CallbackAdapter(valueCallback, 0);
                    composer.updateRememberedValue(remembered2);
                }
                AlertDialogHelper.confirm(message, "删除", null, composeAction, (ComposeAction) remembered2, composer, 3120, 4);
                composer.end(false);
            } else if (deleteTarget instanceof DeleteTargetVideo) {
                composer.startReplaceGroup(1581234636);
                String title = StringResources.get(titleRes, composer);
                String message = StringResources.get(messageRes, composer);
                int callbackChanged = (dirty & 0x380000) != 1048576 ? 0 : changedValue;
                Object remembered2 = composer.rememberedValue();
                if (callbackChanged != 0 || remembered2 == empty) {
                    remembered2 = new CallbackAdapter(valueCallback, 3);
                    composer.updateRememberedValue(remembered2);
                }
                AlertDialogHelper.confirm(message, title, null, composeAction, (ComposeAction) remembered2, composer, 3072, 4);
                composer.end(false);
            } else if (deleteTarget instanceof DeleteTargetOther) {
                composer.startReplaceGroup(1297945242);
                int callbackChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object remembered2 = composer.rememberedValue();
                if (callbackChanged != 0 || remembered2 == empty) {
                    // ConfirmCallback is built from composeAction and valueCallback and becomes
                    // the input dialog's confirm action.
                    remembered2 = new ConfirmCallback(1, composeAction, valueCallback);
                    composer.updateRememberedValue(remembered2);
                }
                ScaffoldKit.inputDialog(null, null, 0L, composeAction, composeAction2, (ComposeAction) remembered2, composer, 27648);
                composer.end(false);
            } else if (deleteTarget instanceof DeleteTargetMixed) {
                composer.startReplaceGroup(1297954817);
                // The sheet's dismiss action is composeAction, and its content block captures z,
                // listItemState and valueCallback.
                SheetKit.sheet(composeAction, null, null, null, 0.0f, null, ComposeLambdaFactory.rememberBlock(-250040664, new ComposableLambda4(z, listItemState, valueCallback, 3), composer), composer, 1572870, 62);
                composer.end(false);
            } else {
                // DeleteTargetNone draws nothing but still opens its own empty group; a target
                // outside the five known types throws from unexpectedBranch.
                if (!(deleteTarget instanceof DeleteTargetNone)) {
                    throw GroupEnds.unexpectedBranch(composer, 1297922222, false);
                }
                composer.startReplaceGroup(1297971909);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextSectionLambda(mediaType, z, listItemState, deleteTarget, composeAction, composeAction2, valueCallback, i);
        }
    }

    /**
     * A settings screen: it collects settings and load state from flows, starts a sync effect with
     * a constant key and a save effect keyed on the current settings snapshot, and wraps the
     * content in a refresh box whose refreshing flag is true while the load state is an
     * ErrorStateMarker.
     */
    public static final void BookSettingsScreen(BookSettingsState bookSettingsState, ValueCallback function1, BookSettingsViewModel viewModel, UiComposer composer, int i) {
        bookSettingsState.getClass();
        function1.getClass();
        composer.startRestartGroup(1575129916);
        // 0x80 presets the view model's slot 2; those bits are cleared once defaults are resolved.
        int dirty = i | (composer.changedInstance(bookSettingsState) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | 0x80;
        boolean changedValue = true;
        BookSettingsViewModel currentViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirty2;
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                StoreOwner owner = StoreOwnerLocal.current(composer);
                if (owner == null) {
                    MiscHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasHolder extras = ExtrasFactory.defaultExtras(owner);
                currentViewModel = (BookSettingsViewModel) ViewModelHost.obtain(KClassFactory.instance.of(BookSettingsViewModel.class), owner, null, extras, composer);
                dirty2 = dirty & ~0x380;
            }
            composer.endDefaults();
            // The sync block is rebuilt when the view model is a different instance, when
            // bookSettingsState's slot reads 4, or when changedInstance reports a new state
            // object.
            boolean syncChanged = composer.changedInstance(currentViewModel) | ((dirty2 & 0xe) != 4 && !composer.changedInstance(bookSettingsState) ? false : changedValue);
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposeDefaults2.empty;
            if (syncChanged || remembered == empty) {
                remembered = new SettingsSyncEffect(currentViewModel, bookSettingsState, null, 5);
                composer.updateRememberedValue(remembered);
            }
            // The sync effect's key is the constant UnitValue.instance, so the key alone never
            // differs between passes.
            Checks2.launchedEffect((EffectBlock) remembered, composer, UnitValue.instance);
            // Both flows are turned into states here, so every new value they emit is read on the
            // next pass.
            ValueState settingsState = FlowStates.collectAsState(bookSettingsState.settings, composer, 0);
            ValueState loadState = FlowStates.collectAsState(currentViewModel.loadState, composer, 0);
            SettingsSnapshot snapshot = (SettingsSnapshot) settingsState.getValue();
            boolean saveChanged = composer.changedInstance(currentViewModel) | composer.changed(settingsState);
            Object remembered2 = composer.rememberedValue();
            if (saveChanged || remembered2 == empty) {
                remembered2 = new SettingsSaveEffect(currentViewModel, settingsState, null, 7);
                composer.updateRememberedValue(remembered2);
            }
            // The save effect is keyed on the snapshot read above, so each new settings value
            // gives it a new key.
            Checks2.launchedEffect((EffectBlock) remembered2, composer, snapshot);
            FillModifier fillAll = SizeModifiers.fillAll;
            // refreshing is not stored; it is computed from the current load state value on each
            // executed pass.
            boolean refreshing = (ErrorInfo) loadState.getValue() instanceof ErrorStateMarker;
            boolean viewModelChanged = composer.changedInstance(currentViewModel);
            Object remembered3 = composer.rememberedValue();
            if (viewModelChanged || remembered3 == empty) {
                remembered3 = new DismissAction(10, currentViewModel);
                composer.updateRememberedValue(remembered3);
            }
            // The content block captures the view model, both states, bookSettingsState and
            // function1.
            RefreshBoxes.refreshBox(refreshing, (ComposeAction) remembered3, fillAll, null, null, null, false, 0.0f, ComposeLambdaFactory.rememberBlock(1766202720, new SettingsContent(currentViewModel, settingsState, bookSettingsState, loadState, function1, 11), composer), composer, 100663680);
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        SlotHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsRestart(i, 7, function1, bookSettingsState, currentViewModel);
        }
    }

    /**
     * Holds the class-wide lock shared with the other record methods. A missing or empty stored
     * string, and any failure while reading or parsing, both give a new StatRecords built with (9,
     * 0), so callers always get a non-null object.
     */
    public static synchronized StatRecords loadStatRecords(Context context) {
        try {
            String stored = SharedHelpers.readString(null, context, "alipay_cashier_statistic_record", null);
            if (TextUtils.isEmpty(stored)) {
                return new StatRecords(9, (byte) 0);
            }
            return new StatRecords(stored);
        } catch (Throwable th) {
            LogUtils.printException(th);
            return new StatRecords(9, (byte) 0);
        }
    }

    /**
     * Writes the whole record set, serialized, under the same fixed key; a failure is logged and
     * swallowed, so callers cannot tell whether it was stored.
     */
    public static synchronized void saveStatRecords(Context context, StatRecords statRecords) {
        try {
            SharedHelpers.writeString(null, context, "alipay_cashier_statistic_record", statRecords.serialize());
        } catch (Throwable th) {
            LogUtils.printException(th);
        }
    }

    /**
     * Removes every entry whose value, not key, equals str: with entries a to X, b to Y and c to
     * X, removing X leaves only b. A null context or empty str does nothing, and an empty set
     * returns without writing.
     */
    public static synchronized void removeStatRecord(Context context, String str) {
        LogUtils.debug("RecordPref", "stat remove " + str);
        if (context != null && !TextUtils.isEmpty(str)) {
            // Calling the synchronized loader from here does not block, because Java monitors are
            // reentrant and this thread already holds the class lock.
            StatRecords records = loadStatRecords(context);
            if (records.entries.isEmpty()) {
                return;
            }
            try {
                // Keys are gathered first and removed afterwards, since removing from the map
                // while iterating its entry set raises ConcurrentModificationException with the
                // standard map types.
                ArrayList arrayList = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) records.entries.entrySet()) {
                    if (str.equals(entry.getValue())) {
                        arrayList.add((String) entry.getKey());
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    records.entries.remove((String) it.next());
                }
                saveStatRecords(context, records);
                arrayList.size();
            } catch (Throwable th) {
                LogUtils.printException(th);
                records.entries.size();
                // On any failure the stored set is replaced with the same fresh StatRecords(9, 0)
                // that load returns when nothing is stored, so all entries are dropped, not only
                // the matching ones.
                saveStatRecords(context, new StatRecords(9, (byte) 0));
            }
        }
    }

    /**
     * Stores str under the key str2 in the persisted set. A null context or empty str does
     * nothing, and an empty key is replaced by a random UUID, so each such call adds a new entry.
     */
    public static synchronized void appendStatRecord(Context context, String str, String str2) {
        LogUtils.debug("RecordPref", "stat append " + str2 + " , " + str);
        if (context == null || TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            str2 = UUID.randomUUID().toString();
        }
        StatRecords records = loadStatRecords(context);
        // Drop all stored records once more than 20 have piled up
        if (records.entries.size() > 20) {
            records.entries.clear();
        }
        // put follows the clear, so a set that had grown past 20 starts over with just this entry;
        // with exactly 20 stored, no clear happens and a new key makes 21.
        records.entries.put(str2, str);
        saveStatRecords(context, records);
    }
}
