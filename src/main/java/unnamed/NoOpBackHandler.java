/*
 * A back handler whose onBackEvent ignores every event.
 */
package unnamed;

public final class NoOpBackHandler extends BackHandlerBase {
    @Override
    public final void onBackEvent(BackEventData backEvent) {
    }
}
