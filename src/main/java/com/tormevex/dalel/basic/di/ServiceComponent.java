/*
 * Dagger subcomponent that fills the injected fields of FAQService and OfferService. It is created
 * through the nested Factory, whose create takes no arguments.
 */
package com.tormevex.dalel.basic.di;

import com.tormevex.dalel.service.FAQService;
import com.tormevex.dalel.service.OfferService;

import dagger.Subcomponent;

@Subcomponent
public interface ServiceComponent {

    void inject(FAQService faqService);

    void inject(OfferService offerService);

    @Subcomponent.Factory
    interface Factory {
        ServiceComponent create();
    }
}
