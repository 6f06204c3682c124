package common

import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.util.SmartHSAHostVerifier

/** Settings of the running app build. */
object AppConfig {

    /** The environment badge in the home header is shown only when the app talks to a non-production host. */
    val showIndicator: Boolean
        get() = SmartHsaApplication.instance.repoModule.apiModule.currentEnvironment != SmartHSAHostVerifier.Environment.PROD
}
