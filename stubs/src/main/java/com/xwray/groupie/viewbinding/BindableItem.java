// Stand-in for Groupie's viewbinding.BindableItem (library not served): an item bound through a ViewBinding.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {
    public abstract void bind(T viewBinding, int position);

    protected abstract T initializeViewBinding(View view);

    @Override
    public final void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }
}
