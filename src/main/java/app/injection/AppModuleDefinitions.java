/*
 * Fills a module with the app's bindings: one singleton Scheduler stored under the qualifier
 * "subscribeScheduler", then twenty factory bindings for the payment, QR, session and validation
 * use cases. Each binding pairs a class with one of the sibling definition objects and builds an
 * index key from that class, its qualifier and the root scope qualifier. It then stores a factory
 * under that key. None of the definition objects runs here; they are only stored, and run later
 * when something resolves their type from a scope. Those definitions find each other by type and
 * qualifier, so the keys written here must match the lookups they make.
 */
package app.injection;

import ac.Module;
import app.payment.usecase.GetTipsUseCase;
import app.payment.usecase.GetCurrenciesUseCase;
import app.payment.usecase.GetServerStatusUseCase;
import app.payment.usecase.EstimatePaymentUseCase;
import app.payment.usecase.GetHistoryUseCase;
import app.payment.usecase.GetCurrenciesSettingsUseCase;
import app.payment.usecase.SubmitNewPaymentUseCase;
import app.qr.ParseQrCodeUseCase;
import app.qr.FrequencyCheckPaymentStatusUseCase;
import app.qr.CountdownUseCase;
import app.qr.GeneratePaymentQrUseCase;
import app.module2.FactoryRegistryKt;
import app.session.ClearApiKeysUseCase;
import app.session.ClearDataUseCase;
import app.session.GetBillCurrencyUseCase;
import app.session.ModuleStore;
import app.session.StoreApiKeysUseCase;
import app.session.StoreUserIdsUseCase;
import app.validation.ValidateAmountSettingsUseCase;
import app.validation.ValidateAmountInputUseCase;
import app.validation.ValidateQrPropertiesUseCase;
import text.value.StringValue;
import db.ContainerUtils;
import db.ModuleDsl;
import dc.ScopeRegistry;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Scheduler;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import wb.BeanDefinition;
import wb.Kind;
import yb.SingleInstanceFactory;

/**
 * Stateless Function1 of arity one, whose single shared instance AppModule passes to
 * ModuleDsl.module as the code that populates the module.
 */
