/*
 * Shows a mixed list of BaseObject rows in one RecyclerView. Each row's layout is picked from the
 * object's resource id, and that layout id also serves as the view type, so the TypeFactory maps
 * it straight back to a view holder. items is the one shared list: load replaces it, addItem and
 * addItems grow it, and the holders read it by adapter position when clicked. When isPaged is set,
 * one extra position equal to items.size() shows the loading footer. Clicks go out through the two
 * listener interfaces, while business, video, chat, review and discount screens are started from
 * here.
 */
package com.tormevex.dalel.screen.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tormevex.dalel.R;
import com.tormevex.dalel.basic.base.AbstractViewHolder;
import com.tormevex.dalel.basic.base.FooterViewHolder;
import com.tormevex.dalel.basic.base.TypeFactory;
import com.tormevex.dalel.common.AdClickListener;
import com.tormevex.dalel.common.AuthRequestListener;
import com.tormevex.dalel.databinding.ItemAdBinding;
import com.tormevex.dalel.databinding.ItemBusinessDetailBinding;
import com.tormevex.dalel.databinding.ItemOfferBinding;
import com.tormevex.dalel.objects.Ad;
import com.tormevex.dalel.objects.BaseObject;
import com.tormevex.dalel.objects.Offer;
import com.tormevex.dalel.objects.WorkDetail;
import com.tormevex.dalel.screen.chat.ConversationActivity;
import com.tormevex.dalel.screen.discount.DiscountManagementActivity;
import com.tormevex.dalel.screen.main.youtube.YoutubeActivity;
import com.tormevex.dalel.screen.video.VideoActivity;
import com.tormevex.dalel.utils.StringUtils;
import com.tormevex.dalel.utils.TimeUtil;
import com.tormevex.dalel.utils.preferences.AppPreferences;
import com.tormevex.dalel.utils.preferences.UserPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Offers feed and business page list. Rows are offers (item_offer), ads (item_ad), the business
 * header (item_business_detail) and, while paged, a loading footer after the last item.
 */
public class OfferAdapter extends RecyclerView.Adapter<AbstractViewHolder<BaseObject>> {

    /**
     * Public and changed in place by the methods below. Code that edits it directly must send the
     * matching notify call itself.
     */
    public List<BaseObject> items;
    public ItemOfferClickListener offerClickListener;
    private ItemBusinessClickListener businessClickListener;
    private AdClickListener adClickListener;
    /**
     * Adds the footer position in getItemCount. hideFooter clears it and notifies the removed row,
     * while setPaged only sets the flag.
     */
    private boolean isPaged;
    private boolean isPublicBusiness;
    private boolean hasActions = true;
    private Lifecycle lifecycle;
    /**
     * Binding of the most recently created BusinessViewHolder, handed out by getviewBusiness. It
     * is null until a header row has been created.
     */
    private ItemBusinessDetailBinding viewBusiness;

