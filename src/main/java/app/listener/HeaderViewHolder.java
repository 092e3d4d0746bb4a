/*
 * Presenter view holder that holds an item binding and passes its root view to the superclass.
 */
package app.listener;

import androidx.leanback.widget.PresenterViewHolder;

import databinding.ItemBinding;

public final class HeaderViewHolder extends PresenterViewHolder {

  public final ItemBinding binding;

  public HeaderViewHolder(ItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
