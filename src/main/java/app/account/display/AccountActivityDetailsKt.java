/*
 * Turns an account activity item into the text a details screen and a compact activity row
 * display. detailSections picks a layout from the item type's ordinal. Each layout is built from
 * SingleDetails (a map from label resource to text) and ListDetails (a list of such maps). Helper
 * sections for adjudication, deposits and tax return null or an empty map when nothing applies.
 * The amount and date formatters carry null through, so an optional row can stay empty. For the
 * row, viewStatus reduces the raw status, statusTextRes and statusColorRes map it to resources,
 * statusText and providerLabel build the two text lines, and the get* functions delegate to those;
 * the class holds no state of its own.
 */
package app.account.display;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.collections.ViewModelScopes;
import kotlin.TuplesKt;
import app.format.CurrencyFormatKt;
import app.format.DateFormats;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTaxData;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityViewStatus;
import com.zenrador.fismobile.repository.model.accountactivity.AdjudicationDetails;
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails;
import com.zenrador.fismobile.repository.model.accountactivity.DetailsSection;
import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.zenrador.fismobile.repository.model.accountactivity.ListDetails;
import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;
import com.zenrador.fismobile.repository.model.accountactivity.SingleDetails;
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo;
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail;
import com.tds.fismobile.R;
import app.util.TextJoiner;
import kotlin.jvm.internal.Intrinsics;
import app.util.BitmapUtils;
import org.threeten.bp.format.DateTimeFormatter;
import formatting.ModuleInfoFactory;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Every member is a static function that takes the item, a status or a value as its first
 * argument; there are no fields or instances.
 */
public final class AccountActivityDetailsKt {

    /**
     * Adjudication amounts section; null when none of its amounts is present.
     */
    public static final SingleDetails adjudicationSection(AccountActivityItem accountActivityItem) {
        Intrinsics.checkNotNullParameter(accountActivityItem, "<this>");
        // Nine rows in a fixed order. Each amount passes through nullIfZero and then
        // formatAmountOrNull, so both missing adjudication details and a zero amount give a null
        // row value rather than a formatted zero.
        Pair[] pairs = new Pair[9];
        AdjudicationDetails adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        pairs[0] = new Pair<>(R.string.account_activity_totals_pending,
                formatAmountOrNull(adjudicationDetails != null ? nullIfZero(adjudicationDetails.getPended()) : null));
        adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        pairs[1] = new Pair<>(R.string.account_activity_totals_denied,
                formatAmountOrNull(adjudicationDetails != null ? nullIfZero(adjudicationDetails.getDenied()) : null));
        adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        pairs[2] = new Pair<>(R.string.account_activity_totals_excluded,
                formatAmountOrNull(adjudicationDetails != null ? nullIfZero(adjudicationDetails.getExcluded()) : null));
        adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        pairs[3] = new Pair<>(R.string.account_activity_totals_eligible,
                formatAmountOrNull(adjudicationDetails != null ? nullIfZero(adjudicationDetails.getEligible()) : null));
        adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        pairs[4] = new Pair<>(R.string.account_activity_totals_deductible,
                formatAmountOrNull(adjudicationDetails != null ? nullIfZero(adjudicationDetails.getDeductible()) : null));
        adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        pairs[5] = new Pair<>(R.string.account_activity_totals_offset,
                formatAmountOrNull(adjudicationDetails != null ? nullIfZero(adjudicationDetails.getOffset()) : null));
        adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        pairs[6] = new Pair<>(R.string.account_activity_totals_on_hold,
                formatAmountOrNull(adjudicationDetails != null ? nullIfZero(adjudicationDetails.getOnHold()) : null));
        adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        pairs[7] = new Pair<>(R.string.account_activity_totals_low_funds,
                formatAmountOrNull(adjudicationDetails != null ? nullIfZero(adjudicationDetails.getLowFunds()) : null));
        adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        pairs[8] = new Pair<>(R.string.account_activity_totals_approved,
                formatAmountOrNull(adjudicationDetails != null ? nullIfZero(adjudicationDetails.getApproved()) : null));
        // mapOf keeps insertion order, so the rows display in the order built above; all nine keys
        // stay in the map even when their value is null.
        Map mapG = MapsKt.mapOf(pairs);
        SingleDetails singleDetails = new SingleDetails(R.string.account_activity_adjudication_details, mapG);
        // The section survives if any one row has a value. For example, with denied 15.0 and every
        // other amount 0.0, one value is non-null and the section is returned with eight null
        // rows. With all amounts zero, or no details, the method returns null, and callers using
        // listOfNotNull drop it.
        for (Object value : singleDetails.getRows().values()) {
            if (value != null) {
                return singleDetails;
            }
        }
        return null;
    }

    /**
     * Keeps null as null so an optional row can stay empty, unlike formatAmount, which prints zero
     * for null.
     */
    public static final String formatAmountOrNull(Double d) {
        return d != null ? CurrencyFormatKt.formatAmount(d.doubleValue()).toString() : null;
    }

    /**
     * Treats a null amount as 0.0, so the row always gets a formatted value; used where a row must
     * never be empty.
     */
    public static String formatAmount(Double d) {
        return CurrencyFormatKt.formatAmount(d != null ? d.doubleValue() : 0.0).toString();
    }

    /**
     * A null date gives a null row value; any other date is formatted with
     * DateFormats.utcDateFormat.
     */
    public static final String formatDate(Date date) {
        DateTimeFormatter dateFormatter = DateFormats.shortMonthFormatter;
        return date != null ? DateFormats.utcDateFormat.format(date) : null;
    }

    /**
     * Builds a total, applied and forfeited section, and returns it only when the forfeited amount
     * is above zero; otherwise it returns null.
     */
    public static final SingleDetails depositSection(AccountActivityItem accountActivityItem) {
        Intrinsics.checkNotNullParameter(accountActivityItem, "<this>");
        DepositDetails depositDetails = accountActivityItem.getDepositDetails();
        SingleDetails result = null;
        Map mapP1;
        if (depositDetails != null) {
            Pair[] pairs = new Pair[3];
            DepositDetails appliedSource = accountActivityItem.getDepositDetails();
            Double appliedAmount = appliedSource != null ? appliedSource.getAppliedAmount() : null;
            // When deposit details exist, both the applied and the forfeited amount must be
            // non-null: checkNotNull throws NullPointerException before any row is built.
            Intrinsics.checkNotNull(appliedAmount);
            double applied = appliedAmount;
            DepositDetails forfeitedSource = accountActivityItem.getDepositDetails();
            Double forfeitedAmount = forfeitedSource != null ? forfeitedSource.getForfeitedAmount() : null;
            Intrinsics.checkNotNull(forfeitedAmount);
            // The total is forfeited plus applied. Example: applied 80.0 and forfeited 20.0 give
            // rows formatting 100.0, 80.0 and 20.0.
            pairs[0] = new Pair<>(R.string.transaction_details_total, formatAmount(forfeitedAmount + applied));
            DepositDetails depositDetails3 = accountActivityItem.getDepositDetails();
            pairs[1] = new Pair<>(R.string.applied,
                    formatAmount(depositDetails3 != null ? depositDetails3.getAppliedAmount() : null));
            DepositDetails depositDetails4 = accountActivityItem.getDepositDetails();
            pairs[2] = new Pair<>(R.string.forfeited,
                    formatAmount(depositDetails4 != null ? depositDetails4.getForfeitedAmount() : null));
            mapP1 = MapsKt.mapOf(pairs);
        } else {
            mapP1 = null;
        }
        // Without deposit details the section has no rows, but the forfeiture check below then
        // returns null anyway.
        Map rows = mapP1 == null ? MapsKt.emptyMap() : mapP1;
        SingleDetails singleDetails = new SingleDetails(R.string.deposit_details, rows);
        if (accountActivityItem.getDepositDetails() != null) {
            DepositDetails depositDetails5 = accountActivityItem.getDepositDetails();
            Double forfeited = depositDetails5 != null ? depositDetails5.getForfeitedAmount() : null;
            Intrinsics.checkNotNull(forfeited);
            // Only a positive forfeiture keeps the section; 0.0 or a negative amount yields null.
            // depositTitleRes uses the same test, so the title and this section agree.
            if (forfeited > 0.0) {
                result = singleDetails;
            }
        }
        return result;
    }

