/*
 * Declares the Dagger component tree that Hilt uses for this application: one singleton root plus
 * nested subcomponents for activity-retained, activity, view model, fragment, view,
 * view-with-fragment and service lifetimes. A parent reaches a child only through a builder module
 * in its modules list. That module registers the child subcomponent and binds the child's Builder
 * to the matching Hilt builder interface. The tree runs SingletonC to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. Entry-point interfaces let Hilt's component managers fetch the
 * next builder, and injector interfaces name the classes each component can inject.
 */
package fi.melravik.taksimobipro;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import fi.melravik.taksimobipro.activities.ExtraInfoActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.OngoingTripOptionsActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.OrderOptionsCarTypeActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.OrderOptionsPaymentActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.PaymentNoteActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.SetFeedbackEmailActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.SplashActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.TermsAndConditionsActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.settings.AboutActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.settings.ChangeNumberActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.settings.EditorActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.settings.FaqActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.settings.LanguageActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.settings.MyAccountActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.settings.PaymentActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.settings.RenameCardActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.settings.SetCardEmailActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.settings.VipInfoActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.welcome.CreditCardIntoActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifiedActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.welcome.SkipRegistrationActivity_GeneratedInjector;
import fi.melravik.taksimobipro.activities.welcome.UnconfirmedRegisterActivity_GeneratedInjector;
import fi.melravik.taksimobipro.di.AppSettingModule;
import fi.melravik.taksimobipro.di.ApplicationUtilModule;
import fi.melravik.taksimobipro.di.DatabaseModule;
import fi.melravik.taksimobipro.di.HandlerModule;
import fi.melravik.taksimobipro.di.MapModule;
import fi.melravik.taksimobipro.di.NetworkModule;
import fi.melravik.taksimobipro.di.RepositoryModule;
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.addcard.AddCardViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.favorite.FavoriteActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.favorite.FavoriteViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.home.HomeActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.home.HomeViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.home.map.MapFragment_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.home.map.MapViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.home.menu.MenuFragment_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.home.menu.MenuViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.login.LoginActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.login.LoginViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.order.OrderActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.order.OrderViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.orderhistory.orderdetail.OrderDetailViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.orderoptions.OrderOptionsViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.orderrating.RatingActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.orderrating.RatingViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.register.RegistrationActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.register.RegistrationViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.ridepay.RidePayActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail.RidePayDetailsFragment_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.ridepay.ridepaydetail.RidePayDetailsViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.ridepay.ridepayerror.RidePayErrorFragment_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.ridepay.ridepayerror.RidePayErrorViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.ridepay.ridepaysuccess.RidePaySuccessFragment_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.search.SearchActivity_GeneratedInjector;
import fi.melravik.taksimobipro.presentation.search.SearchViewModel_HiltModules;
import fi.melravik.taksimobipro.presentation.thcard.ThCardActivity_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules; the private constructor below
 * keeps it from being instantiated.
 */
public final class THApplication_HiltComponents {
  private THApplication_HiltComponents() {
  }

