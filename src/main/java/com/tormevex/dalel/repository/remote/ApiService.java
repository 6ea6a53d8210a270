/*
 * Declares the Retrofit interface the app uses to reach its backend; Retrofit builds the
 * implementation from the annotations, one HTTP request per method. Most calls POST form-encoded
 * fields to a path resolved against the base URL. A few upload multipart files, four post a raw
 * body to a caller-supplied URL, and one GET targets an absolute address. Replies are parsed into
 * the response objects or into a Gson JsonObject. Each reply is wrapped in an RxJava Observable or
 * Flowable, which sends its request when subscribed. The factories in this package pass this
 * service into the objects they build.
 */
package com.tormevex.dalel.repository.remote;

import com.google.gson.JsonObject;
import com.tormevex.dalel.objects.AdResponse;
import com.tormevex.dalel.objects.AnnouncementResponce;
import com.tormevex.dalel.objects.AnswerResponse;
import com.tormevex.dalel.objects.BusinessResponse;
import com.tormevex.dalel.objects.CategoryResponse;
import com.tormevex.dalel.objects.CommentResponse;
import com.tormevex.dalel.objects.CostResponse;
import com.tormevex.dalel.objects.DiscountResponse;
import com.tormevex.dalel.objects.ImpressionResponse;
import com.tormevex.dalel.objects.Invitation;
import com.tormevex.dalel.objects.LikeResponse;
import com.tormevex.dalel.objects.LoginResponse;
import com.tormevex.dalel.objects.NotificationResponse;
import com.tormevex.dalel.objects.OfferDetail;
import com.tormevex.dalel.objects.OfferResponse;
import com.tormevex.dalel.objects.PaymentCodeResponse;
import com.tormevex.dalel.objects.PaymentMethodResponse;
import com.tormevex.dalel.objects.PriceResponse;
import com.tormevex.dalel.objects.ProfileResponse;
import com.tormevex.dalel.objects.PromoResponse;
import com.tormevex.dalel.objects.QuestionResponse;
import com.tormevex.dalel.objects.ReviewResponse;
import com.tormevex.dalel.objects.WorkResponse;
import com.tormevex.dalel.objects.youtube.YoutubeVideoResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Sends c_code, mobile and area_id with no auth_key field; the parameter areaNumber goes on
     * the wire as area_id.
     */
    @FormUrlEncoded
    @POST("login.php")
    Observable<LoginResponse> login(@Field("c_code") String countryCode, @Field("mobile") String mobile, @Field("area_id") String areaNumber);

    /**
     * Returns an untyped JsonObject, so callers must read the reply keys themselves; the same
     * holds for every method here typed JsonObject.
     */
    @FormUrlEncoded
    @POST("notification_status.php")
    Observable<JsonObject> checkNotificationStatus(@Field("auth_key") String authKey, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("add_device.php")
    Observable<JsonObject> addDevice(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("token") String token, @Field("device_type") String deviceType, @Field("status") String status);

    /**
     * Form-encoded registration with no photo; it posts to the same register.php as the multipart
     * overload below, with the same eight field names.
     */
    @FormUrlEncoded
    @POST("register.php")
    Observable<JsonObject> registerUser(@Field("name") String name, @Field("c_code") String countryCode, @Field("mobile") String mobile, @Field("address") String address,
                                        @Field("gender") String gender, @Field("birthdate") String birthdate, @Field("area_id") String areaNumber, @Field("invitation_code") String invitationCode);

    /**
     * Multipart registration: each text value must be wrapped in a RequestBody by the caller, and
     * the unnamed MultipartBody.Part carries its own part name and filename. A field added to
     * either registerUser overload has to be added to the other to keep the two requests alike.
     */
    @Multipart
    @POST("register.php")
    Observable<JsonObject> registerUser(@Part("name") RequestBody name, @Part("c_code") RequestBody countryCode, @Part("mobile") RequestBody mobile, @Part("address") RequestBody address,
                                        @Part("gender") RequestBody gender, @Part("birthdate") RequestBody birthdate, @Part("area_id") RequestBody areaNumber, @Part("invitation_code") RequestBody invitationCode,
                                        @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("payment/list_payment_methods.php")
    Observable<PaymentMethodResponse> getPaymentMethods(@Field("auth_key") String authKey);

    /**
     * The mobileNumber argument is sent as mobile_wallet_id; amount is a String, so its decimal
     * formatting is entirely the caller's.
     */
    @FormUrlEncoded
    @POST("wallet/transfer_egp.php")
    Observable<JsonObject> transfer(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("amount") String amount,
                                    @Field("mobile_wallet_id") String mobileNumber);

    /**
     * authUserId is sent as user_id, payment_methods_id selects which codes are listed.
     */
    @FormUrlEncoded
    @POST("payment/list_payment_codes.php")
    Observable<PaymentCodeResponse> getPreviousPaymentCode(@Field("auth_key") String authKey, @Field("user_id") String authUserId, @Field("payment_methods_id") String paymentMethodsId);

    /**
     * dateTime goes out as expiration_time and amount as egp_amount; all six fields are Strings,
     * so the server receives exactly the text the caller formatted.
     */
    @FormUrlEncoded
    @POST("payment/add_code.php")
    Observable<JsonObject> sendPaymentCode(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("payment_methods_id") String paymentMethodsId,
                                           @Field("code") String code, @Field("expiration_time") String dateTime, @Field("egp_amount") String amount);

    /**
     * pointsAmount is sent as the points field, as the caller's string.
     */
    @FormUrlEncoded
    @POST("wallet/pay.php")
    Observable<JsonObject> pay(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("points") String pointsAmount);

    /**
     * rateCount is an int that Retrofit turns into text for the rating field, so 4 is posted as
     * "4"; reviewText becomes review.
     */
    @FormUrlEncoded
    @POST("rating/add_rating.php")
    Observable<JsonObject> rateActivity(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("activity_id") String activityId,
                                        @Field("rating") int rateCount, @Field("review") String reviewText);

    /**
     * Returns a Flowable rather than an Observable; the request is the same single POST, and only
     * the Rx type callers chain on differs.
     */
    @FormUrlEncoded
    @POST("rating/rating_list.php")
    Flowable<ReviewResponse> getReviews(@Field("auth_key") String authKey, @Field("activity_id") String activityId);

    /**
     * count is sent as item_count next to limit; both ints are posted as decimal text.
     */
    @FormUrlEncoded
    @POST("questions/answers/list_answers.php")
    Observable<AnswerResponse> getAnswers(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("question_id") String questionId,
                                          @Field("item_count") int count, @Field("limit") int limit);

    /**
     * Posts nine fields in one request; userName is sent as name and birthDate as birthdate.
     */
    @FormUrlEncoded
    @POST("profiles/update_profile.php")
    Observable<JsonObject> editProfile(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("c_code") String countryCode, @Field("mobile") String mobile,
                                       @Field("name") String userName, @Field("address") String address, @Field("birthdate") String birthDate, @Field("gender") String gender,
                                       @Field("email") String email);

    /**
     * Multipart, so auth_key and user_id must be built as RequestBody values here instead of plain
     * Strings.
     */
    @Multipart
    @POST("profiles/change_profile_photo.php")
    Observable<JsonObject> updateProfilePhoto(@Part("auth_key") RequestBody authKey, @Part("user_id") RequestBody userId, @Part MultipartBody.Part file);

    /**
     * This and getBusinessByFilter share activities/search_filter.php and differ by the
     * search_type value and by sending keyword versus the two category ids.
     */
    @FormUrlEncoded
    @POST("activities/search_filter.php")
    Observable<WorkResponse> getBusinessBySearch(@Field("auth_key") String authKey, @Field("search_type") String type, @Field("keyword") String text, @Field("area_id") String areaId, @Field("user_id") String userId);

    /**
     * Sends main_category_id and category_id in place of keyword; the caller's type string tells
     * the server which form it is.
     */
    @FormUrlEncoded
    @POST("activities/search_filter.php")
    Observable<WorkResponse> getBusinessByFilter(@Field("auth_key") String authKey, @Field("search_type") String type, @Field("main_category_id") String mainCategoryId, @Field("category_id") String categoryId, @Field("area_id") String areaId, @Field("user_id") String userId);

    /**
     * businessId is posted as activity_id and count as item_count.
     */
    @FormUrlEncoded
    @POST("activities/view_activity.php")
    Observable<BusinessResponse> getBusinessDetail(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("activity_id") String businessId, @Field("item_count") int count);

    /**
     * Cover and logo uploads take identical arguments and differ only in endpoint; businessId goes
     * as activity_id.
     */
    @Multipart
    @POST("activities/change_cover.php")
    Observable<JsonObject> changeBusinessCover(@Part("auth_key") RequestBody authKey, @Part("activity_id") RequestBody businessId, @Part MultipartBody.Part file);

    @Multipart
    @POST("activities/change_logo.php")
    Observable<JsonObject> changeBusinessLogo(@Part("auth_key") RequestBody authKey, @Part("activity_id") RequestBody businessId, @Part MultipartBody.Part file);

    /**
     * The record is picked by activity_id. No owner or area field is sent, unlike createActivity.
     * latitude and longitude are doubles that Retrofit renders as text.
     */
    @FormUrlEncoded
    @POST("activities/update_activity.php")
    Observable<JsonObject> updateBusiness(@Field("auth_key") String authKey, @Field("main_category_id") String mainCategoryId, @Field("category_id") String categoryId, @Field("activity_id") String activityId,
                                          @Field("name") String name, @Field("address") String address, @Field("about") String details, @Field("phone_1") String phone1,
                                          @Field("phone_2") String phone2, @Field("working_time") String workingTime, @Field("open_on") String openDay, @Field("close_on") String closeDay, @Field("latitude") double latitude,
                                          @Field("longitude") double longitude);

    /**
     * Several names differ on the wire: mainCategory is sent as main_category_id, welcomeTime as
     * working_time, open and close as open_on and close_on, userId as owner_user_id, and
     * externalAreaId as area_id.
     */
    @FormUrlEncoded
    @POST("activities/add.php")
    Observable<JsonObject> createActivity(@Field("auth_key") String authKey, @Field("main_category_id") String mainCategory, @Field("category_id") String category, @Field("name") String businessName,
                                          @Field("address") String address, @Field("about") String about, @Field("phone_1") String phone, @Field("phone_2") String phone2,
                                          @Field("working_time") String welcomeTime, @Field("open_on") String open, @Field("close_on") String close, @Field("owner_user_id") String userId, @Field("area_id") String externalAreaId, @Field("latitude") double latitude,
                                          @Field("longitude") double longitude);

    /**
     * The only relative GET here, and it has no parameters at all, not even auth_key.
     */
    @GET("activities/list_categories.php")
    Observable<CategoryResponse> getCategories();

    /**
     * Posts no auth_key; actionType is an int sent as text in action_type.
     */
    @FormUrlEncoded
    @POST("activities/view_numbers.php")
    Observable<JsonObject> viewNumber(@Field("user_id") String userId, @Field("activity_id") String activityId, @Field("offer_id") String offerId, @Field("action_type") int actionType);

    /**
     * getOffer and getOfferDetails both post to offers/view_offer.php. This one sends user_id and
     * parses an OfferResponse; the next sends item_count instead and parses an OfferDetail.
     */
    @FormUrlEncoded
    @POST("offers/view_offer.php")
    Observable<OfferResponse> getOffer(@Field("auth_key") String authKey, @Field("offer_id") String offerId, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("offers/view_offer.php")
    Observable<OfferDetail> getOfferDetails(@Field("auth_key") String authKey, @Field("offer_id") String offerId, @Field("item_count") int itemCount);

    /**
     * costId is sent as cost_id and youtubeUrl as youtube_link.
     */
    @FormUrlEncoded
    @POST("offers/post_offer.php")
    Observable<JsonObject> postOffer(@Field("auth_key") String authKey, @Field("activity_id") String activityId, @Field("description") String description,
                                     @Field("cost_id") String costId, @Field("user_id") String userId, @Field("gender") String gender, @Field("youtube_link") String youtubeUrl);

    /**
     * Two postOfferFiles overloads: passing a List selects this one, which sends every part in the
     * list to offers/photos; passing one part plus file_type selects the add_file.php form below.
     */
    @Multipart
    @POST("offers/offer_photos.php")
    Observable<JsonObject> postOfferFiles(@Part("auth_key") RequestBody authKey, @Part("offer_id") RequestBody offerId, @Part List<MultipartBody.Part> filePareList);

    @Multipart
    @POST("offers/add_file.php")
    Observable<JsonObject> postOfferFiles(@Part("auth_key") RequestBody authKey, @Part("offer_id") RequestBody offerId, @Part("file_type") RequestBody fileType, @Part MultipartBody.Part file);

    /**
     * followers is an int, posted as text.
     */
    @FormUrlEncoded
    @POST("offers/costs.php")
    Observable<CostResponse> getCosts(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("followers") int followers);

    /**
     * keyword is sent as search_keyword; top_offers is an int, and all seven fields go in one form
     * body.
     */
    @FormUrlEncoded
    @POST("offers/list_offers.php")
    Observable<OfferResponse> getOffers(@Field("auth_key") String authKey, @Field("area_id") String areaId, @Field("item_count") int itemCount, @Field("limit") int limit,
                                        @Field("user_id") String userId, @Field("search_keyword") String keyword, @Field("top_offers") int top_offers);

    /**
     * type is sent as record_type alongside record_id.
     */
    @FormUrlEncoded
    @POST("offers/delete_record.php")
    Observable<JsonObject> removeRecord(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("record_id") String recordId, @Field("record_type") String type);

    /**
     * Posts no auth_key; notes carries the message text.
     */
    @FormUrlEncoded
    @POST("contact_us/send_note.php")
    Observable<JsonObject> sendCustomer(@Field("area_id") String areaId, @Field("user_id") String userId, @Field("notes") String notes);

    @FormUrlEncoded
    @POST("activities/cityguide_activities.php")
    Observable<JsonObject> checkOurPage(@Field("auth_key") String authKey, @Field("activity_id") String activityId, @Field("platform_id") String platformId);

    @FormUrlEncoded
    @POST("wallet/packages.php")
    Observable<PriceResponse> getPrice(@Field("auth_key") String authKey, @Field("user_id") String userId);

    @POST
    Observable<JsonObject> createPaymentOrder(@Url String url, @Body RequestBody paymentOrderRequest);

    @POST
    Observable<JsonObject> getPaymentAuthToken(@Url String url, @Body RequestBody paymentOrderRequest);

    @POST
    Observable<JsonObject> generatePaymentKey(@Url String url, @Body RequestBody authTokenRequest);

    @POST
    Observable<JsonObject> payWithKosh(@Url String url, @Body RequestBody payRequest);

    /**
     * Text-only comment; the multipart overload below posts to the same add_comment.php with the
     * same names plus a file part.
     */
    @FormUrlEncoded
    @POST("offers/comments/add_comment.php")
    Observable<JsonObject> addComment(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("offer_id") String offerId, @Field("comment") String comment);

    @Multipart
    @POST("offers/comments/add_comment.php")
    Observable<JsonObject> addComment(@Part("auth_key") RequestBody authKey, @Part("user_id") RequestBody userId, @Part("offer_id") RequestBody offerId, @Part("comment") RequestBody comment,
                                      @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("offers/comments/add_reply.php")
    Observable<JsonObject> addReply(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("comment_id") String commentId, @Field("reply") String reply);

    /**
     * The multipart parameter named comment is sent under the reply field, matching the
     * form-encoded overload above.
     */
    @Multipart
    @POST("offers/comments/add_reply.php")
    Observable<JsonObject> addReply(@Part("auth_key") RequestBody authKey, @Part("user_id") RequestBody userId, @Part("comment_id") RequestBody commentId, @Part("reply") RequestBody comment,
                                    @Part MultipartBody.Part file);

    /**
     * isLike is an int sent as like; the same int-flag pattern appears in muteNotification and
     * followBusiness.
     */
    @FormUrlEncoded
    @POST("offers/like_unlike.php")
    Observable<JsonObject> likeOffer(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("offer_id") String offerId, @Field("like") int isLike);

    @FormUrlEncoded
    @POST("offers/likes_list.php")
    Observable<LikeResponse> getOfferLikes(@Field("auth_key") String authKey, @Field("offer_id") String offerId, @Field("item_count") int itemCount);

    /**
     * Comments and a single comment with replies both parse into CommentResponse and take
     * item_count.
     */
    @FormUrlEncoded
    @POST("offers/comments/list_comments.php")
    Observable<CommentResponse> getOfferComments(@Field("auth_key") String authKey, @Field("offer_id") String offerId, @Field("item_count") int itemCount);

    @FormUrlEncoded
    @POST("offers/comments/view_comment.php")
    Observable<CommentResponse> getCommentWithReplies(@Field("auth_key") String authKey, @Field("comment_id") String commentId, @Field("item_count") int itemCount);

    /**
     * catId is sent as cat_id.
     */
    @FormUrlEncoded
    @POST("ads/slider_ads.php")
    Observable<AdResponse> getAds(@Field("auth_key") String authKey, @Field("area_id") String areaId, @Field("cat_id") String catId, @Field("user_id") String userId);

    /**
     * isActive is sent as notifications_status.
     */
    @FormUrlEncoded
    @POST("activities/notifications_switch.php")
    Observable<JsonObject> muteNotification(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("activity_id") String activityId, @Field("notifications_status") int isActive);

    /**
     * isFollow is sent as following.
     */
    @FormUrlEncoded
    @POST("activities/following.php")
    Observable<JsonObject> followBusiness(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("activity_id") String activityId, @Field("following") int isFollow);

    @FormUrlEncoded
    @POST("activities/my_activities.php")
    Observable<WorkResponse> getActivities(@Field("auth_key") String authKey, @Field("user_id") String userId);

    /**
     * forUserId is the value posted as user_id.
     */
    @FormUrlEncoded
    @POST("activities/my_following_list.php")
    Observable<WorkResponse> getFollowingPages(@Field("auth_key") String authKey, @Field("user_id") String forUserId, @Field("item_count") int count, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("announcements.php")
    Observable<AnnouncementResponce> getAnnouncement(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("item_count") int itemCount, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("questions/list_questions.php")
    Observable<QuestionResponse> getQuestions(@Field("auth_key") String authKey, @Field("area_id") String areaId, @Field("user_id") String userId, @Field("item_count") int count, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("discounts/discounts_list.php")
    Observable<DiscountResponse> getDiscounts(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("area_id") String areaId);

    /**
     * Same path and fields as inviteNeighbour at the end of this interface, so both calls make
     * identical requests.
     */
    @FormUrlEncoded
    @POST("invite_neighbour.php")
    Observable<Invitation> getInvitationCode(@Field("auth_key") String authKey, @Field("user_id") String userId);

    /**
     * Returns a Flowable like getReviews; only offer_id and auth_key are sent.
     */
    @FormUrlEncoded
    @POST("impressions/offer_impressions.php")
    Flowable<ImpressionResponse> getOfferImpressions(@Field("auth_key") String authKey, @Field("offer_id") String offerId);

    /**
     * userPoints is sent as user_debit_points and technicianPoints as activity_credit_points.
     */
    @FormUrlEncoded
    @POST("discounts/gen_code.php")
    Observable<JsonObject> generateDiscountCode(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("activity_id") String activityId,
                                                @Field("user_debit_points") String userPoints, @Field("activity_credit_points") String technicianPoints, @Field("discount_id") String discountId);

    /**
     * Posts the code and activity_id without a user_id.
     */
    @FormUrlEncoded
    @POST("discounts/use_code.php")
    Observable<JsonObject> createDiscount(@Field("auth_key") String authKey, @Field("code") String code, @Field("activity_id") String activityId);

    @FormUrlEncoded
    @POST("questions/add_question.php")
    Observable<JsonObject> askQuestion(@Field("auth_key") String authKey, @Field("area_id") String areaId, @Field("user_id") String userId, @Field("question") String questionText);

    /**
     * Parses the same QuestionResponse type as getQuestions, adding question_id to the request.
     */
    @FormUrlEncoded
    @POST("questions/view_question.php")
    Observable<QuestionResponse> viewQuestion(@Field("auth_key") String authKey, @Field("area_id") String areaId, @Field("user_id") String userId, @Field("question_id") String questionId, @Field("item_count") int count, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("profiles/view_profile.php")
    Observable<ProfileResponse> getProfile(@Field("auth_key") String authKey, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("questions/answers/add_answer.php")
    Observable<JsonObject> answerQuestion(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("question_id") String questionId, @Field("answer") String answer);

    @FormUrlEncoded
    @POST("discounts/view_discount.php")
    Observable<DiscountResponse> viewDiscount(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("discount_id") String discountId);

    /**
     * voteCount is an int sent as vote; both question_id and answer_id are posted.
     */
    @FormUrlEncoded
    @POST("questions/vote_unvote.php")
    Observable<JsonObject> upVote(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("question_id") String questionId, @Field("answer_id") String answerId, @Field("vote") int voteCount);

    /**
     * pointsId is sent as package_id.
     */
    @FormUrlEncoded
    @POST("wallet/pay_points.php")
    Observable<JsonObject> payForPoints(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("package_id") String pointsId);

    /**
     * Business and user histories both parse into PromoResponse; the business form sends
     * activity_id in place of user_id.
     */
    @FormUrlEncoded
    @POST("discounts/activity_history.php")
    Observable<PromoResponse> getBusinessPromo(@Field("auth_key") String authKey, @Field("activity_id") String businessId);

    @FormUrlEncoded
    @POST("activities/premium_activities.php")
    Observable<WorkResponse> getPremiumActivities(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("area_id") String areaId);

    @FormUrlEncoded
    @POST("activities/join_premium.php")
    Observable<JsonObject> joinPremium(@Field("auth_key") String authKey, @Field("activity_id") String activityId, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("discounts/user_history.php")
    Observable<PromoResponse> getUserPromo(@Field("auth_key") String authKey, @Field("user_id") String userId);

    /**
     * Sends only area_id.
     */
    @FormUrlEncoded
    @POST("app_version.php")
    Observable<JsonObject> getAppVersion(@Field("area_id") String areaId);

    @FormUrlEncoded
    @POST("notifications_list.php")
    Observable<NotificationResponse> getNotificationList(@Field("auth_key") String authKey, @Field("user_id") String userId, @Field("item_count") int itemCount, @Field("limit") int limit);

    /**
     * customerId is sent as user_id, active as an int, and endDate as the caller's string; no
     * auth_key is posted.
     */
    @FormUrlEncoded
    @POST("profiles/push_notification.php")
    Observable<JsonObject> pauseNotification(@Field("user_id") String customerId, @Field("active") int active, @Field("end_date") String endDate);

    @GET("https://www.googleapis.com/youtube/v3/videos")
    Observable<YoutubeVideoResponse> getVideoDetails(@Query("id") String videoId, @Query("key") String key, @Query("part") String contentDetails);

    @FormUrlEncoded
    @POST("invite_neighbour.php")
    Observable<Invitation> inviteNeighbour(@Field("auth_key") String authKey, @Field("user_id") String userId);
}
