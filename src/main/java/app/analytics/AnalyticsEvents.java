/*
 * Holds the app's analytics event definitions as static constants. Each one pairs an event name
 * string with a ControlType, an optional AnalyticsScreen and an integer, and is built as either a
 * ControlEvent or a LevelEvent. Several name strings appear on more than one constant, which then
 * differ in control type, screen, integer or class. The closing fields are aliases that hold the
 * same instances as earlier constants. Static fields initialize in textual order, and each alias
 * is declared after the constant it copies.
 */
package app.analytics;

/**
 * Abstract and made only of static members, so it serves as a namespace of constants; writing new
 * AnalyticsEvents() would not compile.
 */
public abstract class AnalyticsEvents {

    //Menus
    public static final ControlEvent MENU_OPENED = new ControlEvent("Menu_Opened",
            ControlType.BUTTON, AnalyticsScreen.MENU, 7);

    /**
     * MENU_OPENED above carries AnalyticsScreen.MENU, but this one uses the ControlEvent
     * constructor without a screen. It is also typed NAMED_LINK rather than BUTTON.
     */
    public static final ControlEvent MENU_ITEM_OPENED = new ControlEvent("Menu_Item_Opened",
            ControlType.NAMED_LINK, 7);

    /**
     * Of the three menu events, only MENU_OPENED passes a screen; the item and close events leave
     * it out.
     */
    public static final ControlEvent MENU_CLOSED = new ControlEvent("Menu_Closed",
            ControlType.BUTTON, 7);

    //App Views
    public static final ControlEvent SCREEN_VIEW = new ControlEvent("Screen_View",
            ControlType.NAVIGATION, 7);

    /**
     * From here to FUNDING_CALCULATOR_OPENED, every constant passes its own AnalyticsScreen.
     * SCREEN_VIEW above is the only event in this group built without one.
     */
    public static final ControlEvent HOME_OPENED = new ControlEvent("Home_Opened",
            ControlType.BUTTON, AnalyticsScreen.HOME, 7);

    public static final ControlEvent CONTACT_US_INITIATED = new ControlEvent("Contact_Us_Initiated",
            ControlType.BUTTON, AnalyticsScreen.CONTACT_US, 7);

    public static final ControlEvent ACCOUNTS_OPENED = new ControlEvent("Accounts_Opened",
            ControlType.BUTTON, AnalyticsScreen.ACCOUNTS, 7);

    public static final ControlEvent SCHEDULED_PAYMENTS_OPENED = new ControlEvent("Scheduled_Payments_Opened",
            ControlType.BUTTON, AnalyticsScreen.SCHEDULED_PAYMENTS, 7);

    public static final ControlEvent FIND_CARE_OPENED = new ControlEvent("Find_Care_Opened",
            ControlType.BUTTON, AnalyticsScreen.FIND_CARE, 7);

    public static final ControlEvent FUNDING_CALCULATOR_OPENED = new ControlEvent("Funding_Calculator_Opened",
            ControlType.BUTTON, AnalyticsScreen.FUNDING_CALCULATOR, 7);

    //Opportunities
    public static final LevelEvent OPPORTUNITY_LIST_OPENED = new LevelEvent("Opportunity_List_Opened",
            ControlType.BUTTON, AnalyticsScreen.OPPORTUNITIES, 2);

    /**
     * Same name string, screen and value 2 as OPPORTUNITY_LIST_OPENED; only the control type
     * differs (NAMED_LINK against BUTTON). The two are separate objects, so an identity check
     * tells them apart but comparing name strings does not. Both use LevelEvent's four-argument
     * constructor, which skips the three-argument form's folding of values outside 1 to 3 into 0.
     */
    public static final LevelEvent OPPORTUNITY_LIST_OPENED_LINK = new LevelEvent("Opportunity_List_Opened",
            ControlType.NAMED_LINK, AnalyticsScreen.OPPORTUNITIES, 2);

    /**
     * A ControlEvent, unlike its LevelEvent neighbours, so 12 is handed to ControlEvent as given.
     * Through LevelEvent's three-argument constructor, 12 would have become 0.
     */
    public static final ControlEvent OPPORTUNITY_OPENED = new ControlEvent("Opportunity_Opened",
            ControlType.INFORMATION, 12);

    /**
     * Three-argument LevelEvent, so the screen becomes null, and 2 lies within 1 to 3 and is kept.
     * INFORMATION_EXPANDED_INLINE further down reuses this name string as a separate ControlEvent.
     */
    public static final LevelEvent INFORMATION_EXPANDED_CONTROL = new LevelEvent("Information_Expanded",
            ControlType.INFORMATION, 2);

    /**
     * Mirrors INFORMATION_EXPANDED_CONTROL: also a LevelEvent with INFORMATION, value 2 and no
     * screen.
     */
    public static final LevelEvent INFORMATION_COLLAPSED = new LevelEvent("Information_Collapsed",
            ControlType.INFORMATION, 2);

