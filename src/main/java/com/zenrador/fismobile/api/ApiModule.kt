/*
 * Builds the Retrofit clients the app uses to reach its back ends, each with its own OkHttp
 * client, interceptor chain and host and certificate checks. initRetrofit must run first. It works
 * out the environment from the host, then builds one Retrofit per base URL (two-factor, SendGrid,
 * main, gateway, SMA, SMS campaign). When the shared isAllowcache flag is set, it also builds
 * disk-cached copies of the main, gateway and SMA clients. The create methods turn a service
 * interface into a Retrofit proxy, and many of them read isAllowcache on each call to pick the
 * cached or plain client. The disk cache comes from the companion's cacheMemory, which must run
 * before initRetrofit for the cached clients to get a cache.
 */
package com.zenrador.fismobile.api

import android.content.Context
import com.zenrador.fismobile.api.exception.ApiErrorService
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import com.zenrador.fismobile.api.interceptor.CustomAuthHeaderInterceptor
import com.zenrador.fismobile.api.interceptor.DeviceInterceptor
import com.zenrador.fismobile.api.interceptor.EncodingInterceptor
import com.zenrador.fismobile.api.interceptor.HostInterceptor
import com.zenrador.fismobile.api.interceptor.PanInterceptor
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiCardService
import com.zenrador.fismobile.api.service.ApiChallengeService
import com.zenrador.fismobile.api.service.ApiDependentService
import com.zenrador.fismobile.api.service.ApiDevenirSSOService
import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.api.service.ApiExpenseService
import com.zenrador.fismobile.api.service.ApiFaqService
import com.zenrador.fismobile.api.service.ApiFormsDocumentsService
import com.zenrador.fismobile.api.service.ApiHandshakeService
import com.zenrador.fismobile.api.service.ApiMessageService
import com.zenrador.fismobile.api.service.ApiNotificationService
import com.zenrador.fismobile.api.service.ApiProductService
import com.zenrador.fismobile.api.service.ApiReceiptService
import com.zenrador.fismobile.api.service.ApiRegistrationService
import com.zenrador.fismobile.api.service.ApiRetrofitAccountsService
import com.zenrador.fismobile.api.service.ApiTransactionsService
import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService
import com.zenrador.fismobile.api.service.ClaimsService
import com.zenrador.fismobile.api.service.ContributionsService
import com.zenrador.fismobile.api.service.EmployeeActivityService
import com.zenrador.fismobile.api.service.HSAStatementsService
import com.zenrador.fismobile.api.service.HSASyreVoService
import com.zenrador.fismobile.api.service.ParticipantHsaService
import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.api.service.RepaymentService
import com.zenrador.fismobile.api.service.TwoFaAuthApiService
import com.zenrador.fismobile.api.sma_service.ApiCardServiceGateway
import com.zenrador.fismobile.api.sma_service.ApiDependentServiceGateway
import com.zenrador.fismobile.api.sma_service.ApiFenlaRioService
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.zenrador.fismobile.api.sma_service.ConditionsService
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway
import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway
import com.zenrador.fismobile.api.sma_service.QuanoTixService
import com.zenrador.fismobile.api.sma_service.GalriDexService
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway
import com.zenrador.fismobile.api.sma_service.HSASyreVoServiceGateway
import com.zenrador.fismobile.api.sma_service.InsuranceService
import com.zenrador.fismobile.api.sma_service.OpportunitiesService
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway
import com.zenrador.fismobile.api.sma_service.ParticipantService
import com.zenrador.fismobile.api.sma_service.PharmacyService
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway
import com.zenrador.fismobile.api.sma_service.SmaAccountsService
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway
import com.zenrador.fismobile.api.smscampaign.ApiSmsCampaignService
import com.zenrador.fismobile.api.ssl.BaseX509TrustManager
import com.zenrador.fismobile.api.util.MOSHI
import com.zenrador.fismobile.api.util.NullConverterFactory
import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext

/**
 * Every Retrofit is a lateinit property, so calling any create method before initRetrofit throws
 * UninitializedPropertyAccessException. The same holds for reading currentEnvironment too early.
 * The URLs, error messages and user info provider come in through the constructor and are read
 * only while initRetrofit builds the clients.
 */
