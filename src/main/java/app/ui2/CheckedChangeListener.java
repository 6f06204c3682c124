package app.ui2;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.LabeledRadioButtonView;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>A simple implementation of {@link RadioGroup.OnCheckedChangeListener} whose first constructor parameter is
 * an {@link InverseBindingListener}, notified before the event is forwarded to the view's own listener.</p>
 * <p>This is used with data binding to signal update when a radio button is checked.</p>
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final InverseBindingListener callback;

    public final LabeledRadioButtonView view;

    /**
     * The callback may be null; the view must be non-null by the time a change arrives.
     */
    public CheckedChangeListener(InverseBindingListener callback, LabeledRadioButtonView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        InverseBindingListener callback = this.callback;
        LabeledRadioButtonView labeledRadioButtonView = this.view;

        Intrinsics.checkNotNullParameter(labeledRadioButtonView, "$view");

        // The binding is told of the change before the view's own listener runs, so that listener
        // sees an updated bound value.
        if (callback != null) {
            callback.onChange();
        }

        RadioGroup.OnCheckedChangeListener listener = labeledRadioButtonView.getOnCheckedChangeListener();
        if (listener != null) {
            listener.onCheckedChanged(group, checkedId);
        }
    }
}
