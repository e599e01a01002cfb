/*
 * Shows a goods parameter page. initView() sets up the status bar, the RichText cache and
 * debounced clicks. It then calls bindGoodsParams(), which reads the parameter bean from the
 * intent, fills the expandable view with ten label/value rows and renders the HTML description
 * into linesStatus through RichText. Clicks either finish the page or toggle the expandable view
 * and swap its button text and arrow. onDestroy() clears the RichText work bound to this activity.
 */
package com.quavovik.goods.params;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.base.widget.bean.ExpendPramsBean;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsPramsBean;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;

import app.binding.ExpandableDetailBinding;

import java.util.ArrayList;
import java.util.List;

import app.common.util.HtmlStripper;

/**
 * 详情-参数：
 */
public class GoodsParamsActivity extends BaseDataBindActivity<ExpandableDetailBinding> implements View.OnClickListener {

    private void bindGoodsParams() {
        GoodsPramsBean pramsBean = null;
        // The bean arrives in one of two forms. From a group suit it is a JSON string parsed by
        // GsonUtils.fromJson; otherwise it is a Serializable extra. If the extra is missing, the bean is null
        // and the page stays empty.
        if (getIntent().getBooleanExtra("isFromGroupSuit", false)) {
            String goodsPramsBeanStr = getIntent().getStringExtra("goodsPramsBean");
            pramsBean = GsonUtils.fromJson(goodsPramsBeanStr, GoodsPramsBean.class);
        } else {
            // Throws ClassCastException if the extra holds another Serializable type.
            pramsBean = (GoodsPramsBean) getIntent().getSerializableExtra("goodsPramsBean");
        }

        if (pramsBean != null) {
            List<ExpendPramsBean> expendPramsBeans = new ArrayList<>();
            // Only the name falls back to a default string when null or empty; the other rows take
            // the getter values as they are.
            expendPramsBeans.add(new ExpendPramsBean("商品名", TextUtils.isEmpty(pramsBean.getName()) ? StringUtils.getString(R.string.common_default_goods_name) : pramsBean.getName()));
            expendPramsBeans.add(new ExpendPramsBean("品牌", pramsBean.getBname()));
            expendPramsBeans.add(new ExpendPramsBean("货号", pramsBean.getGoods_no()));
            expendPramsBeans.add(new ExpendPramsBean("牌价", String.valueOf(pramsBean.getMarket_price())));
            expendPramsBeans.add(new ExpendPramsBean("上市季节", pramsBean.getSeason()));
            expendPramsBeans.add(new ExpendPramsBean("上市日期", pramsBean.getOnsale_date()));
            expendPramsBeans.add(new ExpendPramsBean("材质", pramsBean.getMaterial_desc()));
            expendPramsBeans.add(new ExpendPramsBean("系列", pramsBean.getSname()));

            // Text goes through HtmlStripper only when non-empty; null or empty text becomes an
            // empty string.
            String techPointsHtmlNobsp = !TextUtils.isEmpty(pramsBean.getTech_points()) ? HtmlStripper.getInstance().stripHtmlNbsp(pramsBean.getTech_points()) : "";
            String prodDescHtmlNobsp = !TextUtils.isEmpty(pramsBean.getProd_desc()) ? HtmlStripper.getInstance().stripHtmlNbsp(pramsBean.getProd_desc()) : "";
            expendPramsBeans.add(new ExpendPramsBean("科技卖点", techPointsHtmlNobsp));
            expendPramsBeans.add(new ExpendPramsBean("细节配置", prodDescHtmlNobsp));
            // open is reset to false before populate, so the page starts from the state that
            // toggle() in onClick flips.
            binding.expandable.open = false;
            binding.expandable.populate(3, expendPramsBeans);
            showDescription(pramsBean.getDescrp());
        }
    }


    private void showDescription(String descrp) {
        // Without a description nothing is rendered, and linesStatus keeps what the layout gives
        // it.
        if (TextUtils.isEmpty(descrp)) {
            return;
        }
        Drawable placeholderDrawable = androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.image_null_list_icon);
        // Bounds are set to the drawable's minimum size because a drawable without bounds draws at
        // zero size.
        placeholderDrawable.setBounds(0, 0, placeholderDrawable.getMinimumWidth(), placeholderDrawable.getMinimumHeight());

        // bind(this) tags the render with this activity so RichText.clear(this) in onDestroy() can
        // release it.
        RichText.fromHtml(descrp)
                .autoFix(true)
                .autoPlay(true)
                .scaleType(ImageHolder.ScaleType.center_crop)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .imageGetter(new com.zzhoujay.richtext.ig.DefaultImageGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder bitmapHolder, RichTextConfig config, TextView into) {
                        // Returns whatever the default getter loads, unchanged.
                        Drawable drawable = super.getDrawable(bitmapHolder, config, into);
                        return drawable;
                    }
                })
                .errorImage(new com.zzhoujay.richtext.callback.DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView into) {
                        // Every failed image gets this same placeholder instance.
                        return placeholderDrawable;
                    }
                })
                .bind(this)
                .into(binding.linesStatus);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.goods_activity_params;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // The cache directory is set before bindGoodsParams() below starts the first render.
        RichText.initCacheDir(this);
        // The three views share this listener, and repeated clicks within the debounce window are
        // dropped.
        ClickUtils.applySingleDebouncing(new View[]{binding.actionButton, binding.constraintLl, binding.constraintLookdetail}, this);

        bindGoodsParams();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.goods_params_top_back || view.getId() == R.id.goods_params_goto_order) {
            finish();
        } else if (view.getId() == R.id.goods_params_info_more) {
            // toggle() reports the new state: true picks goods_params_info_expand and arrow_up,
            // false picks goods_params_info_more and arrow_down.
            boolean nowClose = binding.expandable.toggle();
            binding.constraintLookdetail.setText(getString(nowClose ? R.string.goods_params_info_expand : R.string.goods_params_info_more));
            Drawable right = (nowClose ? getResources().getDrawable(R.mipmap.arrow_up) : getResources().getDrawable(R.mipmap.arrow_down));
            binding.constraintLookdetail.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.i("商品详情-参数页面--销毁");
        // Clears RichText work tagged with this activity before the superclass teardown.
        RichText.clear(this);
        super.onDestroy();
    }
}
