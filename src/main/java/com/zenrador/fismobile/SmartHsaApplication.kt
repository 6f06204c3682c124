/*
 * Sets up process-wide state when the app starts. onCreate records the singleton, makes the two
 * authentication providers, starts Koin with every repository, service and view model definition,
 * and builds the API holder against the first base URL. It then fires an asynchronous access
 * request whose callback receives this application. initApiService is the only builder of that
 * holder and stores it in both repoModule and apiService, so Kotlin and Java readers reach one
 * object. AppSession reaches the current user through Koin on every call, so Koin must be running
 * before any request asks for the PAN.
 */
package com.zenrador.fismobile

import android.app.Application
import app.api.ServiceContainer
import app.api.config.ApiModuleHolder
import app.api.support.ApiAccessCallback
import app.forms.AppAuthenticationProvider
import app.forms.AuthenticationProvider
import app.forms.KeyDecoder
import com.tds.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import com.zenrador.fismobile.api.model.ApiAPIMAccess
import com.zenrador.fismobile.api.util.MOSHI
import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import okhttp3.OkHttpClient
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.definition.Definition
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import service.ParametersProvider

/**
 * Starts Koin with the app's definitions, builds the API services for the chosen host and runs
 * the APIM access check that picks that host. The system property fismobile.api.base, when set,
 * replaces every backend URL (see ApiAccessCallback and ApiModuleHolder.ApiUrls).
 */
class SmartHsaApplication : Application() {

    /** Gives the PAN and participant id of the signed-in user to the SMA clients. */
    inner class AppSession : UserInfoProvider {
        /**
         * Resolves ParametersProvider from Koin on every read rather than keeping it, so each
         * value follows whatever userInfo holds at that moment; Koin's global context must already
         * be started, otherwise the lookup throws.
         */
        private val user get() = getKoin().get<ParametersProvider>().userInfo

        /**
         * orEmpty turns both a missing user and a missing PAN into an empty string, so callers
         * always get a non-null String; participantId below follows the same rule.
         */
        override fun pan(): String = user?.pan.orEmpty()

        override fun participantId(): String = user?.participantId.orEmpty()
    }

    /**
     * Built with the application object before onCreate runs, which works because it does no
     * lookup until asked; every holder made by initApiService receives this same instance.
     */
    val session = AppSession()

    /**
     * Replaced as a whole on each initApiService call, and reading it before the first call in
     * onCreate throws. Code that kept an earlier holder keeps pointing at that one.
     */
    lateinit var repoModule: ApiModuleHolder

    /** The same holder as repoModule, under the name the Java factories read it by. */
    @JvmField
    var apiService: ApiModuleHolder? = null

    /**
     * Created in onCreate before the first holder is built, because initApiService passes it to
     * initRetrofit; the same instance goes to every later holder.
     */
    lateinit var authenticationProvider: AuthenticationProvider

    /**
     * Made and used the same way as authenticationProvider, as the third argument of initRetrofit.
     */
    lateinit var twoFaAuthenticationProvider: AppAuthenticationProvider

    /**
     * The order of steps matters: the singleton, the providers and Koin must exist before
     * initApiService, and a holder must exist before the access check can answer.
     */
    override fun onCreate() {
        super.onCreate()
        // Assigned first so that anything started by the later steps, including the Koin
        // definitions handed this object, can already call get().
        instance = this
        authenticationProvider = AuthenticationProvider()
        twoFaAuthenticationProvider = AppAuthenticationProvider()
        // Runs with the application context before Koin starts or any holder is built.
        ApiModule.cacheMemory(this)
        // Koin can be started once per process, and a second startKoin throws. appModule()
        // declares all definitions here, but instances are made only when first requested.
        startKoin {
            androidContext(this@SmartHsaApplication)
            modules(appModule())
        }
        // The legacy host serves until the access check picks the gateway host.
        val legacyBase = System.getProperty("fismobile.api.base", "https://m.legacy-host.example")
        initApiService(legacyBase, legacyBase.replaceFirst(Regex("^https?://"), ""))
        // Started only after a holder exists, so requests made while the check is pending use the
        // first host; enqueue returns at once, so startup never waits on the network.
        checkApiAccess()
    }

