/*
 * Expandable row whose header holds a labelled checkbox, an edit button and an open/closed
 * indicator, above a content container and a conditions container. The indicator's checked state
 * is the expanded state. When that state changes through the indicator's own listener,
 * onCheckedChanged shows or hides the content, raises or lowers the header, and tells the
 * OnExpandListener. setExpanded changes the same state without those side effects. The checkbox's
 * selection is separate and goes only to the listener given to setCheckedChangedListener.
 */
package app.funding.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tds.fismobile.R;

import quanotix.ExpandOrClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.animation.LayoutTransition;

public final class DependentItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    public final TextView editButton;
    public final CheckBox dependentCheckbox;
    public final LinearLayout conditionsContainer;
    public final LinearLayout contentContainer;
    public final CheckBox openClosedIndicator;
    public OnExpandListener onExpandListener;
    public final ViewGroup header;

    public DependentItemView(Context context) {
        super(context, null, 0);
        LayoutTransition conditionsState = new LayoutTransition();
        // Inflates the layout into this LinearLayout itself, so each findViewById below searches
        // the children just added.
        LayoutInflater.from(context).inflate(R.layout.view_funding_calculator_dependent_item, this);
        View findViewById = findViewById(R.id.edit_button);
        // Throws during construction when the layout lacks this id, instead of leaving the field
        // null.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.edit_button)");
        this.editButton = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.conditions_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.conditions_container)");
        this.conditionsContainer = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.content_container);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.content_container)");
        this.contentContainer = (LinearLayout) findViewById3;
        View findViewById4 = findViewById(R.id.open_closed_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.open_closed_indicator)");
        this.openClosedIndicator = (CheckBox) findViewById4;
        View findViewById5 = findViewById(R.id.open_closed_indicator_container);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.open_closed_indicator_container)");
        ViewGroup viewGroup = (ViewGroup) findViewById5;
        View findViewById6 = findViewById(R.id.dependent_checkbox);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.dependent_checkbox)");
        this.dependentCheckbox = (CheckBox) findViewById6;
        View findViewById7 = findViewById(R.id.header);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.header)");
        this.header = (ViewGroup) findViewById7;
        // Children that are added to, removed from or hidden in the content container animate
        // through this transition.
        this.contentContainer.setLayoutTransition(conditionsState);
        // Registering this view lets the indicator's checked state drive onCheckedChanged;
        // setExpanded removes and restores this link.
        this.openClosedIndicator.setOnCheckedChangeListener(this);
        viewGroup.setOnClickListener(new ExpandOrClickListener(1, this));
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The label is the checkbox's own text, so tapping the label toggles the checkbox.
        this.dependentCheckbox.setText(text);
    }

    public final void setButtonClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.editButton.setOnClickListener(listener);
    }

    public final void setCheckedChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Replaces any earlier listener, because a CompoundButton holds only one; setChecked calls
        // it only when the state actually changes.
        this.dependentCheckbox.setOnCheckedChangeListener(listener);
    }

    public final void setChecked(boolean z) {
        this.dependentCheckbox.setChecked(z);
    }

    public final boolean isChecked() {
        return this.dependentCheckbox.isChecked();
    }

    public final boolean isExpanded() {
        // Reads the indicator, not the container's visibility; the two agree as long as visibility
        // is changed only through this class.
        return this.openClosedIndicator.isChecked();
    }

    /**
     * Sets the expanded state without running onCheckedChanged, because the listener is detached
     * while the indicator is checked. So OnExpandListener is not called and the header keeps its
     * current elevation. For example, setExpanded(true) on a collapsed row shows the content and
     * checks the indicator but does not raise the header.
     */
    public final void setExpanded(boolean z) {
        LinearLayout container = this.contentContainer;
        container.setVisibility(z ? View.VISIBLE : View.GONE);

        CheckBox indicator = this.openClosedIndicator;
        indicator.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        indicator.setChecked(z);
        // Reattached so that later toggles of the indicator are handled again.
        indicator.setOnCheckedChangeListener(this);
    }

    public final OnExpandListener getOnExpandListener() {
        return this.onExpandListener;
    }

    public final void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.contentContainer.setVisibility(View.VISIBLE);
            // An expanded row raises the header by the dimension resource; collapsing sets the
            // elevation back to 0.
            this.header.setElevation(getResources().getDimension(R.dimen.funding_calculator_dependent_elevation));
            OnExpandListener onExpandListener = this.onExpandListener;
            if (onExpandListener != null) {
                onExpandListener.onExpandChanged(true);
            }
        } else {
            this.contentContainer.setVisibility(View.GONE);
            this.header.setElevation(0.0f);
            OnExpandListener onExpandListener2 = this.onExpandListener;
            if (onExpandListener2 != null) {
                onExpandListener2.onExpandChanged(false);
            }
        }
    }

    public interface OnExpandListener {
        void onExpandChanged(boolean z);
    }
}
