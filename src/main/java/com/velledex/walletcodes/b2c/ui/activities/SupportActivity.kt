/*
 * Shows a two-level support screen: a grid of top-level topics inside a header view supplied by
 * the children adapter, and below it either a topic's sub-items or a downloaded file's HTML. Taps
 * arrive through onValue and onIndexedValue. These ask SupportViewModel to load a slug or download
 * a file, and they record a page or a page size. The two LiveData observers then read that page or
 * page size to decide where each result is shown. The header binding exists only once the children
 * adapter hands it back, and the topic list observer is registered at that point.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HeaderSupportLayoutItemBinding
import app.binding.SupportBinding
import app.resource.Resource
import app.dynamicform.HtmlImageGetter
import app.dynamicform.IndexedValueCallback
import app.dynamicform.ValueCallback
import app.main.AppsFlyerTracker
import app.main.stripEscapes
import app.main.withNewTaskFlags
import app.ui.SupportAdapter
import app.ui.SupportChildrenAdapter
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.Support
import com.velledex.walletcodes.b2c.viewmodel.SupportViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SupportActivity : SupportActivityBase(), ValueCallback<Support>,
  IndexedValueCallback<String> {

  lateinit var headerBinding: HeaderSupportLayoutItemBinding

  lateinit var supportChildrenAdapter: SupportChildrenAdapter

  private val viewModel: SupportViewModel by viewModels()

  private val viewBinding: SupportBinding by lazy {
    SupportBinding.inflate(layoutInflater)
  }

  /**
   * Built lazily on first use from the root's constraints at that moment, showing the main group
   * and hiding the error group; the delayed transition is begun only during that first build.
   */
  private val contentConstraints by lazy {
    ConstraintSet().apply {
      TransitionManager.beginDelayedTransition(viewBinding.root)
      clone(viewBinding.root)
      setVisibility(viewBinding.mainGroup.id, View.VISIBLE)
      setVisibility(viewBinding.errorGroup.id, View.GONE)
    }
  }

  /**
   * Mirrors contentConstraints with the groups swapped; its first build also puts the no-internet
   * icon and text on the error layout.
   */
  private val errorConstraints by lazy {
    ConstraintSet().apply {
      TransitionManager.beginDelayedTransition(viewBinding.root)
      clone(viewBinding.root)
      setVisibility(viewBinding.mainGroup.id, View.GONE)
      setVisibility(viewBinding.errorGroup.id, View.VISIBLE)
      viewBinding.errorLayout.errorIcon.setImageResource(R.drawable.ic_no_internet)
      viewBinding.errorLayout.errorText.text = this@SupportActivity.getString(R.string.error_no_internet)
    }
  }

  /**
   * Routes file results by page size: 0, set by onValue for a leaf topic, sends the HTML to the
   * header text; 1, set by onIndexedValue, makes it the content of the child at selectedIndex.
   */
  private fun observeSupportFile() {

    viewModel.getFileLive().observe(this) { resource ->

      when (resource) {

        is Resource.Failure.ApiError -> {
          // An API error swaps the children list for the no-data text.
          viewBinding.supportFileRv.visibility = View.GONE
          viewBinding.noDataText.visibility = View.VISIBLE
        }

        is Resource.Success -> {
          resource.data?.let {
            if (viewModel.getPageSize() == 0) {
              showHtmlHeader(it.html)
            } else {
              it.html?.let {
                stripEscapes(it)?.let(supportChildrenAdapter::setContent)
              }
              // selectedIndex stays -1 until onIndexedValue has run.
              supportChildrenAdapter.setSelectedPosition(selectedIndex)
            }

          }
        }

        is Resource.Failure.Error -> {
          Log.e("support", "${resource.throwable.message}")
        }

        Resource.Loading -> {
          // Do Nothing
        }
      }
    }
  }

  private fun observeSupportList() {

    // Page 0 results fill the header grid and any other page fills the children list; only the
    // no-internet failure switches to the error layout, other failures leave the screen unchanged.
    viewModel.getSupportListLive().observe(this) { resource ->

      when (resource) {

        is Resource.Success -> {
          resource.data?.let { data ->

            contentConstraints.applyTo(viewBinding.root)

            if (viewModel.getPage() == 0) {
              (headerBinding.recyclerView.adapter as SupportAdapter).replaceData(data)
              // When started through Launcher.start, the topic whose key matches the extra is
              // opened as if tapped and highlighted, e.g. a match at the third item selects index
              // 2.
              intent.extras?.getString("support_key")?.let { key ->
                data.find { it.key.equals(key) }?.let {
                  onValue(it)
                  (headerBinding.recyclerView.adapter as SupportAdapter).setSelectedPosition(
                    data.indexOf(it)
                  )
                }
              }
            } else {
              // Posted to the root's message queue, so the children are replaced after the
              // observer callback returns rather than inside it.
              viewBinding.root.post { submitChildren(data) }
            }
          }
        }

        is Resource.Failure -> {
          if (resource.errorMessageRes == R.string.error_no_internet) {
            errorConstraints.applyTo(viewBinding.root)
          }
        }

        Resource.Loading -> {
          // Do Nothing
        }
      }
    }
  }

  private fun submitChildren(data: ArrayList<Support>) {
    (viewBinding.supportFileRv.adapter as SupportChildrenAdapter).setSupports(data)
  }

  private fun setupList() {
    val supportAdapter = SupportAdapter()
    supportAdapter.setSelectionListener(this)
    // the header list is only set up once
    if (headerBinding.recyclerView.adapter != null)
      return
    headerBinding.recyclerView.layoutManager = GridLayoutManager(this@SupportActivity, 3)
    headerBinding.recyclerView.adapter = supportAdapter
    observeSupportList()
  }

  private fun showList() {
    contentConstraints.applyTo(viewBinding.root)
    viewBinding.supportFileRv.visibility = View.VISIBLE
    viewBinding.noDataText.visibility = View.GONE
    viewBinding.supportFileRv.layoutManager = LinearLayoutManager(this@SupportActivity)
    viewBinding.supportFileRv.adapter = supportChildrenAdapter
    // The children list starts empty until a topic with children is loaded as page 1.
    supportChildrenAdapter.clearSupports()
  }

  private fun setupContent() {
    // The adapter calls back with the header item's binding, and only then can the topic grid be
    // set up.
    supportChildrenAdapter = SupportChildrenAdapter {
      headerBinding = it as HeaderSupportLayoutItemBinding
      setupList()
    }
    showList()
    // Retry repeats the same top-level request that setupContent issues at start.
    viewBinding.errorLayout.retryButton.setOnClickListener {
      viewModel.loadSupportsBySlug("")
      viewModel.setPage(0)
    }
    viewModel.loadSupportsBySlug("")
    viewModel.setPage(0)
  }

  /**
   * Shows a leaf topic's file in the header text, with images fetched by HtmlImageGetter, and puts
   * the children list into its empty placeholder; a null html leaves the previous text in place.
   */
  private fun showHtmlHeader(html: String?) {
    supportChildrenAdapter.showEmptyPlaceholder()
    viewBinding.noDataText.visibility = View.GONE
    html?.let {
      val imageGetter = HtmlImageGetter(resources, headerBinding.supportTv, this@SupportActivity)
      headerBinding.supportTv.text =
        HtmlCompat.fromHtml(
          stripEscapes(html),
          HtmlCompat.FROM_HTML_MODE_LEGACY,
          imageGetter,
          null
        )
    }
  }

  private fun showChildrenView() {
    viewBinding.noDataText.visibility = View.GONE
    // Registers this activity as the children adapter's content listener before the next level is
    // loaded.
    supportChildrenAdapter.setContentListener(this)
  }

  override fun onIndex(position: Int) {
    // scroll once the list has been drawn and laid out
    viewBinding.supportFileRv.doOnPreDraw {
      it.animate()
      viewBinding.supportFileRv.smoothScrollToPosition(position)
    }
    viewBinding.supportFileRv.doOnLayout {
      it.animate()
      viewBinding.supportFileRv.smoothScrollToPosition(position)
    }
  }

  override fun onValue(data: Support) {
    AppsFlyerTracker.logContentView(this, HashMap<String, Any>().apply {
      put("af_content", "support")
      put("af_content_id", data.key ?: "")
    })
    // A topic with children loads its next level as page 1, while a leaf downloads its file with
    // page size 0 so the result lands in the header text.
    if (data.hasChildren == true) {
      //show next level list
      showChildrenView()
      viewModel.loadSupportsBySlug(data.key!!)
      viewModel.setPage(1)
      FirebaseCrashlytics.getInstance().setCustomKey("action", "onClick ${data.key}")
    } else {
      viewModel.downloadFile(data.fileId!!)
      viewModel.setPageSize(0)
      FirebaseCrashlytics.getInstance().setCustomKey("action", "onClick ${data.fileId}")
    }
  }

  override fun onBackPressed() {
    // When this is the task's only activity, back starts MainActivity in a new task instead of
    // leaving the app.
    if (!isTaskRoot)
      super.onBackPressed()
    else
      startActivity(Intent(this, MainActivity::class.java).withNewTaskFlags())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(viewBinding.root)
    viewBinding.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
    setupContent()
    observeSupportFile()
  }

  /**
   * Set together with page size 1, so observeSupportFile can mark the expanded child once its
   * content arrives.
   */
  private var selectedIndex: Int = -1

  /**
   * Expanding a child downloads its file with page size 1, so observeSupportFile puts the content
   * into the children list instead of the header.
   */
  override fun onIndexedValue(data: String, index: Int) {
    viewModel.downloadFile(data)
    viewModel.setPageSize(1)
    selectedIndex = index
    FirebaseCrashlytics.getInstance().setCustomKey("action", "onExpanded $data")
  }

  companion object Launcher {

    /**
     * observeSupportList reads the key back on the first top-level result to preselect that topic.
     */
    fun start(activity: Activity, supportKey: String) {
      activity.startActivity(
        Intent(activity, SupportActivity::class.java).apply {
          val bundle = Bundle()
          bundle.putString("support_key", supportKey)
          putExtras(bundle)
        })
    }
  }
}
