/*
 * Click listener for one row of the dependents list. onClick reads adapter.dependents at position
 * when the click happens, not when the listener is created, and posts that entry as the value of
 * the profile model's dependent events.
 */
package app.dialog;

import android.view.View;

import app.dependents.DependentAdapter;

/**
 * Row click of the dependents list: posts the dependent shown at position to the profile's
 * dependent events. kind names the list that created it.
 */
public final class DependentClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final DependentAdapter adapter;

    public DependentClickListener(int position, int kind, DependentAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.profileModel.getDependentEvents().setValue(this.adapter.dependents.get(this.position));
    }
}
