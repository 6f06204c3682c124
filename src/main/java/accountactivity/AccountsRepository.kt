/*
 * Loads a user's accounts from the accounts service, turns each raw ApiAccount into an Account
 * model, and writes a few account settings back. loadAccountsFull drops inactive and linked
 * accounts. For each remaining account it then fetches HSA details, builds a two-year contribution
 * map and, when carryover is on, carryover details worked out against the other accounts, before
 * toAccount combines them. If exactly one HSA or VEBA account is in the DRIVE investment state, it
 * fetches investor data from the SMA service and attaches the first investor account summary. Each
 * update method reads the unmodified details as raw JSON, changes one key and posts the whole
 * object back.
 */
package accountactivity

import app.format.FeatureFlag
import app.format.endOfDay
import app.format.toEpochMillis
import app.format.toLocalDateTime
import com.zenrador.fismobile.api.model.ApiAccount
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.SmaInvestmentsInvestor
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.sma_service.ApiFenlaRioService
import com.zenrador.fismobile.api.sma_service.SmaAccountsService
import com.zenrador.fismobile.api.util.Dynamic
import com.zenrador.fismobile.api.util.MOSHI
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountDetailsMccFlags
import com.zenrador.fismobile.repository.model.account.AccountDetailsPlanExtOptions
import com.zenrador.fismobile.repository.model.account.AccountTypeEnum
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.account.CardholderAccountStatus
import com.zenrador.fismobile.repository.model.account.CarryoverDetails
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.DisplayableFields
import com.zenrador.fismobile.repository.model.account.FSAPayrollInfo
import com.zenrador.fismobile.repository.model.account.FSAPlanDates
import com.zenrador.fismobile.repository.model.account.FSASummary
import com.zenrador.fismobile.repository.model.account.HSASummary
import com.zenrador.fismobile.repository.model.account.HsaAdvance
import com.zenrador.fismobile.repository.model.account.HsaAdvanceItem
import com.zenrador.fismobile.repository.model.account.HsaAdvanceOutstandingItem
import com.zenrador.fismobile.repository.model.account.InternalFlexAcctOptions
import com.zenrador.fismobile.repository.model.account.IntervalType
import com.zenrador.fismobile.repository.model.account.InvestSolutionState
import com.zenrador.fismobile.repository.model.account.InvestmentDetails
import com.zenrador.fismobile.repository.model.account.PlanOptions2Flags
import com.zenrador.fismobile.repository.model.account.isCRA
import com.zenrador.fismobile.repository.model.account.isSingle
import com.zenrador.fismobile.repository.model.account.toAccountInfo
import com.zenrador.fismobile.repository.model.account.toCoveragePeriod
import com.zenrador.fismobile.repository.model.account.toExternalBankAccount
import com.zenrador.fismobile.repository.model.account.toInvestment
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.repository.model.investor.Investor
import com.zenrador.fismobile.repository.model.investor.InvestorAccount
import com.zenrador.fismobile.repository.model.investor.InvestorAccountEquity
import com.zenrador.fismobile.repository.model.investor.InvestorAccountEquityPosition
import com.zenrador.fismobile.repository.model.investor.InvestorAccountSummary
import com.zenrador.fismobile.repository.model.investor.InvestorAccountWithDetails
import com.zenrador.fismobile.repository.model.investor.InvestorInfo
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.squareup.moshi.JsonAdapter
import org.threeten.bp.LocalDateTime
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import org.json.JSONObject
import textutils.nonEmptyOrNull
import utils.hasBits
import utils.isFlagSet
import logging.log
import logging.logError

/**
 * The rule of Account.isValid, applied to a raw account before it is mapped.
 */
private fun ApiAccount.isValid() =
    CardholderAccountStatus.valueOf(acctStatusCde) != CardholderAccountStatus.PERM_INACTIVE && isLinkedDTR != true

/**
 * Holds no mutable state, so calls may run in any order. carryoverEnabled decides both the
 * additionalOptions value sent when listing accounts (1 or 0) and whether loadAccountsFull builds
 * carryover details at all.
 */
