/*
 * Renders an account screen as a composable function object that runs in one of two modes, fixed
 * by the constructor used. In mode 0, invoke remembers a coroutine scope and a logout-dialog flag.
 * It collects the view model's UI state and loading state, launches its event flow, and lays out a
 * scaffold whose content lambda receives all fourteen slots plus the UI state. It then shows a
 * confirm dialog while the flag is true and a loading indicator while loading is true. In mode 1,
 * invoke passes the same slots and view model to DpFactoryKt.accountScreen with adjusted flags.
 */
package unnamed;

import java.util.WeakHashMap;

public final class AccountScreenContent implements BinaryFunction {
   /**
    * Selects the branch in invoke: the first constructor sets 0 and the second sets 1, and any
    * value other than 0 takes the default branch.
    */
   public final int switchState;
   public final DatePagerViewModel state;
   public final ComposeAction titleSlot;
   public final ComposeAction bodySlot;
   public final ComposeAction actionSlot;
   public final ComposeAction footerSlot;
   public final ComposeAction iconSlot;
   public final ComposeAction badgeSlot;
   public final ComposeAction sideSlot;
   public final ComposeAction topSlot;
   public final ComposeAction bottomSlot;
   public final ComposeAction leadingSlot;
   public final ComposeAction trailingSlot;
   public final ComposeAction overlaySlot;
   public final ComposeAction extraSlot;
   public final ComposeAction contentSlot;

   public AccountScreenContent(DatePagerViewModel state, ComposeAction titleSlot, ComposeAction bodySlot, ComposeAction actionSlot, ComposeAction footerSlot, ComposeAction iconSlot, ComposeAction badgeSlot, ComposeAction sideSlot, ComposeAction topSlot, ComposeAction bottomSlot, ComposeAction leadingSlot, ComposeAction trailingSlot, ComposeAction overlaySlot, ComposeAction extraSlot, ComposeAction contentSlot) {
      this.switchState = 0;
      this.state = state;
      this.titleSlot = titleSlot;
      this.bodySlot = bodySlot;
      this.actionSlot = actionSlot;
      this.footerSlot = footerSlot;
      this.iconSlot = iconSlot;
      this.badgeSlot = badgeSlot;
      this.sideSlot = sideSlot;
      this.topSlot = topSlot;
      this.bottomSlot = bottomSlot;
      this.leadingSlot = leadingSlot;
      this.trailingSlot = trailingSlot;
      this.overlaySlot = overlaySlot;
      this.extraSlot = extraSlot;
      this.contentSlot = contentSlot;
   }