    //Message Detail
    public static final ControlEvent MESSAGE_MARKED_READ = new ControlEvent("Message_Marked_Read",
            ControlType.NAMED_LINK, 10);

    /**
     * The three message events share NAMED_LINK and value 10, carry no screen, and are the only
     * constants built with 10. MARKED_AS_UNREAD at the end holds this same instance.
     */
    public static final ControlEvent MESSAGE_MARKED_UNREAD = new ControlEvent("Message_Marked_Unread",
            ControlType.NAMED_LINK, 10);

    public static final ControlEvent MESSAGE_OPENED = new ControlEvent("Message_Opened", ControlType.NAMED_LINK,
            10);

    //Notifications Center
    public static final ControlEvent TOOLBAR_NOTIFICATION_CENTER_OPENED = new ControlEvent(
            "Toolbar_NotificationCenterOpened", ControlType.BUTTON, 7);

    /**
     * A separate object from TOOLBAR_NOTIFICATION_CENTER_OPENED, although both are screenless
     * BUTTON events with 7. OPPORTUNITIES_NOTIFICATION_CENTER_OPENED at the end points to this
     * one, not the toolbar one.
     */
    public static final ControlEvent HOME_NOTIFICATION_CENTER_OPENED = new ControlEvent(
            "Home_NotificationCenterOpened", ControlType.BUTTON, 7);

    /**
     * Both notification method events name their own screen. The opener uses NAMED_LINK with 7,
     * and the selection uses SELECTOR with 11, the only constant built with 11.
     */
    public static final ControlEvent NOTIFICATION_METHOD_SELECTOR_OPENED = new ControlEvent(
            "Notification_Method_Selector_Opened", ControlType.NAMED_LINK,
            AnalyticsScreen.NOTIFICATION_METHOD_SELECTOR, 7);

    public static final ControlEvent NOTIFICATION_METHOD_SELECTED = new ControlEvent(
            "Notification_Method_Selected", ControlType.SELECTOR,
            AnalyticsScreen.NOTIFICATION_METHOD, 11);

    /**
     * Shares the Information_Expanded string with the LevelEvent INFORMATION_EXPANDED_CONTROL but
     * is a ControlEvent with 7. Callers must pick the field, since the name string alone does not
     * decide which object they get.
     */
    public static final ControlEvent INFORMATION_EXPANDED_INLINE = new ControlEvent(
            "Information_Expanded", ControlType.INFORMATION, 7);

    //Account Activity
    public static final ControlEvent ACCOUNT_ACTIVITY_OPENED = new ControlEvent("Account_Activity_Opened",
            ControlType.BUTTON, AnalyticsScreen.ACCOUNT_ACTIVITY, 7);

    /**
     * The only constant built with 5; the filter opener below keeps the usual 7.
     */
    public static final ControlEvent ACCOUNT_ACTIVITY_FILTERED = new ControlEvent("Account_Activity_Filtered",
            ControlType.BUTTON, 5);

    public static final ControlEvent ACCOUNT_ACTIVITY_FILTER_OPENED = new ControlEvent(
            "Account_Activity_Filter_Opened", ControlType.BUTTON, 7);

    /**
     * Carries AnalyticsScreen.SUBMIT_CLAIM. ADD_RECEIPT_OPENED and HISTORICAL_ACCOUNT_OPENED that
     * follow carry no screen.
     */
    public static final ControlEvent EXPENSE_PORTAL_OPENED = new ControlEvent("Expense_Portal_Opened",
            ControlType.BUTTON, AnalyticsScreen.SUBMIT_CLAIM, 7);

    public static final ControlEvent ADD_RECEIPT_OPENED = new ControlEvent("Add_Receipt_Opened",
            ControlType.BUTTON, 7);

    public static final ControlEvent HISTORICAL_ACCOUNT_OPENED = new ControlEvent("Historical_Account_Opened",
            ControlType.BUTTON, 7);

    public static final ControlEvent ACCOUNT_ACTIVITY_MENU_EXPANDED = new ControlEvent(
            "Account_Activity_Menu_Expanded", ControlType.BUTTON, 7);

    public static final ControlEvent ACCOUNT_ACTIVITY_MENU_COLLAPSED = new ControlEvent(
            "Account_Activity_Menu_Collapsed", ControlType.BUTTON, 7);

    /**
     * The only ControlEvent built with 0; the rest of this group uses 7.
     */
    public static final ControlEvent CLAIM_DETAILS_OPENED = new ControlEvent("Claim_Details_Opened",
            ControlType.BUTTON, 0);

