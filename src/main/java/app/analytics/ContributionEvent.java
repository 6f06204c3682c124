/*
 * Carries one contribution's selection flag, year, type and four optional Double amounts as public
 * final fields, and always passes a null name and screen to BaseEvent. The Kotlin intrinsic throws
 * on a null contributionYear before any field is assigned. The type and the amounts may be null.
 */
package app.analytics;

public final class ContributionEvent extends BaseEvent {

    public final boolean selected;
    public final String contributionYear;
    public final String contributionType;
    public final Double minimumAmount;
    public final Double maximumAmount;
    public final Double annualLimit;
    public final Double catchUpAmount;

    public ContributionEvent(
            boolean selected,
            String contributionYear,
            String contributionType,
            Double minimumAmount,
            Double maximumAmount,
            Double annualLimit,
            Double catchUpAmount
    ) {
        super(null, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contributionYear, "contributionYear");
        this.selected = selected;
        this.contributionYear = contributionYear;
        this.contributionType = contributionType;
        this.minimumAmount = minimumAmount;
        this.maximumAmount = maximumAmount;
        this.annualLimit = annualLimit;
        this.catchUpAmount = catchUpAmount;
    }
}
