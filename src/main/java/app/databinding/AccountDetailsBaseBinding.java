/*
 * Holds final references to the views of an account details screen, so callers reach each view
 * directly instead of searching the hierarchy. The class is abstract and has no binding logic of
 * its own. A concrete subclass passes in views that are already found, and the constructor copies
 * each one into a field. Some views can be reached under two field names, so code that reads
 * either name gets the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;

public abstract class AccountDetailsBaseBinding extends ViewDataBinding {
   /**
    * Refers to the same RecyclerView as transactionList, because both are assigned from the
    * transactionList argument.
    */
   public final RecyclerView detailsList;
   /**
    * Refers to the same ImageView as iconView, since both are assigned from the iconView argument.
    */
   public final ImageView expandArrow;
   public final TextView balanceText;
   public final LinearLayout balanceLayout;
   public final TitledSectionView chartSection;
   public final NestedScrollView scrollView;
   public final TitledSectionView detailsSection;
   public final TitledSectionView historySection;
   public final TextView headerText;
   public final LinearLayout headerLayout;
   public final CardView cardView;
   public final TextView contributionsText;
   public final TextView availableText;
   public final TextView pendingText;
   public final TextView limitText;
   public final RecyclerView transactionList;
   public final TextView statusText;
   public final TextView titleText;
   public final OutlineProgressBar progressBar;
   public final LinearLayout progressLayout;
   public final Button actionButton;
   public final LinearLayout actionLayout;
   public final TitledSectionView firstSection;
   public final TitledSectionView secondSection;
   public final LinearLayout rowsLayout;
   public final ImageView iconView;
   public final TitledSectionView summarySection;
   public final TitledSectionView thirdSection;
   public final TimelineView timelineView;
   public final TitledSectionView usageSection;

   /**
    * The arguments come in a different order from the field declarations, and there is no
    * detailsList or expandArrow argument. A caller adding a view must match its position here, not
    * in the field list. Swapping two arguments of the same type, such as the many
    * TitledSectionView ones, still compiles but binds the wrong view.
    */
   public AccountDetailsBaseBinding(Object component, View root, TextView balanceText, LinearLayout balanceLayout,
         TitledSectionView chartSection, NestedScrollView scrollView, TitledSectionView detailsSection,
         TitledSectionView historySection, TextView headerText, LinearLayout headerLayout, CardView cardView,
         TextView contributionsText, TextView availableText, TextView pendingText, TextView limitText,
         RecyclerView transactionList, TextView statusText, TextView titleText, OutlineProgressBar progressBar,
         LinearLayout progressLayout, Button actionButton, LinearLayout actionLayout, TitledSectionView firstSection,
         TitledSectionView secondSection, LinearLayout rowsLayout, ImageView iconView,
         TitledSectionView summarySection, TitledSectionView thirdSection, TimelineView timelineView,
         TitledSectionView usageSection) {
      // Passes 0, root and component to the ViewDataBinding constructor before any field is set.
      // Every field is final, so each one must be assigned exactly once below.
      super(0, root, component);
      this.detailsList = transactionList;
      this.expandArrow = iconView;
      this.balanceText = balanceText;
      this.balanceLayout = balanceLayout;
      this.chartSection = chartSection;
      this.scrollView = scrollView;
      this.detailsSection = detailsSection;
      this.historySection = historySection;
      this.headerText = headerText;
      this.headerLayout = headerLayout;
      this.cardView = cardView;
      this.contributionsText = contributionsText;
      this.availableText = availableText;
      this.pendingText = pendingText;
      this.limitText = limitText;
      this.transactionList = transactionList;
      this.statusText = statusText;
      this.titleText = titleText;
      this.progressBar = progressBar;
      this.progressLayout = progressLayout;
      this.actionButton = actionButton;
      this.actionLayout = actionLayout;
      this.firstSection = firstSection;
      this.secondSection = secondSection;
      this.rowsLayout = rowsLayout;
      this.iconView = iconView;
      this.summarySection = summarySection;
      this.thirdSection = thirdSection;
      this.timelineView = timelineView;
      this.usageSection = usageSection;
   }
}
