/*
 * Copies data from a source state into a target MutableState; kind chooses the source's type and
 * the wrapper that is built. Kind 4 instead drives a WebView held by the target. Each case casts
 * the source to a fixed type, so a source of another type throws ClassCastException. Every kind
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Objects;

public final class StateUpdater3 implements ActionCallback2 {
    public final int kind;
    public final ListState source;
    public final MutableState target;

    public StateUpdater3(int i, MutableState mutableState, ListState stateFlow) {
        this.kind = i;
        this.source = stateFlow;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState = this.target;
        ListState stateFlow = this.source;
        switch (this.kind) {
            case 0:
                // The text is stored twice: once mapped through DashboardLayout.toFieldValue and
                // once unchanged. Kind 5 does the same with a VideoDetailState.
                mutableState.setValue(new TextValue(DashboardLayout.toFieldValue(((TextState) stateFlow.getValue()).text), ((TextState) stateFlow.getValue()).text));
                break;
            case 1:
                mutableState.setValue(new RangeValue(((BookEditorState) stateFlow.getValue()).rangeStart, ((BookEditorState) stateFlow.getValue()).rangeEnd));
                break;
            case 2:
                // requireNonNull throws NullPointerException when the state has no date, instead
                // of storing a DateValue without one; kind 10 behaves the same.
                mutableState.setValue(new DateValue(Objects.requireNonNull(((DateState) stateFlow.getValue()).date)));
                break;
            case 3:
                // Only an ActiveSession sets TRUE; any other session leaves the target value as it
                // was.
                if (((SessionState) stateFlow.getValue()) instanceof ActiveSession) {
                    mutableState.setValue(Boolean.TRUE);
                }
                break;
            case 4:
                // The URL decides which script runs in the WebView; if the target holds no WebView
                // yet, no script runs.
                if (StringUtils2.contains(((SearchState2) stateFlow.getValue()).url, "manbo", false)) {
                    WebView webView = (WebView) mutableState.getValue();
                    if (webView != null) {
                        webView.evaluateJavascript("getManboId();", null);
                    }
                } else {
                    WebView webView2 = (WebView) mutableState.getValue();
                    if (webView2 != null) {
                        webView2.evaluateJavascript("getDomContent();", null);
                    }
                }
                break;
            case 5:
                mutableState.setValue(new CoverValue(DashboardLayout.toFieldValue(((VideoDetailState) stateFlow.getValue()).text), ((VideoDetailState) stateFlow.getValue()).text));
                break;
            case 6:
                mutableState.setValue(new SingleValue(((VideoInfoState) stateFlow.getValue()).selectedValue));
                break;
            case 7:
                mutableState.setValue(new RangeValue(((VideoInfoState) stateFlow.getValue()).rangeStart, ((VideoInfoState) stateFlow.getValue()).rangeEnd));
                break;
            case 8:
                // Ratings are divided by 10, so stored bounds of 35 and 80 become 3.5 and 8.0.
                // Kind 9 builds a RatingSliderEvent the same way.
                mutableState.setValue(new RatingSelectorEvent(((VideoExcerptFilter) stateFlow.getValue()).minRating / 10.0f, ((VideoExcerptFilter) stateFlow.getValue()).maxRating / 10.0f));
                break;
            case 9:
                mutableState.setValue(new RatingSliderEvent(((VideoExcerptFilter) stateFlow.getValue()).minRating / 10.0f, ((VideoExcerptFilter) stateFlow.getValue()).maxRating / 10.0f));
                break;
            case 10:
                mutableState.setValue(new DateValue(Objects.requireNonNull(((VideoMarkUiState) stateFlow.getValue()).date)));
                break;
            default:
                // Kind 11 lands here, and so does any other value not matched above.
                mutableState.setValue(new SingleValue(((VideoPublicEditorUiState) stateFlow.getValue()).selectedValue));
                break;
        }
        return unitValue;
    }
}
