/*
 * Resolves dependencies at run time through reflection. The constructor fills the providers map
 * with hand-written bindings to the modules, then adds the factories, members injectors and
 * subcomponent factories of whichever named classes load. get(Type) answers each request from the
 * instances cache, then the providers map, then a constructor picked by construct, so every lookup
 * runs through that one synchronized method. On the Android side, DispatchingAndroidInjector calls
 * a proxy factory from implement, and that proxy's subcomponent fills the screen's fields through
 * injectMembers. Builder.application must be called before build, and injectApplication after it,
 * to hand the application its dependencies.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.session.SessionRepository;
import app.di2.AnalyticsFactory;
import app.di2.CacheFactory;
import app.di2.CacheModule;
import app.di2.ContextModule;
import app.di2.ContextStringFactory;
import app.di2.DatabaseProviderFactory;
import app.di2.LearnAndEarnApplicationFactory;
import app.di2.LearnAndEarnDatabaseFactory;
import app.di2.NetworkModule;
import app.di2.ResourcesFactory;
import app.inject.LearnAndEarnApplication_MembersInjector;
import app.session.AdvertisingIdRepository;
import app.session.AnalyticsLogger;

import com.apollographql.apollo.ApolloClient;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.pelsario.learnandearn.application.LearnAndEarnApplication;
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Factory;
import javax.inject.Inject;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The app's component, in the form Dagger generates: it creates the modules of app.di2 and binds
 * their factories. Every other class is built from its constructor with the bindings it names,
 * once per component (a ViewModel each time it is asked for). The injector bindings, the members
 * injectors and the factories of the screens are named below and looked up when the component is
 * built, so that each screen joins as soon as its classes are in the build.
 */
public final class AppComponentImpl {
  /** The subcomponents (AndroidInjector of one activity, service or fragment, and its factory). */
  private static final String[] SUBCOMPONENTS = names(
      "app.di2.", "Subcomponent", "ATMOffersActivity AtmWebViewActivity BigBlockActivity CourseActivity"
          + " CourseLessonActivity DepositActivity HLSDownloadService HomeActivity"
          + " IndividualAccountWebViewActivity IntentForwardingActivity LogoutActivity ModalActivity"
          + " NestedPlaidWebViewActivity ParentRegistrationWebViewActivity PlaidLinkActivity"
          + " RegistrationV2Activity SharedWebViewActivity SplashScreenActivity",
      "app.injector.binding.", "Subcomponent", "AccountFragment2 AccountFragment AccountInfoFragment2"
          + " AccountInfoFragment AccountStrengthFragment AccountsFragment ActivityFragment"
          + " AllocatedFundsDialogFragment BankingFragment BelviTixFragment CannotBuyStockFragment"
          + " CourseDetailFragment CourseListFragment DepositsIntroductionFragment DeveloperFragment"
          + " DocumentsAndStatementsFragment EditClassCodeFragment EditPhoneNumberFragment"
          + " EmojiPickerFragment ExplainerDialogFragment ExploreStocksFragment GiftCardRedeemedFragment"
          + " HelpFragment HomeFragment HowItWorksFragment InboxFragment InboxMessageFragment"
          + " IndividualAccountMoreInfoFragment Observer OrderReceivedFragment PendingFundsFragment"
          + " PointsInfoFragment PointsMarketplaceFragment PointsRewardDialog PortfolioFragment"
          + " PortfolioTourFragment QuestionSetFragment RalviViaOptInFragment RemindGuardianFragment"
          + " SettingsFragment StockDetailFragment StockExchangeFragment TopicDetailFragment"
          + " TransactionDetailFragment WithdrawDetailFragment WithdrawFundsConfirmFragment"
          + " WithdrawFundsFragment WithdrawFundsInputFragment DepositCardLoadingFragment DepositConfirmFragment"
          + " DepositInputFragment DepositSuccessFragment LinkBankFragment",
      "app.injection.", "ScreenInjector", "About Help Home Login Profile Report Settings Signup Splash Wallet",
      "app.belvitix.", "Subcomponent", "AuthorFragment BelviTixFragment LessonCompleteFragment");

  /** Members injectors: static methods (instance, dependency) that set one field each. */
  private static final String[] MEMBERS_INJECTORS = names(
      "app.account.fragments2.", "Setter", "Application Arguments Context Controller Factory Fragment"
          + " Handle Holder Model Observer Owner Params Provider Registry Scope Store View",
      "app.viewmodel.", "FactoryBinder", "Activity Fragment Service View",
      "com.pelsario.learnandearn.features.registration.activities.", "ActivityInjector",
      "RegistrationV2 ParentRegistrationWebView IndividualAccountWebView",
      "", "Injector", "app.injection3.AttestationWorker app.course.inject.HlsDownloadService"
          + " inbox.ui.ViewModelHost lifecycle.PlaidLinkActivity");

