/*
 * Holds the checkbox row binding whose checkBox and label AccountActivityAdapter2 fills for one
 * activity item.
 */
package app.repayment;

import app.databinding.CheckBoxBinding;

public final class ActivityItemViewHolder extends BaseActivityViewHolder {

    public final CheckBoxBinding binding;

    public ActivityItemViewHolder(CheckBoxBinding checkBoxBinding) {
        super(checkBoxBinding);
        this.binding = checkBoxBinding;
    }
}