@SuppressWarnings("StaticFieldLeak")
class ApiModule(private val urls: ApiUrls, private val messages: ApiMessages, private val userInfoProvider: UserInfoProvider) {

    /**
     * Set only in initRetrofit from urls.host. It chooses the logging level and the verifier
     * environment for every client except SendGrid.
     */
    lateinit var currentEnvironment: SmartHSAHostVerifier.Environment
        private set

    /**
     * Plain client for urls.baseUrl with the auth provider, EncodingInterceptor and
     * HostInterceptor. It serves the services that ignore isAllowcache and the flag-checking ones
     * when the flag is false at call time.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Same base URL and interceptors as retrofit, plus the disk cache. It is assigned only if
     * isAllowcache is true while initRetrofit runs.
     */
    private lateinit var cacheretrofit: Retrofit


    /**
     * Talks to urls.sendGridUrl with a fixed auth header, and uses the SEND_GRID environment
     * rather than currentEnvironment.
     */
    lateinit var sendGridRetrofit: Retrofit
        private set

    /**
     * Shares baseUrl with retrofit but uses the separate two-factor auth provider and has no
     * HostInterceptor.
     */
    lateinit var twoFaRetrofit: Retrofit
        private set

    /**
     * Cached twin of gatewayRetrofit, built under the same isAllowcache condition as
     * cacheretrofit.
     */
    lateinit var cachegatewayRetrofit: Retrofit
        private set
    /**
     * Cached twin of smaRetrofit, with the same interceptors and the same build condition.
     */
    lateinit var cachesmaRetrofit : Retrofit
        private set

    /**
     * Builds the same client as configureRetrofit with two differences: it attaches the shared
     * disk cache, and it adds ApiErrorService as a network interceptor instead of an application
     * one. OkHttp runs network interceptors only when a request actually goes to the network, so a
     * response served straight from the cache never passes through ApiErrorService.
     */
    private fun  configureCacheRetrofit(baseUrl: String, env: SmartHSAHostVerifier.Environment,  interceptors: List<Interceptor> = emptyList(), networkInterceptors: List<Interceptor> = emptyList()): Retrofit {


        // Bodies are logged in every environment except PROD, where logging is off.
        val logger = HttpLoggingInterceptor()
        if (env != SmartHSAHostVerifier.Environment.PROD) {
            logger.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logger.level = HttpLoggingInterceptor.Level.NONE
        }
        val httpClient: OkHttpClient.Builder =  OkHttpClient.Builder()
        // cachelocal is read here, at build time. If cacheMemory has not run yet it is null, and
        // the client gets no cache. A later cacheMemory call does not reach clients that were
        // already built.
        httpClient.cache(cachelocal)
        // Caller-supplied network interceptors come before ApiErrorService in the network chain.
        networkInterceptors.forEach {
            httpClient.networkInterceptors().add(it)
        }

        //add interceptors
        interceptors.forEach {
            // Application interceptors run in the order added. The first list entry, the auth
            // provider in each call from initRetrofit, therefore sees the request first.
            httpClient.addInterceptor(it)
        }

        // Added after the caller's interceptors, so the log shows the request as they changed it.
        httpClient.addInterceptor(logger) // Always last

        // Placed last among network interceptors, nearest the wire.
        httpClient.networkInterceptors().add(
                ApiErrorService(messages.messageSocketTimeoutException,
                        messages.messageSSLHandshakeException,
                        messages.messageJsonError,
                        messages.messageConnectionException)
        )


        // setup single environment verification
        with(httpClient) {
            // One verifier instance is both the hostname verifier and the basis of the trust
            // manager, so both checks follow the same environment value.
            val verifier = SmartHSAHostVerifier(env)
            hostnameVerifier(verifier)
            val trustManager = BaseX509TrustManager(verifier)
            // Initialised with no key managers, so no client certificate is offered and only the
            // custom trust manager judges server certificates.
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            // OkHttp needs the trust manager alongside the factory for its certificate chain
            // handling.
            sslSocketFactory(sslSocketFactory, trustManager)
            // Only HTTP/1.1 is offered, so OkHttp will not negotiate HTTP/2 with these hosts.
            protocols(listOf(Protocol.HTTP_1_1))
            // Each read may wait up to 180 seconds (3 minutes); connect and write timeouts keep
            // OkHttp's defaults.
            readTimeout(180, TimeUnit.SECONDS)
        }


        // Create the client
        val client = httpClient.build()
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(client)
        // Retrofit tries converter factories in the order added and uses the first one that
        // accepts a type. NullConverterFactory is therefore asked before scalars and Moshi.
        builder.addConverterFactory(NullConverterFactory())
        builder.addConverterFactory(ScalarsConverterFactory.create())
        // Moshi goes last because it claims any type. Lenient mode lets it read JSON that strict
        // parsing would reject.
        builder.addConverterFactory(MoshiConverterFactory.create(MOSHI).asLenient())

        return builder.build()
    }


