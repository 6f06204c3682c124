/*
 * Gives each bindable property name a fixed integer id that data binding uses to tell listeners
 * which property changed.
 */
package com.tds.fismobile;

/**
 * Data binding property ids: _all is 0; birthDate and relationship carry the ids that the
 * birth date and relationship pickers notify (19, 12), stateCode the one the beneficiary form's
 * State row listens for (79).
 */
public class BR {
    /**
     * Sending 0 tells listeners that every property changed at once.
     */
    public static final int _all = 0;
    public static final int accountName = 1;
    public static final int accountNumber = 2;
    public static final int allowEdit = 3;
    /**
     * Ids need not follow field order, but they must stay distinct, or a change to one name would
     * reach listeners of another.
     */
    public static final int birthDate = 19;
    public static final int canAddBeneficiary = 5;
    public static final int hasContingent = 6;
    public static final int hasDependent = 7;
    public static final int hasPrimary = 8;
    public static final int isContingent = 9;
    public static final int isDependent = 10;
    public static final int isHsa = 11;
    public static final int isPrimary = 88;
    public static final int isSecondary = 13;
    public static final int relationship = 12;
    public static final int stateCode = 79;
}
