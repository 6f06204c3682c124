/*
 * Abstract binding base that only keeps the layout's RecyclerView as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public RecyclerViewBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
		super(0, _root, _bindingComponent);
		this.recyclerView = recyclerView;
	}
}
