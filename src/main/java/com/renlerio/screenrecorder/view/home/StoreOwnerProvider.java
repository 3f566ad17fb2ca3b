/*
 * Turns the fragment producer into a ViewModelStoreOwner supplier. Each invoke calls the wrapped
 * producer and casts its result. HomeFragment wraps this in ApplicationContexts.lazy to form the
 * shared owner.
 */
package com.renlerio.screenrecorder.view.home;

import ag.j_2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider extends j_2 implements Function0 {
   public final Function0 provider;

   public StoreOwnerProvider(OwnerProvider ownerProvider) {
      super(0);
      this.provider = ownerProvider;
   }

   /**
    * Throws ClassCastException if the provided object is not a ViewModelStoreOwner.
    */
   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) this.provider.invoke();
   }
}