    /**
     * Builds one Retrofit, with its own OkHttpClient, for a base URL and environment; every
     * uncached client in initRetrofit comes from here. The application chain runs in this order:
     * the caller's interceptors, then ApiErrorService, then the logger. ApiErrorService therefore
     * wraps both the logger and the network call.
     */
    private fun configureRetrofit(baseUrl: String, env: SmartHSAHostVerifier.Environment, interceptors: List<Interceptor> = emptyList(), networkInterceptors: List<Interceptor> = emptyList()): Retrofit {
        val logger = HttpLoggingInterceptor()
        // Example: the SendGrid client passes SEND_GRID, which is not PROD, so its bodies are
        // logged even when currentEnvironment is PROD.
        if (env != SmartHSAHostVerifier.Environment.PROD) {
            logger.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logger.level = HttpLoggingInterceptor.Level.NONE
        }
        // No cache is set, so every call made through this client goes to the network.
        val httpClient: OkHttpClient.Builder =  OkHttpClient.Builder()
        networkInterceptors.forEach {
            httpClient.networkInterceptors().add(it)
        }

        //add interceptors
        interceptors.forEach {
            httpClient.addInterceptor(it)
        }

        // The four ApiMessages strings are passed by position, so their order here must match
        // ApiErrorService's constructor.
        httpClient.interceptors().add(
                ApiErrorService(messages.messageSocketTimeoutException,
                        messages.messageSSLHandshakeException,
                        messages.messageJsonError,
                        messages.messageConnectionException)
        )

        httpClient.addInterceptor(logger) // Always last

        // setup single environment verification
        with(httpClient) {
            // Same TLS, protocol and timeout setup as configureCacheRetrofit.
            val verifier = SmartHSAHostVerifier(env)
            hostnameVerifier(verifier)
            val trustManager = BaseX509TrustManager(verifier)
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            sslSocketFactory(sslSocketFactory, trustManager)
            protocols(listOf(Protocol.HTTP_1_1))
            readTimeout(180, TimeUnit.SECONDS)
        }

        // Create the client
        val client =  httpClient.build()
        val builder = Retrofit.Builder()
        // Retrofit.Builder throws IllegalArgumentException if the base URL does not end in '/'.
        builder.baseUrl(baseUrl)
        builder.client(client)
        builder.addConverterFactory(NullConverterFactory())
        builder.addConverterFactory(ScalarsConverterFactory.create())
        builder.addConverterFactory(MoshiConverterFactory.create(MOSHI).asLenient())
        return builder.build()
    }


    /**
     * Wraps the Retrofit proxy for ApiRetrofitAccountsService in ApiAccountsService. The cached or
     * plain main client is chosen by isAllowcache at call time.
     */
    fun createApiAccountsService(): ApiAccountsService  {
        return if(isAllowcache) {
            val apiRetrofitAccountsClient: ApiRetrofitAccountsService = cacheretrofit.create(
                ApiRetrofitAccountsService::class.java)
            ApiAccountsService(apiRetrofitAccountsClient)
        }else{
            val apiRetrofitAccountsClient: ApiRetrofitAccountsService = retrofit.create(
                ApiRetrofitAccountsService::class.java)
            ApiAccountsService(apiRetrofitAccountsClient)
        }
    }

    /**
     * Ignores isAllowcache, so card calls go through the plain main client.
     */
    fun createApiCardService(): ApiCardService {
        return retrofit.create(ApiCardService::class.java)
    }

