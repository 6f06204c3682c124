/*
 * Exposes four label-and-row pairs from the view_find_care_details_tile layout, each view
 * reachable under two field names, and inflates that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FieldRowsBinding extends ViewDataBinding {
   /**
    * age, educations, hospitalAffiliations and languages are the same TextViews as firstLabel
    * through fourthLabel, in that order. The four wrapper fields are likewise the same
    * LinearLayouts as firstRow through fourthRow.
    */
   public final TextView age;
   public final LinearLayout ageWrapper;
   public final TextView educations;
   public final LinearLayout educationWrapper;
   public final TextView hospitalAffiliations;
   public final LinearLayout hospitalAffiliationsWrapper;
   public final TextView languages;
   public final LinearLayout languagesWrapper;
   public final TextView firstLabel;
   public final LinearLayout firstRow;
   public final TextView secondLabel;
   public final LinearLayout secondRow;
   public final TextView thirdLabel;
   public final LinearLayout thirdRow;
   public final TextView fourthLabel;
   public final LinearLayout fourthRow;

   /**
    * Labels and rows alternate in the arguments, each label followed by its row. All labels share
    * one type and all rows share another, so swapping two pairs still compiles but rebinds both
    * sets of names.
    */
   public FieldRowsBinding(Object component, View root, TextView firstLabel, LinearLayout firstRow,
         TextView secondLabel, LinearLayout secondRow, TextView thirdLabel, LinearLayout thirdRow,
         TextView fourthLabel, LinearLayout fourthRow) {
      super(0, root, component);
      this.age = firstLabel;
      this.ageWrapper = firstRow;
      this.educations = secondLabel;
      this.educationWrapper = secondRow;
      this.hospitalAffiliations = thirdLabel;
      this.hospitalAffiliationsWrapper = thirdRow;
      this.languages = fourthLabel;
      this.languagesWrapper = fourthRow;
      this.firstLabel = firstLabel;
      this.firstRow = firstRow;
      this.secondLabel = secondLabel;
      this.secondRow = secondRow;
      this.thirdLabel = thirdLabel;
      this.thirdRow = thirdRow;
      this.fourthLabel = fourthLabel;
      this.fourthRow = fourthRow;
   }

    public static FieldRowsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and the cast holds only when that layout's generated
        // binding extends this class.
        return (FieldRowsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_find_care_details_tile, root, attachToRoot, null);
    }
}
