package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * One class serves several composable callbacks. kind is set by the constructor that was used and
 * selects the call invoke makes. The seven Object slots are not filled in declaration order, so a
 * constructor and its case in invoke must cast each slot to the same type.
 */
public final class ScreenContentLambda implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int flags;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;

   /**
    * Kind 0. changed is dropped; invoke recomputes flags from 1. firstAction goes in sixth and
    * secondListener in fifth, and case 0 reads them back from those slots.
    */
   public ScreenContentLambda(String label, int flags, String value, Modifier modifier, Function1 firstListener, ComposeAction firstAction, Function1 secondListener, ComposeAction secondAction, int changed) {
      this.kind = 0;
      this.first = label;
      this.flags = flags;
      this.second = value;
      this.third = modifier;
      this.fourth = firstListener;
      this.sixth = firstAction;
      this.fifth = secondListener;
      this.seventh = secondAction;
   }

   /**
    * Kind 1. The six actions go into sixth, seventh, second, third, fourth and fifth, in that
    * order, matching the argument order in case 1.
    */
   public ScreenContentLambda(DetailState state, int flags, ComposeAction firstAction, ComposeAction secondAction, ComposeAction thirdAction, ComposeAction fourthAction, ComposeAction fifthAction, ComposeAction sixthAction, int changed) {
      this.kind = 1;
      this.first = state;
      this.flags = flags;
      this.sixth = firstAction;
      this.seventh = secondAction;
      this.second = thirdAction;
      this.third = fourthAction;
      this.fourth = fifthAction;
      this.fifth = sixthAction;
   }

   /**
    * Kind 2. flags is stored and combined with 1 when invoke passes it on.
    */
   public ScreenContentLambda(StatType statType, LocalDate date, LocalDate startDate, LocalDate endDate, UChapter chapter, Modifier modifier, Function2 onSelect, int flags) {
      this.kind = 2;
      this.first = statType;
      this.second = date;
      this.fourth = startDate;
      this.fifth = endDate;
      this.sixth = chapter;
      this.third = modifier;
      this.seventh = onSelect;
      this.flags = flags;
   }

   public ScreenContentLambda(LocalDate date, LocalDate startDate, LocalDate endDate, List dates, Function2 onSelect, Modifier modifier, String label, int flags) {
      this.kind = 3;
      this.second = date;
      this.fourth = startDate;
      this.fifth = endDate;
      this.sixth = dates;
      this.seventh = onSelect;
      this.third = modifier;
      this.first = label;
      this.flags = flags;
   }

   /**
    * Kind 4. The states are stored rather than their values, so invoke reads whatever they hold at
    * that moment.
    */
   public ScreenContentLambda(PanelKind panelKind, StyleHolder style, int flags, MutableState contentState, MutableState firstColor, MutableState secondColor, MutableState callbackState, MutableState textState) {
      this.kind = 4;
      this.first = panelKind;
      this.second = style;
      this.flags = flags;
      this.third = contentState;
      this.fourth = firstColor;
      this.fifth = secondColor;
      this.sixth = callbackState;
      this.seventh = textState;
   }

   /**
    * Kind 5. flags holds fabPosition, not composer flags; the layout case reads it only as the fab
    * position.
    */
   public ScreenContentLambda(DensityScope insets, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottomBar, ChartData paddingHolder, Function2 content) {
      this.kind = 5;
      this.first = insets;
      this.second = topBar;
      this.third = snackbar;
      this.fourth = fab;
      this.flags = fabPosition;
      this.fifth = bottomBar;
      this.sixth = paddingHolder;
      this.seventh = content;
   }

   /**
    * Kind 6 has no case of its own and is handled by the default branch, as is any other kind
    * above 5.
    */
   public ScreenContentLambda(String firstText, String secondText, String thirdText, String fourthText, ComposeAction firstAction, Function2 content, ComposeAction secondAction, int flags) {
      this.kind = 6;
      this.first = firstText;
      this.second = secondText;
      this.third = thirdText;
      this.fourth = fourthText;
      this.sixth = firstAction;
      this.fifth = content;
      this.seventh = secondAction;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Cases 2, 3 and the default combine this with 1 for the callee; case 5 reads it as the fab
      // position.
      int flags = this.flags;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) p1;
            // Case 0 ignores p2.
            int changed = ChangedUtils.computeChangedFlags(1);
            Preferences.LabeledItem(
               (String) this.first,
               this.flags,
               (String) this.second,
               (Modifier) this.third,
               (Function1) this.fourth,
               (ComposeAction) this.sixth,
               (Function1) this.fifth,
               (ComposeAction) this.seventh,
               composer,
               changed
            );
            return unit;
         }
         case 1: {
            Composer composer = (Composer) p1;
            int changed = ChangedUtils.computeChangedFlags(12582913);
            ComposeStateUtils.PreviewDetailPanel(
               (DetailState) this.first,
               this.flags,
               (ComposeAction) this.sixth,
               (ComposeAction) this.seventh,
               (ComposeAction) this.second,
               (ComposeAction) this.third,
               (ComposeAction) this.fourth,
               (ComposeAction) this.fifth,
               composer,
               changed
            );
            return unit;
         }
         case 2: {
            Composer composer = (Composer) p1;
            CalendarScreens.DrawCalendarMonths(
               (StatType) this.first,
               (LocalDate) this.second,
               (LocalDate) this.fourth,
               (LocalDate) this.fifth,
               (UChapter) this.sixth,
               (Modifier) this.third,
               (Function2) this.seventh,
               composer,
               ChangedUtils.computeChangedFlags(flags | 1)
            );
            return unit;
         }
         case 3: {
            Composer composer = (Composer) p1;
            DateScreens.collectDates(
               (LocalDate) this.second,
               (LocalDate) this.fourth,
               (LocalDate) this.fifth,
               (List) this.sixth,
               (Function2) this.seventh,
               (Modifier) this.third,
               (String) this.first,
               composer,
               ChangedUtils.computeChangedFlags(flags | 1)
            );
            return unit;
         }
         case 4: {
            PanelKind panelKind = (PanelKind) this.first;
            StyleHolder style = (StyleHolder) this.second;
            MutableState contentState = (MutableState) this.third;
            State firstColor = (MutableState) this.fourth;
            State secondColor = (MutableState) this.fifth;
            MutableState callbackState = (MutableState) this.sixth;
            State textState = (MutableState) this.seventh;
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            // Case 4 reads p2 as the changed bits. When shouldUpdate is false, the group is
            // skipped and none of the states are read.
            if (composer.shouldUpdate(changed & 1, (changed & 3) != 2)) {
               int ordinal = panelKind.ordinal();
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               int panelFlags = this.flags;
               // Each variant opens and closes its own group with a distinct key, so the group
               // structure stays stable while the kind is unchanged. Ordinals not listed throw.
               switch (ordinal) {
                  case 0:
                     composer.startGroup(257233278);
                     PanelStateUtils.DefaultPanel(
                        style,
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        ((Color) secondColor.getValue()).value,
                        SizeModifiers.withSize(modifier, 300.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  case 1:
                     composer.startGroup(257248853);
                     AlternatePanels.AlternatePanel(
                        style,
                        (String) textState.getValue(),
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        SizeModifiers.withSize(modifier, 300.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  case 2:
                     composer.startGroup(257264163);
                     CompactPanels.CompactPanel(
                        style,
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        ((Color) secondColor.getValue()).value,
                        SizeModifiers.withSize(modifier, 300.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  case 3:
                     composer.startGroup(257280237);
                     StatusBanners.StatusBanner(
                        style,
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        ((Color) secondColor.getValue()).value,
                        SizeModifiers.withSize(modifier, 300.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  // This variant sizes by fraction 0.85, clamped to 320..420, instead of a fixed
                  // 300, and passes no content or colors.
                  case 5:
                     composer.startGroup(257310294);
                     ContentPanels.insertContent(
                        style,
                        SizeModifiers.withSizeRange(SizeModifiers.withFraction(modifier, 0.85F), 320.0F, 420.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        48,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  // drawColor is the only panel call that gets no panelFlags.
                  case 4:
                     composer.startGroup(257296210);
                     ColorPanels.drawColor(
                        style,
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        ((Color) secondColor.getValue()).value,
                        SizeModifiers.withSize(modifier, 300.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  case 6:
                     composer.startGroup(257323713);
                     FeedbackPanels.showFeedback(
                        style,
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        ((Color) secondColor.getValue()).value,
                        PaddingUtils.paddingHorizontalVerticalDefaults(SizeModifiers.withFraction(modifier, 1.0F), 24.0F, 0.0F, 2),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  default:
                     throw ComposeErrors.unknownVariantException(composer, 257234424, false);
               }
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
         case 5: {
            DensityScope insets = (DensityScope) this.first;
            Function2 topBar = (Function2) this.second;
            Function2 snackbar = (Function2) this.third;
            Function2 fab = (Function2) this.fourth;
            Function2 bottomBar = (Function2) this.fifth;
            ChartData paddingHolder = (ChartData) this.sixth;
            Function2 content = (Function2) this.seventh;
            MeasureScope scope = (MeasureScope) p1;
            Constraints constraints = (Constraints) p2;
            // The layout takes the full maximum size. Every slot is measured against
            // looseConstraints derived from the incoming constraints.
            int maxWidth = Constraints.getMaxWidth(constraints.value);
            int maxHeight = Constraints.getMaxHeight(constraints.value);
            long looseConstraints = Constraints.copy(constraints.value, 0, 0, 0, 0, 10);
            int startInset = insets.getStartInset(scope, scope.getLayoutDirection());
            int endInset = insets.getEndInset(scope, scope.getLayoutDirection());
            int bottomInset = insets.getBottomInset(scope);
            Key topBarPlaceable = ((Measurable) CollectionUtils.firstElement(scope.subcompose(topBar, ScaffoldSlot.TopBar))).measure(looseConstraints);
            Measurable snackbarMeasurable = (Measurable) CollectionUtils.firstElement(scope.subcompose(snackbar, ScaffoldSlot.Snackbar));
            // Snackbar and fab are measured with the start and end insets and the bottom inset
            // taken off, so they fit inside the insets.
            int horizontalOffset = -startInset - endInset;
            int verticalOffset = -bottomInset;
            Key snackbarPlaceable = snackbarMeasurable.measure(ConstraintsUtils.deflateConstraints(horizontalOffset, verticalOffset, looseConstraints));
            Key fabPlaceable = ((Measurable) CollectionUtils.firstElement(scope.subcompose(fab, ScaffoldSlot.Fab))).measure(ConstraintsUtils.deflateConstraints(horizontalOffset, verticalOffset, looseConstraints));
            int fabWidth = fabPlaceable.width;
            VerticalAlignment fabPlacement;
            // A fab measuring 0 by 0 counts as absent. fabPlacement stays null, no fab offset is
            // computed, and the snackbar falls back to the bottom bar or the inset.
            if (fabWidth == 0 && fabPlaceable.height == 0) {
               fabPlacement = null;
            } else {
               int fabHeight = fabPlaceable.height;
               int fabLeft;
               // flags holds the fab position: 0 start, 2 and 3 end, anything else centered
               if (flags == 0) {
                  // Example: with roundToPx(16) = 32 and startInset 0, LTR gives 32. RTL with
                  // maxWidth 1080, fabWidth 112 and endInset 0 gives 1080 - 32 - 112 = 936.
                  fabLeft = scope.getLayoutDirection() == LayoutDirection.Ltr ? scope.roundToPx(16.0F) + startInset : maxWidth - scope.roundToPx(16.0F) - fabWidth - endInset;
               } else if (flags == 2 || flags == 3) {
                  fabLeft = scope.getLayoutDirection() == LayoutDirection.Ltr ? maxWidth - scope.roundToPx(16.0F) - fabWidth - endInset : scope.roundToPx(16.0F) + startInset;
               } else {
                  // Example: maxWidth 1080, fabWidth 112 and zero insets give (1080 - 112) / 2 =
                  // 484.
                  fabLeft = (maxWidth - fabWidth + startInset - endInset) / 2;
               }

               fabPlacement = new VerticalAlignment(fabLeft, fabHeight, 2);
            }

            Key bottomBarPlaceable = ((Measurable) CollectionUtils.firstElement(scope.subcompose(bottomBar, ScaffoldSlot.BottomBar))).measure(looseConstraints);
            boolean bottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;

            Integer fabOffsetFromBottom;
            if (fabPlacement != null) {
               int fabHeight = fabPlacement.second;
               int offset;
               int extra;
               // Over a non-empty bottom bar, and unless the position is 3, the fab sits 16dp
               // above the bar. Example: bar 200, fab 112 and 16dp = 32 give 344. Otherwise it
               // sits 16dp plus its height above the bottom inset.
               if (!bottomBarEmpty && flags != 3) {
                  offset = bottomBarPlaceable.height + fabHeight;
                  extra = scope.roundToPx(16.0F);
               } else {
                  offset = scope.roundToPx(16.0F) + fabHeight;
                  extra = insets.getBottomInset(scope);
               }

               fabOffsetFromBottom = extra + offset;
            } else {
               fabOffsetFromBottom = null;
            }

            int snackbarHeight = snackbarPlaceable.height;
            int snackbarOffsetFromBottom;
            // The snackbar stacks on the fab if there is one, else on a non-empty bottom bar, else
            // on the bottom inset. A zero-height snackbar gets offset 0.
            if (snackbarHeight != 0) {
               int base;
               if (fabOffsetFromBottom != null) {
                  base = fabOffsetFromBottom;
               } else {
                  Integer bottomBarHeight = bottomBarPlaceable.height;
                  if (bottomBarEmpty) {
                     bottomBarHeight = null;
                  }
                  base = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.getBottomInset(scope);
               }

               snackbarOffsetFromBottom = snackbarHeight + base;
            } else {
               snackbarOffsetFromBottom = 0;
            }

            InsetsPadding insetsPadding = new InsetsPadding(insets, scope);
            // Top padding is the top bar's height, or the inset padding when the bar is 0 by 0.
            // The bottom padding on the next line follows the same rule.
            float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? insetsPadding.calculateTopPadding() : scope.toDp(topBarPlaceable.height);
            float bottomPadding = bottomBarEmpty ? insetsPadding.calculateBottomPadding() : scope.toDp(bottomBarPlaceable.height);
            float startPadding = PaddingUtils.calculateStartPadding(insetsPadding, scope.getLayoutDirection());
            float endPadding = PaddingUtils.calculateEndPadding(insetsPadding, scope.getLayoutDirection());
            ScaffoldPadding padding = new ScaffoldPadding(startPadding, topPadding, endPadding, bottomPadding);
            // The padding is published before the content is subcomposed, so the content reads
            // this pass's padding rather than the previous one.
            paddingHolder.padding.setValue(padding);
            Key contentPlaceable = ((Measurable) CollectionUtils.firstElement(scope.subcompose(content, ScaffoldSlot.MainContent))).measure(looseConstraints);
            ScaffoldLayout placement = new ScaffoldLayout(
               contentPlaceable,
               topBarPlaceable,
               snackbarPlaceable,
               maxWidth,
               insets,
               scope,
               maxHeight,
               snackbarOffsetFromBottom,
               bottomBarPlaceable,
               fabPlacement,
               fabPlaceable,
               fabOffsetFromBottom
            );
            // ScaffoldLayout receives every placeable and offset computed above.
            return scope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, placement);
         }
         // Kind 6 and any unlisted kind end up here.
         default: {
            Composer composer = (Composer) p1;
            DetailScreens.showDetails(
               (String) this.first,
               (String) this.second,
               (String) this.third,
               (String) this.fourth,
               (ComposeAction) this.sixth,
               (Function2) this.fifth,
               (ComposeAction) this.seventh,
               composer,
               ChangedUtils.computeChangedFlags(flags | 1)
            );
            return unit;
         }
      }
   }
}
