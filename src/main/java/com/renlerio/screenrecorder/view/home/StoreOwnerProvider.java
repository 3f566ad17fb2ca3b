package com.renlerio.screenrecorder.view.home;

import ag.j_2;

import androidx.lifecycle.ViewModelStoreOwner;

import zf.a_2;

public final class StoreOwnerProvider extends j_2 implements a_2 {
   public final a_2 provider;

   public StoreOwnerProvider(OwnerProvider ownerProvider) {
      super(0);
      this.provider = ownerProvider;
   }

   /**
    * Throws ClassCastException if the provided object is not a ViewModelStoreOwner.
    */
   @Override
   public final Object a() {
      return (ViewModelStoreOwner) this.provider.a();
   }
}
