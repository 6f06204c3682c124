/*
 * Final Quirk implementation whose body is empty: no fields, no methods.
 */
package app.camera;

import androidx.camera.core.impl.Quirk;

public final class CameraQuirkG implements Quirk {
}
