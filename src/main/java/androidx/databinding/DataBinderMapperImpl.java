/*
 * Gathers the data-binding mappers of 37 module packages into the one mapper that layout binding
 * goes through. The constructor registers each module's mapper once, and the merged base class
 * then asks the registered mappers in turn whenever a layout is bound or an id is looked up.
 */
package androidx.databinding;

/** The app's merged data-binding mapper, which DataBindingUtil loads by this name: one module mapper per module in the build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registration happens only here, so a module's layouts can be bound through this mapper only if
   * its line appears below.
   */
  DataBinderMapperImpl() {
    // Lines follow alphabetical package order; the merged mapper keeps the first non-null answer,
    // so order matters only if two modules answer the same layout id.
    addMapper(new com.quavovik.alliance.DataBinderMapperImpl());
    addMapper(new com.quavovik.aop.DataBinderMapperImpl());
    addMapper(new com.quavovik.ark.DataBinderMapperImpl());
    addMapper(new com.quavovik.base.DataBinderMapperImpl());
    addMapper(new com.quavovik.bulk.DataBinderMapperImpl());
    addMapper(new com.quavovik.citymanager.DataBinderMapperImpl());
    addMapper(new com.quavovik.common.DataBinderMapperImpl());
    addMapper(new com.quavovik.forum.DataBinderMapperImpl());
    addMapper(new com.quavovik.goods.DataBinderMapperImpl());
    addMapper(new com.quavovik.group.DataBinderMapperImpl());
    addMapper(new com.quavovik.home.DataBinderMapperImpl());
    addMapper(new com.quavovik.inventory.DataBinderMapperImpl());
    addMapper(new com.quavovik.invoice.DataBinderMapperImpl());
    addMapper(new com.quavovik.jpush.DataBinderMapperImpl());
    addMapper(new com.quavovik.live.DataBinderMapperImpl());
    addMapper(new com.quavovik.login.DataBinderMapperImpl());
    addMapper(new com.quavovik.look.DataBinderMapperImpl());
    addMapper(new com.quavovik.member.DataBinderMapperImpl());
    addMapper(new com.quavovik.message.DataBinderMapperImpl());
    addMapper(new com.quavovik.mine.DataBinderMapperImpl());
    addMapper(new com.quavovik.order.DataBinderMapperImpl());
    addMapper(new com.quavovik.pdf.DataBinderMapperImpl());
    addMapper(new com.quavovik.pdfviewer.DataBinderMapperImpl());
    addMapper(new com.quavovik.presale.DataBinderMapperImpl());
    addMapper(new com.quavovik.preview.DataBinderMapperImpl());
    addMapper(new com.quavovik.price.DataBinderMapperImpl());
    addMapper(new com.quavovik.profile.DataBinderMapperImpl());
    addMapper(new com.quavovik.qcloud.DataBinderMapperImpl());
    addMapper(new com.quavovik.recommend.DataBinderMapperImpl());
    addMapper(new com.quavovik.saled.DataBinderMapperImpl());
    addMapper(new com.quavovik.share.DataBinderMapperImpl());
    addMapper(new com.quavovik.shop.DataBinderMapperImpl());
    addMapper(new com.quavovik.special.DataBinderMapperImpl());
    addMapper(new com.quavovik.splash.DataBinderMapperImpl());
    addMapper(new com.quavovik.task.DataBinderMapperImpl());
    addMapper(new com.quavovik.video.DataBinderMapperImpl());
    // Every mapper is created when this one is constructed, not when a layout of its module is
    // first bound.
    addMapper(new com.quavovik.wallet.DataBinderMapperImpl());
  }
}
