/*
 * Shows beneficiaries in a RecyclerView, one row per entry, and keeps the owning
 * ViewBeneficiariesFragment told of list changes. setBeneficiaries may merge and sort rows by type
 * code, then passes them to handleUpdatedDetails and refreshes. onBindViewHolder fills each row
 * and attaches a BeneficiaryTouchListener and a PercentageTextWatcher to its input field. Those
 * listeners share state with the adapter and fragment: the touch sets the fragment's selectedIndex
 * and editable, and the watcher writes percentages only for that row. The fragment's type counts
 * and percentage totals decide which rows show an error.
 */
package app.account;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BeneficiaryDetailBinding;
import app.forms.UiExtensionsKt;


import kotlin.text.StringsKt;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.view.common.DetailsRow;
import kotlin.comparisons.ComparisonsKt;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

/**
 * Binds {@link #beneficiaries} to beneficiary item views.
 */
public final class BeneficiariesAdapter extends RecyclerView.Adapter {
  /**
   * The displayed list: item count, binding and both listeners index into it, so its positions are
   * the adapter positions.
   */
  public List<ViewBeneficiaries> beneficiaries;
  public final ViewBeneficiariesFragment fragment;
  public ArrayList<ViewBeneficiaries> sortedBeneficiaries;
  public final ArrayList<ViewBeneficiaries> pendingBeneficiaries;
  /**
   * Boxed flag read by PercentageTextWatcher: set true by BeneficiaryTouchListener, and reset to
   * false whenever a row binds while hasPercentage is false.
   */
  public Boolean editable;
  public boolean hasPercentage;
  public final boolean focusable;

  @Override
  public final int getItemCount() {
    return this.beneficiaries.size();
  }

  /**
   * Returning the position gives every row its own view type, so RecyclerView never reuses a
   * holder for a different position.
   */
  @Override
  public final int getItemViewType(int position) {
    return position;
  }

  @Override
  public final long getItemId(int position) {
    return (long)position;
  }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ItemViewHolder holder2 = (ItemViewHolder)holder;
      ViewBeneficiaries viewBeneficiaries = this.beneficiaries.get(position);
      Intrinsics.checkNotNullParameter(viewBeneficiaries, "viewBeneficiaries");
      BeneficiaryDetailBinding binding = holder2.binding;
      binding.setBeneficiaries(viewBeneficiaries);
      binding.executePendingBindings();

      // The divider is hidden only on the last row and shown explicitly otherwise, because
      // visibility persists on a view across rebinds.
      int lastIndex = this.getItemCount() - 1;
      View divider = binding.divider;
      Intrinsics.checkNotNullExpressionValue(divider, "holder.binding.divider");
      if (position == lastIndex) {
          UiExtensionsKt.hide(divider);
      } else {
          UiExtensionsKt.show(divider);
      }

      String beneficiaryName = viewBeneficiaries.getBeneficiaryName();
      String name;
      // A name with a comma is read as "last,first" and shown as the second piece, a space, then
      // the first: "B,A" becomes "A B". Nothing is trimmed, so "B, A" gives " A B", and only the
      // first two pieces are used.
      if (beneficiaryName != null && StringsKt.contains(beneficiaryName, ",", false)) {
          name = viewBeneficiaries.getBeneficiaryName();
          String firstName = null;
          if (name != null) {
              List<String> nameSplitList = StringsKt.split(name, new String[]{","}, false, 0);
              name = (String)nameSplitList.get(1);
          } else {
              name = null;
          }

          String lastName = viewBeneficiaries.getBeneficiaryName();
          if (lastName != null) {
              List<String> nameSplitList = StringsKt.split(lastName, new String[]{","}, false, 0);
              firstName = (String)nameSplitList.get(0);
          }

          name = name + " " + firstName;
      } else {
          name = viewBeneficiaries.getBeneficiaryName();
      }

      binding.addressText.setText(name);

    ItemClickListener clickListener = new ItemClickListener(this, position, 0);
    binding.icon.setOnClickListener(clickListener);

    LinearLayout percentLayout = binding.percentLayout;
    Intrinsics.checkNotNullExpressionValue(percentLayout, "holder.binding.percentLayout");
    DetailsRow rowAmount = binding.rowAmount;
    // Without percentages the row is read-only, and editable is cleared here, which stops
    // PercentageTextWatcher from writing to the list.
    if (this.hasPercentage) {
      UiExtensionsKt.show(percentLayout);
      Intrinsics.checkNotNullExpressionValue(rowAmount, "holder.binding.rowAmount");
      UiExtensionsKt.hide(rowAmount);
    } else {
      UiExtensionsKt.hide(percentLayout);
      Intrinsics.checkNotNullExpressionValue(rowAmount, "holder.binding.rowAmount");
      UiExtensionsKt.show(rowAmount);
      this.editable = false;
    }

