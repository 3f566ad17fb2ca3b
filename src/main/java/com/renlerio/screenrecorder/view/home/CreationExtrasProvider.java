package com.renlerio.screenrecorder.view.home;

import ag.j_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import common.ApplicationContexts;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends j_2 implements Function0 {
   public final Lazy owner;

   public CreationExtrasProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   /**
    * Uses the owner's extras when it has a default factory and returns non-null ones. Otherwise it falls back
    * to CreationExtras.Empty, so the result is never null.
    */
   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = ApplicationContexts.getOwner(this.owner);
      HasDefaultViewModelProviderFactory extrasOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         extrasOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         extrasOwner = null;
      }

      CreationExtras extras;
      if (extrasOwner != null) {
         extras = extrasOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = null;
      }

      CreationExtras result = extras;
      if (extras == null) {
         result = CreationExtras.Empty.INSTANCE;
      }

      return result;
   }
}
