/*
 * A vertical LinearLayout that inflates a layout chosen by the subclass and places its single
 * content child in the inflated content area, with a label, an optional icon and an error line
 * around it. The constructor reads styled attributes into fields, inflates the layout and finds
 * its parts. onFinishInflate then applies the icon, text appearance, label and error text, and
 * moves this view's padding onto the inner panel. The setters for label, required flag, error and
 * error visibility each redraw the matching view, while setAddColon only stores its flag until the
 * next label update.
 */
package app.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.support.AttrIds;
import app.forms.UiExtensionsKt;
import com.tds.fismobile.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * A vertical panel with a label, an optional icon and an error text around a single content view.
 */
public abstract class LabeledContainer extends LinearLayout {
    public boolean addColon;
    public final ImageView labeledContainerDrawable;
    public final TextView labeledContainerError;
    public String label;
    public final int iconResId;
    public final TextView labeledContainerLabel;
    public final LinearLayout labeledContainer;
    public boolean required;
    public final Drawable icon;
    public boolean errorVisible;
    public String error;
    public LinearLayout labeledContainerContent;
    public final boolean inline;

    /**
     * A non-null resId is resolved to its string and a null one clears the error text; the view is
     * refreshed in both cases.
     */
    public final void setError(Integer resId) {
        final String text;
        if (resId != null)
            text = getResources().getString(resId.intValue());
        else
            text = null;

        error = text;
        updateErrorView();
    }

    public final void setError(String text) {
        error = text;
        updateErrorView();
    }

    /**
     * Visibility depends on errorVisible alone, so setting error text does not show the view; an
     * error with errorVisible false stays hidden.
     */
    public final void updateErrorView() {
        UiExtensionsKt.setVisibleOrGone(labeledContainerError, errorVisible);
        labeledContainerError.setText(error);
    }

