/*
 * Empty final class implementing MarkerQuirk, adding no fields or methods.
 */
package app.camera;

import quirk.MarkerQuirk;

public final class CameraQuirkFallback implements MarkerQuirk {
}
