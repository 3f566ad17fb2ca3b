package com.renlerio.screenrecorder.view.home;

import ag.i_2;
import ag.j_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import common.ApplicationContexts;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class FactoryProvider extends j_2 implements Function0 {
   public final Fragment fragment;
   public final Lazy owner;

   public FactoryProvider(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   /**
    * Prefers the owner's factory when the owner has a default factory and supplies one. Otherwise it uses what
    * the fragment's getDefaultViewModelProviderFactory() returns. In HomeFragment the owner and fragment are the same object.
    */
   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = ApplicationContexts.getOwner(this.owner);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
      } else {
         factory = null;
      }

      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      i_2.e(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
