/*
 * Shows a bottom sheet of a goods item's source flags and a list of source descriptions, and ends
 * the activity when that sheet goes away. initView locks portrait on newer platforms and calls
 * showSourceDialog. That method reads the int extra "beanType" and picks one of four fill methods.
 * Each fill method reads the Serializable extra "StorageBean", casts it to its own bean class,
 * shows or hides the flag rows and hands the description list to the adapter. The close button and
 * any dismiss of the sheet both finish the activity with no transition, and onDestroy dismisses
 * the sheet if it still exists.
 */
package com.quavovik.goods.source;

import app.binding.EmptyBindingBase;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.VerticalSpacingDecoration;
import adapter.GoodsSourceAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.ActionStorageBean;
import com.quavovik.goods.bean.CartPayTwoBean;
import com.quavovik.goods.bean.CommonStoreBean;
import com.quavovik.goods.bean.GoodsStorageBean;

/**
 * Hosts the sheet; its only state is the dialog reference, and all visible source content is built
 * in code from the intent extras.
 */
public class GoodsSourceActivity extends BaseDataBindActivity<EmptyBindingBase> {

    /**
     * Set only when showSourceDialog gets past its beanType check, so it stays null when beanType
     * is 0; onDestroy clears it again after dismissing.
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Builds, fills and shows the sheet in one pass, reading everything from the launching intent,
     * so it depends on that intent carrying a matching beanType and StorageBean pair.
     */
    private void showSourceDialog() {
        // A missing extra reads as 0, and then no sheet is built: the activity stays open on its
        // own layout until the user leaves it.
        int beanType = getIntent().getIntExtra("beanType", 0);
        if (beanType == 0) {
            return;
        }

        bottomSheetDialog = new BottomSheetDialog(this);
        // Inflated with no parent because the dialog becomes its parent in setContentView further
        // down.
        View sheetView = LayoutInflater.from(this).inflate(R.layout.sheet_goods_source_layout, null);
        RecyclerView recyclerView = sheetView.findViewById(R.id.goods_source_rlv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both decoration arguments are 10 dp converted to pixels; at a density of 3.0, 10 * 3.0 +
        // 0.5 rounds down to 30 px each.
        recyclerView.addItemDecoration(new VerticalSpacingDecoration(ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f)));

        // Created and attached before the fill methods run, so each of them can either fill it
        // with setList or leave it empty.
        GoodsSourceAdapter adapter = new GoodsSourceAdapter(R.layout.adapter_goods_source);
        recyclerView.setAdapter(adapter);

        // Dispatch is 1 GoodsStorageBean, 2 ActionStorageBean, 3 CartPayTwoBean, 4
        // CommonStoreBean. Any other nonzero value still shows the sheet, with every flag row left
        // as the layout defines it and an empty list.
        if (beanType == 4) {
            fillCommonStoreFlags(sheetView, adapter);
        } else if (beanType == 2) {
            fillActionStorageFlags(sheetView, adapter);
        } else if (beanType == 1) {
            fillGoodsStorageFlags(sheetView, adapter);
        } else if(beanType == 3) {
            fillCartPayFlags(sheetView, adapter);
        }

        // The close button finishes the activity directly instead of dismissing the sheet; the
        // sheet is then dismissed in onDestroy.
        sheetView.findViewById(R.id.goods_source_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called right after finish so the activity leaves with no exit animation and
                // disappears together with the sheet.
                overridePendingTransition(0, 0);
            }
        });
        bottomSheetDialog.setContentView(sheetView);
        // This lookup relies on setContentView having run, since that call places the content
        // inside the sheet container with id design_bottom_sheet; clearing that container's
        // background leaves the inflated layout's own background as the one that shows.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // Dismissing by swipe, outside tap or back also ends the activity, so a dismissed sheet
        // does not leave the bare activity behind.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
                overridePendingTransition(0, 0);
            }
        });
        // Shown only after every row and the list are filled, so the user never sees the layout
        // defaults first.
        bottomSheetDialog.show();
    }

    @Override
    public int getLayoutResId() {
        // The activity's own layout; the sheet's content comes from a separate layout inflated in
        // showSourceDialog.
        return R.layout.goods_activity_source;
    }

    @Override
    public void initView() {
        // Portrait is requested only on API 27 and up; on older versions the activity keeps its
        // default orientation handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Runs from initView so the sheet appears as soon as the activity has set up its view.
        showSourceDialog();
    }

    /**
     * 根据 ActionStorageBean 填充货源标记
     */
    public final void fillActionStorageFlags(View sheetView, GoodsSourceAdapter adapter) {
        // The extra must be an ActionStorageBean: another class throws ClassCastException, and a
        // missing extra leaves storageBean null, so the first getter call throws.
        ActionStorageBean storageBean = (ActionStorageBean) getIntent().getSerializableExtra("StorageBean");

        // The own-warehouse row is the only one driven by a bare number: 0 hides it, and any other
        // value leaves the visibility set in the layout.
        if (storageBean.getWareHouseFlag() == 0) {
            sheetView.findViewById(R.id.goods_source_flag_own).setVisibility(View.GONE);
        }

        // Each text row below follows one rule: an empty or null value hides the whole row, and
        // otherwise the text is set and an icon chosen from a flag.
        if (TextUtils.isEmpty(storageBean.getLsValue())) {
            sheetView.findViewById(R.id.goods_source_flag_return).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_return_tv)).setText(storageBean.getLsValue());
            ImageView icon = sheetView.findViewById(R.id.goods_source_flag_return_iv);
            // flag_ls values 1 and 2 share the wider icon; any other value, 0 or negative
            // included, gets the narrower un-return icon.
            if (storageBean.getFlag_ls() == 1 || storageBean.getFlag_ls() == 2) {
                // A fresh LinearLayout.LayoutParams replaces the icon's params, so margins or
                // gravity from the layout file do not carry over; at density 2.0 this size becomes
                // 48 x 34 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(24f), ConvertUtils.dp2px(17f));
                icon.setLayoutParams(params);
                icon.setImageResource(R.mipmap.condition_return);
            } else {
                // Same replacement with a taller, narrower box: 16 x 19 dp, which is 32 x 38 px at
                // density 2.0.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(19f));
                icon.setLayoutParams(params);
                icon.setImageResource(R.mipmap.goods_un_return);
            }
        }
        // getFlag_dewu and, below, getFlag_jb are compared only with 1; every other value picks
        // the matching un- icon.
        if (TextUtils.isEmpty(storageBean.getDewuValue())) {
            sheetView.findViewById(R.id.goods_source_flag_dewu).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_dewu_tv)).setText(storageBean.getDewuValue());
            ((ImageView) sheetView.findViewById(R.id.goods_source_flag_dewu_iv)).setImageResource(storageBean.getFlag_dewu() == 1 ? R.mipmap.goods_dewu : R.mipmap.goods_un_dewu);
        }
        if (TextUtils.isEmpty(storageBean.getJbValue())) {
            sheetView.findViewById(R.id.goods_source_flag_clip).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_clip_tv)).setText(storageBean.getJbValue());
            ((ImageView) sheetView.findViewById(R.id.goods_source_flag_clip_iv)).setImageResource(storageBean.getFlag_jb() == 1 ? R.mipmap.goods_clip : R.mipmap.goods_un_clip);
        }

        // The deadline text is shown as it is, and its icon is picked by substring in the order
        // 24H, 48H, 72H. A text holding two of them takes the first match, the test is
        // case-sensitive, and a text with none keeps the icon from the layout.
        String noReturnsDeadline = storageBean.getNoReturnsDeadline();
        if (TextUtils.isEmpty(noReturnsDeadline)) {
            sheetView.findViewById(R.id.goods_source_flag_quality).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_quality_tv)).setText(storageBean.getNoReturnsDeadline());
            ImageView imageView = sheetView.findViewById(R.id.goods_source_flag_quality_iv);
            if (noReturnsDeadline.contains("24H")) {
                imageView.setImageResource(R.mipmap.quality_return_24h);
            } else if (noReturnsDeadline.contains("48H")) {
                imageView.setImageResource(R.mipmap.quality_return_48h);
            } else if (noReturnsDeadline.contains("72H")) {
                imageView.setImageResource(R.mipmap.quality_return_72h);
            }
        }

        // The warning row shows mini_desc verbatim and has no icon choice.
        if (TextUtils.isEmpty(storageBean.getMini_desc())) {
            sheetView.findViewById(R.id.goods_source_flag_warn).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_warn_tv)).setText(storageBean.getMini_desc());
        }

        // The list getter must not return null. An empty list reveals goods_source_null and leaves
        // the adapter empty; otherwise the adapter receives that list.
        if (storageBean.getSourceDescList().size() == 0) {
            sheetView.findViewById(R.id.goods_source_null).setVisibility(View.VISIBLE);
        } else {
            adapter.setList(storageBean.getSourceDescList());
        }
    }

    /**
     * 根据 GoodsStorageBean 填充货源标记
     */
    public final void fillGoodsStorageFlags(View sheetView, GoodsSourceAdapter adapter) {
        // Same rules as fillActionStorageFlags, applied to a GoodsStorageBean sent with beanType
        // 1; a mismatched or missing extra fails here the same way.
        GoodsStorageBean storageBean = (GoodsStorageBean) getIntent().getSerializableExtra("StorageBean");

        // Hides the own-warehouse row only on 0, as in the other bean methods except
        // fillCartPayFlags.
        if (storageBean.getWareHouseFlag() == 0) {
            sheetView.findViewById(R.id.goods_source_flag_own).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(storageBean.getLsValue())) {
            sheetView.findViewById(R.id.goods_source_flag_return).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_return_tv)).setText(storageBean.getLsValue());
            ImageView icon = sheetView.findViewById(R.id.goods_source_flag_return_iv);
            // Values 1 and 2 select the 24 x 17 dp icon here too; all others select 16 x 19 dp.
            if (storageBean.getFlag_ls() == 1 || storageBean.getFlag_ls() == 2) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(24f), ConvertUtils.dp2px(17f));
                icon.setLayoutParams(params);
                icon.setImageResource(R.mipmap.condition_return);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(19f));
                icon.setLayoutParams(params);
                icon.setImageResource(R.mipmap.goods_un_return);
            }
        }
        if (TextUtils.isEmpty(storageBean.getDewuValue())) {
            sheetView.findViewById(R.id.goods_source_flag_dewu).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_dewu_tv)).setText(storageBean.getDewuValue());
            ((ImageView) sheetView.findViewById(R.id.goods_source_flag_dewu_iv)).setImageResource(storageBean.getFlag_dewu() == 1 ? R.mipmap.goods_dewu : R.mipmap.goods_un_dewu);
        }
        if (TextUtils.isEmpty(storageBean.getJbValue())) {
            sheetView.findViewById(R.id.goods_source_flag_clip).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_clip_tv)).setText(storageBean.getJbValue());
            ((ImageView) sheetView.findViewById(R.id.goods_source_flag_clip_iv)).setImageResource(storageBean.getFlag_jb() == 1 ? R.mipmap.goods_clip : R.mipmap.goods_un_clip);
        }

        String noReturnsDeadline = storageBean.getNoReturnsDeadline();
        if (TextUtils.isEmpty(noReturnsDeadline)) {
            sheetView.findViewById(R.id.goods_source_flag_quality).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_quality_tv)).setText(storageBean.getNoReturnsDeadline());
            ImageView imageView = sheetView.findViewById(R.id.goods_source_flag_quality_iv);
            // Substring order again decides the icon, so "24H" is checked before "48H" and "72H".
            if (noReturnsDeadline.contains("24H")) {
                imageView.setImageResource(R.mipmap.quality_return_24h);
            } else if (noReturnsDeadline.contains("48H")) {
                imageView.setImageResource(R.mipmap.quality_return_48h);
            } else if (noReturnsDeadline.contains("72H")) {
                imageView.setImageResource(R.mipmap.quality_return_72h);
            }
        }

        if (TextUtils.isEmpty(storageBean.getMini_desc())) {
            sheetView.findViewById(R.id.goods_source_flag_warn).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_warn_tv)).setText(storageBean.getMini_desc());
        }

        // Empty list shows goods_source_null; a non-empty one goes to the adapter.
        if (storageBean.getSourceDescList().size() == 0) {
            sheetView.findViewById(R.id.goods_source_null).setVisibility(View.VISIBLE);
        } else {
            adapter.setList(storageBean.getSourceDescList());
        }
    }

    /**
     * 根据 CommonStoreBean 填充货源标记
     */
    public final void fillCommonStoreFlags(View sheetView, GoodsSourceAdapter adapter) {
        // Same rules again for a CommonStoreBean, sent with beanType 4.
        CommonStoreBean storageBean = (CommonStoreBean) getIntent().getSerializableExtra("StorageBean");

        if (storageBean.getWareHouseFlag() == 0) {
            sheetView.findViewById(R.id.goods_source_flag_own).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(storageBean.getLsValue())) {
            sheetView.findViewById(R.id.goods_source_flag_return).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_return_tv)).setText(storageBean.getLsValue());
            ImageView icon = sheetView.findViewById(R.id.goods_source_flag_return_iv);
            // Icon size and image follow flag_ls exactly as in the other fill methods.
            if (storageBean.getFlag_ls() == 1 || storageBean.getFlag_ls() == 2) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(24f), ConvertUtils.dp2px(17f));
                icon.setLayoutParams(params);
                icon.setImageResource(R.mipmap.condition_return);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(19f));
                icon.setLayoutParams(params);
                icon.setImageResource(R.mipmap.goods_un_return);
            }
        }
        if (TextUtils.isEmpty(storageBean.getDewuValue())) {
            sheetView.findViewById(R.id.goods_source_flag_dewu).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_dewu_tv)).setText(storageBean.getDewuValue());
            ((ImageView) sheetView.findViewById(R.id.goods_source_flag_dewu_iv)).setImageResource(storageBean.getFlag_dewu() == 1 ? R.mipmap.goods_dewu : R.mipmap.goods_un_dewu);
        }
        if (TextUtils.isEmpty(storageBean.getJbValue())) {
            sheetView.findViewById(R.id.goods_source_flag_clip).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_clip_tv)).setText(storageBean.getJbValue());
            ((ImageView) sheetView.findViewById(R.id.goods_source_flag_clip_iv)).setImageResource(storageBean.getFlag_jb() == 1 ? R.mipmap.goods_clip : R.mipmap.goods_un_clip);
        }

        String noReturnsDeadline = storageBean.getNoReturnsDeadline();
        if (TextUtils.isEmpty(noReturnsDeadline)) {
            sheetView.findViewById(R.id.goods_source_flag_quality).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_quality_tv)).setText(storageBean.getNoReturnsDeadline());
            ImageView imageView = sheetView.findViewById(R.id.goods_source_flag_quality_iv);
            // With no matching substring, the text is still set but the icon stays as the layout
            // has it.
            if (noReturnsDeadline.contains("24H")) {
                imageView.setImageResource(R.mipmap.quality_return_24h);
            } else if (noReturnsDeadline.contains("48H")) {
                imageView.setImageResource(R.mipmap.quality_return_48h);
            } else if (noReturnsDeadline.contains("72H")) {
                imageView.setImageResource(R.mipmap.quality_return_72h);
            }
        }

        if (TextUtils.isEmpty(storageBean.getMini_desc())) {
            sheetView.findViewById(R.id.goods_source_flag_warn).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_warn_tv)).setText(storageBean.getMini_desc());
        }

        // The list decides between the empty view and the adapter, as in the other fill methods.
        if (storageBean.getSourceDescList().size() == 0) {
            sheetView.findViewById(R.id.goods_source_null).setVisibility(View.VISIBLE);
        } else {
            adapter.setList(storageBean.getSourceDescList());
        }
    }

    /**
     * 根据 CartPayTwoBean 填充货源标记
     */
    public final void fillCartPayFlags(View sheetView, GoodsSourceAdapter adapter) {
        // Reads a CartPayTwoBean, sent with beanType 3; the extra must be of that class and
        // present.
        CartPayTwoBean storageBean = (CartPayTwoBean) getIntent().getSerializableExtra("StorageBean");

        // Unlike the other three methods, this one hides the own-warehouse row unconditionally; no
        // warehouse flag is read from this bean.
        sheetView.findViewById(R.id.goods_source_flag_own).setVisibility(View.GONE);

        if (TextUtils.isEmpty(storageBean.getLsValue())) {
            sheetView.findViewById(R.id.goods_source_flag_return).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_return_tv)).setText(storageBean.getLsValue());
            ImageView icon = sheetView.findViewById(R.id.goods_source_flag_return_iv);
            // flag_ls 1 or 2 picks the wider condition icon; anything else picks the narrower
            // un-return icon.
            if (storageBean.getFlag_ls() == 1 || storageBean.getFlag_ls() == 2) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(24f), ConvertUtils.dp2px(17f));
                icon.setLayoutParams(params);
                icon.setImageResource(R.mipmap.condition_return);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(19f));
                icon.setLayoutParams(params);
                icon.setImageResource(R.mipmap.goods_un_return);
            }
        }
        if (TextUtils.isEmpty(storageBean.getDewuValue())) {
            sheetView.findViewById(R.id.goods_source_flag_dewu).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_dewu_tv)).setText(storageBean.getDewuValue());
            ((ImageView) sheetView.findViewById(R.id.goods_source_flag_dewu_iv)).setImageResource(storageBean.getFlag_dewu() == 1 ? R.mipmap.goods_dewu : R.mipmap.goods_un_dewu);
        }
        if (TextUtils.isEmpty(storageBean.getJbValue())) {
            sheetView.findViewById(R.id.goods_source_flag_clip).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_clip_tv)).setText(storageBean.getJbValue());
            ((ImageView) sheetView.findViewById(R.id.goods_source_flag_clip_iv)).setImageResource(storageBean.getFlag_jb() == 1 ? R.mipmap.goods_clip : R.mipmap.goods_un_clip);
        }

        String noReturnsDeadline = storageBean.getNoReturnsDeadline();
        if (TextUtils.isEmpty(noReturnsDeadline)) {
            sheetView.findViewById(R.id.goods_source_flag_quality).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_quality_tv)).setText(storageBean.getNoReturnsDeadline());
            ImageView imageView = sheetView.findViewById(R.id.goods_source_flag_quality_iv);
            // Only the first of 24H, 48H, 72H found in the text sets the icon.
            if (noReturnsDeadline.contains("24H")) {
                imageView.setImageResource(R.mipmap.quality_return_24h);
            } else if (noReturnsDeadline.contains("48H")) {
                imageView.setImageResource(R.mipmap.quality_return_48h);
            } else if (noReturnsDeadline.contains("72H")) {
                imageView.setImageResource(R.mipmap.quality_return_72h);
            }
        }

        if (TextUtils.isEmpty(storageBean.getMini_desc())) {
            sheetView.findViewById(R.id.goods_source_flag_warn).setVisibility(View.GONE);
        } else {
            ((TextView) sheetView.findViewById(R.id.goods_source_flag_warn_tv)).setText(storageBean.getMini_desc());
        }

        // An empty list reveals goods_source_null, and the adapter keeps no items.
        if (storageBean.getSourceDescList().size() == 0) {
            sheetView.findViewById(R.id.goods_source_null).setVisibility(View.VISIBLE);
        } else {
            adapter.setList(storageBean.getSourceDescList());
        }
    }

    @Override
    public void onDestroy() {
        // The dialog exists only if showSourceDialog got past its beanType check. Dismissing it
        // before super.onDestroy keeps the sheet's window from outliving the activity, and
        // clearing the field drops the activity's reference to it.
        if(null != bottomSheetDialog) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        LogUtils.i("货源说明页面-销毁");
        super.onDestroy();
    }
}