    /**
     * Two constants share Mark_As_Paid_Opened: this one has no screen, while
     * MARK_AS_PAID_OPENED_ACTIVITY adds ACCOUNT_ACTIVITY_MARK_AS_PAID. Choose by field to get the
     * intended screen.
     */
    public static final ControlEvent MARK_AS_PAID_OPENED = new ControlEvent("Mark_As_Paid_Opened",
            ControlType.BUTTON, 7);

    public static final ControlEvent MARK_AS_PAID_OPENED_ACTIVITY = new ControlEvent("Mark_As_Paid_Opened",
            ControlType.BUTTON, AnalyticsScreen.ACCOUNT_ACTIVITY_MARK_AS_PAID, 7);

    public static final ControlEvent CLAIM_SUMMARY_EXPANDED = new ControlEvent("Claim_Summary_Expanded",
            ControlType.BUTTON, AnalyticsScreen.ACCOUNT_ACTIVITY_CLAIM_SUMMARY, 7);

    public static final ControlEvent PROFILE_EDIT_OPENED = new ControlEvent("Profile_Edit_Opened",
            ControlType.BUTTON, AnalyticsScreen.EDIT_PROFILE, 7);

    /**
     * ADD_FAMILY_MEMBER at the end refers to this same instance.
     */
    public static final ControlEvent DEPENDENT_ADD_OPENED = new ControlEvent("Dependent_Add_Opened",
            ControlType.BUTTON, AnalyticsScreen.ADD_DEPENDENT, 7);

    public static final ControlEvent ACCOUNT_VALIDATION_OPENED = new ControlEvent("Account_Validation_Opened",
            ControlType.BUTTON, AnalyticsScreen.PROFILE_VALIDATION, 7);

    /**
     * Opening validation names PROFILE_VALIDATION, but submitting it carries no screen.
     * SUBMIT_VALIDATION at the end aliases this constant.
     */
    public static final ControlEvent ACCOUNT_VALIDATE_SUBMITTED = new ControlEvent(
            "Account_Validate_Submitted", ControlType.BUTTON, 7);

    public static final ControlEvent ADDRESS_COPIED = new ControlEvent("Address_Copied",
            ControlType.BUTTON, 7);

    /**
     * DEPENDENT_ADDED and PROFILE_EDITED both report AnalyticsScreen.PROFILE, while
     * DEPENDENT_EDITED uses DEPENDENT_PROFILE.
     */
    public static final ControlEvent DEPENDENT_ADDED = new ControlEvent("Dependent_Added",
            ControlType.BUTTON, AnalyticsScreen.PROFILE, 7);

    /**
     * PROFILE_SAVED further down holds this object, so both names yield identical data.
     */
    public static final ControlEvent PROFILE_EDITED = new ControlEvent("Profile_Edited",
            ControlType.BUTTON, AnalyticsScreen.PROFILE, 7);

    public static final ControlEvent REIMBURSEMENT_METHOD_SELECTED = new ControlEvent(
            "Reimbursement_Method_Selected", ControlType.SELECTOR, 7);

    /**
     * Carries EDIT_PROFILE, the same screen as PROFILE_EDIT_OPENED and DIRECT_DEPOSIT_ADDED.
     */
    public static final ControlEvent REIMBURSEMENT_ACCOUNT_SUBMITTED = new ControlEvent(
            "Reimbursement_Account_Submitted", ControlType.BUTTON, AnalyticsScreen.EDIT_PROFILE, 7);

    public static final ControlEvent DEPENDENT_EDITED = new ControlEvent("Dependent_Edited",
            ControlType.BUTTON, AnalyticsScreen.DEPENDENT_PROFILE, 7);

    public static final ControlEvent DEPENDENT_EDIT_OPENED = new ControlEvent("Dependent_Edit_Opened",
            ControlType.BUTTON, AnalyticsScreen.EDIT_DEPENDENT_PROFILE, 7);

    public static final ControlEvent ISSUE_DEPENDENT_CARD_REQUESTED = new ControlEvent(
            "Issue_Dependent_Card_Requested", ControlType.BUTTON, 7);

    //Cards
    public static final ControlEvent CARD_FLIPPED = new ControlEvent("Card_Flipped",
            ControlType.BUTTON, 7);

    /**
     * Card flipping, activation and PIN viewing are screenless. Only the lost or stolen and
     * request card events pass a screen.
     */
    public static final ControlEvent CARD_ACTIVATE_SUBMITTED = new ControlEvent("Card_Activate_Submitted",
            ControlType.BUTTON, 7);

    public static final ControlEvent CARD_VIEW_PIN = new ControlEvent("Card_View_Pin", ControlType.BUTTON,
            7);

    public static final ControlEvent CARD_LOST_OR_STOLEN = new ControlEvent("Card_Lost_Or_Stolen",
            ControlType.BUTTON, AnalyticsScreen.CARDS_LOST_STOLEN, 7);