    /** Builds the API services for baseUrl; host selects the environment and the Host header. */
    fun initApiService(baseUrl: String, host: String) {
        // Error texts are read from string resources when the holder is built and are kept in it.
        // The URL pair joins the bare host with the base plus one trailing slash, the form
        // Retrofit requires of a base URL.
        val holder = ApiModuleHolder(
            ApiModuleHolder.ApiUrls(host, "$baseUrl/"),
            ApiModuleHolder.ApiMessages(
                getString(R.string.api_message_socket_timeout),
                getString(R.string.api_message_ssl_handshake),
                getString(R.string.api_message_json_error),
                getString(R.string.api_message_connection)
            ),
            session,
            ApiModuleHolder.RepoConfiguration()
        )
        // Retrofit is set up on the module before the next step wraps it, receiving the providers
        // made in onCreate; the key is read from a system property each time a holder is built.
        holder.apiModule.initRetrofit(System.getProperty("fismobile.sendgrid.key", ""), authenticationProvider, twoFaAuthenticationProvider)
        // The ServiceContainer is created only after initRetrofit, so it is never built around an
        // unconfigured module.
        holder.session = ServiceContainer(holder.apiModule)
        // Both fields get the holder only once it is fully built, so neither name exposes a
        // half-configured one.
        repoModule = holder
        apiService = holder
    }

    /** Asks which host serves this brand; ApiAccessCallback applies the answer. */
    private fun checkApiAccess() {
        // The same property overrides the gateway base, so when it is set the check and the first
        // holder use one host.
        val base = System.getProperty("fismobile.api.base", "https://m.api.gateway-host.example")
        // The environment comes from the scheme-less base, stripped the same way as in onCreate,
        // and is handed to the hostname verifier.
        val environment = SmartHSAHostVerifier.Environment.fromHost(base.replaceFirst(Regex("^https?://"), ""))
        // A one-off Retrofit with its own OkHttpClient, separate from every holder's, so the check
        // does not depend on the host it chooses. The shared MOSHI parses the reply into
        // ApiAPIMAccess. On Android, Retrofit runs the callback on the main thread.
        Retrofit.Builder()
            .baseUrl("$base/")
            .client(OkHttpClient.Builder().hostnameVerifier(SmartHSAHostVerifier(environment)).build())
            .addConverterFactory(MoshiConverterFactory.create(MOSHI))
            .build()
            .create(ApiAccessService::class.java)
            .access(KeyDecoder.secondKey)
            .enqueue(ApiAccessCallback(this))
    }

    /**
     * This is a relative path under the check's base plus slash, so the call goes to apim/access/
     * followed by the id, which Retrofit URL-encodes as a path segment.
     */
    interface ApiAccessService {
        @GET("apim/access/{tpaId}")
        fun access(@Path("tpaId") tpaId: String): Call<ApiAPIMAccess>
    }

    /**
     * Koin's Definition is a function with a Scope receiver and a parameters argument, which on
     * the JVM is a two-argument function, so the factory objects are cast to it. The cast is
     * unchecked and erased: T only sets the type Koin registers under, and a factory returning
     * anything else fails with ClassCastException where the instance is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> def(definition: Function2<*, *, *>) = definition as Definition<T>

    /**
     * The same idea for scope blocks: a one-argument function becomes a ScopeDSL receiver block
     * and is called with the ScopeDSL as that argument.
     */
    @Suppress("UNCHECKED_CAST")
    private fun scopeOf(block: Function1<*, *>) = block as ScopeDSL.() -> Unit

