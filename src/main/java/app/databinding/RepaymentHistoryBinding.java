/*
 * Abstract binding base for a repayment history row. It holds a checkbox, an amount text view and
 * the RepaymentHistory that subclasses receive through setRepaymentHistory.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory;

public abstract class RepaymentHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public static final int NONE;
    public RepaymentHistory repayment;
    public final TextView amountText;
    public final CheckBox checkBox;

    static {
        NONE = 0;
    }

    public RepaymentHistoryBinding(View _root, CheckBox checkBox, TextView amountText,
            Object extraField
    ) {
        super(0, _root, extraField);
        this.amountText = amountText;
        this.checkBox = checkBox;
    }

    public abstract void setRepaymentHistory(RepaymentHistory repaymentHistory);
}
