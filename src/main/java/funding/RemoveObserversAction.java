/*
 * No-argument callback that hides the activity's loading dialog and then detaches the fragment
 * view's observers from the employee flow's result LiveData.
 */
package funding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.forms.LoadableRequest;
import app.forms.UiExtensionsKt;
import app.profile.coroutines.ProfileViewModel;

import kotlin.Unit;

import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

public final class RemoveObserversAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final GalriDexFragment this$0;

    public RemoveObserversAction(GalriDexFragment galriDexFragment) {
        super(0);
        this.this$0 = galriDexFragment;
    }

    @Override
    public final Object invoke() {
        GalriDexFragment galriDexFragment = this.this$0;
        UiExtensionsKt.requireBaseActivityFromFragment(galriDexFragment).dismissLoadingDialog();
        int initialValue = GalriDexFragment.INITIAL_VALUE;
        LoadableRequest request = ((ProfileViewModel) galriDexFragment.activityViewModelLazy.getValue()).employeeFlow;
        // getViewLifecycleOwner() throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists.
        LifecycleOwner viewLifecycleOwner = galriDexFragment.getViewLifecycleOwner();
        LiveData liveData = request.getResult();
        // drop every observer attached to the view's lifecycle. Only observers bound to this view
        // lifecycle owner are removed. Observers with other owners stay attached.
        liveData.removeObservers(viewLifecycleOwner);
        return Unit.INSTANCE;
    }
}
