/*
 * The concrete binding for activity_addxingcheng_layout. A static table gives each view that has
 * an id a slot number. mapBindings walks the view tree once and fills a 13-entry array, with slot
 * 0 holding the root ScrollView. The private constructor then hands the slots to the superclass by
 * cast. The layout binds no variables or observables, so the dirty flag only records that a rebind
 * was asked for, and executeBindings just clears it.
 */
package com.example.module_lzq_shisuhome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_shisuhome.R;
import com.loper7.date_time_picker.DateTimePicker;

public class ActivityAddxingchengLayoutBindingImpl extends ActivityAddxingchengLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 hold the views with ids. Slot 0 is the root, which has no entry here. The
        // size 13 passed to mapBindings must cover the highest slot, 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_addxingcheng_back, 1);
        sViewsWithIds.put(R.id.iv_addxingcheng_baocun, 2);
        sViewsWithIds.put(R.id.informationFlowContainer, 3);
        sViewsWithIds.put(R.id.tv_addxingcheng_timer, 4);
        sViewsWithIds.put(R.id.et_addxingcheng_chufadi, 5);
        sViewsWithIds.put(R.id.et_addxingcheng_mudidi, 6);
        sViewsWithIds.put(R.id.et_addxingcheng_beizhu, 7);
        sViewsWithIds.put(R.id.rl_addshangpinbg, 8);
        sViewsWithIds.put(R.id.ll_datenewxuanze, 9);
        sViewsWithIds.put(R.id.picker_adddatenew, 10);
        sViewsWithIds.put(R.id.iv_addshangpin_qx, 11);
        sViewsWithIds.put(R.id.iv_addshangpin_qd, 12);
    }
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAddxingchengLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddxingchengLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table above. For example, slot 7 is et_addxingcheng_beizhu,
        // and it is passed first because the superclass takes its views in alphabetical order.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (DateTimePicker) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[4]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so one rebind pass is requested for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used here, and it means everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, because the layout declares no variables, and answers true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values are set from data.
            mDirtyFlags = 0;
        }
    }
}
