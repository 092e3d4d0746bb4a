/*
 * Presenter view holder storing an item binding whose root becomes the holder's view.
 */
package app.listener;

import androidx.leanback.widget.PresenterViewHolder;

import databinding.ItemBinding;

public final class ItemViewHolder extends PresenterViewHolder {

  public final ItemBinding binding;

  public ItemViewHolder(ItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