    /**
     * The reissue request and CARD_REQUEST_SUBMITTED both lead back to AnalyticsScreen.CARDS.
     * Their initiating events name CARDS_LOST_STOLEN and CARD_REQUEST.
     */
    public static final ControlEvent CARD_LOST_OR_STOLEN_REISSUE_REQUESTED = new ControlEvent(
            "Card_Lost_Or_Stolen_Reissue_Requested", ControlType.BUTTON, AnalyticsScreen.CARDS, 7);

    public static final ControlEvent CARD_REQUEST_INITIATED = new ControlEvent("Card_Request_Initiated",
            ControlType.BUTTON, AnalyticsScreen.CARD_REQUEST, 7);

    public static final ControlEvent CARD_REQUEST_SUBMITTED = new ControlEvent("Card_Request_Submitted",
            ControlType.BUTTON, AnalyticsScreen.CARDS, 7);

    //Account Objects
    public static final ControlEvent ACCOUNT_SUMMARY_EXPANDED = new ControlEvent(
            "Account_Summary_Expanded", ControlType.BUTTON, 7);

    public static final ControlEvent ACCOUNTS_SHOW_YEARS = new ControlEvent("Accounts_Show_Years",
            ControlType.NAMED_LINK, 7);

    public static final ControlEvent ACCOUNT_SUMMARY_COLLAPSED = new ControlEvent(
            "Account_Summary_Collapsed", ControlType.BUTTON, 7);

    /**
     * Account_View_Opened is built twice with the same name and NAMED_LINK control.
     * ACCOUNT_VIEW_OPENED_LINK differs only in its integer, 1 instead of 7.
     */
    public static final ControlEvent ACCOUNT_VIEW_OPENED = new ControlEvent("Account_View_Opened",
            ControlType.NAMED_LINK, 7);

    public static final ControlEvent ACCOUNT_VIEW_OPENED_LINK = new ControlEvent("Account_View_Opened",
            ControlType.NAMED_LINK, 1);

    /**
     * These two scroll events are the only NAVIGATION controls besides SCREEN_VIEW.
     */
    public static final ControlEvent ACCOUNT_VIEW_SCROLLED = new ControlEvent("Account_View_Scrolled",
            ControlType.NAVIGATION, 7);

    public static final ControlEvent ACCOUNT_CAROUSEL_SCROLLED = new ControlEvent(
            "Account_Carousel_Scrolled", ControlType.NAVIGATION, 7);

    //HSA
    public static final ControlEvent HSA_LIMIT_SELECTED = new ControlEvent("HSA_Limit_Selected",
            ControlType.SELECTOR, 7);

    /**
     * The contribution events carry the screens MAKE_CONTRIBUTION, CONTRIBUTION_DATE,
     * CONTRIBUTION_PREVIEW and CONTRIBUTION_CONFIRMATION. DATE_SELECTED points back to
     * MAKE_CONTRIBUTION.
     */
    public static final ControlEvent HSA_CONTRIBUTION_INITIATED = new ControlEvent(
            "HSA_Contribution_Initiated", ControlType.BUTTON, AnalyticsScreen.MAKE_CONTRIBUTION, 7);

    /**
     * The account edit events use the bill pay withdrawal screens:
     * BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT on opening and BILL_PAY_WITHDRAWAL_ACCOUNT once edited.
     */
    public static final ControlEvent ACCOUNT_EDIT_OPENED = new ControlEvent("Account_Edit_Opened",
            ControlType.BUTTON, AnalyticsScreen.BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT, 7);

    public static final ControlEvent ACCOUNT_TYPE_SELECTED = new ControlEvent("Account_Type_Selected",
            ControlType.SELECTOR, 7);

    public static final ControlEvent ACCOUNT_EDITED = new ControlEvent("Account_Edited",
            ControlType.BUTTON, AnalyticsScreen.BILL_PAY_WITHDRAWAL_ACCOUNT, 7);

    public static final ControlEvent DATE_SELECTOR_OPENED = new ControlEvent("Date_Selector_Opened",
            ControlType.BUTTON, AnalyticsScreen.CONTRIBUTION_DATE, 7);

    public static final ControlEvent HSA_CONTRIBUTION_PREVIEW_OPENED = new ControlEvent(
            "HSA_Contribution_Preview_Opened", ControlType.BUTTON, AnalyticsScreen.CONTRIBUTION_PREVIEW, 7);

    public static final ControlEvent DATE_SELECTED = new ControlEvent("Date_Selected", ControlType.SELECTOR,
            AnalyticsScreen.MAKE_CONTRIBUTION, 7);

    /**
     * The only constant built with 8; the other contribution events use 7.
     */
    public static final ControlEvent HSA_CONTRIBUTION_SUBMITTED = new ControlEvent(
            "HSA_Contribution_Submitted", ControlType.BUTTON, AnalyticsScreen.CONTRIBUTION_CONFIRMATION, 8);

