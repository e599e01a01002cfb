/*
 * Shows a single-choice list of type properties that slides down from the top. The list is filled
 * from dataSource.typeProperties when the first show animation ends; later shows only re-read
 * dataSource.selectedIndex and redraw the rows. Tapping a row moves the isSelect flag to it,
 * stores the index in dataSource and passes the row's key to the listener, and the popup stays
 * open. clearData drops the data source, the listener and the rows.
 */
package app.forum.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.forum.presenter.ForumSearchPresenter
import binding.ForumTypePopupBinding
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.forum.R
import razerdp.basepopup.BasePopupWindow
import ui.adapter.BaseBindingAdapter

class TypePropertyPopup(
    context: Context?,
    var dataSource: ForumSearchPresenter?,
    private var listener: OnPropertySelectedListener?,
) : BasePopupWindow(context) {
    /**
     * 是否是第一次加载数据
     */
    private var firstLoad: Boolean = true
    private val childSelections = hashMapOf<Any,Any>()
    /**
     * -1 means no row is chosen. The value is kept in step with dataSource.selectedIndex on each
     * tap and on each refreshData.
     */
    private var selectedIndex: Int = -1//选中的属性index
    private lateinit var  propertyAdapter: ForumTypeAdapter
    private var binding:ForumTypePopupBinding

    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // 134dp is converted to px.
        setHeight(ConvertUtils.dp2px(134f))
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.forum_type_properties, null, false)
        // The adapter must exist before the content is set and before the show animation ends,
        // because both use the lateinit field.
        setupRecyclerView()
        setContentView(binding.root)
    }

    private fun setupRecyclerView(){
        binding.typeRecyclerView.setHasFixedSize(true)
        binding.typeRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        propertyAdapter = ForumTypeAdapter(R.layout.adapter_search_type_item)
        val layout = LinearLayoutManager(getContext())
        binding.typeRecyclerView.layoutManager = layout
        binding.typeRecyclerView.adapter = propertyAdapter
        propertyAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter as BaseBindingAdapter<*>, view, position)
        }
    }

    private fun onItemClick(adapter: BaseBindingAdapter<*>, view: View, position: Int) {
        // Example: with row 1 selected, tapping row 4 clears row 1, sets row 4, redraws rows 4 and
        // 1, saves 4 in dataSource and passes row 4's key. Tapping the already selected row keeps
        // it selected and still notifies both dataSource and the listener.
        val old = selectedIndex
        if(old>=0 && selectedIndex != position){
            propertyAdapter.data[selectedIndex].isSelect = false
        }

        propertyAdapter.data[position].isSelect = true
        propertyAdapter.notifyItemChanged(position)
        propertyAdapter.notifyItemChanged(selectedIndex)
        selectedIndex = position
        dataSource?.setSelectedIndex(selectedIndex)
        listener?.onPropertySelected(propertyAdapter.data[position].key)
    }

    override fun onCreateShowAnimation(): Animation {
        val aa = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        aa.duration = 200
        aa.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if(firstLoad){
                    // The list is passed as is, so a null dataSource or a null list reaches
                    // setList unchanged.
                    propertyAdapter.setList(dataSource?.typeProperties)
                    firstLoad = false
                }else{
                    refreshData()
                }
            }
        })
        return aa
    }

    /**
     * 刷新
     */
    fun refreshData(){
        if(childSelections.isNotEmpty())
            childSelections.clear()
        // Falls back to -1 when dataSource or its index is null. The rows' isSelect flags are not
        // touched here, so the redraw shows whatever flags the rows already hold.
        selectedIndex = dataSource?.selectedIndex?:-1
        propertyAdapter.notifyDataSetChanged()
    }

    /**
     * 清理引用
     */
    fun clearData(){
        // Afterwards, taps no longer update dataSource or notify anyone, since both calls are
        // null-safe.
        dataSource = null
        childSelections.clear()
        propertyAdapter.data.clear()
        listener = null
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides up by its own height in 100ms.
        val aa = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f
        )
        aa.duration = 100
        return aa
    }

    interface  OnPropertySelectedListener{
        fun onPropertySelected(key:String)
    }
}
