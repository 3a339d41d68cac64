/*
 * Builds a dependency module by running one definition block against a fresh ModuleDefinition when
 * AppModule is first loaded. The block registers one named Scheduler binding of kind Singleton and
 * a run of unqualified bindings of kind Factory, all in the root scope. Each entry follows the
 * same steps: wrap a definition function in a BeanDefinition with scope, Kotlin class, qualifier,
 * kind and an empty list of extra types, then derive an index key from type, qualifier and scope,
 * then register it. The Singleton entry goes through SingleInstanceFactory and
 * ModuleDefinition.declare. The Factory entries go through FactoryRegistryKt.addFactory.
 */
package app.module2;

import app.ui.auth.AuthViewModel;
import app.dsl.ModuleDsl;
import app.history.HistoryViewModel;
import app.module.ModuleDefinition;
import newpayment.NewPaymentViewModel;
import app.newpayment.customtip.CustomTipViewModel;
import app.status.ServerStatusMonitor;
import app.payment.qr.PaymentQrViewModel;
import j2.QrScannerViewModel;
import app.newpayment.billcurrency.FilterableCurrencyViewModel;
import io.reactivex.Scheduler;
import app.scope.Scopes;
import app.tip.TipViewModel;
import app.ui.payment.DefaultPaymentViewModel;
import app.ui.paymentamount.PaymentAmountViewModel;
import app.ui.settings.SettingsViewModel;
import howto.HowToViewModel;
import messaging.SnackBarSender;
import payment.ui.PaymentCurrencyViewModel;
import startup.SplashViewModel;
import text.value.StringValue;

