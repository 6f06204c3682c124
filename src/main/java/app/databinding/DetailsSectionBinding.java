/*
 * Abstract base for a details section. It keeps twelve view references (buttons, texts, labeled
 * rows and layouts) and declares setters for a FormViewModel and a ProfileViewModel that a
 * subclass must implement. Only the form model has a field here, mDetailsModel, and filling it is
 * left to those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import app.accountform.FormViewModel;
import app.profile.coroutines.ProfileViewModel;

public abstract class DetailsSectionBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final Button actionButton;

  public final HorizontalLabeledContainerView firstRow;

  public final LinearLayout footerLayout;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass setter sets it.
   */
  public FormViewModel mDetailsModel;

  public final TextView labelText;

  public final HorizontalLabeledContainerView secondRow;

  public final Button submitButton;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final HorizontalLabeledContainerView thirdRow;

  public final TextView thirdLabel;

  public final TextView valueText;

  public final TitledLinearLayout sectionLayout;

  public DetailsSectionBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, Button actionButton, TextView titleText,
      HorizontalLabeledContainerView firstRow, TextView labelText, TextView valueText,
      HorizontalLabeledContainerView secondRow, TextView thirdLabel,
      HorizontalLabeledContainerView thirdRow, Button submitButton, LinearLayout footerLayout,
      TitledLinearLayout sectionLayout) {
    // The other abstract bases in this package pass 0 as the leading superclass argument, but this
    // one passes 8.
    super(8, _root, _bindingComponent);
    // The constructor parameters come in a different order from the field declarations. A subclass
    // must therefore pass the views by their position in the signature.
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.labelText = labelText;
    this.valueText = valueText;
    this.secondRow = secondRow;
    this.thirdLabel = thirdLabel;
    this.thirdRow = thirdRow;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.sectionLayout = sectionLayout;
  }

  public abstract void setDetailsModel(FormViewModel detailsModel);

  public abstract void setOptions(ProfileViewModel options);
}
