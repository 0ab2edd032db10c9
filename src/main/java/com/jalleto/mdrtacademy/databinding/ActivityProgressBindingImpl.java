/*
 * Implements the progress screen binding. It locates the layout's views once, then keeps a set of
 * dirty bits and recomputes only the bindings whose inputs changed. Setters and LiveData change
 * callbacks set bits and request a rebind. executeBindings later takes and clears the bits under
 * the object's lock, re-reads the view model's loading LiveData and registers it as observed field
 * 0, then calls bindLoadingStatus on the progress bar and bindSectionInfo on the three achievement
 * sections. The loading value and the listener each reach only the views that depend on them.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.mdrtacademy.R;

public class ActivityProgressBindingImpl extends ActivityProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are put into fixed slots of the bindings
        // array by id: toolbar in 5, tvTitle in 6 and btnBack in 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.btnBack, 7);
    }

    public ActivityProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight slots. Slots 0 to 4 hold the root and the views that
        // carry binding expressions, and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, matching the single LiveData slot 0 used
        // for viewModel.loading.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (com.jalleto.mdrtacademy.ui.progress.AchievementComponent) bindings[1]
            , (com.jalleto.mdrtacademy.ui.progress.AchievementComponent) bindings[2]
            , (com.jalleto.mdrtacademy.ui.progress.AchievementComponent) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // These five views were found through their binding tags, so the tags are cleared to free
        // each view's tag for other use; setRootTag then ties the root to this binding.
        this.latestResourcesRootView.setTag(null);
        this.pbLoading.setTag(null);
        this.sectionHabit.setTag(null);
        this.sectionLearn.setTag(null);
        this.sectionShare.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough, because both masks used in executeBindings, 0xd and 0xa,
                // include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or LiveData change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: listener, 3: viewModel
        if (2 == variableId) {
            setListener((com.jalleto.mdrtacademy.ui.progress.AchievementComponentListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.jalleto.mdrtacademy.ui.progress.ProgressViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported by returning false, so a caller setting
            // variables generically can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.mdrtacademy.ui.progress.AchievementComponentListener Listener) {
        this.mListener = Listener;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.mdrtacademy.ui.progress.ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xd mask, so a new view model re-reads loading and updates
            // pbLoading but leaves the three sections untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; no other id is
                // observed, so the method returns false for them.
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Only a change of the whole value sets bit 0x1; returning true tells the base class
            // to schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying mDirtyFlags and zeroing it in one locked step applies each change once, and a
        // setter that runs after this point leaves its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass uses one listener and one view model,
        // even if a setter replaces them meanwhile.
        com.jalleto.mdrtacademy.ui.progress.AchievementComponentListener listener = mListener;
        com.jalleto.mdrtacademy.ui.progress.ProgressViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0xd covers flags 0, 2 and 3: loading changed, view model replaced, or a full invalidate.
        // For example, after setViewModel dirtyFlags is 0x4, and 0x4 & 0xd is 0x4, so this block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.loading
                viewModelLoading = ((viewModel != null) ? viewModel.getLoading() : null);
                // Registering slot 0 again moves observation to the current LiveData; with a null
                // view model the slot gets null and stops observing the old one.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ((viewModelLoading != null) ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // A null view model or a LiveData without a value passes null here, so
                // bindLoadingStatus receives a nullable Boolean.
                com.jalleto.mdrtacademy.util.ExtensionsKt.bindLoadingStatus(this.pbLoading, viewModelLoadingGetValue);
        }
        // 0xa covers flags 1 and 3, so the sections are rebound only for a new listener or a full
        // invalidate. After a loading change alone, dirtyFlags is 0x1, 0x1 & 0xa is 0, and this
        // block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // Each section gets its own achievement type and the same listener, which may be
                // null.
                com.jalleto.mdrtacademy.ui.progress.BadgeListenerKt.bindSectionInfo(this.sectionHabit, com.jalleto.mdrtacademy.ui.progress.AchievementComponent.EAchievementType.HABITS, listener);
                com.jalleto.mdrtacademy.ui.progress.BadgeListenerKt.bindSectionInfo(this.sectionLearn, com.jalleto.mdrtacademy.ui.progress.AchievementComponent.EAchievementType.LEARN, listener);
                com.jalleto.mdrtacademy.ui.progress.BadgeListenerKt.bindSectionInfo(this.sectionShare, com.jalleto.mdrtacademy.ui.progress.AchievementComponent.EAchievementType.SHARE, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
