/*
 * Abstract holder for the views of a layout with an empty-state area (a title, a message and their
 * containers) and a list area with a RecyclerView. It applies no values itself; it only keeps the
 * view references it receives as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

public abstract class EmptyStateBinding extends ViewDataBinding {
    /**
     * home is the same object as emptyFrame, because both fields are assigned from the emptyFrame
     * argument.
     */
    public final FrameLayout home;
    /**
     * emptyMessage is the same object as secondLabel, because both are assigned from the
     * secondLabel argument.
     */
    public final TextView emptyMessage;

	public final MinHeightEqualWidthTextView emptyTitle;
	public final LinearLayout emptyContainer;
	public final RecyclerView itemsList;
	public final LinearLayout listContainer;
	public final FrameLayout emptyFrame;
	public final TextView firstLabel;
	public final TextView secondLabel;

	public EmptyStateBinding(Object _bindingComponent, View _root, MinHeightEqualWidthTextView emptyTitle, LinearLayout emptyContainer, RecyclerView itemsList, LinearLayout listContainer, FrameLayout emptyFrame, TextView firstLabel, TextView secondLabel) {
		super(0, _root, _bindingComponent);
		this.home = emptyFrame;
		this.emptyMessage = secondLabel;
		this.emptyTitle = emptyTitle;
		this.emptyContainer = emptyContainer;
		this.itemsList = itemsList;
		this.listContainer = listContainer;
		this.emptyFrame = emptyFrame;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
	}
}
