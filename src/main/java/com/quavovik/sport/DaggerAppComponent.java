/*
 * Builds the chain of Dagger and Hilt components for the app: a singleton root, activity-retained
 * components, activity and fragment components, and view model components, each keeping references
 * to all of its ancestors. Control starts at builder(), goes through AppComponentBuilder.build()
 * to SingletonComponentImpl, then retainedComponentBuilder() to ActivityRetainedComponentImpl,
 * then activityComponentBuilder() to ActivityComponentImpl, which hands out builders for fragment
 * and view model components. View models are created on demand by SwitchingProvider objects
 * selected by an integer id and published by getHiltViewModelMap() under class-name strings, while
 * getViewModelKeys() lists the keys handed to the view model factory. Most inject methods have
 * empty bodies; the rest set one adapter, helper or navigator on the target through a static
 * setter. The activity, fragment and view model builders reject null arguments and refuse to build
 * until their required value is set.
 */
package com.quavovik.sport;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quavovik.goods.action.pay.ActionPayActivity;
import com.quavovik.goods.action.pay.ActionPayViewModel;
import com.quavovik.goods.action.pay.PayAction;
import com.quavovik.goods.bulk.pay.BradaViaActivity;
import com.quavovik.goods.bulk.pay.BradaViaApi;
import com.quavovik.goods.bulk.pay.BradaViaViewModel;
import com.quavovik.goods.chart.SizeChartActivity;
import com.quavovik.goods.chart.SizeChartRepository;
import com.quavovik.goods.chart.SizeChartViewModel;
import com.quavovik.goods.cport.detail.CPortDetailActivity;
import com.quavovik.goods.cport.detail.CPortDetailViewModel;
import com.quavovik.goods.cport.detail.GoodsSearchRepository;
import com.quavovik.goods.cport.order.CPortOrderActivity;
import com.quavovik.goods.cport.order.CPortOrderViewModel;
import com.quavovik.goods.cport.order.CportOrderRequester;
import com.quavovik.goods.multi.alliance.AllianceGoodsRepository;
import com.quavovik.goods.multi.alliance.MultiAllianceFragment;
import com.quavovik.goods.multi.alliance.MultiAllianceViewModel;
import com.quavovik.goods.multi.bulk.BulkGoodsRepository;
import com.quavovik.goods.multi.bulk.MultiBulkFragment;
import com.quavovik.goods.multi.bulk.MultiBulkViewModel;
import com.quavovik.goods.multi.common.GoodsQueryHelper;
import com.quavovik.goods.multi.common.MultiCommonFragment;
import com.quavovik.goods.multi.common.MultiCommonViewModel;
import com.quavovik.goods.multi.detail.GoodsDetailRepository;
import com.quavovik.goods.multi.detail.MultiDetailActivity;
import com.quavovik.goods.multi.detail.MultiDetailViewModel;
import com.quavovik.goods.password.PasswordPayRepository;
import com.quavovik.goods.password.PwdPayActivity;
import com.quavovik.goods.password.PwdPayViewModel;
import com.quavovik.goods.support.PolicyRepository;
import com.quavovik.goods.support.SupportPolicyActivity;
import com.quavovik.goods.support.SupportPolicyViewModel;
import com.quavovik.group.adapter.GroupSuitHolder;
import com.quavovik.group.suit.GroupSuitDetailActivity;
import com.quavovik.group.suit.GroupSuitHolderInjector;
import com.quavovik.home.certification.detail.CertDetailLoader;
import com.quavovik.home.certification.detail.CertificationDetailActivity;
import com.quavovik.home.certification.detail.CertificationDetailViewModel;
import com.quavovik.home.certification.index.CertificationActivity;
import com.quavovik.home.certification.index.CertificationRepository;
import com.quavovik.home.certification.index.CertificationViewModel;
import com.quavovik.home.customer.CustomerRepository;
import com.quavovik.home.customer.NewCustomerActivity;
import com.quavovik.home.customer.NewCustomerViewModel;
import com.quavovik.home.customer.list.NewCustomerListFragment;
import com.quavovik.home.customer.list.NewCustomerListViewModel;
import com.quavovik.home.customer.view.CNewCustomerActivity;
import com.quavovik.home.customer.view.CNewCustomerViewModel;
import com.quavovik.home.customer.view.CustomerListLoader;
import com.quavovik.home.goodslist.GoodsListActivity;
import com.quavovik.home.goodslist.GoodsListViewModel;
import com.quavovik.home.newindex.category.HomeCategoryFragment;
import com.quavovik.home.newindex.category.HomeCategoryViewModel;
import com.quavovik.home.newindex.channel.ChannelRepository;
import com.quavovik.home.newindex.channel.ChildChannelActivity;
import com.quavovik.home.newindex.channel.ChildChannelViewModel;
import com.quavovik.home.newindex.old.CHomeFragment;
import com.quavovik.home.newindex.old.HomeViewModel;
import com.quavovik.home.newindex.recommend.HomeRecommendFragment;
import com.quavovik.home.newindex.recommend.HomeRecommendViewModel;
import com.quavovik.home.newindex.recommend.RecommendViewModel;
import com.quavovik.home.purchasing.cases.PurchasingCaseActivity;
import com.quavovik.home.purchasing.cases.PurchasingCaseRepository;
import com.quavovik.home.purchasing.cases.PurchasingCaseViewModel;
import com.quavovik.home.purchasing.list.CaseListActivity;
import com.quavovik.home.purchasing.list.CaseListRepository;
import com.quavovik.home.purchasing.list.CaseListViewModel;
import com.quavovik.home.rank.HomeRankActivity;
import com.quavovik.home.rank.HomeRankViewModel;
import com.quavovik.home.rank.goods.detail.GoodsRankDetailActivity;
import com.quavovik.home.rank.goods.detail.GoodsRankDetailFragment;
import com.quavovik.home.rank.goods.detail.GoodsRankDetailRepository;
import com.quavovik.home.rank.goods.detail.GoodsRankDetailViewModel;
import com.quavovik.home.rank.goods.index.GoodsRankChildFragment;
import com.quavovik.home.rank.goods.index.GoodsRankFragment;
import com.quavovik.home.rank.goods.index.GoodsRankIndexViewModel;
import com.quavovik.home.rank.goods.index.GoodsRankRepository;
import com.quavovik.home.rank.store.detail.StoreRankDetailActivity;
import com.quavovik.home.rank.store.detail.StoreRankDetailFragment;
import com.quavovik.home.rank.store.detail.StoreRankDetailViewModel;
import com.quavovik.home.rank.store.detail.StoreRankRepository;
import com.quavovik.home.rank.store.index.RankSearchRepository;
import com.quavovik.home.rank.store.index.StoreRankChildFragment;
import com.quavovik.home.rank.store.index.StoreRankFragment;
import com.quavovik.home.rank.store.index.StoreRankIndexViewModel;
import com.quavovik.home.sales.HomeSalesFragment;
import com.quavovik.home.sales.HomeSalesViewModel;
import com.quavovik.home.sales.SalesViewModel;
import com.quavovik.home.search.all.SearchAllFragment;
import com.quavovik.home.search.all.SearchAllRepository;
import com.quavovik.home.search.all.SearchAllViewModel;
import com.quavovik.home.search.history.SearchHistoryActivity;
import com.quavovik.home.search.history.SearchHistoryRepository;
import com.quavovik.home.search.history.SearchHistoryViewModel;
import com.quavovik.home.search.list.SearchListActivity;
import com.quavovik.home.search.list.SearchListRepository;
import com.quavovik.home.search.list.SearchListViewModel;
import com.quavovik.home.search.newgoods.NewGoodsRepository;
import com.quavovik.home.search.newgoods.SearchNewGoodsFragment;
import com.quavovik.home.search.newgoods.SearchNewGoodsViewModel;
import com.quavovik.home.search.store.SearchStoreFragment;
import com.quavovik.home.search.store.SearchStoreLoader;
import com.quavovik.home.search.store.SearchStoreViewModel;
import com.quavovik.home.subscribe.edit.SubscribeEditActivity;
import com.quavovik.home.subscribe.edit.SubscribeEditListFragment;
import com.quavovik.home.subscribe.edit.SubscribeEditListViewModel;
import com.quavovik.home.subscribe.edit.SubscribeEditRepository;
import com.quavovik.home.subscribe.list.SubscribeListActivity;
import com.quavovik.home.subscribe.list.SubscribeStoreListFragment;
import com.quavovik.home.subscribe.list.SubscribeStoreListRepository;
import com.quavovik.home.subscribe.list.SubscribeStoreListViewModel;
import com.quavovik.home.support.SupportGuideActivity;
import com.quavovik.home.support.SupportGuideHiltEntry;
import com.quavovik.home.support.SupportGuideViewModel;
import com.quavovik.member.ui.browse.MemberBrowseActivity;
import com.quavovik.member.ui.browse.MemberBrowseRepository;
import com.quavovik.member.ui.browse.MemberBrowseViewModel;
import com.quavovik.member.ui.browse.list.MemberBrowseListFragment;
import com.quavovik.member.ui.browse.list.MemberBrowseListViewModel;
import com.quavovik.member.ui.detail.MemberDetailActivity;
import com.quavovik.member.ui.detail.MemberDetailLoader;
import com.quavovik.member.ui.detail.MemberDetailViewModel;
import com.quavovik.member.ui.exchange.MemberExchangeActivity;
import com.quavovik.member.ui.exchange.MemberExchangeRepository;
import com.quavovik.member.ui.exchange.MemberExchangeViewModel;
import com.quavovik.member.ui.index.MemberIndexActivity;
import com.quavovik.member.ui.index.MemberIndexFragment;
import com.quavovik.member.ui.index.MemberIndexRepository;
import com.quavovik.member.ui.index.MemberIndexViewModel;
import com.quavovik.member.ui.order.MemberOrderActivity;
import com.quavovik.member.ui.order.MemberOrderComponentBuilder;
import com.quavovik.member.ui.order.MemberOrderViewModel;
import com.quavovik.member.ui.rank.MemberRankActivity;
import com.quavovik.member.ui.rank.MemberRankFieldSetter;
import com.quavovik.member.ui.rank.MemberRankFragment;
import com.quavovik.member.ui.rank.MemberRankRepository;
import com.quavovik.member.ui.rank.MemberRankViewModel;
import com.quavovik.member.ui.record.MemberRecordActivity;
import com.quavovik.member.ui.record.MemberRecordAdapterSetter;
import com.quavovik.member.ui.record.MemberRecordFragment;
import com.quavovik.member.ui.record.MemberRecordRepository;
import com.quavovik.member.ui.record.MemberRecordViewModel;
import com.quavovik.member.ui.record.adapter.MemberIncomeRecordAdapter;
import com.quavovik.member.ui.sign.MemberSignActivity;
import com.quavovik.member.ui.sign.MemberSignRepository;
import com.quavovik.member.ui.sign.MemberSignViewModel;
import com.quavovik.member.ui.sign.list.MemberSignListFragment;
import com.quavovik.member.ui.sign.list.MemberSignListViewModel;
import com.quavovik.member.ui.sign.list.SignListViewModel;
import com.quavovik.message.messageforum.MessageForumActivity;
import com.quavovik.message.messageforum.MessageForumLoader;
import com.quavovik.message.messageforum.MessageForumViewModel;
import com.quavovik.message.messageforum.comments.MessageForumCommentsFragment;
import com.quavovik.message.messageforum.support.MessageForumSupportFragment;
import com.quavovik.message.messageforum.support.MessageForumSupportFragmentMembersInjector;
import com.quavovik.message.messageforum.system.MessageForumSystemFragment;
import com.quavovik.message.messageforum.system.MessageForumSystemFragmentMembersInjector;
import com.quavovik.mine.complaint.MineComplaintActivity;
import com.quavovik.mine.complaint.MineComplaintViewModel;
import com.quavovik.mine.cyberidentity.CyberIdentityActivity;
import com.quavovik.mine.cyberidentity.CyberIdentityRepository;
import com.quavovik.mine.cyberidentity.CyberIdentityViewModel;
import com.quavovik.mine.index.MineIndexFragment;
import com.quavovik.mine.index.MineIndexRepository;
import com.quavovik.mine.index.MineIndexViewModel;
import com.quavovik.mine.wealthcode.other.WealthOtherFragment;
import com.quavovik.mine.wealthcode.other.WealthOtherViewModel;
import com.quavovik.mine.wealthcode.page.WealthCodeActivity;
import com.quavovik.mine.wealthcode.platform.WealthPlatformFragment;
import com.quavovik.mine.wealthcode.platform.WealthPlatformViewModel;
import com.quavovik.mine.wealthcode.profit.WealthProfitFragment;
import com.quavovik.mine.wealthcode.profit.WealthProfitViewModel;
import com.quavovik.order.compose.OrderComposeFragment;
import com.quavovik.order.compose.OrderComposeRepository;
import com.quavovik.order.compose.OrderComposeViewModel;
import com.quavovik.order.compose.all.OrderAllFragment;
import com.quavovik.order.compose.cancelled.OrderCancelledFragment;
import com.quavovik.order.compose.pendpay.OrderBradaViaFragment;
import com.quavovik.order.compose.pendpay.OrderCommonPayFragment;
import com.quavovik.order.compose.pendpay.OrderPayIndexFragment;
import com.quavovik.order.compose.pendpay.OrderPresalePayFragment;
import com.quavovik.order.compose.pendsend.OrderPendSendFragment;
import com.quavovik.order.compose.sended.OrderSendedFragment;
import com.quavovik.order.detail.OrderDetailActivity;
import com.quavovik.order.detail.OrderDetailApi;
import com.quavovik.order.detail.OrderDetailViewModel;
import com.quavovik.order.index.OrderIndexActivity;
import com.quavovik.order.index.OrderIndexViewModel;
import com.quavovik.order.replenish.FastReplenishActivity;
import com.quavovik.order.replenish.FastReplenishRepository;
import com.quavovik.order.replenish.FastReplenishViewModel;
import com.quavovik.order.search.filter.OrderFilterSourceActivity;
import com.quavovik.order.search.filter.OrderFilterSourceRepository;
import com.quavovik.order.search.filter.OrderFilterSourceViewModel;
import com.quavovik.order.search.index.OrderSearchActivity;
import com.quavovik.order.search.index.OrderSearchViewModel;
import com.quavovik.order.search.index.SearchIndexer;
import com.quavovik.order.track.compose.OrderTrackActivity;
import com.quavovik.order.track.compose.OrderTrackRepository;
import com.quavovik.order.track.compose.OrderTrackViewModel;
import com.quavovik.order.track.fragment.TrackListFragment;
import com.quavovik.order.track.fragment.TrackListViewModel;
import com.quavovik.order.track.index.DeliveryTrackActivity;
import com.quavovik.order.track.index.DeliveryTrackViewModel;
import com.quavovik.order.track.index.TrackIndexLoader;
import com.quavovik.preview.PreviewMediaActivity;
import com.quavovik.preview.PreviewMediaBinder;
import com.quavovik.saled.index.SaledIndexActivity;
import com.quavovik.saled.index.SaledIndexRepository;
import com.quavovik.saled.index.SaledIndexViewModel;
import com.quavovik.saled.service.SaledServiceActivity;
import com.quavovik.saled.service.SaledServiceViewModel;
import com.quavovik.saled.service.AddressService;
import com.quavovik.shop.mall.MallActivity;
import com.quavovik.shop.splash.SplashActivity;
import com.quavovik.wallet.account.add.RechargeAccountActivity;
import com.quavovik.wallet.account.add.RechargeAccountRepository;
import com.quavovik.wallet.account.add.RechargeAccountViewModel;
import com.quavovik.wallet.account.list.AccountListAdapter;
import com.quavovik.wallet.account.list.AccountRepository;
import com.quavovik.wallet.account.list.RechargeAccountListActivity;
import com.quavovik.wallet.account.list.RechargeAccountListBinder;
import com.quavovik.wallet.account.list.RechargeAccountListViewModel;
import com.quavovik.wallet.refund.detail.RefundDetailActivity;
import com.quavovik.wallet.refund.detail.RefundDetailViewModel;
import com.quavovik.wallet.refund.free.apply.RefundApplyFragment;
import com.quavovik.wallet.refund.free.apply.RefundApplyNavigatorBinder;
import com.quavovik.wallet.refund.free.apply.RefundApplyRepository;
import com.quavovik.wallet.refund.free.apply.RefundApplyViewModel;
import com.quavovik.wallet.refund.free.result.RefundFreeActivity;
import com.quavovik.wallet.refund.free.result.RefundFreeViewModel;
import com.quavovik.wallet.refund.free.result.RefundFreeViewModelBase;
import com.quavovik.wallet.refund.index.RefundActivity;
import com.quavovik.wallet.refund.index.RefundFragment;
import com.quavovik.wallet.refund.index.RefundFragmentMembersInjector;
import com.quavovik.wallet.refund.index.RefundRepository;
import com.quavovik.wallet.refund.index.RefundViewModel;
import com.quavovik.wallet.refund.list.RefundDetailsActivity;
import com.quavovik.wallet.refund.list.RefundDetailsFragment;
import com.quavovik.wallet.refund.list.RefundDetailsViewModel;

