/*
 * Shows a list of dependents, one data-bound row each, and installs a click listener on each row
 * that receives the row position and this adapter. The owner replaces the dependents list, and the
 * adapter keeps the ProfileViewModel it was built with as a public field.
 */
package app.dependents;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DependentBinding;
import app.dialog.DependentClickListener;
import app.profile.coroutines.ProfileViewModel;

import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.tds.fismobile.R;

import java.util.List;

public final class DependentAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder read this list directly, so its size must match what
     * RecyclerView was last told.
     */
    public List<Dependent> dependents;
    public final ProfileViewModel profileModel;

    public DependentAdapter(ProfileViewModel profileModel) {
        super();
        // A null model is rejected at construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileModel, "profileModel");
        this.profileModel = profileModel;
        // Starts empty, so no rows appear until dependents are assigned.
        this.dependents = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return dependents.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DependentViewHolder dependentViewHolder = (DependentViewHolder) holder;
        final Dependent dependent = dependents.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependent, "dependent");
        DependentBinding dependentBinding = dependentViewHolder.binding;
        dependentBinding.bindDependent(dependent);
        // Forces the binding to apply immediately, so a recycled row does not briefly show its
        // previous dependent.
        dependentBinding.executePendingBindings();
        // The listener captures the position as it was at this bind, together with this adapter.
        DependentClickListener clickListener = new DependentClickListener(position, 1, this);
        View view = dependentViewHolder.itemView;
        view.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i2 = DependentBinding.NO_ID;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        DependentBinding inflate = (DependentBinding) DataBindingUtil.inflate(from, R.layout.view_dependent_item, recyclerView, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        return new DependentViewHolder(inflate);
    }
}
