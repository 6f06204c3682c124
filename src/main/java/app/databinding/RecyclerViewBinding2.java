package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout that is only a RecyclerView; it has no variables to bind.
 */
public abstract class RecyclerViewBinding2 extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public RecyclerViewBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
		super(_bindingComponent, _root, 0);
		this.recyclerView = recyclerView;
	}
}
