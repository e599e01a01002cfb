/*
 * A ViewGroup that wraps selectable tag views into rows. onMeasure breaks the visible children
 * into FlowLine rows, up to maxLines, and onLayout places each stored row using the alignment and
 * spacing. setData inflates one TextView per SiftFlowBean, so child index matches bean index.
 * Clicks toggle a pending selection kept in changeMap rather than changing the beans.
 * commitSelection writes pending choices into the beans and resetSelection discards them, while
 * the spacing and alignment setters post a relayout to the main thread.
 */
package com.quavovik.goods.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.goods.R;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.SiftFlowBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SiftFlowLayout extends ViewGroup implements View.OnClickListener{
	
	/**
	 * 默认Item间距
	 */
	public int defaultSpacing = ConvertUtils.dp2px(10);
	
	/**
	 * 水平间距
	 */
	public int horizontalSpacing = defaultSpacing;
	
	/**
	 * 垂直间距
	 */
	public int verticalSpacing = defaultSpacing;
	
	/**
	 * Beans given to setData; positions in this list match child view indexes.
	 */
	public List beans;

    /**
     * Rows built during onMeasure and read by onLayout, so layout always reflects the last measure
     * pass.
     */
    public final List<FlowLine> lines = new ArrayList<FlowLine>();
    /**
     * Running width of currentLine, including one horizontal spacing after each placed child.
     */
    public int currentLineWidth = 0;
    public FlowLine currentLine = null;
    
    //行对齐方式
    
    public int alignment = 1;
    
    /**
     * 最大显示行数
     */
    public int maxLines = Integer.MAX_VALUE;
    
    /**
     * 是否可用
     */
    public boolean enabled = true;

    public SiftFlowLayout(Context context) {
        this(context, null);
    }
    
    public SiftFlowLayout(Context context, AttributeSet attrs) {
    	this(context, attrs,0);
	}

    public SiftFlowLayout(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getBeanId(int pos) {
        // Casts the bean at pos, so setData must have run and pos must fall within its list.
        return ((SiftFlowBean)this.beans.get(pos)).getId();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width and height inside the padding, used both as each child's size limit and as
        // the line-break width.
        int selfWidth = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int selfHeight = View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int selfMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfModeH = MeasureSpec.getMode(heightMeasureSpec);

        resetLines();
        
        int count = getChildCount();
        
        for(int i=0; i < count; i++){
            View v = getChildAt(i);
            if(v.getVisibility() == GONE) {
                continue;
            }
            // An EXACTLY parent size is passed to children as AT_MOST so they can be narrower than
            // the content area; other modes pass through unchanged.
            v.measure(MeasureSpec.makeMeasureSpec(selfWidth, selfMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : selfMode), MeasureSpec.makeMeasureSpec(selfHeight, selfModeH == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : selfModeH));
            if(currentLine == null){
                currentLine = new FlowLine();
            }
            int childMeasureWidth = v.getMeasuredWidth();
            // The child's width is added before the test. Example with content width 300 and
            // spacing 20: children of 120, 120 and 80 reach 120 and then 260, both fitting and
            // leaving a running width of 280. The third reaches 360, so it moves to the next row.
            currentLineWidth += childMeasureWidth;
            if (currentLineWidth <= selfWidth) {
                currentLine.addView2(v);
                currentLineWidth += horizontalSpacing;
                //如果当前行被占满或超过，则换行
                if(currentLineWidth >= selfWidth){
                    if(!startNewLine()) break;
                }
            } else {
               // A child wider than the whole content width, met on an empty row, is placed alone
               // and the row is closed, so it is never skipped for its size.
               if(currentLine.getCount() == 0){
                   currentLine.addView2(v);
                   if(!startNewLine()) break;
               }else{
                   //换行
                   //把当前view放置到下一行
                   if(!startNewLine()) break;
                   // Reached only if startNewLine succeeded. When maxLines is hit, the loop ends,
                   // and this child and all later ones belong to no row, so onLayout never places
                   // them.
                   currentLine.addView2(v);
                   currentLineWidth += (childMeasureWidth+horizontalSpacing);
               }
            }

        }
        
        //把最后一行添加到lines
        if (currentLine != null && currentLine.getCount() > 0 && !lines.contains(currentLine)){
            // The contains check prevents a second copy when the loop ended right after
            // startNewLine had already stored this row.
            lines.add(currentLine);
        }
        
        //计算自身高宽
        int selfWidthNeed = View.MeasureSpec.getSize(widthMeasureSpec);
        // Width always takes the spec size. Height is the sum of row heights, plus vertical
        // spacing between rows, plus padding; rows of 40 and 30 with spacing 20 and no padding
        // give 90.
        int selfHeightNeed = 0;
        for(FlowLine line: lines){
            selfHeightNeed += line.height;
        }
        // Spacing goes only between lines. With no lines this term is 0.
        selfHeightNeed += (verticalSpacing*Math.max(0, lines.size()-1));
        
        //设置宽高
        selfHeightNeed += (getPaddingTop() + getPaddingBottom());
        // resolveSize caps or replaces that height according to the height spec mode.
        setMeasuredDimension(selfWidthNeed, resolveSize(selfHeightNeed, heightMeasureSpec));
        
    }

    /**
     * 开始新行
     *
     * @return 是否创建行成功
     */
    public final boolean startNewLine(){
        // The current row is stored first, so it is kept even when the limit is then reached. The
        // method returns false once lines holds maxLines rows, leaving currentLine pointing at the
        // stored row.
        lines.add(currentLine);
        if (lines.size() < maxLines) {
            currentLine = new FlowLine();
            currentLineWidth = 0;
            return true;
        }
        return false;
    }

    /**
     * 重置
     */
    public final void resetLines(){
        // Called at the start of each measure pass, so rows are rebuilt from scratch every time.
        lines.clear();
        currentLine = new FlowLine();
        currentLineWidth = 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    	// Children are positioned on every layout pass, whether or not the bounds changed.
    	{
            int left = getPaddingLeft();
    		int top = getPaddingTop();

    		// Each row starts below the previous one, offset by that row's height plus
    		// verticalSpacing.
    		int lineNum = lines.size();
    		for(int i =0; i<lineNum; i++){
    			FlowLine line = lines.get(i);
    			line.layoutViews(left, top);
    			top += line.height;
    			top += verticalSpacing;   			
    		}  
    	}
    }

    /**
     * One row: width sums the children's measured widths without spacing, and height is the
     * tallest child's height.
     */
    public class FlowLine{
        public int width = 0;
        public int height = 0;
        
        public List views = new ArrayList();

        public void addView2(View view){
            views.add(view);
            width += view.getMeasuredWidth();
            int measureHeight = view.getMeasuredHeight();
            height = (height<measureHeight ? measureHeight : height);
        }

        public int getCount(){
            return views.size();
        }

        /**
         * 布局
         */
        public void layoutViews(int l, int t){
            int left = l;
            int top = t;
            int childCount = getCount();
            //总宽度
            int selfWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            // Space left after the children and the gaps between them; the alignment offset is
            // drawn from it.
            int freeWidth = selfWidth - width - (horizontalSpacing * (childCount - 1));
            // A row that overflows, such as a single child wider than the content area, is not
            // laid out here, so its children keep whatever bounds they already had.
            if (freeWidth < 0){
                return;
            }
            for(int i = 0; i < childCount; i++){
                View childView = (View) views.get(i);
                int childWidth = childView.getMeasuredWidth();
                int childHeight = childView.getMeasuredHeight();
                
                // Centers the child vertically in the row, rounding half up: a row height of 40
                // and a child of 25 give 7.5 + 0.5, which truncates to 8.
                int cTop = (int)((height - childHeight) / 2.0 + 0.5);
                cTop = cTop < 0 ? 0 : cTop;
                
                // The alignment offset is applied once, before the first child. 0 shifts right by
                // freeWidth and 2 shifts by half of it. Any other value keeps left at the
                // padding passed in as l.
                if (i == 0) { //第一个条目
                    // 0: 靠右, 2: 居中, 其他: 从左边距开始
                    int alignment = getAlignment(SiftFlowLayout.this);
                    switch (alignment){
                        case 0:
                        	left += freeWidth;
                            break;
                        case 2:
                            // Example: a freeWidth of 90 shifts the row right by 45.
                            int space = freeWidth / 2;
                            left += space;
                            break;
                        default:
                            left = l;
                            break;
                    }
                }
                
                childView.layout(left, top+cTop, left+childWidth, top+cTop+childHeight);
                left += childWidth;
                // Spacing follows every child; the amount added after the last child is never used
                // for placement.
                left += getHorizontalSpacing(SiftFlowLayout.this);
            }

        }
    }

    public static int getHorizontalSpacing(SiftFlowLayout siftFlowLayout) {
		return siftFlowLayout.horizontalSpacing;
	}

    public static int getVerticalSpacing(SiftFlowLayout siftFlowLayout) {
		return siftFlowLayout.verticalSpacing;
	}

    /**
     * 设置行居对齐方式
     */
    public void setAlignByCenter(int alignment){
    	this.alignment = alignment;
        // Accepts any int; see alignment for what 0, 2 and other values do.
        postRequestLayout();
    }
    
    public static int getAlignment(SiftFlowLayout siftFlowLayout) {
		return siftFlowLayout.alignment;
	}

	/**
     * 指定Item水平间距
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        // A relayout is posted only when the value actually changes.
        if (this.horizontalSpacing != horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            postRequestLayout();
        }        
    }

    /**
     * 指定Item垂直间距
     */
    public void setVerticalSpacing(int verticalSpacing) {
        if (this.verticalSpacing != verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            postRequestLayout();
        }
    }
	
	public void setData(List<SiftFlowBean> list)
	{
		// Null or empty input is ignored, leaving the old views, beans and pending selection in
		// place.
		if (list == null || list.size() == 0) {
			return;
		}
		
		this.beans = list;
		// Pending choices refer to the old child indexes, so they are dropped along with the old
		// views.
		changeMap.clear();
		//remove itemViews
		SiftFlowLayout.this.removeAllViews();
		
		for (SiftFlowBean bean : list) {
			// The item layout's root must be a TextView, since every cast in this class relies on
			// it.
			View itemView = LayoutInflater.from(getContext()).inflate(R.layout.goods_flow_item_layout, null);
			((TextView)itemView).setText(bean.getDescribe());
			itemView.setOnClickListener(this);
			// Only selected beans get the highlight here; the others keep the layout's own style.
			if (bean.isSelect()) {
				((TextView)itemView).setTextColor(Color.parseColor("#F65730"));
				((TextView)itemView).setBackgroundResource(R.drawable.shape_primary_4dp_outline);
			}
			SiftFlowLayout.this.addView(itemView);
		}
	}
    
	public void updateItemStyles()
	{
		// Rebuilds the pending state from the beans: every selected bean becomes a true entry,
		// which getSelectNum then counts.
		changeMap.clear();
		if (beans == null || beans.isEmpty()) {
			return;
		}
		for (int i = 0; i < beans.size(); i++) {
            // Child i is taken to be bean i's view; a missing child is skipped.
            TextView tv = (TextView) SiftFlowLayout.this.getChildAt(i);
            if (tv!= null) {
                boolean selected = ((SiftFlowBean) beans.get(i)).isSelect();
                if (selected) {
                    changeMap.put(i, selected);
                }
                tv.setTextColor(Color.parseColor(selected ? "#F65730" : "#666666"));
                tv.setBackgroundResource(selected ? R.drawable.shape_primary_4dp_outline : R.drawable.shape_4dp_f4f4f4);
            }
        }
	}

    public HashMap<Integer, Boolean> changeMap = new HashMap<Integer, Boolean>();
	
	@Override
	public void onClick(View v) {
		TextView view = (TextView) v;
		int index = SiftFlowLayout.this.indexOfChild(v);
        // The current state is the pending entry if one exists, otherwise the bean's flag, and the
        // click flips it. Example: an unselected bean with no entry gets the highlight, its entry
        // becomes true, and the listener receives its description.
        boolean selected = changeMap.containsKey(index) ? Boolean.TRUE.equals(changeMap.get(index)) : ((SiftFlowBean) beans.get(index)).isSelect();
        view.setTextColor(Color.parseColor(selected ? "#666666" : "#F65730"));
        view.setBackgroundResource(selected ? R.drawable.shape_4dp_f4f4f4 : R.drawable.shape_primary_4dp_outline);
        changeMap.put(index, !selected);
        if (listener != null) {
            // Deselection reports an empty string instead of the description.
            listener.onSelectChanged(index, selected ? "" : ((SiftFlowBean) beans.get(index)).getDescribe());
        }
	}

    public HashMap<Integer, Boolean> getChangeMap() {
	    return changeMap;
    }

    /**
     * Counts only true entries in changeMap, so selections that come from the beans alone count
     * after updateItemStyles but not straight after setData.
     */
    public int getSelectNum() {
	    int num = 0;
	    for (Object status : changeMap.values()) {
            if ((boolean)status) {
                num++;
            }
        }
	    return num;
    }

    public void resetSelection() {
        // Only views toggled on are restyled as unselected; all pending entries are then dropped,
        // so the bean flags decide the state again.
        for (int i : (Set<Integer>)changeMap.keySet()) {
            if (Boolean.TRUE.equals(changeMap.get(i))) {
                TextView tv = (TextView) SiftFlowLayout.this.getChildAt(i);
                tv.setTextColor(Color.parseColor("#666666"));
                tv.setBackgroundResource(R.drawable.shape_4dp_f4f4f4);
            }
        }
        changeMap.clear();
    }

    public void commitSelection() {
	    // Each pending entry, true or false, is written into its bean before the map is cleared;
	    // beans without an entry keep their flag.
	    if (changeMap.isEmpty()) {
	        return;
        }
        for (int i : (Set<Integer>)changeMap.keySet()) {
            ((SiftFlowBean) beans.get(i)).setSelect(Boolean.TRUE.equals(changeMap.get(i)));
        }
        changeMap.clear();
    }
	
	public final void postRequestLayout() {
		//UI线程的handler
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				SiftFlowLayout.this.requestLayout();
			}
		});
	}
	
	public SelectionListener listener;

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener{
        /**
         * position is the child index; describe is empty when the item was deselected.
         */
        void onSelectChanged(int position, String describe);
	}
}
