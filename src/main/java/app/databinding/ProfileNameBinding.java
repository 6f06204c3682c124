/*
 * Binds a profile header: the ProfileUser given to setProfile is shown as initials in an equal
 * width-height text view and as a full name in a detail text view, next to a recycler view.
 * setProfile stores the user, sets dirty bit 0 and requests a rebind, and invalidateAll sets bit
 * 1. executeBindings reads and clears the mask under the lock, then writes both texts when either
 * bit is set. No observable fields are tracked, so only these two calls trigger an update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.display.ProfileFormatter;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.EqualWidthHeightTextView;
import com.tds.fismobile.R;

public final class ProfileNameBinding
extends ProfileBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    /**
     * The view in slot 2; it is held here rather than in ProfileBinding, whose constructor takes
     * only the initials and recycler views.
     */
    public final TextView detailView;

    @Override
    public final void setProfile(ProfileUser profileUser) {
        // The profile is stored before the bit is set, so a pass that sees bit 0 also sees the new
        // user.
        this.profile = profileUser;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(84);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setProfile during the pass sets
            // a fresh bit and gets its own rebind.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileUser profileUser = this.profile;
        // Mask 3 covers both the profile bit and the invalidate bit; either one refreshes both
        // texts.
        long profileFlags = flags & 3L;
        String initials;
        String fullName;
        if (profileFlags != 0L && profileUser != null) {
            // first letters of the first and last name, empty where a name has none
            Character firstInitial = kotlin.text.StringsKt.getOrNull(profileUser.getFirstName(), 0);
            Object first = firstInitial == null ? "" : firstInitial;
            Character lastInitial = kotlin.text.StringsKt.getOrNull(profileUser.getLastName(), 0);
            Object last = lastInitial != null ? lastInitial : "";
            // For example, first name "Ann" and last name "Lee" give "AL", and an empty last name
            // gives "A".
            initials = "" + first + last;
            fullName = ProfileFormatter.profileFullName(profileUser);
        } else {
            initials = null;
            fullName = null;
        }
        if (profileFlags != 0L) {
            // Both texts are set only when the mask is set; without a profile they are written
            // as null, which clears them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initialsView, initials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, fullName);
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
            // Overwrites the mask with bit 1 only, which still falls inside the mask of 3 that
            // executeBindings checks.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Always false: the profile is a plain property set through setProfile, not an observed
        // field.
        return false;
    }

    static {
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        // Only the recycler view is found by id, in slot 3; slots 0 to 2 come from binding tags.
        sparseIntArray.put(R.id.recycler_view, 3);
    }

    public ProfileNameBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ProfileNameBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (EqualWidthHeightTextView) bindings[1], (RecyclerView) bindings[3]);
        this.initialsView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Assigned after super, and its tag is cleared like the other mapped views.
        this.detailView = (TextView) bindings[2];
        this.detailView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
