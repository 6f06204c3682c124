/*
 * Handles the answer from the delete direct deposit confirmation dialog. Only button index 1
 * starts the deletion request, which runs in the profile view model's coroutine scope.
 */
package ui.opportunity;

import androidx.lifecycle.ViewModelKt;
import app.profile.coroutines.DirectDepositDeleteSuspend;
import app.profile.coroutines.ProfileViewModel;

import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewAccountStateLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
  public final OpportunityViewAccountFragment fragment;

  public ViewAccountStateLambda(OpportunityViewAccountFragment opportunityViewAccountFragment) {
    super(1);
    this.fragment = opportunityViewAccountFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Unit invoke(Integer num) {
    // Unboxed here, so a null argument throws before any check.
    int intValue = num.intValue();
    // Button 1 confirms the deletion
    if (intValue == 1) {
      ProfileViewModel viewModel = this.fragment.getProfileViewModel();
      // viewModelScope keeps the request running after the dialog closes and cancels it when the
      // view model is cleared.
      viewModel.deleteDirectDepositRequest.launch(ViewModelKt.getViewModelScope(viewModel), new DirectDepositDeleteSuspend(viewModel, null));
    }
    return Unit.INSTANCE;
  }
}
