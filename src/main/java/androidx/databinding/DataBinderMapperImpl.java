package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own layouts, through the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalleto.mdrtacademy.DataBinderMapperImpl());
  }
}
