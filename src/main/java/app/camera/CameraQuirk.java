/*
 * Marker interface extending CameraX's Quirk without adding any members.
 */
package app.camera;

import androidx.camera.core.impl.Quirk;

public interface CameraQuirk extends Quirk {
}
