/*
 * Connects a list-row layout to one DeveloperModel.DataBean so that the row's category text shows
 * the bean's name. Setting the bean through setDeveloperModel or setVariable raises a dirty bit
 * and requests a rebind. executeBindings later takes and clears those bits and writes the name
 * into textViewCategory. mDirtyFlags is shared between the setters and the binding pass, so every
 * read and write of it happens under the instance lock.
 */
package com.selrelia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrelia.R;

public class SingleListItemBindingImpl extends SingleListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the image view is listed by id; mapBindings fills 3 slots, and the constructor
        // reads slot 0 as the root layout and slot 1 as the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_category, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SingleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCategory.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 bit set, so the first pass writes the text even if no model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the developerModel variable
        if (1 == variableId) {
            // The cast throws ClassCastException for an object that is not a DataBean; any other
            // variable id is ignored and reported as not set.
            setDeveloperModel((com.selrelia.models.DeveloperModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeveloperModel(@Nullable com.selrelia.models.DeveloperModel.DataBean DeveloperModel) {
        this.mDeveloperModel = DeveloperModel;
        synchronized(this) {
            // Bits are OR-ed together, so a model set before the first pass gives 0x2 | 0x1 = 0x3,
            // and one rebind serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a model set during this pass raises a
            // new bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String developerModelName = null;
        com.selrelia.models.DeveloperModel.DataBean developerModel = mDeveloperModel;

        // Mask 0x3 covers both flags, so either a new model or a full invalidation rereads the
        // name.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null, and setText receives that null.
                if (developerModel != null) {
                    // read developerModel.name
                    developerModelName = developerModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCategory, developerModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): developerModel
        flag 1 (0x2L): null
    flag mapping end*/
}