    /**
     * Gateway card calls stay uncached whatever the flag says.
     */
    fun createApiCardServiceGateway(): ApiCardServiceGateway {
        return gatewayRetrofit.create(ApiCardServiceGateway::class.java)
    }

    /**
     * Challenge calls ignore the flag and use the plain main client.
     */
    fun createApiChallengeService(): ApiChallengeService {
        return retrofit.create(ApiChallengeService::class.java)
    }

    /**
     * The flag is read on each call, so changing it affects only services created afterwards.
     * Proxies already handed out keep the client they were made from.
     */
    fun createApiDependentService(): ApiDependentService {
        return if(isAllowcache){
            cacheretrofit.create(ApiDependentService::class.java)
        }else{
            retrofit.create(ApiDependentService::class.java)
        }
    }

    /**
     * Picks the cached or plain gateway client, following the same rule as the main-URL services.
     */
    fun createApiDependentServiceGateway(): ApiDependentServiceGateway {
        return if(isAllowcache){
            cachegatewayRetrofit.create(ApiDependentServiceGateway::class.java)
        }else{
            gatewayRetrofit.create(ApiDependentServiceGateway::class.java)
        }

    }

    /**
     * Uses the plain main client whatever the flag says.
     */
    fun createApiDevenirSSOService(): ApiDevenirSSOService {
        return retrofit.create(ApiDevenirSSOService::class.java)
    }
    /**
     * Returns EmployeeActivityService, which is cached or plain by the flag.
     */
    fun createApiEmployeeActivityService(): EmployeeActivityService {
        return if(isAllowcache){
            cacheretrofit.create(EmployeeActivityService::class.java)
        }else{
            retrofit.create(EmployeeActivityService::class.java)
        }
    }

    fun createApiEmployeeService(): ApiEmployeeService {
        return if(isAllowcache){
            cacheretrofit.create(ApiEmployeeService::class.java)
        }else {
            retrofit.create(ApiEmployeeService::class.java)
        }
    }

    fun createApiExpenseService(): ApiExpenseService {
        return if(isAllowcache){
            cacheretrofit.create(ApiExpenseService::class.java)
        }else {
            retrofit.create(ApiExpenseService::class.java)
        }
    }

    fun createApiFaqService(): ApiFaqService {
        return if(isAllowcache){
            cacheretrofit.create(ApiFaqService::class.java)
        }else {
            retrofit.create(ApiFaqService::class.java)
        }
    }
    /**
     * Handshake calls ignore the flag and use the plain main client.
     */
    fun createApiHandshakeService(): ApiHandshakeService {
        return retrofit.create(ApiHandshakeService::class.java)
    }

    fun createApiMessageService(): ApiMessageService {
        return if(isAllowcache){
            cacheretrofit.create(ApiMessageService::class.java)
        }else {
            retrofit.create(ApiMessageService::class.java)
        }
    }
    /**
     * Uncached main client.
     */
    fun createApiNotificationService(): ApiNotificationService {
        return retrofit.create(ApiNotificationService::class.java)
    }

    /**
     * Uncached gateway client.
     */
    fun createApiNotificationServiceGateway(): ApiNotificationServiceGateway {
        return gatewayRetrofit.create(ApiNotificationServiceGateway::class.java)
    }

    /**
     * Uncached main client.
     */
    fun createApiProductService(): ApiProductService {
        return retrofit.create(ApiProductService::class.java)
    }

    /**
     * Uncached main client; its gateway counterpart below is also uncached.
     */
    fun createApiReceiptService(): ApiReceiptService {
        return retrofit.create(ApiReceiptService::class.java)
    }

    /**
     * Registration calls use the plain main client.
     */
    fun createApiRegistrationService(): ApiRegistrationService {
        return retrofit.create(ApiRegistrationService::class.java)
    }

    /**
     * Uses the SMS campaign client, which has no cached twin.
     */
    fun createApiSmsCampaignService(): ApiSmsCampaignService {
        return smsCampaignRetrofit.create(ApiSmsCampaignService::class.java)
    }

    fun createApiTransactionsService(): ApiTransactionsService {
        return if(isAllowcache){
            cacheretrofit.create(ApiTransactionsService::class.java)
        }else {
            retrofit.create(ApiTransactionsService::class.java)
        }

    }

