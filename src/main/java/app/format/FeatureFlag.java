package app.format;

/**
 * Each constant's flag is one bit chosen by its position, so appending new constants at the end
 * keeps existing values, while reordering or inserting changes every later flag.
 */
public enum FeatureFlag implements Flagged<Long> {

    ClaimEntry,

    /**
     * Upload receipts for claims
     */
    ReceiptUpload,

    /**
     * Pay a provider directly
     */
    PayProvider,

    EmailUpdates,

    EmailAdmin,

    AccessDependentInfo,

    /**
     * Allow participants (or authorized dependents)
     * to request a new card
     */
    RequestNewCard,

    /**
     * Give participants access to change their contact information and communication preferences
     */
    UpdateDemoInfo,

    UpdateDirectDepositInfo,

    ViewDirectDepositInfo,

    /**
     * Show cross over claims
     */
    ClaimsCrossOver,

    /**
     * Show communication settings
     */
    CommunicationSelection,

    /**
     * Whether to show employee self-creation
     */
    AllowEmpeSelfCreation,

    /**
     * Whether to display the 'edit auto-reimbursement settings' buttons
     */
    UpdateAutoReimbSettings,

    /**
     * Whether to display the 'Add a dependent' link
     */
    AddDependent,

    /**
     * Whether to show link dependent account
     */
    LinkDependentAccount,

    /**
     * Whether to allow a card to be ordered for a dependent
     */
    CreateDependentCard,

    /**
     * Require participants to enter DOBSSN in order to add or update dependents
     */
    RequireDependentDOBSSN,

    CardReimbursement,

    IsEligibleEnroll,

    /**
     * Classify accounts
     */
    GetAcctClassification,

    GetInnoPartners,

    GetParticipantPortalAccessInfo,

    EmployerNoDebitCard,

    DirectDepositBankAccountValidation,

    NorveLio,
    OfflineSAAuthenticationToken,
    SAFeatureOnOff,
    ParticipantTransaction;

    @Override
    public Long getFlag() {
        // The ordinal picks the bit: ClaimEntry is 1, ReceiptUpload is 2, PayProvider is 4. A long
        // holds only 64 distinct bits, so a 65th constant would wrap around to bit 0.
        return 1L << this.ordinal();
    }
}
