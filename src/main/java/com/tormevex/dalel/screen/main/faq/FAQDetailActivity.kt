/*
 * Shows one question with its answers, lets the user post answers and vote on other users'
 * answers, and offers share and copy-link actions. onCreate finds the question in one of three
 * places, tried in order: a parcelled Question extra, a string id extra, or, for a logged-in user,
 * a Firebase dynamic link. Every found question reaches populateUI, which fills the header and
 * loads the first page of answers. Later pages use the adapter's item count as the offset. All
 * server calls go through FAQViewModel as Rx streams that are added to compositeDisposable, run on
 * the io scheduler and delivered on the main thread. Refresh, load-more and answer submission all
 * read the shared questionId.
 */
package com.tormevex.dalel.screen.main.faq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityFaqDetailBinding
import com.tormevex.dalel.objects.Answer
import com.tormevex.dalel.objects.Question
import com.tormevex.dalel.screen.login.LoginActivity
import com.tormevex.dalel.screen.main.MainActivity
import com.tormevex.dalel.utils.DeepLinkUtil
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.checkText
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Screen for a single question and its paged answer list.
 */
class FAQDetailActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory2

    private lateinit var binding: ActivityFaqDetailBinding
    private lateinit var answerAdapter: AnswerAdapter
    private lateinit var viewModel: FAQViewModel

    /**
     * Stays null until the question arrives from the intent or the server, so the share and
     * copy-link actions do nothing before then.
     */
    private var question: Question? = null
    /**
     * Set from whichever source supplied the question, and replaced with the server's id after
     * each successful load.
     */
    private var questionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initVars, because the lateinit factory is read there.
        getActivityComponent().inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq_detail, null)

        setUpToolbar(
            binding.tbActivityFaqDetailToolbar,
            getString(R.string.ask_neighbor)
        )

        binding.tbActivityFaqDetailToolbar.setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                when{
                    // When nothing sits below this screen in the task, as after opening a link,
                    // MainActivity is started so the user lands inside the app rather than leaving
                    // it.
                    isTaskRoot -> MainActivity::class.java.let {clazz ->
                        Intent(this@FAQDetailActivity, clazz).also {
                            startActivity(it)
                        }
                    }
                    else -> onBackPressed()
                }
            }
        })

        // Must precede question loading, because populateUI and getAnswers use viewModel and
        // answerAdapter, which are assigned here.
        initVars()

        (intent.getParcelableExtra<Parcelable>("com.tormevex.dalel.EXTRA_QUESTION") as? Question).also {
            this.question = it
            question?.also {element ->
                populateUI(element)
                // The question was passed in full, so no server call is made for its header and
                // only the answers are fetched.
                questionId = element.id.toString()
            } ?:also{
                // Only the id was passed, so the header comes from the server through getQuestion.
                intent.getStringExtra("com.tormevex.dalel.EXTRA_ID")?. also {
                    questionId = it
                    getQuestion(it)
                }?:also {
                    // Neither extra is present, so the intent is treated as a dynamic link, which
                    // is resolved only for logged-in users.
                    AppPreferences.hasLogin(this).also { hasLogin ->
                        when{
                            hasLogin -> {
                                // Opened from a dynamic link: the question id is its "id" query parameter
                                Firebase.dynamicLinks
                                .getDynamicLink(intent)
                                .addOnSuccessListener(this) { data ->
                                    var deepLink: Uri? = null
                                    // The success callback can deliver null data, and also a link
                                    // of null, so both cases skip loading.
                                    if (data != null) {
                                        deepLink = data.link
                                    }
                                    deepLink?.also { link ->
                                        questionId = link.getQueryParameter("id").toString()
                                        getQuestion(questionId)
                                    }
                                }
                                .addOnFailureListener(this) { e ->
                                    log(e.toString())
                                }
                            }
                            else -> {
                                // A logged-out user is sent to login, and this screen finishes so
                                // Back does not return to an empty page.
                                startActivity(Intent(this, LoginActivity::class.java))
                                finish()
                            }
                        }
                    }
                }
            }
        }

        binding.srlActivityFaqDetailRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Reloads the question, and its answers again from offset 0, which replaces the
                // list.
                getQuestion(questionId)
            }
        })

        binding.tvActivityFaqDetailLoadMoreAnswers.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The current item count becomes the server offset. For example, after one full
                // page of 20 answers the next request asks from 20.
                getAnswers(questionId, answerAdapter.itemCount)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_posts, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu_share -> {
                question?.also {
                    DeepLinkUtil.shareQuestion(this, it)
                }
            }R.id.action_menu_copy_link -> {
                question?.also {
                    DeepLinkUtil.copyQuestionLink(this, it)
                }
            }
        }
        // The share and copy actions do not consume the event, so it is always passed on to the
        // base class.
        return super.onOptionsItemSelected(item)
    }

    private fun initVars(){
        viewModel = ViewModelProvider(this, factory).get(FAQViewModel::class.java)
        answerAdapter = AnswerAdapter()
        answerAdapter.setItemClickListener(object : AnswerAdapter.ItemClickListener{
            override fun onUpVote(position: Int, element: Answer) {
                UserPreferences.getUserId(this@FAQDetailActivity).also {
                    when {
                        // Voting is refused on the user's own answer, judged by comparing the
                        // stored user id with the answer's author.
                        it != element.userId -> {
                            // Passes the answer's current voted flag along with its ids, so the
                            // view model gets the existing vote state.
                            viewModel.upVote(
                                UserPreferences.getUserAuthKey(this@FAQDetailActivity),
                                UserPreferences.getUserId(this@FAQDetailActivity),
                                element.questId.toString(),
                                element.id.toString(),
                                element.voted
                            )
                        }else ->{
                            showToast(getString(R.string.message_vote_denied))
                        }
                    }
                }
            }
        })
        binding.rvActivityFaqAnswerList.layoutManager = LinearLayoutManager(this)
        binding.rvActivityFaqAnswerList.adapter = answerAdapter
        binding.ivActivityFaqDetailSubmitAnswer.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The answer is submitted only when checkText returns true for the input field.
                binding.etActivityFaqDetailAnswerBody.checkText().also {
                    when {
                        it -> {
                            submitAnswer()
                        }
                    }
                }
            }
        })
    }

    /**
     * Loads the question header from the server, and through populateUI its first page of answers.
     */
    private fun getQuestion(id: String){
        compositeDisposable.add(
            viewModel.viewQuestion(
                UserPreferences.getUserAuthKey(this),
                "1",
                UserPreferences.getUserId(this),
                id,
                0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The swipe indicator shows for the whole request and is cleared in doFinally,
                    // whether the request succeeds or fails.
                    startRefreshing()
                }
                .doFinally {
                    stopRefreshing()
                }
                .subscribe({
                    question = it
                    questionId = it.id!!
                    populateUI(it)
                },{
                    showFailureMessage(it.message)
                    stopRefreshing()
                })
        )
    }

    private fun populateUI(element: Question){
        binding.tvActivityFaqDetailAnswerNumber.text = element.totalAnswers.toString()
        binding.tvActivityFaqDetailUserName.text = element.name
        binding.tvActivityFaqDetailBody.text = element.question
        binding.tvActivityFaqDetailDate.text = TimeUtil.getTimeSpanString(element.addedOn)
        Glide.with(this)
            .load(element.profilePhoto)
            .placeholder(R.drawable.ic_avatar_place_holder)
            .error(R.drawable.ic_avatar_place_holder)
            .into(binding.ivActivityFaqDetailUserAvatar)
        // Offset 0 marks a fresh load, so populateAdapter clears the old answers first.
        getAnswers(element.id.toString(), 0)
    }

    /**
     * The count argument is both the server offset and the signal for choosing between a replace
     * and an append.
     */
    private fun getAnswers(id: String, count: Int){
        compositeDisposable.add(
            viewModel.getAnswers(
                UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this),
                id,
                count
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    when{
                        // The full-area spinner is used only on a first load into an empty list. A
                        // refresh over 20 shown answers has count 0 but itemCount 20, so it shows
                        // the smaller load-more spinner.
                        count == 0 && answerAdapter.itemCount == 0 ->{
                            binding.pbActivityFaqDetailAnswerLoading.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.pbActivityFaqDetailAnswerLoadingMore.visibility = View.VISIBLE
                        }
                    }
                }
                .doFinally {
                    // Both spinners are hidden at the end, because either one might have been
                    // shown.
                    binding.pbActivityFaqDetailAnswerLoading.visibility = View.GONE
                    binding.pbActivityFaqDetailAnswerLoadingMore.visibility = View.GONE
                }
                .subscribe({
                    populateAdapter(it, count)
                },{
                    showFailureMessage(it.message)
                    stopRefreshing()
                })
        )
    }

    private fun populateAdapter(answers: List<Answer>?, count: Int){
        // A zero offset replaces the list. Any other offset appends to it.
        when (count) {
            0 -> {
                answerAdapter.clear()
            }
        }
        answers?.also {
            answerAdapter.addItems(it)
            // A page shorter than 20 is taken as the last one. For example, 13 answers hide the
            // load-more button. A null list leaves the button unchanged.
            binding.tvActivityFaqDetailLoadMoreAnswers.visibility = if(it.size < 20 ) View.GONE else View.VISIBLE
        }
        // Evaluated after the adapter changes, so the message reflects the combined list.
        binding.tvActivityFaqDetailEmptyMessage.visibility = if(answerAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Adds the answer to the list right away with a blank id, sends it through the view model,
     * then swaps in the server id when the request status reports one.
     */
    private fun submitAnswer() {
        val answer: Answer = Answer()
        answer.userId = UserPreferences.getUserId(this)
        answer.name = UserPreferences.getUserName(this)
        answer.profilePhoto = UserPreferences.getUserAvatar(this)
        answer.questId = questionId
        answer.addedOn = TimeUtil.getCurrentDateTime()
        answer.id = ""
        // The body is read here and again in the request below, and both reads must come before
        // the field is cleared.
        answer.answer = binding.etActivityFaqDetailAnswerBody.text.toString()
        // The local copy appears at once, without waiting for the server.
        answerAdapter.addItem(answer)
        binding.tvActivityFaqDetailEmptyMessage.visibility = if(answerAdapter.itemCount == 0) View.VISIBLE else View.GONE
        viewModel.answerQuestion(
            UserPreferences.getUserAuthKey(this),
            UserPreferences.getUserId(this),
            questionId,
            binding.etActivityFaqDetailAnswerBody.text.toString()
        )
        binding.etActivityFaqDetailAnswerBody.setText("")
        hideKeyBoard()
        // A status without an answer_id leaves the local entry as it is. When an id arrives, the
        // adapter updates that entry through updateAnswerStatus.
        viewModel.getAnswerRequestStatus().observe(this, Observer {
            it.outputData.getString("answer_id")?.also { answerId ->
                answerAdapter.updateAnswerStatus(answerId, answer)
            }
        })
    }

    private fun hideKeyBoard() {
        val imm: InputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of the focused view, which is usually the answer field, to hide
        // the soft keyboard.
        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }

    /**
     * Overrides the base hooks so that shared refresh calls drive this screen's swipe layout.
     */
    override fun startRefreshing() {
        binding.srlActivityFaqDetailRefreshLayout.isRefreshing = true
    }

    override fun stopRefreshing() {
        binding.srlActivityFaqDetailRefreshLayout.isRefreshing = false
    }

    /**
     * After the normal back handling, a screen that was the task root opens MainActivity, so
     * leaving a linked question does not close the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        when(isTaskRoot){
            true -> {
                MainActivity::class.java.let {clazz ->
                    Intent(this, clazz).also {
                        startActivity(it)
                    }
                }
            }
            else -> {}
        }
    }
}
