package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at start-up. It adds the app's mapper, which in turn brings in
 * the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvator.ultra.DataBinderMapperImpl());
  }
}
