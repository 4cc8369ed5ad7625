package androidx.databinding;

/**
 * The class DataBindingUtil instantiates by name; normally generated into the app module. It
 * hands on to the app's own mapper, which adds the MVVM framework's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tellaro.smartdoor.DataBinderMapperImpl());
    }
}
