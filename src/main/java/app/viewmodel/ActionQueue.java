/*
 * Holds navigation actions, each a function taking a NavController, in a LiveData list. The list
 * starts as an empty LinkedList, so its first value is an empty list rather than null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.List;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

/**
 * An observable queue of [NavController] actions.
 */
public final class ActionQueue {
    public final MutableLiveData<List<Function1<NavController, Object>>> pendingActions;

    public ActionQueue() {
        this.pendingActions = new MutableLiveData<>(new LinkedList());
    }
}
