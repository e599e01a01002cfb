package androidx.databinding;

/** The app's merged data-binding mapper, which DataBindingUtil loads by this name: one module mapper per module in the build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
  }
}