  /** Factories of view models and repositories. */
  private static final String[] FACTORIES = names(
      "app.course.detail.", "ViewModelFactory", "Author BelviTixFragment CourseDetailFragment"
          + " CourseLessonActivity CourseList UserCourseLesson",
      "app.content.state.", "ViewModelFactory", "PointsMarketplace GiftCardRedeemedFragment",
      "app.factories.account.", "ViewModelFactory", "Account Documents",
      "app.viewmodel.factory.", "ViewModel_Factory", "WithdrawFunds WithdrawFundsInput"
          + " WithdrawFundsConfirm WithdrawDetail",
      "", "Factory", "app.data.session.SessionDao app.portfolio.TopicDao app.home.data.HomeRepository");

  /**
   * The three modules are created with the component and shared by every binding that uses them.
   */
  private final ContextModule contextModule = new ContextModule();
  private final NetworkModule networkModule = new NetworkModule();
  private final CacheModule cacheModule = new CacheModule();
  /**
   * Bindings by exact class. get checks this map only after the cache and falls back to construct
   * when a class has no entry.
   */
  private final Map<Class<?>, Provider<?>> providers = new HashMap<>();
  /**
   * Holds one resolved object per class, for every class except ViewModel subclasses, which get
   * never stores.
   */
  private final Map<Class<?>, Object> instances = new HashMap<>();
  /**
   * Static two-parameter methods, keyed by the class of their first parameter, which is the class
   * they inject into; filled once in the constructor.
   */
  private final Map<Class<?>, List<Method>> membersInjectors = new HashMap<>();
  /**
   * Set at the end of the constructor, once all subcomponent factories are collected.
   */
  private final DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
  /**
   * Each create goes through get, which does not cache ViewModels, so every request builds a new
   * one; its dependencies still come from the cache.
   */
  private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      return modelClass.cast(get(modelClass));
    }
  };

  private AppComponentImpl(Application application) {
    Provider<Application> applicationProvider = () -> application;
    Provider<Context> contextProvider = () -> contextModule.provideContext(application);
    // Kept in a local because the SimpleCache factory takes it directly, besides its entry in the
    // map.
    Provider<DatabaseProvider> databaseProvider = DatabaseProviderFactory.create(cacheModule, applicationProvider);
    providers.put(Application.class, applicationProvider);
    providers.put(Context.class, contextProvider);
    providers.put(LearnAndEarnApplication.class, LearnAndEarnApplicationFactory.create(contextModule, applicationProvider));
    providers.put(Resources.class, ResourcesFactory.create(contextModule, applicationProvider));
    providers.put(LearnAndEarnDatabase.class, LearnAndEarnDatabaseFactory.create(contextModule, applicationProvider));
    // The method reference runs provideOkHttpClient on each provider call, but get caches the
    // first result.
    providers.put(OkHttpClient.class, networkModule::provideOkHttpClient);
    // The inner lambda calls get only when it runs, so the application, SessionRepository and
    // AdvertisingIdRepository are resolved then, not while the constructor is still registering
    // bindings.
    providers.put(ApolloClient.class, AnalyticsFactory.create(networkModule, () -> networkModule.provideBlastOkHttpClient(
        networkModule.provideBlastTokenInterceptor(get(LearnAndEarnApplication.class), get(SessionRepository.class)),
        networkModule.provideHeaderInterceptor(ContextStringFactory.create(networkModule, contextProvider).get(),
            get(AdvertisingIdRepository.class)))));
    providers.put(DatabaseProvider.class, databaseProvider);
    // Aliases the DatabaseProvider binding: get(ExoDatabaseProvider.class) fetches the cached
    // DatabaseProvider and caches that same object under the second key.
    providers.put(ExoDatabaseProvider.class, () -> get(DatabaseProvider.class));
    providers.put(SimpleCache.class, CacheFactory.create(cacheModule, applicationProvider, databaseProvider));
    providers.put(DefaultDataSourceFactory.class, app.di2.DefaultDataSourceFactory.create(cacheModule, applicationProvider));
    // The lambdas defer both lookups, so they go through get and its cache when the factory needs
    // them.
    providers.put(CacheDataSourceFactory.class, app.di2.CacheDataSourceFactory.create(cacheModule,
        () -> get(SimpleCache.class), () -> get(DefaultDataSourceFactory.class)));
    providers.put(ViewModelProvider.Factory.class, () -> viewModelFactory);
    // For each loaded factory class, every generic interface Factory<X> binds X to that factory,
    // built now by construct: a class declaring Factory<Foo> answers get(Foo.class). Its
    // constructor arguments are resolved here, so it can take the hand-written bindings above
    // directly. A type that a later factory binds is taken as Provider<T>, because a direct
    // request now would construct and cache it without that factory.
    for (Class<?> factory : load(FACTORIES)) {
      for (Type type : factory.getGenericInterfaces()) {
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Factory.class) {
          providers.put((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0], (Provider<?>) construct(factory));
        }
      }
    }
    // getMethods also lists inherited public statics. Every static method with exactly two
    // parameters counts, and methods aimed at one target class from several injector classes add
    // up in one list.
    for (Class<?> injector : load(MEMBERS_INJECTORS)) {
      for (Method method : injector.getMethods()) {
        if (Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 2) {
          membersInjectors.computeIfAbsent(method.getParameterTypes()[0], k -> new ArrayList<>()).add(method);
        }
      }
    }
    // Keyed by the injected class's name, for the string-keyed map of DispatchingAndroidInjector.
    Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    for (Class<?> subcomponent : load(SUBCOMPONENTS)) {
      // For a subcomponent whose first declared interface is AndroidInjector<X>, the key is X;
      // that interface must be parameterized with a class.
      Type target = ((ParameterizedType) subcomponent.getGenericInterfaces()[0]).getActualTypeArguments()[0];
      // getClasses lists public member classes; each one that is an AndroidInjector.Factory
      // becomes a proxy, and its provider hands out that same proxy every time.
      for (Class<?> builder : subcomponent.getClasses()) {
        if (AndroidInjector.Factory.class.isAssignableFrom(builder)) {
          AndroidInjector.Factory<?> factory = (AndroidInjector.Factory<?>) implement(builder, subcomponent);
          injectorFactories.put(((Class<?>) target).getName(), () -> factory);
        }
      }
    }
    // The class-keyed map is empty, so a screen's injector is found only by its class name.
    dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), injectorFactories);
    // Registered once the field is set, so classes that take the dispatching injector receive this
    // one.
    providers.put(DispatchingAndroidInjector.class, () -> dispatchingAndroidInjector);
  }

  public static Builder builder() {
    return new Builder();
  }

  public void injectApplication(LearnAndEarnApplication instance) {
    // Both repositories come from get, so each one is built from its constructor if nothing binds
    // it, and is then cached.
    LearnAndEarnApplication_MembersInjector.injectAdvertisingIdRepository(instance, get(AdvertisingIdRepository.class));
    LearnAndEarnApplication_MembersInjector.injectAnalyticsLogger(instance, get(AnalyticsLogger.class));
    LearnAndEarnApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector);
    LearnAndEarnApplication_MembersInjector.injectDatabase(instance, get(LearnAndEarnDatabase.class));
  }

  public void injectWorker(androidx.work.ListenableWorker instance) {
    // Only injectors keyed by the worker's exact class run, then its empty @Inject fields are
    // filled.
    injectMembers(instance);
  }

  /**
   * Calls the members injectors of the instance's class, then sets every @Inject field still
   * empty, in the class and its superclasses.
   */
  private void injectMembers(Object instance) {
    try {
      // The lookup is by exact class, so injectors keyed by a superclass do not run for a subclass
      // instance. The second argument is resolved with its generic type, so a Provider<T>
      // parameter receives a lazy provider.
      for (Method method : membersInjectors.getOrDefault(instance.getClass(), Collections.emptyList())) {
        method.invoke(null, instance, get(method.getGenericParameterTypes()[1]));
      }
      // Runs after the injectors, so a field they set is no longer null and is left alone. Private
      // fields are reached through setAccessible, and a primitive field is never null, so it is
      // never set here.
      for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
        for (Field field : c.getDeclaredFields()) {
          if (field.isAnnotationPresent(Inject.class)) {
            field.setAccessible(true);
            if (field.get(instance) == null) field.set(instance, get(field.getGenericType()));
          }
        }
      }
    } catch (IllegalAccessException | InvocationTargetException e) {
      // Both reflective failures become one unchecked exception that names the class being
      // injected.
      throw new IllegalStateException("cannot inject " + instance.getClass().getName(), e);
    }
  }

  /** The subcomponent factory: create(instance) gives a subcomponent whose inject sets its fields. */
  private Object implement(Class<?> builder, Class<?> subcomponent) {
    // The same handler serves the factory proxy and the subcomponent proxy it creates; only the
    // method name decides the answer.
    return Proxy.newProxyInstance(builder.getClassLoader(), new Class<?>[] {builder}, (proxy, method, args) -> {
      switch (method.getName()) {
        case "create":
          // create ignores its argument and returns a fresh proxy of the subcomponent interface;
          // the object to inject arrives later as inject's argument.
          return implement(subcomponent, subcomponent);
        case "inject":
          injectMembers(args[0]);
          return null;
        // Identity equality and hash code, so each proxy is equal only to itself.
        case "equals":
          return proxy == args[0];
        case "hashCode":
          return System.identityHashCode(proxy);
        default:
          // Any other method, such as toString, returns the builder interface's name.
          return builder.getName();
      }
    });
  }

  @SuppressWarnings("unchecked")
  private <T> T get(Class<T> type) {
    return (T) get((Type) type);
  }

  /** The binding of a type; Provider<T> gives a provider of T's binding. */
  private synchronized Object get(Type type) {
    // Provider<T> defers the lookup: each call of the returned provider repeats get(T), so it hits
    // the cache or, for a ViewModel, builds a new one. Any other parameterized type is resolved by
    // its raw class with its type arguments dropped, so List<String> and List<Integer> share one
    // binding.
    if (type instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) type;
      if (parameterized.getRawType() == Provider.class) {
        return (Provider<Object>) () -> get(parameterized.getActualTypeArguments()[0]);
      }
      return get(parameterized.getRawType());
    }
    Class<?> c = (Class<?>) type;
    // The lock covers lookup and caching, so two threads cannot build and cache a class at the
    // same moment. construct calls back into get on the same thread, which the reentrant lock
    // allows.
    Object instance = instances.get(c);
    if (instance == null) {
      Provider<?> provider = providers.get(c);
      instance = provider != null ? provider.get() : construct(c);
      // ViewModels are left out of the cache, so each request gives a new one.
      if (!ViewModel.class.isAssignableFrom(c)) instances.put(c, instance);
    }
    return instance;
  }

  /** A Kotlin object's INSTANCE, or a new instance from the public constructor with most parameters. */
  private Object construct(Class<?> c) {
    try {
      // A Kotlin object's public static INSTANCE is returned as it is, so every user shares that
      // one object.
      for (Field field : c.getFields()) {
        if (field.getName().equals("INSTANCE") && Modifier.isStatic(field.getModifiers())) return field.get(null);
      }
      Constructor<?> constructor = null;
      // Picks the public non-synthetic constructor with the most parameters. Because the
      // comparison is strict, on a tie the first one reflection returns stays.
      for (Constructor<?> candidate : c.getConstructors()) {
        if (!candidate.isSynthetic() && (constructor == null || candidate.getParameterCount() > constructor.getParameterCount())) {
          constructor = candidate;
        }
      }
      // An interface has no constructors, so an interface with no provider ends here.
      if (constructor == null || Modifier.isAbstract(c.getModifiers())) {
        throw new IllegalStateException("no binding for " + c.getName());
      }
      Type[] parameters = constructor.getGenericParameterTypes();
      Object[] arguments = new Object[parameters.length];
      // Each parameter is resolved through get with its generic type, so Provider<T> parameters
      // stay lazy and every other parameter is built or fetched now.
      for (int i = 0; i < parameters.length; i++) arguments[i] = get(parameters[i]);
      return constructor.newInstance(arguments);
    } catch (InvocationTargetException e) {
      // Unwraps the constructor's own exception, so it becomes the cause.
      throw new IllegalStateException("cannot create " + c.getName(), e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot create " + c.getName(), e);
    }
  }

  /** The classes of these names that are in the build. */
  private static List<Class<?>> load(String[] names) {
    List<Class<?>> classes = new ArrayList<>();
    for (String name : names) {
      try {
        // Class.forName also initializes the class. A class that is missing, or that fails to link
        // or initialize, is skipped and adds no binding. The others keep the order of the names.
        classes.add(Class.forName(name));
      } catch (ClassNotFoundException | LinkageError e) {
        // not in this build
      }
    }
    return classes;
  }

  /** Groups of (package, suffix, simple names separated by spaces) as class names. */
  private static String[] names(String... groups) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < groups.length; i += 3) {
      // Builds package, simple name and suffix: the group "app.viewmodel.factory.",
      // "ViewModel_Factory", "WithdrawFunds WithdrawFundsInput" gives
      // app.viewmodel.factory.WithdrawFundsViewModel_Factory and
      // app.viewmodel.factory.WithdrawFundsInputViewModel_Factory. The groups must come in
      // triples.
      for (String name : groups[i + 2].split(" ")) names.add(groups[i] + name + groups[i + 1]);
    }
    return names.toArray(new String[0]);
  }

  public static final class Builder {
    private Application application;

    private Builder() {
    }

    /**
     * The application is the only input; leaving it unset leaves every application-based provider
     * with null.
     */
    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public AppComponentImpl build() {
      // Each call makes a new component with its own caches and runs all class loading and factory
      // construction at once.
      return new AppComponentImpl(application);
    }
  }
}
