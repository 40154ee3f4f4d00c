package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands every layout lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syrinia.gamelauncher.DataBinderMapperImpl());
  }
}
