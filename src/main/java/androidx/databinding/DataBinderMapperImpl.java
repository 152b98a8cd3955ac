package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name (the data binding
 * compiler generates it in an app module; databinding-runtime does not ship it). It adds the
 * host's mapper, which brings in the other parts' mappers. Each part's mapper is also named, so
 * that a part compiled alone (mvn -P<part>) finds its layouts; a mapper already added is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // addMapper(String) takes a feature's package, not a class name; the mappers are added here as
    // instances, and a part left out of this build is skipped.
    for (String name : new String[] {
        "com.example.module_hzd_host.DataBinderMapperImpl",
        "com.example.module_hzd_weigh.DataBinderMapperImpl",
        "com.example.module_lzq_shisuhome.DataBinderMapperImpl",
        "com.dev.module_measure.DataBinderMapperImpl",
        "com.sy.module_climb_stairs.DataBinderMapperImpl"}) {
      try {
        addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        // not in this build
      }
    }
  }
}
