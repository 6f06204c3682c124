/*
 * Static navigation actions of the request-card screen, on a class that cannot be instantiated.
 * The action carries no arguments.
 */
package com.zenrador.fismobile.fragment.cards;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tds.fismobile.R;

/**
 * Navigation actions that leave the request-card screen.
 */
public final class RequestCardFragmentDirections {
    private RequestCardFragmentDirections() {
    }

    /**
     * Goes on to the request confirmation once an account has been chosen.
     */
    public static NavDirections acitonCardRequested() {
        return new ActionOnlyNavDirections(R.id.aciton_card_requested);
    }
}
