package app.receipt2

/** Runs the camera option of the receipt dialog. */
typealias CaptureUriAction = () -> Unit

/** Runs the gallery option of the receipt dialog. */
typealias GalleryPermissionDeniedAction = () -> Unit

/** Runs the add-receipt option of the receipt dialog. */
typealias CameraPermissionDeniedAction = () -> Unit