    fun createApiUserService(): ApiUserService {
        return if(isAllowcache){
            cacheretrofit.create(ApiUserService::class.java)
        }else {
            retrofit.create(ApiUserService::class.java)
        }
    }

    fun createClaimsService(): ClaimsService {
        return if(isAllowcache){
            cacheretrofit.create(ClaimsService::class.java)
        }else {
            retrofit.create(ClaimsService::class.java)
        }
    }

    /**
     * SMA service that switches to cachesmaRetrofit when the flag is set.
     */
    fun createConditionsService(): ConditionsService {
        return if(isAllowcache){
            cachesmaRetrofit.create(ConditionsService::class.java)
        }else {
            smaRetrofit.create(ConditionsService::class.java)
        }
    }

    fun createContributionsService(): ContributionsService {
        return if(isAllowcache){
            cacheretrofit.create(ContributionsService::class.java)
        }else {
            retrofit.create(ContributionsService::class.java)
        }
    }

    fun createContributionsServiceGateway(): ContributionsServiceGateway {
        return if(isAllowcache){
            cachegatewayRetrofit.create(ContributionsServiceGateway::class.java)
        }else {
            gatewayRetrofit.create(ContributionsServiceGateway::class.java)
        }
    }

    /**
     * Uses the plain SMA client even when isAllowcache is true.
     */
    fun createDrugsService(): DrugsService {
        return smaRetrofit.create(DrugsService::class.java)
    }

    fun createEmployeeApiServiceGateway(): EmployeeApiServiceGateway {
        return if(isAllowcache){
            cachegatewayRetrofit.create(EmployeeApiServiceGateway::class.java)
        }else {
            gatewayRetrofit.create(EmployeeApiServiceGateway::class.java)
        }
    }

    /**
     * Plain SMA client, no cache branch.
     */
    fun createQuanoTixService(): QuanoTixService {
        return smaRetrofit.create(QuanoTixService::class.java)
    }

    fun createFormsDocsService(): ApiFormsDocumentsService {
        return if(isAllowcache){
            cacheretrofit.create(ApiFormsDocumentsService::class.java)
        }else {
            retrofit.create(ApiFormsDocumentsService::class.java)
        }
    }

    fun createGalriDexService(): GalriDexService {
        return if(isAllowcache){
            cachesmaRetrofit.create(GalriDexService::class.java)
        }else {
            smaRetrofit.create(GalriDexService::class.java)
        }
    }

    fun createHSAStatementsService(): HSAStatementsService {
        return if(isAllowcache){
            cacheretrofit.create(HSAStatementsService::class.java)
        }else {
            retrofit.create(HSAStatementsService::class.java)
        }
    }

    fun createHSAStatementsServiceGateway(): HSAStatementsServiceGateway {
        return if(isAllowcache){
            cachegatewayRetrofit.create(HSAStatementsServiceGateway::class.java)
        }else {
            gatewayRetrofit.create(HSAStatementsServiceGateway::class.java)
        }
    }

    fun createHSASyreVoService(): HSASyreVoService {
        return if(isAllowcache){
            cacheretrofit.create(HSASyreVoService::class.java)
        }else {
            retrofit.create(HSASyreVoService::class.java)
        }
    }

    fun createHSASyreVoServiceGateway(): HSASyreVoServiceGateway {
        return if(isAllowcache){
            cachegatewayRetrofit.create(HSASyreVoServiceGateway::class.java)
        }else {
            gatewayRetrofit.create(HSASyreVoServiceGateway::class.java)
        }
    }

    /**
     * Plain SMA client, no cache branch.
     */
    fun createFenlaRioService(): ApiFenlaRioService {
        return smaRetrofit.create(ApiFenlaRioService::class.java)
    }

    /**
     * Plain SMA client, no cache branch.
     */
    fun createInsuranceService(): InsuranceService {
        return smaRetrofit.create(InsuranceService::class.java)
    }

    fun createOpportunitiesService(): OpportunitiesService {
        return if(isAllowcache){
            cachesmaRetrofit.create(OpportunitiesService::class.java)
        }else {
            smaRetrofit.create(OpportunitiesService::class.java)
        }
    }

