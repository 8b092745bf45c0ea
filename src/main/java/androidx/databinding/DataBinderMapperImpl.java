/*
 * Maps layout resource ids and root-view tags to binding classes for three layouts. getDataBinder
 * turns an R.layout id into a small internal code, checks the root view's tag and builds the
 * matching binding. getLayoutId goes from a tag back to the resource id, and convertBrIdToString
 * names binding variables. The three tables are filled once in the static block and are only read
 * afterwards.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.selrelia.R;
import com.selrelia.databinding.ActivityAllFormBindingImpl;
import com.selrelia.databinding.ActivityOfflineFormBinding;
import com.selrelia.databinding.SingleListItemBindingImpl;

import java.util.HashMap;

/**
 * The mapper DataBindingUtil loads by this name (normally written by the data-binding compiler):
 * it makes the binding for each data-binding layout of the app, activity_all_form,
 * activity_offline_form and single_list_item. A layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal codes start at 1, because 0 is what SparseIntArray.get returns for a layout id it
     * does not hold.
     */
    private static final int LAYOUT_ACTIVITYALLFORM = 1;
    private static final int LAYOUT_SINGLELISTITEM = 2;
    private static final int LAYOUT_ACTIVITYOFFLINEFORM = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>();
    /**
     * Binding variable names by id: 0 is the catch-all name, 1 the single variable the layouts
     * declare.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_form, LAYOUT_ACTIVITYALLFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_list_item, LAYOUT_SINGLELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_form, LAYOUT_ACTIVITYOFFLINEFORM);
        LAYOUT_ID_BY_TAG.put("layout/activity_all_form_0", R.layout.activity_all_form);
        LAYOUT_ID_BY_TAG.put("layout/single_list_item_0", R.layout.single_list_item);
        LAYOUT_ID_BY_TAG.put("layout/activity_offline_form_0", R.layout.activity_offline_form);
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(1, "developerModel");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id outside the table yields 0, which falls through to the null return below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is an error rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYALLFORM:
                    if ("layout/activity_all_form_0".equals(tag)) {
                        return new ActivityAllFormBindingImpl(component, view);
                    }
                    // Each case throws when the tag names a different layout, so an inflated view
                    // cannot be bound with the wrong class.
                    throw new IllegalArgumentException("The tag for activity_all_form is invalid. Received: " + tag);
                case LAYOUT_SINGLELISTITEM:
                    if ("layout/single_list_item_0".equals(tag)) {
                        return new SingleListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for single_list_item is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYOFFLINEFORM:
                    if ("layout/activity_offline_form_0".equals(tag)) {
                        return new ActivityOfflineFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_offline_form is invalid. Received: " + tag);
            }
        }
        // A null result covers layout ids that have no binding here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root, so no binding spans several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        // An unknown tag maps to 0, the same value as a null tag.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id with no name.
        return BR_NAMES.get(localId);
    }
}
