/*
 * Holds the inputs the funding calculator loads for one participant: names, dependents,
 * conditions, cost and HSA estimates, and accounts open to contributions. Values are fixed at
 * construction, and equals and hashCode cover all eight fields. This lets two loads with the same
 * content compare equal. The lists are kept by reference, so later changes a holder makes to them
 * show through in equals, hashCode and toString.
 */
package app.galridex;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.condition.DependentCondition;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate;
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.util.List;

import hashing.ObjectHashing;

import kotlin.jvm.internal.Intrinsics;

import texthashing.StringHashing;

public final class FundingCalcInitData {

    public final String participantFirstName;
    public final String participantFullName;
    public final List<Dependent> dependents;
    public final List<DependentCondition> dependentConditions;
    public final List<VendorCondition> vendorConditions;
    public final List<CostEstimate> costEstimates;
    public final List<HsaBalanceEstimates> hsaBalanceEstimates;
    public final List<Account> contributionEligibleAccounts;

    public FundingCalcInitData(final String participantFirstName,
                               final String participantFullName,
                               final List<Dependent> dependents,
                               final List<DependentCondition> dependentConditions,
                               final List<VendorCondition> vendorConditions,
                               final List<CostEstimate> costEstimates,
                               final List<HsaBalanceEstimates> hsaBalanceEstimates,
                               final List<Account> contributionEligibleAccounts) {
        // Only these four arguments must be non-null, and a null one throws here;
        // participantFullName, dependentConditions, costEstimates and hsaBalanceEstimates may be
        // null. hashCode relies on this, because it calls hashCode directly on
        // participantFirstName and contributionEligibleAccounts.
        Intrinsics.checkNotNullParameter(participantFirstName, "participantFirstName");
        Intrinsics.checkNotNullParameter(dependents, "dependents");
        Intrinsics.checkNotNullParameter(vendorConditions, "vendorConditions");
        Intrinsics.checkNotNullParameter(contributionEligibleAccounts, "contributionEligibleAccounts");
        this.participantFirstName = participantFirstName;
        this.participantFullName = participantFullName;
        this.dependents = dependents;
        this.dependentConditions = dependentConditions;
        this.vendorConditions = vendorConditions;
        this.costEstimates = costEstimates;
        this.hsaBalanceEstimates = hsaBalanceEstimates;
        this.contributionEligibleAccounts = contributionEligibleAccounts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FundingCalcInitData)) return false;

        FundingCalcInitData that = (FundingCalcInitData) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // nullable fields compare without a null check.
        if (!Intrinsics.areEqual(participantFirstName, that.participantFirstName)) return false;
        if (!Intrinsics.areEqual(participantFullName, that.participantFullName)) return false;
        if (!Intrinsics.areEqual(dependents, that.dependents)) return false;
        if (!Intrinsics.areEqual(dependentConditions, that.dependentConditions)) return false;
        if (!Intrinsics.areEqual(vendorConditions, that.vendorConditions)) return false;
        if (!Intrinsics.areEqual(costEstimates, that.costEstimates)) return false;
        if (!Intrinsics.areEqual(hsaBalanceEstimates, that.hsaBalanceEstimates)) return false;
        if (!Intrinsics.areEqual(contributionEligibleAccounts, that.contributionEligibleAccounts)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The running hash starts from the first name times 31. It is then passed through one
        // combine call for each of the six middle fields, in declaration order with a multiplier
        // of 31. Changing this order changes every hash value.
        int result = participantFirstName.hashCode() * 31;
        result = StringHashing.combineHash(participantFullName, result, 31);
        result = ObjectHashing.combineHash(dependents, result, 31);
        result = ObjectHashing.combineHash(dependentConditions, result, 31);
        result = ObjectHashing.combineHash(vendorConditions, result, 31);
        result = ObjectHashing.combineHash(costEstimates, result, 31);
        result = ObjectHashing.combineHash(hsaBalanceEstimates, result, 31);
        // The last field's hash is added without a further multiply, which is why it is not passed
        // through a combine call.
        return contributionEligibleAccounts.hashCode() + result;
    }

    @Override
    public String toString() {
        // Each field, including every list, is printed with its own toString, so large lists give
        // long output.
        return "FundingCalcInitData(" +
            "participantFirstName=" + participantFirstName + ", " +
            "participantFullName=" + participantFullName + ", " +
            "dependents=" + dependents + ", " +
            "dependentConditions=" + dependentConditions + ", " +
            "vendorConditions=" + vendorConditions + ", " +
            "costEstimates=" + costEstimates + ", " +
            "hsaBalanceEstimates=" + hsaBalanceEstimates + ", " +
            "contributionEligibleAccounts=" + contributionEligibleAccounts + ')';
    }
}
