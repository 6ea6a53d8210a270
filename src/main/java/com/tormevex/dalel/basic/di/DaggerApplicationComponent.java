/*
 * Builds the app's object graph. The Builder takes the BaseApplication and creates the five
 * modules, and initialize() wires providers for networking, local storage, Firebase, WorkManager
 * and three background-worker factories. The heavy objects are cached with DoubleCheck, so each
 * one is made once per component. Four nested component classes, for activities, fragments,
 * services and dialogs, read those cached outer providers and add their own repository and
 * ViewModel providers on top. Their inject methods set fields on a screen or service through the
 * matching MembersInjector, usually a ViewModelFactory2 backed by a seventeen-entry map of
 * ViewModel providers. The outer initialize() always runs in the private constructor, so it
 * completes before any inner component can be created.
 */
package com.tormevex.dalel.basic.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.tormevex.dalel.SplashActivity;
import com.tormevex.dalel.SplashActivity_MembersInjector;
import com.tormevex.dalel.basic.base.BaseApplication;
import com.tormevex.dalel.basic.base.BaseApplication_MembersInjector;
import com.tormevex.dalel.repository.AdRepository;
import com.tormevex.dalel.repository.AdRepository_Factory;
import com.tormevex.dalel.repository.AnnouncementRepository;
import com.tormevex.dalel.repository.AnnouncementRepository_Factory;
import com.tormevex.dalel.repository.BusinessRepository;
import com.tormevex.dalel.repository.BusinessRepository_Factory;
import com.tormevex.dalel.repository.CategoryRepository;
import com.tormevex.dalel.repository.CategoryRepository_Factory;
import com.tormevex.dalel.repository.ChatRepository;
import com.tormevex.dalel.repository.ChatRepository_Factory;
import com.tormevex.dalel.repository.CommentRepository;
import com.tormevex.dalel.repository.CommentRepository_Factory;
import com.tormevex.dalel.repository.ContactUsRepository;
import com.tormevex.dalel.repository.ContactUsRepository_Factory;
import com.tormevex.dalel.repository.DiscountRepository;
import com.tormevex.dalel.repository.DiscountRepository_Factory;
import com.tormevex.dalel.repository.FAQRepository;
import com.tormevex.dalel.repository.FAQRepository_Factory;
import com.tormevex.dalel.repository.LoginRepository;
import com.tormevex.dalel.repository.LoginRepository_Factory;
import com.tormevex.dalel.repository.OfferRepository;
import com.tormevex.dalel.repository.OfferRepository_Factory;
import com.tormevex.dalel.repository.PaymentRepository;
import com.tormevex.dalel.repository.PaymentRepository_Factory;
import com.tormevex.dalel.repository.ProfileRepository;
import com.tormevex.dalel.repository.ProfileRepository_Factory;
import com.tormevex.dalel.repository.RatingRepository;
import com.tormevex.dalel.repository.RatingRepository_Factory;
import com.tormevex.dalel.repository.StatisticsRepository;
import com.tormevex.dalel.repository.StatisticsRepository_Factory;
import com.tormevex.dalel.repository.VersionViewModel;
import com.tormevex.dalel.repository.VersionViewModel_Factory;
import com.tormevex.dalel.repository.local.AdDao;
import com.tormevex.dalel.repository.local.AppDatabase;
import com.tormevex.dalel.repository.local.CategoryDao;
import com.tormevex.dalel.repository.local.OfferDao;
import com.tormevex.dalel.repository.remote.AcceptPaymentApi;
import com.tormevex.dalel.repository.remote.AcceptPaymentApi_Factory;
import com.tormevex.dalel.repository.remote.AdApi;
import com.tormevex.dalel.repository.remote.AdApi_Factory;
import com.tormevex.dalel.repository.remote.ApiService;
import com.tormevex.dalel.repository.remote.CommentApi;
import com.tormevex.dalel.repository.remote.CommentApi_Factory;
import com.tormevex.dalel.repository.remote.FAQApi;
import com.tormevex.dalel.repository.remote.FAQApi_Factory;
import com.tormevex.dalel.repository.remote.OfferApi;
import com.tormevex.dalel.repository.remote.OfferApi_Factory;
import com.tormevex.dalel.repository.remote.PaymentApi;
import com.tormevex.dalel.repository.remote.PaymentApi_Factory;
import com.tormevex.dalel.repository.remote.ProfileApi;
import com.tormevex.dalel.repository.remote.ProfileApi_Factory;
import com.tormevex.dalel.repository.remote.RateApi;
import com.tormevex.dalel.repository.remote.RateApi_Factory;
import com.tormevex.dalel.repository.remote.StatisticsApi;
import com.tormevex.dalel.repository.remote.StatisticsApi_Factory;
import com.tormevex.dalel.repository.remote.socket.Socket;
import com.tormevex.dalel.repository.remote.socket.SocketEventListener_Factory;
import com.tormevex.dalel.repository.remote.socket.Socket_Factory;
import com.tormevex.dalel.screen.activity.BusinessActivity;
import com.tormevex.dalel.screen.activity.BusinessActivity_MembersInjector;
import com.tormevex.dalel.screen.activity.BusinessDetailActivity;
import com.tormevex.dalel.screen.activity.BusinessDetailActivity_MembersInjector;
import com.tormevex.dalel.screen.activity.BusinessViewModel;
import com.tormevex.dalel.screen.activity.BusinessViewModel_Factory;
import com.tormevex.dalel.screen.activity.CreateActivity;
import com.tormevex.dalel.screen.activity.CreateActivity_MembersInjector;
import com.tormevex.dalel.screen.activity.CreateOfferActivity;
import com.tormevex.dalel.screen.activity.CreateOfferActivity_MembersInjector;
import com.tormevex.dalel.screen.activity.OfferPresenter;
import com.tormevex.dalel.screen.activity.RateAppDialog;
import com.tormevex.dalel.screen.activity.RateAppDialog_MembersInjector;
import com.tormevex.dalel.screen.activity.RateDialog;
import com.tormevex.dalel.screen.activity.RateDialog_MembersInjector;
import com.tormevex.dalel.screen.activity.RatingViewModel;
import com.tormevex.dalel.screen.activity.RatingViewModel_Factory;
import com.tormevex.dalel.screen.activity.ReviewsActivity;
import com.tormevex.dalel.screen.activity.ReviewsActivity_MembersInjector;
import com.tormevex.dalel.screen.chat.BusinessChatActivity;
import com.tormevex.dalel.screen.chat.BusinessChatActivity_MembersInjector;
import com.tormevex.dalel.screen.chat.ChatViewModel;
import com.tormevex.dalel.screen.chat.ChatViewModel_Factory;
import com.tormevex.dalel.screen.chat.ConversationActivity;
import com.tormevex.dalel.screen.chat.ConversationActivity_MembersInjector;
import com.tormevex.dalel.screen.chat.UserChatActivity;
import com.tormevex.dalel.screen.chat.UserChatActivity_MembersInjector;
import com.tormevex.dalel.screen.discount.DiscountDetailActivity;
import com.tormevex.dalel.screen.discount.DiscountDetailActivity_MembersInjector;
import com.tormevex.dalel.screen.discount.DiscountManagementActivity;
import com.tormevex.dalel.screen.discount.DiscountManagementActivity_MembersInjector;
import com.tormevex.dalel.screen.discount.DiscountViewModel;
import com.tormevex.dalel.screen.discount.DiscountViewModel_Factory;
import com.tormevex.dalel.screen.discount.DiscountsFragment;
import com.tormevex.dalel.screen.discount.DiscountsFragment_MembersInjector;
import com.tormevex.dalel.screen.discount.PromoCodeDialog;
import com.tormevex.dalel.screen.discount.PromoCodeDialog_MembersInjector;
import com.tormevex.dalel.screen.discount.UserDiscountHistoryActivity;
import com.tormevex.dalel.screen.discount.UserDiscountHistoryActivity_MembersInjector;
import com.tormevex.dalel.screen.login.LoginActivity;
import com.tormevex.dalel.screen.login.LoginActivity_MembersInjector;
import com.tormevex.dalel.screen.login.LoginViewModel;
import com.tormevex.dalel.screen.login.LoginViewModel_Factory;
import com.tormevex.dalel.screen.login.RegisterActivity;
import com.tormevex.dalel.screen.login.RegisterActivity_MembersInjector;
import com.tormevex.dalel.screen.login.VerificationActivity;
import com.tormevex.dalel.screen.login.VerificationActivity_MembersInjector;
import com.tormevex.dalel.screen.main.AdViewModel;
import com.tormevex.dalel.screen.main.AdViewModel_Factory;
import com.tormevex.dalel.screen.main.AnnouncementActivity;
import com.tormevex.dalel.screen.main.AnnouncementActivity_MembersInjector;
import com.tormevex.dalel.screen.main.AnnouncementViewModel;
import com.tormevex.dalel.screen.main.AnnouncementViewModel_Factory;
import com.tormevex.dalel.screen.main.CategoryDetailActivity;
import com.tormevex.dalel.screen.main.CategoryDetailFragment;
import com.tormevex.dalel.screen.main.CategoryDetailFragment_MembersInjector;
import com.tormevex.dalel.screen.main.CommentViewModel;
import com.tormevex.dalel.screen.main.CommentViewModel_Factory;
import com.tormevex.dalel.screen.main.FilterActivity;
import com.tormevex.dalel.screen.main.FilterActivity_MembersInjector;
import com.tormevex.dalel.screen.main.FollowingActivity;
import com.tormevex.dalel.screen.main.FollowingActivity_MembersInjector;
import com.tormevex.dalel.screen.main.LikeActivity;
import com.tormevex.dalel.screen.main.LikeActivity_MembersInjector;
import com.tormevex.dalel.screen.main.MainActivity;
import com.tormevex.dalel.screen.main.MainActivity_MembersInjector;
import com.tormevex.dalel.screen.main.MainFragment;
import com.tormevex.dalel.screen.main.MainFragment_MembersInjector;
import com.tormevex.dalel.screen.main.OfferDetailActivity;
import com.tormevex.dalel.screen.main.OfferDetailActivity_MembersInjector;
import com.tormevex.dalel.screen.main.OfferFragment;
import com.tormevex.dalel.screen.main.OfferFragment_MembersInjector;
import com.tormevex.dalel.screen.main.OfferViewModel;
import com.tormevex.dalel.screen.main.OfferViewModel_Factory;
import com.tormevex.dalel.screen.main.PremiumBusinessFragment;
import com.tormevex.dalel.screen.main.PremiumBusinessFragment_MembersInjector;
import com.tormevex.dalel.screen.main.ReplyActivity;
import com.tormevex.dalel.screen.main.ReplyActivity_MembersInjector;
import com.tormevex.dalel.screen.main.SearchActivity;
import com.tormevex.dalel.screen.main.SearchActivity_MembersInjector;
import com.tormevex.dalel.screen.main.StatisticsActivity;
import com.tormevex.dalel.screen.main.StatisticsActivity_MembersInjector;
import com.tormevex.dalel.screen.main.SubCategoryFragment;
import com.tormevex.dalel.screen.main.SubCategoryFragment_MembersInjector;
import com.tormevex.dalel.screen.main.faq.CreateFAQActivity;
import com.tormevex.dalel.screen.main.faq.CreateFAQActivity_MembersInjector;
import com.tormevex.dalel.screen.main.faq.FAQDetailActivity;
import com.tormevex.dalel.screen.main.faq.FAQDetailActivity_MembersInjector;
import com.tormevex.dalel.screen.main.faq.FAQFragment;
import com.tormevex.dalel.screen.main.faq.FAQFragment_MembersInjector;
import com.tormevex.dalel.screen.main.faq.FAQViewModel;
import com.tormevex.dalel.screen.main.faq.FAQViewModel_Factory;
import com.tormevex.dalel.screen.main.support.CallUsActivity;
import com.tormevex.dalel.screen.main.support.CallUsActivity_MembersInjector;
import com.tormevex.dalel.screen.main.support.ContactViewModel;
import com.tormevex.dalel.screen.main.support.ContactViewModel_Factory;
import com.tormevex.dalel.screen.main.youtube.YoutubeRepository;
import com.tormevex.dalel.screen.main.youtube.YoutubeRepository_Factory;
import com.tormevex.dalel.screen.main.youtube.YoutubeViewModel;
import com.tormevex.dalel.screen.main.youtube.YoutubeViewModel_Factory;
import com.tormevex.dalel.screen.notify.NotificationActivity;
import com.tormevex.dalel.screen.notify.NotificationActivity_MembersInjector;
import com.tormevex.dalel.screen.notify.NotificationRepository;
import com.tormevex.dalel.screen.notify.NotificationRepository_Factory;
import com.tormevex.dalel.screen.notify.NotificationViewModel;
import com.tormevex.dalel.screen.notify.NotificationViewModel_Factory;
import com.tormevex.dalel.screen.profile.EditProfileActivity;
import com.tormevex.dalel.screen.profile.EditProfileActivity_MembersInjector;
import com.tormevex.dalel.screen.profile.ProfileActivity;
import com.tormevex.dalel.screen.profile.ProfileActivity_MembersInjector;
import com.tormevex.dalel.screen.profile.ProfileViewModel;
import com.tormevex.dalel.screen.profile.ProfileViewModel_Factory;
import com.tormevex.dalel.screen.statistics.StatisticsViewModel;
import com.tormevex.dalel.screen.statistics.StatisticsViewModel_Factory;
import com.tormevex.dalel.screen.wallet.FawryPaymentFragment;
import com.tormevex.dalel.screen.wallet.FawryPaymentFragment_MembersInjector;
import com.tormevex.dalel.screen.wallet.PaymentFragment;
import com.tormevex.dalel.screen.wallet.PaymentFragment_MembersInjector;
import com.tormevex.dalel.screen.wallet.PaymentViewModel;
import com.tormevex.dalel.screen.wallet.PaymentViewModel_Factory;
import com.tormevex.dalel.screen.wallet.RechargeMethodFragment;
import com.tormevex.dalel.screen.wallet.RechargeMethodFragment_MembersInjector;
import com.tormevex.dalel.screen.wallet.WalletActivity;
import com.tormevex.dalel.screen.wallet.WalletActivity_MembersInjector;
import com.tormevex.dalel.screen.wallet.WalletFragment;
import com.tormevex.dalel.screen.wallet.WalletFragment_MembersInjector;
import com.tormevex.dalel.screen.wallet.WalletPriceFragment;
import com.tormevex.dalel.screen.wallet.WalletPriceFragment_MembersInjector;
import com.tormevex.dalel.screen.wallet.WalletTableActivity;
import com.tormevex.dalel.screen.wallet.WalletTableActivity_MembersInjector;
import com.tormevex.dalel.screen.wallet.transfer.TransferMoneyActivity;
import com.tormevex.dalel.screen.wallet.transfer.TransferMoneyActivity_MembersInjector;
import com.tormevex.dalel.service.FAQService;
import com.tormevex.dalel.service.FAQService_MembersInjector;
import com.tormevex.dalel.service.OfferService;
import com.tormevex.dalel.service.OfferService_MembersInjector;
import com.tormevex.dalel.service.worker.AnswerWorker;
import com.tormevex.dalel.service.worker.AnswerWorker_Factory_Factory;
import com.tormevex.dalel.service.worker.CommentWorker;
import com.tormevex.dalel.service.worker.CommentWorker_Factory_Factory;
import com.tormevex.dalel.service.worker.IWorkerFactory;
import com.tormevex.dalel.service.worker.ReplyWorker;
import com.tormevex.dalel.service.worker.ReplyWorker_Factory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * Warnings are suppressed because several lines cast a Provider to the raw type. The cast lets a
 * provider of one generic type sit in a field or map slot declared with another. For example,
 * Provider<CommentWorker.Factory> is stored in a Provider<IWorkerFactory<? extends
 * ListenableWorker>> field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Wraps the instance handed to the Builder, so every get() returns that same BaseApplication.
  // Its only reader here is the Context provider.
  private Provider<BaseApplication> applicationProvider;

  // Not cached, so each get() builds a new CommentApi around the single cached ApiService. Both
  // the comment worker factory and the comment repository provider pull from it.
  private Provider<CommentApi> commentApiProvider;

  // Cached with DoubleCheck, so one OkHttpClient exists per component. Retrofit and every Socket
  // share it.
  private Provider<OkHttpClient> getOkHttpClientProvider;

  // One Gson per component. It is consumed only by the Retrofit provider.
  private Provider<Gson> getGsonProvider;

  // One Request per component. Every Socket built by socketProvider receives this same Request.
  private Provider<Request> getRequestProvider;

  // Not cached: each get() builds a new Socket with the shared client and request. The comment
  // worker, the reply worker and every CommentViewModel therefore each get their own Socket.
  private Provider<Socket> socketProvider;

  // Read only once, at the line that wraps it in bindCommentWorkerProvider. After that, every
  // lookup goes through the cached wrapper instead.
  private Provider<CommentWorker.Factory> commentWorkerFactoryProvider;

  // Not cached: each get() builds a new CommentRepository over a new CommentApi. It feeds the
  // reply worker factory and the CommentViewModel providers of the three ViewModel-holding
  // subcomponents.
  private Provider<CommentRepository> commentRepositoryProvider;

  // Like the comment variant, it is read only when wrapped into bindReplyWorkerProvider.
  private Provider<ReplyWorker.Factory> replyWorkerFactoryProvider;

  // Not cached, so each get() yields a new FAQApi. It feeds the answer worker factory and the
  // FAQRepository providers inside the subcomponents.
  private Provider<FAQApi> fAQApiProvider;

  // Read only when wrapped into bindAnswerWorkerProvider.
  private Provider<AnswerWorker.Factory> answerWorkerFactoryProvider;

  // One Retrofit per component, built on first use from the cached OkHttpClient and Gson.
  private Provider<Retrofit> getRetrofitProvider;

  // One ApiService per component, created from Retrofit on first get(). It is the shared endpoint
  // object passed into the Api, repository and VersionViewModel classes throughout this graph.
  private Provider<ApiService> getApiServiceProvider;

  // Cached Context, which ContextModule derives from the application. The database, WorkManager
  // and all three worker factories depend on it.
  private Provider<Context> getContextProvider;

  // One AppDatabase per component. The CategoryDao, OfferDao and AdDao providers all read from
  // this single cached database.
  private Provider<AppDatabase> getDatabaseProvider;

  // Cached DAO used only by CategoryRepository construction.
  private Provider<CategoryDao> getCategoryDaoProvider;

  // Cached DAO shared by every OfferRepository, whether built by a provider or by a direct get
  // method.
  private Provider<OfferDao> getOfferDaoProvider;

  // Cached WorkManager. MainActivity receives it directly, and the CommentViewModel and
  // FAQViewModel providers receive the same instance.
  private Provider<WorkManager> getWorkMangerProvider;

  // Used here only as the source of the StorageReference.
  private Provider<FirebaseStorage> getFirebaseStorageProvider;

  // Used here only as the source of the DatabaseReference.
  private Provider<FirebaseDatabase> getFirebaseDatabaseProvider;

  // Cached reference shared by LoginRepository and ChatRepository.
  private Provider<DatabaseReference> getDatabaseReferenceProvider;

  // Cached DAO handed to every AdRepository.
  private Provider<AdDao> getAdsDaoProvider;

  // Cached reference handed to every ChatRepository alongside the DatabaseReference.
  private Provider<StorageReference> getStorageReferenceProvider;

  // Cached wrapper around the comment worker factory provider, so one CommentWorker.Factory exists
  // per component. It becomes the value for CommentWorker.class in the worker map.
  private Provider<IWorkerFactory<? extends ListenableWorker>> bindCommentWorkerProvider;

  // Same role as the comment wrapper, keyed by ReplyWorker.class.
  private Provider<IWorkerFactory<? extends ListenableWorker>> bindReplyWorkerProvider;

  // Same role as the comment wrapper, keyed by AnswerWorker.class.
  private Provider<IWorkerFactory<? extends ListenableWorker>> bindAnswerWorkerProvider;

  // Only Builder.create() reaches this constructor. Delegating to initialize() here means every
  // provider field is assigned before the component is returned to any caller.
  private DaggerApplicationComponent(NetworkModule networkModuleParam,
      ContextModule contextModuleParam, LocalModule localModuleParam,
      FirebaseModule firebaseModuleParam, WorkManagerModule workManagerModuleParam,
      BaseApplication applicationParam) {

    initialize(networkModuleParam, contextModuleParam, localModuleParam, firebaseModuleParam, workManagerModuleParam, applicationParam);

  }

  // Entry point for building the graph. The returned Builder must receive a non-null application
  // before create() is called, or create() throws.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Builds a three-entry immutable map from worker class to its cached factory provider; the raw
  // casts fit each provider under the wildcard value type. A new map is built on every call, but
  // its values are the same DoubleCheck providers. So calling get() twice on the ReplyWorker.class
  // entry returns one ReplyWorker.Factory. ImmutableMap.of throws on a repeated key, so listing a
  // worker class twice fails at this call.
  private Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>> getMapOfClassOfAndProviderOfIWorkerFactoryOf(
      ) {
    return ImmutableMap.<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>of(CommentWorker.class, (Provider) bindCommentWorkerProvider, ReplyWorker.class, (Provider) bindReplyWorkerProvider, AnswerWorker.class, (Provider) bindAnswerWorkerProvider);
  }

  // Builds a new DaggerWorkerFactory over a fresh copy of the worker map on each call. Only
  // injectBaseApplication calls it.
  private DaggerWorkerFactory getDaggerWorkerFactory() {
    return new DaggerWorkerFactory(getMapOfClassOfAndProviderOfIWorkerFactoryOf());
  }

  // Builds a new FAQApi over the cached ApiService on each call. ServiceComponentImpl uses it to
  // make a FAQRepository without holding a provider of its own.
  private FAQApi getFAQApi() {
    return new FAQApi(getApiServiceProvider.get());
  }

  // Order matters here. Each create() call receives the field's current value, so a provider must
  // be assigned on an earlier line than any line that passes it on; for instance, Retrofit needs
  // the client and Gson providers set first. Because DoubleCheck defers work until the first
  // get(), no client, database or Firebase object is built during this method.
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam,
      final ContextModule contextModuleParam, final LocalModule localModuleParam,
      final FirebaseModule firebaseModuleParam, final WorkManagerModule workManagerModuleParam,
      final BaseApplication applicationParam) {
    // InstanceFactory rejects a null instance. The Builder has already enforced non-null, so this
    // cannot fail on the normal path.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Placed first among the cached providers because the database, WorkManager and worker
    // factories assigned later all take getContextProvider as input.
    this.getContextProvider = DoubleCheck.provider(ContextModule_GetContextFactory.create(contextModuleParam, applicationProvider));
    this.getOkHttpClientProvider = DoubleCheck.provider(NetworkModule_GetOkHttpClientFactory.create(networkModuleParam));
    this.getGsonProvider = DoubleCheck.provider(NetworkModule_GetGsonFactory.create(networkModuleParam));
    // Must follow the OkHttpClient and Gson lines, since both providers are captured as arguments
    // here.
    this.getRetrofitProvider = DoubleCheck.provider(NetworkModule_GetRetrofitFactory.create(networkModuleParam, getOkHttpClientProvider, getGsonProvider));
    // Must follow Retrofit. The Api factories on the following lines and in every subcomponent
    // capture this provider.
    this.getApiServiceProvider = DoubleCheck.provider(NetworkModule_GetApiServiceFactory.create(networkModuleParam, getRetrofitProvider));
    // Left unwrapped, so every get() constructs a new CommentApi while still sharing the one
    // ApiService.
    this.commentApiProvider = CommentApi_Factory.create(getApiServiceProvider);
    this.getRequestProvider = DoubleCheck.provider(NetworkModule_GetRequestFactory.create(networkModuleParam));
    // The Socket provider captures the cached client and request plus a listener provider. That
    // listener provider is passed without a DoubleCheck wrapper, so it is not cached here.
    this.socketProvider = Socket_Factory.create(getOkHttpClientProvider, getRequestProvider, SocketEventListener_Factory.create());
    // The comment worker factory takes the Context, the CommentApi provider and the Socket
    // provider. All three must already be assigned above.
    this.commentWorkerFactoryProvider = CommentWorker_Factory_Factory.create(getContextProvider, commentApiProvider, socketProvider);
    // The DoubleCheck wrap turns the unscoped factory provider into one cached
    // CommentWorker.Factory per component. The raw cast lets it fit the wildcard-typed field.
    this.bindCommentWorkerProvider = DoubleCheck.provider((Provider) commentWorkerFactoryProvider);
    // The CommentRepository provider is assigned here because the reply worker factory on the next
    // line captures it.
    this.commentRepositoryProvider = CommentRepository_Factory.create(commentApiProvider);
    // The reply worker factory takes the repository provider rather than CommentApi directly. Each
    // worker build can therefore receive a repository with its own new CommentApi.
    this.replyWorkerFactoryProvider = ReplyWorker_Factory_Factory.create(getContextProvider, commentRepositoryProvider, socketProvider);
    // Cached the same way as the comment worker factory, so the map holds one ReplyWorker.Factory
    // per component.
    this.bindReplyWorkerProvider = DoubleCheck.provider((Provider) replyWorkerFactoryProvider);
    // Assigned before the answer worker factory, which captures it on the next line.
    this.fAQApiProvider = FAQApi_Factory.create(getApiServiceProvider);
    // The answer worker factory takes only the Context and the FAQApi provider; unlike the other
    // two workers, it receives no Socket.
    this.answerWorkerFactoryProvider = AnswerWorker_Factory_Factory.create(getContextProvider, fAQApiProvider);
    // Cached the same way as the other two worker factories.
    this.bindAnswerWorkerProvider = DoubleCheck.provider((Provider) answerWorkerFactoryProvider);
    // Must follow the Context provider, which the database factory captures.
    this.getDatabaseProvider = DoubleCheck.provider(LocalModule_GetDatabaseFactory.create(localModuleParam, getContextProvider));
    // Must follow the database provider, so this DAO comes from the same cached AppDatabase.
    this.getCategoryDaoProvider = DoubleCheck.provider(LocalModule_GetCategoryDaoFactory.create(localModuleParam, getDatabaseProvider));
    // Same dependency on the database provider as the CategoryDao line.
    this.getOfferDaoProvider = DoubleCheck.provider(LocalModule_GetOfferDaoFactory.create(localModuleParam, getDatabaseProvider));
    // WorkManager is built from the cached Context on first get() and then reused.
    this.getWorkMangerProvider = DoubleCheck.provider(WorkManagerModule_GetWorkMangerFactory.create(workManagerModuleParam, getContextProvider));
    // FirebaseStorage must be assigned before the StorageReference line below, which captures it.
    this.getFirebaseStorageProvider = DoubleCheck.provider(FirebaseModule_GetFirebaseStorageFactory.create(firebaseModuleParam));
    // FirebaseDatabase must be assigned before the DatabaseReference line, which captures it.
    this.getFirebaseDatabaseProvider = DoubleCheck.provider(FirebaseModule_GetFirebaseDatabaseFactory.create(firebaseModuleParam));
    // Depends on the FirebaseDatabase provider assigned on the line above.
    this.getDatabaseReferenceProvider = DoubleCheck.provider(FirebaseModule_GetDatabaseReferenceFactory.create(firebaseModuleParam, getFirebaseDatabaseProvider));
    // Needs only the database provider from earlier, so its position after the Firebase lines has
    // no effect on the result.
    this.getAdsDaoProvider = DoubleCheck.provider(LocalModule_GetAdsDaoFactory.create(localModuleParam, getDatabaseProvider));
    // Depends on the FirebaseStorage provider assigned earlier in this method.
    this.getStorageReferenceProvider = DoubleCheck.provider(FirebaseModule_GetStorageReferenceFactory.create(firebaseModuleParam, getFirebaseStorageProvider));
  }

  // Every call returns a new factory, and each create() on it builds a new ActivityComponentImpl
  // with fresh unscoped provider chains. The outer cached objects stay shared across all of them.
  @Override
  public ActivityComponent.Factory activityComponent() {
    return new ActivityComponentFactory();
  }

  // Same pattern as activityComponent(): a new FragmentComponentImpl per create(), sharing the
  // outer cached providers.
  @Override
  public FragmentComponent.Factory fragmentComponent() {
    return new FragmentComponentFactory();
  }

  // Returns a factory for a service component that holds no providers and builds its objects
  // directly per injection.
  @Override
  public ServiceComponent.Factory serviceComponent() {
    return new ServiceComponentFactory();
  }

  // A new DialogComponentImpl per create(), with its own ViewModel providers over the shared outer
  // ones.
  @Override
  public DialogComponent.Factory dialogComponent() {
    return new DialogComponentFactory();
  }

  // Sets the application's worker factory. The same cached worker-factory providers back it no
  // matter how often this is called.
  @Override
  public void inject(BaseApplication app) {
    injectBaseApplication(app);
  }

  // Hands the application a DaggerWorkerFactory whose map covers CommentWorker, ReplyWorker and
  // AnswerWorker. It returns the same instance it was given.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectWorkerFactory(instance, getDaggerWorkerFactory());
    return instance;
  }

  // Collects the single required input, the application. The modules need no arguments, so
  // create() makes each with its no-argument constructor.
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Stays null until application() is called, which is the state create() checks for.
     */
    private BaseApplication application;

    /**
     * checkNotNull throws NullPointerException on a null argument, so a null application is
     * rejected here rather than later. Returning this allows chained calls.
     */
    @Override
    public Builder application(BaseApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if application() was never called. Each
     * successful call builds new modules and a new component. Two calls therefore produce two
     * graphs whose cached providers, such as the OkHttpClient and database providers, are
     * separate.
     */
    @Override
    public ApplicationComponent create() {
      Preconditions.checkBuilderRequirement(application, BaseApplication.class);
      return new DaggerApplicationComponent(new NetworkModule(), new ContextModule(), new LocalModule(), new FirebaseModule(), new WorkManagerModule(), application);
    }
  }

  // Holds no state and builds a fresh component on each create().
  private final class ActivityComponentFactory implements ActivityComponent.Factory {
    @Override
    public ActivityComponent create() {
      return new ActivityComponentImpl();
    }
  }

  // Holds providers of every repository and ViewModel that activities need, none of them cached.
  // Calling get() on one therefore builds a new chain down to the outer cached objects. It also
  // has direct get methods that build the same objects without providers, for activities given a
  // single typed factory.
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Built from the outer CommentRepository, WorkManager and Socket providers. It has no local
     * repository provider of its own.
     */
    private Provider<CommentViewModel> commentViewModelProvider;

    /**
     * Combines a new AdApi with the outer cached AdDao on each get().
     */
    private Provider<AdRepository> adRepositoryProvider;

    private Provider<AdApi> adApiProvider;

    private Provider<AdViewModel> adViewModelProvider;

    /**
     * Combines the shared ApiService and the Firebase DatabaseReference for login.
     */
    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Takes the ApiService provider directly, with no repository between them.
     */
    private Provider<VersionViewModel> versionViewModelProvider;

    /**
     * Each get() yields a new BusinessRepository over the shared ApiService.
     */
    private Provider<BusinessRepository> businessRepositoryProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    /**
     * Takes two local providers, so each get() builds a new BusinessRepository and a new
     * CategoryRepository.
     */
    private Provider<BusinessViewModel> businessViewModelProvider;

    private Provider<OfferApi> offerApiProvider;

    private Provider<OfferRepository> offerRepositoryProvider;

    private Provider<OfferViewModel> offerViewModelProvider;

    private Provider<ProfileApi> profileApiProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<YoutubeRepository> youtubeRepositoryProvider;

    private Provider<YoutubeViewModel> youtubeViewModelProvider;

    /**
     * Built over the outer unscoped FAQApi provider, not a local Api provider.
     */
    private Provider<FAQRepository> fAQRepositoryProvider;

    private Provider<FAQViewModel> fAQViewModelProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    /**
     * Uses only the Firebase references and not the ApiService.
     */
    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<RateApi> rateApiProvider;

    private Provider<RatingRepository> ratingRepositoryProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<DiscountRepository> discountRepositoryProvider;

    private Provider<DiscountViewModel> discountViewModelProvider;

    private Provider<StatisticsApi> statisticsApiProvider;

    private Provider<StatisticsRepository> statisticsRepositoryProvider;

    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<ContactUsRepository> contactUsRepositoryProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<PaymentApi> paymentApiProvider;

    private Provider<AcceptPaymentApi> acceptPaymentApiProvider;

    /**
     * Each get() builds a new PaymentApi and a new AcceptPaymentApi around the same ApiService.
     */
    private Provider<PaymentRepository> paymentRepositoryProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<AnnouncementRepository> announcementRepositoryProvider;

    /**
     * The last of the seventeen ViewModel providers placed in the map.
     */
    private Provider<AnnouncementViewModel> announcementViewModelProvider;

    /**
     * initialize() must run before any inject call, because the map built for ViewModelFactory2
     * reads these fields.
     */
    private ActivityComponentImpl() {

      initialize();

    }

    /**
     * Builds the repository directly rather than through loginRepositoryProvider. The ApiService
     * and DatabaseReference are still the outer cached ones.
     */
    private LoginRepository getLoginRepository() {
      return new LoginRepository(getApiServiceProvider.get(), getDatabaseReferenceProvider.get());
    }

    /**
     * Returns a new LoginViewModel over a new repository on each call.
     */
    private LoginViewModel getLoginViewModel() {
      return new LoginViewModel(getLoginRepository());
    }

    /**
     * Wraps one already built LoginViewModel in a ViewModelFactory. Every activity injected
     * through this path therefore gets its own factory holding its own ViewModel.
     */
    private ViewModelFactory<LoginViewModel> getViewModelFactoryOfLoginViewModel() {
      return ViewModelFactory_Factory.newInstance(getLoginViewModel());
    }

    /**
     * Maps each of the seventeen ViewModel classes to its unscoped provider;
     * builderWithExpectedSize(17) presizes for exactly that count, and build() throws if a class
     * is put twice. As an example, asking the OfferViewModel entry for a value builds a new
     * OfferApi, then a new OfferRepository with the cached OfferDao, then a new OfferViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(17).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(VersionViewModel.class, (Provider) versionViewModelProvider).put(BusinessViewModel.class, (Provider) businessViewModelProvider).put(OfferViewModel.class, (Provider) offerViewModelProvider).put(CommentViewModel.class, (Provider) commentViewModelProvider).put(AdViewModel.class, (Provider) adViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(NotificationViewModel.class, (Provider) notificationViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(YoutubeViewModel.class, (Provider) youtubeViewModelProvider).put(FAQViewModel.class, (Provider) fAQViewModelProvider).put(RatingViewModel.class, (Provider) ratingViewModelProvider).put(DiscountViewModel.class, (Provider) discountViewModelProvider).put(StatisticsViewModel.class, (Provider) statisticsViewModelProvider).put(ContactViewModel.class, (Provider) contactViewModelProvider).put(PaymentViewModel.class, (Provider) paymentViewModelProvider).put(AnnouncementViewModel.class, (Provider) announcementViewModelProvider).build();
    }

    /**
     * Each call builds a new map and a new ViewModelFactory2, so every injected activity receives
     * its own factory instance over the same providers.
     */
    private ViewModelFactory2 getViewModelFactory2() {
      return new ViewModelFactory2(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * New BusinessRepository per call, over the shared ApiService.
     */
    private BusinessRepository getBusinessRepository() {
      return new BusinessRepository(getApiServiceProvider.get());
    }

    /**
     * New CategoryRepository per call, pairing the shared ApiService with the cached CategoryDao.
     */
    private CategoryRepository getCategoryRepository() {
      return new CategoryRepository(getApiServiceProvider.get(), getCategoryDaoProvider.get());
    }

    /**
     * Builds fresh Business and Category repositories for each ViewModel.
     */
    private BusinessViewModel getBusinessViewModel() {
      return new BusinessViewModel(getBusinessRepository(), getCategoryRepository());
    }

    /**
     * Backs BusinessActivity and FilterActivity. Each call wraps a different BusinessViewModel.
     */
    private ViewModelFactory<BusinessViewModel> getViewModelFactoryOfBusinessViewModel() {
      return ViewModelFactory_Factory.newInstance(getBusinessViewModel());
    }

    /**
     * New ProfileApi per call. It exists to feed getProfileRepository.
     */
    private ProfileApi getProfileApi() {
      return new ProfileApi(getApiServiceProvider.get());
    }

    /**
     * New ProfileRepository over a new ProfileApi.
     */
    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(getProfileApi());
    }

    /**
     * New ProfileViewModel per call, with its own repository chain.
     */
    private ProfileViewModel getProfileViewModel() {
      return new ProfileViewModel(getProfileRepository());
    }

    /**
     * Used only for EditProfileActivity. ProfileActivity instead receives the map-based factory.
     */
    private ViewModelFactory<ProfileViewModel> getViewModelFactoryOfProfileViewModel() {
      return ViewModelFactory_Factory.newInstance(getProfileViewModel());
    }

    /**
     * New OfferApi per call, used by the direct OfferRepository builder below.
     */
    private OfferApi getOfferApi() {
      return new OfferApi(getApiServiceProvider.get());
    }

    /**
     * Pairs a new OfferApi with the outer cached OfferDao.
     */
    private OfferRepository getOfferRepository() {
      return new OfferRepository(getOfferApi(), getOfferDaoProvider.get());
    }

    /**
     * Builds an OfferPresenter over its own repository. It shares nothing with OfferViewModel
     * except the cached ApiService and OfferDao.
     */
    private OfferPresenter getOfferPresenter() {
      return new OfferPresenter(getOfferRepository());
    }

    /**
     * New PaymentApi per call over the cached ApiService.
     */
    private PaymentApi getPaymentApi() {
      return new PaymentApi(getApiServiceProvider.get());
    }

    /**
     * New AcceptPaymentApi per call over the cached ApiService.
     */
    private AcceptPaymentApi getAcceptPaymentApi() {
      return new AcceptPaymentApi(getApiServiceProvider.get());
    }

    /**
     * Takes both payment Api objects, each newly built.
     */
    private PaymentRepository getPaymentRepository() {
      return new PaymentRepository(getPaymentApi(), getAcceptPaymentApi());
    }

    /**
     * New PaymentViewModel per call, with a fresh repository chain.
     */
    private PaymentViewModel getPaymentViewModel() {
      return new PaymentViewModel(getPaymentRepository());
    }

    /**
     * Used only for WalletTableActivity. The other wallet screens receive the map-based factory.
     */
    private ViewModelFactory<PaymentViewModel> getViewModelFactoryOfPaymentViewModel() {
      return ViewModelFactory_Factory.newInstance(getPaymentViewModel());
    }

    /**
     * Reads outer fields such as getApiServiceProvider and socketProvider, which are already set
     * because the outer constructor ran initialize() first. Within this method, each local Api or
     * repository provider must be assigned before the provider that captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Placed first because it depends only on outer providers, with no local provider to wait
      // for.
      this.commentViewModelProvider = CommentViewModel_Factory.create(commentRepositoryProvider, getWorkMangerProvider, socketProvider);
      this.adApiProvider = AdApi_Factory.create(getApiServiceProvider);
      // Must follow adApiProvider on the line above, which it captures.
      this.adRepositoryProvider = AdRepository_Factory.create(adApiProvider, getAdsDaoProvider);
      this.adViewModelProvider = AdViewModel_Factory.create(adRepositoryProvider);
      this.loginRepositoryProvider = LoginRepository_Factory.create(getApiServiceProvider, getDatabaseReferenceProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
      this.versionViewModelProvider = VersionViewModel_Factory.create(getApiServiceProvider);
      this.businessRepositoryProvider = BusinessRepository_Factory.create(getApiServiceProvider);
      this.categoryRepositoryProvider = CategoryRepository_Factory.create(getApiServiceProvider, getCategoryDaoProvider);
      // Must follow both the business and category repository providers assigned just above.
      this.businessViewModelProvider = BusinessViewModel_Factory.create(businessRepositoryProvider, categoryRepositoryProvider);
      this.offerApiProvider = OfferApi_Factory.create(getApiServiceProvider);
      this.offerRepositoryProvider = OfferRepository_Factory.create(offerApiProvider, getOfferDaoProvider);
      this.offerViewModelProvider = OfferViewModel_Factory.create(offerRepositoryProvider);
      this.profileApiProvider = ProfileApi_Factory.create(getApiServiceProvider);
      this.profileRepositoryProvider = ProfileRepository_Factory.create(profileApiProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(profileRepositoryProvider);
      this.youtubeRepositoryProvider = YoutubeRepository_Factory.create(getApiServiceProvider);
      this.youtubeViewModelProvider = YoutubeViewModel_Factory.create(youtubeRepositoryProvider);
      this.fAQRepositoryProvider = FAQRepository_Factory.create(fAQApiProvider);
      // Both the FAQ repository and WorkManager feed the FAQViewModel. The WorkManager is the same
      // cached instance MainActivity receives.
      this.fAQViewModelProvider = FAQViewModel_Factory.create(fAQRepositoryProvider, getWorkMangerProvider);
      this.notificationRepositoryProvider = NotificationRepository_Factory.create(getApiServiceProvider);
      this.notificationViewModelProvider = NotificationViewModel_Factory.create(notificationRepositoryProvider);
      // Built from the two Firebase references, so chat reads and writes go through the shared
      // reference objects.
      this.chatRepositoryProvider = ChatRepository_Factory.create(getDatabaseReferenceProvider, getStorageReferenceProvider);
      this.chatViewModelProvider = ChatViewModel_Factory.create(chatRepositoryProvider);
      this.rateApiProvider = RateApi_Factory.create(getApiServiceProvider);
      this.ratingRepositoryProvider = RatingRepository_Factory.create(rateApiProvider);
      this.ratingViewModelProvider = RatingViewModel_Factory.create(ratingRepositoryProvider);
      this.discountRepositoryProvider = DiscountRepository_Factory.create(getApiServiceProvider);
      this.discountViewModelProvider = DiscountViewModel_Factory.create(discountRepositoryProvider);
      this.statisticsApiProvider = StatisticsApi_Factory.create(getApiServiceProvider);
      this.statisticsRepositoryProvider = StatisticsRepository_Factory.create(statisticsApiProvider);
      this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(statisticsRepositoryProvider);
      this.contactUsRepositoryProvider = ContactUsRepository_Factory.create(getApiServiceProvider);
      this.contactViewModelProvider = ContactViewModel_Factory.create(contactUsRepositoryProvider);
      this.paymentApiProvider = PaymentApi_Factory.create(getApiServiceProvider);
      this.acceptPaymentApiProvider = AcceptPaymentApi_Factory.create(getApiServiceProvider);
      // Must follow both payment Api providers, which it captures.
      this.paymentRepositoryProvider = PaymentRepository_Factory.create(paymentApiProvider, acceptPaymentApiProvider);
      this.paymentViewModelProvider = PaymentViewModel_Factory.create(paymentRepositoryProvider);
      this.announcementRepositoryProvider = AnnouncementRepository_Factory.create(getApiServiceProvider);
      // Last assignment. All seventeen ViewModel providers are now non-null, so the map can be
      // built without a null value.
      this.announcementViewModelProvider = AnnouncementViewModel_Factory.create(announcementRepositoryProvider);
    }

    /**
     * Delegates to the private helper that sets the activity's fields.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    @Override
    public void inject(CreateActivity activity) {
      injectCreateActivity(activity);
    }

    @Override
    public void inject(BusinessActivity activity) {
      injectBusinessActivity(activity);
    }

    @Override
    public void inject(BusinessDetailActivity activity) {
      injectBusinessDetailActivity(activity);
    }

    @Override
    public void inject(FilterActivity activity) {
      injectFilterActivity(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    @Override
    public void inject(CreateOfferActivity activity) {
      injectCreateOfferActivity(activity);
    }

    @Override
    public void inject(VerificationActivity activity) {
      injectVerificationActivity(activity);
    }

    @Override
    public void inject(OfferDetailActivity activity) {
      injectOfferDetailActivity(activity);
    }

    @Override
    public void inject(ReplyActivity activity) {
      injectReplyActivity(activity);
    }

    @Override
    public void inject(LikeActivity activity) {
      injectLikeActivity(activity);
    }

    @Override
    public void inject(ConversationActivity activity) {
      injectConversationActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    @Override
    public void inject(UserChatActivity activity) {
      injectUserChatActivity(activity);
    }

    @Override
    public void inject(BusinessChatActivity activity) {
      injectBusinessChatActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(WalletTableActivity activity) {
      injectWalletTableActivity(activity);
    }

    @Override
    public void inject(FollowingActivity activity) {
      injectFollowingActivity(activity);
    }

    @Override
    public void inject(CreateFAQActivity activity) {
      injectCreateFAQActivity(activity);
    }

    @Override
    public void inject(FAQDetailActivity activity) {
      injectFAQDetailActivity(activity);
    }

    @Override
    public void inject(ReviewsActivity activity) {
      injectReviewsActivity(activity);
    }

    @Override
    public void inject(UserDiscountHistoryActivity activity) {
      injectUserDiscountHistoryActivity(activity);
    }

    @Override
    public void inject(StatisticsActivity activity) {
      injectStatisticsActivity(activity);
    }

    @Override
    public void inject(CallUsActivity activity) {
      injectCallUsActivity(activity);
    }

    @Override
    public void inject(DiscountManagementActivity activity) {
      injectDiscountManagementActivity(activity);
    }

    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }

    @Override
    public void inject(AnnouncementActivity activity) {
      injectAnnouncementActivity(activity);
    }

    @Override
    public void inject(DiscountDetailActivity activity) {
      injectDiscountDetailActivity(activity);
    }

    @Override
    public void inject(TransferMoneyActivity activity) {
      injectTransferMoneyActivity(activity);
    }

    /**
     * No field is set for CategoryDetailActivity, so this call returns without changing the
     * activity.
     */
    @Override
    public void inject(CategoryDetailActivity activity) {
    }

    /**
     * LoginActivity receives a typed factory holding one LoginViewModel, rather than the map-based
     * ViewModelFactory2.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginFactory(instance, getViewModelFactoryOfLoginViewModel());
      return instance;
    }

    /**
     * Receives the map-based factory, so the activity can request any of the seventeen ViewModel
     * types.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private CreateActivity injectCreateActivity(CreateActivity instance) {
      CreateActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * Receives a ViewModelFactory bound to a single BusinessViewModel built at injection time.
     */
    private BusinessActivity injectBusinessActivity(BusinessActivity instance) {
      BusinessActivity_MembersInjector.injectFactory(instance, getViewModelFactoryOfBusinessViewModel());
      return instance;
    }

    private BusinessDetailActivity injectBusinessDetailActivity(BusinessDetailActivity instance) {
      BusinessDetailActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * Uses the same typed business factory as BusinessActivity, but gets its own factory and
     * ViewModel instance.
     */
    private FilterActivity injectFilterActivity(FilterActivity instance) {
      FilterActivity_MembersInjector.injectBusinessFactory(instance, getViewModelFactoryOfBusinessViewModel());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectBusinessFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * ProfileActivity uses the map-based factory, whereas EditProfileActivity below gets a typed
     * profile factory.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * The profile ViewModel is built eagerly at injection time, together with its repository and
     * Api.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectFactory(instance, getViewModelFactoryOfProfileViewModel());
      return instance;
    }

    /**
     * Sets two members. The OfferPresenter has its own repository chain, separate from any
     * OfferViewModel the map-based factory later creates.
     */
    private CreateOfferActivity injectCreateOfferActivity(CreateOfferActivity instance) {
      CreateOfferActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      CreateOfferActivity_MembersInjector.injectOfferPresenter(instance, getOfferPresenter());
      return instance;
    }

    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      VerificationActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * Receives the map-based factory. Each OfferViewModel it obtains comes with a new
     * OfferRepository.
     */
    private OfferDetailActivity injectOfferDetailActivity(OfferDetailActivity instance) {
      OfferDetailActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private ReplyActivity injectReplyActivity(ReplyActivity instance) {
      ReplyActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private LikeActivity injectLikeActivity(LikeActivity instance) {
      LikeActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
      ConversationActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * Besides the map-based factory, MainActivity gets the outer cached WorkManager, the same
     * instance given to the Comment and FAQ ViewModels.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      MainActivity_MembersInjector.injectWorkManager(instance, getWorkMangerProvider.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * The chat screens get the map-based factory. Each ChatViewModel built from it uses a new
     * ChatRepository over the shared Firebase references.
     */
    private UserChatActivity injectUserChatActivity(UserChatActivity instance) {
      UserChatActivity_MembersInjector.injectChatFactory(instance, getViewModelFactory2());
      return instance;
    }

    private BusinessChatActivity injectBusinessChatActivity(BusinessChatActivity instance) {
      BusinessChatActivity_MembersInjector.injectChatFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * The splash screen uses the same typed login factory path as LoginActivity, yet receives its
     * own LoginViewModel instance.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectFactory(instance, getViewModelFactoryOfLoginViewModel());
      return instance;
    }

    /**
     * WalletTableActivity gets a typed PaymentViewModel factory built at injection time, not the
     * map-based one.
     */
    private WalletTableActivity injectWalletTableActivity(WalletTableActivity instance) {
      WalletTableActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPaymentViewModel());
      return instance;
    }

    private FollowingActivity injectFollowingActivity(FollowingActivity instance) {
      FollowingActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private CreateFAQActivity injectCreateFAQActivity(CreateFAQActivity instance) {
      CreateFAQActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private FAQDetailActivity injectFAQDetailActivity(FAQDetailActivity instance) {
      FAQDetailActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private ReviewsActivity injectReviewsActivity(ReviewsActivity instance) {
      ReviewsActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private UserDiscountHistoryActivity injectUserDiscountHistoryActivity(
        UserDiscountHistoryActivity instance) {
      UserDiscountHistoryActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
      StatisticsActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private CallUsActivity injectCallUsActivity(CallUsActivity instance) {
      CallUsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory2());
      return instance;
    }

    private DiscountManagementActivity injectDiscountManagementActivity(
        DiscountManagementActivity instance) {
      DiscountManagementActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * WalletActivity receives the map-based factory, unlike WalletTableActivity above.
     */
    private WalletActivity injectWalletActivity(WalletActivity instance) {
      WalletActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory2());
      return instance;
    }

    private AnnouncementActivity injectAnnouncementActivity(AnnouncementActivity instance) {
      AnnouncementActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private DiscountDetailActivity injectDiscountDetailActivity(DiscountDetailActivity instance) {
      DiscountDetailActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * Last activity helper; like the others, it returns the same instance it was given.
     */
    private TransferMoneyActivity injectTransferMoneyActivity(TransferMoneyActivity instance) {
      TransferMoneyActivity_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }
  }

  // Stateless factory that builds a fresh fragment component on each create().
  private final class FragmentComponentFactory implements FragmentComponent.Factory {
    @Override
    public FragmentComponent create() {
      return new FragmentComponentImpl();
    }
  }

  // Holds the same provider set as the activity component, but as separate instances. Unlike the
  // activity component, it has no typed factories or direct builders, so every fragment receives
  // the map-based ViewModelFactory2.
  private final class FragmentComponentImpl implements FragmentComponent {
    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<AdRepository> adRepositoryProvider;

    private Provider<AdApi> adApiProvider;

    private Provider<AdViewModel> adViewModelProvider;

    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<VersionViewModel> versionViewModelProvider;

    private Provider<BusinessRepository> businessRepositoryProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    private Provider<BusinessViewModel> businessViewModelProvider;

    private Provider<OfferApi> offerApiProvider;

    private Provider<OfferRepository> offerRepositoryProvider;

    private Provider<OfferViewModel> offerViewModelProvider;

    private Provider<ProfileApi> profileApiProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<YoutubeRepository> youtubeRepositoryProvider;

    private Provider<YoutubeViewModel> youtubeViewModelProvider;

    private Provider<FAQRepository> fAQRepositoryProvider;

    private Provider<FAQViewModel> fAQViewModelProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<RateApi> rateApiProvider;

    private Provider<RatingRepository> ratingRepositoryProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<DiscountRepository> discountRepositoryProvider;

    private Provider<DiscountViewModel> discountViewModelProvider;

    private Provider<StatisticsApi> statisticsApiProvider;

    private Provider<StatisticsRepository> statisticsRepositoryProvider;

    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<ContactUsRepository> contactUsRepositoryProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<PaymentApi> paymentApiProvider;

    private Provider<AcceptPaymentApi> acceptPaymentApiProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<AnnouncementRepository> announcementRepositoryProvider;

    private Provider<AnnouncementViewModel> announcementViewModelProvider;

    /**
     * Runs initialize() so that the seventeen provider fields are non-null before any fragment is
     * injected.
     */
    private FragmentComponentImpl() {

      initialize();

    }

    /**
     * Same seventeen keys as the activity map. The values are this component's own unscoped
     * providers, so a ViewModel requested by a fragment never comes from an activity's providers.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(17).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(VersionViewModel.class, (Provider) versionViewModelProvider).put(BusinessViewModel.class, (Provider) businessViewModelProvider).put(OfferViewModel.class, (Provider) offerViewModelProvider).put(CommentViewModel.class, (Provider) commentViewModelProvider).put(AdViewModel.class, (Provider) adViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(NotificationViewModel.class, (Provider) notificationViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(YoutubeViewModel.class, (Provider) youtubeViewModelProvider).put(FAQViewModel.class, (Provider) fAQViewModelProvider).put(RatingViewModel.class, (Provider) ratingViewModelProvider).put(DiscountViewModel.class, (Provider) discountViewModelProvider).put(StatisticsViewModel.class, (Provider) statisticsViewModelProvider).put(ContactViewModel.class, (Provider) contactViewModelProvider).put(PaymentViewModel.class, (Provider) paymentViewModelProvider).put(AnnouncementViewModel.class, (Provider) announcementViewModelProvider).build();
    }

    /**
     * A new map and a new ViewModelFactory2 are built for each fragment injection.
     */
    private ViewModelFactory2 getViewModelFactory2() {
      return new ViewModelFactory2(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same assignment order as the activity initialize(): each local Api or repository provider is
     * set before the provider that captures it. Outer fields are already set.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Depends only on outer providers, so it can come first.
      this.commentViewModelProvider = CommentViewModel_Factory.create(commentRepositoryProvider, getWorkMangerProvider, socketProvider);
      this.adApiProvider = AdApi_Factory.create(getApiServiceProvider);
      // Must follow adApiProvider on the line above.
      this.adRepositoryProvider = AdRepository_Factory.create(adApiProvider, getAdsDaoProvider);
      this.adViewModelProvider = AdViewModel_Factory.create(adRepositoryProvider);
      this.loginRepositoryProvider = LoginRepository_Factory.create(getApiServiceProvider, getDatabaseReferenceProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
      this.versionViewModelProvider = VersionViewModel_Factory.create(getApiServiceProvider);
      this.businessRepositoryProvider = BusinessRepository_Factory.create(getApiServiceProvider);
      this.categoryRepositoryProvider = CategoryRepository_Factory.create(getApiServiceProvider, getCategoryDaoProvider);
      // Must follow the two repository providers assigned just before it.
      this.businessViewModelProvider = BusinessViewModel_Factory.create(businessRepositoryProvider, categoryRepositoryProvider);
      this.offerApiProvider = OfferApi_Factory.create(getApiServiceProvider);
      this.offerRepositoryProvider = OfferRepository_Factory.create(offerApiProvider, getOfferDaoProvider);
      this.offerViewModelProvider = OfferViewModel_Factory.create(offerRepositoryProvider);
      this.profileApiProvider = ProfileApi_Factory.create(getApiServiceProvider);
      this.profileRepositoryProvider = ProfileRepository_Factory.create(profileApiProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(profileRepositoryProvider);
      this.youtubeRepositoryProvider = YoutubeRepository_Factory.create(getApiServiceProvider);
      this.youtubeViewModelProvider = YoutubeViewModel_Factory.create(youtubeRepositoryProvider);
      this.fAQRepositoryProvider = FAQRepository_Factory.create(fAQApiProvider);
      // Uses the outer cached WorkManager alongside the local FAQ repository provider.
      this.fAQViewModelProvider = FAQViewModel_Factory.create(fAQRepositoryProvider, getWorkMangerProvider);
      this.notificationRepositoryProvider = NotificationRepository_Factory.create(getApiServiceProvider);
      this.notificationViewModelProvider = NotificationViewModel_Factory.create(notificationRepositoryProvider);
      // Wires the chat repository to the outer Firebase references.
      this.chatRepositoryProvider = ChatRepository_Factory.create(getDatabaseReferenceProvider, getStorageReferenceProvider);
      this.chatViewModelProvider = ChatViewModel_Factory.create(chatRepositoryProvider);
      this.rateApiProvider = RateApi_Factory.create(getApiServiceProvider);
      this.ratingRepositoryProvider = RatingRepository_Factory.create(rateApiProvider);
      this.ratingViewModelProvider = RatingViewModel_Factory.create(ratingRepositoryProvider);
      this.discountRepositoryProvider = DiscountRepository_Factory.create(getApiServiceProvider);
      this.discountViewModelProvider = DiscountViewModel_Factory.create(discountRepositoryProvider);
      this.statisticsApiProvider = StatisticsApi_Factory.create(getApiServiceProvider);
      this.statisticsRepositoryProvider = StatisticsRepository_Factory.create(statisticsApiProvider);
      this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(statisticsRepositoryProvider);
      this.contactUsRepositoryProvider = ContactUsRepository_Factory.create(getApiServiceProvider);
      this.contactViewModelProvider = ContactViewModel_Factory.create(contactUsRepositoryProvider);
      this.paymentApiProvider = PaymentApi_Factory.create(getApiServiceProvider);
      this.acceptPaymentApiProvider = AcceptPaymentApi_Factory.create(getApiServiceProvider);
      // Must follow both payment Api providers.
      this.paymentRepositoryProvider = PaymentRepository_Factory.create(paymentApiProvider, acceptPaymentApiProvider);
      this.paymentViewModelProvider = PaymentViewModel_Factory.create(paymentRepositoryProvider);
      this.announcementRepositoryProvider = AnnouncementRepository_Factory.create(getApiServiceProvider);
      // Once this line runs, every map value is non-null.
      this.announcementViewModelProvider = AnnouncementViewModel_Factory.create(announcementRepositoryProvider);
    }

    /**
     * Delegates to the helper that sets the fragment's factory.
     */
    @Override
    public void inject(OfferFragment fragment) {
      injectOfferFragment(fragment);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    @Override
    public void inject(PremiumBusinessFragment fragment) {
      injectPremiumBusinessFragment(fragment);
    }

    @Override
    public void inject(CategoryDetailFragment fragment) {
      injectCategoryDetailFragment(fragment);
    }

    @Override
    public void inject(SubCategoryFragment fragment) {
      injectSubCategoryFragment(fragment);
    }

    @Override
    public void inject(FAQFragment fragment) {
      injectFAQFragment(fragment);
    }

    @Override
    public void inject(DiscountsFragment fragment) {
      injectDiscountsFragment(fragment);
    }

    @Override
    public void inject(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }

    @Override
    public void inject(WalletPriceFragment fragment) {
      injectWalletPriceFragment(fragment);
    }

    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    @Override
    public void inject(RechargeMethodFragment fragment) {
      injectRechargeMethodFragment(fragment);
    }

    @Override
    public void inject(FawryPaymentFragment fragment) {
      injectFawryPaymentFragment(fragment);
    }

    /**
     * Every fragment helper injects a fresh ViewModelFactory2. Two fragments on the same screen
     * therefore hold separate factory instances.
     */
    private OfferFragment injectOfferFragment(OfferFragment instance) {
      OfferFragment_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private PremiumBusinessFragment injectPremiumBusinessFragment(PremiumBusinessFragment instance) {
      PremiumBusinessFragment_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private CategoryDetailFragment injectCategoryDetailFragment(CategoryDetailFragment instance) {
      CategoryDetailFragment_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private SubCategoryFragment injectSubCategoryFragment(SubCategoryFragment instance) {
      SubCategoryFragment_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private FAQFragment injectFAQFragment(FAQFragment instance) {
      FAQFragment_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private DiscountsFragment injectDiscountsFragment(DiscountsFragment instance) {
      DiscountsFragment_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * Wallet fragments set the member through injectViewModelFactory, while most other fragments
     * use injectFactory; the factory type is the same.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      WalletFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory2());
      return instance;
    }

    private WalletPriceFragment injectWalletPriceFragment(WalletPriceFragment instance) {
      WalletPriceFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * Receives the map-based factory. Each PaymentViewModel obtained from it has its own
     * PaymentRepository.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private RechargeMethodFragment injectRechargeMethodFragment(RechargeMethodFragment instance) {
      RechargeMethodFragment_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }

    private FawryPaymentFragment injectFawryPaymentFragment(FawryPaymentFragment instance) {
      FawryPaymentFragment_MembersInjector.injectFactory(instance, getViewModelFactory2());
      // Returns the fragment it was given, now with its factory set.
      return instance;
    }
  }

  // Stateless factory that builds a new ServiceComponentImpl on each create().
  private final class ServiceComponentFactory implements ServiceComponent.Factory {
    @Override
    public ServiceComponent create() {
      return new ServiceComponentImpl();
    }
  }

  // Has no provider fields and no initialize(). Each injection builds its objects directly from
  // the outer cached providers.
  private final class ServiceComponentImpl implements ServiceComponent {
    private ServiceComponentImpl() {
    }

    /**
     * New OfferApi per call, over the outer cached ApiService.
     */
    private OfferApi getOfferApi() {
      return new OfferApi(getApiServiceProvider.get());
    }

    /**
     * Pairs the new OfferApi with the outer cached OfferDao.
     */
    private OfferRepository getOfferRepository() {
      return new OfferRepository(getOfferApi(), getOfferDaoProvider.get());
    }

    /**
     * Each OfferService injection gets its own presenter and repository.
     */
    private OfferPresenter getOfferPresenter() {
      return new OfferPresenter(getOfferRepository());
    }

    /**
     * Uses the outer getFAQApi(), so the repository wraps a new FAQApi over the shared ApiService.
     */
    private FAQRepository getFAQRepository() {
      return new FAQRepository(getFAQApi());
    }

    /**
     * Delegates to the helper that sets the presenter.
     */
    @Override
    public void inject(OfferService service) {
      injectOfferService(service);
    }

    /**
     * Delegates to the helper that sets the FAQ repository.
     */
    @Override
    public void inject(FAQService service) {
      injectFAQService(service);
    }

    /**
     * Sets only the OfferPresenter. The service gets no ViewModel factory.
     */
    private OfferService injectOfferService(OfferService instance) {
      OfferService_MembersInjector.injectOfferPresenter(instance, getOfferPresenter());
      return instance;
    }

    /**
     * Sets only the FAQRepository, built fresh for this service instance.
     */
    private FAQService injectFAQService(FAQService instance) {
      FAQService_MembersInjector.injectFaqRepository(instance, getFAQRepository());
      return instance;
    }
  }

  // Stateless factory that builds a new dialog component on each create().
  private final class DialogComponentFactory implements DialogComponent.Factory {
    @Override
    public DialogComponent create() {
      return new DialogComponentImpl();
    }
  }

  // Duplicates the activity and fragment provider sets with its own instances. Every dialog
  // receives the map-based factory.
  private final class DialogComponentImpl implements DialogComponent {
    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<AdRepository> adRepositoryProvider;

    private Provider<AdApi> adApiProvider;

    private Provider<AdViewModel> adViewModelProvider;

    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<VersionViewModel> versionViewModelProvider;

    private Provider<BusinessRepository> businessRepositoryProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    private Provider<BusinessViewModel> businessViewModelProvider;

    private Provider<OfferApi> offerApiProvider;

    private Provider<OfferRepository> offerRepositoryProvider;

    private Provider<OfferViewModel> offerViewModelProvider;

    private Provider<ProfileApi> profileApiProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<YoutubeRepository> youtubeRepositoryProvider;

    private Provider<YoutubeViewModel> youtubeViewModelProvider;

    private Provider<FAQRepository> fAQRepositoryProvider;

    private Provider<FAQViewModel> fAQViewModelProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<RateApi> rateApiProvider;

    private Provider<RatingRepository> ratingRepositoryProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<DiscountRepository> discountRepositoryProvider;

    private Provider<DiscountViewModel> discountViewModelProvider;

    private Provider<StatisticsApi> statisticsApiProvider;

    private Provider<StatisticsRepository> statisticsRepositoryProvider;

    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<ContactUsRepository> contactUsRepositoryProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<PaymentApi> paymentApiProvider;

    private Provider<AcceptPaymentApi> acceptPaymentApiProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<AnnouncementRepository> announcementRepositoryProvider;

    private Provider<AnnouncementViewModel> announcementViewModelProvider;

    /**
     * initialize() runs here so the map built for each dialog holds no null providers.
     */
    private DialogComponentImpl() {

      initialize();

    }

    /**
     * Seventeen entries with the same keys as the other two maps. Repeating a key in this chain
     * would make build() throw.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(17).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(VersionViewModel.class, (Provider) versionViewModelProvider).put(BusinessViewModel.class, (Provider) businessViewModelProvider).put(OfferViewModel.class, (Provider) offerViewModelProvider).put(CommentViewModel.class, (Provider) commentViewModelProvider).put(AdViewModel.class, (Provider) adViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(NotificationViewModel.class, (Provider) notificationViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(YoutubeViewModel.class, (Provider) youtubeViewModelProvider).put(FAQViewModel.class, (Provider) fAQViewModelProvider).put(RatingViewModel.class, (Provider) ratingViewModelProvider).put(DiscountViewModel.class, (Provider) discountViewModelProvider).put(StatisticsViewModel.class, (Provider) statisticsViewModelProvider).put(ContactViewModel.class, (Provider) contactViewModelProvider).put(PaymentViewModel.class, (Provider) paymentViewModelProvider).put(AnnouncementViewModel.class, (Provider) announcementViewModelProvider).build();
    }

    /**
     * Builds a new map and factory per dialog injection.
     */
    private ViewModelFactory2 getViewModelFactory2() {
      return new ViewModelFactory2(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same ordering rule as the other initialize() methods: each local provider is assigned before
     * any provider that captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Depends only on outer providers: the comment repository, WorkManager and Socket.
      this.commentViewModelProvider = CommentViewModel_Factory.create(commentRepositoryProvider, getWorkMangerProvider, socketProvider);
      this.adApiProvider = AdApi_Factory.create(getApiServiceProvider);
      // Must follow adApiProvider above.
      this.adRepositoryProvider = AdRepository_Factory.create(adApiProvider, getAdsDaoProvider);
      this.adViewModelProvider = AdViewModel_Factory.create(adRepositoryProvider);
      this.loginRepositoryProvider = LoginRepository_Factory.create(getApiServiceProvider, getDatabaseReferenceProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
      this.versionViewModelProvider = VersionViewModel_Factory.create(getApiServiceProvider);
      this.businessRepositoryProvider = BusinessRepository_Factory.create(getApiServiceProvider);
      this.categoryRepositoryProvider = CategoryRepository_Factory.create(getApiServiceProvider, getCategoryDaoProvider);
      // Must follow the business and category repository providers.
      this.businessViewModelProvider = BusinessViewModel_Factory.create(businessRepositoryProvider, categoryRepositoryProvider);
      this.offerApiProvider = OfferApi_Factory.create(getApiServiceProvider);
      this.offerRepositoryProvider = OfferRepository_Factory.create(offerApiProvider, getOfferDaoProvider);
      this.offerViewModelProvider = OfferViewModel_Factory.create(offerRepositoryProvider);
      this.profileApiProvider = ProfileApi_Factory.create(getApiServiceProvider);
      this.profileRepositoryProvider = ProfileRepository_Factory.create(profileApiProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(profileRepositoryProvider);
      this.youtubeRepositoryProvider = YoutubeRepository_Factory.create(getApiServiceProvider);
      this.youtubeViewModelProvider = YoutubeViewModel_Factory.create(youtubeRepositoryProvider);
      this.fAQRepositoryProvider = FAQRepository_Factory.create(fAQApiProvider);
      // Combines the local FAQ repository provider with the outer cached WorkManager.
      this.fAQViewModelProvider = FAQViewModel_Factory.create(fAQRepositoryProvider, getWorkMangerProvider);
      this.notificationRepositoryProvider = NotificationRepository_Factory.create(getApiServiceProvider);
      this.notificationViewModelProvider = NotificationViewModel_Factory.create(notificationRepositoryProvider);
      // The chat repository again takes the two Firebase references.
      this.chatRepositoryProvider = ChatRepository_Factory.create(getDatabaseReferenceProvider, getStorageReferenceProvider);
      this.chatViewModelProvider = ChatViewModel_Factory.create(chatRepositoryProvider);
      this.rateApiProvider = RateApi_Factory.create(getApiServiceProvider);
      this.ratingRepositoryProvider = RatingRepository_Factory.create(rateApiProvider);
      this.ratingViewModelProvider = RatingViewModel_Factory.create(ratingRepositoryProvider);
      this.discountRepositoryProvider = DiscountRepository_Factory.create(getApiServiceProvider);
      this.discountViewModelProvider = DiscountViewModel_Factory.create(discountRepositoryProvider);
      this.statisticsApiProvider = StatisticsApi_Factory.create(getApiServiceProvider);
      this.statisticsRepositoryProvider = StatisticsRepository_Factory.create(statisticsApiProvider);
      this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(statisticsRepositoryProvider);
      this.contactUsRepositoryProvider = ContactUsRepository_Factory.create(getApiServiceProvider);
      this.contactViewModelProvider = ContactViewModel_Factory.create(contactUsRepositoryProvider);
      this.paymentApiProvider = PaymentApi_Factory.create(getApiServiceProvider);
      this.acceptPaymentApiProvider = AcceptPaymentApi_Factory.create(getApiServiceProvider);
      // Must follow both payment Api providers above.
      this.paymentRepositoryProvider = PaymentRepository_Factory.create(paymentApiProvider, acceptPaymentApiProvider);
      this.paymentViewModelProvider = PaymentViewModel_Factory.create(paymentRepositoryProvider);
      this.announcementRepositoryProvider = AnnouncementRepository_Factory.create(getApiServiceProvider);
      // Final assignment. After this, every value the map reads is set.
      this.announcementViewModelProvider = AnnouncementViewModel_Factory.create(announcementRepositoryProvider);
    }

    /**
     * Delegates to the helper that sets the rating dialog's factory.
     */
    @Override
    public void inject(RateDialog dialog) {
      injectRateDialog(dialog);
    }

    @Override
    public void inject(RateAppDialog dialog) {
      injectRateAppDialog(dialog);
    }

    @Override
    public void inject(PromoCodeDialog dialog) {
      injectPromoCodeDialog(dialog);
    }

    /**
     * RateDialog receives a fresh ViewModelFactory2. Any RatingViewModel it requests comes with a
     * new RatingRepository and RateApi.
     */
    private RateDialog injectRateDialog(RateDialog instance) {
      RateDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * Same factory setup as RateDialog, applied to the app-rating dialog.
     */
    private RateAppDialog injectRateAppDialog(RateAppDialog instance) {
      RateAppDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory2());
      return instance;
    }

    /**
     * PromoCodeDialog uses injectFactory rather than injectViewModelFactory, but receives the same
     * kind of map-based factory.
     */
    private PromoCodeDialog injectPromoCodeDialog(PromoCodeDialog instance) {
      PromoCodeDialog_MembersInjector.injectFactory(instance, getViewModelFactory2());
      return instance;
    }
  }
}