public final class AppModuleDefinitions extends Lambda implements Function1 {
    public static final AppModuleDefinitions instance = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    /**
     * Registers every binding on the receiver and returns Unit; the cast throws for any receiver
     * that is not a Module.
     */
    @Override
    public Object invoke(Object receiver) {
        Module $this$module = (Module) receiver;
        // The null check runs before any mapping is saved, so a null receiver throws without
        // leaving a partly filled module.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Shared scheduler, registered as a singleton under its qualifier
        StringValue qualifier = ModuleDsl.named("subscribeScheduler");
        SubscribeSchedulerDefinition subscribeSchedulerDefinition = SubscribeSchedulerDefinition.instance;
        // Only the scheduler is a Singleton; all twenty other bindings use the Factory kind set
        // just before the first factory block.
        Kind singleton = Kind.Singleton;
        // Every binding and every index key in this method uses this one root scope qualifier.
        StringValue rootQualifier = ScopeRegistry.rootScopeQualifier;
        // The same empty list is passed as the last argument of every BeanDefinition built here.
        EmptyList emptyList = EmptyList.INSTANCE;
        // The primary type is Scheduler.class, and the key is derived from it, which is why every
        // dependent lookup asks for Scheduler.class together with the same name.
        BeanDefinition schedulerDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Scheduler.class), qualifier, subscribeSchedulerDefinition, singleton, emptyList);
        // The key combines type, qualifier and scope. The factories below pass a null qualifier,
        // so this named Scheduler key cannot coincide with any of theirs.
        String schedulerKey = ContainerUtils.indexKey(schedulerDefinition.primaryType, qualifier, rootQualifier);
        // Unlike the factories, which go through addFactory, the singleton is wrapped here and
        // saved by hand, so the same wrapper object can also join the eager list.
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory<>(schedulerDefinition);
        // Stores the wrapper under the computed key on this module; the scheduler is the only
        // binding saved through saveMapping directly in this method.
        $this$module.saveMapping(schedulerKey, instanceFactory, false);
        // The scheduler joins eagerInstances only when the module's _createdAtStart flag is set;
        // no factory binding in this method is added to that list.
        if ($this$module._createdAtStart) {
            $this$module.eagerInstances.add(instanceFactory);
        }
        // Each of the twenty blocks from here on follows one pattern: take a definition's shared
        // instance, wrap it in a Factory BeanDefinition with no qualifier, and hand it to
        // addFactory with its index key.
        ParseQrCodeUseCaseDefinition parseQrCodeUseCaseDefinition = ParseQrCodeUseCaseDefinition.instance;
        // Shared by all twenty factory bindings. Under this kind, each lookup calls the definition
        // again, which is what the definition files' comments about fresh instances rely on.
        Kind kind = Kind.Factory;
        // A null qualifier makes this binding findable by class alone, matching the unqualified
        // lookups the definitions make.
        BeanDefinition parseQrCodeBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ParseQrCodeUseCase.class), null, parseQrCodeUseCaseDefinition, kind, emptyList);
        // The key is computed from the bean's own primaryType, so it always agrees with the class
        // given to the BeanDefinition. Every addFactory call here passes the module, the key and a
        // trailing false.
        FactoryRegistryKt.addFactory(parseQrCodeBean, $this$module, ContainerUtils.indexKey(parseQrCodeBean.primaryType, null, rootQualifier), false);
        // This method registers no PaymentService or PosSettings binding, although this factory
        // and many below resolve both of them by class.
        ValidateQrPropertiesUseCaseDefinition validateQrPropertiesUseCaseDefinition = ValidateQrPropertiesUseCaseDefinition.instance;
        BeanDefinition validateQrPropertiesBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ValidateQrPropertiesUseCase.class), null, validateQrPropertiesUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(validateQrPropertiesBean, $this$module, ContainerUtils.indexKey(validateQrPropertiesBean.primaryType, null, rootQualifier), false);
        GetHistoryUseCaseDefinition getHistoryUseCaseDefinition = GetHistoryUseCaseDefinition.instance;
        BeanDefinition getHistoryBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetHistoryUseCase.class), null, getHistoryUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(getHistoryBean, $this$module, ContainerUtils.indexKey(getHistoryBean.primaryType, null, rootQualifier), false);
        GetCurrenciesUseCaseDefinition getCurrenciesUseCaseDefinition = GetCurrenciesUseCaseDefinition.instance;
        // This binding must stay registered, because the ModuleStore and GetBillCurrencyUseCase
        // factories resolve it when they run.
        BeanDefinition getCurrenciesBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetCurrenciesUseCase.class), null, getCurrenciesUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(getCurrenciesBean, $this$module, ContainerUtils.indexKey(getCurrenciesBean.primaryType, null, rootQualifier), false);
        GetCurrenciesSettingsUseCaseDefinition getCurrenciesSettingsUseCaseDefinition = GetCurrenciesSettingsUseCaseDefinition.instance;
        BeanDefinition getCurrenciesSettingsBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetCurrenciesSettingsUseCase.class), null, getCurrenciesSettingsUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(getCurrenciesSettingsBean, $this$module, ContainerUtils.indexKey(getCurrenciesSettingsBean.primaryType, null, rootQualifier), false);
        ValidateAmountInputUseCaseDefinition validateAmountInputUseCaseDefinition = ValidateAmountInputUseCaseDefinition.instance;
        BeanDefinition validateAmountInputBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ValidateAmountInputUseCase.class), null, validateAmountInputUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(validateAmountInputBean, $this$module, ContainerUtils.indexKey(validateAmountInputBean.primaryType, null, rootQualifier), false);
        ValidateAmountSettingsUseCaseDefinition validateAmountSettingsUseCaseDefinition = ValidateAmountSettingsUseCaseDefinition.instance;
        // The SubmitNewPaymentUseCase factory resolves this binding as one of its inputs.
        BeanDefinition validateAmountSettingsBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ValidateAmountSettingsUseCase.class), null, validateAmountSettingsUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(validateAmountSettingsBean, $this$module, ContainerUtils.indexKey(validateAmountSettingsBean.primaryType, null, rootQualifier), false);
        GetTipsUseCaseDefinition getTipsUseCaseDefinition = GetTipsUseCaseDefinition.instance;
        BeanDefinition getTipsBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetTipsUseCase.class), null, getTipsUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(getTipsBean, $this$module, ContainerUtils.indexKey(getTipsBean.primaryType, null, rootQualifier), false);
        ClearDataUseCaseDefinition clearDataUseCaseDefinition = ClearDataUseCaseDefinition.instance;
        BeanDefinition clearDataBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ClearDataUseCase.class), null, clearDataUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(clearDataBean, $this$module, ContainerUtils.indexKey(clearDataBean.primaryType, null, rootQualifier), false);
        StoreApiKeysUseCaseDefinition storeApiKeysUseCaseDefinition = StoreApiKeysUseCaseDefinition.instance;
        BeanDefinition storeApiKeysBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StoreApiKeysUseCase.class), null, storeApiKeysUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(storeApiKeysBean, $this$module, ContainerUtils.indexKey(storeApiKeysBean.primaryType, null, rootQualifier), false);
        ClearApiKeysUseCaseDefinition clearApiKeysUseCaseDefinition = ClearApiKeysUseCaseDefinition.instance;
        BeanDefinition clearApiKeysBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ClearApiKeysUseCase.class), null, clearApiKeysUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(clearApiKeysBean, $this$module, ContainerUtils.indexKey(clearApiKeysBean.primaryType, null, rootQualifier), false);
        StoreUserIdsUseCaseDefinition storeUserIdsUseCaseDefinition = StoreUserIdsUseCaseDefinition.instance;
        BeanDefinition storeUserIdsBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StoreUserIdsUseCase.class), null, storeUserIdsUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(storeUserIdsBean, $this$module, ContainerUtils.indexKey(storeUserIdsBean.primaryType, null, rootQualifier), false);
        // ModuleStore depends on the GetCurrenciesUseCase binding registered earlier, but the
        // order does not matter, since no definition runs until a lookup happens.
        ModuleStoreDefinition moduleStoreDefinition = ModuleStoreDefinition.instance;
        BeanDefinition moduleStoreBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ModuleStore.class), null, moduleStoreDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(moduleStoreBean, $this$module, ContainerUtils.indexKey(moduleStoreBean.primaryType, null, rootQualifier), false);
        GetBillCurrencyUseCaseDefinition getBillCurrencyUseCaseDefinition = GetBillCurrencyUseCaseDefinition.instance;
        BeanDefinition getBillCurrencyBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetBillCurrencyUseCase.class), null, getBillCurrencyUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(getBillCurrencyBean, $this$module, ContainerUtils.indexKey(getBillCurrencyBean.primaryType, null, rootQualifier), false);
        SubmitNewPaymentUseCaseDefinition submitNewPaymentUseCaseDefinition = SubmitNewPaymentUseCaseDefinition.instance;
        BeanDefinition submitNewPaymentBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SubmitNewPaymentUseCase.class), null, submitNewPaymentUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(submitNewPaymentBean, $this$module, ContainerUtils.indexKey(submitNewPaymentBean.primaryType, null, rootQualifier), false);
        GeneratePaymentQrUseCaseDefinition generatePaymentQrUseCaseDefinition = GeneratePaymentQrUseCaseDefinition.instance;
        BeanDefinition generatePaymentQrBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GeneratePaymentQrUseCase.class), null, generatePaymentQrUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(generatePaymentQrBean, $this$module, ContainerUtils.indexKey(generatePaymentQrBean.primaryType, null, rootQualifier), false);
        CountdownUseCaseDefinition countdownUseCaseDefinition = CountdownUseCaseDefinition.instance;
        BeanDefinition countdownBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CountdownUseCase.class), null, countdownUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(countdownBean, $this$module, ContainerUtils.indexKey(countdownBean.primaryType, null, rootQualifier), false);
        FrequencyCheckPaymentStatusUseCaseDefinition frequencyCheckPaymentStatusUseCaseDefinition = FrequencyCheckPaymentStatusUseCaseDefinition.instance;
        BeanDefinition frequencyCheckPaymentStatusBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FrequencyCheckPaymentStatusUseCase.class), null, frequencyCheckPaymentStatusUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(frequencyCheckPaymentStatusBean, $this$module, ContainerUtils.indexKey(frequencyCheckPaymentStatusBean.primaryType, null, rootQualifier), false);
        EstimatePaymentUseCaseDefinition estimatePaymentUseCaseDefinition = EstimatePaymentUseCaseDefinition.instance;
        BeanDefinition estimatePaymentBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(EstimatePaymentUseCase.class), null, estimatePaymentUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(estimatePaymentBean, $this$module, ContainerUtils.indexKey(estimatePaymentBean.primaryType, null, rootQualifier), false);
        // Twentieth and last factory binding; with the scheduler, this method registers twenty-one
        // bindings in all.
        GetServerStatusUseCaseDefinition getServerStatusUseCaseDefinition = GetServerStatusUseCaseDefinition.instance;
        BeanDefinition getServerStatusBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetServerStatusUseCase.class), null, getServerStatusUseCaseDefinition, kind, emptyList);
        FactoryRegistryKt.addFactory(getServerStatusBean, $this$module, ContainerUtils.indexKey(getServerStatusBean.primaryType, null, rootQualifier), false);
        // The module is changed in place; Unit is returned only because the Function1 contract
        // needs an Object result.
        return Unit.INSTANCE;
    }
}
