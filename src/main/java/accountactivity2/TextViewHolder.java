/*
 * Wraps one TextView as a RecyclerView holder; the same view is both the item view and the
 * textView field.
 */
package accountactivity2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for a single {@link TextView}.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