    /**
     * Types with the same simple name in different packages, such as the several AccountViewModel
     * and LoginViewModel classes, are separate keys here. factory makes a new instance on every
     * request, single keeps one for the Koin instance, and viewModel makes one per owner through
     * ViewModelProvider.
     */
    private fun appModule() = module {
        // A new repository per injection; the definitions built with this application receive it,
        // and the ones given as INSTANCE objects do not.
        factory(definition = def<accountactivity.AccountsRepository>(AccountsRepositoryDefinition(this@SmartHsaApplication)))
        factory(definition = def<accountactivity.AccountActivityRepository>(EmployeeActivityRepositoryDefinition(this@SmartHsaApplication)))
        factory(definition = def<accountactivity.OpportunityRepository>(ProviderActivityRepositoryDefinition(this@SmartHsaApplication)))
        factory(definition = def<accountactivity.PaymentsRepository>(TransactionRepositoryDefinition(this@SmartHsaApplication)))
        single(definition = def<app.forms.AuthenticationProvider>(AuthenticationProviderFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.BeneficiariesProvider>(BeneficiaryAccountsRepoFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.CardsProvider>(CardServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<service.TwoFaService>(ClaimsProviderDefinition.INSTANCE))
        single(definition = def<app.provider.ClaimProvider>(ClaimsServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.ConditionsProvider>(ConditionsRepositoryDefinition(this@SmartHsaApplication)))
        single(definition = def<service.ParametersProvider>(ContextDependencyFactory.INSTANCE))
        single(definition = def<app.provider.ContributionsProvider>(ContributionsServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<service.EnrollService>(CoverageRepositoryDefinition.INSTANCE))
        single(definition = def<app.provider.DependentsProvider>(DependentServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.DrugsProvider>(DrugsRepositoryDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.EmployeeProvider>(EmployeeServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.ExpenseProvider>(ExpenseRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.FaqProvider>(FaqRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.FormsDocumentsProvider>(FormsDocumentsRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.GalriDexProvider>(GalriDexDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.HandshakeServiceHolder>(HandshakeRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.InsuranceProvider>(InsuranceRepositoryDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.CommunicationsProvider>(MessageServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<service.ConfigService>(NoArgSingleFactory.INSTANCE))
        single(definition = def<app.provider.NotificationsProvider>(NotificationRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<com.zenrador.fismobile.api.interceptor.PanInterceptor>(PanInterceptorDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.ParticipantProvider>(ParticipantRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.ParticipantHsaProvider>(ParticipantServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.PharmacyProvider>(PharmacyRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.ProductServiceHolder>(ProductServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<service.Participant>(ProfileRepositoryDefinition.INSTANCE))
        single(definition = def<app.provider.QuanoTixProvider>(QuanoTixRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.ReceiptsProvider>(ReceiptServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.RegistrationProvider>(RegistrationRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.RepaymentProvider>(RepaymentServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.SendGridServiceHolder>(SendGridServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<service.MessagesService>(SingleDependencyFactory.INSTANCE))
        single(definition = def<service.LocationProvider>(SingleWithContextFactory.INSTANCE))
        single(definition = def<app.provider.SmsCampaignServiceProvider>(SmsCampaignRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<app.provider.DevenirSSOProvider>(SsoServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.HsaStatementsHolder>(StatementsServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.SyreVoHolder>(SyreVoServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<service.LoginService>(TransactionRepositoryDefinition2.INSTANCE))
        single(definition = def<app.provider.TransactionsProvider>(TransactionsRepositoryFactory(this@SmartHsaApplication)))
        single(definition = def<service.ReceiptUploadService>(TransferUseCaseFactory.INSTANCE))
        single(definition = def<app.forms.AppAuthenticationProvider>(TwoFaAuthProviderDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.MfaAuthProvider>(TwoFaAuthServiceDefinition(this@SmartHsaApplication)))
        single(definition = def<app.provider.LoginProvider>(UserRepositoryFactory(this@SmartHsaApplication)))
        // Because Koin resolves these through ViewModelProvider, a second request from the same
        // owner returns the first instance, which survives configuration changes and is cleared
        // with its owner.
        viewModel(definition = def<app.viewmodel.account.IntervalTrackerViewModel>(AccountArgViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.viewmodel.account.CoveragePeriodsViewModel>(AccountDetailViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.account.AccountViewModel>(AccountDetailsViewModelFactory.INSTANCE))
        viewModel(definition = def<app.webview.AccountViewModel>(AccountOnlyViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.viewmodel.account.InvestmentDetailsViewModel>(AccountSummaryViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.AccountsViewModel>(AccountViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.viewmodel.FaqViewModel>(AccountViewModelDefinition2.INSTANCE))
        viewModel(definition = def<transaction.TransactionListViewModel>(AccountViewModelFactory.INSTANCE))
        viewModel(definition = def<app.opportunity.AccountViewModel>(AccountViewModelFactory2.INSTANCE))
        viewModel(definition = def<app.notificationcenter.NotificationCenterViewModel>(AppViewModelFactory.INSTANCE))
        viewModel(definition = def<app.ui.login.LoginViewModel>(ApplicationViewModelFactory.INSTANCE))
        viewModel(definition = def<app.login.LoginViewModel>(BasicViewModelDefinition.INSTANCE))
        viewModel(definition = def<statement.StatementViewModel>(BenefitViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.viewmodel.account.AccountFilterViewModel>(CacheFactory.INSTANCE))
        viewModel(definition = def<app.galridex.FundingCalcViewModel>(ClaimViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.fenlario.HsaViewModel>(ClientViewModelFactory.INSTANCE))
        viewModel(definition = def<dependent.DependentPresenter>(ComposedViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.HsaContributionViewModel>(ContributionAccountViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.contribution.ContributionsViewModel>(ContributionsViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.webview.SessionViewModel>(DashboardViewModelFactory(this@SmartHsaApplication)))
        viewModel(definition = def<app.viewmodel.account.Presenter>(DefaultViewModelFactory.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.DependentDetailsViewModel>(DependentProfileViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.ProfileViewModel>(DependentViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.billpay.BillPayListViewModel>(DependentViewModelDefinition2.INSTANCE))
        viewModel(definition = def<app.galridex.DependentConditionsViewModel>(DependentViewModelFactoryDefinition.INSTANCE))
        viewModel(definition = def<app.viewmodel.ProviderListViewModel>(EmptyViewModelDefinition.INSTANCE))
        viewModel(definition = def<cards.EmptyCardsViewModel>(EmptyViewModelFactory.INSTANCE))
        viewModel(definition = def<expense.ExpenseViewModel>(ExpenseViewModelFactory.INSTANCE))
        viewModel(definition = def<app.signup.EmployerViewModel>(FeeViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.viewmodel.account.FilteredAccountsViewModel>(FilteredAccountsViewModelFactory.INSTANCE))
        viewModel(definition = def<app.zenvilio.ButtonBarViewModel>(FormViewModelFactory.INSTANCE))
        viewModel(definition = def<app.accountactivity.AccountActivityNonActionViewModel>(HistoryViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.signup.SignUpViewModel>(HomeViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.HsaContributionsAccountFormViewModel>(HsaContributionViewModelFactory.INSTANCE))
        viewModel(definition = def<app.viewmodel.account.ViewBeneficiariesViewModel>(LoaderViewModelFactory.INSTANCE))
        viewModel(definition = def<transaction.TransactionDetailViewModel>(LoanViewModelFactory.INSTANCE))
        viewModel(definition = def<app.viewmodel.StubViewModel>(LogoutFactory.INSTANCE))
        viewModel(definition = def<app.viewmodel.ParticipantViewModel>(MessageViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.accountactivity.AccountActivityActionViewModel>(MessageViewModelDefinition2.INSTANCE))
        viewModel(definition = def<app.quanotix.QuanoTixViewModel>(MultiDepViewModelFactory.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.NotificationSettingsViewModel>(MultiDependencyViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.viewmodel.account.HsaAdvanceViewModel>(NoArgViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.viewmodel.account.LoadingViewModel>(NoArgViewModelFactory.INSTANCE))
        viewModel(definition = def<app.onboarding.OnboardingViewModel>(NotificationViewModelFactory.INSTANCE))
        viewModel(definition = def<autotransfer.AutoTransferViewModel>(PairDepViewModelFactory.INSTANCE))
        viewModel(definition = def<app.messagesettings.MessageSettingsAddNumberViewModel>(PairViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.signup.ChallengeViewModel>(ParameterizedViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.ParticipantHsaViewModel>(ParticipantViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.opportunity.StatementDeliveryViewModel>(PaymentViewModelFactory.INSTANCE))
        viewModel(definition = def<app.viewmodel.EmployeeViewModel>(PlainViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.eligibility.EligibilityViewModel>(PolicyViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.DependentEditorViewModel>(ProductViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.contactus.EmployeeContactViewModel>(ProfileViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.billpay.ButtonViewModel>(ProfileViewModelDefinition2.INSTANCE))
        viewModel(definition = def<app.opportunity.AddEmailAddressViewModel>(ProfileViewModelFactory.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.ProfileEditViewModel>(ProviderSearchViewModelDefinition.INSTANCE))
        viewModel(definition = def<participant.ProviderViewModel>(ProviderViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.norvelio.NorveLioViewModel>(QuadDependencyViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.receipt.ReceiptDialogViewModel>(ReportViewModelFactory(this@SmartHsaApplication)))
        viewModel(definition = def<app.pharmacy.ItemDetailsViewModel>(ResourceViewModelFactory.INSTANCE))
        viewModel(definition = def<app.prescription.viewmodel.SavingsViewModel>(ReviewViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.opportunity.TaxFormViewModel>(ReviewViewModelDefinition2.INSTANCE))
        viewModel(definition = def<feedback.FeedbackViewModel>(ScopedViewModelFactory.INSTANCE))
        viewModel(definition = def<cards.SecondaryCardsViewModel>(SecondaryServiceViewModelFactory.INSTANCE))
        viewModel(definition = def<app.cards.viewmodel.CardsViewModel>(ServiceViewModelFactory.INSTANCE))
        viewModel(definition = def<app.viewmodel.PlaceholderViewModel>(SessionFactory.INSTANCE))
        viewModel(definition = def<receipt.ReceiptViewModel>(SettingsViewModelFactory(this@SmartHsaApplication)))
        viewModel(definition = def<app.ui.conditions.ConditionsViewModel>(SimpleViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.TwoFaViewModel>(SingleDepViewModelFactory.INSTANCE))
        viewModel(definition = def<app.accountactivity.TransactionsViewModel>(SingleViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.insurance.search.InsuranceSearchViewModel>(StatementViewModelFactory.INSTANCE))
        viewModel(definition = def<app.login.ChallengeViewModel>(StringKeyViewModelDefinition.INSTANCE))
        viewModel(definition = def<search.SearchViewModel>(SummaryViewModelDefinition.INSTANCE))
        viewModel(definition = def<app.profile.coroutines.ProfileAccountViewModel>(UserViewModelDefinition.INSTANCE))
        viewModel(definition = def<documents.DocumentViewModel>(WalletViewModelFactory.INSTANCE))
        // Built by a lambda instead of a factory object: get() resolves the constructor argument
        // by its type when the view model is created.
        viewModel { app.account.AccountPreferencesViewModel(get()) }
        viewModel { app.cards.viewmodel.ReportLostStolenCardViewModel(get()) }
        // One tracker and one store per Koin instance, shared by everything that injects them.
        single { service.InactivityTracker() }
        single { service.SessionStore() }
        // Definitions from this registrar exist only inside an ActivityLogin's Koin scope and go
        // away when that scope closes.
        scope<ActivityLogin>(scopeOf(ModuleRegistration.INSTANCE))
        // Requests made from this activity's scope find the two scoped view models below before
        // the root ones of the same type, because Koin looks in the scope first.
        scope<ActivityMain> {
            // Invokes the registrar block on this same ScopeDSL, so its definitions land in the
            // same scope as the two that follow.
            scopeOf(ScopeModuleInitializer.INSTANCE)()
            // Made in the activity's scope, where the message events it posts (AppContextHolder) live.
            viewModel(definition = def<app.notificationcenter.NotificationCenterViewModel>(AppViewModelFactory.INSTANCE))
            // Made in the activity's scope too, where its analytics tracker lives (bank account validation).
            viewModel(definition = def<app.profile.coroutines.HsaContributionViewModel>(ContributionAccountViewModelDefinition.INSTANCE))
        }
        // This follows the same pattern as the main activity: the registrar's definitions plus a
        // scoped NotificationCenterViewModel.
        scope<ActivityOnboarding> {
            scopeOf(ScopeRegistrationModule.INSTANCE)()
            // The onboarding steps share it too, in this activity's scope where AppContextHolder lives.
            viewModel(definition = def<app.notificationcenter.NotificationCenterViewModel>(AppViewModelFactory.INSTANCE))
        }
        // Web view definitions, limited to an ActivityWebView's scope.
        scope<ActivityWebView>(scopeOf(ScopeDefinitionRegistrar.INSTANCE))
    }

    companion object {
        /**
         * Set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: SmartHsaApplication

        /** Set when the access check picks the gateway host. */
        @JvmField
        var initialized = false

        /** Set when the access check reports the SMS campaign flag. */
        @JvmField
        var debugEnabled = false

        @JvmField
        var isRegistrationFlow = false

        /**
         * Returns instance, so it throws if called before onCreate has run.
         */
        fun get(): SmartHsaApplication = instance
    }
}
