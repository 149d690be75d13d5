// Stand-in for the app-level mapper that the data binding compiler writes, written from this app's callers.
package androidx.databinding;

/** The app's mapper: com.ralrobex.vision.DataBinderMapperImpl, which brings its dependency mappers along. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            // Loaded by reflection here; the generated class simply calls this constructor
            // directly.
            addMapper((DataBinderMapper) Class.forName("com.ralrobex.vision.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("com.ralrobex.vision.DataBinderMapperImpl is not in the build", e);
        }
    }
}
