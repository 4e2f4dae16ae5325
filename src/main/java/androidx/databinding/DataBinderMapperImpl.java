package androidx.databinding;

/** App-level mapper that DataBindingUtil loads: it merges the app's own mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.movie74.DataBinderMapperImpl());
    }
}
