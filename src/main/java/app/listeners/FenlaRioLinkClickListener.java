/*
 * Maps a click on a FenlaRioFragment view to one of three fragment calls, chosen by the classId
 * fixed at construction: one state change and two static pages opened through the fragment's
 * openWebPage. Unlike FenlaRioClickListener it starts no coroutine, so each branch runs on the UI
 * thread during onClick and returns at once.
 */
package app.listeners;

import android.view.View;

import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three FenlaRioFragment actions chosen by classId: 0 turns high yield on, 1 opens the
 * supplement, any other value opens the custodial agreement.
 */
public final class FenlaRioLinkClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final FenlaRioFragment f$0;

    public FenlaRioLinkClickListener(FenlaRioFragment fenlaRioFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = fenlaRioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                FenlaRioFragment fenlaRioFragment = this.f$0;
                int defaultPosition = FenlaRioFragment.DEFAULT_POSITION;
                // Fails fast if the listener was built with a null fragment; the same guard opens
                // every branch.
                Intrinsics.checkNotNullParameter(fenlaRioFragment, "this$0");
                fenlaRioFragment.setFenlaRioOn();
                return;
            }
            case 1: {
                FenlaRioFragment fenlaRioFragment2 = this.f$0;
                int defaultPosition = FenlaRioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fenlaRioFragment2, "this$0");
                fenlaRioFragment2.openWebPage("staticWebPages/hsa_supplement.html");
                return;
            }
            // Any classId other than 0 or 1, including negative values, lands here.
            default: {
                FenlaRioFragment fenlaRioFragment3 = this.f$0;
                int defaultPosition = FenlaRioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fenlaRioFragment3, "this$0");
                fenlaRioFragment3.openWebPage("staticWebPages/hsa_program_custodial_agreement.html");
                return;
            }
        }
    }
}
