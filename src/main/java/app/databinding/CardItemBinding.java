/*
 * Fills a card list row from an AccountActivityListRow. setItem stores the row and marks bit 1,
 * and invalidateAll marks bit 2. When either bit is set, executeBindings reads the card and its
 * details, builds display strings and writes them into the text views and detail rows. A missing
 * item, card or details leaves the matching values null, and the dependent row falls back to the
 * "no" text. The cover, arrow and action buttons are only found by id and handed to the parent;
 * nothing is bound to them here.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardDetails;
import com.zenrador.fismobile.repository.model.cards.CardStatus;
import com.zenrador.fismobile.view.cards.CardDetailsRowView;
import com.tds.fismobile.R;

import app.core.StatusBindingAdapter;
import app.cards.viewmodel.AccountActivityListRow;
import app.format.DateUtils;

public final class CardItemBinding extends ActionButtonsBinding {
   /**
    * Ids for the views that are only found by id. They take slots 10 to 17, after the bound views
    * in slots 0 to 9, for 18 slots in all.
    */
   public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
   public final TextView cardName;
   public final CardDetailsRowView dependentRow;
   public final CardDetailsRowView effectiveRow;
   public final CardDetailsRowView expirationRow;
   public final TextView maskedNumber;
   public final TextView maskedNumberShort;
   public final TextView nameLabel;
   public final TextView statusText;
   public long dirtyFlags;

   static {
      SPARSE_VIEW_IDS.put(R.id.card_item_cover, 10);
      SPARSE_VIEW_IDS.put(R.id.card_arrow, 11);
      SPARSE_VIEW_IDS.put(R.id.card_item_details, 12);
      SPARSE_VIEW_IDS.put(R.id.card_item_details_title, 13);
      SPARSE_VIEW_IDS.put(R.id.card_item_activate, 14);
      SPARSE_VIEW_IDS.put(R.id.card_item_view_pin, 15);
      SPARSE_VIEW_IDS.put(R.id.card_item_lost_stolen, 16);
      SPARSE_VIEW_IDS.put(R.id.card_item_issue_new, 17);
   }

   public CardItemBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, SPARSE_VIEW_IDS));
   }

   private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent receives the id-only views, the status text in slot 4 and the card view in slot
      // 0. Slots 1 to 3 and 5 to 9 go into this class's own fields below.
      super(bindingComponent, root, (ImageView) bindings[11], (Button) bindings[14], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (Button) bindings[17], (Button) bindings[16], (TextView) bindings[4], (Button) bindings[15], (CardView) bindings[0]);
      this.dirtyFlags = -1L;
      this.detailsStatusText.setTag(null);
      this.cardView.setTag(null);
      this.cardName = (TextView) bindings[1];
      this.cardName.setTag(null);
      this.maskedNumber = (TextView) bindings[2];
      this.maskedNumber.setTag(null);
      this.statusText = (TextView) bindings[3];
      this.statusText.setTag(null);
      this.nameLabel = (TextView) bindings[5];
      this.nameLabel.setTag(null);
      this.maskedNumberShort = (TextView) bindings[6];
      this.maskedNumberShort.setTag(null);
      this.effectiveRow = (CardDetailsRowView) bindings[7];
      this.effectiveRow.setTag(null);
      this.expirationRow = (CardDetailsRowView) bindings[8];
      this.expirationRow.setTag(null);
      this.dependentRow = (CardDetailsRowView) bindings[9];
      this.dependentRow.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the -1 start value with bit 2 and schedules the first rebind.
      this.invalidateAll();
   }

   @Override
   public final void setItem(AccountActivityListRow item) {
      this.item = item;
      synchronized (this) {
         // Bit 1 marks a new item. notifyPropertyChanged(48) tells outside observers of this
         // binding's item property.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(48);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Reads and clears the bits under the lock, so a change that arrives during binding sets
         // a fresh bit for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      AccountActivityListRow item = this.item;
      // Mask 3 covers both setItem (bit 1) and invalidateAll (bit 2).
      long itemDirty = dirty & 3L;
      CardStatus status = null;
      String lastDigits = null;
      String expirationDate;
      String effectiveDate;
      String name;
      String maskedShortText;
      String dependentText;
      String maskedText;
      if (itemDirty != 0L) {
         Card card;
         CardDetails details;
         if (item != null) {
            CardDetails expirationDetails = item.cardDetails;
            // DateUtils.formatMediumDate receives null when the item has no details.
            expirationDate = DateUtils.formatMediumDate(expirationDetails != null ? expirationDetails.getExpirationDate() : null);
            CardDetails effectiveDetails = item.cardDetails;
            effectiveDate = DateUtils.formatMediumDate(effectiveDetails != null ? effectiveDetails.getEffectiveDate() : null);
            card = item.card;
            details = item.cardDetails;
         } else {
            details = null;
            expirationDate = null;
            effectiveDate = null;
            card = null;
         }
         // The name and status come only from the card. With no card they stay null, and
         // lastDigits keeps its null start value.
         if (card != null) {
            name = card.getName();
            lastDigits = card.getLast4Digits();
            status = card.getStatus();
         } else {
            name = null;
            status = null;
         }
         boolean dependent;
         if (details != null) {
            // Dependent means the details carry a non-null dependent value; missing details count
            // as not dependent.
            dependent = details.getDependent() != null;
         } else {
            dependent = false;
         }
         if (itemDirty != 0L) {
            dirty |= dependent ? 8L : 4L;
         }
         // Both masked number strings are formatted with the last four digits, even when those are
         // null.
         maskedShortText = this.maskedNumberShort.getResources().getString(R.string.card_masked_number_short, lastDigits);
         maskedText = this.maskedNumber.getResources().getString(R.string.card_masked_number, lastDigits);
         Resources resources;
         int textId;
         // Example: details whose getDependent() returns any object pick card_item_dependent_yes;
         // null details or a null dependent pick card_item_dependent_no.
         if (dependent) {
            resources = this.dependentRow.getResources();
            textId = R.string.card_item_dependent_yes;
         } else {
            resources = this.dependentRow.getResources();
            textId = R.string.card_item_dependent_no;
         }
         dependentText = resources.getString(textId);
      } else {
         maskedText = null;
         maskedShortText = null;
         expirationDate = null;
         effectiveDate = null;
         name = null;
         dependentText = null;
      }
      // Every view is written together whenever either bit is set, and null values go straight to
      // the adapters and rows.
      if ((dirty & 3L) != 0L) {
         // The same status is shown in two places, the details status text and the row's status
         // text.
         StatusBindingAdapter.setCardStatus(this.detailsStatusText, status);
         TextViewBindingAdapter.setText(this.cardName, name);
         TextViewBindingAdapter.setText(this.maskedNumber, maskedText);
         StatusBindingAdapter.setCardStatus(this.statusText, status);
         TextViewBindingAdapter.setText(this.nameLabel, name);
         TextViewBindingAdapter.setText(this.maskedNumberShort, maskedShortText);
         this.effectiveRow.setValue(effectiveDate);
         this.expirationRow.setValue(expirationDate);
         this.dependentRow.setValue(dependentText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs; mask 3 includes this bit, so the next pass reads everything.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so property callbacks never mark this binding dirty.
      return false;
   }
}
