/*
 * Abstract base for an opportunity item. It holds a CardView, an ImageView and an Opportunity
 * field, and the abstract setOpportunity is left for a subclass to store and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

public abstract class OpportunityItemBinding3 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public Opportunity mOpportunity;

  public final CardView card;

  public final ImageView icon;

  public OpportunityItemBinding3(Object _bindingComponent, View _root,
      CardView card, ImageView icon) {
    super(0, _root, _bindingComponent);
    this.card = card;
    this.icon = icon;
  }

  public abstract void setOpportunity(Opportunity opportunity);
}
