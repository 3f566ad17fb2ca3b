/*
 * Supplies the ViewModelStore of the owner held in the shared lazy value. Each invoke resolves
 * that owner through ApplicationContexts.getOwner, the same owner that the extras and factory
 * providers read.
 */
package com.renlerio.screenrecorder.view.home;

import ag.i_2;
import ag.j_2;

import androidx.lifecycle.ViewModelStore;

import common.ApplicationContexts;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends j_2 implements Function0 {
   public final Lazy owner;

   public ViewModelStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = ApplicationContexts.getOwner(this.owner).getViewModelStore();
      i_2.e(store, "owner.viewModelStore");
      return store;
   }
}
