/*
 * Binds a layout made of a root frame and an arrow image, and it has no data variables, so its
 * only state is one dirty flag. The static table places the arrow image at slot 1 of the array
 * that mapBindings returns, with the root frame at slot 0. Both views go to the superclass.
 * invalidateAll then schedules a single pass, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class ArrowedContainerBinding2 extends PlaceholderBinding {

	public static final SparseIntArray viewIdIndexes;
	/**
	 * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
	 * with 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		android.util.SparseIntArray sparseintarray = new android.util.SparseIntArray();
		viewIdIndexes = sparseintarray;
		((android.util.SparseIntArray) (sparseintarray)).put(R.id.arrowed_container_arrow_image, 1);
	}

	public ArrowedContainerBinding2(DataBindingComponent bindingComponent, View[] roots) {
		// Two slots are requested, one for the root frame and one for the arrow image. roots[0]
		// becomes the binding's root view.
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, viewIdIndexes));
	}
	private ArrowedContainerBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0, (FrameLayout) bindings[0], (ImageView) bindings[1]);
		((FrameLayout) container).setTag(null);
		setRootTag(roots);
		// Without this call no rebind would be scheduled, even though hasPendingBindings would
		// already report true from the -1 start.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This layout uses only bit 0x1, which stands for the whole binding.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean u(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public void executeBindings() {
		// There are no values to apply, so clearing the flag under the lock is the whole pass and
		// makes hasPendingBindings false.
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
}
