/*
 * Shows a goods item's size chart as a vertical list of images and opens a tapped image in an
 * image preview screen with a shared-element transition. The goods number from the intent is
 * stored on the view model in initView, because the load started from onResume sends whatever
 * goodsNo holds at that moment. When the success LiveData fires, the toolbar title and the list
 * are read back from the view model's fields. The tapped ImageView is cached so the exit callback
 * can map the transition name back to it.
 */
package com.quavovik.goods.chart

import android.app.SharedElementCallback
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AbstractSizeChartBinding
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.goods.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SizeChartActivity : Hilt_SizeChartActivity<AbstractSizeChartBinding, SizeChartViewModel>() {

    private lateinit var listAdapter: SizeChartAdapter
    /**
     * The ImageView of the most recently tapped item; it stays null until a tap, and then the exit
     * callback maps the name to no view.
     */
    private var sharedImageView: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.chart_activity_size
    }

    override fun getViewModelClass(): Class<SizeChartViewModel> {
        return SizeChartViewModel::class.java
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        binding.toolbar.setNavigationOnClickListener { finish() }

        setupSharedElements()
        initRecyclerView()

        // getStringExtra gives null when the extra is missing, and loadSizeChart then sends an
        // empty goodsNo.
        viewModel.goodsNo = intent.getStringExtra("goodsNo")
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this, Observer {
            // Errors with an empty message are ignored rather than shown as a blank toast.
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        })
        // The success event carries no payload; title and imageUrls were already filled by the
        // view model's success callback before it posted.
        viewModel.successLiveData.observe(this, Observer {
            binding.toolbar.title = viewModel.title
            listAdapter.setList(viewModel.imageUrls)
        })
    }

    /**
     * 先清空和添加名称和View的映射
     */
    fun setupSharedElements() {
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                // Clear the previous names and views
                names.clear()
                sharedElements.clear()

                // The name is added even when no view is cached, so the framework then finds no
                // view for it.
                names.add("share_element_image")
                sharedImageView?.let { imageView ->
                    // Add a mapping for the image view
                    sharedElements.put("share_element_image", imageView)
                }
            }
        })
    }

    private fun initRecyclerView() {
        listAdapter = SizeChartAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as String
                val imageView = view.findViewById<ImageView>(R.id.adapter_chart_size_item_iv)
                // 缓存当前点击的imageView
                sharedImageView = imageView

                // If the item layout has no such view, nothing is cached and no navigation
                // happens.
                imageView?.let {
                    // The transition name must match the name given to
                    // makeSceneTransitionAnimation and the one mapped in the exit callback.
                    it.transitionName = "share_element_image"
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@SizeChartActivity, it, "share_element_image"
                    )
                    TheRouter.build("/preview/Image")
                        .withOptionsCompat(options.toBundle())
                        .withInt("index", 0)
                        .withSerializable(
                            "photos", ArrayList<String>().apply {
                                // The preview gets a one-element list with index 0, so it shows
                                // only the tapped image.
                                add(item)
                            }
                        )
                        .navigation(this@SizeChartActivity)
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SizeChartActivity)
            adapter = listAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so only the first resume loads; returning from the
        // preview does not reload.
        if (viewModel.needRefresh) {
            viewModel.needRefresh = false
            viewModel.loadSizeChart()
        }
    }
}
