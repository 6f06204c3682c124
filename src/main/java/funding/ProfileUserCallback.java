/*
 * Single-argument callback that records the add-family-member analytics event and then navigates
 * its fragment to the add_family_member_dependent destination through navigateIfNotCurrent; the
 * ProfileUser it gets is only cast, never read.
 */
package funding;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.forms.UiExtensionsKt;

import kotlin.Unit;

import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProfileUserCallback extends Lambda implements Function1 {
    public final GalriDexFragment this$0;

    public ProfileUserCallback(GalriDexFragment galriDexFragment) {
        super(1);
        this.this$0 = galriDexFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for an argument of any other type.
        ProfileUser profileUser = (ProfileUser) o;
        GalriDexFragment galriDexFragment = this.this$0;
        AnalyticsTracker.track(UiExtensionsKt.requireBaseActivityFromFragment(galriDexFragment).getAnalytics(), AnalyticsEvents.ADD_FAMILY_MEMBER);
        UiExtensionsKt.navigateIfNotCurrent(galriDexFragment, com.tds.fismobile.R.id.add_family_member_dependent);
        return Unit.INSTANCE;
    }
}
