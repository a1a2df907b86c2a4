package androidx.databinding;

/**
 * The app-level mapper the data binding compiler generates: DataBindingUtil loads this class by
 * name and asks it for every layout. It merges the app's mapper, which brings in the base adapters
 * mapper through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obrinex.musicplayer.audioplayer.music.DataBinderMapperImpl());
    }
}
