/*
 * Child graph, obtained from ApplicationComponent.fragmentComponent(), that injects fields into
 * the listed fragments. It declares no modules, so it uses only the parent's bindings. A fragment
 * gets the Factory, calls create() with no arguments and passes itself to its inject overload.
 */
package com.tormevex.dalel.basic.di;

import com.tormevex.dalel.screen.discount.DiscountsFragment;
import com.tormevex.dalel.screen.main.CategoryDetailFragment;
import com.tormevex.dalel.screen.main.MainFragment;
import com.tormevex.dalel.screen.main.OfferFragment;
import com.tormevex.dalel.screen.main.PremiumBusinessFragment;
import com.tormevex.dalel.screen.main.SubCategoryFragment;
import com.tormevex.dalel.screen.main.faq.FAQFragment;
import com.tormevex.dalel.screen.wallet.FawryPaymentFragment;
import com.tormevex.dalel.screen.wallet.PaymentFragment;
import com.tormevex.dalel.screen.wallet.RechargeMethodFragment;
import com.tormevex.dalel.screen.wallet.WalletFragment;
import com.tormevex.dalel.screen.wallet.WalletPriceFragment;

import dagger.Subcomponent;

@Subcomponent
public interface FragmentComponent {

    @Subcomponent.Factory
    interface Factory {
        FragmentComponent create();
    }

    /**
     * The overload is chosen by the argument's static type, so each injected fragment class needs
     * its own method here.
     */
    void inject(DiscountsFragment target);

    void inject(CategoryDetailFragment target);

    void inject(MainFragment target);

    void inject(OfferFragment target);

    void inject(PremiumBusinessFragment target);

    void inject(SubCategoryFragment target);

    void inject(FAQFragment target);

    void inject(FawryPaymentFragment target);

    void inject(PaymentFragment target);

    void inject(RechargeMethodFragment target);

    void inject(WalletFragment target);

    void inject(WalletPriceFragment target);
}