    /**
     * Chooses the summary title for deposit-like items: transaction_details when a positive
     * forfeiture exists, otherwise account_activity_details, including when the details are null.
     * Throws if details exist but their forfeited amount is null.
     */
    public static final int depositTitleRes(DepositDetails depositDetails) {
        if (depositDetails != null) {
            Double forfeitedAmount = depositDetails.getForfeitedAmount();
            Intrinsics.checkNotNull(forfeitedAmount);
            if (forfeitedAmount > 0.0) {
                return R.string.transaction_details;
            }
        }
        return R.string.account_activity_details;
    }

    /**
     * Builds the sections of the activity details screen for the item's type.
     */
    public static final List<DetailsSection> detailSections(AccountActivityItem $this$detailSections, Context context) {
        // Throws if the item is null. The context is read only by ordinal 4, to resolve line
        // status labels.
        Intrinsics.checkNotNullParameter($this$detailSections, "<this>");
        AccountActivityItemType type = $this$detailSections.getType();
        // Starts as the empty list. It is the result for any ordinal without a case, and ordinals
        // 0, 3 and 4 reuse it as the empty source when their detail lists are null.
        List sections = EmptyList.INSTANCE;
        // Dispatches on the enum ordinal, so the case numbers follow the declaration order of
        // AccountActivityItemType; reordering its constants changes which layout each type gets.
        switch (type.ordinal()) {
            // A details section with account, date, amount, the HSA reporting fields, payee, check
            // number and denial reason, followed by the adjudication section when that section has
            // any value.
            case 7: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                Pair[] pairs = new Pair[8];
                pairs[0] = TuplesKt.to(R.string.aai_details_account, $this$detailSections.getCustomDescription());
                pairs[1] = TuplesKt.to(R.string.claim_details_date_of_transaction,
                        formatDate($this$detailSections.getTransactionDate()));
                pairs[2] = TuplesKt.to(R.string.aai_details_amount, formatAmount(displayAmount($this$detailSections)));
                // Both HSA rows read through a possibly null HsaTransactionDetail; a missing
                // object gives a null value for each row.
                HsaTransactionDetail hsaTransactionDetail = $this$detailSections.getHsaTransactionDetail();
                pairs[3] = TuplesKt.to(R.string.claim_details_irs_reporting_category, BitmapUtils.nullIfBlank(
                        hsaTransactionDetail != null ? hsaTransactionDetail.getHsaTransactionType() : null));
                hsaTransactionDetail = $this$detailSections.getHsaTransactionDetail();
                pairs[4] = TuplesKt.to(R.string.claim_details_type, BitmapUtils.nullIfBlank(
                        hsaTransactionDetail != null ? hsaTransactionDetail.getTransactionType() : null));
                pairs[5] = TuplesKt.to(R.string.claim_details_payee,
                        BitmapUtils.nullIfBlank($this$detailSections.getProviderName()));
                pairs[6] = TuplesKt.to(R.string.aai_details_check_number,
                        BitmapUtils.nullIfBlank($this$detailSections.getCheckNumber()));
                pairs[7] = TuplesKt.to(R.string.aai_details_denial_reason,
                        BitmapUtils.nullIfBlank($this$detailSections.getReasons().getDenial()));
                Map rows = MapsKt.mapOf(pairs);
                singleDetailsArr[0] = new SingleDetails(R.string.account_activity_details, rows);
                singleDetailsArr[1] = adjudicationSection($this$detailSections);
                // listOfNotNull drops the adjudication section when adjudicationSection returned
                // null, leaving one section.
                sections = CollectionsKt.listOfNotNull(singleDetailsArr);
                break;
            }
            // Like ordinal 7, but the reporting category, next payment date and denial text come
            // from HsaBillPayInfo. There is no adjudication section, so exactly one section is
            // returned.
            case 8: {
                Pair[] pairs = new Pair[9];
                pairs[0] = TuplesKt.to(R.string.aai_details_account, $this$detailSections.getCustomDescription());
                pairs[1] = TuplesKt.to(R.string.claim_details_date_of_transaction,
                        formatDate($this$detailSections.getTransactionDate()));
                pairs[2] = TuplesKt.to(R.string.aai_details_amount, formatAmount(displayAmount($this$detailSections)));
                HsaBillPayInfo hsaBillPayInfo = $this$detailSections.getHsaBillPayInfo();
                pairs[3] = TuplesKt.to(R.string.claim_details_irs_reporting_category, BitmapUtils.nullIfBlank(
                        hsaBillPayInfo != null ? hsaBillPayInfo.getHsaBillPayTransactionType() : null));
                HsaTransactionDetail hsaTransactionDetail = $this$detailSections.getHsaTransactionDetail();
                pairs[4] = TuplesKt.to(R.string.claim_details_type, BitmapUtils.nullIfBlank(
                        hsaTransactionDetail != null ? hsaTransactionDetail.getTransactionType() : null));
                pairs[5] = TuplesKt.to(R.string.claim_details_payee,
                        BitmapUtils.nullIfBlank($this$detailSections.getProviderName()));
                pairs[6] = TuplesKt.to(R.string.aai_details_check_number,
                        BitmapUtils.nullIfBlank($this$detailSections.getCheckNumber()));
                hsaBillPayInfo = $this$detailSections.getHsaBillPayInfo();
                pairs[7] = TuplesKt.to(R.string.aai_details_next_payment_date,
                        formatDate(hsaBillPayInfo != null ? hsaBillPayInfo.getNextPaymentDate() : null));
                hsaBillPayInfo = $this$detailSections.getHsaBillPayInfo();
                // The denial reason row shows the bill-pay error description unchanged, without
                // nullIfBlank; null bill-pay info gives null.
                pairs[8] = TuplesKt.to(R.string.aai_details_denial_reason,
                        hsaBillPayInfo != null ? hsaBillPayInfo.getErrorDescription() : null);
                Map rows = MapsKt.mapOf(pairs);
                sections = CollectionsKt.listOf(new SingleDetails(R.string.account_activity_details, rows));
                break;
            }
            // Four ordinals share one layout: a summary section whose title depends on the deposit
            // forfeiture, plus the deposit section only when that forfeiture is positive.
            case 6:
            case 10:
            case 11:
            case 9: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                // depositTitleRes and depositSection both throw if deposit details exist with a
                // null forfeited amount.
                int titleRes = depositTitleRes($this$detailSections.getDepositDetails());
                // Four rows in a fixed order; the description here is shown as stored, not passed
                // through cleanDescription.
                Map rows = MapsKt.mapOf(
                        TuplesKt.to(R.string.aai_details_account, $this$detailSections.getCustomDescription()),
                        TuplesKt.to(R.string.claim_details_date_of_transaction,
                                formatDate($this$detailSections.getTransactionDate())),
                        TuplesKt.to(R.string.aai_details_amount, formatAmount(displayAmount($this$detailSections))),
                        TuplesKt.to(R.string.claim_details_description, $this$detailSections.getDescription()));
                singleDetailsArr[0] = new SingleDetails(titleRes, rows);
                singleDetailsArr[1] = depositSection($this$detailSections);
                sections = CollectionsKt.listOfNotNull(singleDetailsArr);
                break;
            }
            // Claim layout that reads only the first reimbursement entry for its payment rows,
            // followed by tax rows and the optional adjudication section.
            case 2:
            case 12: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                Pair[] pairs = new Pair[11];
                pairs[0] = TuplesKt.to(R.string.aai_details_denial_reason, $this$detailSections.getReasons().getDenial());
                pairs[1] = TuplesKt.to(R.string.claim_details_date_of_service,
                        formatDate($this$detailSections.getServiceStartDate()));
                pairs[2] = TuplesKt.to(R.string.claim_details_service_end_date,
                        formatDate($this$detailSections.getServiceEndDate()));
                pairs[3] = TuplesKt.to(R.string.claim_details_description,
                        BitmapUtils.nullIfBlank(ModuleInfoFactory.cleanDescription($this$detailSections.getDescription())));
                pairs[4] = TuplesKt.to(R.string.claim_details_claimant,
                        BitmapUtils.nullIfBlank($this$detailSections.getClaimant()));
                List<ReimbursementDetails> reimbursementDetails = $this$detailSections.getReimbursementDetails();
                ReimbursementDetails firstDetails;
                String method;
                // firstOrNull returns null on an empty list, so an empty list and a null list both
                // leave the reimbursement rows null.
                if (reimbursementDetails != null
                        && (firstDetails = CollectionsKt.firstOrNull(reimbursementDetails)) != null) {
                    method = firstDetails.getMethod();
                } else {
                    method = null;
                }
                pairs[5] = TuplesKt.to(R.string.aai_details_reimbursement_method, BitmapUtils.nullIfBlank(method));
                reimbursementDetails = $this$detailSections.getReimbursementDetails();
                Date reimbursementDate;
                if (reimbursementDetails != null
                        && (firstDetails = CollectionsKt.firstOrNull(reimbursementDetails)) != null) {
                    reimbursementDate = firstDetails.getDate();
                } else {
                    reimbursementDate = null;
                }
                pairs[6] = TuplesKt.to(R.string.aai_details_reimbursement_date, formatDate(reimbursementDate));
                // Three outcomes. It is null when the reimbursement list itself is null, and "Yes"
                // when the first entry's paidTo equals "provider" ignoring case (for example
                // "Provider"). It is "No" otherwise, including an empty list or a null paidTo.
                String paidToProvider;
                if ($this$detailSections.getReimbursementDetails() == null) {
                    paidToProvider = null;
                } else {
                    reimbursementDetails = $this$detailSections.getReimbursementDetails();
                    boolean isProvider = false;
                    if (reimbursementDetails != null) {
                        firstDetails = CollectionsKt.firstOrNull(reimbursementDetails);
                        if (firstDetails != null) {
                            String paidTo = firstDetails.getPaidTo();
                            isProvider = paidTo != null ? StringsKt.equals(paidTo, "provider", true) : false;
                        }
                    }
                    paidToProvider = isProvider ? "Yes" : "No";
                }
                pairs[7] = TuplesKt.to(R.string.aai_details_payment_made_to_provider, paidToProvider);
                reimbursementDetails = $this$detailSections.getReimbursementDetails();
                String paymentId;
                if (reimbursementDetails != null
                        && (firstDetails = CollectionsKt.firstOrNull(reimbursementDetails)) != null) {
                    paymentId = firstDetails.getPaymentId();
                } else {
                    paymentId = null;
                }
                pairs[8] = TuplesKt.to(R.string.aai_details_payment_id, BitmapUtils.nullIfBlank(paymentId));
                reimbursementDetails = $this$detailSections.getReimbursementDetails();
                String checkNumber;
                if (reimbursementDetails != null
                        && (firstDetails = CollectionsKt.firstOrNull(reimbursementDetails)) != null) {
                    checkNumber = firstDetails.getCheckNumber();
                } else {
                    checkNumber = null;
                }
                pairs[9] = TuplesKt.to(R.string.aai_details_check_number, checkNumber);
                reimbursementDetails = $this$detailSections.getReimbursementDetails();
                Date checkClearedDate = null;
                if (reimbursementDetails != null) {
                    firstDetails = CollectionsKt.firstOrNull(reimbursementDetails);
                    if (firstDetails != null) {
                        checkClearedDate = firstDetails.getCheckClearedDate();
                    }
                }
                pairs[10] = TuplesKt.to(R.string.aai_details_check_cleared_date, formatDate(checkClearedDate));
                // Tax rows are appended after the eleven claim rows. MapsKt.plus keeps the left
                // map's order and lets the right map's value win on a shared key.
                Map rows = MapsKt.plus(MapsKt.mapOf(pairs), taxDetailRows($this$detailSections));
                singleDetailsArr[0] = new SingleDetails(R.string.account_activity_claim_details, rows);
                singleDetailsArr[1] = adjudicationSection($this$detailSections);
                sections = CollectionsKt.listOfNotNull(singleDetailsArr);
                break;
            }
            // Four sections in order: payment rows as a list, claim info, claim totals, and the
            // optional adjudication section.
            case 0: {
                Object[] sectionArr = new Object[4];
                List<ReimbursementDetails> reimbursementDetails = $this$detailSections.getReimbursementDetails();
                // Uses the reimbursement list when present; otherwise it sorts the empty starting
                // list, which gives a payment section with no rows.
                if (reimbursementDetails != null) {
                    sections = reimbursementDetails;
                }
                Iterable sortedWith = (Iterable) CollectionsKt.sortedWith((Iterable) sections,
                        new ClaimLineComparator<>());
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10 for
                // an iterable that is not a collection.
                ArrayList paymentRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
                for (ReimbursementDetails details : (Iterable<ReimbursementDetails>) sortedWith) {
                    Pair[] pairs = new Pair[10];
                    String claimLine;
                    // A claim line of zero or below shows an empty string instead of the number.
                    if (details.getClaimLine() > 0) {
                        claimLine = String.valueOf(details.getClaimLine());
                    } else {
                        claimLine = "";
                    }
                    pairs[0] = TuplesKt.to(R.string.aai_details_claim_line, claimLine);
                    // The reimbursed amount always formats, with null counted as 0.0, while the
                    // previously paid amount stays null when missing.
                    pairs[1] = TuplesKt.to(R.string.aai_details_reimbursed_amount, formatAmount(details.getAmount()));
                    pairs[2] = TuplesKt.to(R.string.aai_details_previously_paid_amount,
                            formatAmountOrNull(details.getPreviouslyPaidAmount()));
                    // A missing account description becomes an empty string here rather than null.
                    String customDescription = $this$detailSections.getCustomDescription();
                    if (customDescription == null) {
                        customDescription = "";
                    }
                    pairs[3] = TuplesKt.to(R.string.aai_details_account, customDescription);
                    pairs[4] = TuplesKt.to(R.string.aai_details_paid_to, BitmapUtils.nullIfBlank(details.getPaidTo()));
                    pairs[5] = TuplesKt.to(R.string.aai_details_reimbursement_method,
                            BitmapUtils.nullIfBlank(details.getMethod()));
                    String paymentId = details.getPaymentId();
                    pairs[6] = TuplesKt.to(R.string.aai_details_payment_id,
                            paymentId != null ? BitmapUtils.nullIfBlank(paymentId) : null);
                    pairs[7] = TuplesKt.to(R.string.aai_details_check_number,
                            BitmapUtils.nullIfBlank(details.getCheckNumber()));
                    pairs[8] = TuplesKt.to(R.string.aai_details_payment_date, formatDate(details.getDate()));
                    // The cleared date is formatted first, so a null date stays null; nullIfBlank
                    // then works on the formatted text.
                    pairs[9] = TuplesKt.to(R.string.aai_details_check_cleared_date,
                            BitmapUtils.nullIfBlank(formatDate(details.getCheckClearedDate())));
                    paymentRows.add(MapsKt.mapOf(pairs));
                }
                sectionArr[0] = new ListDetails(R.string.account_activity_payment_details, paymentRows);
                // Claim info uses the settlement date as its transaction date, then the
                // description, codes, ids and the three reason texts, with tax rows appended last.
                Map claimInfoRows = MapsKt.plus(MapsKt.mapOf(
                        TuplesKt.to(R.string.claim_details_transaction_date,
                                formatDate($this$detailSections.getSettlementDate())),
                        TuplesKt.to(R.string.claim_details_description, BitmapUtils.nullIfBlank(
                                ModuleInfoFactory.cleanDescription($this$detailSections.getDescription()))),
                        TuplesKt.to(R.string.claim_details_claimant,
                                BitmapUtils.nullIfBlank($this$detailSections.getClaimant())),
                        TuplesKt.to(R.string.claim_details_service_category_code,
                                BitmapUtils.nullIfBlank($this$detailSections.getServiceCode())),
                        TuplesKt.to(R.string.claim_details_service_description,
                                BitmapUtils.nullIfBlank($this$detailSections.getServiceCodeDescription())),
                        TuplesKt.to(R.string.claim_details_tracking_num,
                                BitmapUtils.nullIfBlank($this$detailSections.getTrackingNum())),
                        TuplesKt.to(R.string.claim_details_claim_id, $this$detailSections.getClaimId()),
                        TuplesKt.to(R.string.aai_details_denial_reason, $this$detailSections.getReasons().getDenial()),
                        TuplesKt.to(R.string.aai_details_excluded_reason,
                                $this$detailSections.getReasons().getExcluded()),
                        TuplesKt.to(R.string.aai_details_pended_reason, $this$detailSections.getReasons().getPended())),
                        taxDetailRows($this$detailSections));
                sectionArr[1] = new SingleDetails(R.string.account_activity_claim_info, claimInfoRows);
                // Every total uses formatAmountOrNull, so a missing amount gives a null row. The
                // section is kept even when every row is null.
                Map totalsRows = MapsKt.mapOf(
                        TuplesKt.to(R.string.account_activity_totals_provider_charged,
                                formatAmountOrNull($this$detailSections.getAmounts().getBilled())),
                        TuplesKt.to(R.string.account_activity_totals_allowed,
                                formatAmountOrNull($this$detailSections.getAmounts().getAllowed())),
                        TuplesKt.to(R.string.account_activity_totals_covered,
                                formatAmountOrNull($this$detailSections.getAmounts().getCovered())),
                        TuplesKt.to(R.string.account_activity_totals_your_responsibility,
                                formatAmountOrNull($this$detailSections.getAmounts().getResponsibility())),
                        TuplesKt.to(R.string.account_activity_totals_paid_oop,
                                formatAmountOrNull($this$detailSections.getAmounts().getOutOfPocket())),
                        TuplesKt.to(R.string.account_activity_totals_offset_amt,
                                formatAmountOrNull($this$detailSections.getAmounts().getOffset())),
                        TuplesKt.to(R.string.account_activity_totals_benefits_account,
                                formatAmountOrNull($this$detailSections.getAmounts().getAccountsPaid())),
                        TuplesKt.to(R.string.account_activity_totals_remaining_responsibility,
                                formatAmountOrNull($this$detailSections.getAmounts().getRemainingResponsibility())));
                sectionArr[2] = new SingleDetails(R.string.account_activity_claim_totals, totalsRows);
                sectionArr[3] = adjudicationSection($this$detailSections);
                // Only the adjudication section can be dropped here; the other three are always
                // non-null.
                sections = CollectionsKt.listOfNotNull(sectionArr);
                break;
            }
            // Three sections in order: card info, payment totals, and the optional adjudication
            // section.
            case 1: {
                SingleDetails[] singleDetailsArr = new SingleDetails[3];
                AccountActivityTransactionDetails transactionDetails = $this$detailSections.getTransactionDetails();
                Map cardRows;
                // Without transaction details, the card section falls back to just the tax rows,
                // which may themselves be empty.
                if (transactionDetails != null) {
                    Pair[] pairs = new Pair[8];
                    pairs[0] = TuplesKt.to(R.string.claim_details_transaction_date,
                            formatDate($this$detailSections.getTransactionDate()));
                    pairs[1] = TuplesKt.to(R.string.transaction_details_claimant,
                            BitmapUtils.nullIfBlank($this$detailSections.getClaimant()));
                    String customDescription = $this$detailSections.getCustomDescription();
                    pairs[2] = TuplesKt.to(R.string.transaction_details_account,
                            customDescription == null ? "" : customDescription);
                    pairs[3] = TuplesKt.to(R.string.transaction_details_merchant_name,
                            BitmapUtils.nullIfBlank(transactionDetails.getMerchantName()));
                    pairs[4] = TuplesKt.to(R.string.transaction_details_merchant_type,
                            BitmapUtils.nullIfBlank(transactionDetails.getMerchantType()));
                    // Total and approved use formatAmount, so null becomes 0.0, while the
                    // ineligible amount stays null when missing.
                    pairs[5] = TuplesKt.to(R.string.transaction_details_total,
                            formatAmount($this$detailSections.getAmounts().getTotal()));
                    pairs[6] = TuplesKt.to(R.string.transaction_details_total_approved,
                            formatAmount(transactionDetails.getApprovedAmount()));
                    pairs[7] = TuplesKt.to(R.string.transaction_details_ineligible_amount,
                            formatAmountOrNull(transactionDetails.getIneligibleAmount()));
                    cardRows = MapsKt.mapOf(pairs);
                } else {
                    cardRows = null;
                }
                Map cardInfoRows = MapsKt.plus(cardRows == null ? MapsKt.emptyMap() : cardRows,
                        taxDetailRows($this$detailSections));
                singleDetailsArr[0] = new SingleDetails(R.string.account_activity_card_info, cardInfoRows);
                AccountActivityTransactionDetails transactionDetails2 = $this$detailSections.getTransactionDetails();
                // Payment rows exist only when there are transaction details; otherwise the
                // payment section is still added, with no rows.
                Map paymentRows = null;
                if (transactionDetails2 != null) {
                    paymentRows = MapsKt.mapOf(
                            TuplesKt.to(R.string.account_activity_totals_total,
                                    formatAmountOrNull($this$detailSections.getAmounts().getTotal())),
                            TuplesKt.to(R.string.account_activity_totals_posted,
                                    formatAmountOrNull(transactionDetails2.getPostedAmount())),
                            TuplesKt.to(R.string.account_activity_totals_approved,
                                    formatAmountOrNull(transactionDetails2.getApprovedAmount())));
                }
                Map paymentDetailsRows = paymentRows == null ? MapsKt.emptyMap() : paymentRows;
                singleDetailsArr[1] = new SingleDetails(R.string.account_activity_payment_details, paymentDetailsRows);
                singleDetailsArr[2] = adjudicationSection($this$detailSections);
                sections = CollectionsKt.listOfNotNull(singleDetailsArr);
                break;
            }
            // Claim details with tax rows, then one totals map per expense line, then the optional
            // adjudication section.
            case 3: {
                Object[] sectionArr = new Object[3];
                Map claimRows = MapsKt.plus(MapsKt.mapOf(
                        TuplesKt.to(R.string.aai_details_denial_reason, $this$detailSections.getReasons().getDenial()),
                        TuplesKt.to(R.string.claim_details_service_start_date,
                                formatDate($this$detailSections.getServiceStartDate())),
                        TuplesKt.to(R.string.claim_details_service_end_date,
                                formatDate($this$detailSections.getServiceEndDate())),
                        TuplesKt.to(R.string.claim_details_claimant,
                                BitmapUtils.nullIfBlank($this$detailSections.getClaimant())),
                        TuplesKt.to(R.string.claim_details_provider,
                                BitmapUtils.nullIfBlank($this$detailSections.getProviderName())),
                        TuplesKt.to(R.string.claim_details_description, BitmapUtils.nullIfBlank(
                                ModuleInfoFactory.cleanDescription($this$detailSections.getDescription())))),
                        taxDetailRows($this$detailSections));
                sectionArr[0] = new SingleDetails(R.string.account_activity_claim_details, claimRows);
                List<ExpenseDetails> expenseDetails = $this$detailSections.getExpenseDetails();
                // A null expense list falls back to the empty starting list, so the totals section
                // is still present with no rows.
                if (expenseDetails != null) {
                    sections = expenseDetails;
                }
                Iterable expenses = (Iterable) sections;
                ArrayList totalsRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expenses, 10));
                for (Object element : expenses) {
                    Pair[] pairs = new Pair[7];
                    ExpenseDetails details = (ExpenseDetails) element;
                    pairs[0] = TuplesKt.to(R.string.account_activity_totals_provider_charged,
                            formatAmountOrNull(details.getProviderChargedAmount()));
                    pairs[1] = TuplesKt.to(R.string.account_activity_totals_insurance_allowed,
                            formatAmountOrNull(details.getAllowedAmount()));
                    pairs[2] = TuplesKt.to(R.string.account_activity_totals_insurance_covered,
                            formatAmountOrNull(details.getCoveredAmount()));
                    pairs[3] = TuplesKt.to(R.string.account_activity_totals_my_responsibility,
                            formatAmountOrNull(details.getTotalResponsibilityAmount()));
                    pairs[4] = TuplesKt.to(R.string.account_activity_totals_reimbursed_from_my_accounts,
                            formatAmountOrNull(details.getBenefitAmount()));
                    pairs[5] = TuplesKt.to(R.string.account_activity_totals_paid_oop,
                            formatAmountOrNull(details.getOutOfPocketAmount()));
                    // The remaining responsibility comes from
                    // ViewModelScopes.remainingResponsibility, not from a field of the expense
                    // line.
                    pairs[6] = TuplesKt.to(R.string.account_activity_totals_my_remaining_responsibility,
                            formatAmountOrNull(ViewModelScopes.remainingResponsibility(details)));
                    totalsRows.add(MapsKt.mapOf(pairs));
                }
                sectionArr[1] = new ListDetails(R.string.account_activity_totals, totalsRows);
                sectionArr[2] = adjudicationSection($this$detailSections);
                sections = CollectionsKt.listOfNotNull(sectionArr);
                break;
            }
            // Five sections, all kept because listOf does not drop entries. In order: payment
            // rows, claim details with adjudication amounts and reasons, claim info, the per-line
            // EOB payment summary, and summed totals.
            case 4: {
                Object[] sectionArr = new Object[5];
                List<ReimbursementDetails> reimbursementDetails = $this$detailSections.getReimbursementDetails();
                List list;
                if (reimbursementDetails != null) {
                    // Sorted by ClaimLineComparatorAlt by ascending claim line, the same order
                    // that ordinal 0 uses.
                    Iterable sortedWith = (Iterable) CollectionsKt.sortedWith((Iterable) reimbursementDetails,
                            new ClaimLineComparatorAlt<>());
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
                    list = arrayList;
                    for (ReimbursementDetails details : (Iterable<ReimbursementDetails>) sortedWith) {
                        Pair[] pairs = new Pair[10];
                        String claimLine;
                        if (details.getClaimLine() > 0) {
                            claimLine = String.valueOf(details.getClaimLine());
                        } else {
                            claimLine = "";
                        }
                        pairs[0] = TuplesKt.to(R.string.aai_details_claim_line, claimLine);
                        pairs[1] = TuplesKt.to(R.string.aai_details_payment_amount, formatAmount(details.getAmount()));
                        pairs[2] = TuplesKt.to(R.string.aai_details_previously_paid_amount,
                                formatAmountOrNull(details.getPreviouslyPaidAmount()));
                        String customDescription = $this$detailSections.getCustomDescription();
                        if (customDescription == null) {
                            customDescription = "";
                        }
                        pairs[3] = TuplesKt.to(R.string.aai_details_account, customDescription);
                        pairs[4] = TuplesKt.to(R.string.aai_details_paid_to,
                                BitmapUtils.nullIfBlank(details.getPaidTo()));
                        pairs[5] = TuplesKt.to(R.string.aai_details_payment_method,
                                BitmapUtils.nullIfBlank(details.getMethod()));
                        String paymentId = details.getPaymentId();
                        pairs[6] = TuplesKt.to(R.string.aai_details_payment_id,
                                paymentId != null ? BitmapUtils.nullIfBlank(paymentId) : null);
                        // Unlike ordinal 0, a blank or missing check number shows "-" rather than
                        // an empty row.
                        String checkNumber = BitmapUtils.nullIfBlank(details.getCheckNumber());
                        if (checkNumber == null) {
                            checkNumber = "-";
                        }
                        pairs[7] = TuplesKt.to(R.string.aai_details_check_number, checkNumber);
                        pairs[8] = TuplesKt.to(R.string.aai_details_payment_date, formatDate(details.getDate()));
                        pairs[9] = TuplesKt.to(R.string.aai_details_check_cleared_date,
                                BitmapUtils.nullIfBlank(formatDate(details.getCheckClearedDate())));
                        arrayList.add(MapsKt.mapOf(pairs));
                    }
                } else {
                    list = null;
                }
                // A null reimbursement list gives the shared empty list, so the section is kept
                // with no rows.
                List paymentRows = list == null ? sections : list;
                sectionArr[0] = new ListDetails(R.string.account_activity_details, paymentRows);
                // These adjudication amounts use formatAmount, so missing AdjudicationDetails or a
                // zero amount still shows a formatted 0.0. adjudicationSection, by contrast, turns
                // zeros into null.
                Pair[] pairs = new Pair[13];
                pairs[0] = TuplesKt.to(R.string.account_activity_totals_total,
                        formatAmount($this$detailSections.getAmounts().getTotal()));
                AdjudicationDetails adjudicationDetails = $this$detailSections.getAdjudicationDetails();
                pairs[1] = TuplesKt.to(R.string.account_activity_totals_pending, formatAmount(
                        adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getPended()) : null));
                adjudicationDetails = $this$detailSections.getAdjudicationDetails();
                pairs[2] = TuplesKt.to(R.string.account_activity_totals_denied, formatAmount(
                        adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getDenied()) : null));
                adjudicationDetails = $this$detailSections.getAdjudicationDetails();
                pairs[3] = TuplesKt.to(R.string.account_activity_totals_excluded, formatAmount(
                        adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getExcluded()) : null));
                adjudicationDetails = $this$detailSections.getAdjudicationDetails();
                pairs[4] = TuplesKt.to(R.string.account_activity_totals_eligible, formatAmount(
                        adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getEligible()) : null));
                adjudicationDetails = $this$detailSections.getAdjudicationDetails();
                pairs[5] = TuplesKt.to(R.string.account_activity_totals_deductible, formatAmount(
                        adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getDeductible()) : null));
                adjudicationDetails = $this$detailSections.getAdjudicationDetails();
                pairs[6] = TuplesKt.to(R.string.account_activity_totals_offset, formatAmount(
                        adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getOffset()) : null));
                adjudicationDetails = $this$detailSections.getAdjudicationDetails();
                pairs[7] = TuplesKt.to(R.string.account_activity_totals_on_hold, formatAmount(
                        adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getOnHold()) : null));
                adjudicationDetails = $this$detailSections.getAdjudicationDetails();
                pairs[8] = TuplesKt.to(R.string.account_activity_totals_low_funds, formatAmount(
                        adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getLowFunds()) : null));
                adjudicationDetails = $this$detailSections.getAdjudicationDetails();
                pairs[9] = TuplesKt.to(R.string.account_activity_totals_approved, formatAmount(
                        adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getApproved()) : null));
                pairs[10] = TuplesKt.to(R.string.aai_details_denial_reason, $this$detailSections.getReasons().getDenial());
                pairs[11] = TuplesKt.to(R.string.aai_details_excluded_reason,
                        $this$detailSections.getReasons().getExcluded());
                pairs[12] = TuplesKt.to(R.string.aai_details_pended_reason, $this$detailSections.getReasons().getPended());
                Map claimRows = MapsKt.mapOf(pairs);
                sectionArr[1] = new SingleDetails(R.string.account_activity_claim_details, claimRows);
                // In this layout the description row shows the service code description, and the
                // claim number row shows the claim id.
                Map claimInfoRows = MapsKt.plus(MapsKt.mapOf(
                        TuplesKt.to(R.string.claim_details_transaction_date,
                                formatDate($this$detailSections.getSettlementDate())),
                        TuplesKt.to(R.string.claim_details_service_date,
                                formatDate($this$detailSections.getServiceStartDate())),
                        TuplesKt.to(R.string.claim_details_provider_name,
                                BitmapUtils.nullIfBlank($this$detailSections.getProviderName())),
                        TuplesKt.to(R.string.claim_details_claimant,
                                BitmapUtils.nullIfBlank($this$detailSections.getClaimant())),
                        TuplesKt.to(R.string.claim_details_claim_num, $this$detailSections.getClaimId()),
                        TuplesKt.to(R.string.claim_details_service_category_code,
                                BitmapUtils.nullIfBlank($this$detailSections.getServiceCode())),
                        TuplesKt.to(R.string.claim_details_description,
                                BitmapUtils.nullIfBlank($this$detailSections.getServiceCodeDescription())),
                        TuplesKt.to(R.string.claim_details_patient_account_num,
                                BitmapUtils.nullIfBlank($this$detailSections.getPatientAccountNum())),
                        TuplesKt.to(R.string.claim_details_tracking_num,
                                BitmapUtils.nullIfBlank($this$detailSections.getTrackingNum()))),
                        taxDetailRows($this$detailSections));
                sectionArr[2] = new SingleDetails(R.string.account_activity_claim_info, claimInfoRows);
                List<ExpenseDetails> expenseDetails = $this$detailSections.getExpenseDetails();
                ArrayList summaryRows;
                if (expenseDetails != null) {
                    Iterable<ExpenseDetails> expenses = expenseDetails;
                    summaryRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expenses, 10));
                    // One summary map per expense line, in list order; these lines are not sorted,
                    // unlike the payment rows.
                    for (ExpenseDetails details : expenses) {
                        Pair[] linePairs = new Pair[10];
                        linePairs[0] = TuplesKt.to(R.string.aai_details_line,
                                details.getClaimLine() > 0 ? String.valueOf(details.getClaimLine()) : "");
                        EClaimUIStatus eClaimUiStatus = details.getEClaimUiStatus();
                        // The status label is resolved through the context from
                        // EClaimUIStatusLabels.toLabelRes; a null status gives a null row.
                        linePairs[1] = TuplesKt.to(R.string.aai_details_status,
                                eClaimUiStatus != null ? context.getString(EClaimUIStatusLabels.toLabelRes(eClaimUiStatus))
                                        : null);
                        linePairs[2] = TuplesKt.to(R.string.account_activity_totals_provider_charged,
                                formatAmountOrNull(details.getProviderChargedAmount()));
                        linePairs[3] = TuplesKt.to(R.string.account_activity_totals_allowed,
                                formatAmountOrNull(details.getAllowedAmount()));
                        linePairs[4] = TuplesKt.to(R.string.account_activity_totals_covered,
                                formatAmountOrNull(details.getCoveredAmount()));
                        linePairs[5] = TuplesKt.to(R.string.account_activity_totals_your_responsibility,
                                formatAmountOrNull(details.getTotalResponsibilityAmount()));
                        linePairs[6] = TuplesKt.to(R.string.account_activity_totals_paid_oop,
                                formatAmountOrNull(details.getOutOfPocketAmount()));
                        linePairs[7] = TuplesKt.to(R.string.account_activity_totals_offset_amt,
                                formatAmountOrNull(details.getOffsetAmount()));
                        linePairs[8] = TuplesKt.to(R.string.account_activity_totals_benefits_account,
                                formatAmountOrNull(details.getBenefitAmount()));
                        linePairs[9] = TuplesKt.to(R.string.account_activity_totals_remaining_responsibility,
                                formatAmountOrNull(ViewModelScopes.remainingResponsibility(details)));
                        summaryRows.add(MapsKt.mapOf(linePairs));
                    }
                } else {
                    summaryRows = null;
                }
                if (summaryRows != null) {
                    sections = summaryRows;
                }
                // Falls back to the shared empty list when there is no expense list.
                sectionArr[3] = new ListDetails(R.string.account_activity_eob_payment_summary, sections);
                List<ExpenseDetails> expenseDetails1 = $this$detailSections.getExpenseDetails();
                Map totalsRows = null;
                // Each total is a separate pass that sums one field over all expense lines.
                // Example: charged amounts 100.0 and 50.0 give a provider charged total of 150.0.
                // An empty list gives 0.0 totals, which still format because the sums are never
                // null.
                if (expenseDetails1 != null) {
                    Pair[] totalPairs = new Pair[8];
                    Iterable<ExpenseDetails> expenses = expenseDetails1;
                    double remainingTotal = 0.0;
                    double chargedTotal = 0.0;
                    for (ExpenseDetails details : expenses) {
                        chargedTotal += details.getProviderChargedAmount();
                    }
                    totalPairs[0] = TuplesKt.to(R.string.account_activity_totals_provider_charged,
                            formatAmountOrNull(chargedTotal));
                    double allowedTotal = 0.0;
                    for (ExpenseDetails details : expenses) {
                        allowedTotal += details.getAllowedAmount();
                    }
                    totalPairs[1] = TuplesKt.to(R.string.account_activity_totals_allowed,
                            formatAmountOrNull(allowedTotal));
                    double coveredTotal = 0.0;
                    for (ExpenseDetails details : expenses) {
                        coveredTotal += details.getCoveredAmount();
                    }
                    totalPairs[2] = TuplesKt.to(R.string.account_activity_totals_covered,
                            formatAmountOrNull(coveredTotal));
                    double responsibilityTotal = 0.0;
                    for (ExpenseDetails details : expenses) {
                        responsibilityTotal += details.getTotalResponsibilityAmount();
                    }
                    totalPairs[3] = TuplesKt.to(R.string.account_activity_totals_your_responsibility,
                            formatAmountOrNull(responsibilityTotal));
                    double outOfPocketTotal = 0.0;
                    for (ExpenseDetails details : expenses) {
                        outOfPocketTotal += details.getOutOfPocketAmount();
                    }
                    totalPairs[4] = TuplesKt.to(R.string.account_activity_totals_paid_oop,
                            formatAmountOrNull(outOfPocketTotal));
                    double offsetTotal = 0.0;
                    for (ExpenseDetails details : expenses) {
                        offsetTotal += details.getOffsetAmount();
                    }
                    totalPairs[5] = TuplesKt.to(R.string.account_activity_totals_offset_amt,
                            formatAmountOrNull(offsetTotal));
                    double benefitTotal = 0.0;
                    for (ExpenseDetails details : expenses) {
                        benefitTotal += details.getBenefitAmount();
                    }
                    totalPairs[6] = TuplesKt.to(R.string.account_activity_totals_benefits_account,
                            formatAmountOrNull(benefitTotal));
                    for (ExpenseDetails details : expenses) {
                        remainingTotal += ViewModelScopes.remainingResponsibility(details);
                    }
                    totalPairs[7] = TuplesKt.to(R.string.account_activity_totals_remaining_responsibility,
                            formatAmountOrNull(remainingTotal));
                    totalsRows = MapsKt.mapOf(totalPairs);
                }
                // A null expense list leaves the totals section with no rows.
                Map totals = totalsRows == null ? MapsKt.emptyMap() : totalsRows;
                sectionArr[4] = new SingleDetails(R.string.account_activity_totals, totals);
                // listOf instead of listOfNotNull is enough because all five elements of
                // sectionArr were set to non-null sections above.
                sections = CollectionsKt.listOf(sectionArr);
                break;
            }
            // Claim details with tax rows, then the optional adjudication section.
            case 5: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                Map claimRows = MapsKt.plus(MapsKt.mapOf(
                        TuplesKt.to(R.string.aai_details_denial_reason, $this$detailSections.getReasons().getDenial()),
                        TuplesKt.to(R.string.claim_details_claimant,
                                BitmapUtils.nullIfBlank($this$detailSections.getClaimant())),
                        TuplesKt.to(R.string.claim_details_tracking_num,
                                BitmapUtils.nullIfBlank($this$detailSections.getTrackingNum())),
                        TuplesKt.to(R.string.claim_details_service_start_date,
                                formatDate($this$detailSections.getServiceStartDate())),
                        TuplesKt.to(R.string.claim_details_service_end_date,
                                formatDate($this$detailSections.getServiceEndDate())),
                        TuplesKt.to(R.string.claim_details_provider,
                                BitmapUtils.nullIfBlank($this$detailSections.getProviderName()))),
                        taxDetailRows($this$detailSections));
                singleDetailsArr[0] = new SingleDetails(R.string.account_activity_claim_details, claimRows);
                singleDetailsArr[1] = adjudicationSection($this$detailSections);
                sections = CollectionsKt.listOfNotNull(singleDetailsArr);
                break;
            }
            // Any other ordinal returns the empty starting list, so the screen shows no sections.
            default:
                break;
        }
        return sections;
    }

    /**
     * Maps a view status to its color resource, with APPROVED and PAID sharing one color. UNKNOWN
     * gives -1, which is not a resource id, so callers must handle it before resolving a color.
     */
    public static final int statusColorRes(AccountActivityViewStatus $this$statusColorRes) {
        Intrinsics.checkNotNullParameter($this$statusColorRes, "<this>");
        switch ($this$statusColorRes) {
            case APPROVED:
            case PAID:
                return R.color.status_approved;
            case DENIED:
                return R.color.status_denied;
            case PENDING:
                return R.color.status_pending;
            case ACTION_REQUIRED:
                return R.color.status_action_required;
            case NO_ACTION:
                return R.color.status_no_action;
            case UNKNOWN:
                return -1;
            default:
                // Reached only by a constant not listed above, which then throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The amount shown in the details rows. For CARD_TRANSACTION it is the approved amount of the
     * transaction details, or 0.0 when those are missing; for every other type it is the
     * responsibility amount.
     */
    public static final double displayAmount(AccountActivityItem accountActivityItem) {
        Intrinsics.checkNotNullParameter(accountActivityItem, "<this>");
        if (accountActivityItem.getType() != AccountActivityItemType.CARD_TRANSACTION) {
            return accountActivityItem.getAmounts().getResponsibility();
        }
        AccountActivityTransactionDetails transactionDetails = accountActivityItem.getTransactionDetails();
        if (transactionDetails != null) {
            return transactionDetails.getApprovedAmount();
        }
        return 0.0d;
    }

    /**
     * Builds the secondary row text from the rendering provider and the settlement date; the date
     * is left out for FX_CLAIM items. Provider and date give "provider (date)", a provider with a
     * null date gives the provider, and no provider with a non-null date gives the date; any other
     * case gives null.
     */
    public static final String providerLabel(AccountActivityItem accountActivityItem) {
        String strFormatShortDate;
        if (accountActivityItem.getType() == AccountActivityItemType.FX_CLAIM) {
            strFormatShortDate = null;
        } else {
            DateTimeFormatter dateFormatter = DateFormats.shortMonthFormatter;
            strFormatShortDate = DateFormats.formatShortDate(accountActivityItem.getSettlementDate());
        }
        String renderingProvider = accountActivityItem.getRenderingProvider();
        // Both parts must be non-blank to be combined. Example: provider P and date text D give "P
        // (D)".
        if (renderingProvider != null && !StringsKt.isBlank(renderingProvider)
                && strFormatShortDate != null && !StringsKt.isBlank(strFormatShortDate)) {
            return accountActivityItem.getRenderingProvider() + " (" + strFormatShortDate + ")";
        }
        renderingProvider = accountActivityItem.getRenderingProvider();
        // A non-blank provider is returned alone only when the date is null. A blank but non-null
        // date falls through every check, so the method returns null.
        if (renderingProvider != null && !StringsKt.isBlank(renderingProvider) && strFormatShortDate == null) {
            return accountActivityItem.getRenderingProvider();
        }
        renderingProvider = accountActivityItem.getRenderingProvider();
        // The date is returned here even if it is blank, because this check tests only for null.
        if ((renderingProvider == null || StringsKt.isBlank(renderingProvider)) && strFormatShortDate != null) {
            return strFormatShortDate;
        }
        return null;
    }

    /**
     * Never returns null: a missing service start date is replaced by a new Date at time 0, the
     * Unix epoch, on each call.
     */
    public static final Date serviceStartDateOrEpoch(AccountActivityItem $this$serviceStartDateOrEpoch) {
        Intrinsics.checkNotNullParameter($this$serviceStartDateOrEpoch, "<this>");
        Date serviceStartDate = $this$serviceStartDateOrEpoch.getServiceStartDate();
        if (serviceStartDate == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(0L);
            serviceStartDate = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(serviceStartDate, "getInstance().also { it.timeInMillis = 0 }.time");
        }
        return serviceStartDate;
    }

    /**
     * Tax rows for claim sections; the map is empty when there is no tax data or when both amounts
     * are 0.0. Example: pre-tax 0.0 and post-tax 50.0 give pre-tax and post-tax rows, because one
     * nonzero amount shows both.
     */
    public static final Map<Integer, String> taxDetailRows(AccountActivityItem accountActivityItem) {
        Intrinsics.checkNotNullParameter(accountActivityItem, "<this>");
        AccountActivityTaxData taxData = accountActivityItem.getTaxData();
        Map mapP1 = MapsKt.emptyMap();
        if (taxData != null) {
            if (taxData.getPreTaxAmt() != 0.0 || taxData.getPostTaxAmt() != 0.0) {
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>(R.string.pre_tax_amount, formatAmount(taxData.getPreTaxAmt()));
                pairs[1] = new Pair<>(R.string.post_tax_amount, formatAmount(taxData.getPostTaxAmt()));
                mapP1 = MapsKt.mapOf(pairs);
                // A blank tax year is simply left out; the two amount rows remain.
                if (!StringsKt.isBlank(taxData.getTaxYear())) {
                    // the tax year row goes first
                    mapP1 = MapsKt.plus(MapsKt.mapOf(new Pair<>(R.string.tax_year, taxData.getTaxYear())),
                            mapP1);
                }
            }
        }
        return mapP1;
    }

    /**
     * Maps a view status to its label resource, one per status, with UNKNOWN giving -1. viewStatus
     * never returns UNKNOWN, so statusText never passes -1 to getString.
     */
    public static final int statusTextRes(AccountActivityViewStatus $this$statusTextRes) {
        Intrinsics.checkNotNullParameter($this$statusTextRes, "<this>");
        switch ($this$statusTextRes) {
            case APPROVED:
                return R.string.approved;
            case PAID:
                return R.string.paid;
            case DENIED:
                return R.string.denied;
            case PENDING:
                return R.string.pending;
            case ACTION_REQUIRED:
                return R.string.action_required;
            case NO_ACTION:
                return R.string.no_action;
            case UNKNOWN:
                return -1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Status related attributes
     */
    public static final AccountActivityViewStatus viewStatus(AccountActivityItem $this$viewStatus) {
        Intrinsics.checkNotNullParameter($this$viewStatus, "<this>");
        AccountActivityStatus status = $this$viewStatus.getStatus();
        // Reduces the raw status to a view status. A case that breaks out of the switch ends as
        // PAID at the bottom, and no path returns the view's UNKNOWN.
        switch (status) {
            case APPROVED:
            case APPLIED_TO_UP_FRONT_DEDUCTIBLE:
            case CLAIM_ADJUSTED_REVERSED:
                return AccountActivityViewStatus.APPROVED;
            // These paid-like statuses become ACTION_REQUIRED only when the item reports that
            // action is required, and PAID otherwise.
            case PAID:
            case CLAIM_ADJUSTED_OVERPAID:
            case PARTIALLY_PAID:
            case PAID_OUT_OF_POCKET:
            case INELIGIBLE_PURCHASE_RESOLVED:
            case MATCHED_TO_CARD_TRANSACTION:
            case INELIGIBLE_PURCHASE:
                if ($this$viewStatus.isActionRequired()) {
                    return AccountActivityViewStatus.ACTION_REQUIRED;
                }
                break;
            // Partial approval needs action if attaching a receipt, marking as paid, or
            // reimbursing with a claim is available. With none of these it breaks out and ends as
            // PAID.
            case PARTIALLY_APPROVED:
                if (!$this$viewStatus.getAttachReceiptAvailable() && !$this$viewStatus.isMarkAsPaidAvailable()
                        && !$this$viewStatus.getCanBeReimbursedWithClaim()) {
                    break;
                }
                return AccountActivityViewStatus.ACTION_REQUIRED;
            case SUBMITTED_UNDER_REVIEW:
                return AccountActivityViewStatus.PENDING;
            case DENIED:
                return AccountActivityViewStatus.DENIED;
            case NEEDS_RECEIPT:
            case ELIGIBLE_FOR_REIMBURSEMENT:
                return AccountActivityViewStatus.ACTION_REQUIRED;
            // A raw UNKNOWN maps to NO_ACTION, not to the view's UNKNOWN.
            case NOT_ELIGIBLE_FOR_REIMBURSEMENT:
            case INELIGIBLE:
            case UNKNOWN:
                return AccountActivityViewStatus.NO_ACTION;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Shared exit for the paid-like statuses without required action and for a partial
        // approval with no available action.
        return AccountActivityViewStatus.PAID;
    }

    /**
     * Builds the primary row text. For the seven listed types it joins the type description and a
     * status part with " - "; other types return the raw status description.
     */
    public static final String statusText(AccountActivityItem $this$statusText, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the context is null-checked here; a null item throws when its type is read.
        AccountActivityItemType type = $this$statusText.getType();
        switch (type) {
            case HSA_TRANSACTION:
            case HSA_BILLPAY:
            case DEPOSIT:
            case INTEREST:
            case FORFEITURE:
            case MANUAL_CLAIM:
            case REFUND: {
                // Either part may be null; filterNotNull drops it before joining, so a null type
                // description leaves just the status part.
                String[] strArr = new String[2];
                strArr[0] = $this$statusText.getTypeDesc();
                Double txnOverDistAmt = $this$statusText.getTxnOverDistAmt();
                String string2;
                // A positive over-distribution amount replaces the status with the amount and an
                // overdraft distribution label; a missing one counts as none.
                if (txnOverDistAmt != null && txnOverDistAmt > 0.0d) {
                    DateTimeFormatter dateFormatter = DateFormats.shortMonthFormatter;
                    string2 = TextJoiner.concatStrings(TextJoiner.concatStrings(DateFormats.formatCurrency($this$statusText.getTxnOverDistAmt()), " - "),
                            context.getString(R.string.fx_claim_status_overdraft_distribution));
                } else {
                    // A blank status description is replaced by the localized label of viewStatus.
                    // Example: type description T, a blank description and status APPROVED give T,
                    // then " - ", then the approved label.
                    string2 = $this$statusText.getStatusDescription();
                    if (StringsKt.isBlank(string2)) {
                        string2 = context.getString(statusTextRes(viewStatus($this$statusText)));
                        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(viewStatus.textRes)");
                    }
                }
                strArr[1] = string2;
                // joinToString with no limit and an empty prefix and postfix, so the "..."
                // truncation marker is never applied.
                return CollectionsKt.joinToString(ArraysKt.filterNotNull(strArr), " - ", "", "", -1, "...", null);
            }
            default:
                return $this$statusText.getStatusDescription();
        }
    }

    /** The provider line of a compact activity row, as providerLabel. */
    public static final String getSecondaryDetail(AccountActivityItem accountActivityItem) {
        return providerLabel(accountActivityItem);
    }

    /** The status line of a compact activity row, as statusText. */
    public static final String getPrimaryDetail(AccountActivityItem accountActivityItem, Context context) {
        return statusText(accountActivityItem, context);
    }

    /** The status the row's indicator shows, as viewStatus. */
    public static final AccountActivityViewStatus getIndicatorType(AccountActivityItem accountActivityItem) {
        return viewStatus(accountActivityItem);
    }

    /** The indicator color of a status, as statusColorRes. */
    public static final int getIndicatorColor(AccountActivityViewStatus status) {
        return statusColorRes(status);
    }

    /**
     * Boxes a nonzero amount and returns null for zero; -0.0 also compares equal to 0.0, so it
     * becomes null as well.
     */
    public static final Double nullIfZero(double d) {
        if (d == 0.0d) {
            return null;
        }
        return Double.valueOf(d);
    }
}