  /**
   * This is the leaf of the tree, created from FragmentC through ViewWithFragmentCBuilderModule.
   * It installs no modules and implements no injector interface, so it only offers bindings
   * inherited from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extending ViewWithFragmentComponentBuilder lets the bind method in
     * ViewWithFragmentCBuilderModule hand this builder out under the Hilt interface type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that adds the view-with-fragment builder module and the androidx fragment
   * view-model factory module. The five fragment injector interfaces give MapFragment,
   * MenuFragment and the three RidePay fragments their injection methods here. The entry points
   * let Hilt read the fragment's default view-model factory and the view-with-fragment builder
   * from this component. A fragment missing from this list has no injection method on it.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, MapFragment_GeneratedInjector, MenuFragment_GeneratedInjector, RidePayDetailsFragment_GeneratedInjector, RidePayErrorFragment_GeneratedInjector, RidePaySuccessFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views not tied to a fragment; like ViewWithFragmentC it installs no
   * modules and injects no class.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built from ActivityRetainedC through ViewModelCBuilderModule. Each BindsModule supplies the
   * binding for one view model, and ViewModelFactoriesEntryPoint lets HiltViewModelFactory read
   * those bindings from this component. The same 16 view models appear with a KeyModule in
   * ActivityRetainedC, so a new view model needs an entry in both lists.
   */
  @Subcomponent(
      modules = {
          AddCardViewModel_HiltModules.BindsModule.class,
          EditNumberViewModel_HiltModules.BindsModule.class,
          FavoriteViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderListViewModel_HiltModules.BindsModule.class,
          OrderOptionsViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          RatingViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          RidePayDetailsViewModel_HiltModules.BindsModule.class,
          RidePayErrorViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory asks for ViewModelComponentBuilder and receives this builder through
    // the bind in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, with one instance per activity. Its modules add activity bindings,
   * the default activity view-model factory, and the builder modules that make FragmentC and ViewC
   * its children. The entry points let Hilt's fragment and view managers take those builders from
   * the activity's component. Each injector interface in the long list gives one activity its
   * injection method, so an activity left off the list cannot be injected here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, ExtraInfoActivity_GeneratedInjector, OngoingTripOptionsActivity_GeneratedInjector, OrderOptionsCarTypeActivity_GeneratedInjector, OrderOptionsPaymentActivity_GeneratedInjector, OrderOptionsPickupTimeActivity_GeneratedInjector, PaymentNoteActivity_GeneratedInjector, SetFeedbackEmailActivity_GeneratedInjector, SplashActivity_GeneratedInjector, TermsAndConditionsActivity_GeneratedInjector, AboutActivity_GeneratedInjector, ChangeNumberActivity_GeneratedInjector, EditorActivity_GeneratedInjector, FaqActivity_GeneratedInjector, LanguageActivity_GeneratedInjector, MyAccountActivity_GeneratedInjector, PaymentActivity_GeneratedInjector, RenameCardActivity_GeneratedInjector, SetCardEmailActivity_GeneratedInjector, VipInfoActivity_GeneratedInjector, CreditCardIntoActivity_GeneratedInjector, OnboardingVerifiedActivity_GeneratedInjector, OnboardingVerifyNumberActivity_GeneratedInjector, SkipRegistrationActivity_GeneratedInjector, UnconfirmedRegisterActivity_GeneratedInjector, AddCardActivity_GeneratedInjector, EditNumberActivity_GeneratedInjector, FavoriteActivity_GeneratedInjector, HomeActivity_GeneratedInjector, LoginActivity_GeneratedInjector, OrderActivity_GeneratedInjector, OrderListActivity_GeneratedInjector, OrderDetailActivity_GeneratedInjector, OrderOptionsActivity_GeneratedInjector, RatingActivity_GeneratedInjector, PreLoginActivity_GeneratedInjector, RegistrationActivity_GeneratedInjector, RidePayActivity_GeneratedInjector, SearchActivity_GeneratedInjector, ThCardActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that Hilt keeps across an activity's configuration changes, and the parent
   * of both ActivityC and ViewModelC. That puts view model components beside activity components
   * rather than under them. Each KeyModule publishes one view model class that has a Hilt binding.
   * The lifecycle module supplies the retained lifecycle, and ActivityComponentManager takes the
   * activity builder through the entry point implemented here.
   */
  @Subcomponent(
      modules = {
          AddCardViewModel_HiltModules.KeyModule.class,
          EditNumberViewModel_HiltModules.KeyModule.class,
          FavoriteViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderListViewModel_HiltModules.KeyModule.class,
          OrderOptionsViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          RatingViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          RidePayDetailsViewModel_HiltModules.KeyModule.class,
          RidePayErrorViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services; it installs no modules of its own and injects only
   * PushListenerService.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, PushListenerService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppSettingModule.class,
          ApplicationContextModule.class,
          ApplicationUtilModule.class,
          DatabaseModule.class,
          HandlerModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MapModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, THApplication_GeneratedInjector {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so every fragment component is built from the component of its hosting
   * activity.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so views get their component from the activity's component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so a view model's component is not bound
   * to one activity instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC. Without it, the ActivityComponentBuilder that
   * ActivityRetainedC's entry point returns would have no binding.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC; it is the only link from the root to the activity and view model
   * parts of the tree.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ServiceC a direct child of the root with no retained layer in
   * between.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
