package app.base

/** The camera contract that writes the picture into the given uri. */
typealias TakePictureContract = base.PickMediaContract
