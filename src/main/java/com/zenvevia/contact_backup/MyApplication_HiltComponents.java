/*
 * Builds the Dagger component tree for the app, with SingletonC as the root. Each builder module's
 * subcomponents attribute makes a component the child of whatever component installs that module.
 * SingletonC has ActivityRetainedC and ServiceC as children, ActivityRetainedC has ActivityC and
 * ViewModelC, ActivityC has FragmentC and ViewC, and FragmentC has ViewWithFragmentC. A child
 * inherits every binding of its ancestors and can only be created through the Builder its parent
 * binds. Components take on injection by implementing the *_GeneratedInjector interfaces, and they
 * expose child builders by implementing the library's builder entry points.
 */
package com.zenvevia.contact_backup;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.zenvevia.contact_backup.di.AppModule;
import com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment.ViewBackupFragmentViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment.ViewBackupsFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.ContactListFragmentViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.ContactsListFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.SelectionFragmentViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.SelectionFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.backup_file_screens.view_file.ViewJsonFileFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.backup_file_screens.view_file.ViewJsonFileViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.cleaner.fragment.CleanerFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.home_fragment.HomeFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.large_files.fragment.LargeFilesFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.large_files.viewModel.LargeFilesViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity_GeneratedInjector;
import com.zenvevia.contact_backup.ui.splash_screen_activity.SplashScreenViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen.FileSendingWaitingFragViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen.FilesSendingWaitingFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen.FragmentConnectionScreen_GeneratedInjector;
import com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_confirm_fragment.ReceiverConfirmFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment.ReceiverDataSelectFragViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment.ReceiverDataSelectFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_show.ReceiverDataShow_GeneratedInjector;
import com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen.ReceiverDataWaitingFragViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen.ReceiverDataWaitingFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.SenderDataSelectFragViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.SenderDataSelectFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.SenderDataShowFragViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.SenderDataShowFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_main_fragment.SenderMainFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.transfer_file_screens.transfer_files_select_fragment.SelectScreenFragmentViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.transfer_file_screens.transfer_files_select_fragment.SelectScreenFragment_GeneratedInjector;
import com.zenvevia.contact_backup.ui.user_consent_screen.UserConsentActivityViewModel_HiltModules;
import com.zenvevia.contact_backup.ui.user_consent_screen.UserConsentActivity_GeneratedInjector;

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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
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

import javax.inject.Singleton;

/**
 * Only holds the nested component and module types; Dagger reads the annotations on those nested
 * types.
 */
public final class MyApplication_HiltComponents {
    /**
     * Private, so the holder itself is never instantiated.
     */
    private MyApplication_HiltComponents() {
    }

