/*
 * Declares the abstract binding for an expense details row: an icon view, start and end layouts,
 * and a bound ExpenseDetails value and row position that subclasses set. Two extra fields alias
 * the same views: summarySectionDetails and endLayout name one view, and so do arrow and iconView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;

public abstract class ExpenseDetailsBinding extends ViewDataBinding {
    public final LinearLayout summarySectionDetails;
    public final ImageView arrow;
    public static final int dirtyIndex = 0;
    public ExpenseDetails expenseDetails;
    public final ImageView iconView;
    public final LinearLayout startLayout;
    public final LinearLayout endLayout;
    public int position;

    public ExpenseDetailsBinding(Object component, View root, ImageView iconView, LinearLayout startLayout, LinearLayout endLayout) {
        super(0, root, component);
        this.summarySectionDetails = endLayout;
        this.arrow = iconView;
        this.iconView = iconView;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
    }

    public abstract void setExpenseDetails(ExpenseDetails details);

    public abstract void setPosition(int position);
}
