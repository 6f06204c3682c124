package app.viewmodel;

import androidx.lifecycle.p0_2;

/**
 * Has no fields or behaviour beyond those of p0_2.
 */
public final class StubViewModel extends p0_2 {
}