    // The first type count minus one indexes the last primary row. With a first count of 2 and
    // four rows, row 1 checks primaryPercentageTotal and row 3 checks contingentPercentageTotal; a
    // null total or any value but 100 shows the error. With no counts the message keeps its
    // previous visibility.
    if (this.fragment.beneficiaryTypeCounts.size() > 0) {
      int lastPrimary = ((Number)this.fragment.beneficiaryTypeCounts.get(0)).intValue() - 1;
      TextView errorMessage = binding.beneficiariesErrorMessage;
      // Tested before the last-row case, so when every row is primary the last row shows only the
      // primary message.
      if (position == lastPrimary) {
        Integer primaryPercentageTotal = this.fragment.primaryPercentageTotal;
        if (primaryPercentageTotal != null && primaryPercentageTotal == 100) {
          Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
          UiExtensionsKt.hide(errorMessage);
        } else {
          Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
          UiExtensionsKt.show(errorMessage);
          errorMessage.setText(R.string.primary_error_msg);
        }
      } else if (position == this.getItemCount() - 1) {
        Integer contingentPercentageTotal = this.fragment.contingentPercentageTotal;
        if (contingentPercentageTotal != null && contingentPercentageTotal == 100) {
          Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
          UiExtensionsKt.hide(errorMessage);
        } else {
          Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
          UiExtensionsKt.show(errorMessage);
          errorMessage.setText(R.string.contigent_error_msg);
        }
      } else {
        Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
        UiExtensionsKt.hide(errorMessage);
      }
    }

    BeneficiaryTouchListener touchListener = new BeneficiaryTouchListener(this, position, holder2);
    binding.inputField.setOnTouchListener(touchListener);
    binding.inputField.addTextChangedListener(new PercentageTextWatcher(this, position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int bindingField = BeneficiaryDetailBinding.DEFAULT_VALUE;
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    BeneficiaryDetailBinding binding = (BeneficiaryDetailBinding)DataBindingUtil.inflate(inflater, R.layout.view_beneficiaries_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
    return new ItemViewHolder(binding);
  }

  @SuppressLint({"NotifyDataSetChanged"})
  public final void setBeneficiaries(List<ViewBeneficiaries> list) {
    Intrinsics.checkNotNullParameter(list, "list");
    // clear runs first; when beneficiaries is the same object as sortedBeneficiaries from an
    // earlier merge, it is emptied too, and the check below then sees an empty list.
    this.sortedBeneficiaries.clear();
    // With rows present, a new list holds the current rows followed by the incoming ones, sorted
    // by type code; otherwise the incoming list is used as given, unsorted.
    if (!((Collection)this.beneficiaries).isEmpty()) {
      this.sortedBeneficiaries = new ArrayList<>((Collection)this.beneficiaries);
      this.sortedBeneficiaries.addAll((Collection)list);
      if (this.sortedBeneficiaries.size() > 1) {
        // sortWith is stable, so rows with equal type codes keep their merged order; a single row
        // is left unsorted.
        CollectionsKt.sortWith((List)this.sortedBeneficiaries, (Comparator)(new BeneficiaryTypeComparator<>()));
      }

      list = this.sortedBeneficiaries;
    }

    this.beneficiaries = list;
    // Called before notifyDataSetChanged, so any fragment state updated from this list is in place
    // when rows rebind.
    this.fragment.handleUpdatedDetails(this.beneficiaries);
    this.notifyDataSetChanged();
  }

  public final List<ViewBeneficiaries> getItems() {
    return this.beneficiaries;
  }

  /** Replaces the rows as given, without merging or sorting. */
  @SuppressLint({"NotifyDataSetChanged"})
  public final void setItems(List<ViewBeneficiaries> items) {
    this.beneficiaries = items;
    this.notifyDataSetChanged();
  }

  public BeneficiariesAdapter(ViewBeneficiariesFragment fragment) {
    super();
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.fragment = fragment;
    this.beneficiaries = EmptyList.INSTANCE;
    this.sortedBeneficiaries = new ArrayList<>();
    this.pendingBeneficiaries = new ArrayList<>();
    this.editable = false;
    this.focusable = true;
  }

  public static final class BeneficiaryTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
      // compareValues orders a null type code before any non-null one, so null codes do not throw
      // here.
      return ComparisonsKt.compareValues(((ViewBeneficiaries)a).getBeneficiaryTypeCde(), ((ViewBeneficiaries)b).getBeneficiaryTypeCde());
    }
  }
}