import message.adapter.MessageForumSystemAdapter;
import message.adapter.MessageSupportAdapter;
import media.PreviewMediaHelper;
import memberbrowse.MemberBrowseListViewModelKey;
import adapter.MemberRankAdapter;
import orderindex.OrderIndexRepository;
import refundhelper.RefundHelper;

import java.util.Map;
import java.util.Set;

/**
 * Abstract with no instance members of its own; it holds the static builder() entry point and
 * every nested component and builder class below, which refer to each other only through
 * constructor arguments and fields.
 */
public abstract class DaggerAppComponent {
  /**
   * A caller may chain builder().appModule(module).build(); leaving out appModule(...) yields the
   * same kind of root, because the returned builder keeps nothing from that call. Each call
   * returns a separate builder.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Has no fields, so build() has nothing to validate and nothing is carried from one build() to
   * the next.
   */
  public static final class AppComponentBuilder {
    public AppComponentBuilder() {
    }

    // The module is only checked for null; no instance of it is kept.
    public AppComponentBuilder appModule(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
      dagger.internal.Preconditions.checkNotNull(appModule);
      // Returning the builder itself lets appModule(...) chain straight into build().
      return this;
    }

    /**
     * Every call allocates a new SingletonComponentImpl, and each root starts its own tree of
     * retained, activity, fragment and view model components, so two roots built from one builder
     * share nothing. The declared return type is ServiceContracts, so callers see the root only
     * through that supertype unless they cast it.
     */
    public ServiceContracts build() {
      return new SingletonComponentImpl();
    }
  }

  /**
   * Root of the component chain. retainedComponentBuilder() hands out builders for activity-retained components, which in
   * turn create activity, fragment and view model components. Each component holds references to
   * all of its ancestors.
   */
  public static final class SingletonComponentImpl extends ServiceContracts {
    /**
     * Self-reference exposed under the same field name that every child component uses for the
     * root, so code passing singletonComponentImpl along reads the same way at every level of the
     * chain.
     */
    public final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * Takes no arguments and creates no providers, so constructing the root does no work beyond
     * the allocation.
     */
    public SingletonComponentImpl() {
    }

