/*
 * Collects one instance of each API service and gateway the app uses, each built by a factory
 * method on ApiModule while the container is being constructed. The constructor is the only place
 * the fields are set. It checks the module, calls the factories one after another, and stores each
 * result in a public final field, so the set of services never changes for the life of the
 * container. Most factory results pass a Kotlin null check before they are stored, and the first
 * null result aborts construction. Callers read services through the public fields, and a subset
 * also has plain getters that return the same references.
 */
package app.api;

import com.zenrador.fismobile.api.ApiModule;
import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;
import com.zenrador.fismobile.api.service.ApiAccountsService;
import com.zenrador.fismobile.api.service.ApiCardService;
import com.zenrador.fismobile.api.service.ApiChallengeService;
import com.zenrador.fismobile.api.service.ApiDependentService;
import com.zenrador.fismobile.api.service.ApiDevenirSSOService;
import com.zenrador.fismobile.api.service.ApiEmployeeService;
import com.zenrador.fismobile.api.service.ApiExpenseService;
import com.zenrador.fismobile.api.service.ApiFaqService;
import com.zenrador.fismobile.api.service.ApiFormsDocumentsService;
import com.zenrador.fismobile.api.service.ApiHandshakeService;
import com.zenrador.fismobile.api.service.ApiMessageService;
import com.zenrador.fismobile.api.service.ApiNotificationService;
import com.zenrador.fismobile.api.service.ApiProductService;
import com.zenrador.fismobile.api.service.ApiReceiptService;
import com.zenrador.fismobile.api.service.ApiRegistrationService;
import com.zenrador.fismobile.api.service.ApiTransactionsService;
import com.zenrador.fismobile.api.service.ApiUserService;
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService;
import com.zenrador.fismobile.api.service.ClaimsService;
import com.zenrador.fismobile.api.service.ContributionsService;
import com.zenrador.fismobile.api.service.EmployeeActivityService;
import com.zenrador.fismobile.api.service.HSAStatementsService;
import com.zenrador.fismobile.api.service.HSASyreVoService;
import com.zenrador.fismobile.api.service.ParticipantHsaService;
import com.zenrador.fismobile.api.service.PaymentService;
import com.zenrador.fismobile.api.service.RepaymentService;
import com.zenrador.fismobile.api.service.TwoFaAuthApiService;
import com.zenrador.fismobile.api.sma_service.ApiCardServiceGateway;
import com.zenrador.fismobile.api.sma_service.ApiDependentServiceGateway;
import com.zenrador.fismobile.api.sma_service.ApiFenlaRioService;
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway;
import com.zenrador.fismobile.api.sma_service.ConditionsService;
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway;
import com.zenrador.fismobile.api.sma_service.DrugsService;
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway;
import com.zenrador.fismobile.api.sma_service.QuanoTixService;
import com.zenrador.fismobile.api.sma_service.GalriDexService;
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway;
import com.zenrador.fismobile.api.sma_service.HSASyreVoServiceGateway;
import com.zenrador.fismobile.api.sma_service.InsuranceService;
import com.zenrador.fismobile.api.sma_service.OpportunitiesService;
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway;
import com.zenrador.fismobile.api.sma_service.ParticipantService;
import com.zenrador.fismobile.api.sma_service.PharmacyService;
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway;
import com.zenrador.fismobile.api.sma_service.SmaAccountsService;
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway;
import com.zenrador.fismobile.api.smscampaign.ApiSmsCampaignService;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceContainer {
    /**
     * Services from the service package start here. They are declared in a different order from
     * the one in which the constructor fills them. Because every field is final, each must be
     * assigned exactly once in the constructor or the class will not compile, so a new field needs
     * a matching assignment there.
     */
    public final ApiChallengeService challengeService;

    public final ApiFaqService faqService;

    public final ApiUserService userService;

    public final ApiCardService cardService;

    public final RepaymentService repaymentService;

    public final ApiProductService productService;

    public final ApiReceiptService receiptService;

    public final ApiExpenseService expenseService;

    public final ApiMessageService messageService;

    /**
     * Has a gateway counterpart from the sma_service package further down,
     * hsaSyreVoServiceGateway. The container keeps and exposes both, so callers must pick the one
     * they mean.
     */
    public final HSASyreVoService hsaSyreVoService;

    public final ApiEmployeeService employeeService;

    public final ApiHandshakeService handshakeService;

    public final ApiDependentService dependentService;

    /**
     * Paired with hsaStatementsServiceGateway below. Both are built from separate factories and
     * are never derived from each other.
     */
    public final HSAStatementsService hsaStatementsService;

    public final ContributionsService contributionsService;

    /**
     * Although it is declared after most service fields, this is assigned first, so
     * createClaimsService is the first factory the constructor calls on the module.
     */
    public final ClaimsService claimsService;

    public final ApiDevenirSSOService devenirSsoService;

    public final ParticipantHsaService participantHsaService;

    /**
     * The only field typed from the sendgrid_service package. Its factory name drops the Api
     * prefix that the type carries.
     */
    public final ApiSendGridService sendGridService;

    public final ApiRegistrationService registrationService;

    public final ApiTransactionsService transactionsService;

    public final EmployeeActivityService employeeActivityService;

    public final ApiNotificationService notificationService;

    /**
     * Gateway types from the sma_service package start here. Most of them mirror a service-package
     * field above under the same base name (dependent, card, receipt, HSA SyreVo, HSA statements,
     * transactions, participant HSA, contributions, notification). The container holds both
     * members of each pair.
     */
    public final ApiDependentServiceGateway dependentServiceGateway;

    public final ApiCardServiceGateway cardServiceGateway;

    public final ReceiptServiceGateway receiptServiceGateway;

    public final HSASyreVoServiceGateway hsaSyreVoServiceGateway;

    public final EmployeeApiServiceGateway employeeApiServiceGateway;

    public final HSAStatementsServiceGateway hsaStatementsServiceGateway;

    public final TransactionsServiceGateway transactionsServiceGateway;

    public final ParticipantHsaServiceGateway participantHsaServiceGateway;

    public final ContributionsServiceGateway contributionsServiceGateway;

    public final ApiNotificationServiceGateway notificationServiceGateway;

    /**
     * From here to galriDexService the types come from the sma_service package, except
     * paymentService, which comes from the service package even though it is declared in this run.
     */
    public final DrugsService drugsService;

    public final PharmacyService pharmacyService;

    public final QuanoTixService quanoTixService;

    /**
     * Comes from the service package. It is built right after the notification service and before
     * any gateway, not in its declared position.
     */
    public final PaymentService paymentService;

    public final InsuranceService insuranceService;

    public final ConditionsService conditionsService;

    public final SmaAccountsService smaAccountsService;

    public final ParticipantService participantService;

    public final OpportunitiesService opportunitiesService;

    public final GalriDexService galriDexService;

    /**
     * The only field from the smscampaign package. The constructor assigns it last.
     */
    public final ApiSmsCampaignService smsCampaignService;

    public final TwoFaAuthApiService twoFaAuthService;

    /**
     * Exposed both as this public field and through getAccountsService. The two give the same
     * reference.
     */
    public final ApiAccountsService accountsService;

    /**
     * A sma_service type. Its factory name lacks the Api prefix of the type.
     */
    public final ApiFenlaRioService fenlaRioService;

    public final ApiViewBeneficiariesService viewBeneficiariesService;

    public final ApiFormsDocumentsService formsDocumentsService;

    /**
     * Pulls every service out of the module at once. All factory calls therefore happen here,
     * before the container can be used, and none are deferred to first use.
     */
    public ServiceContainer(ApiModule apiModule) {
        // Throws before any factory runs if apiModule is null, so a null module causes no factory
        // calls at all.
        Intrinsics.checkNotNullParameter(apiModule, "apiModule");

        // Each block follows the same three steps: call the factory, null-check the result using
        // the call text as the label, then store it. A null result throws with a message naming
        // that call, for example "apiModule.createClaimsService()". Because the constructor stops
        // at that point, later factories are never called, while earlier ones have already run.
        ClaimsService createClaimsService = apiModule.createClaimsService();
        Intrinsics.checkNotNullExpressionValue(createClaimsService, "apiModule.createClaimsService()");
        this.claimsService = createClaimsService;

        ApiFaqService createApiFaqService = apiModule.createApiFaqService();
        Intrinsics.checkNotNullExpressionValue(createApiFaqService, "apiModule.createApiFaqService()");
        this.faqService = createApiFaqService;

        ApiUserService createApiUserService = apiModule.createApiUserService();
        Intrinsics.checkNotNullExpressionValue(createApiUserService, "apiModule.createApiUserService()");
        this.userService = createApiUserService;

        ApiCardService createApiCardService = apiModule.createApiCardService();
        Intrinsics.checkNotNullExpressionValue(createApiCardService, "apiModule.createApiCardService()");
        this.cardService = createApiCardService;

        RepaymentService createRepaymentService = apiModule.createRepaymentService();
        Intrinsics.checkNotNullExpressionValue(createRepaymentService, "apiModule.createRepaymentService()");
        this.repaymentService = createRepaymentService;

        ApiProductService createApiProductService = apiModule.createApiProductService();
        Intrinsics.checkNotNullExpressionValue(createApiProductService, "apiModule.createApiProductService()");
        this.productService = createApiProductService;

        ApiReceiptService createApiReceiptService = apiModule.createApiReceiptService();
        Intrinsics.checkNotNullExpressionValue(createApiReceiptService, "apiModule.createApiReceiptService()");
        this.receiptService = createApiReceiptService;

        ApiExpenseService createApiExpenseService = apiModule.createApiExpenseService();
        Intrinsics.checkNotNullExpressionValue(createApiExpenseService, "apiModule.createApiExpenseService()");
        this.expenseService = createApiExpenseService;

        ApiMessageService createApiMessageService = apiModule.createApiMessageService();
        Intrinsics.checkNotNullExpressionValue(createApiMessageService, "apiModule.createApiMessageService()");
        this.messageService = createApiMessageService;

        // Builds the service-package HSA SyreVo service. Its gateway twin is created later, among
        // the gateways.
        HSASyreVoService createHSASyreVoService = apiModule.createHSASyreVoService();
        Intrinsics.checkNotNullExpressionValue(createHSASyreVoService, "apiModule.createHSASyreVoService()");
        this.hsaSyreVoService = createHSASyreVoService;

        ApiEmployeeService createApiEmployeeService = apiModule.createApiEmployeeService();
        Intrinsics.checkNotNullExpressionValue(createApiEmployeeService, "apiModule.createApiEmployeeService()");
        this.employeeService = createApiEmployeeService;

        ApiHandshakeService createApiHandshakeService = apiModule.createApiHandshakeService();
        Intrinsics.checkNotNullExpressionValue(createApiHandshakeService, "apiModule.createApiHandshakeService()");
        this.handshakeService = createApiHandshakeService;

        ApiDependentService createApiDependentService = apiModule.createApiDependentService();
        Intrinsics.checkNotNullExpressionValue(createApiDependentService, "apiModule.createApiDependentService()");
        this.dependentService = createApiDependentService;

        // The challenge service is declared first but built here, after the dependent service.
        // Declaration order has no bearing on the order in which the factories run.
        ApiChallengeService createApiChallengeService = apiModule.createApiChallengeService();
        Intrinsics.checkNotNullExpressionValue(createApiChallengeService, "apiModule.createApiChallengeService()");
        this.challengeService = createApiChallengeService;

        HSAStatementsService createHSAStatementsService = apiModule.createHSAStatementsService();
        Intrinsics.checkNotNullExpressionValue(createHSAStatementsService, "apiModule.createHSAStatementsService()");
        this.hsaStatementsService = createHSAStatementsService;

        ContributionsService createContributionsService = apiModule.createContributionsService();
        Intrinsics.checkNotNullExpressionValue(createContributionsService, "apiModule.createContributionsService()");
        this.contributionsService = createContributionsService;

        ApiDevenirSSOService createApiDevenirSSOService = apiModule.createApiDevenirSSOService();
        Intrinsics.checkNotNullExpressionValue(createApiDevenirSSOService, "apiModule.createApiDevenirSSOService()");
        this.devenirSsoService = createApiDevenirSSOService;

        // The factory here is createSendGridService, not an Api-prefixed name like most of its
        // neighbours, so search by the type when tracing it.
        ApiSendGridService createSendGridService = apiModule.createSendGridService();
        Intrinsics.checkNotNullExpressionValue(createSendGridService, "apiModule.createSendGridService()");
        this.sendGridService = createSendGridService;

        ParticipantHsaService createParticipantHsaService = apiModule.createParticipantHsaService();
        Intrinsics.checkNotNullExpressionValue(createParticipantHsaService, "apiModule.createParticipantHsaService()");
        this.participantHsaService = createParticipantHsaService;

        ApiRegistrationService createApiRegistrationService = apiModule.createApiRegistrationService();
        Intrinsics.checkNotNullExpressionValue(createApiRegistrationService, "apiModule.createApiRegistrationService()");
        this.registrationService = createApiRegistrationService;

        ApiTransactionsService createApiTransactionsService = apiModule.createApiTransactionsService();
        Intrinsics.checkNotNullExpressionValue(createApiTransactionsService, "apiModule.createApiTransactionsService()");
        this.transactionsService = createApiTransactionsService;

        // The factory carries an Api prefix (createApiEmployeeActivityService), while the type and
        // field do not.
        EmployeeActivityService createApiEmployeeActivityService = apiModule.createApiEmployeeActivityService();
        Intrinsics.checkNotNullExpressionValue(createApiEmployeeActivityService, "apiModule.createApiEmployeeActivityService()");
        this.employeeActivityService = createApiEmployeeActivityService;

        ApiNotificationService createApiNotificationService = apiModule.createApiNotificationService();
        Intrinsics.checkNotNullExpressionValue(createApiNotificationService, "apiModule.createApiNotificationService()");
        this.notificationService = createApiNotificationService;

        // The payment service is created between the notification service and the first gateway.
        PaymentService createPaymentService = apiModule.createPaymentService();
        Intrinsics.checkNotNullExpressionValue(createPaymentService, "apiModule.createPaymentService()");
        this.paymentService = createPaymentService;

        // Gateways are built next, in an order different from their declarations. The card gateway
        // comes first and the notification gateway comes last.
        ApiCardServiceGateway createApiCardServiceGateway = apiModule.createApiCardServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createApiCardServiceGateway, "apiModule.createApiCardServiceGateway()");
        this.cardServiceGateway = createApiCardServiceGateway;

        ReceiptServiceGateway createReceiptServiceGateway = apiModule.createReceiptServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createReceiptServiceGateway, "apiModule.createReceiptServiceGateway()");
        this.receiptServiceGateway = createReceiptServiceGateway;

        HSASyreVoServiceGateway createHSASyreVoServiceGateway = apiModule.createHSASyreVoServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createHSASyreVoServiceGateway, "apiModule.createHSASyreVoServiceGateway()");
        this.hsaSyreVoServiceGateway = createHSASyreVoServiceGateway;

        EmployeeApiServiceGateway createEmployeeApiServiceGateway = apiModule.createEmployeeApiServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createEmployeeApiServiceGateway, "apiModule.createEmployeeApiServiceGateway()");
        this.employeeApiServiceGateway = createEmployeeApiServiceGateway;

        TransactionsServiceGateway createTransactionsServiceGateway = apiModule.createTransactionsServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createTransactionsServiceGateway, "apiModule.createTransactionsServiceGateway()");
        this.transactionsServiceGateway = createTransactionsServiceGateway;

        ApiDependentServiceGateway createApiDependentServiceGateway = apiModule.createApiDependentServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createApiDependentServiceGateway, "apiModule.createApiDependentServiceGateway()");
        this.dependentServiceGateway = createApiDependentServiceGateway;

        HSAStatementsServiceGateway createHSAStatementsServiceGateway = apiModule.createHSAStatementsServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createHSAStatementsServiceGateway, "apiModule.createHSAStatementsServiceGateway()");
        this.hsaStatementsServiceGateway = createHSAStatementsServiceGateway;

        ContributionsServiceGateway createContributionsServiceGateway = apiModule.createContributionsServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createContributionsServiceGateway, "apiModule.createContributionsServiceGateway()");
        this.contributionsServiceGateway = createContributionsServiceGateway;

        ParticipantHsaServiceGateway createParticipantHsaServiceGateway = apiModule.createParticipantHsaServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createParticipantHsaServiceGateway, "apiModule.createParticipantHsaServiceGateway()");
        this.participantHsaServiceGateway = createParticipantHsaServiceGateway;

        ApiNotificationServiceGateway createApiNotificationServiceGateway = apiModule.createApiNotificationServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createApiNotificationServiceGateway, "apiModule.createApiNotificationServiceGateway()");
        this.notificationServiceGateway = createApiNotificationServiceGateway;

        // The remaining sma_service services follow, then the two-factor, accounts, FenlaRio,
        // beneficiaries, forms and SMS campaign services.
        DrugsService createDrugsService = apiModule.createDrugsService();
        Intrinsics.checkNotNullExpressionValue(createDrugsService, "apiModule.createDrugsService()");
        this.drugsService = createDrugsService;

        PharmacyService createPharmacyService = apiModule.createPharmacyService();
        Intrinsics.checkNotNullExpressionValue(createPharmacyService, "apiModule.createPharmacyService()");
        this.pharmacyService = createPharmacyService;

        QuanoTixService createQuanoTixService = apiModule.createQuanoTixService();
        Intrinsics.checkNotNullExpressionValue(createQuanoTixService, "apiModule.createQuanoTixService()");
        this.quanoTixService = createQuanoTixService;

        InsuranceService createInsuranceService = apiModule.createInsuranceService();
        Intrinsics.checkNotNullExpressionValue(createInsuranceService, "apiModule.createInsuranceService()");
        this.insuranceService = createInsuranceService;

        ConditionsService createConditionsService = apiModule.createConditionsService();
        Intrinsics.checkNotNullExpressionValue(createConditionsService, "apiModule.createConditionsService()");
        this.conditionsService = createConditionsService;

        SmaAccountsService createSmaAccountsService = apiModule.createSmaAccountsService();
        Intrinsics.checkNotNullExpressionValue(createSmaAccountsService, "apiModule.createSmaAccountsService()");
        this.smaAccountsService = createSmaAccountsService;

        ParticipantService createParticipantService = apiModule.createParticipantService();
        Intrinsics.checkNotNullExpressionValue(createParticipantService, "apiModule.createParticipantService()");
        this.participantService = createParticipantService;

        OpportunitiesService createOpportunitiesService = apiModule.createOpportunitiesService();
        Intrinsics.checkNotNullExpressionValue(createOpportunitiesService, "apiModule.createOpportunitiesService()");
        this.opportunitiesService = createOpportunitiesService;

        GalriDexService createGalriDexService = apiModule.createGalriDexService();
        Intrinsics.checkNotNullExpressionValue(createGalriDexService, "apiModule.createGalriDexService()");
        this.galriDexService = createGalriDexService;

        // The factory name ends in ApiService, while the field is named twoFaAuthService.
        TwoFaAuthApiService createTwoFaAuthApiService = apiModule.createTwoFaAuthApiService();
        Intrinsics.checkNotNullExpressionValue(createTwoFaAuthApiService, "apiModule.createTwoFaAuthApiService()");
        this.twoFaAuthService = createTwoFaAuthApiService;

        // This result is stored without the null check the neighbouring factories get. A null from
        // createApiAccountsService therefore does not stop construction; it reaches
        // accountsService and getAccountsService unchanged.
        ApiAccountsService createApiAccountsService = apiModule.createApiAccountsService();
        this.accountsService = createApiAccountsService;

        // createFenlaRioService returns ApiFenlaRioService. The factory and type names differ in
        // prefix, as with several others here.
        ApiFenlaRioService createFenlaRioService = apiModule.createFenlaRioService();
        Intrinsics.checkNotNullExpressionValue(createFenlaRioService, "apiModule.createFenlaRioService()");
        this.fenlaRioService = createFenlaRioService;

        // The field and factory names drop the Api prefix that the type carries.
        ApiViewBeneficiariesService createViewBeneficiariesService = apiModule.createViewBeneficiariesService();
        Intrinsics.checkNotNullExpressionValue(createViewBeneficiariesService, "apiModule.createViewBeneficiariesService()");
        this.viewBeneficiariesService = createViewBeneficiariesService;

        // The factory is createFormsDocsService, shorter than both the field name and the type
        // name.
        ApiFormsDocumentsService createFormsDocsService = apiModule.createFormsDocsService();
        Intrinsics.checkNotNullExpressionValue(createFormsDocsService, "apiModule.createFormsDocsService()");
        this.formsDocumentsService = createFormsDocsService;

        // Built last, so a null here aborts construction only after every other factory has
        // already run.
        ApiSmsCampaignService createApiSmsCampaignService = apiModule.createApiSmsCampaignService();
        Intrinsics.checkNotNullExpressionValue(createApiSmsCampaignService, "apiModule.createApiSmsCampaignService()");
        this.smsCampaignService = createApiSmsCampaignService;
    }

    /**
     * Returns the stored reference. The public field gives the same object, so the getter adds no
     * copy or lookup.
     */
    public final ApiAccountsService getAccountsService() {
        return this.accountsService;
    }

    /**
     * Getters exist only for a subset of the services. The rest are read directly through their
     * public fields.
     */
    public final ContributionsService getContributionsService() {
        return this.contributionsService;
    }

    /**
     * Returns the sma_service gateway, not the service-package contributions service above. The
     * two are separate objects.
     */
    public final ContributionsServiceGateway getContributionsServiceGateway() {
        return this.contributionsServiceGateway;
    }

    public final ApiFenlaRioService getFenlaRioService() {
        return this.fenlaRioService;
    }

    public final ParticipantHsaService getParticipantHsaService() {
        return this.participantHsaService;
    }

    public final ParticipantHsaServiceGateway getParticipantHsaServiceGateway() {
        return this.participantHsaServiceGateway;
    }

    /**
     * Same reference as the public paymentService field.
     */
    public final PaymentService getPaymentService() {
        return this.paymentService;
    }

    public final ApiReceiptService getReceiptService() {
        return this.receiptService;
    }

    /**
     * Returns the receipt gateway. getReceiptService returns the separate service-package receipt
     * service.
     */
    public final ReceiptServiceGateway getReceiptServiceGateway() {
        return this.receiptServiceGateway;
    }

    public final RepaymentService getRepaymentService() {
        return this.repaymentService;
    }

    public final SmaAccountsService getSmaAccountsService() {
        return this.smaAccountsService;
    }

    public final ApiTransactionsService getTransactionsService() {
        return this.transactionsService;
    }

    /**
     * Returns the transactions gateway. getTransactionsService returns the service-package
     * counterpart.
     */
    public final TransactionsServiceGateway getTransactionsServiceGateway() {
        return this.transactionsServiceGateway;
    }

    public final OpportunitiesService getOpportunitiesService() {
        return this.opportunitiesService;
    }

    /**
     * Returns the same instance on every call for the container's lifetime, because the field is
     * final and is set once in the constructor.
     */
    public final EmployeeActivityService getEmployeeActivityService() {
        return this.employeeActivityService;
    }
}
