/*
 * Holds the calculator's four displayed totals, which start at zero or false; whoever writes a
 * field must also send its change notification.
 */
package app.galridex;

import androidx.databinding.BaseObservable;

public final class FundingCalcObservable extends BaseObservable {

    public Double hsaBalanceTotal = 0.0d;
    public Double oneYearEstimateTotal = 0.0d;
    public Boolean hasEligibleAccounts = false;
    public Double remainingHsaBalance = 0.0d;

}
