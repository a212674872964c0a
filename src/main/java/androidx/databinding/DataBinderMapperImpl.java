/*
 * Adds the kidsstory module's mapper to the merged mapper, so its layouts resolve here.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.android.kidsstory.DataBinderMapperImpl());
  }
}