import db.ContainerUtils;
import wb.BeanDefinition;
import wb.Kind;
import yb.SingleInstanceFactory;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppModule {
    /**
     * Built once during class initialization, so every reader of this field sees the same
     * ModuleDefinition, and the definition block runs only then.
     */
    public static final ModuleDefinition module = ModuleDsl.module(false, AppModuleDefinition.INSTANCE, 1);

    /**
     * Stateless definition block shared through INSTANCE; it registers one scheduler singleton and
     * sixteen view model factories on the module it receives.
     */
    public static final class AppModuleDefinition extends Lambda implements Function1 {
        /**
         * The block holds no fields, so one shared instance is enough and is the one handed to
         * ModuleDsl.module.
         */
        public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

        public AppModuleDefinition() {
            // The arity 1 given to Lambda matches invoke, which takes the ModuleDefinition as its
            // only argument.
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The argument arrives as Object because Function1 is used raw; any other type fails
            // here with ClassCastException before anything is registered.
            ModuleDefinition moduleDefinition = (ModuleDefinition) obj;
            Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");

            // This name is part of the Scheduler's key, so any lookup must pass the same qualifier
            // and scope to match the key built below.
            StringValue schedulerQualifier = ModuleDsl.named("observeScheduler");
            Function2 definition = SchedulerProvider.INSTANCE;
            Kind kind = Kind.Singleton;
            StringValue rootQualifier = Scopes.rootQualifier;
            // EmptyList leaves the bean without extra types, so it can be reached only through
            // Scheduler with this qualifier.
            BeanDefinition bean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Scheduler.class), schedulerQualifier, definition, kind, EmptyList.INSTANCE);
            // The key is built from the same type, qualifier and scope that went into the bean, so
            // a lookup with the same three values lands on this entry.
            String schedulerKey = ContainerUtils.indexKey(bean.primaryType, schedulerQualifier, rootQualifier);
            // The same factory object is both declared and, when eager, queued, so both paths
            // refer to one holder for the instance.
            SingleInstanceFactory singletonFactory = new SingleInstanceFactory(bean);
            moduleDefinition.declare(schedulerKey, singletonFactory, false);
            // singletons are also queued for eager creation when the module asks for it
            if (moduleDefinition.createdAtStart) {
                moduleDefinition.eagerInstances.add(singletonFactory);
            }

            // From here on every entry uses Kind.Factory and a null qualifier, so each key depends
            // only on the class and the root scope; two entries for the same class would yield the
            // same key.
            Function2 definition2 = AuthViewModelFactory.INSTANCE;
            Kind kind2 = Kind.Factory;
            StringValue rootQualifier2 = Scopes.rootQualifier;
            BeanDefinition bean2 = new BeanDefinition<>(rootQualifier2, Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, definition2, kind2, EmptyList.INSTANCE);
            // Factory entries are registered through addFactory rather than declare and are never
            // added to eagerInstances, whatever createdAtStart holds.
            FactoryRegistryKt.addFactory(bean2, moduleDefinition, ContainerUtils.indexKey(bean2.primaryType, null, rootQualifier2), false);

            Function2 definition3 = SplashViewModelFactory.INSTANCE;
            Kind kind3 = Kind.Factory;
            StringValue rootQualifier3 = Scopes.rootQualifier;
            BeanDefinition bean3 = new BeanDefinition<>(rootQualifier3, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, definition3, kind3, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean3, moduleDefinition, ContainerUtils.indexKey(bean3.primaryType, null, rootQualifier3), false);

            // The class passed to the reflection call is what the key is built from.
            Function2 definition4 = HowToViewModelFactory.INSTANCE;
            // When copying a block, the definition, the class and the bean whose primaryType feeds
            // the key must all change together, or the definition is filed under another type's
            // key.
            Kind kind4 = Kind.Factory;
            StringValue rootQualifier4 = Scopes.rootQualifier;
            BeanDefinition bean4 = new BeanDefinition<>(rootQualifier4, Reflection.getOrCreateKotlinClass(HowToViewModel.class), null, definition4, kind4, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean4, moduleDefinition, ContainerUtils.indexKey(bean4.primaryType, null, rootQualifier4), false);

            Function2 definition5 = QrScannerViewModelFactory.INSTANCE;
            Kind kind5 = Kind.Factory;
            StringValue rootQualifier5 = Scopes.rootQualifier;
            BeanDefinition bean5 = new BeanDefinition<>(rootQualifier5, Reflection.getOrCreateKotlinClass(QrScannerViewModel.class), null, definition5, kind5, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean5, moduleDefinition, ContainerUtils.indexKey(bean5.primaryType, null, rootQualifier5), false);

            // The entry is registered like the others, so it is resolved through the same
            // unqualified root scope key as the view models here.
            Function2 definition6 = SnackBarSenderFactory.INSTANCE;
            Kind kind6 = Kind.Factory;
            StringValue rootQualifier6 = Scopes.rootQualifier;
            BeanDefinition bean6 = new BeanDefinition<>(rootQualifier6, Reflection.getOrCreateKotlinClass(SnackBarSender.class), null, definition6, kind6, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean6, moduleDefinition, ContainerUtils.indexKey(bean6.primaryType, null, rootQualifier6), false);

            Function2 definition7 = HistoryViewModelFactory.INSTANCE;
            Kind kind7 = Kind.Factory;
            StringValue rootQualifier7 = Scopes.rootQualifier;
            BeanDefinition bean7 = new BeanDefinition<>(rootQualifier7, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, definition7, kind7, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean7, moduleDefinition, ContainerUtils.indexKey(bean7.primaryType, null, rootQualifier7), false);

            Function2 definition8 = SettingsViewModelFactory.INSTANCE;
            Kind kind8 = Kind.Factory;
            StringValue rootQualifier8 = Scopes.rootQualifier;
            BeanDefinition bean8 = new BeanDefinition<>(rootQualifier8, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, definition8, kind8, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean8, moduleDefinition, ContainerUtils.indexKey(bean8.primaryType, null, rootQualifier8), false);

            // As in every block, a fresh rootQualifier local is read from Scopes, so all entries
            // carry whatever Scopes.rootQualifier holds when the block runs.
            Function2 definition10 = DefaultPaymentViewModelFactory.INSTANCE;
            Kind kind10 = Kind.Factory;
            StringValue rootQualifier10 = Scopes.rootQualifier;
            BeanDefinition bean10 = new BeanDefinition<>(rootQualifier10, Reflection.getOrCreateKotlinClass(DefaultPaymentViewModel.class), null, definition10, kind10, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean10, moduleDefinition, ContainerUtils.indexKey(bean10.primaryType, null, rootQualifier10), false);

            Function2 definition11 = NewPaymentViewModelFactory.INSTANCE;
            Kind kind11 = Kind.Factory;
            StringValue rootQualifier11 = Scopes.rootQualifier;
            BeanDefinition bean11 = new BeanDefinition<>(rootQualifier11, Reflection.getOrCreateKotlinClass(NewPaymentViewModel.class), null, definition11, kind11, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean11, moduleDefinition, ContainerUtils.indexKey(bean11.primaryType, null, rootQualifier11), false);

            Function2 definition12 = PaymentAmountViewModelFactory.INSTANCE;
            Kind kind12 = Kind.Factory;
            StringValue rootQualifier12 = Scopes.rootQualifier;
            BeanDefinition bean12 = new BeanDefinition<>(rootQualifier12, Reflection.getOrCreateKotlinClass(PaymentAmountViewModel.class), null, definition12, kind12, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean12, moduleDefinition, ContainerUtils.indexKey(bean12.primaryType, null, rootQualifier12), false);

            Function2 definition13 = FilterableCurrencyViewModelFactory.INSTANCE;
            Kind kind13 = Kind.Factory;
            StringValue rootQualifier13 = Scopes.rootQualifier;
            BeanDefinition bean13 = new BeanDefinition<>(rootQualifier13, Reflection.getOrCreateKotlinClass(FilterableCurrencyViewModel.class), null, definition13, kind13, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean13, moduleDefinition, ContainerUtils.indexKey(bean13.primaryType, null, rootQualifier13), false);

            Function2 definition14 = PaymentCurrencyViewModelFactory.INSTANCE;
            Kind kind14 = Kind.Factory;
            StringValue rootQualifier14 = Scopes.rootQualifier;
            BeanDefinition bean14 = new BeanDefinition<>(rootQualifier14, Reflection.getOrCreateKotlinClass(PaymentCurrencyViewModel.class), null, definition14, kind14, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean14, moduleDefinition, ContainerUtils.indexKey(bean14.primaryType, null, rootQualifier14), false);

            Function2 definition15 = TipViewModelFactory.INSTANCE;
            Kind kind15 = Kind.Factory;
            StringValue rootQualifier15 = Scopes.rootQualifier;
            BeanDefinition bean15 = new BeanDefinition<>(rootQualifier15, Reflection.getOrCreateKotlinClass(TipViewModel.class), null, definition15, kind15, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean15, moduleDefinition, ContainerUtils.indexKey(bean15.primaryType, null, rootQualifier15), false);

            Function2 definition16 = CustomTipViewModelFactory.INSTANCE;
            Kind kind16 = Kind.Factory;
            StringValue rootQualifier16 = Scopes.rootQualifier;
            BeanDefinition bean16 = new BeanDefinition<>(rootQualifier16, Reflection.getOrCreateKotlinClass(CustomTipViewModel.class), null, definition16, kind16, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean16, moduleDefinition, ContainerUtils.indexKey(bean16.primaryType, null, rootQualifier16), false);

            Function2 definition17 = PaymentQrViewModelFactory.INSTANCE;
            Kind kind17 = Kind.Factory;
            StringValue rootQualifier17 = Scopes.rootQualifier;
            BeanDefinition bean17 = new BeanDefinition<>(rootQualifier17, Reflection.getOrCreateKotlinClass(PaymentQrViewModel.class), null, definition17, kind17, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean17, moduleDefinition, ContainerUtils.indexKey(bean17.primaryType, null, rootQualifier17), false);

            // The last entry ends the same way as the others, and nothing after it depends on the
            // order in which entries were added.
            Function2 definition18 = ServerStatusMonitorFactory.INSTANCE;
            Kind kind18 = Kind.Factory;
            StringValue rootQualifier18 = Scopes.rootQualifier;
            BeanDefinition bean18 = new BeanDefinition<>(rootQualifier18, Reflection.getOrCreateKotlinClass(ServerStatusMonitor.class), null, definition18, kind18, EmptyList.INSTANCE);
            FactoryRegistryKt.addFactory(bean18, moduleDefinition, ContainerUtils.indexKey(bean18.primaryType, null, rootQualifier18), false);
            // Function1 must return an Object, so the block returns Unit to stand for no result.
            return Unit.INSTANCE;
        }
    }
}
