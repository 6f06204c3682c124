/*
 * Holder whose root view is itself a TextView, kept in textView with a fixed view type of 0.
 */
package filterdialog;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder2 extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final TextView textView;

    public TextViewHolder2(TextView view) {
        super(view);
        this.textView = view;
    }
}