class AccountsRepository(
    val accountsService: ApiAccountsService,
    private val smaAccRetrofit: SmaAccountsService,
    private val fenlaRioService: ApiFenlaRioService,
    private val carryoverEnabled: Boolean,
) {
    /**
     * Fallback parser used by loadInvestorsInfo when the investors response does not parse as a
     * list, so a single investor object still yields one entry.
     */
    private val investorAdapter: JsonAdapter<SmaInvestmentsInvestor> =
        MOSHI.adapter(SmaInvestmentsInvestor::class.java)

    /**
     * The element type is given through Moshi's ParameterizedTypeImpl so the adapter reads a JSON
     * array of SmaInvestmentsInvestor rather than a raw list.
     */
    private val investorListAdapter: JsonAdapter<List<SmaInvestmentsInvestor>> =
            MOSHI.adapter(ParameterizedTypeImpl(null, List::class.java, SmaInvestmentsInvestor::class.java))

    /**
     * These keys name entries in the raw account-details JSON; JSONObject lookups are
     * case-sensitive, so they must match the server's spelling exactly or has() returns false and
     * the current value is read as 0.
     */
    private val mccFlagsKey = "MccFlags"
    private val internalFlexAcctOptionsKey = "InternalFlexAcctOptions"
    private val fenlaRioOptInKey = "FenlaRioOptIn"

    /**
     * Returns null, not an empty list, when the details response carries no coverage period info.
     */
    suspend fun getCoveragePeriods(
        tpaId: String,
        empId: String,
        partId: String,
        accountKey: Long,
        acctTypeOpts: Int,
    ) =
        accountsService.details(tpaId, empId, partId, accountKey, acctTypeOpts)
            .coveragePeriodInfo
            ?.map { it.toCoveragePeriod() }

    /**
     * Reads the account details as the server returned them and sets the opt-in key to status.
     * Unlike the auto-payment updates, it posts to the FenlaRio service and passes accountTypeStr
     * instead of typeOptions.
     */
    suspend fun fenlaRioStatusUpdate(userInfo: UserInfo, account: Account, status: Boolean) {
        val apiAccountInfo = accountsService.unmodifiedAccountDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey,
            account.typeOptions
        )

        val json = JSONObject(apiAccountInfo.string())
        json.remove(fenlaRioOptInKey)
        json.put(fenlaRioOptInKey, status)
        fenlaRioService.updateFenlaRioDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey,
            account.accountTypeStr,
            body = json.toString()
        )
    }

    /**
     * Missing totals become 0.0 and the portfolio comes back without unnamed entries, in ascending
     * order of balance.
     */
    suspend fun hsaInvestments(
        tpaId: String,
        empId: String,
        partId: String,
        flexAccountKey: Long
    ): InvestmentDetails {
        val investments =
            accountsService.hsaInvestments(tpaId, empId, partId, flexAccountKey)
        investments.log("Account investments: $investments")

        val investmentAllocations = investments.portfolio ?: emptyList()
        // A null name counts as blank through the elvis, so nameless entries are dropped too.
        // Sorting is ascending, e.g. balances 50, 10, 30 come out as 10, 30, 50.
        val listOfInvestments = investmentAllocations.filterNot { it.name?.isBlank() ?: true }
            .map { it.toInvestment() }.sortedWith(compareBy { it.balance })
        return InvestmentDetails(
            totalBalance = investments.totalBalance ?: 0.0,
            portfolioBalance = investments.portfolioBalance ?: 0.0,
            portfolio = listOfInvestments
        )
    }

    /**
     * Returns all accounts for a given user
     */
    suspend fun loadAccounts(userInfo: UserInfo): List<Account> {
        // A null response ends the call with an empty list before anything is logged.
        val accountsWithServerDate = accountsService.accounts(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            additionalOptions = if (carryoverEnabled) 1 else 0
        ) ?: return emptyList()

        val serverDateTime = accountsWithServerDate.serverDate
        userInfo.log("Server date: $serverDateTime")

        val accounts = accountsWithServerDate.accounts ?: emptyList()

        userInfo.log("Accounts response: $accounts")

        // Unlike loadAccountsFull this keeps invalid accounts and passes no contributions, HSA
        // info or carryover, so hsaSummary and carryoverDetails end up null and balance is the raw
        // balance.
        return accounts
            .map { account ->
                account.toAccount(
                    serverDateTime,
                    userInfo,
                    emptyMap(),
                    null,
                    null
                )
            }
    }

    /**
     * Returns all valid accounts for a given user, filtered by the given type
     */
    suspend fun loadAccountsFull(
        userInfo: UserInfo,
        accountsFilterType: AccountsFilterType
    ): List<Account> {
        val accountsWithServerDate =
            accountsService.accounts(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                additionalOptions = if (carryoverEnabled) 1 else 0
            ) ?: return emptyList()

        val serverDateTime = accountsWithServerDate.serverDate
        userInfo.log("Server date: $serverDateTime")

        val accounts = accountsWithServerDate.accounts ?: emptyList()
        // Filtering happens before the HSA lookups and carryover building, so no request is made
        // for an invalid account and carryover destinations are searched only among valid ones.
        val actualAccounts = accounts.filter { it.isValid() }

        userInfo.log("Accounts response: $actualAccounts")

        val accountsFull = mutableListOf<Account>()
        // Accounts are processed one after another, each suspending for its own HSA request when
        // it has a non-empty productPartnerId.
        for (it in actualAccounts) {
            val hsaAccountInfo = loadHsaAccountInfo(it, userInfo)
            // With no HSA info the map is empty. With HSA info but a null currentYear the map is
            // also empty.
            val contributionsByYear = if (hsaAccountInfo != null) {
                val contributionsMap = mutableMapOf<Int, ContributionByYear>()
                // For a current year Y the map gets two keys, Y and Y - 1, each built from the
                // matching current- or prior-year fields with missing amounts as 0.0.
                hsaAccountInfo.currentYear?.toInt()?.let { year ->
                    contributionsMap[year] = ContributionByYear(
                        year,
                        hsaAccountInfo.yourContributionsYTD ?: 0.0,
                        hsaAccountInfo.employerContributionsYTD ?: 0.0,
                        hsaAccountInfo.currentYearContributions ?: 0.0,
                        hsaAccountInfo.currYrFamilyLimit ?: 0.0,
                        hsaAccountInfo.currYrSingleLimit ?: 0.0,
                        isSingle = hsaAccountInfo.isSingle,
                        totalContributionsYTD = hsaAccountInfo.totalContributionsYTD ?: 0.0
                    )
                    // The prior-year entry takes its total from totalPriorContributions, not from
                    // a year-to-date field.
                    contributionsMap[year - 1] = ContributionByYear(
                        year - 1,
                        hsaAccountInfo.yourPriorYearContributions ?: 0.0,
                        hsaAccountInfo.employerPriorYearContributions ?: 0.0,
                        hsaAccountInfo.priorYearContributions ?: 0.0,
                        hsaAccountInfo.priorYrFamilyLimit ?: 0.0,
                        hsaAccountInfo.priorYrSingleLimit ?: 0.0,
                        isSingle = hsaAccountInfo.isSingle,
                        totalContributionsYTD = hsaAccountInfo.totalPriorContributions ?: 0.0
                    )
                }
                contributionsMap
            } else emptyMap()

            // Moving the grace end to the end of its day lets the whole last day count as inside
            // the grace period when buildCarryover compares it with the server time.
            val gracePeriodEndDate =
                it.gracePeriodEndDte?.toLocalDateTime()?.endOfDay()

            // Carryover is built against actualAccounts, the valid raw accounts, because the
            // destination lookup needs raw ApiAccount fields.
            val carryover =
                if (carryoverEnabled) it.buildCarryover(serverDateTime, gracePeriodEndDate, actualAccounts)
                else null

            accountsFull.add(
                it.toAccount(
                    serverDateTime,
                    userInfo,
                    contributionsByYear,
                    hsaAccountInfo,
                    carryover
                )
            )
        }

        // Account.isValid is checked again on the mapped model. ALL passes every valid account;
        // any other filter goes through accountFilterMatch.
        val filteredAccounts = accountsFull
            .filter {
                it.isValid && (accountsFilterType == AccountsFilterType.ALL || it.accountFilterMatch(
                    accountsFilterType
                ))
            }

        // Investor data is only looked up when exactly one filtered account is an HSA or VEBA in
        // the DRIVE state.
        val driveAccounts =
            filteredAccounts.filter { (it.isHSA || it.isVEBA) && it.investmentSolutionState == InvestSolutionState.DRIVE }
        // With zero or several such accounts the SMA service is never contacted and the list is
        // returned as filtered.
        if (driveAccounts.size != 1) {
            return filteredAccounts
        }
        val actualAccount = driveAccounts.first()

        // A null result means loading failed somewhere, and the accounts are returned without
        // investor data.
        val investorsInfo = loadInvestorsInfo()

        // Only the first investor's first account summary is used, and only if that investor has
        // at least one account.
        if (investorsInfo != null && (investorsInfo.firstOrNull()?.accounts?.size ?: 0) > 0) {
            val updatedAccount = actualAccount.copy(
                investorAccountSummary = investorsInfo.first().accounts.first().summary
            )
            // The copied account replaces the entry equal to the original, so list order is kept.
            return filteredAccounts.map {
                if (it == actualAccount) updatedAccount else it
            }
        }
        return filteredAccounts
    }

    /**
     * Flags are checked in the order current, future, prior, so an account flagged both current
     * and prior matches only CURRENT. An account with none of the flags yields null and matches no
     * filter.
     */
    private fun Account.accountFilterMatch(accountsFilterType: AccountsFilterType) =
        when {
            isCurrent -> AccountsFilterType.CURRENT
            isFuture -> AccountsFilterType.FUTURE
            isPrior -> AccountsFilterType.PREVIOUS
            else -> null
        } == accountsFilterType

    /**
     * Builds one InvestorInfo per investor with an id, holding the summaries of that investor's
     * accounts. Any exception anywhere in the chain discards all partial results and gives null.
     */
    private suspend fun loadInvestorsInfo(): List<InvestorInfo>? {
        return try {
            val response = smaAccRetrofit.getInvestmentsInvestorsAsStringJson()

            // A null response or body yields an empty list, and therefore an empty result rather
            // than null.
            val investments = response?.string()
                ?.let { raw ->
                    try {
                        // The body is parsed first as a list; if that throws, it is parsed again
                        // as a single object; if that also throws, the result is empty. Both
                        // parses are lenient.
                        investorListAdapter
                                .lenient()
                                .fromJson(raw)
                                ?: emptyList()
                    } catch (e: Exception) {
                        try {
                            listOfNotNull(
                                investorAdapter
                                    .lenient()
                                    .fromJson(raw)
                            )
                        } catch (ex: Exception) {
                            emptyList()
                        }
                    }
                } ?: emptyList()

            // Investors without an investorId are dropped here, which is what lets the non-null
            // assertion below hold.
            val investors: List<Investor> = investments
                    .mapNotNull { it.investorId?.let { investorIdValue -> Investor(investorIdValue, it.flexAcctId) } }

            val investorInfos = mutableListOf<InvestorInfo>()

            // Requests run sequentially: one accounts request per investor, then one summary
            // request per account, so the call count grows with the number of investors and
            // accounts.
            for (investor in investors) {
                val smaInvestorAccounts =
                    smaAccRetrofit.getInvestmentsInvestorAccounts(investor.investorId!!)

                val accounts = mutableListOf<InvestorAccountWithDetails>()

                // Accounts with a null or empty accountId are skipped, so the non-null assertion
                // on accountId in the summary request holds.
                val investorAccounts =
                    smaInvestorAccounts?.accounts
                        ?.filter { it.accountId?.nonEmptyOrNull() != null }
                        ?.map { InvestorAccount(it.accountId, it.investorId, it.accountType, it.tradingType, it.status) }
                        ?: emptyList()

                for (investorAccount in investorAccounts) {
                    val investorAccountSummary =
                        smaAccRetrofit.getInvestmentsInvestorAccountSummary(
                            investor.investorId,
                            investorAccount.accountId!!
                        )

                    // An account whose summary request returns null is left out of that investor's
                    // list, not added without a summary.
                    if (investorAccountSummary != null) {
                        accounts.add(
                            InvestorAccountWithDetails(
                                accountInfo = investorAccount,
                                summary = InvestorAccountSummary(
                                    accountId = investorAccountSummary.accountId,
                                    equity = investorAccountSummary.equity?.let {
                                        // The equity and each position are copied field for field
                                        // from the service model; a null equity or positions list
                                        // stays null.
                                        InvestorAccountEquity(
                                            equityValue = it.equityValue,
                                            equityPositions = it.equityPositions?.map {
                                                InvestorAccountEquityPosition(
                                                    symbol = it.symbol,
                                                    instrumentId = it.instrumentId,
                                                    openQty = it.openQty,
                                                    costBasis = it.costBasis,
                                                    marketValue = it.marketValue,
                                                    side = it.side,
                                                    priorClose = it.priorClose,
                                                    availableForTradingQty = it.availableForTradingQty,
                                                    avgPrice = it.avgPrice,
                                                    mktPrice = it.mktPrice,
                                                    unrealizedPL = it.unrealizedPL,
                                                    unrealizedDayPLPercent = it.unrealizedDayPLPercent,
                                                    unrealizedDayPL = it.unrealizedDayPL,
                                                    name = it.name,
                                                    type = it.type,
                                                    resourceLink = it.resourceLink,
                                                    imageLink = it.imageLink,
                                                    equityPercentage = it.equityPercentage
                                                )
                                            }
                                        )
                                    }
                                )
                            )
                        )
                    }
                }

                investorInfos.add(
                    InvestorInfo(
                        investor = investor,
                        accounts = accounts
                    )
                )
            }

            return investorInfos
        } catch (err: Exception) {
            // Only a fixed message is logged; the exception itself is not passed to the logger.
            this.logError(
                "Error while loading investors"
            )
            return null
        }
    }

    /**
     * Returns null without any request when productPartnerId is null or empty: the safe call gives
     * null for a null id, and null != false is true.
     */
    suspend fun loadHsaAccountInfo(
        account: ApiAccount,
        userInfo: UserInfo
    ): ApiHSAAccountInfo? {
        if (account.productPartnerId?.isEmpty() != false) {
            return null
        }

        // A null flexAcctId is sent as an empty string.
        val hsaAccountInfo =
            accountsService.hsaAccount(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                account.flexAcctId ?: ""
            )
        // A null response is only logged; the caller treats it as "no HSA info" and builds an
        // empty contribution map.
        if (hsaAccountInfo == null) {
            accountsService.log("Error during getting HSA details for account ${account.flexAcctId}")
        }
        return hsaAccountInfo
    }

    /**
     * Sets or clears the claims-crossover bit in the MccFlags value of the raw details. For
     * example, with flags 0b0101 and a bit code of 0b0100, OPT_IN leaves 0b0101 and any other type
     * gives 0b0001. A missing key is treated as 0.
     */
    suspend fun updateAutoPayment(
        userInfo: UserInfo,
        account: Account,
        autoPaymentType: AutoPaymentType
    ) {
        val apiAccountInfo = accountsService.unmodifiedAccountDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey,
            account.typeOptions
        )

        val json = JSONObject(apiAccountInfo.string())
        val mccFlagsOptions =
            if (json.has(mccFlagsKey)) json.getLong(mccFlagsKey) else 0L

        val newMccFlagsOptions = if (autoPaymentType == AutoPaymentType.OPT_IN) {
            mccFlagsOptions or
                    AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
        } else {
            mccFlagsOptions and
                    AccountDetailsMccFlags.MccFlagsClaimsCrossover.code.inv()
        }
        json.put(mccFlagsKey, newMccFlagsOptions)
        // The whole details object goes back with only MccFlags changed; other keys are sent as
        // JSONObject parsed them.
        smaAccRetrofit.updateDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey,
            account.typeOptions,
            rawAccount = json.toString()
        )
    }

    /**
     * Same read-modify-write as the other overload, but on the InternalFlexAcctOptions bit.
     * PROVIDER sets the bit and every other type clears it, e.g. 0b0110 with code 0b0010 becomes
     * 0b0100.
     */
    suspend fun updateAutoPayment(
        userInfo: UserInfo,
        account: Account,
        autoReimbursementType: AutoReimbursementType
    ) {
        val apiAccountInfo = accountsService.unmodifiedAccountDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey,
            account.typeOptions
        )

        val json = JSONObject(apiAccountInfo.string())
        val internalFlexAcctOptions =
            if (json.has(internalFlexAcctOptionsKey)) json.getLong(internalFlexAcctOptionsKey) else 0L

        val newInternalFlexAcctOptions = if (autoReimbursementType == AutoReimbursementType.PROVIDER) {
            internalFlexAcctOptions or
                    InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code
        } else {
            internalFlexAcctOptions and
                    InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code.inv()
        }
        json.put(internalFlexAcctOptionsKey, newInternalFlexAcctOptions)
        smaAccRetrofit.updateDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey,
            account.typeOptions,
            rawAccount = json.toString()
        )
    }

    // Helper functions

    /**
     * Builds the carryover details of this account, looking up the account it carries over into
     * among the other given accounts.
     */
    private fun ApiAccount.buildCarryover(
        serverDate: LocalDateTime,
        gracePeriodEndDate: LocalDateTime?,
        all: List<ApiAccount>,
    ): CarryoverDetails {
        // The destination is the other account whose flexAccountKey equals this account's
        // sourceFlexAcctKey, with both keys positive and different from this account's own key.
        // For example, an account with key 5 and sourceFlexAcctKey 7 finds the account keyed 7. A
        // null or non-positive key on either side finds none.
        val destinationAcct = all.minus(this).firstOrNull {
            (it.flexAccountKey
                    ?: -1L) > 0L && (sourceFlexAcctKey ?: 0L) > 0L && it.flexAccountKey != flexAccountKey && it.flexAccountKey == sourceFlexAcctKey
        }

        // Carryover is shown when this account has a grace end it is still within, has a positive
        // balance and has a custom period message. It is also shown when another account names
        // this one as its source.
        val hasCarryover =
            (gracePeriodEndDate != null && serverDate <= gracePeriodEndDate && (balance ?: 0.0) > 0.0 && !carryoverPeriodCustomMessage.isNullOrEmpty()) ||
                    all.any { it.sourceFlexAcctKey == flexAccountKey && it.flexAccountKey != flexAccountKey }

        // The amount carried to the destination counts only while the destination itself is in its
        // grace period; otherwise it is 0.0, as it is when there is no destination.
        val carryoverTo = destinationAcct
            ?.let { if (isInGracePeriod(it, serverDate)) it.gracePeriodCarryoverBalance ?: 0.0 else 0.0 }
            ?: 0.0

        var carryoverBalance: Double? = null
        var sourceAmountLabel: String? = null
        // Source-side values: the grace carryover balance and a label that defaults to "Carryover"
        // when the custom label is null or empty.
        if (hasCarryover && isInGracePeriod(this, serverDate) && (expiringAmount ?: 0.0) > 0.0) {
            carryoverBalance = gracePeriodCarryoverBalance
            sourceAmountLabel = carryoverAmountCustomLabel.nonEmptyOrNull() ?: "Carryover"
        }

        // A destination with a positive carryover balance overrides both the balance and the label
        // set above, so destination values win over source values.
        val amountLabel =
            if (destinationAcct != null && (destinationAcct.gracePeriodCarryoverBalance ?: 0.0) > 0.0) {
                carryoverBalance = destinationAcct.gracePeriodCarryoverBalance
                destinationAcct.carryoverAmountCustomLabel.nonEmptyOrNull() ?: "Carryover"
            } else {
                sourceAmountLabel
            }

        // With a destination, its message is used only while the destination is outside its grace
        // period; without one, this account's own message is used. Spaces become line breaks, e.g.
        // "Use by deadline" becomes "Use\nby\ndeadline", and an empty message gives null.
        val carryoverLabel = if (destinationAcct != null) {
            if (!isInGracePeriod(destinationAcct, serverDate)) {
                destinationAcct.carryoverPeriodCustomMessage?.nonEmptyOrNull()?.replace(' ', '\n')
            } else {
                null
            }
        } else {
            carryoverPeriodCustomMessage?.nonEmptyOrNull()?.replace(' ', '\n')
        }

        // Arguments are positional, so their order must match the CarryoverDetails constructor.
        // The expiring amount is reported only while this account is in its grace period.
        return CarryoverDetails(
            carryoverTo,
            carryoverLabel,
            isInGracePeriod(this, serverDate),
            if (isInGracePeriod(this, serverDate)) expiringAmount ?: 0.0 else 0.0,
            accountDetailInfo?.rolloverInLabel ?: "",
            accountDetailInfo?.rolloverOutLabel ?: "",
            accountDetailInfo?.rolloverInAmt ?: 0.0,
            accountDetailInfo?.rolloverOutAmt ?: 0.0,
            carryoverBalance,
            amountLabel
        )
    }

    /**
     * Mapping helpers that need no repository state, so loadAccounts and loadAccountsFull share
     * them and other code can call them without an instance.
     */
    companion object {

        /**
         * True only when the server time is strictly after the end of the plan end day and no
         * later than the end of the grace end day. If the plan end day ends at millisecond T, then
         * T + 1 is the first instant in grace. A null account or a missing date gives false.
         */
        fun isInGracePeriod(
            account: ApiAccount?,
            serverDate: LocalDateTime,
        ): Boolean {
            if (account?.planEndDate == null || account.gracePeriodEndDte == null) {
                return false
            }

            val endDate: Long = account.planEndDate!!
                .toLocalDateTime()
                .endOfDay()
                .toEpochMillis()
            val graceEndDate: Long = account.gracePeriodEndDte!!
                .toLocalDateTime()
                .endOfDay()
                .toEpochMillis()

            val serverDateInMillis = serverDate.toEpochMillis()
            return endDate + 1L <= serverDateInMillis && serverDateInMillis <= graceEndDate
        }

        /**
         * Builds the Account model, turning each missing value into a fixed default. The given
         * contribution map, HSA info and carryover are used as passed, so loadAccounts gets empty
         * or null HSA and carryover data.
         */
        fun ApiAccount.toAccount(
            serverDate: LocalDateTime,
            userInfo: UserInfo,
            contributionsInfo: Map<Int, ContributionByYear>,
            hsaAccountInfo: ApiHSAAccountInfo?,
            carryover: CarryoverDetails?,
        ): Account {
            val planOptions2 = planOptions2 ?: 0L
            // Auto-pay needs three things: the ClaimsCrossOver access right, HideAutoPay cleared
            // in planOptions2, and the crossover bit in planMccFlags. That is the plan-level
            // value, not the MccFlags key that updateAutoPayment writes, which is mapped
            // separately into mccFlags.
            val claimsCrossover =
                if (userInfo.hasAccessRight(FeatureFlag.ClaimsCrossOver)) {
                    !planOptions2.isFlagSet(PlanOptions2Flags.HideAutoPay) &&
                            (accountDetailInfo?.planMccFlags ?: 0L).hasBits(
                                AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
                            )
                } else {
                    false
                }
            // Auto-reimbursement needs the UpdateAutoReimbSettings right and HideAutoReimburse
            // cleared; it is then decided by the AllowAutoReimbSettings bit in planExtOptions.
            val autoReimbursement =
                if (userInfo.hasAccessRight(FeatureFlag.UpdateAutoReimbSettings)) {
                    if (planOptions2.isFlagSet(PlanOptions2Flags.HideAutoReimburse)) {
                        false
                    } else {
                        (accountDetailInfo?.planExtOptions ?: 0L).hasBits(
                            AccountDetailsPlanExtOptions.AllowAutoReimbSettings.code
                        )
                    }
                } else {
                    false
                }

            val fenlaRioEligibility = fenlaRioEligibility ?: false
            val fenlaRioOptIn = fenlaRioOptIn ?: false
            val interestPaidPlanToDate = interestPaidPlanToDate ?: 0.0

            // Notes on some fields: balance adds the carryover balance to the raw balance, e.g.
            // 100.0 plus 25.0 gives 125.0. accountTypeStr prefers the top-level accountType over
            // the detail one. investmentSolutionState comes from the user's entry with the same
            // flexAcctId, or NONE if there is none. productPartnerAcctStatus defaults to -1 rather
            // than 0.
            return Account(
                allowManualClaims = accountDetailInfo?.dPAccAllowManualClaims ?: false,
                flexAccountId = flexAcctId ?: "",
                flexKey = flexAccountKey ?: 0L,
                displayHeader = accountDisplayHeader ?: "",
                typeOptions = accountTypeOptions ?: 0,
                availableBalance = availBalance ?: 0.0,
                balanceDue = accountDetailInfo?.balanceDue ?: 0.0,
                IsEmprPlanMonthlyLimit = accountDetailInfo?.isEmprPlanMonthlyLimit ?: false,
                spent = accountDetailInfo?.spent ?: 0.0,
                accountType = AccountTypeEnum.valueOf(acctTypeClassCde ?: 0),
                productPartnerId = productPartnerId ?: "",
                reassociationAcct = reassociationAcctNum.nonEmptyOrNull(),
                portfolioBalance = portfolioBalance ?: 0.0,
                payments = payments ?: 0.0,
                isWCABank = isWCABank,
                planStartDate = planStartDate,
                planEndDate = planEndDate,
                planUsageDescription = accountDetailInfo?.planUsageDescription ?: "",
                priority = priority ?: 0,
                submitClaimsLastDate = submitClaimsLastDate,
                eligibilityDate = accountDetailInfo?.eligDte,
                optInStatus = optInStatus ?: false,
                contributionSummary = contributionsInfo,
                externalBankAccounts = externalBankAccounts?.map { it.toExternalBankAccount() } ?: emptyList(),
                employerPerPayPeriodAmt = hsaAccountInfo?.employerPerPayPeriodAmt ?: 0.0,
                employeePerPayPeriodAmt = hsaAccountInfo?.employeePerPayPeriodAmt ?: 0.0,
                enableAccountDormancy = enableAccountDormancy ?: false,
                accountTypeStr = accountType ?: accountDetailInfo?.accountType ?: "",
                cardEligible = cardEligible ?: false,
                serverDate = serverDate,
                acctStatusCde = CardholderAccountStatus.valueOf(acctStatusCde),
                isLinkedDTR = isLinkedDTR ?: false,
                balance = (balance ?: 0.0) + (carryover?.carryOverBalance ?: 0.0),
                annualElection = annualElection ?: 0.0,
                planId = planId,
                hsaSummary = hsaAccountInfo.buildHSASummary(),
                fsaSummary = buildFSASummary(),
                displayableFields = buildUnmodifiedFieldsList(),
                externalFunded = externalFunded ?: false,
                acctTypeClassDescription = acctTypeClassDescription,
                coveragePeriodInfoList = accountDetailInfo?.coveragePeriodInfo?.map { it.toCoveragePeriod() } ?: emptyList(),
                customPlanDescription = customPlanDescription ?: "",
                showCustomPlanDescriptionInCoveragePeriods = accountDetailInfo?.showCustomPlanDescriptionInCoveragePeriods ?: false,
                isHSAAdvanceAccessible = accountDetailInfo?.hsaAdvAccessibilityFlag ?: false,
                isHSAAdvanceEligible = accountDetailInfo?.hsaAdvEligibility ?: false,
                hsaAdvance = buildHsaAdvance(hsaAccountInfo),
                carryoverDetails = carryover,
                planOptions2 = planOptions2,
                expiringAmountCustomLabel = expiringAmountCustomLabel,
                investmentSolutionState = userInfo.investmentSolutionStates.find { it.flexAcctId == flexAcctId }?.investSolutionState?.let { InvestSolutionState.fromInt(it) } ?: InvestSolutionState.NONE,
                mccFlags = accountDetailInfo?.mccFlags ?: 0L,
                internalFlexAcctOptions = accountDetailInfo?.internalFlexAcctOptions ?: 0L,
                isAutoPayEnabled = claimsCrossover,
                isAutoReimbursementEnabled = autoReimbursement,
                productPartnerAcctStatus = productPartnerAcctStatus ?: -1,
                hideCoveragePeriodDetails = hideCoveragePeriodDetails ?: false,
                hidePayrollInfoAndCharts = hidePayrollInfoAndCharts ?: false,
                hideDeadlinesChartAndData = hideDeadlinesChartAndData ?: false,
                preauthBalance = preauthBalance ?: 0.0,
                fenlaRioEligibility = fenlaRioEligibility,
                fenlaRioOptIn = fenlaRioOptIn,
                interestPaidPlanToDate = interestPaidPlanToDate,
                interestApplicable = accountDetailInfo?.interestApplicable ?: false,
                interestEligible = accountDetailInfo?.interestEligible ?: false,
                vestingPercentage = accountDetailInfo?.vestingPercentage,
                highYeildEligibleAccountDetails = accountDetailInfo?.fenlaRioEligibility ?: false,
                highYeildOptInAccountDetails = accountDetailInfo?.fenlaRioOptIn ?: false,
                monthlySpendingLimit = accountDetailInfo?.monthlySpendingLimit ?: 0.0,
                spendingLimitPeriod = IntervalType.valueOf(spendingLimitPeriod ?: 0),
                accountInfo = accountDetailInfo?.accountInfo?.map { it.toAccountInfo() } ?: emptyList()
            )
        }

        /**
         * Returns null when there is no HSA info, so accounts without an HSA lookup carry no HSA
         * summary.
         */
        private fun ApiHSAAccountInfo?.buildHSASummary() =
            this?.let {
                HSASummary(
                    currentYearContributions = it.currentYearContributions ?: 0.0,
                    currentYearTotContributions = it.currentYearTotContributions ?: 0.0,
                    currentYearRollovers = it.currentYearRolloverContributions ?: 0.0,
                    currentYearDistributions = it.currentYearDistributions ?: 0.0,
                    currentYearInterest = it.currentYearInterestPaid ?: 0.0,
                    priorYearContributions = it.priorYearContributions ?: 0.0,
                    priorYearTotContributions = it.totalPriorContributions ?: 0.0,
                    priorYearRollovers = it.priorYearRolloverContributions ?: 0.0,
                    priorYearDistributions = it.priorYearDistributions ?: 0.0,
                    totalAvailableToSpend = it.totalAvailabletoSpend ?: 0.0,
                    trustAccount = it.trustAcctNum ?: "",
                    transferAmounts = it.transferAmountsAbove ?: 0.0,
                    totalAvailableToInvest = it.totalAvailabletoInvest ?: 0.0,
                    minAutoTransferAmount = it.minAutoTransferAmount ?: 0.0
                )
            }

        /**
         * Payroll info is null when the account has no payroll data or its autoDepositCalendarKey
         * is 0. Plan dates are null for CRA accounts.
         */
        private fun ApiAccount.buildFSASummary() =
            FSASummary(
                annualElection = annualElection ?: 0.0,
                currentContributions = totalContributions ?: 0.0,
                claims = payments ?: 0.0,
                additionalDeposits = additionalDeposits ?: 0.0,
                payrollInfo = accountDetailInfo?.accountPayRollInfo?.let { payrollInfo ->
                    if (payrollInfo.autoDepositCalendarKey == 0) {
                        return@let null
                    }

                    FSAPayrollInfo(
                        payRollCycle = payrollInfo.payrollCycle ?: 0,
                        contributionPerPayPeriod = payrollInfo.employerPPPContributionsAmount
                            ?: 0.0,
                        employeeContributionPerPayPeriod = payrollInfo.employeePPPContribution
                            ?: 0.0,
                        remainingPayPeriods = payrollInfo.remainingContributions ?: 0.0
                    )
                },
                planDates = when {
                    accountDetailInfo?.isCRA() == true -> null
                    else -> FSAPlanDates(
                        planStart = planStartDate,
                        planEnd = planEndDate,
                        spendingLastDate = accountDetailInfo?.spendingLastDate,
                        claimsLastDate = accountDetailInfo?.submitClaimsLastDate
                    )
                }
            )

        /**
         * Current-year pending comes from the HSA lookup and is 0.0 without it; prior-year pending
         * is always 0.0. The used amounts appear in both the advance and the outstanding items.
         */
        private fun ApiAccount.buildHsaAdvance(hsaAccountInfo: ApiHSAAccountInfo?) =
        HsaAdvance(
            totalDisbursableBal = accountDetailInfo?.hsaAdvTotalDisbursableBal ?: 0.0,
            currentYearAdvance = HsaAdvanceItem(
                initialAmt = accountDetailInfo?.hsaAdvInitialAmt ?: 0.0,
                depositsOff = accountDetailInfo?.hsaAdvDepositOffsetYtd ?: 0.0,
                used = accountDetailInfo?.hsaAdvUsedYtd ?: 0.0,
                pending = hsaAccountInfo?.pendingAuthorizations ?: 0.0,
                available = accountDetailInfo?.hsaAdvAvailBal ?: 0.0
            ),
            currentYearOutstanding = HsaAdvanceOutstandingItem(
                used = accountDetailInfo?.hsaAdvUsedYtd ?: 0.0,
                recovered = accountDetailInfo?.hsaAdvRecoveredYtd ?: 0.0,
                outstanding = accountDetailInfo?.hsaAdvOutstandingBal ?: 0.0
            ),
            priorYearAdvance = HsaAdvanceItem(
                initialAmt = accountDetailInfo?.priorYearHsaAdvInitialAmt ?: 0.0,
                depositsOff = accountDetailInfo?.priorYearHsaAdvDepositOffsetYtd ?: 0.0,
                used = accountDetailInfo?.priorYearHsaAdvUsedYtd ?: 0.0,
                pending = 0.0,
                available = accountDetailInfo?.priorYearHsaAdvAvailBal ?: 0.0
            ),
            priorYearOutstanding = HsaAdvanceOutstandingItem(
                used = accountDetailInfo?.priorYearHsaAdvUsedYtd ?: 0.0,
                recovered = accountDetailInfo?.priorYearHsaAdvRecoveredYtd ?: 0.0,
                outstanding = accountDetailInfo?.priorYearHsaAdvOutstandingBal ?: 0.0
            ),
            futureYear = accountDetailInfo?.futureYearHsaAdvInitialAmt ?: 0.0
        )

        /**
         * Drops the account display header field, matched by its API name or any alternative name.
         * Every other field becomes a label (its alternative name, else its original name) and a
         * value. The value comes from formatDisplayable first, then from a property of the same
         * name, else "".
         */
        private fun ApiAccount.buildUnmodifiedFieldsList(): List<DisplayableField> {
            return displayableFields
                .filterNot {
                    it.originalFieldName == DisplayableFields.AccountDisplayHeader.apiDfName ||
                            DisplayableFields.AccountDisplayHeader.alternativeNames?.contains(it.originalFieldName) == true
                }
                .map {
                    val fromApiDf =
                        DisplayableField(
                            it.alternativeFieldName ?: it.originalFieldName ?: "",
                            this.formatDisplayable(it.originalFieldName) ?: (this.formatProperty(
                                it.originalFieldName ?: ""
                            ) ?: ""),
                            it.originalFieldName
                        )
                    fromApiDf
                }
        }

        /**
         * Formats the fields that are backed by a differently named property,
         * or returns null for all other fields.
         */
        private fun ApiAccount.formatDisplayable(
            originalFieldName: String?
        ): String? {
            // The returned "" for a recognised field stops the caller from falling back to a
            // same-named property, so these fields show empty rather than some other property's
            // value.
            return when {
                originalFieldName == DisplayableFields.PaidYTD.apiDfName ->
                    formatProperty("Payments") ?: ""
                originalFieldName == DisplayableFields.LastDayforSpending.apiDfName ||
                        (DisplayableFields.LastDayforSpending.alternativeNames ?: emptyList())
                            .contains(originalFieldName) ->
                    formatProperty("SpendingLastDate") ?: ""
                else -> null
            }
        }

        private fun ApiAccount.formatProperty(
            name: String
        ): String? {
            // The lookup matches the Kotlin property name, ignoring case. An
            // unknown name or a null value gives null.
            val prop = findProperty(name) ?: return null
            val value = prop.get(this) ?: return null
            return prop.formatValue(value)
        }

        /**
         * Scans ApiAccount's member properties through reflection on every call and returns the
         * first case-insensitive name match, e.g. "payments" finds a property named payments; null
         * if none matches.
         */
        fun findProperty(name: String) =
            ApiAccount::class
                .memberProperties
                .firstOrNull { it.name.equals(name, ignoreCase = true) }

        /**
         * Uses the engine of the adapter from the first Dynamic annotation declared on the Kotlin
         * property. Without one, or when the engine returns null, the value's toString is used,
         * e.g. 12.5 becomes "12.5".
         */
        fun KProperty1<ApiAccount, Any?>.formatValue(value: Any): String {
            val adaper =
                annotations
                    .filterIsInstance<Dynamic>()
                    .firstOrNull()
                    ?.adapter
                    ?.engine

            return adaper?.invoke(value) ?: value.toString()
        }
    }
}
