package com.peldevia.base.arch.list;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * A diff callback that also hears each list the adapter applies. Written in Java, the item checks
 * marked @Nullable against the super's @NonNull, so that Kotlin subclasses override them with
 * plain T parameters.
 */
public abstract class ItemCallbackWithData<T> extends DiffUtil.ItemCallback<T> {
    @Override
    public abstract boolean areItemsTheSame(@Nullable T oldItem, @Nullable T newItem);

    @Override
    public abstract boolean areContentsTheSame(@Nullable T oldItem, @Nullable T newItem);

    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
    }
}
