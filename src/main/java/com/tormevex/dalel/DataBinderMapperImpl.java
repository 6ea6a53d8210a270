/*
 * Turns the root view of an inflated layout into its typed binding object, covering 90 binding
 * layouts, and answers the other lookups a DataBinderMapper must answer. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 90.
 * Numbers 1 to 50 are dispatched in getDataBinder's own switch, and 51 to 90 in
 * internalGetViewDataBinding1. Each branch builds its binding only when the root view's tag is the
 * exact "layout/<name>_0" string, so a view from a different layout throws instead of being bound.
 * getLayoutId runs that tag mapping in reverse through InnerLayoutIdLookup, convertBrIdToString
 * names six variable ids, and collectDependencies returns two further mappers. All tables are
 * static, filled in static initializers and only read by the methods here.
 */
package com.tormevex.dalel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.databinding.ActivityAnnouncementBindingImpl;
import com.tormevex.dalel.databinding.ActivityBusinessBindingImpl;
import com.tormevex.dalel.databinding.ActivityCallUsBindingImpl;
import com.tormevex.dalel.databinding.ActivityCategoryDetailsBindingImpl;
import com.tormevex.dalel.databinding.ActivityChatBindingImpl;
import com.tormevex.dalel.databinding.ActivityConversationBindingImpl;
import com.tormevex.dalel.databinding.ActivityCreateBindingImpl;
import com.tormevex.dalel.databinding.ActivityCreateFaqBindingImpl;
import com.tormevex.dalel.databinding.ActivityCreateOfferBindingImpl;
import com.tormevex.dalel.databinding.ActivityDiscountDetailBindingImpl;
import com.tormevex.dalel.databinding.ActivityDiscountHistoryBindingImpl;
import com.tormevex.dalel.databinding.ActivityDiscountManagementBindingImpl;
import com.tormevex.dalel.databinding.ActivityEditProfileBindingImpl;
import com.tormevex.dalel.databinding.ActivityEditVideoBindingImpl;
import com.tormevex.dalel.databinding.ActivityFaqDetailBindingImpl;
import com.tormevex.dalel.databinding.ActivityFilterBindingImpl;
import com.tormevex.dalel.databinding.ActivityFragmentContainerBindingImpl;
import com.tormevex.dalel.databinding.ActivityImageBindingImpl;
import com.tormevex.dalel.databinding.ActivityLoginBindingImpl;
import com.tormevex.dalel.databinding.ActivityMainBindingImpl;
import com.tormevex.dalel.databinding.ActivityOfferDetailsBindingImpl;
import com.tormevex.dalel.databinding.ActivityProfileBindingImpl;
import com.tormevex.dalel.databinding.ActivityPublicMainBindingImpl;
import com.tormevex.dalel.databinding.ActivityRegisterBindingImpl;
import com.tormevex.dalel.databinding.ActivityReplyBindingImpl;
import com.tormevex.dalel.databinding.ActivityReviewsBindingImpl;
import com.tormevex.dalel.databinding.ActivitySearchBindingImpl;
import com.tormevex.dalel.databinding.ActivitySlideBindingImpl;
import com.tormevex.dalel.databinding.ActivitySplashBindingImpl;
import com.tormevex.dalel.databinding.ActivityStatisticsBindingImpl;
import com.tormevex.dalel.databinding.ActivityTransferMoneyBindingImpl;
import com.tormevex.dalel.databinding.ActivityVerifiactionBindingImpl;
import com.tormevex.dalel.databinding.ActivityVideoTrimBindingImpl;
import com.tormevex.dalel.databinding.ActivityVodafoneBindingImpl;
import com.tormevex.dalel.databinding.ActivityWalletBindingImpl;
import com.tormevex.dalel.databinding.ActivityWalletTableBindingImpl;
import com.tormevex.dalel.databinding.ActivityWorkDetailBindingImpl;
import com.tormevex.dalel.databinding.ActivityYoutubeFullBindingImpl;
import com.tormevex.dalel.databinding.ContentListMainBindingImpl;
import com.tormevex.dalel.databinding.DialogAlertBindingImpl;
import com.tormevex.dalel.databinding.DialogDatePickerBindingImpl;
import com.tormevex.dalel.databinding.DialogDiscountBindingImpl;
import com.tormevex.dalel.databinding.DialogJoingPremiumBindingImpl;
import com.tormevex.dalel.databinding.DialogMuteNotificationBindingImpl;
import com.tormevex.dalel.databinding.DialogPromoCodeBindingImpl;
import com.tormevex.dalel.databinding.DialogRateBindingImpl;
import com.tormevex.dalel.databinding.DialogTransferMoneyBindingImpl;
import com.tormevex.dalel.databinding.DialogTransferMoneyConfirmBindingImpl;
import com.tormevex.dalel.databinding.DrawerLayoutBindingImpl;
import com.tormevex.dalel.databinding.ExoPlayerPlayBindingImpl;
import com.tormevex.dalel.databinding.FragmentCategoryDetailBindingImpl;
import com.tormevex.dalel.databinding.FragmentCreditBindingImpl;
import com.tormevex.dalel.databinding.FragmentDiscountsBindingImpl;
import com.tormevex.dalel.databinding.FragmentEditVideoBindingImpl;
import com.tormevex.dalel.databinding.FragmentFaqBindingImpl;
import com.tormevex.dalel.databinding.FragmentFawryBindingImpl;
import com.tormevex.dalel.databinding.FragmentMainBindingImpl;
import com.tormevex.dalel.databinding.FragmentOfferBindingImpl;
import com.tormevex.dalel.databinding.FragmentPaymentBindingImpl;
import com.tormevex.dalel.databinding.FragmentPlayerBindingImpl;
import com.tormevex.dalel.databinding.FragmentRechargeMethodsBindingImpl;
import com.tormevex.dalel.databinding.FragmentWalletBindingImpl;
import com.tormevex.dalel.databinding.FragmentWalletPricesBindingImpl;
import com.tormevex.dalel.databinding.ItemAdBindingImpl;
import com.tormevex.dalel.databinding.ItemAnnouncementBindingImpl;
import com.tormevex.dalel.databinding.ItemAnswerBindingImpl;
import com.tormevex.dalel.databinding.ItemBusinessDetailBindingImpl;
import com.tormevex.dalel.databinding.ItemBusinessPromoCodeBindingImpl;
import com.tormevex.dalel.databinding.ItemCommentBindingImpl;
import com.tormevex.dalel.databinding.ItemDiscountAmountBindingImpl;
import com.tormevex.dalel.databinding.ItemDiscountBindingImpl;
import com.tormevex.dalel.databinding.ItemDiscountCityGuideBindingImpl;
import com.tormevex.dalel.databinding.ItemFaqBindingImpl;
import com.tormevex.dalel.databinding.ItemFileVideoBindingImpl;
import com.tormevex.dalel.databinding.ItemLoadingBindingImpl;
import com.tormevex.dalel.databinding.ItemOfferBindingImpl;
import com.tormevex.dalel.databinding.ItemPaymentCodeBindingImpl;
import com.tormevex.dalel.databinding.ItemPaymentMethodBindingImpl;
import com.tormevex.dalel.databinding.ItemPointsPriceBindingImpl;
import com.tormevex.dalel.databinding.ItemRateBindingImpl;
import com.tormevex.dalel.databinding.ItemReplyBindingImpl;
import com.tormevex.dalel.databinding.ItemStatisticBindingImpl;
import com.tormevex.dalel.databinding.ItemUserPromoCodeBindingImpl;
import com.tormevex.dalel.databinding.LayoutActivitiesMenuBindingImpl;
import com.tormevex.dalel.databinding.LayoutBuyWithGooglePayBindingImpl;
import com.tormevex.dalel.databinding.LayoutMessagesBindingImpl;
import com.tormevex.dalel.databinding.LayoutNetworkFailureBindingImpl;
import com.tormevex.dalel.databinding.LayoutRecyclerviewBindingImpl;
import com.tormevex.dalel.databinding.NavDrawerLayoutBindingImpl;
import com.tormevex.dalel.databinding.TabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class declares no instance fields, so every result depends only on the static tables and the
 * arguments passed in. Two instances behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 90 with no gaps, one per binding layout. Zero is left
   * unused, so a miss in INTERNAL_LAYOUT_ID_LOOKUP, which yields 0, is never taken for a real
   * layout. Adding a layout takes four edits kept in step: a new number here, a put in the static
   * block, a case in the switch that covers its number, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 1;

  private static final int LAYOUT_ACTIVITYBUSINESS = 2;

  private static final int LAYOUT_ACTIVITYCALLUS = 3;

  private static final int LAYOUT_ACTIVITYCATEGORYDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 6;

  private static final int LAYOUT_ACTIVITYCREATE = 7;

  private static final int LAYOUT_ACTIVITYCREATEFAQ = 8;

  private static final int LAYOUT_ACTIVITYCREATEOFFER = 9;

  private static final int LAYOUT_ACTIVITYDISCOUNTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYDISCOUNTHISTORY = 11;

  private static final int LAYOUT_ACTIVITYDISCOUNTMANAGEMENT = 12;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 13;

  private static final int LAYOUT_ACTIVITYEDITVIDEO = 14;

  private static final int LAYOUT_ACTIVITYFAQDETAIL = 15;

  private static final int LAYOUT_ACTIVITYFILTER = 16;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 17;

  private static final int LAYOUT_ACTIVITYIMAGE = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYOFFERDETAILS = 21;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  private static final int LAYOUT_ACTIVITYPUBLICMAIN = 23;

  private static final int LAYOUT_ACTIVITYREGISTER = 24;

  private static final int LAYOUT_ACTIVITYREPLY = 25;

  private static final int LAYOUT_ACTIVITYREVIEWS = 26;

  private static final int LAYOUT_ACTIVITYSEARCH = 27;

  private static final int LAYOUT_ACTIVITYSLIDE = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 30;

  private static final int LAYOUT_ACTIVITYTRANSFERMONEY = 31;

  private static final int LAYOUT_ACTIVITYVERIFIACTION = 32;

  private static final int LAYOUT_ACTIVITYVIDEOTRIM = 33;

  private static final int LAYOUT_ACTIVITYVODAFONE = 34;

  private static final int LAYOUT_ACTIVITYWALLET = 35;

  private static final int LAYOUT_ACTIVITYWALLETTABLE = 36;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 37;

  private static final int LAYOUT_ACTIVITYYOUTUBEFULL = 38;

  /**
   * The numbering does not depend on a layout's kind. Dispatch only checks whether the number is
   * at most 50 or above 50, so content_list_main at 39 is handled in the first switch like the
   * activity layouts.
   */
  private static final int LAYOUT_CONTENTLISTMAIN = 39;

  private static final int LAYOUT_DIALOGALERT = 40;

  private static final int LAYOUT_DIALOGDATEPICKER = 41;

  private static final int LAYOUT_DIALOGDISCOUNT = 42;

  private static final int LAYOUT_DIALOGJOINGPREMIUM = 43;

  private static final int LAYOUT_DIALOGMUTENOTIFICATION = 44;

  private static final int LAYOUT_DIALOGPROMOCODE = 45;

  private static final int LAYOUT_DIALOGRATE = 46;

  private static final int LAYOUT_DIALOGTRANSFERMONEY = 47;

  private static final int LAYOUT_DIALOGTRANSFERMONEYCONFIRM = 48;

  private static final int LAYOUT_DRAWERLAYOUT = 49;

  /**
   * At 50, this is the last number handled inside getDataBinder's own switch. Any higher number
   * reaches a binding only through internalGetViewDataBinding1.
   */
  private static final int LAYOUT_EXOPLAYERPLAY = 50;

  /**
   * At 51, this is the first number sent to internalGetViewDataBinding1, because (51 - 1) / 50 is
   * 1 in integer division while (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTCATEGORYDETAIL = 51;

  private static final int LAYOUT_FRAGMENTCREDIT = 52;

  private static final int LAYOUT_FRAGMENTDISCOUNTS = 53;

  private static final int LAYOUT_FRAGMENTEDITVIDEO = 54;

  private static final int LAYOUT_FRAGMENTFAQ = 55;

  private static final int LAYOUT_FRAGMENTFAWRY = 56;

  private static final int LAYOUT_FRAGMENTMAIN = 57;

  private static final int LAYOUT_FRAGMENTOFFER = 58;

  private static final int LAYOUT_FRAGMENTPAYMENT = 59;

  private static final int LAYOUT_FRAGMENTPLAYER = 60;

  private static final int LAYOUT_FRAGMENTRECHARGEMETHODS = 61;

  private static final int LAYOUT_FRAGMENTWALLET = 62;

  private static final int LAYOUT_FRAGMENTWALLETPRICES = 63;

  private static final int LAYOUT_ITEMAD = 64;

  private static final int LAYOUT_ITEMANNOUNCEMENT = 65;

  private static final int LAYOUT_ITEMANSWER = 66;

  private static final int LAYOUT_ITEMBUSINESSDETAIL = 67;

  private static final int LAYOUT_ITEMBUSINESSPROMOCODE = 68;

  private static final int LAYOUT_ITEMCOMMENT = 69;

  private static final int LAYOUT_ITEMDISCOUNT = 70;

  private static final int LAYOUT_ITEMDISCOUNTAMOUNT = 71;

  private static final int LAYOUT_ITEMDISCOUNTCITYGUIDE = 72;

  private static final int LAYOUT_ITEMFAQ = 73;

  private static final int LAYOUT_ITEMFILEVIDEO = 74;

  private static final int LAYOUT_ITEMLOADING = 75;

  private static final int LAYOUT_ITEMOFFER = 76;

  private static final int LAYOUT_ITEMPAYMENTCODE = 77;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 78;

  private static final int LAYOUT_ITEMPOINTSPRICE = 79;

  private static final int LAYOUT_ITEMRATE = 80;

  private static final int LAYOUT_ITEMREPLY = 81;

  private static final int LAYOUT_ITEMSTATISTIC = 82;

  private static final int LAYOUT_ITEMUSERPROMOCODE = 83;

  private static final int LAYOUT_LAYOUTACTIVITIESMENU = 84;

  private static final int LAYOUT_LAYOUTBUYWITHGOOGLEPAY = 85;

  private static final int LAYOUT_LAYOUTMESSAGES = 86;

  private static final int LAYOUT_LAYOUTNETWORKFAILURE = 87;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 88;

  private static final int LAYOUT_NAVDRAWERLAYOUT = 89;

  /**
   * At 90, this is the highest number. (90 - 1) / 50 = 89 / 50 = 1, so the second switch covers
   * the whole upper range from 51 to 90.
   */
  private static final int LAYOUT_TABITEM = 90;

  /**
   * Maps each R.layout resource id to its local number. The initial capacity of 90 equals the
   * number of puts below. SparseIntArray.get returns 0 for any key never stored, and both
   * getDataBinder overloads read that 0 as "no layout of this mapper".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once, during class initialization, so the table is full before any getDataBinder call
    // reads it. For example, inflating activity_announcement passes
    // R.layout.activity_announcement, which this entry turns into 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business, LAYOUT_ACTIVITYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_us, LAYOUT_ACTIVITYCALLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_details, LAYOUT_ACTIVITYCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_faq, LAYOUT_ACTIVITYCREATEFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_offer, LAYOUT_ACTIVITYCREATEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_detail, LAYOUT_ACTIVITYDISCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_history, LAYOUT_ACTIVITYDISCOUNTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_management, LAYOUT_ACTIVITYDISCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_detail, LAYOUT_ACTIVITYFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_details, LAYOUT_ACTIVITYOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_main, LAYOUT_ACTIVITYPUBLICMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reviews, LAYOUT_ACTIVITYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slide, LAYOUT_ACTIVITYSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_money, LAYOUT_ACTIVITYTRANSFERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verifiaction, LAYOUT_ACTIVITYVERIFIACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trim, LAYOUT_ACTIVITYVIDEOTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vodafone, LAYOUT_ACTIVITYVODAFONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_table, LAYOUT_ACTIVITYWALLETTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_full, LAYOUT_ACTIVITYYOUTUBEFULL);
    // content_list_main maps to 39, which is still at most 50, so its binding is built in
    // getDataBinder's first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_list_main, LAYOUT_CONTENTLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discount, LAYOUT_DIALOGDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_joing_premium, LAYOUT_DIALOGJOINGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mute_notification, LAYOUT_DIALOGMUTENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code, LAYOUT_DIALOGPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_money, LAYOUT_DIALOGTRANSFERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_money_confirm, LAYOUT_DIALOGTRANSFERMONEYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_player_play, LAYOUT_EXOPLAYERPLAY);
    // This is the first entry whose local number, 51, sends dispatch to
    // internalGetViewDataBinding1 instead of the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_detail, LAYOUT_FRAGMENTCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit, LAYOUT_FRAGMENTCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discounts, LAYOUT_FRAGMENTDISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_video, LAYOUT_FRAGMENTEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fawry, LAYOUT_FRAGMENTFAWRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_methods, LAYOUT_FRAGMENTRECHARGEMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_prices, LAYOUT_FRAGMENTWALLETPRICES);
    // item_ad maps to 64. Since (64 - 1) / 50 = 1, its view is bound in the second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement, LAYOUT_ITEMANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_detail, LAYOUT_ITEMBUSINESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_promo_code, LAYOUT_ITEMBUSINESSPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount, LAYOUT_ITEMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_amount, LAYOUT_ITEMDISCOUNTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_city_guide, LAYOUT_ITEMDISCOUNTCITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_video, LAYOUT_ITEMFILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_code, LAYOUT_ITEMPAYMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_price, LAYOUT_ITEMPOINTSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate, LAYOUT_ITEMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic, LAYOUT_ITEMSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_promo_code, LAYOUT_ITEMUSERPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activities_menu, LAYOUT_LAYOUTACTIVITIESMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_with_google_pay, LAYOUT_LAYOUTBUYWITHGOOGLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_messages, LAYOUT_LAYOUTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_failure, LAYOUT_LAYOUTNETWORKFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_layout, LAYOUT_NAVDRAWERLAYOUT);
    // This is the ninetieth and last put, which fills the capacity given to the SparseIntArray
    // exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item, LAYOUT_TABITEM);
  }

  /**
   * Builds the typed binding for a single root view. The method translates layoutId to a local
   * number, requires the view to carry a tag, and then matches the number and the tag together. A
   * known layout with the wrong tag throws, while an unknown layoutId returns null. For example,
   * R.layout.fragment_faq becomes 55, matches no case in the first switch, and continues to
   * internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with no entry in the table, such as one from another module's layouts, yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the number is 0, nothing inside runs, not even the tag check, and the method ends at
    // the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every branch. The branches in
      // internalGetViewDataBinding1 receive it as a parameter instead of reading it again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched against any branch. It fails
        // with an unchecked exception here rather than returning null, so the caller cannot
        // quietly fall back.
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50. Every case either returns a binding or throws, so control
      // leaves this switch only for numbers that have no case here.
      switch(localizedLayoutId) {
        // Each case compares the tag with the exact string its layout's root view is expected to
        // carry. equals is called on the literal, so a tag that is not a String never matches and
        // goes to the throw.
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ActivityAnnouncementBindingImpl(component, view);
          }
          // The tag does not match, meaning the view came from a different layout than layoutId
          // claims. The message names the expected layout and echoes the tag actually received, to
          // help find the wrong inflate call.
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESS: {
          if ("layout/activity_business_0".equals(tag)) {
            return new ActivityBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLUS: {
          if ("layout/activity_call_us_0".equals(tag)) {
            return new ActivityCallUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYDETAILS: {
          if ("layout/activity_category_details_0".equals(tag)) {
            return new ActivityCategoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATE: {
          if ("layout/activity_create_0".equals(tag)) {
            return new ActivityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFAQ: {
          if ("layout/activity_create_faq_0".equals(tag)) {
            return new ActivityCreateFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEOFFER: {
          if ("layout/activity_create_offer_0".equals(tag)) {
            return new ActivityCreateOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTDETAIL: {
          if ("layout/activity_discount_detail_0".equals(tag)) {
            return new ActivityDiscountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTHISTORY: {
          if ("layout/activity_discount_history_0".equals(tag)) {
            return new ActivityDiscountHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTMANAGEMENT: {
          if ("layout/activity_discount_management_0".equals(tag)) {
            return new ActivityDiscountManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        // "layout/activity_edit_video_0" and "layout/fragment_edit_video_0" share most of their
        // text. A fragment_edit_video root view passed with this layout id still throws, because
        // equals compares the whole string.
        case  LAYOUT_ACTIVITYEDITVIDEO: {
          if ("layout/activity_edit_video_0".equals(tag)) {
            return new ActivityEditVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQDETAIL: {
          if ("layout/activity_faq_detail_0".equals(tag)) {
            return new ActivityFaqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
          if ("layout/activity_fragment_container_0".equals(tag)) {
            return new ActivityFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // For example, a view tagged "layout/activity_login_0" but passed with
        // R.layout.activity_main gets local number 20. It fails this comparison and throws with
        // the login tag in the message instead of returning a login binding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERDETAILS: {
          if ("layout/activity_offer_details_0".equals(tag)) {
            return new ActivityOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICMAIN: {
          if ("layout/activity_public_main_0".equals(tag)) {
            return new ActivityPublicMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLY: {
          if ("layout/activity_reply_0".equals(tag)) {
            return new ActivityReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWS: {
          if ("layout/activity_reviews_0".equals(tag)) {
            return new ActivityReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reviews is invalid. Received: " + tag);
        }
        // The tag literal must match the layout resource name character for character. Renaming
        // the resource means changing this literal, the matching put in the static block, and the
        // key in InnerLayoutIdLookup together.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDE: {
          if ("layout/activity_slide_0".equals(tag)) {
            return new ActivitySlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERMONEY: {
          if ("layout/activity_transfer_money_0".equals(tag)) {
            return new ActivityTransferMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFIACTION: {
          if ("layout/activity_verifiaction_0".equals(tag)) {
            return new ActivityVerifiactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verifiaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTRIM: {
          if ("layout/activity_video_trim_0".equals(tag)) {
            return new ActivityVideoTrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVODAFONE: {
          if ("layout/activity_vodafone_0".equals(tag)) {
            return new ActivityVodafoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vodafone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTABLE: {
          if ("layout/activity_wallet_table_0".equals(tag)) {
            return new ActivityWalletTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKDETAIL: {
          if ("layout/activity_work_detail_0".equals(tag)) {
            return new ActivityWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBEFULL: {
          if ("layout/activity_youtube_full_0".equals(tag)) {
            return new ActivityYoutubeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_full is invalid. Received: " + tag);
        }
        // This is the first case for a layout that is not an activity. It works the same way:
        // local number 39, the tag "layout/content_list_main_0", then build or throw.
        case  LAYOUT_CONTENTLISTMAIN: {
          if ("layout/content_list_main_0".equals(tag)) {
            return new ContentListMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_list_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCOUNT: {
          if ("layout/dialog_discount_0".equals(tag)) {
            return new DialogDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJOINGPREMIUM: {
          if ("layout/dialog_joing_premium_0".equals(tag)) {
            return new DialogJoingPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_joing_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUTENOTIFICATION: {
          if ("layout/dialog_mute_notification_0".equals(tag)) {
            return new DialogMuteNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mute_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOCODE: {
          if ("layout/dialog_promo_code_0".equals(tag)) {
            return new DialogPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATE: {
          if ("layout/dialog_rate_0".equals(tag)) {
            return new DialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
        // A tag for dialog_transfer_money_confirm does not satisfy this case. equals needs the
        // full string "layout/dialog_transfer_money_0", and a shared prefix is not enough.
        case  LAYOUT_DIALOGTRANSFERMONEY: {
          if ("layout/dialog_transfer_money_0".equals(tag)) {
            return new DialogTransferMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer_money is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSFERMONEYCONFIRM: {
          if ("layout/dialog_transfer_money_confirm_0".equals(tag)) {
            return new DialogTransferMoneyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer_money_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
        }
        // This is the last case of the first switch, local number 50. After it, only numbers from
        // 51 upward can leave the switch without returning or throwing.
        case  LAYOUT_EXOPLAYERPLAY: {
          if ("layout/exo_player_play_0".equals(tag)) {
            return new ExoPlayerPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exo_player_play is invalid. Received: " + tag);
        }
      }
      // Layouts 51..100 are handled by the second lookup method.
      if ((localizedLayoutId - 1) / 50 == 1) {
        // The tag, already known to be non-null, is passed along. For example, item_loading's
        // number 75 gives 74 / 50 = 1 and arrives here. Numbers 1 to 50 never reach this call,
        // because their cases above have already returned or thrown.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutId had no entry in INTERNAL_LAYOUT_ID_LOOKUP. Every local number
    // from 1 to 90 returns or throws before this line.
    return null;
  }

  /**
   * Overload that receives an array of root views instead of one view. It inspects only views[0]
   * and returns null on every path that does not throw. Null or empty input returns early. A
   * layout of this mapper whose first view lacks a tag throws. No layout is dispatched to a
   * binding class here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload. A miss gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id, the inverse of the tag check in getDataBinder.
   * For example, "layout/item_faq_0" yields R.layout.item_faq. A tag with a different prefix or
   * suffix is not in the map and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means the nested lookup class is not touched, or initialized, for an
    // untagged view.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer. The 90-entry map is
    // therefore built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a miss returns 0 instead of throwing a
    // NullPointerException during unboxing. Zero is never a valid Android resource id, so it works
    // as "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id. Ids 0 to 5 resolve to the six names stored in InnerBrLookup. Any other
   * id, including negative ones, gives null, because SparseArray.get returns null for a missing
   * key. The result is passed back unchanged, with no fallback name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup, so its six entries are created only once a
    // name is actually requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, so their layouts and ids can be resolved
   * alongside these. Each call builds a new list with new mapper instances. The capacity of 2
   * matches the two adds, and the base adapters mapper comes first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the data binding library's base adapters package and takes no
    // constructor arguments.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.zentarex.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 51 to 90 on behalf of getDataBinder. By this point the layout id has
   * been translated and a null tag rejected, so neither check is repeated. It follows the same
   * rule as the first switch: build when the tag matches, throw when it does not. A number below
   * 51 matches no case and falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case here is entered with a tag already known to be non-null, so only the string
    // comparison decides between building and throwing.
    switch(localizedLayoutId) {
        // For example, R.layout.fragment_category_detail maps to 51. A view tagged
        // "layout/fragment_category_detail_0" reaches this case and receives its binding.
        case  LAYOUT_FRAGMENTCATEGORYDETAIL: {
          if ("layout/fragment_category_detail_0".equals(tag)) {
            return new FragmentCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDIT: {
          if ("layout/fragment_credit_0".equals(tag)) {
            return new FragmentCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTS: {
          if ("layout/fragment_discounts_0".equals(tag)) {
            return new FragmentDiscountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITVIDEO: {
          if ("layout/fragment_edit_video_0".equals(tag)) {
            return new FragmentEditVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAWRY: {
          if ("layout/fragment_fawry_0".equals(tag)) {
            return new FragmentFawryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fawry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFER: {
          if ("layout/fragment_offer_0".equals(tag)) {
            return new FragmentOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
        }
        // fragment_payment is local number 59. Like every case in this method, it relies on
        // getDataBinder having routed it here through the (59 - 1) / 50 = 1 test.
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEMETHODS: {
          if ("layout/fragment_recharge_methods_0".equals(tag)) {
            return new FragmentRechargeMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETPRICES: {
          if ("layout/fragment_wallet_prices_0".equals(tag)) {
            return new FragmentWalletPricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOUNCEMENT: {
          if ("layout/item_announcement_0".equals(tag)) {
            return new ItemAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWER: {
          if ("layout/item_answer_0".equals(tag)) {
            return new ItemAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSDETAIL: {
          if ("layout/item_business_detail_0".equals(tag)) {
            return new ItemBusinessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSPROMOCODE: {
          if ("layout/item_business_promo_code_0".equals(tag)) {
            return new ItemBusinessPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNT: {
          if ("layout/item_discount_0".equals(tag)) {
            return new ItemDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
        }
        // item_discount_amount has local number 71 and item_discount has 70. Their tags differ by
        // the "_amount" part, so neither root view is accepted by the other's case.
        case  LAYOUT_ITEMDISCOUNTAMOUNT: {
          if ("layout/item_discount_amount_0".equals(tag)) {
            return new ItemDiscountAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTCITYGUIDE: {
          if ("layout/item_discount_city_guide_0".equals(tag)) {
            return new ItemDiscountCityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_city_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEVIDEO: {
          if ("layout/item_file_video_0".equals(tag)) {
            return new ItemFileVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_video is invalid. Received: " + tag);
        }
        // 75 reaches this method because (75 - 1) / 50 = 1. A view tagged "layout/item_loading_0"
        // gets ItemLoadingBindingImpl, and any other tag throws with that tag in the message.
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          if ("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTCODE: {
          if ("layout/item_payment_code_0".equals(tag)) {
            return new ItemPaymentCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSPRICE: {
          if ("layout/item_points_price_0".equals(tag)) {
            return new ItemPointsPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATE: {
          if ("layout/item_rate_0".equals(tag)) {
            return new ItemRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLY: {
          if ("layout/item_reply_0".equals(tag)) {
            return new ItemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTIC: {
          if ("layout/item_statistic_0".equals(tag)) {
            return new ItemStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPROMOCODE: {
          if ("layout/item_user_promo_code_0".equals(tag)) {
            return new ItemUserPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITIESMENU: {
          if ("layout/layout_activities_menu_0".equals(tag)) {
            return new LayoutActivitiesMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activities_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUYWITHGOOGLEPAY: {
          if ("layout/layout_buy_with_google_pay_0".equals(tag)) {
            return new LayoutBuyWithGooglePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buy_with_google_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGES: {
          if ("layout/layout_messages_0".equals(tag)) {
            return new LayoutMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKFAILURE: {
          if ("layout/layout_network_failure_0".equals(tag)) {
            return new LayoutNetworkFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_failure is invalid. Received: " + tag);
        }
        // layout_recyclerview is local number 88, one of the last three numbers before the top of
        // the range at 90.
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recyclerview_0".equals(tag)) {
            return new LayoutRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDRAWERLAYOUT: {
          if ("layout/nav_drawer_layout_0".equals(tag)) {
            return new NavDrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_layout is invalid. Received: " + tag);
        }
        // This is the last case, for number 90, which is also the highest value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_TABITEM: {
          if ("layout/tab_item_0".equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
        }
    }
    // getDataBinder never lets control reach this line. It calls this method only for numbers 51
    // to 90, and each of those has a case above.
    return null;
  }

  /**
   * Holds the names of variable ids 0 to 5. Because it is a nested class, the table is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 6 equals the six puts in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", so every id from 0 to 5 resolves to some name.
      sKeys.put(0, "_all");
      sKeys.put(1, "code");
      sKeys.put(2, "discount");
      sKeys.put(3, "method");
      sKeys.put(4, "price");
      // Id 5 is the highest stored. Id 6 and above, like any negative id, return null from
      // convertBrIdToString.
      sKeys.put(5, "promo");
    }
  }

  /**
   * Reverse table from a root view tag string to its R.layout id. It covers the same 90 layouts,
   * and the same tag literals, that the switch cases compare against. An entry changed here
   * without changing its case, or the other way round, leaves getLayoutId and getDataBinder
   * disagreeing about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 90 with the default load factor of 0.75 gives 128 buckets and a
     * resize threshold of 96. The 90 puts below therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal its getDataBinder
      // case tests. For example, "layout/activity_announcement_0" gives
      // R.layout.activity_announcement.
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_business_0", R.layout.activity_business);
      sKeys.put("layout/activity_call_us_0", R.layout.activity_call_us);
      sKeys.put("layout/activity_category_details_0", R.layout.activity_category_details);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_create_0", R.layout.activity_create);
      sKeys.put("layout/activity_create_faq_0", R.layout.activity_create_faq);
      sKeys.put("layout/activity_create_offer_0", R.layout.activity_create_offer);
      sKeys.put("layout/activity_discount_detail_0", R.layout.activity_discount_detail);
      sKeys.put("layout/activity_discount_history_0", R.layout.activity_discount_history);
      sKeys.put("layout/activity_discount_management_0", R.layout.activity_discount_management);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_video_0", R.layout.activity_edit_video);
      sKeys.put("layout/activity_faq_detail_0", R.layout.activity_faq_detail);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_offer_details_0", R.layout.activity_offer_details);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_public_main_0", R.layout.activity_public_main);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reply_0", R.layout.activity_reply);
      sKeys.put("layout/activity_reviews_0", R.layout.activity_reviews);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_slide_0", R.layout.activity_slide);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/activity_transfer_money_0", R.layout.activity_transfer_money);
      sKeys.put("layout/activity_verifiaction_0", R.layout.activity_verifiaction);
      sKeys.put("layout/activity_video_trim_0", R.layout.activity_video_trim);
      sKeys.put("layout/activity_vodafone_0", R.layout.activity_vodafone);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_table_0", R.layout.activity_wallet_table);
      sKeys.put("layout/activity_work_detail_0", R.layout.activity_work_detail);
      sKeys.put("layout/activity_youtube_full_0", R.layout.activity_youtube_full);
      sKeys.put("layout/content_list_main_0", R.layout.content_list_main);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_discount_0", R.layout.dialog_discount);
      sKeys.put("layout/dialog_joing_premium_0", R.layout.dialog_joing_premium);
      sKeys.put("layout/dialog_mute_notification_0", R.layout.dialog_mute_notification);
      sKeys.put("layout/dialog_promo_code_0", R.layout.dialog_promo_code);
      sKeys.put("layout/dialog_rate_0", R.layout.dialog_rate);
      sKeys.put("layout/dialog_transfer_money_0", R.layout.dialog_transfer_money);
      sKeys.put("layout/dialog_transfer_money_confirm_0", R.layout.dialog_transfer_money_confirm);
      sKeys.put("layout/drawer_layout_0", R.layout.drawer_layout);
      sKeys.put("layout/exo_player_play_0", R.layout.exo_player_play);
      sKeys.put("layout/fragment_category_detail_0", R.layout.fragment_category_detail);
      sKeys.put("layout/fragment_credit_0", R.layout.fragment_credit);
      sKeys.put("layout/fragment_discounts_0", R.layout.fragment_discounts);
      sKeys.put("layout/fragment_edit_video_0", R.layout.fragment_edit_video);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_fawry_0", R.layout.fragment_fawry);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_offer_0", R.layout.fragment_offer);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_recharge_methods_0", R.layout.fragment_recharge_methods);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_prices_0", R.layout.fragment_wallet_prices);
      sKeys.put("layout/item_ad_0", R.layout.item_ad);
      sKeys.put("layout/item_announcement_0", R.layout.item_announcement);
      sKeys.put("layout/item_answer_0", R.layout.item_answer);
      sKeys.put("layout/item_business_detail_0", R.layout.item_business_detail);
      sKeys.put("layout/item_business_promo_code_0", R.layout.item_business_promo_code);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_discount_0", R.layout.item_discount);
      sKeys.put("layout/item_discount_amount_0", R.layout.item_discount_amount);
      sKeys.put("layout/item_discount_city_guide_0", R.layout.item_discount_city_guide);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_file_video_0", R.layout.item_file_video);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/item_payment_code_0", R.layout.item_payment_code);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_points_price_0", R.layout.item_points_price);
      sKeys.put("layout/item_rate_0", R.layout.item_rate);
      sKeys.put("layout/item_reply_0", R.layout.item_reply);
      sKeys.put("layout/item_statistic_0", R.layout.item_statistic);
      sKeys.put("layout/item_user_promo_code_0", R.layout.item_user_promo_code);
      sKeys.put("layout/layout_activities_menu_0", R.layout.layout_activities_menu);
      sKeys.put("layout/layout_buy_with_google_pay_0", R.layout.layout_buy_with_google_pay);
      sKeys.put("layout/layout_messages_0", R.layout.layout_messages);
      sKeys.put("layout/layout_network_failure_0", R.layout.layout_network_failure);
      sKeys.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
      sKeys.put("layout/nav_drawer_layout_0", R.layout.nav_drawer_layout);
      // This is the last of the 90 entries, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP and
      // the last case in internalGetViewDataBinding1.
      sKeys.put("layout/tab_item_0", R.layout.tab_item);
    }
  }
}
