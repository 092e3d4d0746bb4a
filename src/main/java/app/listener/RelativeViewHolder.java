/*
 * Presenter view holder for a relative item binding; its root is cast to RelativeLayout before it
 * is passed to the superclass.
 */
package app.listener;

import android.widget.RelativeLayout;

import androidx.leanback.widget.PresenterViewHolder;

import viewbinding.RelativeItemBinding;

public final class RelativeViewHolder extends PresenterViewHolder {

  public final RelativeItemBinding binding;

  public RelativeViewHolder(RelativeItemBinding binding) {
    super((RelativeLayout) binding.root);
    this.binding = binding;
  }
}
