/*
 * Side filter drawer, 300 dp wide and full height, that slides in from the right over the status
 * and navigation bars. It holds two min/max text range pairs and six option lists, some in
 * collapsible sections. It keeps three running tap counts, fed by the first, category and brand
 * lists. Nothing reaches LookFilterDataProvider until OK, which saves the counts and range texts,
 * applies each list's pending results and tells ConfirmListener.
 */
package com.quavovik.look.views;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import provider.LookFilterDataProvider;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.look.R;

import com.quavovik.base.utils.TextInputFilter;

import razerdp.basepopup.BasePopupWindow;

import databinding.PopLookRightBinding;

public class LookRightPop extends BasePopupWindow implements View.OnClickListener {

    public ConfirmListener listener;
    public LookFilterDataProvider dataProvider;
    public PopLookRightBinding binding;

    //第一个列表的选中数
    public int firstCount;

    //第二个列表的选中数
    public int secondCount;

    //第三个列表的选中数
    public int thirdCount;
    /**
     * True makes the next show load lists from the provider instead of restoring them; starts true
     * so the first show loads. setPendingReset lets callers force a reload on the next show.
     */
    public boolean pendingReset = true;

    public void setPendingReset(boolean pendingReset) {
        this.pendingReset = pendingReset;
    }

    public interface ConfirmListener {
        void onConfirmed(int firstCount, int secondCount, int thirdCount);
    }

    public LookRightPop(Context context, LookFilterDataProvider dataProvider, ConfirmListener listener) {
        super(context);

        this.listener = listener;
        this.dataProvider = dataProvider;

        setTouchable(true);
        // 5 is Gravity.RIGHT, matching the slide-in from the right; the -1 height below is
        // MATCH_PARENT.
        setPopupGravity(5);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
        setWidth(ConvertUtils.dp2px(300.0F));
        setHeight(-1);

        // Must come before initViews, which wires click targets and list listeners from the
        // binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_look_right, null, false);

        initViews();

        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides right by its own width in 100 ms.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(100);
        return animation;
    }

    /**
     * Clears only the screen and the three counts; the provider keeps its saved values until OK.
     * So without OK, the next opening that restores rather than reloads rereads the saved counts.
     */
    public final void resetAll() {
        binding.firstMinInput.setText("");
        binding.firstMaxInput.setText("");
        binding.secondMinInput.setText("");
        binding.secondMaxInput.setText("");

        binding.firstListView.clearSelection();
        binding.categoryListView.clearSelection();
        binding.brandListView.clearSelection();
        binding.sizeListView.clearSelection();
        binding.colorListView.clearSelection();
        binding.seasonListView.clearSelection();

        thirdCount = 0;
        secondCount = 0;
        firstCount = 0;

        binding.scrollView.smoothScrollTo(0,0);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in from one width to the right over 200 ms.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);

