/*
 * Shows a paged list of questions fed by FAQViewModel. The base list fragment asks for pages
 * through fetchData with an offset count, the view model publishes results to questionData, and
 * populateUI reacts to each status. populateAdapter then replaces or appends rows and decides
 * whether more pages remain. The adapter reports ad clicks and up-votes back here, and they are
 * forwarded to the view model with the stored user id.
 */
package com.tormevex.dalel.screen.main.faq

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseListFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.AdClickListener
import com.tormevex.dalel.objects.Answer
import com.tormevex.dalel.objects.Question
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.utils.preferences.UserPreferences
import com.tormevex.dalel.widget.NpaLinearLayoutManager
import javax.inject.Inject

open class FAQFragment : BaseListFragment(), AdClickListener, FAQAdapter.ItemClickListener {

    @Inject
    lateinit var factory: ViewModelFactory2

    protected lateinit var viewModel: FAQViewModel
    private var adapter: FAQAdapter? = null

    /**
     * Offset of the most recent fetch, kept so the later SUCCESS result knows whether to replace
     * the list (0) or append to it.
     */
    private var count = 0


    override fun show() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Both fields are assigned before super.onCreateView runs; recyclerView is only read after
        // that call returns.
        layoutId = R.layout.fragment_faq
        layoutManager = NpaLinearLayoutManager(requireContext())
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.off_white))
        // Injection happens here, before factory is read to build the view model below.
        getFragmentComponent().inject(this)


        view?.findViewById<TextView>(R.id.tv_fragment_faq_add_question)?.setOnClickListener { openCreateFAQActivity() }

        viewModel = ViewModelProvider(this, factory).get(FAQViewModel::class.java)
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not stack a second observer on questionData.
        viewModel.questionData.observe(viewLifecycleOwner, Observer { result: Result<List<Question>> ->
            populateUI(result)
        })

        return view
    }

    /**
     * The adapter is created once and reused, and both listeners are attached only at creation.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        if (null == adapter) {
            adapter = FAQAdapter()
            adapter!!.setItemClickListener(this)
            adapter!!.setAdClickListener(this)
        }
        return adapter!!
    }

    override fun fetchData(count: Int) {
        this.count = count
        viewModel.fetchQuestions(UserPreferences.getUserAuthKey(requireContext()),
                "1", UserPreferences.getUserId(requireContext()), count)
    }

    fun populateUI(result: Result<List<Question>>) {
        when (result.getStatus()) {
            Result.Status.SUCCESS -> {
                hideProgressBar()
                stopRefreshing()
                // getData() is asserted non-null, so a SUCCESS result without data throws a
                // NullPointerException. count is the field value from the last fetchData call.
                populateAdapter(result.getData()!!, count)
            }
            Result.Status.LOADING -> {
                showProgressBar()
                startRefreshing()
            }
            Result.Status.ERROR -> {
                hideProgressBar()
                stopRefreshing()
                // The snackbar action calls getRefreshData, letting the user retry after an error.
                showSnackBarMessage(getString(R.string.connection_interruption), refreshLayout, View.OnClickListener { getRefreshData() })
            }
            else -> {

            }
        }
    }

    private fun populateAdapter(data: List<Question>, count: Int) {
        if (count == 0) {
            adapter?.clear()
            adapter?.setItems(data.toMutableList())
        } else {
            adapter?.addItems(data.toMutableList())
        }
        isLoadingMore = false
        // A page shorter than 20 items marks the end. For example, 13 items ends paging and hides
        // the footer, while exactly 20 keeps it open, so one more fetch is needed to find that the
        // list is done.
        isLastPage = data.size < 20

        if (isLastPage) {
            adapter?.hideFooter()
        }

        // The empty state is judged from the adapter's count after the update, so an empty first
        // page shows the no-data view.
        if (adapter?.itemCount == 0) {
            showNoData()
        } else {
            hideNoData()
        }
    }

    open fun openCreateFAQActivity() {
        startActivity(Intent(context, CreateFAQActivity::class.java))
    }


    /**
     * A null id is sent as the text "null" because toString is called on the nullable value.
     */
    override fun onAdClick(id: String?) {
        viewModel.logAd(UserPreferences.getUserId(requireContext()),
                id.toString(), 5)
    }

    override fun onUpVote(position: Int, element: Answer) {
        // Users cannot vote on their own answer; when the ids match, a toast is shown and the view
        // model is not called.
        if (UserPreferences.getUserId(requireContext()) != element.userId) {
            viewModel.upVote(UserPreferences.getUserAuthKey(requireContext()), UserPreferences.getUserId(requireContext()),
                    element.questId.toString(), element.id.toString(), element.voted)
        } else {
            showToast(getString(R.string.message_vote_denied))
        }
    }
}
