/*
 * Static int arrays of attribute resource ids, grouped for lookup of styled attributes, with
 * references to the app's own generated styleable arrays. The class holds no behaviour and keeps
 * all of its data in public static fields, which any code can read or write.
 */
package app.api.support;

public final class AttrIds {
    /**
     * These arrays are public and mutable. Writing to an element changes it for every reader of
     * that field for the rest of the process.
     */
    public static final int[] attrGroupA = {2130968998, 2130969123};
    public static final int[] attrGroupB = {2130969641};
    public static final int[] attrGroupC = {2130968641, 2130968644};
    /**
     * Groups D and E have the same contents but are separate array objects, so a write to one does
     * not show in the other.
     */
    public static final int[] attrGroupD = {16844086, 16844088, 16844102};
    public static final int[] attrGroupE = {16844086, 16844088, 16844102};
    public static final int[] attrGroupF = {2130968618, 2130968962, 2130968970, 2130969091, 2130969123, 2130969126, 2130969127, 2130969129, 2130969436};
    /**
     * Groups G and U hold the same single id, as do B and Y. Each is a distinct array.
     */
    public static final int[] attrGroupG = {2130969289};
    public static final int[] attrGroupH = {2130969123, 2130969701};
    public static final int[] attrGroupI = {2130969123, 2130969701};
    public static final int[] attrGroupJ = {2130969644};
    public static final int[] attrGroupK = {2130968624, 2130969697};
    public static final int[] attrGroupL = {2130968618, 2130969052, 2130969123, 2130969701};
    public static final int[] attrGroupM = {2130968939, 2130968940, 2130968941, 2130969641};
    public static final int[] attrGroupN = {2130969123, 2130969436};
    public static final int[] attrGroupO = {2130968814, 2130969641};
    public static final int[] attrGroupP = {2130969718, 2130969719, 2130969720, 2130969732};
    public static final int[] attrGroupQ = {2130969123, 2130969124, 2130969126, 2130969344, 2130969436, 2130969641};
    public static final int[] attrGroupR = {16843062, 16843063, 2130969356, 2130969413};
    public static final int[] attrGroupS = {2130969386, 2130969387, 2130969388, 2130969641};
    public static final int[] attrGroupT = {2130969435, 2130969437, 2130969438};
    public static final int[] attrGroupU = {2130969289};
    public static final int[] attrGroupV = {2130968634, 2130969420};
    /**
     * Group W holds one id that also appears in A, F, H, I, L, N and Q.
     */
    public static final int[] attrGroupW = {2130969123};
    public static final int[] attrGroupX = {16842964, 2130969045, 2130969046, 2130969531, 2130969533, 2130969641};
    public static final int[] attrGroupY = {2130969641};
    /** The styleables of the app's own views, as linked from res/values/attrs.xml. */
    public static final int[] labeledRadioButtonView = com.tds.fismobile.R.styleable.LabeledRadioButtonView;
    public static final int[] editProfileInputRow = com.tds.fismobile.R.styleable.EditProfileInputRow;
    public static final int[] autoSizeFontEditText = com.tds.fismobile.R.styleable.AutoSizeFontEditText;
    public static final int[] autoSizeFontTextView = com.tds.fismobile.R.styleable.AutoSizeFontTextView;
    public static final int[] titledSectionView = com.tds.fismobile.R.styleable.TitledSectionView;
    public static final int[] currencyEditTextView = com.tds.fismobile.R.styleable.CurrencyEditTextView;
    public static final int[] arrowedContainerView = com.tds.fismobile.R.styleable.ArrowedContainerView;
    public static final int[] horizontalLabeledContainerView = com.tds.fismobile.R.styleable.HorizontalLabeledContainerView;
    public static final int[] detailsRow = com.tds.fismobile.R.styleable.DetailsRow;
    public static final int[] sideMenuView = com.tds.fismobile.R.styleable.SideMenuView;
    public static final int[] claimDetailsRow = com.tds.fismobile.R.styleable.ClaimDetailsRow;
    public static final int[] outlineProgressBar = com.tds.fismobile.R.styleable.OutlineProgressBar;
    public static final int[] titledLinearLayout = com.tds.fismobile.R.styleable.TitledLinearLayout;
    /** The titled layout reads the same attributes as the titled linear layout. */
    public static final int[] titledLayoutAttrs = titledLinearLayout;
    /**
     * Like the fields above, this shares its array reference with the generated class, so writing
     * to either one changes both.
     */
    public static final int[] contributionByYearView = com.tds.fismobile.R.styleable.ContributionByYearView;
    public static final int[] drugTableView = com.tds.fismobile.R.styleable.DrugTableView;
    public static final int[] pharmacyTableView = com.tds.fismobile.R.styleable.PharmacyTableView;
    public static final int[] LabeledContainer = com.tds.fismobile.R.styleable.LabeledContainer;
    public static final int[] repeatedIconView = com.tds.fismobile.R.styleable.RepeatedIconView;
}
