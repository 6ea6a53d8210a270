/*
 * Declares the Dagger bindings behind ViewModel creation. ViewModelFactory2 is bound as the
 * ViewModelProvider.Factory, and each ViewModel class is put into a map keyed by its own class.
 * Dagger gathers these entries into the map of class to Provider that ViewModelFactory2 receives,
 * so a screen asking for a class gets a provider that builds that exact type. Supporting another
 * ViewModel means adding one more IntoMap binding here with a matching key.
 */
package com.tormevex.dalel.basic.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tormevex.dalel.repository.VersionViewModel;
import com.tormevex.dalel.screen.activity.BusinessViewModel;
import com.tormevex.dalel.screen.activity.RatingViewModel;
import com.tormevex.dalel.screen.chat.ChatViewModel;
import com.tormevex.dalel.screen.discount.DiscountViewModel;
import com.tormevex.dalel.screen.login.LoginViewModel;
import com.tormevex.dalel.screen.main.AdViewModel;
import com.tormevex.dalel.screen.main.AnnouncementViewModel;
import com.tormevex.dalel.screen.main.CommentViewModel;
import com.tormevex.dalel.screen.main.OfferViewModel;
import com.tormevex.dalel.screen.main.faq.FAQViewModel;
import com.tormevex.dalel.screen.main.support.ContactViewModel;
import com.tormevex.dalel.screen.main.youtube.YoutubeViewModel;
import com.tormevex.dalel.screen.notify.NotificationViewModel;
import com.tormevex.dalel.screen.profile.ProfileViewModel;
import com.tormevex.dalel.screen.statistics.StatisticsViewModel;
import com.tormevex.dalel.screen.wallet.PaymentViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ViewModelModule {

    /**
     * Any injection of ViewModelProvider.Factory receives ViewModelFactory2. No method body is
     * needed because Binds only aliases one type to another.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory2 factory);

    /**
     * IntoMap with ViewModelKey makes LoginViewModel.class the map key. The key must equal the
     * class the factory is asked for; otherwise the exact lookup misses and the subclass fallback
     * runs instead.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AnnouncementViewModel.class)
    abstract ViewModel bindAnnouncementViewModel(AnnouncementViewModel resultViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel.class)
    abstract ViewModel bindProfileViewModel(ProfileViewModel profileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BusinessViewModel.class)
    abstract ViewModel bindBusinessViewModel(BusinessViewModel businessViewModel);

    /**
     * Method names need not match the class being bound. The key annotation alone decides the map
     * entry, as with StatisticsViewModel here and PaymentViewModel below.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StatisticsViewModel.class)
    abstract ViewModel bindStatisticViewModel(StatisticsViewModel statisticsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel.class)
    abstract ViewModel bindWalletViewModel(PaymentViewModel paymentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DiscountViewModel.class)
    abstract ViewModel bindDiscountViewModel(DiscountViewModel businessViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OfferViewModel.class)
    abstract ViewModel bindOfferViewModel(OfferViewModel offerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ContactViewModel.class)
    abstract ViewModel bindContactUsViewModel(ContactViewModel contactViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CommentViewModel.class)
    abstract ViewModel bindCommentViewModel(CommentViewModel commentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AdViewModel.class)
    abstract ViewModel bindAdViewModel(AdViewModel adViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(YoutubeViewModel.class)
    abstract ViewModel bindYoutubeViewModel(YoutubeViewModel youtubeViewModel);

    /**
     * Parameter names do not affect the binding. Only the parameter type and the key annotation
     * matter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RatingViewModel.class)
    abstract ViewModel bindRatingViewModel(RatingViewModel youtubeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel.class)
    abstract ViewModel bindNotificationViewModel(NotificationViewModel youtubeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel.class)
    abstract ViewModel bindChatViewModel(ChatViewModel chatViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FAQViewModel.class)
    abstract ViewModel bindFAQViewModel(FAQViewModel offerViewModel);

    /**
     * Two bindings with the same key would fail at build time as a duplicate map key, so each
     * ViewModel class can appear only once in this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VersionViewModel.class)
    abstract ViewModel bindVersionViewModel(VersionViewModel versionViewModel);
}
