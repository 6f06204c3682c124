/*
 * Binds an investments screen by passing its views to AccountDetailBinding2: a scroll container, a
 * loading indicator, a chart area, a total, a sign-on section and a portfolio breakdown. It binds
 * no data itself. The constructor maps nine slots and forwards eight of them to the superclass. It
 * then reads them again into locals, tags the root and calls n(), while e() only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.github.mikephil.charting.charts.PieChart;
import com.tds.fismobile.R;

public final class InvestmentsBinding extends AccountDetailBinding2 {
   /**
    * Ids map to slots 1 to 8. Slot 0, the root scroll view, is read at index 0.
    */
   public static final SparseIntArray sViewIdMap;
   public long dirtyFlags;

   public InvestmentsBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdMap));
      // Fetched but never passed on or kept.
      // The null arguments fill superclass view parameters this layout does not supply.
   }

   private InvestmentsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order. For example, slot 6 (the
      // sign-on layout) comes right after slot 0, and slot 5 (the total) is second to last.
      super(bindingComponent, root, (NestedScrollView)bindings[0], (LinearLayout)bindings[6], (Button)bindings[7], null, (PieChart)bindings[4], (FrameLayout)bindings[3], (AnimatedLoadingIndicator)bindings[2], null, (TitledSectionView)bindings[8], (TextView)bindings[5], null);
      // These locals repeat the casts already made in the super call. Only scrollView is used
      // afterwards.
      NestedScrollView scrollView = (NestedScrollView)bindings[0];
      LinearLayout containerLayout = (LinearLayout)bindings[1];
      LinearLayout ssoLayout = (LinearLayout)bindings[6];
      Button ssoButton = (Button)bindings[7];
      PieChart chart = (PieChart)bindings[4];
      FrameLayout chartContainer = (FrameLayout)bindings[3];
      AnimatedLoadingIndicator loadingIndicator = (AnimatedLoadingIndicator)bindings[2];
      TitledSectionView portfolioBreakdown = (TitledSectionView)bindings[8];
      TextView totalView = (TextView)bindings[5];
      // -1 keeps every bit set until n() below replaces it with 1.
      this.dirtyFlags = -1L;
      // The root scroll view's tag is nulled before the binding is stored on the root under
      // R.id.dataBinding.
      scrollView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.n();
   }

   @Override
   public final boolean l() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void n() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.x();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object data) {
      return false;
   }

   @Override
   public final void e() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   static {
      SparseIntArray map = new SparseIntArray();
      sViewIdMap = map;
      map.put(R.id.container, 1);
      sViewIdMap.put(R.id.investments_loading, 2);
      sViewIdMap.put(R.id.investments_chart_container, 3);
      sViewIdMap.put(R.id.investments_chart, 4);
      sViewIdMap.put(R.id.investments_total, 5);
      sViewIdMap.put(R.id.devenir_sso, 6);
      sViewIdMap.put(R.id.devenir_sso_btn, 7);
      sViewIdMap.put(R.id.investments_portfolio_breakdown, 8);
   }
}
