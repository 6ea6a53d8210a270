/*
 * Injects three bare screen objects from the application's component, one per subcomponent. It
 * then asks each screen's ViewModelFactory2 for every class that ViewModelModule keys. The bound
 * classes are read from the module by reflection, so the list follows the module without being
 * written out here.
 */
package com.tormevex.dalel.basic.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import com.tormevex.dalel.basic.base.BaseApplication;
import com.tormevex.dalel.screen.discount.PromoCodeDialog;
import com.tormevex.dalel.screen.wallet.WalletActivity;
import com.tormevex.dalel.screen.wallet.WalletFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The graph that BaseApplication builds at start, asked for every view model that ViewModelModule
 * binds through the ViewModelFactory2 that each kind of screen (activity, fragment, dialog) gets
 * injected.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelGraphTest {

    @Test
    public void everyBoundViewModelComesFromTheScreensFactory() {
        // The cast holds only when the test application is a BaseApplication.
        ApplicationComponent component =
                ((BaseApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();

        // Created with new and never started; injection only fills their fields.
        WalletActivity activity = new WalletActivity();
        component.activityComponent().create().inject(activity);
        WalletFragment fragment = new WalletFragment();
        component.fragmentComponent().create().inject(fragment);
        PromoCodeDialog dialog = new PromoCodeDialog();
        component.dialogComponent().create().inject(dialog);

        List<Class<? extends ViewModel>> bound = new ArrayList<>();
        for (Method method : ViewModelModule.class.getDeclaredMethods()) {
            // Only methods annotated with ViewModelKey count; others in the module are skipped.
            ViewModelKey key = method.getAnnotation(ViewModelKey.class);
            if (key != null) bound.add(key.value());
        }
        // Must change with the module: adding or removing a binding fails here until 17 is
        // updated.
        assertEquals(17, bound.size());

        for (ViewModelFactory2 factory : new ViewModelFactory2[] {
                activity.viewModelFactory, fragment.viewModelFactory, dialog.factory}) {
            for (Class<? extends ViewModel> type : bound) {
                // isInstance proves the factory returned the asked type, not just some view model.
                assertTrue(type.getName(), type.isInstance(factory.create(type)));
            }
        }
    }
}