    public static final ControlEvent HSA_CONTRIBUTION_YEAR_SELECTED = new ControlEvent(
            "HSA_Contribution_Year_Selected", ControlType.SELECTOR, 7);

    /**
     * The receipt source events are screenless BUTTON controls, and CAMERA_PERMISSION_SELECTED is
     * the one SELECTOR among them.
     */
    public static final ControlEvent ADD_RECEIPT_CAMERA_IMAGE_SELECTED = new ControlEvent(
            "Add_Receipt_Camera_Image_Selected", ControlType.BUTTON, 7);

    public static final ControlEvent ADD_RECEIPT_GALLERY_IMAGE_SELECTED = new ControlEvent(
            "Add_Receipt_Gallery_Image_Selected", ControlType.BUTTON, 7);

    public static final ControlEvent ADD_RECEIPT_FILE_SELECTED = new ControlEvent(
            "Add_Receipt_File_Selected", ControlType.BUTTON, 7);

    public static final ControlEvent ADD_RECEIPT_CAMERA_PERMISSION_DENIED = new ControlEvent(
            "Add_Receipt_Camera_Permission_Denied", ControlType.BUTTON, 7);

    /**
     * cameraPermissionSelected further down names this same instance.
     */
    public static final ControlEvent CAMERA_PERMISSION_SELECTED = new ControlEvent(
            "Camera_Permission_Selected", ControlType.SELECTOR, 7);

    public static final ControlEvent UPLOAD_FILE_SELECTED = new ControlEvent("Upload_File_Selected",
            ControlType.BUTTON, 7);

    //Eligible Care
    public static final ControlEvent PRIMARY_CARE_SELECTED = new ControlEvent("Primary_Care_Selected",
            ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 7);

    /**
     * PROCEDURE_SELECTED and SPECIALIST_SELECTED carry FIND_CARE_TYPE_SEARCH. Primary care, urgent
     * care, drug prices and pharmacy carry FIND_CARE_SEARCH.
     */
    public static final ControlEvent PROCEDURE_SELECTED = new ControlEvent("Procedure_Selected",
            ControlType.BUTTON, AnalyticsScreen.FIND_CARE_TYPE_SEARCH, 7);

    public static final ControlEvent SPECIALIST_SELECTED = new ControlEvent("Specialist_Selected",
            ControlType.BUTTON, AnalyticsScreen.FIND_CARE_TYPE_SEARCH, 7);

    public static final ControlEvent URGENT_CARE_FACILITY_SELECTED = new ControlEvent(
            "Urgent_Care_Facility_Selected", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 7);

    public static final ControlEvent DRUG_PRICES_SELECTED = new ControlEvent("Drug_Prices_Selected",
            ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 7);

    public static final ControlEvent PHARMACY_SELECTED = new ControlEvent("Pharmacy_Selected",
            ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 7);

    public static final ControlEvent TYPE_OF_CARE_SELECTOR_OPENED = new ControlEvent(
            "Type_Of_Care_Selector_Opened", ControlType.BUTTON, AnalyticsScreen.FIND_CARE, 7);

    /**
     * SEARCH controls carry no screen. Each search is paired with a selector-opened BUTTON that
     * names FIND_CARE_SEARCH.
     */
    public static final ControlEvent PROCEDURE_SEARCHED = new ControlEvent("Procedure_Searched",
            ControlType.SEARCH, 7);

    public static final ControlEvent PROCEDURE_SELECTOR_OPENED = new ControlEvent(
            "Procedure_Selector_Opened", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 7);

    public static final ControlEvent SPECIALTY_SEARCHED = new ControlEvent("Specialty_Searched",
            ControlType.SEARCH, 7);

    public static final ControlEvent SPECIALTY_SELECTOR_OPENED = new ControlEvent(
            "Specialty_Selector_Opened", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 7);

    /**
     * The two search submissions are the only constants built with 6.
     */
    public static final ControlEvent FIND_CARE_SEARCH_SUBMITTED = new ControlEvent(
            "Find_Care_Search_Submitted", ControlType.BUTTON, 6);

    public static final ControlEvent FIND_PHARMACY_SEARCH_SUBMITTED = new ControlEvent(
            "Find_Pharmacy_Search_Submitted", ControlType.BUTTON, 6);

    /**
     * Three-argument LevelEvent: the screen is null, and 3 lies within 1 to 3 and is kept.
     * CARE_PROVIDER_CALL_INITIATED_ALT reuses this name as a ControlEvent with 4.
     */
    public static final LevelEvent CARE_PROVIDER_CALL_INITIATED = new LevelEvent(
            "Care_Provider_Call_Initiated", ControlType.NAMED_LINK, 3);

