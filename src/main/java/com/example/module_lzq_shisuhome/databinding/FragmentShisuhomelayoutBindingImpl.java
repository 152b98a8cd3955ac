/*
 * Binds the fragment_shisuhomelayout layout, which has sixteen views with ids under a FrameLayout
 * root and no variables or expressions. The constructor maps the inflated tree into a 17-slot
 * array using the static id table and hands slots 1 to 16 to the superclass as typed fields. It
 * then tags the root and marks the binding dirty. executeBindings has nothing to evaluate and only
 * clears that flag, so hasPendingBindings is true only between invalidateAll and the next rebind.
 */
package com.example.module_lzq_shisuhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_shisuhome.R;

/**
 * Binds fragment_shisuhomelayout with no variables or expressions.
 */
public class FragmentShisuhomelayoutBindingImpl extends FragmentShisuhomelayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so sixteen ids plus
        // the root make the 17 slots that the constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shisuhome_hengpin, 1);
        sViewsWithIds.put(R.id.iv_shisuhome_xiansu, 2);
        sViewsWithIds.put(R.id.tv_shisuhome_xstx, 3);
        sViewsWithIds.put(R.id.iv_shisuhome_chaosuicon, 4);
        sViewsWithIds.put(R.id.tv_shisunumbers, 5);
        sViewsWithIds.put(R.id.tv_shisuhome_lucheng, 6);
        sViewsWithIds.put(R.id.tv_shisuhome_shisu, 7);
        sViewsWithIds.put(R.id.tv_shisuhome_timer, 8);
        sViewsWithIds.put(R.id.iv_shisuhome_kaishi, 9);
        sViewsWithIds.put(R.id.iv_shisuhome_zanting, 10);
        sViewsWithIds.put(R.id.iv_shisuhome_fuwei, 11);
        sViewsWithIds.put(R.id.iv_shisuhome_chaosuopen, 12);
        sViewsWithIds.put(R.id.iv_runjilu_adddataone, 13);
        sViewsWithIds.put(R.id.iv_shisuhomenodatas, 14);
        sViewsWithIds.put(R.id.rlcv_runjilu, 15);
        sViewsWithIds.put(R.id.iv_shisuhome_chaosujinggao, 16);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentShisuhomelayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array by the table above, with
        // the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShisuhomelayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields to track. The casts are positional and follow
        // the slot table; for example, slot 13 is iv_runjilu_adddataone and slot 15 is the
        // RecyclerView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that the data binding mapper read to pick this class.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; with no variables there are no other bits to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
