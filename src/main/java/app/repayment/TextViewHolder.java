/*
 * Header row holder whose root view is itself the TextView. onBind shows an ActivityFilter's
 * label, which the item-row constructor leaves null.
 */
package app.repayment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.label = textView;
    }

    /** Shows the section header text of the row. */
    public final void onBind(ActivityFilter row) {
        this.label.setText(row.label);
    }
}
