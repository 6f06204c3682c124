/*
 * Handles clicks on the search form's controls, choosing the action by the type given at
 * construction. Type 0 logs that the care type selector opened and goes to the find care screen.
 * Any other type goes to the care type search screen, and only when the form's care type is
 * specialist or procedure. Both paths read the fragment given to the constructor.
 */
package app.quanotix.search;

import kotlin.collections.CollectionsKt;
import android.view.View;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;


import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType;
import com.zenrador.fismobile.fragment.care.SearchFormFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFormClickListener implements View.OnClickListener {
    public final int type;
    public final SearchFormFragment fragment;

    public SearchFormClickListener(SearchFormFragment searchFormFragment, int i) {
        this.type = i;
        this.fragment = searchFormFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SearchFormFragment searchFormFragment = this.fragment;
        switch (i) {
            case 0:
                int initialState = SearchFormFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(searchFormFragment, "this$0");
                // The analytics event is logged before navigating, so it is recorded even when
                // navigateIfNotCurrent does not move.
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(searchFormFragment).getAnalyticsTracker(), AnalyticsEvents.TYPE_OF_CARE_SELECTOR_OPENED);
                UiExtensionsKt.navigateIfNotCurrent(searchFormFragment, R.id.find_care_fragment);
                return;
            default:
                int state = SearchFormFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(searchFormFragment, "this$0");
                // For any care type other than specialist or procedure, including null, the click
                // does nothing.
                if (CollectionsKt.contains((Iterable) CollectionsKt.listOf(new CareType[]{CareType.SPECIALIST, CareType.PROCEDURE}), searchFormFragment.getSearchViewModel().getCareType().get())) {
                    UiExtensionsKt.navigateIfNotCurrent(searchFormFragment, R.id.care_type_search_fragment);
                    return;
                }
                return;
        }
    }
}
