/*
 * Builds the fragment_weigh_secondpage binding. mapBindings walks the root and fills a
 * thirteen-slot array: slot 0 is the root ScrollView, and slots 1 to 12 are the views whose ids
 * sViewsWithIds maps to them. The private constructor then picks slots out of order to match the
 * base constructor's parameters. Nothing is bound to data; invalidateAll sets the dirty flag and
 * executeBindings clears it.
 */
package com.example.module_hzd_host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.example.module_hzd_host.widget.CustomCircularProgressView;
import com.necer.calendar.MonthCalendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

public class FragmentWeighSecondpageBindingImpl extends FragmentWeighSecondpageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing, not the constructor's parameter order: tvToday takes slot 1
        // but is the last argument passed up.
        sViewsWithIds.put(R.id.tvToday, 1);
        sViewsWithIds.put(R.id.Calendar, 2);
        sViewsWithIds.put(R.id.tvJin, 3);
        sViewsWithIds.put(R.id.ivRecord, 4);
        sViewsWithIds.put(R.id.circularProgressView, 5);
        sViewsWithIds.put(R.id.tvKcal, 6);
        sViewsWithIds.put(R.id.tvSeRu, 7);
        sViewsWithIds.put(R.id.tvSumXiaoHao, 8);
        sViewsWithIds.put(R.id.tvTab1, 9);
        sViewsWithIds.put(R.id.tvTab2, 10);
        sViewsWithIds.put(R.id.tvTab3, 11);
        sViewsWithIds.put(R.id.tvTab4, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentWeighSecondpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWeighSecondpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id map gave that view, for example bindings[2] for Calendar
        // and bindings[5] for circularProgressView. An index that disagrees with the map hands the
        // wrong view to a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (MonthCalendar) bindings[2]
            , (CustomCircularProgressView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            );
        // Slot 0 holds the root, which must be a ScrollView for this cast to succeed.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and true again right
            // after any invalidateAll.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