    /**
     * Empty body: the application passed in has no fields set by this component.
     */
    @Override
    public void injectApplication(AppApplication application) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set on every call, so no Boolean flag is contributed here and a
      // consumer reading flags from this set finds none.
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, each bound to this root; the retained component itself comes into
      // existence only when that builder's build() runs, and each build() yields a different one
      // with its own lifecycle provider.
      return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
    }
  }

  /**
   * One instance per ActivityRetainedComponentBuilderImpl.build(). Each activity component created
   * through activityComponentBuilder() shares this instance and its single provider.
   */
  public static final class ActivityRetainedComponentImpl extends PrimaryContracts {
    /**
     * Non-final because it is assigned in initialize() rather than at its declaration; once the
     * constructor returns it holds the DoubleCheck-wrapped provider. The raw Provider type makes
     * get() return Object, so readers must cast, as getActivityRetainedLifecycle() does.
     */
    public javax.inject.Provider provideActivityRetainedLifecycleProvider;

    /**
     * Self-reference handed to the SwitchingProvider and to each ActivityComponentBuilderImpl, so
     * they can reach this exact retained component and pass it further down.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * The root this component was built from; it is set before initialize() runs and passed on
     * unchanged to every builder and provider created here.
     */
    public final SingletonComponentImpl singletonComponentImpl;

    /**
     * The parent must be stored before initialize() runs, because initialize() passes
     * singletonComponentImpl into the SwitchingProvider; swapping these two lines would give that
     * provider a null root.
     */
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      initialize();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder carrying this retained component, so every activity
      // component made from it reads the same provideActivityRetainedLifecycleProvider; activity()
      // must still be called on that builder before its build().
      return new ActivityComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * The value from get() is cast to dagger.hilt.android.ActivityRetainedLifecycle, so case 0 of the SwitchingProvider below must keep
     * returning that type, or this line throws ClassCastException.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Because the stored provider is a DoubleCheck, the first call runs case 0 of the
      // SwitchingProvider and every later call returns that same lifecycle object, so all activity
      // components under this retained component see one lifecycle.
      return (dagger.hilt.android.ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Runs once, from the constructor. Calling it again would install a new DoubleCheck, and the
     * next getActivityRetainedLifecycle() would return a newly created lifecycle instead of the
     * cached one.
     */
    public final void initialize() {
      // The only provider in this component. It is passed through DoubleCheck.provider before being stored,
      // unlike the view model providers, which are stored as constructed.
      this.provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    /**
     * Chooses what to build from the id it was constructed with; this component creates a single
     * instance, with id 0, and any other id falls through to the default branch.
     */
    public static final class SwitchingProvider implements javax.inject.Provider {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      /**
       * Fixed at construction and read on every get() to pick the switch case.
       */
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
          // Calls the static factory in Hilt's activity-retained lifecycle module; since the
          // provider is wrapped in DoubleCheck, this line runs at most once for each retained
          // component.
          return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached for any id other than 0; the error carries the id, so a provider built with id
          // 1 fails with the message "1".
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built once per ViewModelComponentBuilderImpl.build(), after that builder's null checks. The
   * constructor runs initialize(), which fills every provider field, so getHiltViewModelMap() can
   * be called right after construction. A new component, and with it a new set of providers, is
   * made each time a builder builds.
   */
  public static final class ViewModelComponentImpl extends BaseContracts {
    /**
     * Set in initialize() with id 0 and read by getHiltViewModelMap(); each provider field below
     * follows the same pattern with the next id, in the order the fields are declared.
     */
    public javax.inject.Provider actionPayViewModelProvider;

    public javax.inject.Provider bradaViaViewModelProvider;

    public javax.inject.Provider cNewCustomerViewModelProvider;

    public javax.inject.Provider cPortDetailViewModelProvider;

    public javax.inject.Provider cPortOrderViewModelProvider;

    public javax.inject.Provider caseListViewModelProvider;

    public javax.inject.Provider certificationDetailViewModelProvider;

    public javax.inject.Provider certificationViewModelProvider;

    public javax.inject.Provider childChannelViewModelProvider;

    public javax.inject.Provider cyberIdentityViewModelProvider;

    public javax.inject.Provider deliveryTrackViewModelProvider;

    public javax.inject.Provider fastReplenishViewModelProvider;

    public javax.inject.Provider goodsListViewModelProvider;

    public javax.inject.Provider goodsRankDetailViewModelProvider;

    public javax.inject.Provider goodsRankIndexViewModelProvider;

    public javax.inject.Provider homeCategoryViewModelProvider;

    public javax.inject.Provider homeRankViewModelProvider;

    public javax.inject.Provider homeRecommendViewModelProvider;

    public javax.inject.Provider homeSalesViewModelProvider;

    public javax.inject.Provider homeViewModelProvider;

    public javax.inject.Provider memberBrowseListViewModelProvider;

    public javax.inject.Provider memberBrowseViewModelProvider;

    public javax.inject.Provider memberDetailViewModelProvider;

    public javax.inject.Provider memberExchangeViewModelProvider;

    public javax.inject.Provider memberIndexViewModelProvider;

    public javax.inject.Provider memberOrderViewModelProvider;

    public javax.inject.Provider memberRankViewModelProvider;

    public javax.inject.Provider memberRecordViewModelProvider;

    public javax.inject.Provider memberSignListViewModelProvider;

    public javax.inject.Provider memberSignViewModelProvider;

    public javax.inject.Provider messageForumViewModelProvider;

    public javax.inject.Provider mineComplaintViewModelProvider;

    public javax.inject.Provider mineIndexViewModelProvider;

    public javax.inject.Provider multiAllianceViewModelProvider;

    public javax.inject.Provider multiBulkViewModelProvider;

    public javax.inject.Provider multiCommonViewModelProvider;

    public javax.inject.Provider multiDetailViewModelProvider;

    public javax.inject.Provider newCustomerListViewModelProvider;

    public javax.inject.Provider newCustomerViewModelProvider;

    public javax.inject.Provider orderComposeViewModelProvider;

    public javax.inject.Provider orderDetailViewModelProvider;

    public javax.inject.Provider orderFilterSourceViewModelProvider;

    public javax.inject.Provider orderIndexViewModelProvider;

    public javax.inject.Provider orderSearchViewModelProvider;

    public javax.inject.Provider orderTrackViewModelProvider;

    public javax.inject.Provider purchasingCaseViewModelProvider;

    public javax.inject.Provider pwdPayViewModelProvider;

    public javax.inject.Provider rechargeAccountListViewModelProvider;

    public javax.inject.Provider rechargeAccountViewModelProvider;

    public javax.inject.Provider refundApplyViewModelProvider;

    public javax.inject.Provider refundDetailViewModelProvider;

    public javax.inject.Provider refundDetailsViewModelProvider;

    public javax.inject.Provider refundFreeViewModelProvider;

    public javax.inject.Provider refundViewModelProvider;

    public javax.inject.Provider saledIndexViewModelProvider;

    public javax.inject.Provider saledServiceViewModelProvider;

    public javax.inject.Provider searchAllViewModelProvider;

    public javax.inject.Provider searchHistoryViewModelProvider;

    public javax.inject.Provider searchListViewModelProvider;

    public javax.inject.Provider searchNewGoodsViewModelProvider;

    public javax.inject.Provider searchStoreViewModelProvider;

    public javax.inject.Provider sizeChartViewModelProvider;

    public javax.inject.Provider storeRankDetailViewModelProvider;

    public javax.inject.Provider storeRankIndexViewModelProvider;

    public javax.inject.Provider subscribeEditListViewModelProvider;

    public javax.inject.Provider subscribeStoreListViewModelProvider;

    public javax.inject.Provider supportGuideViewModelProvider;

    public javax.inject.Provider supportPolicyViewModelProvider;

    public javax.inject.Provider trackListViewModelProvider;

    public javax.inject.Provider wealthOtherViewModelProvider;

    public javax.inject.Provider wealthPlatformViewModelProvider;

    public javax.inject.Provider wealthProfitViewModelProvider;

    /**
     * The last four fields take ids 72 to 75. Their keys in getViewModelKeys() are string literals
     * rather than results of a resolver call, so a change to any of these four class names has to
     * be made by hand both in that set and in getHiltViewModelMap().
     */
    public javax.inject.Provider complaintListViewModelProvider;

    public javax.inject.Provider complaintDetailViewModelProvider;

    public javax.inject.Provider searchFilterViewModelProvider;
    public javax.inject.Provider mergeTreadViewModelProvider;

    /**
     * Self-reference passed to every SwitchingProvider so that each provider holds the view model
     * component that created it.
     */
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Root reference copied from the builder; together with activityRetainedComponentImpl it must
     * be set before initialize(), since every provider captures both at construction.
     */
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Both parent references are assigned before initialize() runs, because each SwitchingProvider
     * created there copies them; assigning them afterwards would leave all 76 providers holding
     * null parents.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      // The handle and lifecycle arrive here already checked for null by
      // ViewModelComponentBuilderImpl.build().
      initialize(savedStateHandle, viewModelLifecycle);
    }

    /**
     * Builds a new ImmutableMap on each call from the current provider fields, keyed by the fully
     * qualified view model class name. Guava's builder throws IllegalArgumentException at build()
     * if two puts share a key, and NullPointerException for a null provider, which does not occur
     * with the values initialize() assigns. As a trace, a lookup of
     * "com.quavovik.goods.chart.SizeChartViewModel" returns sizeChartViewModelProvider, whose
     * get() runs case 61 and returns a new SizeChartViewModel holding a new SizeChartRepository.
     */
    @Override
    public Map getHiltViewModelMap() {
      // The keys are plain strings, not Class objects, so renaming or moving a view model class
      // leaves its old key here until the string is edited by hand, and a lookup by the new name
      // finds nothing.
      return ImmutableMap.builderWithExpectedSize(74).put("com.quavovik.goods.action.pay.ActionPayViewModel", actionPayViewModelProvider).put("com.quavovik.goods.bulk.pay.BradaViaViewModel", bradaViaViewModelProvider).put("com.quavovik.home.customer.view.CNewCustomerViewModel", cNewCustomerViewModelProvider).put("com.quavovik.goods.cport.detail.CPortDetailViewModel", cPortDetailViewModelProvider).put("com.quavovik.goods.cport.order.CPortOrderViewModel", cPortOrderViewModelProvider).put("com.quavovik.home.purchasing.list.CaseListViewModel", caseListViewModelProvider).put("com.quavovik.home.certification.detail.CertificationDetailViewModel", certificationDetailViewModelProvider).put("com.quavovik.home.certification.index.CertificationViewModel", certificationViewModelProvider).put("com.quavovik.home.newindex.channel.ChildChannelViewModel", childChannelViewModelProvider).put("com.quavovik.mine.cyberidentity.CyberIdentityViewModel", cyberIdentityViewModelProvider).put("com.quavovik.order.track.index.DeliveryTrackViewModel", deliveryTrackViewModelProvider).put("com.quavovik.order.replenish.FastReplenishViewModel", fastReplenishViewModelProvider).put("com.quavovik.home.goodslist.GoodsListViewModel", goodsListViewModelProvider).put("com.quavovik.home.rank.goods.detail.GoodsRankDetailViewModel", goodsRankDetailViewModelProvider).put("com.quavovik.home.rank.goods.index.GoodsRankIndexViewModel", goodsRankIndexViewModelProvider).put("com.quavovik.home.newindex.category.HomeCategoryViewModel", homeCategoryViewModelProvider).put("com.quavovik.home.rank.HomeRankViewModel", homeRankViewModelProvider).put("com.quavovik.home.newindex.recommend.HomeRecommendViewModel", homeRecommendViewModelProvider).put("com.quavovik.home.sales.HomeSalesViewModel", homeSalesViewModelProvider).put("com.quavovik.home.newindex.old.HomeViewModel", homeViewModelProvider).put("com.quavovik.member.ui.browse.list.MemberBrowseListViewModel", memberBrowseListViewModelProvider).put("com.quavovik.member.ui.browse.MemberBrowseViewModel", memberBrowseViewModelProvider).put("com.quavovik.member.ui.detail.MemberDetailViewModel", memberDetailViewModelProvider).put("com.quavovik.member.ui.exchange.MemberExchangeViewModel", memberExchangeViewModelProvider).put("com.quavovik.member.ui.index.MemberIndexViewModel", memberIndexViewModelProvider).put("com.quavovik.member.ui.order.MemberOrderViewModel", memberOrderViewModelProvider).put("com.quavovik.member.ui.rank.MemberRankViewModel", memberRankViewModelProvider).put("com.quavovik.member.ui.record.MemberRecordViewModel", memberRecordViewModelProvider).put("com.quavovik.member.ui.sign.list.MemberSignListViewModel", memberSignListViewModelProvider).put("com.quavovik.member.ui.sign.MemberSignViewModel", memberSignViewModelProvider).put("com.quavovik.message.messageforum.MessageForumViewModel", messageForumViewModelProvider).put("com.quavovik.mine.complaint.MineComplaintViewModel", mineComplaintViewModelProvider).put("com.quavovik.mine.index.MineIndexViewModel", mineIndexViewModelProvider).put("com.quavovik.goods.multi.alliance.MultiAllianceViewModel", multiAllianceViewModelProvider).put("com.quavovik.goods.multi.bulk.MultiBulkViewModel", multiBulkViewModelProvider).put("com.quavovik.goods.multi.common.MultiCommonViewModel", multiCommonViewModelProvider).put("com.quavovik.goods.multi.detail.MultiDetailViewModel", multiDetailViewModelProvider).put("com.quavovik.home.customer.list.NewCustomerListViewModel", newCustomerListViewModelProvider).put("com.quavovik.home.customer.NewCustomerViewModel", newCustomerViewModelProvider).put("com.quavovik.order.compose.OrderComposeViewModel", orderComposeViewModelProvider).put("com.quavovik.order.detail.OrderDetailViewModel", orderDetailViewModelProvider).put("com.quavovik.order.search.filter.OrderFilterSourceViewModel", orderFilterSourceViewModelProvider).put("com.quavovik.order.index.OrderIndexViewModel", orderIndexViewModelProvider).put("com.quavovik.order.search.index.OrderSearchViewModel", orderSearchViewModelProvider).put("com.quavovik.order.track.compose.OrderTrackViewModel", orderTrackViewModelProvider).put("com.quavovik.home.purchasing.cases.PurchasingCaseViewModel", purchasingCaseViewModelProvider).put("com.quavovik.goods.password.PwdPayViewModel", pwdPayViewModelProvider).put("com.quavovik.wallet.account.list.RechargeAccountListViewModel", rechargeAccountListViewModelProvider).put("com.quavovik.wallet.account.add.RechargeAccountViewModel", rechargeAccountViewModelProvider).put("com.quavovik.wallet.refund.free.apply.RefundApplyViewModel", refundApplyViewModelProvider).put("com.quavovik.wallet.refund.detail.RefundDetailViewModel", refundDetailViewModelProvider).put("com.quavovik.wallet.refund.list.RefundDetailsViewModel", refundDetailsViewModelProvider).put("com.quavovik.wallet.refund.free.result.RefundFreeViewModel", refundFreeViewModelProvider).put("com.quavovik.wallet.refund.index.RefundViewModel", refundViewModelProvider).put("com.quavovik.saled.index.SaledIndexViewModel", saledIndexViewModelProvider).put("com.quavovik.saled.service.SaledServiceViewModel", saledServiceViewModelProvider).put("com.quavovik.home.search.all.SearchAllViewModel", searchAllViewModelProvider).put("com.quavovik.home.search.history.SearchHistoryViewModel", searchHistoryViewModelProvider).put("com.quavovik.home.search.list.SearchListViewModel", searchListViewModelProvider).put("com.quavovik.home.search.newgoods.SearchNewGoodsViewModel", searchNewGoodsViewModelProvider).put("com.quavovik.home.search.store.SearchStoreViewModel", searchStoreViewModelProvider).put("com.quavovik.goods.chart.SizeChartViewModel", sizeChartViewModelProvider).put("com.quavovik.home.rank.store.detail.StoreRankDetailViewModel", storeRankDetailViewModelProvider).put("com.quavovik.home.rank.store.index.StoreRankIndexViewModel", storeRankIndexViewModelProvider).put("com.quavovik.home.subscribe.edit.SubscribeEditListViewModel", subscribeEditListViewModelProvider).put("com.quavovik.home.subscribe.list.SubscribeStoreListViewModel", subscribeStoreListViewModelProvider).put("com.quavovik.home.support.SupportGuideViewModel", supportGuideViewModelProvider).put("com.quavovik.goods.support.SupportPolicyViewModel", supportPolicyViewModelProvider).put("com.quavovik.order.track.fragment.TrackListViewModel", trackListViewModelProvider).put("com.quavovik.mine.wealthcode.other.WealthOtherViewModel", wealthOtherViewModelProvider).put("com.quavovik.mine.wealthcode.platform.WealthPlatformViewModel", wealthPlatformViewModelProvider).put("com.quavovik.mine.wealthcode.profit.WealthProfitViewModel", wealthProfitViewModelProvider).put("com.quavovik.mine.complaint.list.ComplaintListViewModel", complaintListViewModelProvider).put("com.quavovik.mine.complaint.detail.ComplaintDetailViewModel", complaintDetailViewModelProvider).put("com.quavovik.home.search.filter.SearchFilterViewModel", searchFilterViewModelProvider).put("com.quavovik.order.merge.MergeTreadViewModel", mergeTreadViewModelProvider).build();
    }

    /**
     * Each field gets its own SwitchingProvider, and the id selects the case in
     * SwitchingProvider.get(). The id here, the case label and the entry in getHiltViewModelMap() must all name the
     * same view model. For example, id 46 is stored in pwdPayViewModelProvider, case 46 builds
     * PwdPayViewModel, and getHiltViewModelMap() maps "com.quavovik.goods.password.PwdPayViewModel" to that same
     * field. An id without a case is not caught here; it throws AssertionError on the first get().
     * These providers are kept exactly as constructed and are not passed through DoubleCheck.provider the way
     * the activity-retained provider is, so every get() runs the switch again.
     */
    public final void initialize(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      // Ids are consecutive from 0 in field order, so appending a view model means taking the next
      // free id, 76, adding a matching case 76 in SwitchingProvider.get(), a new put() in
      // getHiltViewModelMap() and a new key in getViewModelKeys().
      this.actionPayViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.bradaViaViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.cNewCustomerViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.cPortDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.cPortOrderViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.caseListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.certificationDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.certificationViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.childChannelViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.cyberIdentityViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.deliveryTrackViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.fastReplenishViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.goodsListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.goodsRankDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.goodsRankIndexViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.homeCategoryViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.homeRankViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.homeRecommendViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.homeSalesViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.homeViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      this.memberBrowseListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      this.memberBrowseViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      this.memberDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.memberExchangeViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      this.memberIndexViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      this.memberOrderViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      this.memberRankViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      this.memberRecordViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      this.memberSignListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      this.memberSignViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      this.messageForumViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      this.mineComplaintViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      this.mineIndexViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      this.multiAllianceViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      this.multiBulkViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
      this.multiCommonViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      this.multiDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      this.newCustomerListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      this.newCustomerViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
      this.orderComposeViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
      this.orderDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
      this.orderFilterSourceViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
      this.orderIndexViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 42);
      this.orderSearchViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 43);
      this.orderTrackViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 44);
      this.purchasingCaseViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 45);
      this.pwdPayViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 46);
      this.rechargeAccountListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 47);
      this.rechargeAccountViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 48);
      this.refundApplyViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 49);
      this.refundDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 50);
      this.refundDetailsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 51);
      this.refundFreeViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 52);
      this.refundViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 53);
      this.saledIndexViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 54);
      this.saledServiceViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 55);
      this.searchAllViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 56);
      this.searchHistoryViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 57);
      this.searchListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 58);
      this.searchNewGoodsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 59);
      this.searchStoreViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 60);
      this.sizeChartViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 61);
      this.storeRankDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 62);
      this.storeRankIndexViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 63);
      this.subscribeEditListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 64);
      this.subscribeStoreListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 65);
      this.supportGuideViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 66);
      this.supportPolicyViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 67);
      this.trackListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 68);
      this.wealthOtherViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 69);
      this.wealthPlatformViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 70);
      this.wealthProfitViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 71);
      // Ids 72 and 73 belong to the complaint list and detail view models, whose cases each build
      // their own ComplaintRepository.
      this.complaintListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 72);
      this.complaintDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 73);
      this.searchFilterViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 74);
      this.mergeTreadViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 75);
    }

    /**
     * Holds references to all three enclosing components and a fixed id. Each get() uses new for
     * both the view model and its dependency, so two calls on the same provider return two
     * distinct view models that share no dependency object.
     */
    public static final class SwitchingProvider implements javax.inject.Provider {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Set by ViewModelComponentImpl.initialize() to a value from 0 to 75, each matching one case
       * below; a value outside that range is noticed only when get() is called.
       */
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        // The three component references are copied from ViewModelComponentImpl.initialize(), so a
        // provider keeps those components reachable for as long as the provider itself is held,
        // for example inside a map returned by getHiltViewModelMap().
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // The comment on each case repeats the key under which getHiltViewModelMap() stores this provider, so it has
        // to change when that key changes. Cases 12, 19, 20, 31, 69, 70 and 71 construct their
        // view model with no argument.
        switch (id) {
          case 0: // com.quavovik.goods.action.pay.ActionPayViewModel
          // Case 0 shows the pattern most cases follow: the view model's single constructor
          // argument is created right here, so no other view model or provider ever sees this same
          // PayAction.
          return new ActionPayViewModel(new PayAction());

          case 1: // com.quavovik.goods.bulk.pay.BradaViaViewModel
          return new BradaViaViewModel(new BradaViaApi());

          case 2: // com.quavovik.home.customer.view.CNewCustomerViewModel
          return new CNewCustomerViewModel(new CustomerListLoader());

          case 3: // com.quavovik.goods.cport.detail.CPortDetailViewModel
          return new CPortDetailViewModel(new GoodsSearchRepository());

          case 4: // com.quavovik.goods.cport.order.CPortOrderViewModel
          return new CPortOrderViewModel(new CportOrderRequester());

          case 5: // com.quavovik.home.purchasing.list.CaseListViewModel
          return new CaseListViewModel(new CaseListRepository());

          case 6: // com.quavovik.home.certification.detail.CertificationDetailViewModel
          return new CertificationDetailViewModel(new CertDetailLoader());

          case 7: // com.quavovik.home.certification.index.CertificationViewModel
          return new CertificationViewModel(new CertificationRepository());

          case 8: // com.quavovik.home.newindex.channel.ChildChannelViewModel
          return new ChildChannelViewModel(new ChannelRepository());

          case 9: // com.quavovik.mine.cyberidentity.CyberIdentityViewModel
          return new CyberIdentityViewModel(new CyberIdentityRepository());

          case 10: // com.quavovik.order.track.index.DeliveryTrackViewModel
          // DeliveryTrackViewModel is built with a TrackIndexLoader, while case 44 gives
          // OrderTrackViewModel an OrderTrackRepository and case 68 gives TrackListViewModel a
          // TrackListRepository; the three track view models take three different dependency
          // types.
          return new DeliveryTrackViewModel(new TrackIndexLoader());

          case 11: // com.quavovik.order.replenish.FastReplenishViewModel
          return new FastReplenishViewModel(new FastReplenishRepository());

          case 12: // com.quavovik.home.goodslist.GoodsListViewModel
          return new GoodsListViewModel();

          case 13: // com.quavovik.home.rank.goods.detail.GoodsRankDetailViewModel
          return new GoodsRankDetailViewModel(new GoodsRankDetailRepository());

          case 14: // com.quavovik.home.rank.goods.index.GoodsRankIndexViewModel
          return new GoodsRankIndexViewModel(new GoodsRankRepository());

          case 15: // com.quavovik.home.newindex.category.HomeCategoryViewModel
          // The argument class is written fully qualified because it is not among the imports; the
          // imports cover HomeCategoryFragment and HomeCategoryViewModel from the same package but
          // not this one.
          return new HomeCategoryViewModel(new com.quavovik.home.newindex.category.HomeCategoryFragmentEntryPoint());

          case 16: // com.quavovik.home.rank.HomeRankViewModel
          // HomeRankRepository comes from the package app.home.rank, outside com.quavovik, and is
          // therefore spelled out in full; the same package supplies the resolver that
          // getViewModelKeys() calls for this view model.
          return new HomeRankViewModel(new app.home.rank.HomeRankRepository());

          case 17: // com.quavovik.home.newindex.recommend.HomeRecommendViewModel
          // The dependency here is itself a RecommendViewModel created with new, not one taken
          // from a provider or from getHiltViewModelMap(), so it is a separate object held only by
          // this HomeRecommendViewModel.
          return new HomeRecommendViewModel(new RecommendViewModel());

          case 18: // com.quavovik.home.sales.HomeSalesViewModel
          // Same arrangement as case 17: a new SalesViewModel is created and handed straight to
          // HomeSalesViewModel.
          return new HomeSalesViewModel(new SalesViewModel());

          case 19: // com.quavovik.home.newindex.old.HomeViewModel
          return new HomeViewModel();

          case 20: // com.quavovik.member.ui.browse.list.MemberBrowseListViewModel
          // Its key in getViewModelKeys() comes from MemberBrowseListViewModelKey.provide(),
          // imported from the package memberbrowse rather than from this view model's own package.
          return new MemberBrowseListViewModel();

          case 21: // com.quavovik.member.ui.browse.MemberBrowseViewModel
          return new MemberBrowseViewModel(new MemberBrowseRepository());

          case 22: // com.quavovik.member.ui.detail.MemberDetailViewModel
          return new MemberDetailViewModel(new MemberDetailLoader());

          case 23: // com.quavovik.member.ui.exchange.MemberExchangeViewModel
          return new MemberExchangeViewModel(new MemberExchangeRepository());

          case 24: // com.quavovik.member.ui.index.MemberIndexViewModel
          return new MemberIndexViewModel(new MemberIndexRepository());

          case 25: // com.quavovik.member.ui.order.MemberOrderViewModel
          // MemberOrderViewModel receives a new MemberOrderComponentBuilder as its argument; it is
          // created here like any other dependency, not through the component builders of this
          // class.
          return new MemberOrderViewModel(new MemberOrderComponentBuilder());

          case 26: // com.quavovik.member.ui.rank.MemberRankViewModel
          return new MemberRankViewModel(new MemberRankRepository());

          case 27: // com.quavovik.member.ui.record.MemberRecordViewModel
          return new MemberRecordViewModel(new MemberRecordRepository());

          case 28: // com.quavovik.member.ui.sign.list.MemberSignListViewModel
          // MemberSignListViewModel likewise receives a freshly created SignListViewModel rather
          // than an instance held by this component.
          return new MemberSignListViewModel(new SignListViewModel());

          case 29: // com.quavovik.member.ui.sign.MemberSignViewModel
          return new MemberSignViewModel(new MemberSignRepository());

          case 30: // com.quavovik.message.messageforum.MessageForumViewModel
          return new MessageForumViewModel(new MessageForumLoader());

          case 31: // com.quavovik.mine.complaint.MineComplaintViewModel
          return new MineComplaintViewModel();

          case 32: // com.quavovik.mine.index.MineIndexViewModel
          return new MineIndexViewModel(new MineIndexRepository());

          case 33: // com.quavovik.goods.multi.alliance.MultiAllianceViewModel
          return new MultiAllianceViewModel(new AllianceGoodsRepository());

          case 34: // com.quavovik.goods.multi.bulk.MultiBulkViewModel
          return new MultiBulkViewModel(new BulkGoodsRepository());

          case 35: // com.quavovik.goods.multi.common.MultiCommonViewModel
          return new MultiCommonViewModel(new GoodsQueryHelper());

          case 36: // com.quavovik.goods.multi.detail.MultiDetailViewModel
          return new MultiDetailViewModel(new GoodsDetailRepository());

          case 37: // com.quavovik.home.customer.list.NewCustomerListViewModel
          // Uses the CustomerListRepository from the list package, written in full; case 38 below
          // uses the imported CustomerRepository, a different class, for NewCustomerViewModel.
          return new NewCustomerListViewModel(new com.quavovik.home.customer.list.CustomerListRepository());

          case 38: // com.quavovik.home.customer.NewCustomerViewModel
          return new NewCustomerViewModel(new CustomerRepository());

          case 39: // com.quavovik.order.compose.OrderComposeViewModel
          return new OrderComposeViewModel(new OrderComposeRepository());

          case 40: // com.quavovik.order.detail.OrderDetailViewModel
          return new OrderDetailViewModel(new OrderDetailApi());

          case 41: // com.quavovik.order.search.filter.OrderFilterSourceViewModel
          return new OrderFilterSourceViewModel(new OrderFilterSourceRepository());

          case 42: // com.quavovik.order.index.OrderIndexViewModel
          // OrderIndexRepository is imported from the package orderindex, outside com.quavovik,
          // while the key for this view model in getViewModelKeys() comes from
          // order.index.inject.OrderIndexViewModelProvider.
          return new OrderIndexViewModel(new OrderIndexRepository());

          case 43: // com.quavovik.order.search.index.OrderSearchViewModel
          // OrderSearchViewModel is given a new SearchIndexer as its one constructor argument.
          return new OrderSearchViewModel(new SearchIndexer());

          case 44: // com.quavovik.order.track.compose.OrderTrackViewModel
          return new OrderTrackViewModel(new OrderTrackRepository());

          case 45: // com.quavovik.home.purchasing.cases.PurchasingCaseViewModel
          return new PurchasingCaseViewModel(new PurchasingCaseRepository());

          case 46: // com.quavovik.goods.password.PwdPayViewModel
          return new PwdPayViewModel(new PasswordPayRepository());

          case 47: // com.quavovik.wallet.account.list.RechargeAccountListViewModel
          return new RechargeAccountListViewModel(new AccountRepository());

          case 48: // com.quavovik.wallet.account.add.RechargeAccountViewModel
          return new RechargeAccountViewModel(new RechargeAccountRepository());

          case 49: // com.quavovik.wallet.refund.free.apply.RefundApplyViewModel
          return new RefundApplyViewModel(new RefundApplyRepository());

          case 50: // com.quavovik.wallet.refund.detail.RefundDetailViewModel
          // Cases 50, 51 and 53 each construct a different class named RefundRepository. Here and
          // in case 51 the package is spelled out, while case 53 relies on the import of
          // com.quavovik.wallet.refund.index.RefundRepository, so changing that import changes
          // what case 53 builds.
          return new RefundDetailViewModel(new com.quavovik.wallet.refund.detail.RefundRepository());

          case 51: // com.quavovik.wallet.refund.list.RefundDetailsViewModel
          return new RefundDetailsViewModel(new com.quavovik.wallet.refund.list.RefundRepository());

          case 52: // com.quavovik.wallet.refund.free.result.RefundFreeViewModel
          // RefundFreeViewModel receives a new RefundFreeViewModelBase as its constructor
          // argument.
          return new RefundFreeViewModel(new RefundFreeViewModelBase());

          case 53: // com.quavovik.wallet.refund.index.RefundViewModel
          return new RefundViewModel(new RefundRepository());

          case 54: // com.quavovik.saled.index.SaledIndexViewModel
          return new SaledIndexViewModel(new SaledIndexRepository());

          case 55: // com.quavovik.saled.service.SaledServiceViewModel
          // SaledServiceViewModel is given a new AddressService; as in every case, a fresh one is
          // made on each get().
          return new SaledServiceViewModel(new AddressService());

          case 56: // com.quavovik.home.search.all.SearchAllViewModel
          return new SearchAllViewModel(new SearchAllRepository());

          case 57: // com.quavovik.home.search.history.SearchHistoryViewModel
          return new SearchHistoryViewModel(new SearchHistoryRepository());

          case 58: // com.quavovik.home.search.list.SearchListViewModel
          return new SearchListViewModel(new SearchListRepository());

          case 59: // com.quavovik.home.search.newgoods.SearchNewGoodsViewModel
          return new SearchNewGoodsViewModel(new NewGoodsRepository());

          case 60: // com.quavovik.home.search.store.SearchStoreViewModel
          return new SearchStoreViewModel(new SearchStoreLoader());

          case 61: // com.quavovik.goods.chart.SizeChartViewModel
          return new SizeChartViewModel(new SizeChartRepository());

          case 62: // com.quavovik.home.rank.store.detail.StoreRankDetailViewModel
          return new StoreRankDetailViewModel(new StoreRankRepository());

          case 63: // com.quavovik.home.rank.store.index.StoreRankIndexViewModel
          // StoreRankIndexViewModel takes a RankSearchRepository, while case 62 gives
          // StoreRankDetailViewModel a StoreRankRepository, so the store rank detail and index
          // view models do not share a dependency type.
          return new StoreRankIndexViewModel(new RankSearchRepository());

          case 64: // com.quavovik.home.subscribe.edit.SubscribeEditListViewModel
          return new SubscribeEditListViewModel(new SubscribeEditRepository());

          case 65: // com.quavovik.home.subscribe.list.SubscribeStoreListViewModel
          return new SubscribeStoreListViewModel(new SubscribeStoreListRepository());

          case 66: // com.quavovik.home.support.SupportGuideViewModel
          // SupportGuideViewModel receives a new SupportGuideHiltEntry instance, created here like
          // the repositories in the other cases.
          return new SupportGuideViewModel(new SupportGuideHiltEntry());

          case 67: // com.quavovik.goods.support.SupportPolicyViewModel
          return new SupportPolicyViewModel(new PolicyRepository());

          case 68: // com.quavovik.order.track.fragment.TrackListViewModel
          // TrackListRepository is spelled out in full because only TrackListFragment and
          // TrackListViewModel are imported from its package.
          return new TrackListViewModel(new com.quavovik.order.track.fragment.TrackListRepository());

          case 69: // com.quavovik.mine.wealthcode.other.WealthOtherViewModel
          return new WealthOtherViewModel();

          case 70: // com.quavovik.mine.wealthcode.platform.WealthPlatformViewModel
          return new WealthPlatformViewModel();

          case 71: // com.quavovik.mine.wealthcode.profit.WealthProfitViewModel
          return new WealthProfitViewModel();

          case 72: // com.quavovik.mine.complaint.list.ComplaintListViewModel
          // Both complaint view models take a ComplaintRepository from the complaint.list package,
          // and each case creates its own, so the list and detail view models never share one
          // repository object.
          return new com.quavovik.mine.complaint.list.ComplaintListViewModel(new com.quavovik.mine.complaint.list.ComplaintRepository());

          case 73: // com.quavovik.mine.complaint.detail.ComplaintDetailViewModel
          return new com.quavovik.mine.complaint.detail.ComplaintDetailViewModel(new com.quavovik.mine.complaint.list.ComplaintRepository());

          case 74: // com.quavovik.home.search.filter.SearchFilterViewModel
          // FilterRepository is taken from the package dc, written in full since it has no import.
          return new com.quavovik.home.search.filter.SearchFilterViewModel(new dc.FilterRepository());

          case 75: // com.quavovik.order.merge.MergeTreadViewModel
          // MergeTreadViewModel and MergeRepository share the package com.quavovik.order.merge and
          // are both spelled out; the view model's key is the last literal string in
          // getViewModelKeys().
          return new com.quavovik.order.merge.MergeTreadViewModel(new com.quavovik.order.merge.MergeRepository());

          // With the ids assigned in initialize(), only a provider constructed with a value
          // outside 0 to 75 ends here; for id 76 the AssertionError message reads "76".
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Wraps one Activity and serves the activity-level inject methods; it also creates fragment
   * builders and view model builders, each carrying the same root and retained component. Three
   * inject methods do work, and two of them build what they set from the stored activity.
   */
  public static final class ActivityComponentImpl extends FeatureContracts {
    public final ActivityComponentImpl activityComponentImpl = this;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * The activity given to ActivityComponentBuilderImpl.build(), non-null when built through that
     * builder because it checks the value; read by getPreviewMediaInjector(), getGroupSuitHolder()
     * and FragmentComponentImpl.getRefundInjectorHelper().
     */
    public final Activity activity;

    /**
     * Stores the three references only; no providers are built, so an activity component costs
     * nothing beyond its allocation.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activity = activity;
    }

    /**
     * Empty body, like most inject methods here: the activity receives nothing from this
     * component. Only onPreviewMedia, inject(RechargeAccountListActivity) and
     * inject(GroupSuitDetailActivity) set anything.
     */
    @Override
    public void injectOrderFilterSourceActivity(OrderFilterSourceActivity activity) {
    }

    /**
     * One of several overloads named injectActivity; Java picks the overload from the static type
     * of the argument at the call site, so the declared type of that argument decides which method
     * runs.
     */
    @Override
    public void injectActivity(SaledServiceActivity activity) {
    }

    /**
     * inject is overloaded for many activity types in this class; every one of those overloads has
     * an empty body except the ones for RechargeAccountListActivity and GroupSuitDetailActivity.
     */
    @Override
    public void inject(SizeChartActivity activity) {
    }

    @Override
    public void inject(OrderDetailActivity activity) {
    }

    @Override
    public void inject(ChildChannelActivity activity) {
    }

    @Override
    public void injectGoodsRankDetailActivity(GoodsRankDetailActivity activity) {
    }

    @Override
    public void onPreviewMedia(PreviewMediaActivity activity) {
      // Delegates to injectPreviewMedia2 and ignores the instance it returns, which is the same
      // activity passed in.
      injectPreviewMedia2(activity);
    }

    @Override
    public void injectMemberExchangeActivity(MemberExchangeActivity activity) {
    }

    @Override
    public void inject(WealthCodeActivity activity) {
    }

    @Override
    public void injectSearchHistoryActivity(SearchHistoryActivity activity) {
    }

    @Override
    public void injectFastReplenishActivity(FastReplenishActivity activity) {
    }

    @Override
    public void injectRefundDetailsActivity(RefundDetailsActivity activity) {
    }

    @Override
    public void inject(PurchasingCaseActivity activity) {
    }

    @Override
    public void inject(OrderIndexActivity activity) {
    }

    @Override
    public void inject(MineComplaintActivity activity) {
    }

    @Override
    public void injectActivity(RefundDetailActivity activity) {
    }

    @Override
    public void inject(CNewCustomerActivity activity) {
    }

    @Override
    public void injectActivity(OrderTrackActivity activity) {
    }

    @Override
    public void injectActivity(ActionPayActivity activity) {
    }

    @Override
    public void injectRefundActivity(RefundActivity activity) {
    }

    @Override
    public void injectActivity(SupportGuideActivity activity) {
    }

    @Override
    public void inject(RechargeAccountActivity activity) {
    }

    @Override
    public void injectActivity(MemberSignActivity activity) {
    }

    @Override
    public void injectActivity(StoreRankDetailActivity activity) {
    }

    @Override
    public void inject(GoodsListActivity activity) {
    }

    @Override
    public void injectActivity(MemberRecordActivity activity) {
    }

    /**
     * Each call creates a new ViewModelComponentBuilderImpl and hands it to DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance together with
     * the key set from getViewModelKeys(), so nothing is cached between calls.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // getViewModelKeys() is evaluated again on every call, so each resolver method it invokes
      // runs again and a new set is built each time, along with the new builder.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void inject(RechargeAccountListActivity activity) {
      // Delegates; the adapter is set by injectRechargeAccountList2 below.
      injectRechargeAccountList2(activity);
    }

    @Override
    public void inject(GroupSuitDetailActivity activity) {
      // Delegates; the holder set on the activity is built from this component's stored activity
      // by getGroupSuitHolder().
      injectGroupSuitDetail2(activity);
    }

    @Override
    public void inject(CertificationActivity activity) {
    }

    @Override
    public void inject(SupportPolicyActivity activity) {
    }

    @Override
    public void injectOrderSearchActivity(OrderSearchActivity activity) {
    }

    @Override
    public void injectActivity(SubscribeEditActivity activity) {
    }

    @Override
    public void injectMallActivity(MallActivity activity) {
    }

    /**
     * The parameter type is spelled out because the complaint list and detail activities are not
     * imported; both overloads have empty bodies.
     */
    @Override
    public void injectActivity(com.quavovik.mine.complaint.list.ComplaintListActivity activity) {
    }

    @Override
    public void injectActivity(com.quavovik.mine.complaint.detail.ComplaintDetailActivity activity) {
    }

    /**
     * Named injectMergeTreadActivity rather than inject, but it behaves like the other empty
     * overrides.
     */
    @Override
    public void injectMergeTreadActivity(com.quavovik.order.merge.MergeTreadActivity activity) {
    }

    @Override
    public void injectActivity(MemberOrderActivity activity) {
    }

    @Override
    public void injectMemberBrowseActivity(MemberBrowseActivity activity) {
    }

    @Override
    public void injectActivity(MemberRankActivity activity) {
    }

    /**
     * Returns a new builder on each call, separate from the one getHiltInternalFactoryFactory() creates. Both savedStateHandle
     * and viewModelLifecycle must be set on it before build().
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public void injectActivity(DeliveryTrackActivity activity) {
    }

    /**
     * Returns a new builder on each call; a Fragment must be set through its fragment() before build().
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes activityComponentImpl, the self-reference, so each fragment component can reach
      // this component's stored activity and its view model factory through it.
      return new FragmentComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void inject(MessageForumActivity activity) {
    }

    @Override
    public void inject(CPortOrderActivity activity) {
    }

    /**
     * A new PreviewMediaHelper around the stored activity on every call; the caller here is
     * injectPreviewMedia2, so each injection gets its own helper.
     */
    public final PreviewMediaHelper getPreviewMediaInjector() {
      return new PreviewMediaHelper(activity);
    }

    @Override
    public void injectActivity(RefundFreeActivity activity) {
    }

    /**
     * Builds a new GroupSuitHolder from the stored activity on each call; used by
     * injectGroupSuitDetail2.
     */
    public final GroupSuitHolder getGroupSuitHolder() {
      return new GroupSuitHolder(activity);
    }

    @Override
    public void injectCaseListActivity(CaseListActivity activity) {
    }

    /**
     * Sets a fresh holder through the static GroupSuitHolderInjector and returns the same
     * instance. The holder wraps this component's activity, not the instance argument, so an
     * activity injected through some other activity's component would receive a holder for that
     * other activity.
     */
    public final GroupSuitDetailActivity injectGroupSuitDetail2(GroupSuitDetailActivity instance) {
      GroupSuitHolderInjector.injectHolder(instance, getGroupSuitHolder());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
    }

    /**
     * Same shape as injectGroupSuitDetail2: PreviewMediaBinder.setMediaHelper receives the
     * activity and a helper built from the stored activity, and the activity is returned
     * unchanged.
     */
    public final PreviewMediaActivity injectPreviewMedia2(PreviewMediaActivity instance) {
      PreviewMediaBinder.setMediaHelper(instance, getPreviewMediaInjector());
      return instance;
    }

    @Override
    public void inject(CPortDetailActivity activity) {
    }

    /**
     * Unlike the other two helper methods, the AccountListAdapter is created with no arguments, so
     * what is bound does not depend on the stored activity.
     */
    public final RechargeAccountListActivity injectRechargeAccountList2(
        RechargeAccountListActivity instance) {
      RechargeAccountListBinder.bind(instance, new AccountListAdapter());
      return instance;
    }

    @Override
    public void injectMemberDetailActivity(MemberDetailActivity activity) {
    }

    // Keys of the view models known to the view model factory.
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of throws NullPointerException if any provide() returns null. It drops
      // duplicates silently, so two calls yielding the same key shrink the set without any error.
      // The calls appear in the same order as the providers in ViewModelComponentImpl.getHiltViewModelMap(); a view
      // model added to one list is expected in the other as well.
      return ImmutableSet.of(com.quavovik.goods.action.pay.ActionPayViewModelClassResolver.resolveViewModelClassName(), com.quavovik.goods.bulk.pay.BradaViaViewModelResolver.resolveViewModelClass(),
          com.quavovik.home.customer.view.CNewCustomerViewModelResolver.resolveViewModelName(), com.quavovik.goods.cport.detail.CPortDetailViewModelLookup.provideViewModelName(),
          com.quavovik.goods.cport.order.CPortOrderViewModelLookup.provideViewModelName(), com.quavovik.home.purchasing.list.CaseListViewModelLookup.resolveViewModelName(),
          com.quavovik.home.certification.detail.CertificationDetailViewModelResolver.resolveViewModelName(), com.quavovik.home.certification.index.CertificationViewModelResolver.resolveViewModelName(),
          com.quavovik.home.newindex.channel.ChildChannelViewModelKey.getViewModelKey(), com.quavovik.mine.cyberidentity.CyberIdentityViewModelLookup.getViewModelClassNameResolved(),
          com.quavovik.order.track.index.DeliveryTrackViewModelResolver.resolveViewModelName(), com.quavovik.order.replenish.FastReplenishViewModelResolver.resolveViewModelName(),
          com.quavovik.home.goodslist.GoodsListViewModelResolver.resolveViewModelName(), com.quavovik.home.rank.goods.detail.GoodsRankDetailViewModelLookup.resolveViewModelName(),
          com.quavovik.home.rank.goods.index.GoodsRankIndexViewModelLookup.resolveViewModelName(), com.quavovik.home.newindex.category.HomeCategoryViewModelKey.getViewModelKey(),
          app.home.rank.HomeRankViewModelResolver.resolveViewModelName(), com.quavovik.home.newindex.recommend.HomeRecommendViewModelKey.getViewModelKey(),
          com.quavovik.home.sales.HomeSalesViewModelNameResolver.resolvedViewModelName(), com.quavovik.home.newindex.old.HomeViewModelKey.getViewModelKey(),
          MemberBrowseListViewModelKey.provide(), com.quavovik.member.ui.browse.MemberBrowseViewModelLookup.resolveViewModelClassName(),
          com.quavovik.member.ui.detail.MemberDetailViewModelLookup.resolveViewModelClassName(), com.quavovik.member.ui.exchange.MemberExchangeViewModelLookup.resolveViewModelClassName(),
          com.quavovik.member.ui.index.MemberIndexViewModelLookup.resolveViewModelClassName(), com.quavovik.member.ui.order.MemberOrderViewModelProvider.viewModel(),
          com.quavovik.member.ui.rank.MemberRankViewModelProvider.viewModel(), com.quavovik.member.ui.record.MemberRecordViewModelProvider.viewModel(),
          com.quavovik.member.ui.sign.list.MemberSignListViewModelLookup.getViewModelName(), com.quavovik.member.ui.sign.MemberSignViewModelLookup.getViewModelName(),
          com.quavovik.message.messageforum.MessageForumViewModelLocator.getViewModel(), com.quavovik.mine.complaint.MineComplaintViewModelLookup.getViewModelClassNameResolved(),
          com.quavovik.mine.index.MineIndexViewModelLookup.getViewModelClassNameResolved(), com.quavovik.goods.multi.alliance.MultiAllianceViewModelLookup.provideViewModelName(),
          com.quavovik.goods.multi.bulk.MultiBulkViewModelResolver.resolveViewModelClass(), com.quavovik.goods.multi.common.MultiCommonViewModelResolver.resolveViewModelClass(),
          com.quavovik.goods.multi.detail.MultiDetailViewModelResolver.resolveViewModelClass(), com.quavovik.home.customer.list.NewCustomerListViewModelResolver.resolveViewModelName(),
          com.quavovik.home.customer.NewCustomerViewModelResolver.resolveViewModelName(), com.quavovik.order.compose.OrderComposeViewModelResolver.resolveViewModelName(),
          com.quavovik.order.detail.OrderDetailViewModelResolver.resolveViewModelName(), com.quavovik.order.search.filter.OrderFilterSourceViewModelResolver.resolveViewModelName(),
          order.index.inject.OrderIndexViewModelProvider.resolveViewModelClass(), com.quavovik.order.search.index.OrderSearchViewModelResolver.resolveViewModelName(),
          com.quavovik.order.track.compose.OrderTrackViewModelResolver.resolveViewModelName(), com.quavovik.home.purchasing.cases.PurchasingCaseViewModelKey.getViewModelKey(),
          com.quavovik.goods.password.PwdPayViewModelResolver.resolveViewModelClassName(), com.quavovik.wallet.account.list.RechargeAccountListViewModelLookup.resolveViewModelName(),
          com.quavovik.wallet.account.add.RechargeAccountViewModelLookup.resolveViewModelName(), com.quavovik.wallet.refund.free.apply.RefundApplyViewModelProvider.getViewModel(),
          com.quavovik.wallet.refund.detail.RefundDetailViewModelProvider.getViewModel(), com.quavovik.wallet.refund.list.RefundDetailsViewModelNameResolver.resolveViewModelName(),
          com.quavovik.wallet.refund.free.result.RefundFreeViewModelProvider.getViewModel(), com.quavovik.wallet.refund.index.RefundViewModelNameResolver.resolveViewModelName(),
          com.quavovik.saled.index.SaledIndexViewModelLookup.lookupViewModelClassName(), com.quavovik.saled.service.SaledServiceViewModelProvider.createViewModel(),
          com.quavovik.home.search.all.SearchAllViewModelLookup.getViewModelClassName(), com.quavovik.home.search.history.SearchHistoryViewModelLookup.getViewModelClassName(),
          com.quavovik.home.search.list.SearchListViewModelLookup.getViewModelClassName(), com.quavovik.home.search.newgoods.SearchNewGoodsViewModelLookup.getViewModelClassName(),
          com.quavovik.home.search.store.SearchStoreViewModelLookup.getViewModelClassName(), com.quavovik.goods.chart.SizeChartViewModelLookup.provideViewModelName(),
          com.quavovik.home.rank.store.detail.StoreRankDetailViewModelNameResolver.resolvedViewModelName(), com.quavovik.home.rank.store.index.StoreRankIndexViewModelNameResolver.resolvedViewModelName(),
          com.quavovik.home.subscribe.edit.SubscribeEditListViewModelName.getViewModelClassName(), com.quavovik.home.subscribe.list.SubscribeStoreListViewModelName.getViewModelClassName(),
          com.quavovik.home.support.SupportGuideViewModelName.getViewModelClassName(), com.quavovik.goods.support.SupportPolicyViewModelResolver.resolveViewModelName(),
          com.quavovik.order.track.fragment.TrackListViewModelResolver.resolveViewModelName(), com.quavovik.mine.wealthcode.other.WealthOtherViewModelResolver.resolveClassName(),
          com.quavovik.mine.wealthcode.platform.WealthPlatformViewModelResolver.resolveClassName(), com.quavovik.mine.wealthcode.profit.WealthProfitViewModelResolver.resolveClassName(),
          "com.quavovik.mine.complaint.list.ComplaintListViewModel", "com.quavovik.mine.complaint.detail.ComplaintDetailViewModel", "com.quavovik.home.search.filter.SearchFilterViewModel",
          "com.quavovik.order.merge.MergeTreadViewModel");
    }

    @Override
    public void inject(CyberIdentityActivity activity) {
    }

    @Override
    public void injectActivity(MultiDetailActivity activity) {
    }

    @Override
    public void injectActivity(SaledIndexActivity activity) {
    }

    @Override
    public void inject(NewCustomerActivity activity) {
    }

    @Override
    public void inject(PwdPayActivity activity) {
    }

    @Override
    public void injectSearchListActivity(SearchListActivity activity) {
    }

    /**
     * Parameter type written in full because SearchFilterActivity is not imported; the body is
     * empty.
     */
    @Override
    public void injectSearchFilterActivity(com.quavovik.home.search.filter.SearchFilterActivity activity) {
    }

    @Override
    public void injectMemberIndexActivity(MemberIndexActivity activity) {
    }

    @Override
    public void inject(BradaViaActivity activity) {
    }

    @Override
    public void injectActivity(SubscribeListActivity activity) {
    }

    @Override
    public void inject(CertificationDetailActivity activity) {
    }

    /**
     * Last activity inject method; empty like every overload without a helper.
     */
    @Override
    public void inject(HomeRankActivity activity) {
    }
  }

  /**
   * Created per fragment by FragmentComponentBuilderImpl.build() and keeps references to the root,
   * retained and activity components. It injects fragments, in six methods by setting one adapter
   * or helper, and it takes its view model factory from the host activity's component.
   */
  public static final class FragmentComponentImpl extends ListContracts {
    public final FragmentComponentImpl fragmentComponentImpl = this;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * The host activity's component; source of the activity for getRefundInjectorHelper() and of
     * the factory returned by getHiltInternalFactoryFactory().
     */
    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragment) {
      // Only the ancestors are stored; getRefundInjectorHelper() reaches the activity through
      // activityComponentImpl.
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Empty body, as in most fragment inject methods; only those for the MemberRank, MemberRecord,
     * MessageForumSupport, MessageForumSystem, RefundApply and Refund fragments set anything.
     */
    @Override
    public void injectSearchStoreFragment(SearchStoreFragment fragment) {
    }

    @Override
    public void injectMemberIndexFragment(MemberIndexFragment fragment) {
    }

    /**
     * Named bindFragment, yet it is an override with an empty body like the inject methods around
     * it.
     */
    @Override
    public void bindFragment(OrderCancelledFragment fragment) {
    }

    @Override
    public void inject(NewCustomerListFragment fragment) {
    }

    @Override
    public void inject(WealthOtherFragment fragment) {
    }

    @Override
    public void injectGoodsRankDetailFragment(GoodsRankDetailFragment fragment) {
    }

    @Override
    public void injectFragment(RefundApplyFragment fragment) {
      // Delegates so the fragment receives a navigator from getRefundInjectorHelper(), built from
      // the host activity.
      injectRefundApplyFragment2(fragment);
    }

    @Override
    public void injectOrderBradaViaFragment(OrderBradaViaFragment fragment) {
    }

    @Override
    public void inject(MultiAllianceFragment fragment) {
    }

    @Override
    public void inject(HomeRecommendFragment fragment) {
    }

    @Override
    public void injectFragment(MessageForumSupportFragment fragment) {
      // Delegates to injectMessageForumSupportFragment2, which sets a new MessageSupportAdapter.
      injectMessageForumSupportFragment2(fragment);
    }

    @Override
    public void injectFragment(MemberRankFragment fragment) {
      // Delegates to injectMemberRankFragment2; the value set is a MemberRankAdapter passed to a
      // method named setFactory.
      injectMemberRankFragment2(fragment);
    }

    @Override
    public void injectFragment(MessageForumSystemFragment fragment) {
      // Delegates to injectMessageForumSystemFragment2, which sets a new
      // MessageForumSystemAdapter.
      injectMessageForumSystemFragment2(fragment);
    }

    @Override
    public void injectRefundFragment(RefundFragment fragment) {
      // Delegates; RefundFragment and RefundApplyFragment both get a RefundHelper, but each a
      // different instance.
      injectRefundFragment2(fragment);
    }

    @Override
    public void injectOrderPresalePayFragment(OrderPresalePayFragment fragment) {
    }

    @Override
    public void inject(OrderSendedFragment fragment) {
    }

    @Override
    public void injectFragment(MessageForumCommentsFragment fragment) {
    }

    @Override
    public void injectFragment(TrackListFragment fragment) {
    }

    @Override
    public void injectFragment(SubscribeEditListFragment fragment) {
    }

    /**
     * MemberRankAdapter is created with no arguments, so the value set does not depend on the
     * fragment or its activity; the fragment is returned unchanged.
     */
    public final MemberRankFragment injectMemberRankFragment2(MemberRankFragment instance) {
      MemberRankFieldSetter.setFactory(instance, new MemberRankAdapter());
      return instance;
    }

    /**
     * Reached from injectFragment(MemberRecordFragment) further down; sets a new
     * MemberIncomeRecordAdapter on every injection and returns the fragment itself.
     */
    public final MemberRecordFragment injectMemberRecordFragment2(MemberRecordFragment instance) {
      MemberRecordAdapterSetter.setAdapter(instance, new MemberIncomeRecordAdapter());
      return instance;
    }

    /**
     * MessageForumSupportFragmentMembersInjector.injectField gets a new MessageSupportAdapter each
     * time, so a fragment injected twice receives a fresh adapter the second time.
     */
    public final MessageForumSupportFragment injectMessageForumSupportFragment2(
        MessageForumSupportFragment instance) {
      MessageForumSupportFragmentMembersInjector.injectField(instance, new MessageSupportAdapter());
      return instance;
    }

    /**
     * Mirrors the support fragment's method with its own injector class and its own adapter type,
     * MessageForumSystemAdapter.
     */
    public final MessageForumSystemFragment injectMessageForumSystemFragment2(
        MessageForumSystemFragment instance) {
      MessageForumSystemFragmentMembersInjector.injectField(instance, new MessageForumSystemAdapter());
      return instance;
    }

    /**
     * RefundApplyNavigatorBinder.setNavigator receives a RefundHelper as the navigator, built
     * fresh by getRefundInjectorHelper().
     */
    public final RefundApplyFragment injectRefundApplyFragment2(RefundApplyFragment instance) {
      RefundApplyNavigatorBinder.setNavigator(instance, getRefundInjectorHelper());
      return instance;
    }

    /**
     * The same kind of helper is set here through RefundFragmentMembersInjector.injectField;
     * because getRefundInjectorHelper() constructs a new one per call, this fragment and a
     * RefundApplyFragment never share a helper, even within one activity.
     */
    public final RefundFragment injectRefundFragment2(RefundFragment instance) {
      RefundFragmentMembersInjector.injectField(instance, getRefundInjectorHelper());
      return instance;
    }

    /**
     * Reads the activity through the parent activity component, so the helper wraps the activity
     * that component stored, not the fragment.
     */
    public final RefundHelper getRefundInjectorHelper() {
      return new RefundHelper(activityComponentImpl.activity);
    }

    /**
     * Delegates to the host activity's component, so a fragment gets the same key set from getViewModelKeys(),
     * and a builder tied to the same retained component, as its activity.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectOrderCommonPayFragment(OrderCommonPayFragment fragment) {
    }

    @Override
    public void inject(CHomeFragment fragment) {
    }

    @Override
    public void injectFragment(MultiBulkFragment fragment) {
    }

    @Override
    public void injectFragment(MultiCommonFragment fragment) {
    }

    @Override
    public void injectFragment(HomeSalesFragment fragment) {
    }

    @Override
    public void inject(WealthPlatformFragment fragment) {
    }

    /**
     * Named onFragmentBound, but its body is empty, the same as the inject methods around it.
     */
    @Override
    public void onFragmentBound(OrderPendSendFragment fragment) {
    }

    @Override
    public void injectFragment(MemberRecordFragment fragment) {
      // Delegates to injectMemberRecordFragment2 declared above.
      injectMemberRecordFragment2(fragment);
    }

    @Override
    public void injectFragment(StoreRankChildFragment fragment) {
    }

    @Override
    public void injectMemberBrowseListFragment(MemberBrowseListFragment fragment) {
    }

    @Override
    public void injectOrderComposeFragment(OrderComposeFragment fragment) {
    }

    @Override
    public void injectGoodsRankFragment(GoodsRankFragment fragment) {
    }

    @Override
    public void injectFragment(StoreRankFragment fragment) {
    }

    @Override
    public void injectGoodsRankChildFragment(GoodsRankChildFragment fragment) {
    }

    @Override
    public void inject(HomeCategoryFragment fragment) {
    }

    @Override
    public void injectFragment(SubscribeStoreListFragment fragment) {
    }

    @Override
    public void injectOrderAllFragment(OrderAllFragment fragment) {
    }

    @Override
    public void inject(WealthProfitFragment fragment) {
    }

    @Override
    public void injectSearchAllFragment(SearchAllFragment fragment) {
    }

    @Override
    public void injectSearchNewGoodsFragment(SearchNewGoodsFragment fragment) {
    }

    @Override
    public void injectFragment(MemberSignListFragment fragment) {
    }

    @Override
    public void inject(MineIndexFragment fragment) {
    }

    @Override
    public void injectRefundDetailsFragment(RefundDetailsFragment fragment) {
    }

    @Override
    public void injectFragment(StoreRankDetailFragment fragment) {
    }

    /**
     * Last fragment inject method; empty, so OrderPayIndexFragment receives nothing from this
     * component.
     */
    @Override
    public void injectOrderPayIndexFragment(OrderPayIndexFragment fragment) {
    }
  }

  /**
   * Both settable fields start null and are filled only by savedStateHandle() and viewModelLifecycle(). Each builder produces one
   * ViewModelComponentImpl per build() call.
   */
  public static final class ViewModelComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    /**
     * Copied into each ViewModelComponentImpl this builder builds, so every component from one
     * builder shares the same ancestors.
     */
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Called from both ActivityComponentImpl.getHiltInternalFactoryFactory() and
     * getViewModelComponentBuilder(), each time as a new instance; the two settable fields are
     * left null here.
     */
    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public BaseContracts build() {
      // If savedStateHandle() or viewModelLifecycle() was never called, null is what reaches Preconditions.checkBuilderRequirement here, before the component
      // is constructed.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // Both checks have passed by now, so the constructor receives non-null values; calling
      // build() twice returns two components with separate providers built from the same handle
      // and lifecycle.
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
      // The value returned by Preconditions.checkNotNull is cast back and stored. Calling savedStateHandle() again overwrites the
      // earlier handle.
      this.savedStateHandle = (SavedStateHandle) dagger.internal.Preconditions.checkNotNull(savedStateHandle);
      // Returning the builder itself allows
      // savedStateHandle(handle).viewModelLifecycle(lifecycle).build() in one expression.
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      // Calling viewModelLifecycle() again overwrites the earlier lifecycle; only the last value reaches build().
      this.viewModelLifecycle = (dagger.hilt.android.ViewModelLifecycle) dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Created by ActivityComponentImpl.fragmentComponentBuilder() with the three ancestors fixed;
   * the fragment field starts null and is the only value a caller supplies.
   */
  public static final class FragmentComponentBuilderImpl implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public Fragment fragment;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      // The ancestors are fixed when ActivityComponentImpl.fragmentComponentBuilder() creates this
      // builder; only the fragment is supplied later.
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ListContracts build() {
      // If fragment() was never called, the field is still null when it reaches Preconditions.checkBuilderRequirement here.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() yields a new component, so two builds after one fragment() call give two
      // components for the same fragment.
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      // Calling fragment() again replaces the earlier fragment; only the last one reaches build().
      this.fragment = (Fragment) dagger.internal.Preconditions.checkNotNull(fragment);
      // Returns this so fragment(f).build() can be chained.
      return this;
    }
  }

  /**
   * Created by ActivityRetainedComponentImpl.activityComponentBuilder(); the activity field starts
   * null and must be set through activity() before build().
   */
  public static final class ActivityComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      // Calling activity() again replaces the earlier activity; only the last one is wrapped by build().
      this.activity = (Activity) dagger.internal.Preconditions.checkNotNull(activity);
      // Returns this so activity(a).build() can be written as one expression.
      return this;
    }

    @Override
    public FeatureContracts build() {
      // If activity() was never called, the field is still null when it reaches Preconditions.checkBuilderRequirement here.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every build() creates a new ActivityComponentImpl; building twice from one builder yields
      // two components wrapping the same activity, each handing out its own fragment and view
      // model builders.
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Takes no settable value, so build() has nothing to check and can be called right after
   * retainedComponentBuilder().
   */
  public static final class ActivityRetainedComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public PrimaryContracts build() {
      // Each call creates a retained component whose constructor runs initialize(), so the
      // returned object already holds its DoubleCheck-wrapped lifecycle provider and two builds
      // never share a lifecycle.
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }
}
