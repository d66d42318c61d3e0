package app.home;

import I0.EventDispatcher;
import Q0.AutoScrollState;
import Q0.FragmentValraFenBinding;
import Q0.FragmentHost;
import Q0.ParagraphHost;
import o0.PathOffset;
import p0.AnalyticsEvent;

// Kinds 1 and 3 of HomeScreenLambda as decompiled: lambdas of Compose's text internals (the
// heightInLines inspector entry and MultiParagraph.getPathForRange), not of the app. Compose's
// own library carries them and nothing in the app constructs HomeScreenLambda with these kinds;
// their types exist only under obfuscated names, so this copy stays out of the build
// (set-exclude.txt).
final class LibraryHomeScreenCases {
    public final int $r8$classId;
    public final int $returnTabIndex;
    public final Object owner;
    public final int $outboundIndex;

    public LibraryHomeScreenCases(int outboundIndex, int returnTabIndex, FragmentValraFenBinding textStyle) {
                this.$r8$classId = 1;
        this.$outboundIndex = outboundIndex;
        this.$returnTabIndex = returnTabIndex;
        this.owner = textStyle;
    }

    public Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        int returnTabIndex = this.$returnTabIndex;
        int outboundIndex = this.$outboundIndex;
        Object obj2 = this.owner;
        switch (this.$r8$classId) {
            case 1:
                EventDispatcher dispatchSet = (EventDispatcher) obj;
                dispatchSet.setName("heightInLines");
                // outboundIndex is published as minLines and returnTabIndex as maxLines, so in
                // this body the two fields carry the line bounds.
                dispatchSet.getProperties().set(outboundIndex, "minLines");
                dispatchSet.getProperties().set(returnTabIndex, "maxLines");
                dispatchSet.getProperties().set((FragmentValraFenBinding) this.owner, "textStyle");
                return unit;
            default:
                AutoScrollState autoScrollState = (AutoScrollState) obj;
                AnalyticsEvent trackingManager = (AnalyticsEvent) obj2;
                FragmentHost activity = autoScrollState.getHost();
                // Both bounds are converted to the host's local indices before asking for the
                // path, then the path is translated back before appending at the origin.
                int start = autoScrollState.toLocalIndex(outboundIndex);
                int end = autoScrollState.toLocalIndex(returnTabIndex);
                AnalyticsEvent rangePath = ((ParagraphHost) activity).getPathForRange(start, end);
                autoScrollState.translate(rangePath);
                trackingManager.append(rangePath, PathOffset.origin());
                return unit;
        }
    }
}