   /**
    * Stores the same slots and state as the first constructor, in a different parameter order, and
    * sets mode 1.
    */
   public AccountScreenContent(ComposeAction titleSlot, ComposeAction bodySlot, ComposeAction actionSlot, ComposeAction footerSlot, ComposeAction iconSlot, ComposeAction badgeSlot, ComposeAction sideSlot, ComposeAction topSlot, ComposeAction bottomSlot, ComposeAction leadingSlot, ComposeAction trailingSlot, ComposeAction overlaySlot, ComposeAction extraSlot, ComposeAction contentSlot, DatePagerViewModel state, int flags) {
      this.switchState = 1;
      this.titleSlot = titleSlot;
      this.bodySlot = bodySlot;
      this.actionSlot = actionSlot;
      this.footerSlot = footerSlot;
      this.iconSlot = iconSlot;
      this.badgeSlot = badgeSlot;
      this.sideSlot = sideSlot;
      this.topSlot = topSlot;
      this.bottomSlot = bottomSlot;
      this.leadingSlot = leadingSlot;
      this.trailingSlot = trailingSlot;
      this.overlaySlot = overlaySlot;
      this.extraSlot = extraSlot;
      this.contentSlot = contentSlot;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.switchState;
      UnitValue unit = UnitValue.INSTANCE;
      switch(mode) {
         case 0: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // The composer gets the low bit of changed and whether its two low bits differ from 2.
            // When it declines, skipToGroupEnd skips the body and nothing below runs.
            if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
               Object remembered = composer.rememberedValue();
               EmptyMarker empty = ComposeDefaults2.EMPTY;
               // The EMPTY marker means nothing has been remembered yet, so a new scope is
               // obtained; otherwise the scope from an earlier pass is reused.
               ScreenScope scope = (ScreenScope)(remembered == empty ? BundleFactory2.rememberScope(composer) : remembered);
               Object dialogValue = composer.rememberedValue();
               // The flag starts false and is stored once. The same MutableState instance
               // therefore survives later passes and is shared by the top bar, dismiss and confirm
               // lambdas.
               if (dialogValue == empty) {
                  dialogValue = ComposeUtils2.mutableStateOf(Boolean.FALSE);
                  composer.updateRememberedValue(dialogValue);
               }

               MutableState showLogoutDialog = (MutableState)dialogValue;
               DatePagerViewModel viewModel = this.state;
               // The collected uiState is handed to the content lambda below rather than read in
               // this method.
               MutableState uiState = TraceUtil.collectState(viewModel.uiState, composer, 0);
               ScrollHost.launchEffect(scope, viewModel.eventFlow, composer, 6);
               ComposableLambda topBar = ComposableLambdaFactory.create(167089190, new StateLambda(showLogoutDialog, 18), composer);
               ComposableLambda bottomBar = ComposableLambdaFactory.create(968020904, new ScopeLambda(scope, 4), composer);
               WeakHashMap cache = WeakCacheHolder.CACHE;
               // The scaffold takes the top bar, the bottom bar, the theme background color and a
               // content lambda built from every slot plus uiState; its other arguments are null
               // or zero.
               BookRepository.scaffold(null, topBar, null, bottomBar, null, 0L, 0L, SamsungHelper.colors(composer).background, ComposableLambdaFactory.create(-1206507920, new row(this.titleSlot, this.bodySlot, uiState, this.actionSlot, this.footerSlot, this.iconSlot, this.badgeSlot, this.sideSlot, this.topSlot, this.bottomSlot, this.leadingSlot, this.trailingSlot, this.overlaySlot, this.extraSlot, this.contentSlot), composer), composer, 100666416, 117);
               // Each branch opens its own group with a distinct key, even the empty else branch,
               // so the group structure stays matched whether or not the dialog is shown.
               if ((Boolean)showLogoutDialog.getValue()) {
                  composer.startGroup(-1208047345);
                  Object dismissValue = composer.rememberedValue();
                  if (dismissValue == empty) {
                     // Built only once, because it captures the remembered flag, whose identity
                     // does not change between passes.
                     dismissValue = new DismissLambda(showLogoutDialog, 18);
                     composer.updateRememberedValue(dismissValue);
                  }

                  ComposeAction onDismiss = (ComposeAction)dismissValue;
                  boolean viewModelChanged = composer.changed(viewModel);
                  Object confirmValue = composer.rememberedValue();
                  // Rebuilt whenever the view model changes, so the confirm action never holds a
                  // stale view model; it also captures the dialog flag.
                  if (viewModelChanged || confirmValue == empty) {
                     confirmValue = new LogoutLambda(0, viewModel, showLogoutDialog);
                     composer.updateRememberedValue(confirmValue);
                  }

                  ComposeLambdaFactory.showConfirmDialog("\u786e\u5b9a\u8981\u9000\u51fa\u8d26\u53f7\u5417?", null, null, onDismiss, (ComposeAction)confirmValue, composer, 3078, 6);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1207784992);
                  composer.endGroup(false);
               }

               // loadingState is collected on every pass inside this condition. True shows a
               // loading indicator in its own group; false opens an empty group with another key.
               if ((Boolean)TraceUtil.collectState(viewModel.loadingState, composer, 0).getValue()) {
                  composer.startGroup(-1207684490);
                  ComposeLambdaFactory.showLoading(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1207644128);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // The cast requires second to be an Integer, and getClass throws NullPointerException
            // if it is null.
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            int flags = ComposeKeys.adjustFlags(1);
            DpFactoryKt.accountScreen(this.titleSlot, this.bodySlot, this.actionSlot, this.footerSlot, this.iconSlot, this.badgeSlot, this.sideSlot, this.topSlot, this.bottomSlot, this.leadingSlot, this.trailingSlot, this.overlaySlot, this.extraSlot, this.contentSlot, this.state, composer, flags);
            return unit;
         }
      }
   }
}
