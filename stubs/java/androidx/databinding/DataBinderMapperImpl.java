// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler generates in an app: the app's own mapper, as the only library it merges (baseAdapters) maps no layouts.
package androidx.databinding;

public class DataBinderMapperImpl extends com.zenrador.fismobile.DataBinderMapperImpl {
}
