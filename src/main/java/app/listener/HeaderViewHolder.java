package app.listener;

import androidx.leanback.widget.oOoOo0oOoOo0O0oO_2;

import databinding.ItemBinding;

/**
 * Keeps the item binding together with the root view it passes to the superclass.
 */
public final class HeaderViewHolder extends oOoOo0oOoOo0O0oO_2 {

  public final ItemBinding binding;

  public HeaderViewHolder(ItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
