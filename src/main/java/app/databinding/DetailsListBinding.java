/*
 * Declares the abstract binding for the beneficiaries screen layout, holding its views as final
 * fields along with a model field that getDetailsModel reads. Several views are stored under two
 * names each, so a change made through one name shows through the other:
 * titleLayout/detailsContainer, totalPercent/subtitle, value/valueText,
 * actionsPrompt/actionsLayout, amountsList/recyclerView, percentMessage/footerButton,
 * percentageLayout/footerLayout and shareIcon/iconView. Instances come from inflate, which
 * inflates fragment_view_beneficiaries through inflateInternal and casts the result. Subclasses
 * supply setDetailsModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.account.ViewBeneficiariesViewModel;

public abstract class DetailsListBinding extends ViewDataBinding {
    public final LinearLayout titleLayout;
    public final TextView totalPercent;
    public final TextView value;
    public final LinearLayout actionsPrompt;
    public final RecyclerView amountsList;
    public final Button percentMessage;
    public final LinearLayout percentageLayout;
    public final ImageView shareIcon;
    public static final int INCLUDE_ID = 0;

    public final LinearLayout actionsLayout;
    public final NestedScrollView scrollView;
    public final TextView subtitle;
    public final TextView title;
    public final LinearLayout detailsContainer;
    public final TextView valueLabel;
    public final TextView valueText;
    public final Button primaryButton;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final Button secondaryButton;
    public final TextView footerText;
    public final Button footerButton;
    public final LinearLayout footerLayout;

    /**
     * Null until assigned, and getDetailsModel returns it as is.
     */
    public ViewBeneficiariesViewModel model;

    public DetailsListBinding(Object bindingComponent, View root, TextView title, TextView subtitle,
                              LinearLayout detailsContainer, TextView valueLabel, TextView valueText,
                              Button primaryButton, LinearLayout actionsLayout, RecyclerView recyclerView,
                              NestedScrollView scrollView, Button secondaryButton, TextView footerText,
                              Button footerButton, LinearLayout footerLayout, ImageView iconView) {
        super(2, root, bindingComponent);
        // Each alias is assigned the same argument as its matching field below, so both names hold
        // the same view object.
        this.titleLayout = detailsContainer;
        this.totalPercent = subtitle;
        this.value = valueText;
        this.actionsPrompt = actionsLayout;
        this.amountsList = recyclerView;
        this.percentMessage = footerButton;
        this.percentageLayout = footerLayout;
        this.shareIcon = iconView;
        this.title = title;
        this.subtitle = subtitle;
        this.detailsContainer = detailsContainer;
        this.valueLabel = valueLabel;
        this.valueText = valueText;
        this.primaryButton = primaryButton;
        this.actionsLayout = actionsLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
        this.footerButton = footerButton;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
    }

    /**
     * The getter reads the model field directly, so for getDetailsModel to reflect a new value an
     * implementation has to store that value there.
     */
    public abstract void setDetailsModel(ViewBeneficiariesViewModel detailsModel);

    public ViewBeneficiariesViewModel getDetailsModel() {
        return model;
    }

    /**
     * Passes a null binding component, and the cast throws unless the layout yields a
     * DetailsListBinding.
     */
    public static DetailsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DetailsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_beneficiaries, root, attachToRoot, null);
    }
}