    /**
     * PRESCRIPTION_SAVINGS_CARD_OPENED_ALT repeats the name, control and GOODBUY_RX screen with 4
     * instead of 7. The alias SAVINGS_CARD_OPENED refers to this 7 version.
     */
    public static final ControlEvent PRESCRIPTION_SAVINGS_CARD_OPENED = new ControlEvent(
            "Prescription_Savings_Card_Opened", ControlType.BUTTON,
            AnalyticsScreen.GOODBUY_RX, 7);

    /**
     * ADD_PRESCRIPTION_OPENED and EDIT_PRESCRIPTION_OPENED both carry
     * MEDICINE_CABINET_ADD_PRESCRIPTION. PRESCRIPTION_DETAILS_OPENED is the one with
     * MEDICINE_CABINET_EDIT_PRESCRIPTION.
     */
    public static final ControlEvent ADD_PRESCRIPTION_OPENED = new ControlEvent("Add_Prescription_Opened",
            ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET_ADD_PRESCRIPTION, 7);

    public static final ControlEvent PRESCRIPTION_DETAILS_OPENED = new ControlEvent("Prescription_Details_Opened",
            ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET_EDIT_PRESCRIPTION, 7);

    public static final ControlEvent EDIT_PHARMACY_OPENED = new ControlEvent("Edit_Pharmacy_Opened",
            ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET_ADD_PHARMACY, 7);

    /**
     * RADIUS_DIALOG_OPENED at the end is this same object.
     */
    public static final ControlEvent SEARCH_RADIUS_SELECTOR_OPENED = new ControlEvent(
            "Search_Radius_Selector_Opened", ControlType.BUTTON, 7);

    public static final ControlEvent EDIT_PRESCRIPTION_OPENED = new ControlEvent("Edit_Prescription_Opened",
            ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET_ADD_PRESCRIPTION, 7);

    public static final ControlEvent DELETE_PRESCRIPTION_SUBMITTED = new ControlEvent(
            "Delete_Prescription_Submitted", ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET, 7);

    public static final ControlEvent CHECK_PRESCRIPTION_SAVINGS_OPENED = new ControlEvent(
            "Check_Prescription_Savings_Opened", ControlType.BUTTON,
            AnalyticsScreen.MEDICINE_CABINET_DRUG_SEARCH, 7);

    public static final ControlEvent PRESCRIPTION_SEARCHED = new ControlEvent("Prescription_Searched",
            ControlType.SEARCH, 7);

    /**
     * ADD_PRESCRIPTION_FORM_OPENED aliases this screenless event, not ADD_PRESCRIPTION_OPENED, so
     * those two names refer to different objects.
     */
    public static final ControlEvent PRESCRIPTION_SELECTED = new ControlEvent("Prescription_Selected",
            ControlType.BUTTON, 7);

    /**
     * Adding and cancelling a prescription both carry MEDICINE_CABINET and value 2.
     */
    public static final ControlEvent PRESCRIPTION_ADDED = new ControlEvent("Prescription_Added",
            ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET, 2);

    public static final ControlEvent PRESCRIPTION_ADD_CANCELED = new ControlEvent("Prescription_Add_Canceled",
            ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET, 2);

    public static final ControlEvent PHARMACY_SEARCH_SUBMITTED = new ControlEvent("Pharmacy_Search_Submitted",
            ControlType.BUTTON, 7);

    public static final ControlEvent PHARMACY_CHANGED = new ControlEvent("Pharmacy_Changed", ControlType.BUTTON, 7);

    /**
     * Also exposed under the lower-camel names locationPermissionAllowed and
     * locationPermissionDenied further down.
     */
    public static final ControlEvent LOCATION_PERMISSION_ALLOWED = new ControlEvent("Location_Permission_Allowed",
            ControlType.BUTTON, 7);

    public static final ControlEvent LOCATION_PERMISSION_DENIED = new ControlEvent("Location_Permission_Denied",
            ControlType.BUTTON, 7);

    public static final ControlEvent PRESCRIPTION_SEARCH_SUBMITTED = new ControlEvent(
            "Prescription_Search_Submitted", ControlType.BUTTON,
            AnalyticsScreen.MEDICINE_CABINET_DRUG_SEARCH_RESULTS, 7);

    public static final ControlEvent INSURANCE_CARRIER_SEARCHED = new ControlEvent("Insurance_Carrier_Searched",
            ControlType.SEARCH, 7);

    public static final ControlEvent INSURANCE_CARRIER_SELECTED = new ControlEvent("Insurance_Carrier_Selected",
            ControlType.BUTTON, 7);

    public static final ControlEvent INSURANCE_PLAN_SEARCHED = new ControlEvent("Insurance_Plan_Searched",
            ControlType.SEARCH, 7);