        //动画结束后加载筛选数据或恢复已保存的选中状态
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
               // Cleared after loading so later openings restore instead of rebuilding the lists.
               if(pendingReset){
                   loadFilterData();
                   pendingReset = false;
               }else{
                   restoreSelection();
               }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animation;
    }

    @Override
    public void onClick(View v) {
        // Reset, OK and the five section toggles are the views debounced in initViews; any other
        // id does nothing.
        if (v.getId() == R.id.pop_look_right_reset) {
            resetAll();
        } else if (v.getId() == R.id.pop_look_right_ok) {
            confirmSelection();
        } else if (v.getId() == R.id.pop_look_right_filter_brand_toggle) {
            // toggle returns the new open state. An open section shows 收起 (collapse) with the
            // arrow turned 180 degrees; a closed one shows 展开 (expand) with 0.
            boolean open = binding.brandExpandView.toggle();

            binding.brandToggleText.setText(open ? "收起" : "展开");
            binding.brandArrow.setRotation(open ? 180 : 0);
        } else if (v.getId() == R.id.pop_look_right_filter_category_toggle) {
            boolean open = binding.categoryExpandView.toggle();

            binding.categoryToggleText.setText(open ? "收起" : "展开");
            binding.categoryArrow.setRotation(open ? 180 : 0);
        } else if (v.getId() == R.id.pop_look_right_filter_season_toggle) {
            boolean open = binding.seasonExpandView.toggle();

            binding.seasonToggleText.setText(open ? "收起" : "展开");
            binding.seasonArrow.setRotation(open ? 180 : 0);
        } else if (v.getId() == R.id.pop_look_right_filter_color_toggle) {
            boolean open = binding.colorExpandView.toggle();

            binding.colorToggleText.setText(open ? "收起" : "展开");
            binding.colorArrow.setRotation(open ? 180 : 0);
        } else if (v.getId() == R.id.pop_look_right_filter_size_toggle) {
            boolean open = binding.sizeExpandView.toggle();

            binding.sizeToggleText.setText(open ? "收起" : "展开");
            binding.sizeArrow.setRotation(open ? 180 : 0);
        }
    }

    /**
     * Runs with or without a listener. The counts and the four range texts are saved first. Then
     * each list applies its result only when its result map is non-empty, so a list with no taps
     * this opening is left as it is.
     */
    public final void confirmSelection() {
        dataProvider.saveCounts(firstCount, thirdCount, secondCount);

        // Saved as typed, possibly empty; the inputs accept only what TextInputFilter lets
        // through.
        String xxx = binding.firstMinInput.getText().toString();
        String xxxx = binding.firstMaxInput.getText().toString();
        String xxxxx = binding.secondMinInput.getText().toString();
        String xxxxxx = binding.secondMaxInput.getText().toString();
        dataProvider.setRangeInputs(xxx,xxxx,xxxxx,xxxxxx);

        if (binding.firstListView.getResultMapSize() > 0) {
            binding.firstListView.applyResult();
        }

        if (binding.categoryListView.getResultMapSize() > 0) {
            binding.categoryListView.applyResult();
        }

        if (binding.brandListView.getResultMapSize() > 0) {
            binding.brandListView.applyResult();
        }

        if (binding.sizeListView.getResultMapSize() > 0) {
            binding.sizeListView.applyResult();
        }

        if (binding.colorListView.getResultMapSize() > 0) {
            binding.colorListView.applyResult();
        }

        if (binding.seasonListView.getResultMapSize() > 0) {
            binding.seasonListView.applyResult();
        }

        // Notified last, after the provider and lists hold the confirmed state.
        if (listener != null) {
            listener.onConfirmed(firstCount, thirdCount, secondCount);
        }
    }

    /**
     * Hides empty sections and shows the others again, so a reload with more items shows them.
     */
    public final void loadFilterData() {
        // Read from the provider so taps this opening move the saved totals by one each.
        firstCount = dataProvider.getFirstCount();
        thirdCount = dataProvider.getThirdCount();
        secondCount = dataProvider.getSecondCount();

        // Thresholds differ: first, season, color and size show with at least one item, while
        // category and brand need at least two. A toggle appears only above six items. E.g. a
        // single brand hides the brand section, and seven colors show the color section with its
        // toggle.
        if (dataProvider.getFirstList() != null &&
                dataProvider.getFirstList().size() != 0) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.firstListView.setList(dataProvider.getFirstList());
        } else {
            binding.firstLayout.setVisibility(View.GONE);
        }

        if (dataProvider.getCategoryList() != null &&
                dataProvider.getCategoryList().size() > 1) {
            binding.categoryLayout.setVisibility(View.VISIBLE);
            if (dataProvider.getCategoryList().size() <= 6) {
                binding.categoryToggle.setVisibility(View.GONE);
            } else {
                binding.categoryToggle.setVisibility(View.VISIBLE);
            }
            binding.categoryListView.setList(dataProvider.getCategoryList());
        } else {
            binding.categoryLayout.setVisibility(View.GONE);
        }

        if (dataProvider.getBrandList().size() <= 1) {
            binding.brandLayout.setVisibility(View.GONE);
        } else {
            binding.brandLayout.setVisibility(View.VISIBLE);
            if (dataProvider.getBrandList().size() <= 6) {
                binding.brandToggle.setVisibility(View.GONE);
            } else {
                binding.brandToggle.setVisibility(View.VISIBLE);
            }
            binding.brandListView.setList(dataProvider.getBrandList());
        }

        if (dataProvider.getSeasonList().size() == 0) {
            binding.seasonLayout.setVisibility(View.GONE);
        } else {
            binding.seasonLayout.setVisibility(View.VISIBLE);
            if (dataProvider.getSeasonList().size() <= 6) {
                binding.seasonToggle.setVisibility(View.GONE);
            } else {
                binding.seasonToggle.setVisibility(View.VISIBLE);
            }
            binding.seasonListView.setList(dataProvider.getSeasonList());
        }

        if (dataProvider.getColorList().size() == 0) {
            binding.colorLayout.setVisibility(View.GONE);
        } else {
            binding.colorLayout.setVisibility(View.VISIBLE);
            if (dataProvider.getColorList().size() <= 6) {
                binding.colorToggle.setVisibility(View.GONE);
            } else {
                binding.colorToggle.setVisibility(View.VISIBLE);
            }
            binding.colorListView.setList(dataProvider.getColorList());
        }

        if (dataProvider.getSizeList().size() == 0) {
            binding.sizeLayout.setVisibility(View.GONE);
        } else {
            binding.sizeLayout.setVisibility(View.VISIBLE);
            if (dataProvider.getSizeList().size() <= 6) {
                binding.sizeToggle.setVisibility(View.GONE);
            } else {
                binding.sizeToggle.setVisibility(View.VISIBLE);
            }
            binding.sizeListView.setList(dataProvider.getSizeList());
        }
    }

    public final void initViews() {
        // Seven debounced targets, all routed to onClick.
        ClickUtils.applySingleDebouncing(new View[]{binding.okButton, binding.resetButton,
                binding.brandToggle, binding.categoryToggle, binding.seasonToggle, binding.sizeToggle, binding.colorToggle}, this);

        // Every expand view starts closed with bottom gap 0 and the same ConvertUtils.dp2px(70) passed to
        // setCanLookHeight.
        int br = ConvertUtils.dp2px(70);
        binding.categoryExpandView.setOpen(false);
        binding.categoryExpandView.setBottomGap(0);
        binding.categoryExpandView.setCanLookHeight(br);

        binding.brandExpandView.setOpen(false);
        binding.brandExpandView.setBottomGap(0);
        binding.brandExpandView.setCanLookHeight(br);

        binding.seasonExpandView.setOpen(false);
        binding.seasonExpandView.setBottomGap(0);
        binding.seasonExpandView.setCanLookHeight(br);

        binding.colorExpandView.setOpen(false);
        binding.colorExpandView.setBottomGap(0);
        binding.colorExpandView.setCanLookHeight(br);

        binding.sizeExpandView.setOpen(false);
        binding.sizeExpandView.setBottomGap(0);
        binding.sizeExpandView.setCanLookHeight(br);

        // Only the first, category and brand lists report taps, each moving its own count by one;
        // size, color and season taps change no count.
        binding.firstListView.setItemClickListener(new LookListView.ItemClickListener() {
            @Override
            public void onItemClick(int position, boolean select) {
                if (select) {
                    firstCount++;
                } else {
                    firstCount--;
                }
            }
        });

        binding.categoryListView.setItemClickListener(new LookListView.ItemClickListener() {
            @Override
            public void onItemClick(int position, boolean select) {
                if (select) {
                    secondCount++;
                } else {
                    secondCount--;
                }
            }
        });

        binding.brandListView.setItemClickListener(new LookListView.ItemClickListener() {
            @Override
            public void onItemClick(int position, boolean select) {
                if (select) {
                    thirdCount++;
                } else {
                    thirdCount--;
                }
            }
        });

        // One filter array shared by all four range inputs.
        InputFilter[] filters = {new TextInputFilter()};
        binding.firstMinInput.setFilters(filters);
        binding.firstMaxInput.setFilters(filters);
        binding.secondMinInput.setFilters(filters);
        binding.secondMaxInput.setFilters(filters);
    }

    /**
     * Rereads the three counts from the provider, so taps or a reset not confirmed with OK no
     * longer show in them. Then each of the six lists restores its selection and the view scrolls
     * back to the top.
     */
    public final void restoreSelection() {

        firstCount = dataProvider.getFirstCount();
        thirdCount = dataProvider.getThirdCount();
        secondCount = dataProvider.getSecondCount();

        binding.firstListView.restoreSelection();
        binding.categoryListView.restoreSelection();
        binding.brandListView.restoreSelection();
        binding.seasonListView.restoreSelection();
        binding.colorListView.restoreSelection();
        binding.sizeListView.restoreSelection();

        binding.scrollView.smoothScrollTo(0,0);
    }

    /**
     * Must be the last call: afterwards binding and dataProvider are null, so a later show, tap or
     * OK would throw a NullPointerException.
     */
    public void release() {
        binding = null;
        listener = null;
        dataProvider = null;
    }
}
