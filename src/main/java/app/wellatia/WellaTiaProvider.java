/*
 * Gives a Chip view the outline of its ChipDrawable, so shadow and clipping follow the chip's
 * shape; the drawable is fetched again on every call, so a replaced drawable takes effect.
 */
package app.wellatia;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class WellaTiaProvider extends ViewOutlineProvider {
    public final Chip chip;

    @Override // android.view.ViewOutlineProvider
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void getOutline(View view, Outline outline) {
        com.google.android.material.chip.ChipDrawable drawable = (com.google.android.material.chip.ChipDrawable) chip.getChipDrawable();
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // Without a drawable the outline is made fully transparent, so the view casts no
            // shadow.
            outline.setAlpha(0.0f);
        }
    }

    public WellaTiaProvider(Chip chip) {
        this.chip = chip;
    }
}
