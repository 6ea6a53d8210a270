/*
 * Lets the user write an offer to a sender shown from intent extras, with a target audience, a
 * paid recipient option and at most one kind of attachment: images, a trimmed video or a YouTube
 * link. onCreate reads the extras, then initViews wires the inputs and getCosts loads the cost
 * options from OfferPresenter. The cost dialogs set costId and costPoints, and the send button
 * checks both before it hands everything to OfferService and closes. fileAdapter holds the
 * attachments, and updateView decides which attachment inputs stay usable. Picker and trimmer
 * results come back through onActivityResult.
 */
package com.tormevex.dalel.screen.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker
import com.tormevex.dalel.FileAdapter
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.MediaClickStatus
import com.tormevex.dalel.databinding.ActivityCreateOfferBinding
import com.tormevex.dalel.objects.Cost
import com.tormevex.dalel.objects.CostResponse
import com.tormevex.dalel.objects.Document
import com.tormevex.dalel.screen.main.youtube.YoutubeViewModel
import com.tormevex.dalel.screen.video.trim.VideoTrimmerActivity
import com.tormevex.dalel.screen.video.trim.VideoUtil
import com.tormevex.dalel.service.OfferService
import com.tormevex.dalel.utils.CheckPermissions
import com.tormevex.dalel.utils.StringUtils
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

class CreateOfferActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateOfferBinding

    @Inject
    lateinit var offerPresenter: OfferPresenter

    @Inject
    lateinit var factory: ViewModelFactory2

    private lateinit var youtubeViewModel: YoutubeViewModel

    /**
     * Holds the last cost response. It stays null until getCosts succeeds, and both recipient
     * pickers do nothing while it is null.
     */
    var costList: CostResponse? = null
    /**
     * Empty means no recipient has been chosen yet. "0" is set by the all-city choice, and any
     * other value is the id of a Cost picked in CostDialog.
     */
    var costId: String = ""
    /**
     * Starts as "10", the same value the "all" radio button sets, so sending without touching the
     * audience group targets everyone.
     */
    private var audience: String = "10"
    private var youtubeLink: String = ""
    private var videoPath: String = ""
    /**
     * Number of points the chosen recipient option costs. The send button compares it with the
     * stored user points.
     */
    var costPoints = 0
    /**
     * Follower count taken from the intent and sent with the cost request.
     */
    private var followers = 0
    var isPremium = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the ViewModelProvider call and before getCosts, because both use
        // injected fields.
        activityComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_offer)
        setUpToolbar(R.id.tb_activity_create_offer_toolbar, R.string.add_offer)

        youtubeViewModel = ViewModelProvider(this, factory).get(YoutubeViewModel::class.java)

        if (intent != null) {
            val serviceName = intent.getStringExtra("com.tormevex.dalel.EXTRA_NAME")
            binding.tvActivityCreateOfferSenderName.text = serviceName

            val avatarUrl = intent.getStringExtra("com.tormevex.dalel.EXTRA_AVATAR")
            Glide.with(this)
                .load(avatarUrl)
                .error(R.drawable.ic_business_place_holder)
                .placeholder(R.drawable.ic_business_place_holder)
                .into(binding.ivActivityCreateOfferSenderAvatar)

            // Both extras fall back to 0 and false when the caller omits them.
            followers = intent.getIntExtra("com.tormevex.dalel.EXTRA_FOLLOWERS", 0)
            isPremium = intent.getBooleanExtra("com.tormevex.dalel.EXTRA_TYPE", false)
        }

        initViews()
    }

    private fun initViews() {
        binding.etActivityCreateOfferBody.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send button is enabled only while the body has text. The recipient and the
                // points are checked later, on click.
                val enable = s.toString().isNotEmpty()
                binding.tvActivityCreateOffer.isEnabled = enable
                val color = when (enable) {
                    true -> R.color.white
                    false -> R.color.grey
                }
                binding.tvActivityCreateOffer.setTextColor(ContextCompat.getColor(this@CreateOfferActivity, color))
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etActivityCreateOfferYoutube.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Hides the image and video attach buttons as soon as any text is typed, even
                    // before the link is checked.
                    binding.tvActivityCreateOfferAttachImages.visibility = if (s.isNotEmpty()) View.GONE else View.VISIBLE
                    binding.tvActivityCreateOfferAttachVideo.visibility = if (s.isNotEmpty()) View.GONE else View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        // Runs on every edit that leaves text in the field. Only a text that
                        // StringUtils accepts as a YouTube URL is stored and fetched.
                        getYoutubeVideoDetail(s.toString())
                        updateView(MediaClickStatus.YOUTUBE)
                    } else {
                        // The adapter is cleared only if a valid link had been accepted. This way
                        // emptying a field that never held a valid link leaves the attachments
                        // alone.
                        if (youtubeLink.isNotEmpty()) {
                            youtubeLink = ""
                            fileAdapter.clear()
                        }
                        updateView(MediaClickStatus.IDEAL)
                    }
                }
            }
        })

        // Maps each radio button to the audience code sent with the offer: all gives "10", men
        // give "1" and women give "0".
        binding.rgActivityCreateOfferAudience.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_activity_create_offer_audience_all -> audience = "10"
                R.id.rb_activity_create_offer_audience_men -> audience = "1"
                R.id.rb_activity_create_offer_audience_women -> audience = "0"
            }
        }

        binding.tvActivityCreateOffer.setOnClickListener {
            if (costId.isNotEmpty()) {
                // The points checked here were refreshed from the server response in getCosts.
                // With costPoints 30 and 25 stored points, the dialog is shown instead of sending.
                if (UserPreferences.getUserPoints(this@CreateOfferActivity) >= costPoints) {
                    // The offer data is packed as extras and queued with OfferService, so the work
                    // runs outside this activity and it can finish at once.
                    Intent().apply {
                        // Passes along the caller's own EXTRA_ID, so the offer goes to the same
                        // sender that was shown in the header.
                        putExtra("com.tormevex.dalel.EXTRA_ID", intent.getStringExtra("com.tormevex.dalel.EXTRA_ID"))
                        putExtra("com.tormevex.dalel.EXTRA_DESCRIPTION", binding.etActivityCreateOfferBody.text.toString())
                        putExtra("com.tormevex.dalel.EXTRA_FILES", fileAdapter.documentList as ArrayList<Document>)
                        putExtra("com.tormevex.dalel.EXTRA_SECONDARY_ID", costId)
                        putExtra("com.tormevex.dalel.EXTRA_AUDIENCE", audience)
                        // Empty unless a valid YouTube link was accepted.
                        putExtra("com.tormevex.dalel.EXTRA_VIDEO_KEY", youtubeLink)
                        OfferService.enqueueWork(this@CreateOfferActivity, this)
                    }
                    finish()
                } else {
                    AlertDialog.Builder(this@CreateOfferActivity)
                        .setMessage(getString(R.string.message_not_enough_points))
                        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false)
                        .show()
                }
            } else {
                showToast(R.string.message_select_receiver)
            }
        }

        binding.rvActivityCreateOfferFileList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvActivityCreateOfferFileList.adapter = fileAdapter

        // Asks for no more than the room left out of four items. With one file already listed, the
        // call passes 3.
        binding.tvActivityCreateOfferAttachImages.setOnClickListener { startImagePicker(4 - fileAdapter.itemCount) }

        binding.tvActivityCreateOfferAttachVideo.setOnClickListener {
            // If the storage check fails here, onRequestPermissionsResult can still start the
            // picker once the permission is granted.
            if (CheckPermissions.checkStoragePermissions(this)) startVideoPicker()
        }

        fileAdapter.setDeleteListener(object : FileAdapter.OnDeleteListener {
            override fun onDeleteClick(position: Int, count: Int, document: Document?) {
                // When the last attachment is deleted, every attachment input is made usable
                // again.
                if (count == 0) updateView(MediaClickStatus.IDEAL)
            }
        })

        fileAdapter.setVideoClickListener(object : FileAdapter.OnVideoClickListener {
            override fun onVideoClick(position: Int, document: Document?) {
                // Opens the tapped video in the trimmer through startVideoActivity.
                startVideoActivity(document?.filePath)
            }

            override fun onYoutubeClick(position: Int, document: Document?) {}
        })

        getCosts()
    }

    private fun getCosts() {
        // The request runs on the io scheduler and the result is delivered on the main thread. It
        // is added to compositeDisposable along with the other subscriptions.
        compositeDisposable.add(
            offerPresenter.getCosts(
                UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this),
                followers
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        costList = it
                        // Overwrites the locally stored points with the server value, or 0 when it
                        // is missing, so the send check uses fresh numbers.
                        UserPreferences.setUserPoints(this, it?.userPoints ?: 0)
                    },
                    { showFailureMessage(it.message) }
                )
        )

        // Tapping the recipient label opens CostDialog with the loaded costs and the premium flag.
        // Nothing happens while costList or its costs are still null.
        binding.tvActivityCreateOfferTo.setOnClickListener {
            costList?.let { costResponse ->
                costResponse.costs?.let { costs ->
                    val dialog = CostDialog.getInstance(costs, isPremium)
                    dialog.setOnConfirmListener(object : CostDialog.OnConfirmListener {
                        override fun onConfirm(cost: Cost?) {
                            val currentLanguage = SettingSharedPreferences.getDefaultLanguage(this@CreateOfferActivity)
                            if (cost != null) {
                                // The user confirms the cost in points before the choice is
                                // applied. Only the positive action changes the label, costId and
                                // costPoints.
                                buildAlertDialog(
                                    getString(R.string.confirm),
                                    getString(R.string.message_confirm_points, cost.points),
                                    { dialog, _ ->
                                        binding.tvActivityCreateOfferTo.text =
                                            if ("ar" == currentLanguage) cost.name
                                            else cost.nameEn
                                        costId = cost.id.toString()
                                        // Parses the points so that the send check can compare
                                        // them with an Int.
                                        costPoints = Integer.valueOf(cost.points)
                                    }
                                ).show()
                            }
                        }
                    })
                    dialog.show(supportFragmentManager, null)
                }
            }
        }

        // Choosing followers shows the recipient label again. Any other button asks the user to
        // confirm the all-city option and its cost.
        binding.rgActivityCreateOfferCostGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_activity_create_offer_followers) {
                binding.tvActivityCreateOfferTo.visibility = View.VISIBLE
                // Clears only an all-city choice ("0"), so the user has to pick a cost again. A
                // cost already picked from CostDialog is kept.
                if (costId == "0") {
                    costId = ""
                    costPoints = 0
                }
            } else {
                // If the costs have not loaded yet, no dialog appears and costId is not changed.
                costList?.let { costResponse ->
                    val currentLanguage = SettingSharedPreferences.getDefaultLanguage(this)
                    buildAlertDialog(
                        getString(R.string.confirm),
                        if ("ar" == currentLanguage) costResponse.allCity else costResponse.allCityEn,
                        { dialog, _ ->
                            binding.tvActivityCreateOfferTo.visibility = View.GONE
                            dialog.dismiss()
                            // "0" marks the all-city choice, and its price comes from allCityCost
                            // instead of a Cost entry.
                            costId = "0"
                            costPoints = costResponse.allCityCost
                        }
                    ).show()
                }
            }
        }
    }

    private fun getYoutubeVideoDetail(url: String) {
        if (StringUtils.isYoutubeUrl(url)) {
            // The link is stored before the request, so it is set even if the detail call later
            // fails.
            youtubeLink = url
            val document = Document()
            compositeDisposable.add(youtubeViewModel.getVideoDetails(StringUtils.getYouTubeId(youtubeLink))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { youtubeVideoResponse ->
                        fileAdapter.clear()
                        document.key = StringUtils.getYouTubeId(youtubeLink)
                        document.filePath = getYoutubeVideoImageUrl(StringUtils.getYouTubeId(youtubeLink))
                        // Takes the title from the first item in the response.
                        document.fileName = youtubeVideoResponse.items?.get(0)?.snippet?.title
                        document.resourceId = R.layout.item_youtube_video
                        fileAdapter.loadItem(document)
                        binding.tvActivityCreateOfferAttachImages.visibility = View.GONE
                        binding.tvActivityCreateOfferAttachVideo.visibility = View.GONE
                        // Also hides the short options area, which updateView does not restore in
                        // the IDEAL case.
                        binding.clActivityCreateOfferOptionShort.visibility = View.GONE
                    },
                    { log(it.message) }
                ))
        } else {
            // Shows the error on the field and leaves youtubeLink and the attachments unchanged.
            binding.etActivityCreateOfferYoutube.error = getString(R.string.invalid_youtube_link)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, imageIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageIntent)
        // Each picker result switches the inputs to its media kind. The check for the trimmer
        // result below is a separate if, not part of this else chain.
        if (ImagePicker.shouldHandle(requestCode, resultCode, imageIntent)) {
            updateView(MediaClickStatus.PHOTO)
        } else if (shouldHandleDocument(requestCode, resultCode, imageIntent)) {
            updateView(MediaClickStatus.DOCUMENT)
        }
        // 8329: result of the video trimmer
        if (resultCode == RESULT_OK && requestCode == 8329) {
            // The trimmer returns the path of the trimmed file under "video-file-path".
            val fPath = imageIntent?.getStringExtra("video-file-path").toString()
            // A trimmed video replaces every earlier attachment, so at most one video is listed.
            fileAdapter.clear()
            val document = Document()
            document.extension = StringUtils.getFileExtension(fPath)
            document.filePath = fPath
            document.resourceId = R.layout.item_file_video
            fileAdapter.loadItem(document)
            updateView(MediaClickStatus.VIDEO)
        }
    }

    override fun startVideoActivity(path: String?) {
        val file = File(path.toString())
        // Whole megabytes by integer division. For example, 25,000,000 bytes divided by 1,048,576
        // gives 23, which is over 20 and triggers the warning.
        val fileSize = file.length() / (1024 * 1024)
        // The "cut" warning appears only when VideoUtil.isCompressed holds and the file is over 20
        // MB. Otherwise the trimmer opens directly.
        if (VideoUtil.isCompressed(path) && fileSize > 20f) {
            showAlertDialog(
                R.string.cut,
                R.string.cancel,
                R.string.warning,
                R.string.message_file_size,
                { dialog, id ->
                    dialog.cancel()
                    videoPath = path.toString()
                    // Opens the trimmer, whose result comes back to onActivityResult under request
                    // code 8329.
                    VideoTrimmerActivity.call(this@CreateOfferActivity, path)
                },
                { dialog, id -> dialog.cancel() }
            )
        } else {
            videoPath = path.toString()
            VideoTrimmerActivity.call(this, path)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only the first grant result is checked. Other request codes are ignored.
            796 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startVideoPicker()
            }
        }
    }

    /**
     * Sets which attachment inputs are usable. YOUTUBE hides both attach buttons, VIDEO hides
     * images, the link field and the tail, PHOTO hides video and the link field, and IDEAL
     * restores them all. DOCUMENT, which onActivityResult passes, falls into the empty else branch
     * and changes nothing.
     */
    private fun updateView(mediaClickStatus: MediaClickStatus) {
        when (mediaClickStatus) {
            MediaClickStatus.YOUTUBE -> {
                binding.tvActivityCreateOfferAttachImages.isEnabled = false
                binding.tvActivityCreateOfferAttachImages.visibility = View.GONE
                binding.tvActivityCreateOfferAttachVideo.isEnabled = false
                binding.tvActivityCreateOfferAttachVideo.visibility = View.GONE
            }
            MediaClickStatus.VIDEO -> {
                binding.tvActivityCreateOfferAttachImages.isEnabled = false
                binding.tvActivityCreateOfferAttachImages.visibility = View.GONE
                binding.etActivityCreateOfferYoutube.isEnabled = false
                binding.etActivityCreateOfferYoutube.visibility = View.GONE
                // Only VIDEO hides the tail area, and only IDEAL shows it again.
                binding.clActivityPostNewsTail.visibility = View.GONE
            }
            MediaClickStatus.PHOTO -> {
                binding.tvActivityCreateOfferAttachVideo.isEnabled = false
                binding.tvActivityCreateOfferAttachVideo.visibility = View.GONE
                binding.etActivityCreateOfferYoutube.isEnabled = false
                binding.etActivityCreateOfferYoutube.visibility = View.GONE
            }
            MediaClickStatus.IDEAL -> {
                binding.tvActivityCreateOfferAttachImages.isEnabled = true
                binding.tvActivityCreateOfferAttachImages.visibility = View.VISIBLE
                binding.tvActivityCreateOfferAttachVideo.isEnabled = true
                binding.tvActivityCreateOfferAttachVideo.visibility = View.VISIBLE
                binding.etActivityCreateOfferYoutube.isEnabled = true
                binding.etActivityCreateOfferYoutube.visibility = View.VISIBLE
                binding.clActivityPostNewsTail.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    private fun getYoutubeVideoImageUrl(youtubeVideoKey: String): String {
        // Builds the thumbnail address for the given video key, which is used as the filePath of
        // the YouTube document.
        return "https://img.youtube.com/vi/$youtubeVideoKey/0.jpg"
    }
}