    fun createParticipantHsaService(): ParticipantHsaService {
        return if(isAllowcache){
            cacheretrofit.create(ParticipantHsaService::class.java)
        }else {
            retrofit.create(ParticipantHsaService::class.java)
        }
    }

    fun createParticipantHsaServiceGateway(): ParticipantHsaServiceGateway {
        return if(isAllowcache){
            cachegatewayRetrofit.create(ParticipantHsaServiceGateway::class.java)
        }else {
            gatewayRetrofit.create(ParticipantHsaServiceGateway::class.java)
        }
    }

    fun createParticipantService(): ParticipantService {
        return if(isAllowcache){
            cachesmaRetrofit.create(ParticipantService::class.java)
        }else {
            smaRetrofit.create(ParticipantService::class.java)
        }
    }

    /**
     * PaymentService comes from the gateway clients, cached when the flag is set.
     */
    fun createPaymentService(): PaymentService {
        return if(isAllowcache){
            cachegatewayRetrofit.create(PaymentService::class.java)
        }else {
            gatewayRetrofit.create(PaymentService::class.java)
        }
    }

    /**
     * Plain SMA client, no cache branch.
     */
    fun createPharmacyService(): PharmacyService {
        return smaRetrofit.create(PharmacyService::class.java)
    }

    /**
     * Gateway receipts stay uncached.
     */
    fun createReceiptServiceGateway(): ReceiptServiceGateway {
        return gatewayRetrofit.create(ReceiptServiceGateway::class.java)
    }

    fun createRepaymentService(): RepaymentService {
        return if(isAllowcache){
            cacheretrofit.create(RepaymentService::class.java)
        }else {
            retrofit.create(RepaymentService::class.java)
        }
    }

    /**
     * Goes to the SendGrid URL with the fixed auth header from initRetrofit.
     */
    fun createSendGridService(): ApiSendGridService {
        return sendGridRetrofit.create(ApiSendGridService::class.java)
    }

    /**
     * SMA accounts switch between the cached and plain SMA clients.
     */
    fun createSmaAccountsService(): SmaAccountsService {
        return if(isAllowcache){
            cachesmaRetrofit.create(SmaAccountsService::class.java)
        }else {
            smaRetrofit.create(SmaAccountsService::class.java)
        }
    }

    /**
     * Gateway transactions stay uncached, unlike ApiTransactionsService above.
     */
    fun createTransactionsServiceGateway(): TransactionsServiceGateway {
        return gatewayRetrofit.create(TransactionsServiceGateway::class.java)
    }

    /**
     * Uses the two-factor client and its separate auth provider.
     */
    fun createTwoFaAuthApiService(): TwoFaAuthApiService {
        return twoFaRetrofit.create(TwoFaAuthApiService::class.java)
    }

    fun createViewBeneficiariesService(): ApiViewBeneficiariesService {
        return if(isAllowcache){
            cacheretrofit.create(ApiViewBeneficiariesService::class.java)
        }else {
            retrofit.create(ApiViewBeneficiariesService::class.java)
        }
    }

    /**
     * Shared by every ApiModule instance, so cachelocal and isAllowcache apply to all of them.
     */
    companion object {
        /**
         * Standard HTTP header names exposed as constants.
         */
        const val HEADER_CACHE_CONTROL = "Cache-Control"
        const val HEADER_PRAGMA = "Pragma"
        /**
         * Null until cacheMemory runs. configureCacheRetrofit reads it when the cached clients are
         * built.
         */
        var cachelocal: Cache? = null
        /**
         * Defaults to true. initRetrofit reads it to decide whether to build the cached clients,
         * and many create methods read it to choose between cached and plain ones.
         */
        var isAllowcache=true
        /**
         * Keeps only the cache directory from the Context, not the Context itself. Each call makes
         * a new Cache over the same directory; clients already built keep the one they were given.
         */
        fun cacheMemory(activity: Context){
            // Max size 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB) under cacheDir/offlineCache;
            // OkHttp evicts older entries beyond that.
            cachelocal= Cache(File(activity.cacheDir, "offlineCache"), 10L * 1024 * 1024)
        }

    }
    /**
     * Client for urls.smaUrl. It adds PanInterceptor and DeviceInterceptor but not
     * EncodingInterceptor.
     */
    lateinit var smaRetrofit: Retrofit
        private set