    @Singleton
    @Component(
            modules = {AppModule.class, ApplicationContextModule.class, MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class, MyApplication_HiltComponents.ServiceCBuilderModule.class}
    )
    public abstract static class SingletonC implements MyApplication_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Makes ActivityRetainedC a child of the component that installs this module, here SingletonC;
     * dropping it from SingletonC's module list would leave ActivityRetainedC with no parent.
     */
    @dagger.Module(
            subcomponents = {MyApplication_HiltComponents.ActivityRetainedC.class}
    )
    interface ActivityRetainedCBuilderModule {
        // A request for the library type ActivityRetainedComponentBuilder resolves to
        // ActivityRetainedC.Builder, and this is how the retained-component builder entry point on
        // SingletonC gets a builder.
        @Binds
        ActivityRetainedComponentBuilder bind(MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, so each ActivityC is created under an ActivityRetainedC and
     * sees its bindings.
     */
    @dagger.Module(
            subcomponents = {MyApplication_HiltComponents.ActivityC.class}
    )
    interface ActivityCBuilderModule {
        // Backs the activity builder entry point that ActivityRetainedC implements with
        // ActivityC.Builder.
        @Binds
        ActivityComponentBuilder bind(MyApplication_HiltComponents.ActivityC.Builder builder);
    }

    /**
     * Installed in SingletonC, so ServiceC sits directly under the root and sees no activity-level
     * bindings.
     */
    @dagger.Module(
            subcomponents = {MyApplication_HiltComponents.ServiceC.class}
    )
    interface ServiceCBuilderModule {
        // Backs the service builder entry point on SingletonC with ServiceC.Builder.
        @Binds
        ServiceComponentBuilder bind(MyApplication_HiltComponents.ServiceC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC is a sibling of
     * ActivityC. It can see retained and singleton bindings but not activity or fragment ones.
     */
    @dagger.Module(
            subcomponents = {MyApplication_HiltComponents.ViewModelC.class}
    )
    interface ViewModelCBuilderModule {
        // Gives ActivityRetainedC and all its descendants a ViewModelComponentBuilder, backed by
        // ViewModelC.Builder.
        @Binds
        ViewModelComponentBuilder bind(MyApplication_HiltComponents.ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityC, so ViewC is a child of the activity component.
     */
    @dagger.Module(
            subcomponents = {MyApplication_HiltComponents.ViewC.class}
    )
    interface ViewCBuilderModule {
        // Backs the view builder entry point on ActivityC with ViewC.Builder.
        @Binds
        ViewComponentBuilder bind(MyApplication_HiltComponents.ViewC.Builder builder);
    }

    /**
     * Installed in ActivityC, so each FragmentC hangs off an activity component and inherits its
     * bindings.
     */
    @dagger.Module(
            subcomponents = {MyApplication_HiltComponents.FragmentC.class}
    )
    interface FragmentCBuilderModule {
        // Backs the fragment builder entry point on ActivityC with FragmentC.Builder.
        @Binds
        FragmentComponentBuilder bind(MyApplication_HiltComponents.FragmentC.Builder builder);
    }

    /**
     * Installed in FragmentC, so ViewWithFragmentC sits below a fragment and, unlike ViewC, can
     * see fragment bindings.
     */
    @dagger.Module(
            subcomponents = {MyApplication_HiltComponents.ViewWithFragmentC.class}
    )
    interface ViewWithFragmentCBuilderModule {
        // Backs the view-with-fragment builder entry point on FragmentC with
        // ViewWithFragmentC.Builder.
        @Binds
        ViewWithFragmentComponentBuilder bind(MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
    }

    @Subcomponent(
            modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, ContactListFragmentViewModel_HiltModules.KeyModule.class, FileSendingWaitingFragViewModel_HiltModules.KeyModule.class, LargeFilesViewModel_HiltModules.KeyModule.class, ReceiverDataSelectFragViewModel_HiltModules.KeyModule.class, ReceiverDataWaitingFragViewModel_HiltModules.KeyModule.class, SelectScreenFragmentViewModel_HiltModules.KeyModule.class, SelectionFragmentViewModel_HiltModules.KeyModule.class, SenderDataSelectFragViewModel_HiltModules.KeyModule.class, SenderDataShowFragViewModel_HiltModules.KeyModule.class, SplashScreenViewModel_HiltModules.KeyModule.class, UserConsentActivityViewModel_HiltModules.KeyModule.class, ViewBackupFragmentViewModel_HiltModules.KeyModule.class, ViewJsonFileViewModel_HiltModules.KeyModule.class}
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Extends the library builder type, so code that knows only
        // ActivityRetainedComponentBuilder can create this component through the parent's binding.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Implements the injectors for MainActivity and UserConsentActivity, so these two activities
     * are injected here. Alongside the fragment and view builder modules, it installs the view
     * model factory modules and implements their activity entry points.
     */
    @Subcomponent(
            modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, ViewModelFactoryModules.ActivityModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class}
    )
    public abstract static class ActivityC implements MainActivity_GeneratedInjector, UserConsentActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // Created from an ActivityRetainedC, so an activity's component shares that parent's
        // retained-scoped instances.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Holds the BindsModule for each of the thirteen view models plus the HiltViewModelFactory
     * module, and exposes them through ViewModelFactoriesEntryPoint. Because its parent is
     * ActivityRetainedC, a view model can depend on singleton and retained bindings but not on
     * activity or fragment ones.
     */
    @Subcomponent(
            modules = {ContactListFragmentViewModel_HiltModules.BindsModule.class, FileSendingWaitingFragViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, LargeFilesViewModel_HiltModules.BindsModule.class, ReceiverDataSelectFragViewModel_HiltModules.BindsModule.class, ReceiverDataWaitingFragViewModel_HiltModules.BindsModule.class, SelectScreenFragmentViewModel_HiltModules.BindsModule.class, SelectionFragmentViewModel_HiltModules.BindsModule.class, SenderDataSelectFragViewModel_HiltModules.BindsModule.class, SenderDataShowFragViewModel_HiltModules.BindsModule.class, SplashScreenViewModel_HiltModules.BindsModule.class, UserConsentActivityViewModel_HiltModules.BindsModule.class, ViewBackupFragmentViewModel_HiltModules.BindsModule.class, ViewJsonFileViewModel_HiltModules.BindsModule.class}
    )
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Obtained through the ViewModelCBuilderModule binding in ActivityRetainedC.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Has no modules of its own, so a service sees only what SingletonC provides.
     */
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Obtained through ServiceCBuilderModule in SingletonC.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Has no modules, so a view gets only the bindings it inherits from ActivityC and its
     * ancestors.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Obtained through ViewCBuilderModule in ActivityC.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Implements seventeen fragment injectors, so each listed fragment is injected from a
     * FragmentC built under its activity's ActivityC. A new injected fragment needs its injector
     * interface added here. The component also installs the fragment view model factory module and
     * the ViewWithFragmentC builder module.
     */
    @Subcomponent(
            modules = {ViewWithFragmentCBuilderModule.class, ViewModelFactoryModules.FragmentModule.class}
    )
    public abstract static class FragmentC implements ViewBackupsFragment_GeneratedInjector, ContactsListFragment_GeneratedInjector, SelectionFragment_GeneratedInjector, ViewJsonFileFragment_GeneratedInjector, CleanerFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LargeFilesFragment_GeneratedInjector, FilesSendingWaitingFragment_GeneratedInjector, FragmentConnectionScreen_GeneratedInjector, ReceiverConfirmFragment_GeneratedInjector, ReceiverDataSelectFragment_GeneratedInjector, ReceiverDataShow_GeneratedInjector, ReceiverDataWaitingFragment_GeneratedInjector, SenderDataSelectFragment_GeneratedInjector, SenderDataShowFragment_GeneratedInjector, SenderMainFragment_GeneratedInjector, SelectScreenFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Obtained through FragmentCBuilderModule in ActivityC.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Has no modules and sees FragmentC, ActivityC and higher bindings only by inheritance.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Obtained through ViewWithFragmentCBuilderModule in FragmentC.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }
}
