/*
 * Binds a savings summary layout made of value text views, labels, dividers, an image and a drug
 * list. The public constructor maps the whole view tree into a twelve-slot array. The private
 * constructor passes five of those views to the parent, clears the root's tag and registers the
 * binding on the root. With no layout variables, dirtyFlags is the only state: n() sets it to 1,
 * e() clears it and l() reports whether it is nonzero, all under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class SavingsSummaryBinding extends TextRecyclerBinding2 {

	/**
	 * The eleven ids take slots 1 to 11 and slot 0 is the root LinearLayout, giving the size 12
	 * passed to mapBindings; for example, annualSavingsValueView maps to 7, so bindings[7] is that
	 * text view.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

	static {
        viewIdIndexes.put(R.id.divider8,              1);
        viewIdIndexes.put(R.id.monthlySavingsView,    2);
        viewIdIndexes.put(R.id.drugsList,             3);
        viewIdIndexes.put(R.id.savingsView,           4);
        viewIdIndexes.put(R.id.divider9,              5);
        viewIdIndexes.put(R.id.annualSavingsView,     6);
        viewIdIndexes.put(R.id.annualSavingsValueView, 7);
        viewIdIndexes.put(R.id.divider10,              8);
        viewIdIndexes.put(R.id.futureSavingsValueView, 9);
        viewIdIndexes.put(R.id.imageView,              10);
        viewIdIndexes.put(R.id.currentSavingsValueView, 11);
    }
	
	public SavingsSummaryBinding(View root, DataBindingComponent bindingComponent) {
        // collect the layout's views into an array indexed as in viewIdIndexes
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, viewIdIndexes));
    }
	
	private SavingsSummaryBinding(
			View root, 
			DataBindingComponent bindingComponent, 
			Object[] bindings)
	{
		// The parent receives, in this order, the annual value (slot 7), current value (11), drug
		// list (3), future value (9) and savings view (4), so changing a slot number here changes
		// which view the parent field holds.
		super(bindingComponent, root,														 
			(TextView) bindings[ 7 ],														
			(TextView) bindings[ 11],														
			(RecyclerView) bindings[ 3 ],													
			(TextView) bindings[ 9 ],													
			(TextView) bindings[ 4 ]														
	    );

		TextView annualSavingsValueView = (TextView) bindings[ 7  ];		
        TextView annualSavingsView	= (TextView) bindings[ 6  ];			
        TextView currentSavingsValueView	= (TextView) bindings[ 11 ];	
        View divider10		= (View) bindings[ 8  ];						
        View divider8		= (View) bindings[ 1  ];						
        View divider9		= (View) bindings[ 5  ];						
        RecyclerView drugsList = (RecyclerView) bindings[ 3  ];				
        TextView futureSavingsValueView = (TextView) bindings[ 9 ];			
        ImageView imageView = (ImageView) bindings[ 10 ];					
        TextView monthlySavingsView = (TextView) bindings[ 2  ];			
        
		// The root is matched through its tag rather than an id, so that tag is set to null after
		// mapping.
		final LinearLayout linearLayoutMain = (LinearLayout) bindings[0];
        linearLayoutMain.setTag(null);

        
        root.setTag(R.id.dataBinding, this);

        n();
    }

	/**
	 * Clears the flags without binding anything, since the layout has no variables to apply.
	 */
	@Override
    public final void e() {
		synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

	@Override
	public final boolean u(int localFieldId, int fieldId, Object obj) {
		return false;
	}

	@Override
	public final boolean l() {
		synchronized (this) {
			return dirtyFlags != 0;
        }
	}

	/**
	 * dirtyFlags starts at -1 and is set to 1 here, so l() returns true until e() sets it back to
	 * 0.
	 */
	@Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        x();
    }
}