    private final TypeFactory typeFactory = new TypeFactory() {
        @Override
        public int type(BaseObject baseObject) {
            // A resource id of 0 means the object chose no layout, so it shows as an offer row.
            // The id is both the view type and the layout inflated in onCreateViewHolder.
            return baseObject.getResourceId() != 0 ? baseObject.getResourceId() : R.layout.item_offer;
        }

        @Override
        public AbstractViewHolder<?> createViewHolder(ViewDataBinding viewDataBinding, int type) {
            if (type == R.layout.item_loading) return new FooterViewHolder(viewDataBinding.getRoot());
            if (type == R.layout.item_ad) return new AdViewHolder((ItemAdBinding) viewDataBinding);
            if (type == R.layout.item_business_detail) return new BusinessViewHolder((ItemBusinessDetailBinding) viewDataBinding);
            // Every other type reaches OfferViewHolder, with its binding cast to ItemOfferBinding.
            return new OfferViewHolder((ItemOfferBinding) viewDataBinding);
        }
    };

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public AbstractViewHolder<BaseObject> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id, inflated without attaching it to parent. The unchecked cast
        // lets holders of Offer and WorkDetail sit under the single BaseObject type.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return (AbstractViewHolder<BaseObject>) typeFactory.createViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder<BaseObject> holder, int position) {
        // The footer position has no item to bind.
        if (position == items.size()) return;
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty or null list shows nothing, not even the footer.
        if (items == null || items.isEmpty()) return 0;
        // For example, 10 items with paging on give 11 rows, and row 10 is the footer.
        return isPaged ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the footer sits one past the last item.
        if (position == items.size()) return R.layout.item_loading;
        return typeFactory.type(items.get(position));
    }

    /**
     * Counts data items only, without the footer.
     */
    public int getRealItemCount() {
        return items == null ? 0 : items.size();
    }

    public boolean isPaged() {
        return isPaged;
    }

    public void setPaged(boolean paged) {
        isPaged = paged;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public boolean isPublicBusiness() {
        return isPublicBusiness;
    }

    public void setPublicBusiness(boolean publicBusiness) {
        isPublicBusiness = publicBusiness;
    }

    /**
     * Without actions (a business page) the rows show no follow button and do not open the page
     * of their own business.
     */
    public void hasActions(boolean hasActions) {
        this.hasActions = hasActions;
    }

    public void setOnItemOfferClickListener(ItemOfferClickListener offerClickListener) {
        this.offerClickListener = offerClickListener;
    }

    public void setItemBusinessClickListener(ItemBusinessClickListener businessClickListener) {
        this.businessClickListener = businessClickListener;
    }

    public void setAdClickListener(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public ItemBusinessDetailBinding getviewBusiness() {
        return viewBusiness;
    }

    public void load(List<Offer> offers) {
        // The list is copied, so later changes to offers do not reach the adapter. Any header or
        // other rows already present are dropped.
        items = new ArrayList<>(offers);
        notifyDataSetChanged();
    }

    /**
     * The business header is always the first row; a newer one replaces it.
     */
    public void addItem(WorkDetail workDetail) {
        if (items == null) items = new ArrayList<>();
        // Replacing in place keeps the row and only rebinds it. An insert at 0 shifts every
        // position, so the whole list is refreshed instead.
        if (!items.isEmpty() && items.get(0) instanceof WorkDetail) {
            items.set(0, workDetail);
            notifyItemChanged(0);
        } else {
            items.add(0, workDetail);
            notifyDataSetChanged();
        }
    }

    public void addItems(List<Offer> offers) {
        if (items == null) items = new ArrayList<>();
        // start is taken before adding. With 5 items and 3 offers added, rows 5 to 7 are reported
        // inserted, and a footer moves to 8.
        int start = items.size();
        items.addAll(offers);
        notifyItemRangeInserted(start, offers.size());
    }

    public void clearOffers() {
        if (items == null) return;
        // Removing through the iterator lets the list shrink while it is walked. Rows that are not
        // Offer, such as the WorkDetail header, stay.
        Iterator<BaseObject> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() instanceof Offer) iterator.remove();
        }
        notifyDataSetChanged();
    }

    public void hideFooter() {
        if (!isPaged) return;
        // isPaged is cleared first, so getItemCount then returns items.size(), which is the old
        // footer position. With 10 items, row 10 is reported removed.
        isPaged = false;
        if (getItemCount() > 0) notifyItemRemoved(getItemCount());
    }

    public void removeRecordByIndex(int index) {
        // Negative or out-of-range indexes are ignored.
        if (items == null || index < 0 || index >= items.size()) return;
        items.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Every offer of the business takes the new state, not only the row that was clicked.
     */
    public void updateFollowingStatus(boolean isFollowing, String activityId) {
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            BaseObject item = items.get(i);
            // Matches by activityId, so a business with several offers in the list updates all of
            // them. Following is stored as 1 or 0.
            if (item instanceof Offer && activityId.equals(((Offer) item).getActivityId())) {
                ((Offer) item).setFollowing(isFollowing ? 1 : 0);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Used by ad and header clicks, which have no OfferViewHolder login state to read.
     */
    private static boolean isAuthorized(Context context) {
        return AppPreferences.INSTANCE.hasLogin(context) && !UserPreferences.INSTANCE.getUserId(context).isEmpty();
    }

    private void requestAuth() {
        // Without an offer listener the login request goes nowhere.
        if (offerClickListener != null) offerClickListener.requestAuth();
    }

    private static void openBusiness(Context context, String activityId, String ownerId) {
        // The user's own business opens the owner screen and any other business the public one.
        // Both receive the business id under EXTRA_ID.
        Class<?> screen = UserPreferences.INSTANCE.getUserId(context).equals(ownerId) ? BusinessDetailActivity.class : PublicBusinessActivity.class;
        Intent intent = new Intent(context, screen);
        intent.putExtra("com.tormevex.dalel.EXTRA_ID", activityId);
        context.startActivity(intent);
    }

    public class OfferViewHolder extends AbstractViewHolder<Offer> {
        public final ItemOfferBinding binding;
        public final OfferAdapter adapter = OfferAdapter.this;
        /**
         * Refreshed from preferences at creation, on every bind and in isAuthorized, so a login or
         * logout between binds is seen.
         */
        public String userId;
        private boolean hasLogin;

        OfferViewHolder(ItemOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // userId must be set before the first bind, which compares it with each offer's owner.
            refreshLogin();

            // Each listener object is given this holder.
            binding.ivItemOfferAvatar.setOnClickListener(new BusinessPageClickListener(this));
            binding.tvItemOfferPosterName.setOnClickListener(new BusinessPageClickListener(this));
            binding.tvItemOfferDescription.setOnClickListener(new DescriptionExpandClickListener(this));
            binding.tvItemOfferReadMore.setOnClickListener(new DescriptionExpandClickListener(this));
            binding.btnItemOfferFollow.setOnClickListener(new FollowClickListener(this));
            binding.tvItemOfferLikesNumber.setOnClickListener(new LikeClickListener(this));
            binding.tvItemOfferLike.setOnClickListener(new LikeToggleClickListener(this));
            binding.tvItemOfferMessage.setOnClickListener(new MessageClickListener(this));
            binding.tvItemOfferComment.setOnClickListener(new OfferDetailClickListener(this));
            binding.tvItemOfferCommentsNumber.setOnClickListener(new OfferDetailClickListener(this));
            binding.ibItemOfferMenu.setOnClickListener(new OfferMenuClickListener(this));
            binding.tvItemOfferShare.setOnClickListener(new ShareClickListener(this));
            binding.ivItemOfferVideoThumb.setOnClickListener(new ItemClickDelegate(this));
            binding.tvItemOfferViewNumber.setOnClickListener(view -> {
                // A recycled or removed row has no position, so the click is dropped.
                if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Phones are revealed on this row only. The next bind hides them again.
                binding.tvItemOfferViewNumber.setVisibility(View.GONE);
                binding.tvItemOfferPhones.setVisibility(View.VISIBLE);
                if (offerClickListener != null) offerClickListener.onViewNumberClick(getBindingAdapterPosition(), (Offer) items.get(getBindingAdapterPosition()));
            });
        }

        @Override
        public void bind(Offer element) {
            refreshLogin();
            Context context = itemView.getContext();
            Glide.with(itemView).load(element.getLogo())
                    .placeholder(R.drawable.ic_business_place_holder)
                    .error(R.drawable.ic_business_place_holder)
                    .into(binding.ivItemOfferAvatar);
            binding.tvItemOfferPosterName.setText(element.getActivityName());
            // premium is a string here, and only "1" puts the check mark at the end of the name.
            binding.tvItemOfferPosterName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, "1".equals(element.getPremium()) ? R.drawable.ic_check_circle_24dp : 0, 0);
            binding.tvItemOfferDate.setText(TimeUtil.getTimeSpanString(element.getAddedOn()));
            binding.tvItemOfferDescription.setText(element.getDescription());
            // post queues the runnable on the view's UI thread, to run after this bind returns.
            binding.tvItemOfferDescription.post(new DescriptionLineCheckRunnable(this));
            binding.tvItemOfferCommentsNumber.setText(element.getComments() + " " + context.getString(R.string.comment));
            // The user's own offers show neither Message nor View number.
            binding.tvItemOfferMessage.setVisibility(userId.equals(element.getUserId()) ? View.GONE : View.VISIBLE);
            binding.tvItemOfferViewNumber.setVisibility(userId.equals(element.getUserId()) ? View.GONE : View.VISIBLE);
            // Phones start hidden on every bind, because a recycled holder may come from a row
            // where they were shown.
            binding.tvItemOfferPhones.setVisibility(View.GONE);
            boolean second = element.getPhone2() != null && !element.getPhone2().isEmpty();
            // phone2 adds a second line only when it has text: "111" and "222" give "111\n222".
            binding.tvItemOfferPhones.setText(element.getPhone1() + (second ? "\n" + element.getPhone2() : ""));
            // Follow shows only with actions, only for a business not yet followed, and never on
            // the user's own offer.
            binding.btnItemOfferFollow.setVisibility(hasActions && element.getFollowing() == 0 && !userId.equals(element.getUserId()) ? View.VISIBLE : View.GONE);
            bindLike(element);
            bindPhotos(element);
            bindVideo(element);
        }

        private void bindLike(Offer element) {
            Context context = itemView.getContext();
            boolean liked = element.getLike() == 1;
            binding.tvItemOfferLikesNumber.setText(element.getLikes() + " " + context.getString(R.string.likes));
            // A like value of 1 picks the filled icon and the primary colour. Any other value
            // picks the outline icon and grey.
            binding.tvItemOfferLike.setCompoundDrawablesRelativeWithIntrinsicBounds(liked ? R.drawable.ic_like_24dp : R.drawable.ic_like_border_24dp, 0, 0, 0);
            binding.tvItemOfferLike.setTextColor(ContextCompat.getColor(context, liked ? R.color.colorPrimary : R.color.grey));
        }

        private void bindPhotos(Offer element) {
            int size = element.getOfferPhotos() == null ? 0 : element.getOfferPhotos().size();
            if (size == 0) {
                binding.rvItemOfferImageList.setVisibility(View.GONE);
                return;
            }
            Context context = itemView.getContext();
            binding.rvItemOfferImageList.setVisibility(View.VISIBLE);
            // One photo gets a single column, three photos get three columns, and any other count
            // gets two. For example, 4 photos make a 2 by 2 grid.
            binding.rvItemOfferImageList.setLayoutManager(size == 1 ? new LinearLayoutManager(context) : new GridLayoutManager(context, size == 3 ? 3 : 2));
            // A new adapter is made on every bind. Its count is set before the photos are loaded.
            PhotoAdapter photoAdapter = new PhotoAdapter();
            photoAdapter.setCount(size);
            binding.rvItemOfferImageList.setAdapter(photoAdapter);
            photoAdapter.load(element.getOfferPhotos());
        }

        private void bindVideo(Offer element) {
            String thumb = null;
            // An uploaded file wins over a YouTube link. For a link, the thumbnail address is
            // built from its video id.
            if (element.getFileUrl() != null && !element.getFileUrl().isEmpty()) thumb = element.getFileUrl();
            else if (!element.getYoutubeLink().isEmpty()) thumb = "https://img.youtube.com/vi/" + StringUtils.INSTANCE.getYouTubeId(element.getYoutubeLink()) + "/0.jpg";
            if (thumb == null) {
                binding.ivItemOfferVideoThumb.setVisibility(View.GONE);
                return;
            }
            binding.ivItemOfferVideoThumb.setVisibility(View.VISIBLE);
            Glide.with(itemView).load(thumb).into(binding.ivItemOfferVideoThumb);
        }

        public boolean isAuthorized() {
            refreshLogin();
            // Reads the preferences afresh, so the answer reflects the current login even between
            // binds.
            return hasLogin && !userId.isEmpty();
        }

        private void refreshLogin() {
            userId = UserPreferences.INSTANCE.getUserId(itemView.getContext());
            hasLogin = AppPreferences.INSTANCE.hasLogin(itemView.getContext());
        }

        public void openBusinnessPage(View view) {
            // Without actions, avatar and name clicks do nothing.
            if (!hasActions || getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (!isAuthorized()) {
                requestAuth();
                return;
            }
            // The offer is read from items at click time, not taken from the last bind.
            Offer offer = (Offer) items.get(getBindingAdapterPosition());
            openBusiness(view.getContext(), offer.getActivityId(), offer.getUserId());
        }

        /**
         * The video thumbnail: an uploaded video opens the player, a YouTube link the YouTube
         * screen.
         */
        public void onClick(View view) {
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            Offer offer = (Offer) items.get(getBindingAdapterPosition());
            Intent intent;
            // Uses the same test as bindVideo, so the thumbnail and the screen it opens agree.
            if (offer.getFileUrl() != null && !offer.getFileUrl().isEmpty()) {
                intent = new Intent(view.getContext(), VideoActivity.class);
                intent.putExtra("com.tormevex.dalel.EXTRA_TEXT", offer.getFileUrl());
            } else {
                intent = new Intent(view.getContext(), YoutubeActivity.class);
                intent.putExtra("com.tormevex.dalel.EXTRA_VIDEO_KEY", StringUtils.INSTANCE.getYouTubeId(offer.getYoutubeLink()));
            }
            view.getContext().startActivity(intent);
        }

        public void addLike(Offer offer) {
            // Local state is updated and rebound first, then the listener is told. The listener
            // receives the same offer object.
            offer.setLike(1);
            offer.setLikes(offer.getLikes() + 1);
            bindLike(offer);
            if (offerClickListener != null) offerClickListener.onLikeClick(offer, getBindingAdapterPosition());
        }

        public void removeLike(Offer offer) {
            offer.setLike(0);
            // Clamped at 0, so 0 likes stays 0 on unlike.
            offer.setLikes(Math.max(0, offer.getLikes() - 1));
            bindLike(offer);
            if (offerClickListener != null) offerClickListener.onUnLikeClick(offer, getBindingAdapterPosition());
        }
    }

    public class AdViewHolder extends AbstractViewHolder<Offer> {
        private final ItemAdBinding binding;

        AdViewHolder(ItemAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The sponsor label and spinner are set once, at creation. bind does not touch them.
            binding.tvItemAdSponsor.setVisibility(View.VISIBLE);
            binding.pbItemAdLoading.setVisibility(View.GONE);
        }

        @Override
        public void bind(Offer element) {
            Ad ad = element.getAd();
            // An offer without an ad leaves the views showing what they held before.
            if (ad == null) return;
            binding.tvItemAdDescription.setText(ad.getDescription());
            Glide.with(itemView).load(ad.getAdPhoto()).into(binding.ivItemAdPhoto);
            // The listener is set in bind so that it captures this row's ad. The click is reported
            // before the business screen opens.
            binding.ivItemAdPhoto.setOnClickListener(view -> {
                if (!isAuthorized(view.getContext())) {
                    requestAuth();
                    return;
                }
                if (adClickListener != null) adClickListener.onAdClick(ad.getActivityId());
                openBusiness(view.getContext(), ad.getActivityId(), ad.getOwnerUserId());
            });
        }
    }

    /**
     * The business header. Owners (not a public page) may edit the business, change the logo,
     * manage discounts and join premium; visitors may follow, message, see the phones and rate.
     */
    public class BusinessViewHolder extends AbstractViewHolder<WorkDetail> {
        public final ItemBusinessDetailBinding binding;

        public BusinessViewHolder(ItemBusinessDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each new header holder overwrites the adapter's shared binding.
            viewBusiness = binding;
        }

        @Override
        public void bind(WorkDetail element) {
            Context context = itemView.getContext();
            Glide.with(itemView).load(element.getLogo())
                    .placeholder(R.drawable.ic_business_place_holder)
                    .error(R.drawable.ic_business_place_holder)
                    .into(binding.ivCreateActivityAvatar);
            Glide.with(itemView).load(element.getCoverPhoto()).into(binding.ivCreateActivityCover);
            binding.tvActivityWorkDetailName.setText(element.getName());
            bindFollowers(element);
            binding.ivActivityWorkDetailPremium.setVisibility(element.getPremium() == 1 ? View.VISIBLE : View.GONE);
            binding.tvActivityWorkDetailsFirstPhone.setText(element.getPhone1());
            binding.tvActivityWorkDetailsSecondPhone.setText(element.getPhone2());
            binding.tvActivityWorkDetailAddress.setText(element.getAddress());
            binding.tvActivityWorkDetailsWorkHours.setText(workHours(element));
            binding.tvActivityBusinessDetailAbout.setText(element.getAbout());
            binding.rbActivityWorkDetailRating.setRating(element.getAverageRating());
            binding.tvActivityBusinessDetailUserReviews.setText(element.getTotalUsers());
            binding.tvActivityBusinessDetailsViewReviews.setOnClickListener(view -> {
                Intent intent = new Intent(context, ReviewsActivity.class);
                intent.putExtra("com.tormevex.dalel.EXTRA_ACTIVITY_ID", element.getId());
                intent.putExtra("com.tormevex.dalel.EXTRA_ID", element.getOwnerUserId());
                context.startActivity(intent);
            });
            // These views are hidden for owner and visitor alike.
            binding.tvActivityWorkDetailLocation.setVisibility(View.GONE);
            binding.ivActivityWorkDetailLocatinoImage.setVisibility(View.GONE);
            binding.btnActivityWorkDetailsSetLocation.setVisibility(View.GONE);
            binding.tvItemBusinessShareWithFriends.setVisibility(View.GONE);
            binding.clItemBusinessDetailsAddOffer.setVisibility(View.GONE);
            // hasDiscount is a string, and only "1" shows the discount section.
            binding.clItemBusinessDetailsDiscount.setVisibility("1".equals(element.getHasDiscount()) ? View.VISIBLE : View.GONE);
            // isPublicBusiness picks visitor or owner controls for the header.
            if (isPublicBusiness) bindVisitor(element);
            else bindOwner(element);
        }

        private String workHours(WorkDetail element) {
            // The free-text working time comes first, then the open-close range on a new line when
            // both ends are known. With no text, only the range remains.
            StringBuilder hours = new StringBuilder(element.getWorkingTime() == null ? "" : element.getWorkingTime());
            if (element.getOpenOn() != null && element.getCloseOn() != null) {
                if (hours.length() > 0) hours.append('\n');
                hours.append(TimeUtil.getTime(element.getOpenOn())).append(" - ").append(TimeUtil.getTime(element.getCloseOn()));
            }
            return hours.toString();
        }

        private void bindFollowers(WorkDetail element) {
            binding.tvActivityWorkDetailFollowers.setText(element.getFollowers() + "\n" + itemView.getContext().getString(R.string.followers));
            // Follow and Unfollow exclude each other by following 0 or 1, and both show only on a
            // public page.
            binding.btnActivityWorkDetailFollow.setVisibility(isPublicBusiness && element.getFollowing() == 0 ? View.VISIBLE : View.GONE);
            binding.btnActivityWorkDetailUnfollow.setVisibility(isPublicBusiness && element.getFollowing() == 1 ? View.VISIBLE : View.GONE);
        }

        private void bindOwner(WorkDetail element) {
            Context context = itemView.getContext();
            binding.btnActivityWorkDetailMessage.setVisibility(View.GONE);
            binding.tvItemBusinessViewNumber.setVisibility(View.GONE);
            binding.btnActivityBusinessDetailsAddRate.setVisibility(View.GONE);
            binding.tvItemBusinessDetailCreateRate.setVisibility(View.GONE);
            // Joining premium is offered only while the business is not premium.
            binding.btnActivityWorkDetailPremium.setVisibility(element.getPremium() == 1 ? View.GONE : View.VISIBLE);
            binding.btnActivityWorkDetailEdit.setVisibility(View.VISIBLE);
            binding.btnActivityWorkDetailSendMessage.setVisibility(View.VISIBLE);
            binding.btnActivityBusinessDetailDiscount.setVisibility(View.VISIBLE);
            binding.ivCreateActivityAvatar.setOnClickListener(view -> {
                if (businessClickListener != null) businessClickListener.onChangePhoto();
            });
            binding.btnActivityWorkDetailPremium.setOnClickListener(view -> {
                if (businessClickListener != null) businessClickListener.onJoinPremiumClick(element.getId());
            });
            binding.btnActivityWorkDetailEdit.setOnClickListener(view -> {
                Intent intent = new Intent(context, UpdateBusinessActivity.class);
                // The whole WorkDetail goes as an extra, so it must be Serializable or Parcelable.
                intent.putExtra("com.tormevex.dalel.EXTRA_BUSINESS", element);
                context.startActivity(intent);
            });
            binding.btnActivityWorkDetailSendMessage.setOnClickListener(view -> {
                Intent intent = new Intent(context, ConversationActivity.class);
                intent.putExtra("com.tormevex.dalel.EXTRA_TYPE", 1);
                intent.putExtra("com.tormevex.dalel.EXTRA_SENDER_ID", element.getId());
                intent.putExtra("com.tormevex.dalel.EXTRA_SENDER_NAME", element.getName() == null ? "" : element.getName());
                intent.putExtra("com.tormevex.dalel.EXTRA_SENDER_AVATAR", element.getLogo() == null ? "" : element.getLogo());
                context.startActivity(intent);
            });
            binding.btnActivityBusinessDetailDiscount.setOnClickListener(view -> {
                Intent intent = new Intent(context, DiscountManagementActivity.class);
                intent.putExtra("com.tormevex.dalel.EXTRA_ID", element.getId());
                context.startActivity(intent);
            });
        }

        private void bindVisitor(WorkDetail element) {
            Context context = itemView.getContext();
            binding.btnActivityWorkDetailEdit.setVisibility(View.GONE);
            binding.btnActivityWorkDetailSendMessage.setVisibility(View.GONE);
            binding.btnActivityBusinessDetailDiscount.setVisibility(View.GONE);
            binding.btnActivityWorkDetailPremium.setVisibility(View.GONE);
            binding.btnActivityWorkDetailMessage.setVisibility(View.VISIBLE);
            binding.tvItemBusinessViewNumber.setVisibility(View.VISIBLE);
            binding.tvActivityWorkDetailsFirstPhone.setVisibility(View.GONE);
            binding.vActivityWorkDetailsPhoneDivider.setVisibility(View.GONE);
            binding.tvActivityWorkDetailsSecondPhone.setVisibility(View.GONE);
            binding.ivCreateActivityAvatar.setOnClickListener(null);
            View.OnClickListener follow = view -> {
                if (!isAuthorized(context)) {
                    requestAuth();
                    return;
                }
                // Toggles the state: 1 becomes 0 and anything else becomes 1. Followers change by
                // one, clamped at 0, so 5 becomes 6 on follow. The buttons rebind before the
                // listener call.
                int following = element.getFollowing() == 1 ? 0 : 1;
                element.setFollowing(following);
                element.setFollowers(Math.max(0, element.getFollowers() + (following == 1 ? 1 : -1)));
                bindFollowers(element);
                if (businessClickListener != null) businessClickListener.onFollowClick(element.getId(), following);
            };
            binding.btnActivityWorkDetailFollow.setOnClickListener(follow);
            binding.btnActivityWorkDetailUnfollow.setOnClickListener(follow);
            binding.btnActivityWorkDetailMessage.setOnClickListener(view -> {
                if (!isAuthorized(context)) {
                    requestAuth();
                    return;
                }
                // The page's onMessageClick opens the chat and logs the tap, as for an offer's Message.
                Offer offer = new Offer();
                offer.setActivityName(element.getName());
                offer.setLogo(element.getLogo());
                offer.setUserId(element.getOwnerUserId());
                offer.setActivityId(element.getId());
                if (offerClickListener != null) offerClickListener.onMessageClick(getBindingAdapterPosition(), offer);
            });
            binding.tvItemBusinessViewNumber.setOnClickListener(view -> {
                // Reveals the phones on this header only. The divider and the second phone show
                // only when phone2 has text.
                binding.tvItemBusinessViewNumber.setVisibility(View.GONE);
                binding.tvActivityWorkDetailsFirstPhone.setVisibility(View.VISIBLE);
                boolean second = element.getPhone2() != null && !element.getPhone2().isEmpty();
                binding.vActivityWorkDetailsPhoneDivider.setVisibility(second ? View.VISIBLE : View.GONE);
                binding.tvActivityWorkDetailsSecondPhone.setVisibility(second ? View.VISIBLE : View.GONE);
                if (businessClickListener != null) businessClickListener.onViewNumberClick(element.getId());
            });
            View.OnClickListener rate = view -> {
                // Both rate controls share this listener. Without a login, it asks for one
                // instead.
                if (!isAuthorized(context)) requestAuth();
                else if (businessClickListener != null) businessClickListener.OnCreateRateClick(element.getId());
            };
            binding.btnActivityBusinessDetailsAddRate.setOnClickListener(rate);
            binding.tvItemBusinessDetailCreateRate.setOnClickListener(rate);
        }
    }

    /**
     * requestAuth, which the adapter calls on this listener, comes from AuthRequestListener.
     */
    public interface ItemOfferClickListener extends AuthRequestListener {
        void onLikeClick(Offer offer, int position);

        void onUnLikeClick(Offer offer, int position);

        void onFollowClick(int position, Offer offer);

        void onDeleteClick(int position, Offer offer);

        void onViewNumberClick(int position, Offer offer);

        void onShareClick(int position, Offer offer);

        void onMessageClick(int position, Offer offer);
    }

    public interface ItemBusinessClickListener {
        void onFollowClick(String id, int following);

        void onViewNumberClick(String id);

        void onChangePhoto();

        void OnCreateRateClick(String id);

        /** Only the owner's page offers joining premium. */
        default void onJoinPremiumClick(String id) {
        }
    }
}
