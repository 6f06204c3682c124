/*
 * An AnalyticsEvent built from a name, a ControlType, an optional screen and an integer flow. The
 * three-argument constructor supplies a null screen and folds the flow, then delegates to the
 * four-argument one. That constructor forwards the name, control type and screen to the superclass
 * and throws if controlType is null.
 */
package app.analytics;

public final class LevelEvent extends AnalyticsEvent {

    public LevelEvent(
            String name,
            ControlType controlType,
            int preConfigFlow
    ) {
        // Values other than 1, 2 and 3 fall back to 0
        this(
                name,
                controlType,
                null,
                preConfigFlow == 1 || preConfigFlow == 2 || preConfigFlow == 3 ?
                        preConfigFlow : 0
        );
    }

    public LevelEvent(
            String name,
            ControlType controlType,
            AnalyticsScreen screen,
            int preConfigFlow
    ) {
        super(name, controlType, screen);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controlType, "controlType");
    }
}
