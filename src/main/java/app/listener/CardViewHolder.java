/*
 * Presenter view holder keeping an item binding and using its root as the view.
 */
package app.listener;

import androidx.leanback.widget.PresenterViewHolder;

import databinding.ItemBinding;

public final class CardViewHolder extends PresenterViewHolder {

  public final ItemBinding binding;

  public CardViewHolder(ItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
