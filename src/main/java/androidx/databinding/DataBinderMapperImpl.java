package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name (the data binding
 * compiler generates it in an app module; databinding-runtime does not ship it). It adds the
 * host's mapper, which brings in the other parts' mappers. Each part's mapper is also named, so
 * that a part compiled alone (mvn -P<part>) finds its layouts; a mapper already added is skipped.
 * addMapper(String) takes a package: the runtime appends ".DataBinderMapperImpl".
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.example.module_hzd_host");
    addMapper("com.example.module_hzd_weigh");
    addMapper("com.example.module_lzq_shisuhome");
    addMapper("com.dev.module_measure");
    addMapper("com.sy.module_climb_stairs");
  }
}
