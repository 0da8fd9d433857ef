/*
 * Composable-style renderer that draws a dashboard layout from the loader's first and fourth
 * values, skips the work when the composer allows it, and attaches a restart call to the scope.
 */
package unnamed;

public final class ContentRenderer3 {
  public static final ContentRenderer3 instance = new ContentRenderer3();

  public final void renderContent(BookLoader2 loader, Composer composer, int i) {
    composer.startRestartGroup(1565826668);
    // Bit 4 marks a changed loader and bit 2 an unchanged one, merged with the caller's flags; an
    // unchanged loader with i = 0 gives dirty = 2.
    int dirty = (composer.changed(loader) ? 4 : 2) | i;
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      Object notifyOnClick = loader.first;
      Object scaffoldConfig = loader.fourth;
      ActionCallback2 onBack = (ActionCallback2) notifyOnClick;
      ScaffoldConfig config = (ScaffoldConfig) scaffoldConfig;
      ComposableContent content = new ComposableContent(23, loader);

      DashboardLayout.render(onBack, config, Internal.rememberComposableLambda(1163527043, content, composer), composer, 384, 0);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new RecomposeCall(this, loader, i, 11);
    }
  }


}
