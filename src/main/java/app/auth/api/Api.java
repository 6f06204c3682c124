/*
 * Describes a client API as a name plus a builder that makes its Client. The constructor keeps
 * only the name and the builder. AbstractClientBuilder's deprecated entry point forwards its
 * arguments unchanged to buildClient, and buildClient throws until a subclass overrides it, so
 * every concrete builder must supply it. ApiOptions groups the option types a builder may receive,
 * with NO_OPTIONS as a shared default. Client lists the connection, scope and service queries that
 * a built client answers.
 */
package app.auth.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    /**
     * Held as a raw type, so callers read it without the C and O parameters that the constructor
     * checked.
     */
    public final AbstractClientBuilder clientBuilder;
    public final String apiName;

    public <C extends Client> Api(String apiName, AbstractClientBuilder<C, O> clientBuilder, ClientKeyHolder<C> clientKeyHolder) {
        this.apiName = apiName;
        this.clientBuilder = clientBuilder;
    }

    public static class ClientKey<C> {
    }

    public static final class ClientKeyHolder<C extends Client> extends ClientKey<C> {
    }

    public static abstract class ApiBuilderBase<T, O> {
    }

    public static abstract class AbstractClientBuilder<T extends Client, O> extends ApiBuilderBase<T, O> {
        @Deprecated
        public Client buildClientLegacy(Context context, Looper looper, ClientSettings clientSettings, ApiOptions options,
                                         ApiClientCompat.ClientConnectionFailedListener connectionFailedListener,
                                         ApiClientCompat.ClientConnectionCallbacks connectionCallbacks) {
            // The legacy listener types extend OnConnectionFailedListener and ConnectionCallbacks,
            // so they pass to buildClient with no wrapping, and overriding buildClient alone
            // covers both paths.
            return buildClient(context, looper, clientSettings, options, connectionFailedListener, connectionCallbacks);
        }

        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions options,
                                   OnConnectionFailedListener connectionFailedListener,
                                   ConnectionCallbacks connectionCallbacks) {
            // Throws for any builder that does not override this method, including calls that
            // arrive through buildClientLegacy.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface ApiOptions {
        public final static class DefaultOptions implements ApiOptions {
            public DefaultOptions() {
            }

            public DefaultOptions(int i) {
            }
        }

        public static interface HasAccountOptions extends ApiOptions {
            void onAccountChanged();
        }

        public static interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        /**
         * One shared instance for APIs that take no options.
         */
        public static final DefaultOptions NO_OPTIONS = new DefaultOptions(0);
    }

    public interface Client {
        void checkAvailability(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        void connect(IAccountAccessor iAccountAccessor, Set<Scope> scopes);

        void disconnect(String message);

        com.google.android.gms.common.Feature[] getAvailableFeatures();

        String getEndpointPackageName();

        int getMinApkVersion();

        void getRemoteService(BaseGmsClient.SignOutCallbacks service);

        Set<Scope> getScopes();

        String getServiceDescriptor();

        boolean isConnected();

        boolean isConnecting();

        void onUserSignOut();

        boolean requiresAccount();

        boolean requiresSignIn();
    }
}
