/*
 * Supplies the fragment it was given. HomeFragment passes itself, so the view model owner is
 * HomeFragment.
 */
package com.renlerio.screenrecorder.view.home;

import ag.j_2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends j_2 implements Function0 {
   public final Fragment fragment;

   public OwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
