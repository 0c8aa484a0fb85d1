/*
 * Supplies the CreationExtras for a view model. It uses the given producer when there is one.
 * Otherwise it takes the owner's default extras if the owner offers a default factory, and
 * CreationExtras.Empty if not.
 */
package be.velmevo.one.ui.features.web

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WebDetailViewModelExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: run {
      // The owner is resolved only when no producer was given.
      val owner = ownerLazy.value
      if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        CreationExtras.Empty
      }
    }
  }

}
