/*
 * Declares the view references for a card layout that has a type icon, three panels, a subject
 * text and four buttons, plus an abstract setter for the row item it shows. A concrete subclass
 * hands each inflated view to the constructor, which stores it in final fields. Several views are
 * stored under two field names, so callers can use either name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.cards.viewmodel.AccountActivityListRow;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    /**
     * Holds the same TextView as subjectText; the constructor assigns both from one argument.
     */
    public final TextView detailsStatusText;
    public final LinearLayout cardItemCover;
    public final LinearLayout cardItemDetails;
    public static final int NO_ID = 0;
    public final CardView cartItemContainer;
    public final Button cardItemIssueNew;
    public final Button cardItemActivate;
    public final Button cardItemViewPin;
    public final Button cardItemLostStolen;
    /**
     * Assigned 0 in the static block, which matches the 0 the constructor passes to the
     * superclass.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayout leftPanel;
    public final Button actionButton;
    public final TextView subjectText;
    public final Button tertiaryButton;
    public final LinearLayout rightPanel;
    public final Button primaryButton;
    public final LinearLayout centerPanel;
    public final CardView cardView;
    public final ImageView typeIcon;
    public final Button secondaryButton;
    public AccountActivityListRow item;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The four card-item buttons and the three panels are not separate views: each is one of the
     * arguments also stored under its own name, for example cardItemActivate and primaryButton.
     */
    public ActionButtonsBinding(Object _bindingComponent, View _root
        , ImageView typeIcon, Button primaryButton, LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout centerPanel, Button secondaryButton, Button tertiaryButton, TextView subjectText, Button actionButton, CardView cardView) {
        super(0, _root, _bindingComponent);
        this.detailsStatusText = subjectText;
        this.cardItemCover = leftPanel;
        this.cardItemDetails = rightPanel;
        this.cartItemContainer = cardView;
        this.cardItemIssueNew = secondaryButton;
        this.cardItemActivate = primaryButton;
        this.cardItemViewPin = actionButton;
        this.cardItemLostStolen = tertiaryButton;
        this.typeIcon = typeIcon;
        this.primaryButton = primaryButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.centerPanel = centerPanel;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.subjectText = subjectText;
        this.actionButton = actionButton;
        this.cardView = cardView;
    }


    /**
     * Subclasses supply the body; this class declares no item-based binding logic of its own.
     */
    public abstract void setItem(AccountActivityListRow Item);

}