    /**
     * Insurance searches carry no screen. Choosing a plan names INSURANCE_CONFIRM_PROVIDER, and
     * confirming names INSURANCE_SUCCESS with 9, the only constant built with 9.
     */
    public static final ControlEvent INSURANCE_PLAN_SELECTED = new ControlEvent("Insurance_Plan_Selected",
            ControlType.BUTTON, AnalyticsScreen.INSURANCE_CONFIRM_PROVIDER, 7);

    public static final ControlEvent INSURANCE_PLAN_CONFIRMED = new ControlEvent("Insurance_Plan_Confirmed",
            ControlType.BUTTON, AnalyticsScreen.INSURANCE_SUCCESS, 9);

    /**
     * Both delivery method choices are screenless SELECTOR events with 7.
     */
    public static final ControlEvent STATEMENT_DELIVERY_METHOD_SELECTED = new ControlEvent(
            "Statement_Delivery_Method_Selected", ControlType.SELECTOR, 7);

    public static final ControlEvent TAX_FORM_DELIVERY_METHOD_SELECTED = new ControlEvent(
            "Tax_Form_Delivery_Method_Selected", ControlType.SELECTOR, 7);

    public static final ControlEvent SMS_REGISTRATION_SUBMITTED = new ControlEvent("SMS_Registration_Submitted",
            ControlType.BUTTON, 7);

    public static final ControlEvent EMAIL_ADDRESS_SUBMITTED = new ControlEvent("Email_Address_Submitted",
            ControlType.BUTTON, 7);

    public static final ControlEvent GEOLOCATION_PERMISSION_SELECTED = new ControlEvent(
            "Geolocation_Permission_Selected", ControlType.BUTTON, 7);

    //Funding Calculator
    public static final ControlEvent FUNDING_USER_EXPANDED = new ControlEvent("Funding_User_Expanded",
            ControlType.BUTTON, 7);

    /**
     * Opening the conditions editor names FUNDING_CALC_EDIT_CONDITIONS. USER_CONDITIONS_EDITED
     * returns to FUNDING_CALCULATOR with 3, and CONDITIONS_SELECTED aliases it.
     */
    public static final ControlEvent USER_CONDITIONS_EDIT_OPENED = new ControlEvent(
            "User_Conditions_Edit_Opened", ControlType.BUTTON,
            AnalyticsScreen.FUNDING_CALC_EDIT_CONDITIONS, 7);

    public static final ControlEvent USER_CONDITIONS_EDITED = new ControlEvent("User_Conditions_Edited",
            ControlType.BUTTON, AnalyticsScreen.FUNDING_CALCULATOR, 3);

    public static final ControlEvent PRESCRIPTION_SAVINGS_CARD_OPENED_ALT = new ControlEvent(
            "Prescription_Savings_Card_Opened", ControlType.BUTTON,
            AnalyticsScreen.GOODBUY_RX, 4);

    /**
     * A ControlEvent, so its 4 bypasses the LevelEvent 1-to-3 check that
     * CARE_PROVIDER_CALL_INITIATED goes through.
     */
    public static final ControlEvent CARE_PROVIDER_CALL_INITIATED_ALT = new ControlEvent(
            "Care_Provider_Call_Initiated", ControlType.NAMED_LINK, 4);

    public static final ControlEvent PRESCRIPT_SAVINGS_CARD_ADDED_TO_WALLET = new ControlEvent(
            "Prescript_Savings_Card_Added_To_Wallet",
            ControlType.BUTTON, 7);

    public static final ControlEvent RATING_INITIATED = new ControlEvent("Rating_Initiated",
            ControlType.BUTTON, 7);

    public static final ControlEvent RATING_DENIED = new ControlEvent("Rating_Denied",
            ControlType.BUTTON, 7);

    public static final ControlEvent FAQ_EXPANDED = new ControlEvent("FAQ_Expanded",
            ControlType.NAMED_LINK, 7);

    /**
     * BIOMETRIC_LOGIN_TOGGLED aliases this SELECTOR event.
     */
    public static final ControlEvent BIOMETRIC_LOGIN_SELECTED = new ControlEvent("Biometric_Login_Selected",
            ControlType.SELECTOR, 7);

    public static final ControlEvent USERNAME_CLEAR_INITIATED = new ControlEvent("Username_Clear_Initiated",
            ControlType.BUTTON, 7);

    public static final ControlEvent DELETE_ACCOUNT_INITIATED = new ControlEvent("Delete_Acount_Initiated",
            ControlType.BUTTON, 7);

    public static final ControlEvent FEEDBACK_SENT = new ControlEvent("Feedback_Sent", ControlType.BUTTON, 7);

    public static final ControlEvent CALL_US_INITIATED = new ControlEvent("Call_Us_Initiated",
            ControlType.NAMED_LINK, 7);

    /**
     * Three-argument LevelEvent with 0: since 0 lies outside 1 to 3, the fallback yields 0 again,
     * and the screen is null. ADMINISTRATOR_CALL_INITIATED behaves the same way.
     */
    public static final LevelEvent RESEND_CREDENTIALS_INITIATED = new LevelEvent("Resend_Credentials_Initiated",
            ControlType.BUTTON, 0);

