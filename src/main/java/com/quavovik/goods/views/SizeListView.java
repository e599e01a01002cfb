/*
 * Lays out sizes as a grid of read-only cells, each showing a size label and either a quantity or
 * a masked placeholder. setSizes stores a copy of the beans and works out the cell width once from
 * the screen width and the attribute margins. It then calls buildRows, which drops all children
 * and adds horizontal LinearLayout rows of up to columns cells each. onMeasure then sizes the view
 * to the total height of those rows.
 */
package com.quavovik.goods.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsSizeBean;

import java.util.ArrayList;
import java.util.List;

public class SizeListView extends LinearLayout {
    public Context context;
    // 行规格
    public LayoutParams rowParams;
    // 间距10dp
    public int rowSpacing = ConvertUtils.dp2px(10.0F);
    // 显示数量否
    public boolean showNumbers;
    // 列表项规格
    public ConstraintLayout.LayoutParams itemParams;
    // 左边距
    public float marginLeft = 0;
    // 右边距
    public float marginRight = 0;
    // 尺码列表
    public List<GoodsSizeBean> sizes;
    // 行容量
    public int columns = 4;
    // 可使用宽度
    public int availableWidth = 0;
    // 列表项宽度
    public int itemWidth;
    public int minItemWidth = ConvertUtils.dp2px(40.0F);

    public SizeListView(Context context) {
        super(context);
        this.context = context;
    }

    public SizeListView(Context context, AttributeSet attrs) {
        // Only this constructor reads margin_left and margin_right. The one-argument form keeps
        // both margins at 0, so the cell width is then based on the full screen width.
        super(context, attrs);
        this.context = context;
        // 获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SizeListView);
        // 获取左右边距
        marginLeft = a.getDimension(R.styleable.SizeListView_margin_left, 0);
        marginRight = a.getDimension(R.styleable.SizeListView_margin_right, 0);
        a.recycle();
    }

    public final ConstraintLayout createItemView(GoodsSizeBean item) {
        // Inflated with a null parent, so the layout params are set explicitly afterwards from the
        // shared itemParams.
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.layout_size_list_item, null);
        layout.setLayoutParams(itemParams);

        // 尺码
        if (TextUtils.isEmpty(item.getSize1())) {
            // 没有size1时只显示size2
            ((TextView) layout.findViewById(R.id.size_list_item_name))
                    .setText(item.getSize2());
        } else {
            // 同时显示size1和size2
            ((TextView) layout.findViewById(R.id.size_list_item_name))
                    .setText(context.getString(R.string.goods_order_size_item_label, item.getSize1(), item.getSize2()));
        }

        // 数量，不显示时用**代替
        ((TextView) layout.findViewById(R.id.size_list_item_num))
                .setText(showNumbers ? String.valueOf(item.getNum2()) : "**");
        return layout;
    }

    public final void buildRows() {
        setOrientation(VERTICAL);
        removeAllViews();

        if (sizes == null || sizes.size() == 0) {
            return;
        }

        // Row count is size divided by columns, rounded up: 10 sizes with 4 columns give 2 + 1 = 3
        // rows.
        int size = sizes.size();
        // 获取列表项总行数
        int rows = (int) (size / columns +
                (size % columns > 0 ? 1 : 0));

        // 每行的规格，宽：MATCH_PARENT，高：WRAP_CONTENT
        rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Rebuilt on every call from itemWidth as setSizes last computed it. All cells share this
        // one instance.
        itemParams = new ConstraintLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT);
        // 列表项间隔为10dp
        itemParams.rightMargin = ConvertUtils.dp2px(10.0F);

        for (int i = 0; i < rows; i++) {
            // 创建水平行
            LinearLayout rowView = new LinearLayout(context);
            // 设置行的方向为水平
            rowView.setOrientation(HORIZONTAL);
            // 设置行的规格
            rowView.setLayoutParams(rowParams);

            // The first row gets no top padding, so the spacing appears only between rows.
            if (i != 0) {
                // 设置行的上间距
                rowView.setPadding(0, rowSpacing, 0, 0);
            }

            // 当前行的数量（每行最多4项）
            int curRowColumns = (size % columns == 0) ? columns : (size % columns);
            // Only the last row may be partial. With 10 sizes and 4 columns it holds 10 % 4 = 2
            // cells, while a count divisible by columns fills it completely.
            if (i != rows - 1) {
                curRowColumns = columns;
            }

            addView(rowView);
            // start is the index in sizes of this row's first cell. With 10 sizes and 4 columns,
            // the third row (i = 2) starts at 8 and reads sizes 8 and 9.
            int start = i * columns;

            for (int j = 0; j < curRowColumns; j++) {
                rowView.addView(
                        // 创建单个列表项
                        createItemView(sizes.get(j + start))
                );
            }
        }

    }

    /**
     * 初始化列表
     *
     * @param sizes       尺码列表
     * @param showNumbers 显示数量标志
     */
    public void setSizes(List<GoodsSizeBean> sizes, boolean showNumbers) {
        this.showNumbers = showNumbers;
        if (this.sizes == null) {
            this.sizes = new ArrayList<>(sizes);
        } else {
            this.sizes.clear();
            this.sizes.addAll(sizes);
        }

        // 获取可使用宽度
        if (availableWidth == 0) {
            // Computed only while availableWidth is still 0, so later calls reuse the first result
            // even if the margins change.
            availableWidth = ScreenUtils.getAppScreenWidth() - (int) (marginLeft + marginRight);

            // Subtracts the gaps between columns before dividing. With a 1080px width, rowSpacing
            // of 30px and 4 columns, (1080 - 3 × 30) / 4 = 247px per cell.
            itemWidth = (availableWidth - ((columns - 1) * rowSpacing)) / columns;
        }

        buildRows();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            int finalHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Rows are measured again with this view's own specs, so their heights include the
                // top padding added in buildRows.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // The cast holds because each row carries LinearLayout params, which extend
                // MarginLayoutParams.
                ViewGroup.MarginLayoutParams lp =
                        ((ViewGroup.MarginLayoutParams) child.getLayoutParams());
                finalHeight += child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
            }
            // This view's own padding is not added to the total.
            setMeasuredDimension(getMeasuredWidth(), finalHeight);
        }

    }
}
