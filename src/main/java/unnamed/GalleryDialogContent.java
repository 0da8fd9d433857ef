/*
 * Composable body that either draws the review dialog's gallery screen or forwards to
 * ReviewDialogContent.show, chosen by the mode fixed in the constructor. In mode 0, apply collects
 * the poster state, renders a scaffold whose two lambdas share that poster, then collects the
 * query and, only when it is not blank, displays the image gallery with a remembered dismiss
 * callback.
 */
package unnamed;

public final class GalleryDialogContent implements BinaryFunction {

    public final int mode;
    public final ReviewDialogState viewModel;
    public final ComposeAction onDismiss;

    /**
     * The two-argument form selects mode 0, the gallery branch.
     */
    public GalleryDialogContent(ReviewDialogState viewModel, ComposeAction onDismiss) {
        mode = 0;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
    }

   @Override
   public final Object apply(Object object1, Object object2) {
      int mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      ComposeAction onDismiss = this.onDismiss;
      switch (mode) {
         case 0: {
            UiComposer composer = (UiComposer) object1;
            int changed = (Integer) object2;
            // Bit 0 of changed and whether bits 0-1 equal 2 decide execution; for example
            // changed=2 passes 0 and false.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ReviewDialogState viewModel = this.viewModel;
               StateValue poster = (StateValue) TraceUtil.collectAsState(viewModel.poster, composer, 0);
               ScaffoldHost.render(null, ComposeLambdaFactory.create(1962493425, new ContentLambda12(onDismiss, poster, 1), composer),
                       null, null, null, 0L, 0L, null,
                       ComposeLambdaFactory.create(1462815591, new ComposeScreens(6, poster, viewModel), composer),
                       composer, 100663344, 253);
               ViewState2 query = (ViewState2) TraceUtil.collectAsState(viewModel.query, composer, 0);
               if (!StringUtils2.isBlank((String) query.getValue())) {
                  composer.startGroup(-1891367134);
                  ImageSource posterValue = (ImageSource) poster.getValue();
                  String queryValue = (String) query.getValue();
                  // The dismiss reference is rebuilt only when the view model changed or nothing
                  // was remembered yet, so recompositions reuse the same callback instance.
                  boolean viewModelChanged = composer.changed(viewModel);
                  Object remembered = composer.rememberedValue();
                  if (viewModelChanged || remembered == ComposeDefaults2.EMPTY) {
                     BoundMethodRef dismissRef = new BoundMethodRef(0, viewModel, ReviewDialogState.class, "onImageGalleryDismiss", "onImageGalleryDismiss()V", 0, 14);
                     composer.updateRememberedValue(dismissRef);
                     remembered = dismissRef;
                  }

                  TextAppender.display(posterValue, queryValue, (ComposeAction) (CallableRef) remembered, null, composer, 0);
                  composer.endGroup(false);
               } else {
                  // The empty group keeps a group in this slot on both sides of the blank-query
                  // check.
                  composer.startGroup(-1891172051);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            UiComposer composer = (UiComposer) object1;
            int changed = (Integer) object2;

            // The forwarded flags come from updateChangedFlags(9), not from the incoming changed
            // value.
            int flags = ComposeKeys.updateChangedFlags(9);
            ReviewDialogContent.show(this.viewModel, onDismiss, composer, flags);
            return unit;
         }
      }

   }

    /**
     * The variant argument only selects this constructor; any call here yields mode 1, the
     * delegating branch.
     */
    public GalleryDialogContent(ReviewDialogState viewModel, ComposeAction onDismiss, int variant) {
        mode = 1;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
    }
}