    public static final LevelEvent ADMINISTRATOR_CALL_INITIATED = new LevelEvent("Administrator_Call_Initiated",
            ControlType.NAMED_LINK, 0);

    //Eligibility
    public static final ControlEvent ELIGIBILITY_SCAN_INITIATED = new ControlEvent(
            "Eligibility_Scan_Initiated", ControlType.BUTTON, 7);

    /**
     * Passes 1, which the three-argument LevelEvent constructor keeps; a value such as 5 here
     * would become 0.
     */
    public static final LevelEvent ITEM_ELIGIBILITY = new LevelEvent("Item_Eligibility", ControlType.BUTTON,
            1);

    public static final ControlEvent DIRECT_DEPOSIT_ADDED = new ControlEvent("Direct_Deposit_Added",
            ControlType.BUTTON, AnalyticsScreen.EDIT_PROFILE, 7);

    // The permission results as the activities name them.
    public static final ControlEvent locationPermissionAllowed = LOCATION_PERMISSION_ALLOWED;
    /**
     * Each alias reads its target while the class initializes. Aliases must stay below their
     * targets, because a simple-name forward reference in a static initializer does not compile.
     */
    public static final ControlEvent locationPermissionDenied = LOCATION_PERMISSION_DENIED;
    public static final ControlEvent cameraPermissionSelected = CAMERA_PERMISSION_SELECTED;

    // The profile and card screens' events.
    public static final ControlEvent PROFILE_SAVED = PROFILE_EDITED;

    /**
     * The withdrawal account events are screenless BUTTON controls. REPLACE_CARD_ACCOUNT_SELECTED
     * names CARD_REQUEST, like CARD_REQUEST_INITIATED.
     */
    public static final ControlEvent WITHDRAWAL_ACCOUNT_SCREEN_OPENED = new ControlEvent(
            "Withdrawal_Account_Screen_Opened", ControlType.BUTTON, 7);

    public static final ControlEvent WITHDRAWAL_ACCOUNT_HELP_EXPANDED = new ControlEvent(
            "Withdrawal_Account_Help_Expanded", ControlType.BUTTON, 7);

    public static final ControlEvent REPLACE_CARD_ACCOUNT_SELECTED = new ControlEvent(
            "Replace_Card_Account_Selected", ControlType.SELECTOR, AnalyticsScreen.CARD_REQUEST, 7);

    // Names some callers use for the events above.
    public static final ControlEvent MARKED_AS_READ = MESSAGE_MARKED_READ;

    /**
     * An alias holds the same reference as its target, so MARKED_AS_UNREAD ==
     * MESSAGE_MARKED_UNREAD is true.
     */
    public static final ControlEvent MARKED_AS_UNREAD = MESSAGE_MARKED_UNREAD;

    public static final ControlEvent RADIUS_DIALOG_OPENED = SEARCH_RADIUS_SELECTOR_OPENED;

    public static final ControlEvent SAVINGS_CARD_OPENED = PRESCRIPTION_SAVINGS_CARD_OPENED;

    /**
     * Points to PRESCRIPTION_SELECTED, whose name string is Prescription_Selected, not to
     * ADD_PRESCRIPTION_OPENED.
     */
    public static final ControlEvent ADD_PRESCRIPTION_FORM_OPENED = PRESCRIPTION_SELECTED;

    public static final ControlEvent BIOMETRIC_LOGIN_TOGGLED = BIOMETRIC_LOGIN_SELECTED;

    /**
     * Resolves to USER_CONDITIONS_EDITED, carrying FUNDING_CALCULATOR and 3.
     */
    public static final ControlEvent CONDITIONS_SELECTED = USER_CONDITIONS_EDITED;

    /**
     * Resolves to the home opener, not TOOLBAR_NOTIFICATION_CENTER_OPENED.
     */
    public static final ControlEvent OPPORTUNITIES_NOTIFICATION_CENTER_OPENED = HOME_NOTIFICATION_CENTER_OPENED;

    /**
     * Typed LevelEvent because its target is. VIEW_ALL_CLICKED gets the NAMED_LINK variant, and
     * OPPORTUNITIES below gets the BUTTON one.
     */
    public static final LevelEvent OPPORTUNITIES_VIEW_ALL_CLICKED = OPPORTUNITY_LIST_OPENED_LINK;

    public static final LevelEvent OPPORTUNITIES = OPPORTUNITY_LIST_OPENED;

    public static final ControlEvent ADD_FAMILY_MEMBER = DEPENDENT_ADD_OPENED;

    public static final ControlEvent SUBMIT_VALIDATION = ACCOUNT_VALIDATE_SUBMITTED;
}
