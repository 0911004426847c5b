package androidx.databinding;

/**
 * Root mapper that DataBindingUtil instantiates by this name. It adds the app's mapper, whose
 * collectDependencies brings in the adapters and com.peldevia.* mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mellevex.call.DataBinderMapperImpl());
  }
}
