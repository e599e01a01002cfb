/*
 * Inflates layouts from several modules through DataBindingUtil and checks that each binding's
 * fields are the very views found by id under its root, so a mapper that picks the wrong binding
 * class or wires a field to the wrong view fails here. Two tests also check that pop_common_prams
 * yields a PopCommonPramsBinding both through DataBindingUtil and through the static
 * PopParamsBinding.inflate.
 */
package com.quavovik.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.PopCommonPramsBinding;
import databinding.PopParamsBinding;

/**
 * Data-binding layouts inflate through the module mappers that androidx.databinding.DataBinderMapperImpl
 * merges: the binding the module's mapper picks by the root's tag holds the layout's views by id.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {
    /**
     * One inflater over the Robolectric application serves every test; each layout is inflated
     * with no parent and not attached, so every root stands alone.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void paramsPopupBindsItsButtons() {
        PopParamsBinding binding = DataBindingUtil.inflate(inflater, R.layout.pop_common_prams, null, false);
        // Layout name and declared binding type differ; the concrete class the mapper picks must
        // be PopCommonPramsBinding.
        assertTrue(binding instanceof PopCommonPramsBinding);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.pop_common_prams_ok), binding.popCommonPramsOk);
        assertSame(root.findViewById(R.id.pop_common_prams_reset), binding.popCommonPramsReset);
        // getBinding on the root must return this same binding, so the binding was stored on the
        // root during inflation.
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void idVerifyDialogBindsThroughTheCommonMapper() {
        // The layout id comes from another module's R class, while its views are looked up with
        // this module's R ids.
        app.pay.databinding.DialogIdVerifyBinding binding = DataBindingUtil.inflate(inflater,
                com.quavovik.common.R.layout.dialog_id_verify, null, false);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.home_id_verify_ok), binding.confirmButton);
        assertSame(root.findViewById(R.id.home_id_verify_cancel), binding.laterButton);
        assertSame(root.findViewById(R.id.home_id_verify_content), binding.notesText);
        // The static inflate on the base type must return the same concrete subclass, so the
        // mapper's choice holds on this path too.
        ViewDataBinding again = PopParamsBinding.inflate(inflater);
        assertTrue(again instanceof PopCommonPramsBinding);
    }

    @Test
    public void homeRankRowAndSearchScreenHoldTheirViewsById() {
        app.home.binding.AdapterHomeRankBinding row = DataBindingUtil.inflate(inflater,
                com.quavovik.home.R.layout.adapter_home_rank_item, null, false);
        assertSame(row.getRoot().findViewById(R.id.adapter_home_rank_iv), row.rankImage);
        assertSame(row.getRoot().findViewById(R.id.adapter_home_rank_flag), row.rankFlag);
        app.home.binding.HomeSearchBinding search = DataBindingUtil.inflate(inflater,
                com.quavovik.home.R.layout.home_activity_search, null, false);
        assertSame(search.getRoot().findViewById(R.id.home_search_top_cl), search.searchTopContainer);
    }

    @Test
    public void messageOrderLayoutHoldsItsEmptyStateAsNullLayout() {
        message.databinding.OrderBaseBinding order = DataBindingUtil.inflate(inflater,
                com.quavovik.message.R.layout.message_order_activity_layout, null, false);
        // The field name nullLayout differs from the view's id, so only the generated wiring ties
        // the two together.
        assertSame(order.getRoot().findViewById(R.id.message_order_null_cl), order.nullLayout);
    }
}
