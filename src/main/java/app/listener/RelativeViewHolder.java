package app.listener;

import android.widget.RelativeLayout;

import androidx.leanback.widget.oOoOo0oOoOo0O0oO_2;

import viewbinding.RelativeItemBinding;

public final class RelativeViewHolder extends oOoOo0oOoOo0O0oO_2 {

  public final RelativeItemBinding binding;

  public RelativeViewHolder(RelativeItemBinding binding) {
    // The binding's root is cast to RelativeLayout, so a binding with any other root type throws
    // here.
    super((RelativeLayout) binding.root);
    this.binding = binding;
  }
}
