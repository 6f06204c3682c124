/*
 * Holds one prescription saving offer: a required saving option, the current and new pharmacy, the
 * current and generic drug, and the new price, all fixed at construction. describeDrug and
 * annualSavings both read the current drug first and fall back to the generic drug, so a model
 * with only a generic drug still yields text and savings. equals, hashCode and toString cover all
 * six fields, which makes the model a value type.
 */
package app.prescription.viewmodel;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption;

import kotlin.math.MathKt;

import java.util.Arrays;
import java.util.regex.Pattern;

import app.util.TextJoiner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles processing of savings data
 */
public final class SavingsModel {

    public final PrescriptionSavingOption savingsOption;
    public final PrescriptionPharmacy currentPharmacy;
    public final PrescriptionPharmacy newPharmacy;
    public final PrescriptionDrug currentDrug;
    public final PrescriptionDrug genericDrug;
    public final double newPrice;

    public SavingsModel(PrescriptionSavingOption savingsOption, PrescriptionPharmacy currentPharmacy, PrescriptionPharmacy newPharmacy, PrescriptionDrug currentDrug, PrescriptionDrug genericDrug, double newPrice) {
        // Only savingsOption is checked here. The pharmacies and drugs may be null, and
        // describeDrug, annualSavings, equals and hashCode each allow for that.
        Intrinsics.checkNotNullParameter(savingsOption, "savingsOption");
        this.savingsOption = savingsOption;
        this.currentPharmacy = currentPharmacy;
        this.newPharmacy = newPharmacy;
        this.currentDrug = currentDrug;
        this.genericDrug = genericDrug;
        this.newPrice = newPrice;
    }

    /** Name, strength and quantity of the drug, comma separated. */
    public final String describeDrug() {

        PrescriptionDrug medication = this.currentDrug;

        Pattern pattern;

        // With neither drug present the description is the empty string.
        if (medication == null) {
            medication = this.genericDrug;
            if (medication == null) {
                return "";
            }
        }

        String name = medication.getName();
        String strength = medication.getStrength();
        String quantity = null;
        Number packageSize = medication.getPackageSize();
        if (packageSize != null) {
            double size = packageSize.doubleValue();
            String sizeText;
            // Whole sizes print without decimals and other sizes with two places in the default
            // locale, so 30.0 gives "qty 30" and 2.5 gives "qty 2.50".
            if (size == 0.0) {
                sizeText = "0";
            } else if (size % 1 == 0.0) {
                sizeText = String.valueOf(MathKt.roundToInt(size));
            } else {
                sizeText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(size)}, 1));
                Intrinsics.checkNotNullExpressionValue(sizeText, "format(format, *args)");
            }
            quantity = TextJoiner.concatStrings("qty ", sizeText);
        }

        // Null parts and a blank strength are left out, and the rest are joined with ", " with no
        // length limit; a name "Tab", a strength of spaces and a size of 30 give "Tab, qty 30".
        String details = CollectionsKt.joinToString(
                ArraysKt.filterNotNull(new String[]{
                        name,
                        strength == null || StringsKt.isBlank(StringsKt.trim(strength).toString()) ?
                                null : strength,
                        quantity
                }),
                ", ",
                "",
                "",
                -1,
                "...",
                null
        );
        pattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        // Each run of whitespace, including one inside the name or strength, becomes a single
        // space before the ends are trimmed, so "Tab   X" becomes "Tab X".
        String collapsed = pattern.matcher(details).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsed, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return StringsKt.trim(collapsed).toString();
    }

    public final PrescriptionSavingOption getSavingOption() {
        return this.savingsOption;
    }

    public final double annualSavings() {
        PrescriptionDrug drug = this.currentDrug;
        if (drug == null) {
            drug = this.genericDrug;
        }
        if ((drug != null)) {
            // Savings are drugs per year times the price gap, for example 12 × (40 − 25) = 180. A
            // new price above the current one gives a negative value.
            return (((double) drug.getDrugsPerYear()) *
                    (Double.valueOf(drug.getPrice()).doubleValue() - this.newPrice));
        }
        // Without any drug the savings are zero.
        return (double) 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavingsModel)) {
            return false;
        }
        SavingsModel savingsModel = (SavingsModel) obj;
        // savingsOption is compared by reference, while the other objects use null-safe equals.
        if (this.savingsOption != savingsModel.savingsOption) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPharmacy, savingsModel.currentPharmacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPharmacy, savingsModel.newPharmacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentDrug, savingsModel.currentDrug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genericDrug, savingsModel.genericDrug)) {
            return false;
        }
        // Boxing compares the prices with Double.equals, so NaN matches NaN while 0.0 and -0.0
        // differ, which keeps this in step with Double.hashCode below.
        if (!Intrinsics.areEqual((Object) this.newPrice, (Object) savingsModel.newPrice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field folds in with factor 31 and a null field adds 0, matching equals field for
        // field. savingsOption needs no null check because the constructor rejects null.
        int hashCode = this.savingsOption.hashCode() * 31;
        PrescriptionPharmacy prescriptionPharmacy = this.currentPharmacy;
        int hashCode2 = (hashCode + (prescriptionPharmacy == null ? 0 : prescriptionPharmacy.hashCode())) * 31;
        PrescriptionPharmacy prescriptionPharmacy2 = this.newPharmacy;
        int hashCode3 = (hashCode2 + (prescriptionPharmacy2 == null ? 0 : prescriptionPharmacy2.hashCode())) * 31;
        PrescriptionDrug prescriptionDrug = this.currentDrug;
        int hashCode4 = (hashCode3 + (prescriptionDrug == null ? 0 : prescriptionDrug.hashCode())) * 31;
        PrescriptionDrug prescriptionDrug2 = this.genericDrug;
        return Double.hashCode(this.newPrice) + ((hashCode4 + (prescriptionDrug2 == null ? 0 : prescriptionDrug2.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SavingsModel(savingsOption=" + this.savingsOption + ", currentPharmacy=" + this.currentPharmacy + ", newPharmacy=" + this.newPharmacy + ", currentDrug=" + this.currentDrug + ", genericDrug=" + this.genericDrug + ", newPrice=" + this.newPrice + ')';
    }
}
