/*
 * Lets the signed-in user write a question and submit it. onCreate injects dependencies, inflates
 * the data-bound layout, sets up the toolbar and loads the stored avatar, then initViews wires the
 * view model, a text watcher that gates the submit button, the horizontal attachment list and the
 * click handlers. Submitting runs the view model's askQuestion stream on an IO thread, shows
 * progress while it runs and reports the outcome in a dialog, where a failure offers a retry.
 */
package com.tormevex.dalel.screen.main.faq

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityCreateFaqBinding
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CreateFAQActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory2

    private lateinit var binding: ActivityCreateFaqBinding
    private lateinit var viewModel: FAQViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initViews, because factory is lateinit and is read there;
        // reading it earlier throws UninitializedPropertyAccessException.
        getActivityComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_faq, null)

        setUpToolbar(R.id.tb_activity_create_faq_toolbar, R.string.ask_neighbor)
        // Loading and error both use the same drawable, so a missing or failed avatar shows the
        // placeholder image.
        Glide.with(this)
            .load(UserPreferences.getUserAvatar(this))
            .error(R.drawable.ic_avatar_place_holder)
            .placeholder(R.drawable.ic_avatar_place_holder)
            .into(binding.ivActivityCreateFaqUserImage)
        initViews()
    }

    private fun initViews() {
        viewModel = ViewModelProvider(this, factory).get(FAQViewModel::class.java)
        binding.etActivityCreateFaqQuestion.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button follows whether the field is empty: any character, even a single
                // space, enables it with white text on the primary colour, and clearing the field
                // disables it and shows grey text on light green.
                val textLengthGratherThanZero = s.toString().isNotEmpty()
                binding.btnActivityFaqAddQuestion.isEnabled = textLengthGratherThanZero
                binding.btnActivityFaqAddQuestion.setTextColor(if (textLengthGratherThanZero) ContextCompat.getColor(this@CreateFAQActivity, R.color.white) else ContextCompat.getColor(this@CreateFAQActivity, R.color.grey))
                binding.btnActivityFaqAddQuestion.setBackgroundColor(if (textLengthGratherThanZero) ContextCompat.getColor(this@CreateFAQActivity, R.color.colorPrimary) else ContextCompat.getColor(this@CreateFAQActivity, R.color.light_green))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Attached files scroll sideways in one row; the adapter comes from getFileAdapter rather
        // than being built here.
        binding.rvActivityCreateFaqFileList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvActivityCreateFaqFileList.adapter = getFileAdapter()

        binding.tvActivityCreateFaqAttachPhoto.setOnClickListener {
            startImagePicker(4)
        }

        binding.btnActivityFaqAddQuestion.setOnClickListener { postQuestion() }
    }

    /**
     * The question text is read when the call is made, so a retry sends whatever the field holds
     * at that moment. The progress dialog opens on subscribe, and doFinally closes it after either
     * success or error.
     */
    fun postQuestion() {
        compositeDisposable.add(viewModel.askQuestion(UserPreferences.getUserAuthKey(this), UserPreferences.getUserId(this), binding.etActivityCreateFaqQuestion.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog(getString(R.string.posting)) }
                .doFinally { hideProgressDialog() }
                .subscribe(
                        {
                            // The success dialog has an empty title, and pressing its button
                            // closes the activity.
                            showAlertDialog("", getString(R.string.message_reviewing_question), DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                finish()
                            })
                        },
                        {
                            hideProgressDialog()
                            // The retry button calls postQuestion again, which adds a new
                            // subscription each time; there is no limit on retries.
                            showAlertDialog(getString(R.string.connection_interruption), getString(R.string.message_failed_posting), DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                postQuestion()
                            })
                        }
                ))

    }

}