    public final void updateLabelView() {
        final String updatedLabel;
        // Picks one of four label forms from required and addColon. The three templates take label
        // as their argument, and when neither flag is set the raw label is shown.
        if (required && addColon)
            updatedLabel = getContext().getString(R.string.labeled_required_with_colon_template, label);
        else if (required && !addColon)
            updatedLabel = getContext().getString(R.string.labeled_required_template, label);
        else if (!required && addColon)
            updatedLabel = getContext().getString(R.string.labeled_with_colon_template, label);
        else
            updatedLabel = label;

        // Required labels go through highlightRequiredMarker and are set as spannable text so the
        // marker styling survives.
        if (required)
            labeledContainerLabel.setText(UiExtensionsKt.highlightRequiredMarker(getContext(), updatedLabel), TextView.BufferType.SPANNABLE);
        else
            labeledContainerLabel.setText(updatedLabel);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (icon == null)
            UiExtensionsKt.hide(labeledContainerDrawable);
        else {
            UiExtensionsKt.show(labeledContainerDrawable);
            labeledContainerDrawable.setImageDrawable(icon);
        }
        // iconResId holds a text appearance style, taken from the attributes or from
        // getDefaultIconStyle. It is applied here to the label, not to the icon.
        UiExtensionsKt.setTextAppearanceRes(labeledContainerLabel, getContext(), iconResId);
        updateLabelView();
        updateErrorView();

        // set up the background and padding for the panel and error text
        labeledContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.labeled_container_background));
        // The padding set on this view moves to the inner panel and to the error text's left and
        // right sides. This view's own padding is then zeroed so it is not applied twice.
        labeledContainer.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        labeledContainerError.setPadding(getPaddingLeft(), labeledContainerError.getPaddingTop(), getPaddingRight(), labeledContainerError.getPaddingBottom());
        setPadding(0, 0, 0, 0);
    }

    public final boolean getAddColon() {
        return addColon;
    }

    /**
     * Only stores the flag. The label text is rebuilt at the next setLabel, setRequired or
     * onFinishInflate, each of which calls updateLabelView.
     */
    public final void setAddColon(boolean value) {
        this.addColon = value;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String value) {
        // Null becomes an empty string, so the templates always receive a non-null label.
        this.label = value == null ? "" : value;
        updateLabelView();
    }

    public final TextView getLabeledContainerLabel() {
        return labeledContainerLabel;
    }

    public final LinearLayout getLabeledContainer() {
        return labeledContainer;
    }

    public final LinearLayout getLabeledContainerContent() {
        return labeledContainerContent;
    }

    public final void setLabeledContainerContent(LinearLayout value) {
        labeledContainerContent = value;
    }

    public final TextView getLabeledContainerError() {
        return labeledContainerError;
    }

    public final boolean getRequired() {
        return required;
    }

    public final void setRequired(boolean value) {
        required = value;
        updateLabelView();
    }

    public final void setErrorVisible(boolean value) {
        errorVisible = value;
        updateErrorView();
    }

    public final boolean getInline() {
        return inline;
    }

    /**
     * Shows the spans as given and skips the required and colon templates. Only the plain text is
     * kept in label, so a later updateLabelView replaces the spans.
     */
    public final void setSpannableLabel(SpannableString value) {
        label = value.toString();
        labeledContainerLabel.setText(value, TextView.BufferType.SPANNABLE);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Inside the constructor labeledContainerContent is still null, so the layout's own views
        // attach to this layout directly. Once it is set, a child goes into the content area at
        // index 0 and the given index is ignored; a second child throws IllegalStateException.
        if (labeledContainerContent != null) {
            if (labeledContainerContent.getChildCount() > 0)
                throw new IllegalStateException("Labeled Container View must only have one child!");
            else
                labeledContainerContent.addView(child, 0, params);

        } else
            super.addView(child, index, params);
    }

    public abstract int getDefaultIconStyle();

    /**
     * layoutResId must contain views with the ids labeled_container_error,
     * labeled_container_label, labeled_container_drawable and labeled_container, or the null
     * checks below throw. The view with id labeled_container_content is looked up without a check.
     */
    public LabeledContainer(int layoutResId, int defStyleAttr, int value_style, Context context, AttributeSet attrs) {
        super(context, attrs, defStyleAttr, value_style);

        this.setOrientation(LinearLayout.VERTICAL);

        setLayoutTransition(new LayoutTransition());

        // Indices 0 to 8 are positions in the AttrIds.LabeledContainer array. A missing label
        // falls back to an empty string, and a missing style falls back to getDefaultIconStyle().
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.LabeledContainer);
        label = a.getString(4);

        if (label == null) label = "";

        required = a.getBoolean(8, false);
        addColon = a.getBoolean(0, false);
        icon = a.getDrawable(6);
        iconResId = a.getResourceId(7, this.getDefaultIconStyle());
        error = a.getString(1);
        errorVisible = a.getBoolean(2, false);
        inline = a.getBoolean(3, false);
        // -1 marks an absent color, so a color attribute equal to -1 (opaque white, 0xFFFFFFFF) is
        // treated as unset.
        final int labelFontColorValue = a.getColor(5, -1);
        final Integer labelFontColor = labelFontColorValue != -1 ? labelFontColorValue : null;
        // recycle has to come after every read, because the TypedArray cannot be used afterwards.
        a.recycle();

        // These inflated views reach addView while labeledContainerContent is still null, so they
        // become direct children of this layout.
        inflate(context, layoutResId, this);
        View view = this.findViewById(R.id.labeled_container_content);
        this.labeledContainerContent = (LinearLayout) view;
        view = this.findViewById(R.id.labeled_container_error);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.labeled_container_error)");
        this.labeledContainerError = (TextView) view;
        view = this.findViewById(R.id.labeled_container_label);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.labeled_container_label)");
        this.labeledContainerLabel = (TextView) view;
        view = this.findViewById(R.id.labeled_container_drawable);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.labeled_container_drawable)");
        this.labeledContainerDrawable = (ImageView) view;
        view = this.findViewById(R.id.labeled_container);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.labeled_container)");
        this.labeledContainer = (LinearLayout) view;

        // The label color is set only when the attribute was present.
        if (labelFontColor != null) {
            final int color = labelFontColor.intValue();
            TextView labelView = this.findViewById(R.id.labeled_container_label);
            labelView.setTextColor(color);
        }
    }
}
