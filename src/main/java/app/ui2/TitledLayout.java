/*
 * Base vertical layout that shows a title and an optional help section, leaving each subclass to
 * build its own views in setUp and to supply the title view, help container and help icon. The
 * four-argument constructor runs setUp first, then reads the title, help text, help layout
 * resource and background from styled attributes. onFinishInflate pushes those values into the
 * subclass's views and gives the icon and the title one shared click dispatcher. refreshHelp
 * decides what the help container shows: a help layout resource takes precedence over help text,
 * and with neither, the container and the icon are hidden.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.api.support.AttrIds;
import app.forms.UiExtensionsKt;
import app.repayment.ViewClickDispatcher;
import com.tds.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@SuppressLint({"CustomViewStyleable"})
public abstract class TitledLayout extends LinearLayout {
    // Read from attribute index 0 and applied only in onFinishInflate, and only when the attribute
    // was set.
    public final Drawable background;
    // Held at -1, the same value helpResId gets when its attribute is absent, so refreshHelp
    // inflates a layout exactly when a help resource was given.
    public final int appliedHelpResId;
    // Null or blank text hides the help container and icon, unless a help layout resource is set.
    public String help;
    // Built with code 24 and this layout, and attached to both the icon and the title in
    // onFinishInflate.
    public final ViewClickDispatcher helpClickListener;
    public final int helpResId;
    // Callbacks for help expanding and collapsing; this class only stores them and exposes them
    // through the getters and setters.
    public Function0<Unit> onHelpCollapsed;
    public Function0<Unit> onHelpExpanded;
    public String title;

    // Delegates with zero for both the default style attribute and the default style resource.
    public TitledLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // These three getters may return null; every caller in this class checks for null before using
    // the result.
    public abstract ViewGroup getTitledLayoutHelpContainer();

    public abstract ImageView getTitledLayoutIcon();

    public abstract TextView getTitledLayoutTitle();

    public final Function0<Unit> getOnHelpCollapsed() {
        return this.onHelpCollapsed;
    }

    public final Function0<Unit> getOnHelpExpanded() {
        return this.onHelpExpanded;
    }

    // Returns no notification count view by default; subclasses can override this to supply one.
    public TextView getNotificationCountView() {
        return null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        TextView titledLayoutTitle = getTitledLayoutTitle();
        if (titledLayoutTitle != null) {
            titledLayoutTitle.setText(this.title);
        }
        // Help is applied once here, and again on every later setHelp call.
        refreshHelp();
        Drawable drawable = this.background;
        if (drawable != null) {
            setBackground(drawable);
        }
        View titledLayoutIcon = getTitledLayoutIcon();
        ViewClickDispatcher viewClickDispatcher = this.helpClickListener;
        // The icon and the title share one dispatcher, so tapping either one has the same effect.
        if (titledLayoutIcon != null) {
            titledLayoutIcon.setOnClickListener(viewClickDispatcher);
        }
        View titledLayoutTitle2 = getTitledLayoutTitle();
        if (titledLayoutTitle2 != null) {
            titledLayoutTitle2.setOnClickListener(viewClickDispatcher);
        }
    }

    // Fills the help container from the help layout resource or, failing that, from the help text
    public final void refreshHelp() {
        int i;
        int i2 = this.helpResId;
        // True exactly when a help layout resource was given; each call then inflates a new copy
        // and replaces the container's children.
        if (i2 != this.appliedHelpResId) {
            // attachToRoot is false, so the container only supplies layout params, and the view is
            // added explicitly below.
            View inflate = LayoutInflater.from(getContext()).inflate(i2, getTitledLayoutHelpContainer(), false);
            ViewGroup titledLayoutHelpContainer = getTitledLayoutHelpContainer();
            Intrinsics.checkNotNullExpressionValue(inflate, "v");
            // With a null container the inflated view is dropped, but the icon is still shown.
            if (titledLayoutHelpContainer != null) {
                titledLayoutHelpContainer.removeAllViews();
                titledLayoutHelpContainer.addView(inflate);
            }
            ImageView titledLayoutIcon = getTitledLayoutIcon();
            if (titledLayoutIcon != null) {
                UiExtensionsKt.show(titledLayoutIcon);
                return;
            }
            return;
        }
        String str = this.help;
        // Blank includes whitespace-only text, so "  " hides the help exactly as null does.
        if (str == null || StringsKt.isBlank(str)) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            // Hiding does not remove children, so earlier help content stays in the container
            // while it is hidden.
            ViewGroup titledLayoutHelpContainer2 = getTitledLayoutHelpContainer();
            if (titledLayoutHelpContainer2 != null) {
                UiExtensionsKt.hide(titledLayoutHelpContainer2);
            }
            ImageView titledLayoutIcon2 = getTitledLayoutIcon();
            if (titledLayoutIcon2 != null) {
                UiExtensionsKt.hide(titledLayoutIcon2);
                return;
            }
            return;
        }
        TextView textView = new TextView(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the text fills the width, and the height
        // fits the text.
        textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        textView.setText(this.help);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextAppearance(R.style.TextSmaller);
        ViewGroup titledLayoutHelpContainer3 = getTitledLayoutHelpContainer();
        if (titledLayoutHelpContainer3 != null) {
            // Old content is removed first, so repeated calls do not stack text views.
            titledLayoutHelpContainer3.removeAllViews();
            titledLayoutHelpContainer3.addView(textView);
        }
        ImageView titledLayoutIcon3 = getTitledLayoutIcon();
        if (titledLayoutIcon3 != null) {
            UiExtensionsKt.show(titledLayoutIcon3);
        }
    }

    // The help UI is refreshed immediately; while a help layout resource is set, the new text has
    // no visible effect.
    public final void setHelp(String str) {
        this.help = str;
        refreshHelp();
    }

    public final void setOnHelpCollapsed(Function0<Unit> function0) {
        this.onHelpCollapsed = function0;
    }

    public final void setOnHelpExpanded(Function0<Unit> function0) {
        this.onHelpExpanded = function0;
    }

    public final void setTitle(String str) {
        // Unlike help, the title may not be null and fails this check.
        Intrinsics.checkNotNullParameter(str, "value");
        this.title = str;
        TextView titledLayoutTitle = getTitledLayoutTitle();
        if (titledLayoutTitle != null) {
            titledLayoutTitle.setText(this.title);
        }
    }

    public TitledLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        Intrinsics.checkNotNullParameter(context, "context");
        // setUp runs before title, help, helpResId and background are read, so an override sees
        // none of them set yet.
        this.appliedHelpResId = -1;
        setUp();
        // White is the default background; an attribute background replaces it later, in
        // onFinishInflate.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        setOrientation(VERTICAL);
        // The indexes 5, 1, 2 and 0 used below are positions in AttrIds.titledLayoutAttrs, so that
        // array's order must stay matched to them.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrIds.titledLayoutAttrs);
        String string = obtainStyledAttributes.getString(5);
        // A missing title attribute becomes "", so title is never null.
        this.title = string == null ? "" : string;
        this.help = obtainStyledAttributes.getString(1);
        helpResId = obtainStyledAttributes.getResourceId(2, -1);
        background = obtainStyledAttributes.getDrawable(0);
        // Recycling returns the TypedArray to the pool, so no attribute reads may follow it.
        obtainStyledAttributes.recycle();
        // Throws if setUp has not put a view with this id into the hierarchy; the view itself is
        // not kept.
        Intrinsics.checkNotNullExpressionValue(findViewById(R.id.titled_layout_title_container), "findViewById(R.id.titled_layout_title_container)");
        this.helpClickListener = new ViewClickDispatcher(24, this);
    }

    // Shows the given frame and swaps its children for the single view passed in; a null frame is
    // ignored.
    public static void replaceContent(FrameLayout frameLayout, View view) {
        if (frameLayout != null) {
            UiExtensionsKt.show(frameLayout);
            frameLayout.removeAllViews();
            frameLayout.addView(view);
        }
    }

    // Called from the constructor before any attribute is read; subclasses build their content
    // here, including the view with id titled_layout_title_container.
    public abstract void setUp();
}
