package app.galridex

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates
import com.zenrador.fismobile.repository.model.profile.Dependent


/** Builds the calculator data under the names the reload uses. */
fun fundingCalcInitData(
    userFirstName: String,
    userFullName: String?,
    dependents: List<Dependent>,
    conditions: List<DependentCondition>?,
    vendorConditions: List<VendorCondition>,
    costEstimates: List<CostEstimate>?,
    hsaBalanceEstimates: List<HsaBalanceEstimates>?,
    hsaAccounts: List<Account>,
): FundingCalcInitData = FundingCalcInitData(userFirstName, userFullName, dependents, conditions, vendorConditions, costEstimates, hsaBalanceEstimates, hsaAccounts)
