package funding;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.forms.UiExtensionsKt;

import bf.q_2;

import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import mf.l_2;

import nf.j_2;

/**
 * One-argument callback. The ProfileUser is only cast and otherwise unused.
 */
public final class ProfileUserCallback extends j_2 implements l_2 {
    public final GalriDexFragment this$0;

    public ProfileUserCallback(GalriDexFragment galriDexFragment) {
        super(1);
        this.this$0 = galriDexFragment;
    }

    @Override
    public final Object m(Object o) {
        ProfileUser profileUser = (ProfileUser) o;
        GalriDexFragment galriDexFragment = this.this$0;
        // The analytics event is recorded before navigating to the add-family-member destination.
        AnalyticsTracker.track(UiExtensionsKt.getHostActivity(galriDexFragment).getAnalytics(), AnalyticsEvents.ADD_FAMILY_MEMBER);
        UiExtensionsKt.navigate(galriDexFragment, com.tds.fismobile.R.id.add_family_member_dependent, null, 6);
        return q_2.a;
    }
}
