/*
 * Lists every activity that takes field injection from a child graph of the application component,
 * and gives that graph a factory with no arguments. ApplicationComponent hands out the Factory
 * through activityComponent(). An activity gets that factory from the application graph, calls
 * create(), and passes itself to the matching inject overload before it reads any injected field.
 * The child graph declares no modules of its own, so each dependency an activity asks for is
 * resolved from the parent's modules.
 */
package com.tormevex.dalel.basic.di;

import com.tormevex.dalel.SplashActivity;
import com.tormevex.dalel.screen.activity.BusinessActivity;
import com.tormevex.dalel.screen.activity.BusinessDetailActivity;
import com.tormevex.dalel.screen.activity.CreateActivity;
import com.tormevex.dalel.screen.activity.CreateOfferActivity;
import com.tormevex.dalel.screen.activity.ReviewsActivity;
import com.tormevex.dalel.screen.chat.BusinessChatActivity;
import com.tormevex.dalel.screen.chat.ConversationActivity;
import com.tormevex.dalel.screen.chat.UserChatActivity;
import com.tormevex.dalel.screen.discount.DiscountDetailActivity;
import com.tormevex.dalel.screen.discount.DiscountManagementActivity;
import com.tormevex.dalel.screen.discount.UserDiscountHistoryActivity;
import com.tormevex.dalel.screen.login.LoginActivity;
import com.tormevex.dalel.screen.login.RegisterActivity;
import com.tormevex.dalel.screen.login.VerificationActivity;
import com.tormevex.dalel.screen.main.AnnouncementActivity;
import com.tormevex.dalel.screen.main.CategoryDetailActivity;
import com.tormevex.dalel.screen.main.FilterActivity;
import com.tormevex.dalel.screen.main.FollowingActivity;
import com.tormevex.dalel.screen.main.LikeActivity;
import com.tormevex.dalel.screen.main.MainActivity;
import com.tormevex.dalel.screen.main.OfferDetailActivity;
import com.tormevex.dalel.screen.main.ReplyActivity;
import com.tormevex.dalel.screen.main.SearchActivity;
import com.tormevex.dalel.screen.main.StatisticsActivity;
import com.tormevex.dalel.screen.main.faq.CreateFAQActivity;
import com.tormevex.dalel.screen.main.faq.FAQDetailActivity;
import com.tormevex.dalel.screen.main.support.CallUsActivity;
import com.tormevex.dalel.screen.notify.NotificationActivity;
import com.tormevex.dalel.screen.profile.EditProfileActivity;
import com.tormevex.dalel.screen.profile.ProfileActivity;
import com.tormevex.dalel.screen.wallet.WalletActivity;
import com.tormevex.dalel.screen.wallet.WalletTableActivity;
import com.tormevex.dalel.screen.wallet.transfer.TransferMoneyActivity;

import dagger.Subcomponent;

/**
 * As a subcomponent it cannot be built on its own. It exists only through a parent that exposes
 * its Factory, and it can use every binding that parent can.
 */
@Subcomponent
public interface ActivityComponent {


    /**
     * Dagger picks the overload by the argument's compile-time type. A subclass passed through a
     * reference of its own type needs its own method here, and one passed as a listed supertype
     * gets only that supertype's injected fields.
     */
    void inject(SplashActivity target);

    void inject(BusinessActivity target);

    void inject(BusinessDetailActivity target);

    void inject(CreateActivity target);

    void inject(CreateOfferActivity target);

    void inject(ReviewsActivity target);

    void inject(BusinessChatActivity target);

    void inject(ConversationActivity target);

    void inject(UserChatActivity target);

    void inject(DiscountDetailActivity target);

    void inject(DiscountManagementActivity target);

    void inject(UserDiscountHistoryActivity target);

    void inject(LoginActivity target);

    void inject(RegisterActivity target);

    void inject(VerificationActivity target);

    void inject(AnnouncementActivity target);

    void inject(CategoryDetailActivity target);

    void inject(FilterActivity target);

    void inject(FollowingActivity target);

    void inject(LikeActivity target);

    void inject(MainActivity target);

    void inject(OfferDetailActivity target);

    void inject(ReplyActivity target);

    void inject(SearchActivity target);

    void inject(StatisticsActivity target);

    void inject(CreateFAQActivity target);

    void inject(FAQDetailActivity target);

    void inject(CallUsActivity target);

    void inject(NotificationActivity target);

    void inject(EditProfileActivity target);

    void inject(ProfileActivity target);

    void inject(WalletActivity target);

    void inject(WalletTableActivity target);

    void inject(TransferMoneyActivity target);

    @Subcomponent.Factory
    interface Factory{
        ActivityComponent create();
    }

}
