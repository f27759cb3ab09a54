package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It merges the app's own mapper, which in turn
 * brings in the mapper of the data-binding adapters library through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.naver.vibe.DataBinderMapperImpl());
  }
}