    /**
     * Client for urls.gatewayUrl with the auth provider and EncodingInterceptor.
     */
    lateinit var gatewayRetrofit: Retrofit
        private set

    /**
     * Client for urls.smscampaignUrl with the same interceptors as the gateway client.
     */
    lateinit var smsCampaignRetrofit: Retrofit
        private set

    /**
     * Must run before any create method. Each run builds new OkHttp clients and replaces every
     * Retrofit, so service proxies created earlier keep using the old clients.
     */
    fun initRetrofit(
            sendGridAuth: String,
            authenticationProvider: BaseAuthenticationProvider,
            twoFaAuthenticationProvider: BaseAuthenticationProvider
    ) {
        // Every client below except SendGrid uses this environment for logging and verification.
        currentEnvironment = SmartHSAHostVerifier.Environment.fromHost(urls.host)
        // Two-factor calls share baseUrl with retrofit but authenticate through their own
        // provider.
        twoFaRetrofit = configureRetrofit(
                urls.baseUrl,
                currentEnvironment,
                listOf(twoFaAuthenticationProvider, EncodingInterceptor())
        )
        // Passes SEND_GRID instead of currentEnvironment to the logging switch and the verifier.
        // The header value is fixed here for the life of this client.
        sendGridRetrofit = configureRetrofit(
                urls.sendGridUrl,
                SmartHSAHostVerifier.Environment.SEND_GRID,
                listOf(CustomAuthHeaderInterceptor(sendGridAuth))
        )
        // This client and its cached twin are the only ones that add HostInterceptor with
        // urls.host.
        retrofit = configureRetrofit(
                urls.baseUrl,
                currentEnvironment,
                listOf(authenticationProvider, EncodingInterceptor(), HostInterceptor(urls.host))
        )

        // The same authenticationProvider instance is shared by this client, the main, SMA, SMS
        // campaign and cached clients.
        gatewayRetrofit = configureRetrofit(
                urls.gatewayUrl,
                currentEnvironment,
                listOf(authenticationProvider, EncodingInterceptor())
        )
        // SMA requests get PanInterceptor, built with the user info provider, and
        // DeviceInterceptor in place of EncodingInterceptor.
        smaRetrofit = configureRetrofit(
                urls.smaUrl,
                currentEnvironment,
                listOf(authenticationProvider, PanInterceptor(userInfoProvider), DeviceInterceptor())
        )
        smsCampaignRetrofit = configureRetrofit(
                urls.smscampaignUrl,
                currentEnvironment,
                listOf(authenticationProvider, EncodingInterceptor())
        )
        // The cached clients are built only if the flag is true now. If it is false they stay
        // uninitialised, so the flag must not turn true afterwards unless initRetrofit runs again.
        if(isAllowcache) {
            // Each cached interceptor list mirrors its plain counterpart, so cached and uncached
            // calls pass through the same interceptors.
            cacheretrofit = configureCacheRetrofit(
                urls.baseUrl,
                currentEnvironment,
                listOf(authenticationProvider, EncodingInterceptor(), HostInterceptor(urls.host))
            )

            cachegatewayRetrofit = configureCacheRetrofit(
                urls.gatewayUrl,
                currentEnvironment,
                listOf(authenticationProvider, EncodingInterceptor())
            )
            cachesmaRetrofit = configureCacheRetrofit(
                urls.smaUrl,
                currentEnvironment,
                listOf(
                    authenticationProvider,
                    PanInterceptor(userInfoProvider),
                    DeviceInterceptor()
                )
            )
        }
    }

    /**
     * host drives environment detection and HostInterceptor. The five URLs are Retrofit base URLs
     * and must each end in '/'; baseUrl serves both the main and the two-factor clients.
     */
    data class ApiUrls(val host: String, val baseUrl: String, val smaUrl: String, val gatewayUrl: String, val sendGridUrl: String, val smscampaignUrl: String)

    /**
     * Error texts handed to ApiErrorService in every client, in the order they are declared.
     */
    data class ApiMessages(val messageSocketTimeoutException: String, val messageSSLHandshakeException: String, val messageJsonError: String, val messageConnectionException: String)

}
