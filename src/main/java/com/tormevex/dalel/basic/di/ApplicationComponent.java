/*
 * Root Dagger graph built from the listed modules, with the application instance bound in through
 * its builder. It also hands out factories for the activity, fragment, dialog and service child
 * graphs.
 */
package com.tormevex.dalel.basic.di;

import com.tormevex.dalel.basic.base.BaseApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

@Component(modules = {NetworkModule.class, ContextModule.class,
        LocalModule.class, FirebaseModule.class, WorkManagerModule.class,
        WorkerBindingModule.class, ViewModelModule.class, SubComponentModule.class,
        WebSocketModule.class, AndroidInjectionModule.class})
public interface ApplicationComponent {


    FragmentComponent.Factory fragmentComponent();

    ActivityComponent.Factory activityComponent();

    DialogComponent.Factory dialogComponent();

    ServiceComponent.Factory serviceComponent();

    // The application must be supplied before create(), or building fails.
    @Component.Builder
    interface Builder {

        ApplicationComponent create();

        @BindsInstance
        Builder application(BaseApplication application);

    }

    void inject(BaseApplication application);

}
