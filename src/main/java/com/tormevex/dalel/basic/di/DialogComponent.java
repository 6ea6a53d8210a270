/*
 * Child graph, created through ApplicationComponent.dialogComponent(), that injects fields into
 * three dialog types using the parent's bindings.
 */
package com.tormevex.dalel.basic.di;

import com.tormevex.dalel.screen.activity.RateAppDialog;
import com.tormevex.dalel.screen.activity.RateDialog;
import com.tormevex.dalel.screen.discount.PromoCodeDialog;

import dagger.Subcomponent;

@Subcomponent
public interface DialogComponent {


    void inject(RateAppDialog target);

    void inject(RateDialog target);

    void inject(PromoCodeDialog target);

    @Subcomponent.Factory
    interface Factory {
        DialogComponent create();
    }

}
